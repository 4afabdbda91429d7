/*
 * Shows a searchable list of exam centres whose details are still to be updated and opens the
 * update screen for the one tapped. Each row shows the centre's code, name and address. Tapping a
 * row stores those three values in static fields of GlobalDeclarations and then starts
 * UpdateCentersInfo. filter rebuilds the shown rows from a copy of the full list taken in the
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersToBeUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UpdateCentersInfo;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ToBeUpdatedAdapter extends RecyclerView.Adapter<ToBeUpdatedAdapter.MyViewHolder> {
    /**
     * Shown list, shared with the caller as the same object; filter clears and refills it in
     * place.
     */
    List<CenterInfo> centersList;
    /**
     * Snapshot of all centres from construction time, the only source filter draws from.
     */
    private ArrayList<CenterInfo> centersdata_dashbord;
    Context mcon;

    public ToBeUpdatedAdapter(List<CenterInfo> centersList,CentersToBeUpdated centersListObj) {
        this.centersList = centersList;
        // CentersToBeUpdated is stored as the Context that starts UpdateCentersInfo on a tap.
        this.mcon = centersListObj;

        centersdata_dashbord = new ArrayList<>();
        centersdata_dashbord.addAll(centersList);
    }

    @Override
    public ToBeUpdatedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.to_be_updated_list_item, parent, false);
        return new ToBeUpdatedAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ToBeUpdatedAdapter.MyViewHolder holder, int position) {

        // The centre is read from the possibly filtered list at this position, and the click
        // listener captures it, so a tap acts on the centre shown in that row.
        final CenterInfo centers = centersList.get(position);
        holder.Code.setText(centers.getCentrecode());
        holder.Name.setText(centers.getCentername());
        holder.Address.setText(centers.getCenteraddress());

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three fields are written before the activity starts; each tap replaces the
                // values from any earlier tap.
                GlobalDeclarations.Updated_CenterCode=centers.getCentrecode();
                GlobalDeclarations.CenterName=centers.getCentername();
                GlobalDeclarations.CenterAddress=centers.getCenteraddress();

                mcon.startActivity(new Intent(mcon, UpdateCentersInfo.class));

            }
        });
    }

    @Override
    public int getItemCount() {
        return centersList.size();
    }

    public void filter(String charText) {
        // A centre stays if its code, name or address contains the text, ignoring case; for
        // example "hyd" keeps a centre whose address contains "Hyderabad".
        charText = charText.toLowerCase(Locale.getDefault());
        centersList.clear();
        // Empty text restores the full list.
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
        // All rows are refreshed because the list was rebuilt as a whole.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Code, Name, Address;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            Code = (TextView) view.findViewById(R.id.centercode_res);
            Name = (TextView) view.findViewById(R.id.centername_res);
            Address = (TextView) view.findViewById(R.id.centeraddress_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }
}
