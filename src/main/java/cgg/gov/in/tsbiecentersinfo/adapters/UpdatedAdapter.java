/*
 * Shows a searchable list of exam centres that have already been updated and opens the second-time
 * update screen for the one tapped. Each row shows code, name and address. Tapping a row copies
 * the centre's full record, including pincode, landmark, location, who updated it and when, its
 * updated and location-editable flags and remarks, into static fields of GlobalDeclarations, then
 * starts UpdateCentresInfoSecTime. filter rebuilds the shown rows from a copy made in the
 * constructor.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UpdateCentresInfoSecTime;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpdatedAdapter extends RecyclerView.Adapter<UpdatedAdapter.MyViewHolder> {
     /**
      * Shown list, the same object the caller passed in, so filtering changes the caller's list as
      * well.
      */
     List<CenterInfo> centersList;
    /**
     * Full copy of the centres from construction; filter's only source, so a cleared search brings
     * back every centre.
     */
    private ArrayList<CenterInfo> centersdata_dashbord;
    Context mcon;

    public UpdatedAdapter(List<CenterInfo> centersList, CentersUpdated centersListObj) {
        this.centersList = centersList;
        // CentersUpdated serves as the Context that starts UpdateCentresInfoSecTime.
        this.mcon = centersListObj;

        centersdata_dashbord = new ArrayList<>();
        centersdata_dashbord.addAll(centersList);
    }


    @Override
    public UpdatedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.updated_list_item, parent, false);

        return new UpdatedAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UpdatedAdapter.MyViewHolder holder, int position) {

        // The click listener captures this centre, so a tap acts on the row's own centre even
        // after the list is filtered again.
        final CenterInfo centers = centersList.get(position);
        holder.Code.setText(centers.getCentrecode());
        holder.Name.setText(centers.getCentername());
        holder.Address.setText(centers.getCenteraddress());

        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All fields are filled before the activity is started, and each tap overwrites
                // the values stored by the one before.
                GlobalDeclarations.Updated_CenterCode=centers.getCentrecode();
                GlobalDeclarations.CenterName=centers.getCentername();
                GlobalDeclarations.CenterAddress=centers.getCenteraddress();

                GlobalDeclarations.Pincode=centers.getPincode();

                GlobalDeclarations.Landmark=centers.getLandmark();
                GlobalDeclarations.Latlong=centers.getLatlong();
                GlobalDeclarations.UpdatedBy=centers.getUpdatedby();
                GlobalDeclarations.Updatedon=centers.getUpdatedon();

                // The updated flag and the location-editable flag are copied as given, with no
                // check here.
                GlobalDeclarations.IsUpdated=centers.getIsupdated();
                GlobalDeclarations.EnabledTag=centers.getIslocationeditable();
                GlobalDeclarations.remarks=centers.getRemarks();

                mcon.startActivity(new Intent(mcon, UpdateCentresInfoSecTime.class));

            }
        });
    }

    @Override
    public int getItemCount() {
        return centersList.size();
    }

    public void filter(String charText) {
        // Case-insensitive substring match on code, name or address; for example "0" keeps a
        // centre whose code contains the digit 0.
        charText = charText.toLowerCase(Locale.getDefault());
        centersList.clear();
        // Empty text shows every centre again.
        if (charText.length() == 0) {
            centersList.addAll(centersdata_dashbord);
        } else {
            for (CenterInfo wp : centersdata_dashbord) {
                if (wp.getCentrecode().toLowerCase(Locale.getDefault())
                        .contains(charText)

                        ||

                        wp.getCentername().toLowerCase(Locale.getDefault())
                                .contains(charText)

                        ||

                        wp.getCenteraddress().toLowerCase(Locale.getDefault())
                                .contains(charText)) {

                    centersList.add(wp);
                }
            }
        }
        // Every row is redrawn because the shown list was replaced as a whole.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Code, Name, Address;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);

            Code = (TextView) view.findViewById(R.id.centercode_res);
            Name = (TextView) view.findViewById(R.id.centername_res);
            Address = (TextView) view.findViewById(R.id.centeraddress_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);

        }
    }
}
