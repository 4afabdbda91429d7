/*
 * Shows a per-district summary of exam centres with a district name filter. Each row shows the
 * district name, the total number of centres, and the updated and to-be-updated counts. The total
 * comes from the size of the centre list that mapstring holds under the district name, while both
 * other counts come from the district's report entry. filter rebuilds the shown districts from a
 * copy made in the constructor.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AllCentersInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AllCentersReport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.TotalCentersReports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TotalCentersReportsAdapter extends RecyclerView.Adapter<TotalCentersReportsAdapter.MyViewHolder> {
    /**
     * Districts currently shown; the constructor replaces this empty list with the caller's list,
     * which filter then clears and refills in place.
     */
    ArrayList<AllCentersReport> expandableListTitleReport = new ArrayList<>();
    /**
     * Copy of all districts taken at construction, from which filter picks matches.
     */
    private ArrayList<AllCentersReport> centersdata_dashbordString;
    /**
     * Centre lists keyed by district name; every district name in the report list needs an entry,
     * since its size is read without a null check.
     */
    HashMap<String, List<AllCentersInfo>> mapstring=new HashMap<>();
    Context mcon;



    public TotalCentersReportsAdapter(HashMap<String, List<AllCentersInfo>> mapstring, ArrayList<AllCentersReport> expandableListTitleReport, TotalCentersReports centersUpdated) {
        this.mapstring=mapstring;
        this.expandableListTitleReport=expandableListTitleReport;
        this.mcon = centersUpdated;

        centersdata_dashbordString = new ArrayList<>();
        centersdata_dashbordString.addAll(expandableListTitleReport);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dist_wise_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Appending "" turns each value into text, so setText shows it as characters instead of
        // treating a number as a resource id.
        holder.district.setText(expandableListTitleReport.get(position)
                .getDistName() + "");

        // Total centres is the size of that district's list, e.g. a district mapped to 12 centres
        // shows "12".
        holder.total_centers.setText(mapstring
                .get(expandableListTitleReport.get(position).getDistName()).size()
                + "");

        holder.Centers_Updated.setText(expandableListTitleReport.get(position)
                .getUpdatedCount() + "");

        holder.Centers_To_Be_Updated.setText(expandableListTitleReport.get(position)
                .getTobeupdatedCount() + "");

    }

    @Override
    public int getItemCount() {
        return expandableListTitleReport.size();
    }

    // Filters the shown districts by name
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The shown list is emptied first and refilled either with all districts or with the
        // matches only.
        expandableListTitleReport.clear();
        if (charText.length() == 0) {
            expandableListTitleReport.addAll(centersdata_dashbordString);
        } else {

            for (AllCentersReport wp : centersdata_dashbordString) {
                // Case-insensitive substring match on the district name alone; counts are not
                // searched.
                if (wp.getDistName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    expandableListTitleReport.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView district, total_centers, Centers_Updated, Centers_To_Be_Updated;


        public MyViewHolder(View view) {
            super(view);

            district = (TextView) view.findViewById(R.id.tv_dist);
            total_centers = (TextView) view.findViewById(R.id.res_total_cent);
            Centers_Updated = (TextView) view.findViewById(R.id.res_updated_cent);
            Centers_To_Be_Updated = (TextView) view.findViewById(R.id.res_ToBeupdated_cent);

        }
    }
}
