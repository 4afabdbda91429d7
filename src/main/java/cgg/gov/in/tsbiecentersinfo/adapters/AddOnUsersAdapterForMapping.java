/*
 * Shows a searchable list of users, each row giving a name and a mobile number. Tapping a row
 * copies that user's name and number into static fields of GlobalDeclarations, sets count_map to 0
 * and opens MappingCollegesListDIEO from the context passed in. The user is handed on only through
 * those static fields; no Intent extras are set. Filtering rewrites the list the caller passed in,
 * rebuilding it from a copy taken when the adapter was built.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddOnUsersBeanForMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.AddOnUsersListForMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.MappingCollegesListDIEO;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddOnUsersAdapterForMapping extends RecyclerView.Adapter<AddOnUsersAdapterForMapping.MyViewHolder> {

    /**
     * The rows on screen. This is the caller's own list object, so filter's clear and add calls
     * change it for the caller too.
     */
    List<AddOnUsersBeanForMapping> centersList;
    Context mcon;
    /**
     * Full set of users, copied once in the constructor and only read afterwards, so an empty
     * query can bring back every row.
     */
    private ArrayList<AddOnUsersBeanForMapping> centersdata_dashbord;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,Mobile;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.user_name_res);
            Mobile = (TextView) view.findViewById(R.id.mobile_num_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);
        }
    }

    /**
     * centersUpdated is the host screen, kept as the Context that later starts the mapping screen.
     */
    public AddOnUsersAdapterForMapping(List<AddOnUsersBeanForMapping> centersList, AddOnUsersListForMapping centersUpdated) {
        this.centersList = centersList;
        this.mcon = centersUpdated;
        this.centersdata_dashbord = new ArrayList<>();
        // The copy is taken before any filtering, so users added to the caller's list later are
        // dropped by the next filter call.
        this.centersdata_dashbord.addAll(centersList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_on_users_list_item_mapping, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AddOnUsersBeanForMapping centers = centersList.get(position);
        holder.name.setText(centers.getName());
        holder.Mobile.setText(centers.getMobileno());
        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.name_for_mapping = centers.getName();
                GlobalDeclarations.mobile_num_mapping  = centers.getMobileno();
                // count_map goes back to 0 on every tap, whichever user was chosen before.
                GlobalDeclarations.count_map  = 0;

                mcon.startActivity(new Intent(mcon, MappingCollegesListDIEO.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return centersList.size();
    }

    // Filters the list by name or mobile number
    public void filter(String charText) {
        // Query and fields are lower-cased in the same locale, so the match is a case-insensitive
        // substring test. For example, query "98" keeps every user whose number contains 98, and
        // "AB" keeps a name containing "ab".
        charText = charText.toLowerCase(Locale.getDefault());
        centersList.clear();
        // An empty query restores the whole copy in its original order.
        if (charText.length() == 0) {
            centersList.addAll(centersdata_dashbord);
        }
        else
        {
            for (AddOnUsersBeanForMapping wp : centersdata_dashbord)
            {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getMobileno().toLowerCase(Locale.getDefault()).contains(charText)) {
                    centersList.add(wp);
                }
            }
        }
        // The whole list is rebound, since rows can be both removed and restored.
        notifyDataSetChanged();
    }
}
