/*
 * Lists inspected colleges with name, address, code, renewal flag, inspection date and a formatted
 * app user name, filtered by name, address or code. Tapping a row first sets the academic year and
 * form id from the college's rooms. It then copies the college's details, photo status flag and
 * building photo into static fields of GlobalDeclarations and opens InspectedCollegesDetails. Only
 * IndexOutOfBoundsException is caught around those writes, and the details screen is opened even
 * after it. Filtering rebuilds the caller's list from a copy made at construction.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedCollegesDetails;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Additional_Section_InspectedAdapter extends RecyclerView.Adapter<Additional_Section_InspectedAdapter.MyViewHolder> {
    /**
     * Displayed rows. The host passes its own list, so filter changes it in place.
     */
    List<CollegeInfo> collegesList;
    Context mcon;
    /**
     * Unfiltered copy taken once in the constructor, used to rebuild collegesList on every filter
     * call.
     */
    private ArrayList<CollegeInfo> Colleges_data_dashboard;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, College_code, Renewal, mapp_username, date;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            mapp_username = (TextView) view.findViewById(R.id.mblapp_user_name_res);
            date = (TextView) view.findViewById(R.id.inspected_date_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);
        }
    }

    /**
     * inspcList is the host screen, kept as the Context used to open the details screen.
     */
    public Additional_Section_InspectedAdapter(List<CollegeInfo> clgList, Additional_sectionlist_inspected inspcList) {
        this.collegesList = clgList;
        this.mcon = inspcList;
        this.Colleges_data_dashboard = new ArrayList<>();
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
        holder.date.setText(clgs.getInspected_date());

        // A blank user name is written as an empty string rather than skipped. Otherwise a
        // recycled holder would still show the name from an earlier row.
        if (clgs.getMblapp_user_name().isEmpty() && clgs.getMblapp_user_name().equalsIgnoreCase("")) {
            holder.mapp_username.setText("");
        } else {
            // Shown as "first, third(second)"; fewer than three parts are shown as stored.
            String[] nn = clgs.getMblapp_user_name().split(",");
            // split drops trailing empty parts, so "A,B," gives two parts and is shown unchanged.
            if (nn.length < 3) {
                holder.mapp_username.setText(clgs.getMblapp_user_name());
            } else {
                String scode = nn[0];
                String code = nn[1];
                String ss = nn[2];
                // "A,B,C" becomes "A, C(B)". Parts after the third are not shown, so "A,B,C,D"
                // gives the same text.
                holder.mapp_username.setText(scode + ", " + ss + "(" + code + ")");
            }
        }

        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an IndexOutOfBoundsException the remaining assignments are skipped, the
                // academic year becomes an empty string rather than null, and the details screen
                // still opens. Any other exception leaves onClick without starting it.
                try {
                    // The loop keeps the last room's academic year and form id. An empty room list
                    // clears both.
                    if (clgs.getRoomsInfo().size() > 0) {
                        for (int i = 0; i < clgs.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = clgs.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = clgs.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = clgs.getCollegeName();
                    // getClgId() is stored through toString(). A null id throws
                    // NullPointerException, which the catch below does not handle.
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = clgs.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = clgs.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = clgs.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = clgs.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = clgs.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = clgs.getPinCode();
                    GlobalDeclarations.ROOM_INFO_LIST = clgs.getRoomsInfo();
                    // photo_status_flag is set only on this inspected path, not when a college is
                    // opened for inspection from the other list.
                    GlobalDeclarations.photo_status_flag=clgs.getStatus_flag();
                    GlobalDeclarations.BUILDING_PHOTO=clgs.getCollege_photo();
                    GlobalDeclarations.renwalflagtype=clgs.getRenewal_type();
                } catch (IndexOutOfBoundsException e) {
                    Log.e("ee", e.getMessage());
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES="";
                }
                // Outside the try, so it runs whether or not the catch was entered.
                mcon.startActivity(new Intent(mcon, InspectedCollegesDetails.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return collegesList.size();
    }

    /**
     * An empty query restores the full copy. Otherwise a college stays if its address, name or
     * code contains the lower-cased query; for example, "jr" keeps a name or code containing "JR".
     * The order of the three checks does not change the result.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        collegesList.clear();
        if (charText.length() == 0) {
            collegesList.addAll(Colleges_data_dashboard);
        } else {
            for (CollegeInfo ci : Colleges_data_dashboard) {
                if (ci.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) ||
                        ci.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) || ci.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    collegesList.add(ci);
                }
            }
        }
        // Rebinds every row after the list is rebuilt.
        notifyDataSetChanged();
    }
}
