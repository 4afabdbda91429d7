/*
 * Shows a searchable list of colleges still to be inspected and opens the inspection screen for
 * the one tapped. Each row shows the college's name, address and renewal flag. Tapping a row
 * copies that college's details, room list and academic year into static fields of
 * GlobalDeclarations, resets the submitted image and remark lists, then starts
 * InspectCollegeActivity. filter narrows the shown rows by rebuilding them from a copy taken when
 * the adapter was built.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectCollegeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.ToBeInspectedList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ToBeInspectedAdapter extends RecyclerView.Adapter<ToBeInspectedAdapter.MyViewHolder> {
    /**
     * The list that getItemCount and onBindViewHolder read; it is the same list object the caller
     * passed in, so the clear and add calls in filter change the caller's list too.
     */
    List<CollegeInfo> CollegesList;
    /**
     * Copy of every college, taken once in the constructor; filter always rebuilds the shown list
     * from it, so rows dropped by one search come back when the search text changes.
     */
    private ArrayList<CollegeInfo> collegesdata_dashbord;
    Context mcon;

    public ToBeInspectedAdapter(List<CollegeInfo> collegesList,ToBeInspectedList CollegesListObj) {
        this.CollegesList = collegesList;
        // The list screen is kept as the Context used to start InspectCollegeActivity when a row
        // is tapped.
        this.mcon = CollegesListObj;

        collegesdata_dashbord = new ArrayList<>();
        collegesdata_dashbord.addAll(collegesList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.to_be_inspc_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes the shown list, which may be filtered, so a row always binds the
        // college it displays.
        final CollegeInfo colleges = CollegesList.get(position);
        holder.College_Name.setText(colleges.getCollegeName());
        holder.College_Address.setText(colleges.getClgAddress());
        holder.Renewal.setText(colleges.getRenewalFlag());

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Every tap overwrites these shared static fields with this row's college
                    // before the next screen is started, so they hold only the last tapped
                    // college.
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES=colleges.getCollegeName();
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES=colleges.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES=colleges.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES=colleges.getRenewalFlagId();

                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES=colleges.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES=colleges.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES=colleges.getPinCode();

                    // Rennuwalflag receives the same renewal flag id as
                    // RENEWAL_FLAG_ID_IN_INSPC_RES.
                    GlobalDeclarations.Rennuwalflag=colleges.getRenewalFlagId();

                    GlobalDeclarations.ROOM_INFO_LIST=colleges.getRoomsInfo();

                    // The academic year is taken from the first room; with an empty room list
                    // get(0) throws, the catch below rethrows it and the activity is not started.
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES=colleges.getRoomsInfo().get(0).getAcademicYear();

                    // Fresh empty lists, so images and remarks stored for a college tapped earlier
                    // are not left in these fields.
                    GlobalDeclarations.SubmittedImgs=new ArrayList<>();
                    GlobalDeclarations.SubmittedRemarks=new ArrayList<>();

                    mcon.startActivity(new Intent(mcon, InspectCollegeActivity.class));

                }catch (Exception e){

                    // Any failure while copying, such as a null college id reaching toString, ends
                    // the tap with an unchecked exception instead of opening the screen.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollegesList.size();
    }

    // Filters the shown colleges by name or address
    public void filter(String charText) {
        // Matching ignores case: the text "ram" keeps a college whose name or address contains
        // "Ram" or "RAM".
        charText = charText.toLowerCase(Locale.getDefault());
        CollegesList.clear();
        // Empty search text shows every college again, in the order of the copy.
        if (charText.length() == 0) {
            CollegesList.addAll(collegesdata_dashbord);
        } else {
            for (CollegeInfo wp : collegesdata_dashbord) {
                if (wp.getCollegeName().toLowerCase(Locale.getDefault())
                        .contains(charText)

                        ||

                        wp.getClgAddress().toLowerCase(Locale.getDefault())
                                .contains(charText)) {

                    CollegesList.add(wp);
                }
            }
        }
        // The whole shown list may have changed, so every row is redrawn rather than single
        // positions being updated.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, Renewal;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }
}
