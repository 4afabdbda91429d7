/*
 * Shows inspected colleges in a RecyclerView, each row with name, address, renewal flag,
 * inspection date and app user name. The constructor keeps the caller's list as the shown list and
 * copies it into a full snapshot, and filter rebuilds the shown list from that snapshot. Tapping a
 * row copies the college's fields into GlobalDeclarations statics and then starts
 * InspectedCollegesDetails.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedCollegesDetails;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InspectedAdapter extends RecyclerView.Adapter<InspectedAdapter.MyViewHolder> {

    /**
     * Snapshot of every college given at construction, so that colleges dropped from the shown
     * list by filter can come back.
     */
    private ArrayList<CollegeInfo> Colleges_data_dashboard;
    Context mcon;
    /**
     * The same list object the caller passed in, and filter clears and refills it, so the caller's
     * list changes as well.
     */
    List<CollegeInfo> collegesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, Renewal, mapp_username, date;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            mapp_username = (TextView) view.findViewById(R.id.mblapp_user_name_res);
            date = (TextView) view.findViewById(R.id.inspected_date_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);


        }
    }


    public InspectedAdapter(List<CollegeInfo> collegesList, InspectedList inspectedclg) {
        this.collegesList = collegesList;
        this.mcon = inspectedclg;
        Colleges_data_dashboard = new ArrayList<CollegeInfo>();
        Colleges_data_dashboard.addAll(collegesList);
    }

    @Override
    public InspectedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inspcted_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CollegeInfo clgs = collegesList.get(position);
        holder.College_Name.setText(clgs.getCollegeName());
        holder.College_Address.setText(clgs.getClgAddress());
        holder.Renewal.setText(clgs.getRenewalFlag());
        holder.date.setText(clgs.getInspected_date());
        holder.mapp_username.setText(clgs.getMblapp_user_name());

        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All globals are assigned before startActivity so they already hold this row's
                // values when the next screen is launched.
                GlobalDeclarations.CLG_NAME_IN_INSPC_RES = clgs.getCollegeName();
                GlobalDeclarations.CLG_ID_IN_INSPC_RES = clgs.getClgId().toString();
                GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = clgs.getRenewalFlag();
                GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = clgs.getRenewalFlagId();
                GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = clgs.getClgAddress();
                GlobalDeclarations.CLG_CODE_IN_INSPC_RES = clgs.getCollegeCode();
                GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = clgs.getPinCode();
                GlobalDeclarations.ROOM_INFO_LIST = clgs.getRoomsInfo();
                // The academic year is taken from the first entry of the college's rooms list
                // only.
                GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = clgs.getRoomsInfo().get(0).getAcademicYear();
                mcon.startActivity(new Intent(mcon, InspectedCollegesDetails.class));


            }
        });
    }


    @Override
    public int getItemCount() {
        return collegesList.size();
    }


    /**
     * Lowercases the text with the default locale and clears the shown list. Empty text restores
     * every college from the snapshot. Otherwise a college stays when its address or name contains
     * the text ignoring case, so "pet" keeps a college named "Peta College". Kept colleges follow
     * snapshot order, and notifyDataSetChanged then redraws all rows.
     */
    public void filter(String filtertext) {
        filtertext = filtertext.toLowerCase(Locale.getDefault());
        collegesList.clear();
        if (filtertext.length() == 0) {
            collegesList.addAll(Colleges_data_dashboard);
        } else {
            for (CollegeInfo wl : Colleges_data_dashboard) {
                if (wl.getClgAddress().toLowerCase(Locale.getDefault()).contains(filtertext) || wl.getCollegeName().toLowerCase(Locale.getDefault()).contains(filtertext)) {
                    collegesList.add(wl);
                }
            }
        }

        notifyDataSetChanged();
    }

}
