/*
 * Shows colleges that have been inspected, with the inspection date and the inspecting user, and
 * opens InspectedCollegesDetails for a tapped row. A tap hands the college over through static
 * GlobalDeclarations fields rather than the intent. filter() refills the caller's list from a
 * private snapshot. The user text is rebuilt from a single comma-separated string. A college with
 * no rooms still opens the details screen, with a blank academic year and no form id.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedCollegesDetails;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RestartAdapter_inspected extends RecyclerView.Adapter<RestartAdapter_inspected.MyViewHolder> {
    /**
     * Snapshot of every college at construction, searched by filter().
     */
    private ArrayList<CollegeInfo> Colleges_data_dashboard;
    /**
     * The caller's own list, GlobalDeclarations.Restart_inspected when Restartlist_inspected
     * builds this adapter; filter() clears and refills it.
     */
    List<CollegeInfo> collegesList;
    Context mcon;

    public RestartAdapter_inspected(List<CollegeInfo> clgList, Restartlist_inspected inspcList) {
        this.collegesList = clgList;
        this.mcon = inspcList;
        this.Colleges_data_dashboard= new ArrayList<>();
        this.Colleges_data_dashboard.addAll(clgList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inspcted_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CollegeInfo clgs = collegesList.get(position);
        holder.College_Name.setText(clgs.getCollegeName());
        holder.College_Address.setText(clgs.getClgAddress());
        holder.Renewal.setText(clgs.getRenewalFlag());
        holder.College_code.setText(clgs.getCollegeCode());
        // Inspection date, shown as the bean holds it.
        holder.date.setText(clgs.getInspected_date());
        // An empty string clears the field explicitly, as a reused holder would otherwise keep the
        // previous row's user.
        if (clgs.getMblapp_user_name().isEmpty() && clgs.getMblapp_user_name().equalsIgnoreCase(""))
            holder.mapp_username.setText("");
        else
        {
            // comma-separated: first, second and third parts shown as "first, third(second)"
            String[] users=clgs.getMblapp_user_name().split(",");
            // Needs at least three comma-separated parts. Fewer are shown
            // as they are, e.g. "a,b,c" is shown as "a, c(b)".
            if (users.length < 3)
                holder.mapp_username.setText(clgs.getMblapp_user_name());
            else {
            // Only the first three parts are read, so in "a,b,c,d" the "d" is not shown.
            String moble_no=users[0];
            String user_id=users[1];
            String name=users[2];
            holder.mapp_username.setText(moble_no+", "+name+ "("+ user_id+")");
            }
        }

        // Tapping anywhere on the row copies this college into GlobalDeclarations and then opens
        // its details.
        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The loop leaves the last room's academic year. With no rooms it is skipped,
                    // and get(0) below throws, which the catch turns into a blank year and no form
                    // id.
                    if (clgs.getRoomsInfo().size() > 0) {
                        for (int i = 0; i < clgs.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = clgs.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = clgs.getRoomsInfo().get(i).getFormId();
                        }
                    }
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = clgs.getCollegeName();
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = clgs.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = clgs.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = clgs.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = clgs.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = clgs.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = clgs.getPinCode();

                    GlobalDeclarations.BUILDING_PHOTO= clgs.getCollege_photo();
                    // Unlike the tap in RestartAdapter, this also copies the photo status flag and
                    // does not reset the image or remark lists.
                    GlobalDeclarations.photo_status_flag = clgs.getStatus_flag();
                    GlobalDeclarations.ROOM_INFO_LIST= clgs.getRoomsInfo();
                    GlobalDeclarations.renwalflagtype= clgs.getRenewal_type();
                    // The form id is the college's, the same on every room.
                    GlobalDeclarations.FORM_ID= clgs.getRoomsInfo().get(0).getFormId();

                } catch (IndexOutOfBoundsException e) {
                    // Reached when the room list is empty; every field above is already copied for
                    // the new college, and only the year and form id are replaced.
                    Log.e("ee",e.getMessage());
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = "";
                    GlobalDeclarations.FORM_ID = null;
                }
                // Runs after the copy and after the catch alike, so the details screen opens even
                // for a college without rooms.
                mcon.startActivity(new Intent(mcon, InspectedCollegesDetails.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the displayed, possibly filtered, list.
        return collegesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, Renewal, College_code,mapp_username,date;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            mapp_username = (TextView) view.findViewById(R.id.mblapp_user_name_res);
            date = (TextView) view.findViewById(R.id.inspected_date_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);

        }
    }

    /**
     * Keeps colleges whose address, name or code contains the text, compared in lowercase in the
     * default locale, e.g. "high" matches a name with "High School". Empty text brings back the
     * whole snapshot, and the list is redrawn either way.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        collegesList.clear();
        if (charText.length() == 0) {
            collegesList.addAll(Colleges_data_dashboard);
        } else {
            for (CollegeInfo wp : Colleges_data_dashboard) {

                if (wp.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) || wp.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    collegesList.add(wp);
                }
            }

        }
        notifyDataSetChanged();
    }
}
