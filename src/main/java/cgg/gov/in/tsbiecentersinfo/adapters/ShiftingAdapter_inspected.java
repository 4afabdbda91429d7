/*
 * Lists colleges that have already been inspected. Each row adds the inspecting user and the
 * inspection date, and tapping a row opens InspectedCollegesDetails for that college. As with the
 * pending list, the click handler passes the college on by copying its details, room list, photo
 * and status flag into GlobalDeclarations statics before starting the activity. filter rebuilds
 * the displayed list from a snapshot taken at construction, and the displayed list is the caller's
 * own list.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedCollegesDetails;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShiftingAdapter_inspected extends RecyclerView.Adapter<ShiftingAdapter_inspected.MyViewHolder> {
    Context mcon;
    /**
     * Live list shown by the adapter. It is the same list the caller passed in, so filtering
     * changes the caller's list as well.
     */
    List<CollegeInfo> collegesList;

    /**
     * Snapshot of all colleges at construction. It is the only source filter reads from.
     */
    private ArrayList<CollegeInfo> Colleges_data_dashboard;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, Renewal, College_code, mapp_username, date;

        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            College_code = view.findViewById(R.id.collegecode_res);
            mapp_username = (TextView) view.findViewById(R.id.mblapp_user_name_res);
            date = (TextView) view.findViewById(R.id.inspected_date_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);
        }
    }

    /**
     * The ShiftingList_inspected activity serves as the Context used to start the details screen.
     */
    public ShiftingAdapter_inspected(List<CollegeInfo> clgList, ShiftingList_inspected inspcList) {
        this.collegesList = clgList;
        this.mcon = inspcList;
        Colleges_data_dashboard = new ArrayList<CollegeInfo>();
        Colleges_data_dashboard.addAll(clgList);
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
        holder.College_code.setText(clgs.getCollegeCode());
        holder.Renewal.setText(clgs.getRenewalFlag());
        holder.date.setText(clgs.getInspected_date());
        // The user field is expected to hold three comma-separated parts, shown as "first,
        // third(second)". For example, "x,y,z" is shown as "x, z(y)". Fewer than three parts
        // are shown as stored.
        if(!clgs.getMblapp_user_name().isEmpty() && !clgs.getMblapp_user_name().equalsIgnoreCase("")) {
            String msg = clgs.getMblapp_user_name();
            String[] parts = msg.split(",");
            if (parts.length < 3) {
                holder.mapp_username.setText(msg);
            } else {
                String part1 = parts[0];
                String part2 = parts[1];
                String part3 = parts[2];
                holder.mapp_username.setText(part1 + ", " + part3 + "("+part2+")");
            }
        }else {
            // An empty user field leaves the text blank, which also clears any text left from the
            // holder's previous row.
            holder.mapp_username.setText("");
        }

        holder.LinLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    if (clgs.getRoomsInfo().size() > 0) {
                        // Each pass overwrites both fields, so the academic year and form id of
                        // the last room entry are kept.
                        for (int i = 0; i < clgs.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = clgs.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = clgs.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        // With no room entries both fields are cleared, so values from a
                        // previously tapped college are not reused.
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = clgs.getCollegeName();
                    // Calling toString on a null college id throws a NullPointerException, which
                    // is not caught here.
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = clgs.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = clgs.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES=clgs.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = clgs.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = clgs.getCollegeCode();
                    GlobalDeclarations.BUILDING_PHOTO = clgs.getCollege_photo();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = clgs.getPinCode();
                    GlobalDeclarations.ROOM_INFO_LIST = clgs.getRoomsInfo();
                    GlobalDeclarations.renwalflagtype = clgs.getRenewal_type();
                    // Also copies the college's status flag, which ShiftingAdapter's handler does
                    // not set.
                    GlobalDeclarations.photo_status_flag = clgs.getStatus_flag();
                } catch (IndexOutOfBoundsException ex) {
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = "";
                }
                // Unlike ShiftingAdapter, this handler does not reset SubmittedImgs or
                // SubmittedRemarks before launching.
                mcon.startActivity(new Intent(mcon, InspectedCollegesDetails.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return collegesList.size();
    }

    /**
     * Lower-cases the query with the default locale and keeps each college whose lower-cased
     * address, name or code contains it. For example, "12" keeps any college whose code contains
     * "12". An empty query restores every college from the snapshot, and a null query throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before refilling, so earlier matches do not pile up across successive filters.
        collegesList.clear();
        if (charText.length() == 0) {
            collegesList.addAll(Colleges_data_dashboard);
        } else {
            for (CollegeInfo clg : Colleges_data_dashboard) {
                if (clg.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) ||
                        clg.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        clg.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    collegesList.add(clg);
                }
            }
        }
        // The row count can change arbitrarily, so the whole list is redrawn.
        notifyDataSetChanged();
    }

}
