/*
 * Lists colleges that have already been inspected, with the inspection date and the mobile user
 * who inspected each, and opens the details screen for the tapped one. Binding formats the stored
 * user string for display. A row click copies the college's identity, renewal details, rooms,
 * building photo and photo status into static GlobalDeclarations fields, which
 * InspectedCollegesDetails can read once it is started. Searching clears the passed list and
 * refills it from a copy taken at construction.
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

public class AffilationAdapter_inspected extends RecyclerView.Adapter<AffilationAdapter_inspected.MyViewHolder> {

    /**
     * Same list object the activity passed (GlobalDeclarations.Affiliation_inspected); filter()
     * edits it in place.
     */
    List<CollegeInfo> collegesList;
    /**
     * Unfiltered copy made once in the constructor and matched against on every search.
     */
    private ArrayList<CollegeInfo> Colleges_data_dashboard;
    Context mcon;

    public AffilationAdapter_inspected(List<CollegeInfo> collegesList, AffiliationList_inspected affiliationList) {
        this.collegesList = collegesList;
        mcon = affiliationList;
        Colleges_data_dashboard = new ArrayList<>();
        Colleges_data_dashboard.addAll(collegesList);
    }

    @Override
    public AffilationAdapter_inspected.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspcted_list_item, parent, false);

        return new AffilationAdapter_inspected.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AffilationAdapter_inspected.MyViewHolder holder, int position) {
        final CollegeInfo clgs = collegesList.get(position);

        holder.College_Name.setText(clgs.getCollegeName());
        holder.College_code.setText(clgs.getCollegeCode());
        holder.College_Address.setText(clgs.getClgAddress());
        holder.Renewal.setText(clgs.getRenewalFlag());
        holder.date.setText(clgs.getInspected_date());
        // The value must be non-null. Its three comma-separated parts are district, user id and user
        // name. Example: "D,u1,N" shows as "D, N(u1)". Fewer parts are shown as stored.
        if (!clgs.getMblapp_user_name().isEmpty() && !clgs.getMblapp_user_name().equalsIgnoreCase("")) {
            // split drops trailing empty strings, so "D,u1," gives two parts and is shown as
            // stored, while "D,u1,N,X" uses only the first three parts and shows "D, N(u1)".
            String[] user_names = clgs.getMblapp_user_name().split(",");
            if (user_names.length < 3) {
                holder.mapp_username.setText(clgs.getMblapp_user_name());
            } else {
                String district_name = user_names[0];
                String user_id = user_names[1];
                String user_name = user_names[2];
                holder.mapp_username.setText(district_name + ", " + user_name + "(" + user_id + ")");
            }
        } else {
            holder.mapp_username.setText("");
        }

        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // getRoomsInfo() must be non-null here; an empty list clears the academic year
                    // and form id instead.
                    if (clgs.getRoomsInfo().size() > 0) {
                        // Only the last room's values survive the loop; e.g. with two rooms, the
                        // second room's year and form id are the ones kept.
                        for (int i = 0; i < clgs.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = clgs.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = clgs.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }

                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = clgs.getCollegeName();
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = clgs.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = clgs.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = clgs.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = clgs.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = clgs.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = clgs.getPinCode();
                    GlobalDeclarations.ROOM_INFO_LIST = clgs.getRoomsInfo();
                    GlobalDeclarations.BUILDING_PHOTO = clgs.getCollege_photo();
                    // Status flag of the stored building photo; of the two adapters, only this
                    // click path copies it.
                    GlobalDeclarations.photo_status_flag = clgs.getStatus_flag();
                    GlobalDeclarations.renwalflagtype = clgs.getRenewal_type();


                } catch (IndexOutOfBoundsException e) {
                    Log.e("ee", e.getMessage());
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = "";
                }

                // The submitted image and remark lists are left as they are before the details
                // screen opens.
                mcon.startActivity(new Intent(mcon, InspectedCollegesDetails.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return collegesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_code, College_Address, Renewal, mapp_username, date;

        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            mapp_username = (TextView) view.findViewById(R.id.mblapp_user_name_res);
            date = (TextView) view.findViewById(R.id.inspected_date_res);

            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);

        }
    }

    /**
     * Case-insensitive match in the default locale on address, name or code; e.g. "ab12" keeps a
     * college with code "AB123". An empty string puts every college back. Each field must be
     * non-null where it is checked.
     */
    public void filter(String charText) {

        charText = charText.toLowerCase(Locale.getDefault());
        collegesList.clear();
        if (charText.length() == 0) {
            collegesList.addAll(Colleges_data_dashboard);
        } else {
            for (CollegeInfo data : Colleges_data_dashboard) {
                if (data.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) ||
                        data.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText)||
                data.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    collegesList.add(data);
                }
            }
        }

        // Full redraw, because rows can be removed or restored anywhere in the list.
        notifyDataSetChanged();
    }
}
