/*
 * Shows colleges from a list and, when a row is tapped, hands that college to
 * InspectCollegeActivity. The tap copies the college's fields, room list and photo into static
 * GlobalDeclarations fields and resets the submitted image and remark lists. It then starts the
 * activity, which gets nothing through the intent itself. The adapter displays the caller's own
 * list and keeps a private snapshot for filter() to search, so filtering rewrites the caller's
 * list in place.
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
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RestartAdapter extends RecyclerView.Adapter<RestartAdapter.MyViewHolder> {
    /**
     * Snapshot of every college at construction; filter() draws its matches from here.
     */
    private ArrayList<CollegeInfo> collegesdata_dashbord;
    /**
     * The caller's list itself, GlobalDeclarations.Restart when Restartlist builds this adapter;
     * it is displayed and rewritten by filter().
     */
    List<CollegeInfo> CollegesList;
    Context mcon;

    public RestartAdapter(List<CollegeInfo> collegeslist, Restartlist tobeinspected) {
        this.CollegesList = collegeslist;
        // The Restartlist activity; row taps start the next screen from it.
        this.mcon = tobeinspected;
        this.collegesdata_dashbord = new ArrayList<>();
        this.collegesdata_dashbord.addAll(collegeslist);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.to_be_inspc_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CollegeInfo colleges = CollegesList.get(position);
        holder.College_Name.setText(colleges.getCollegeName());
        holder.College_Address.setText(colleges.getClgAddress());
        holder.Renewal.setText(colleges.getRenewalFlag());
        holder.College_code.setText(colleges.getCollegeCode());
        // The handler holds the bean bound to this row, so a tap copies exactly the college shown
        // here.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each pass overwrites the previous one, so the academic year and form id of
                    // the last room are kept. With no rooms, both are cleared.
                    if (colleges.getRoomsInfo().size() > 0) {
                        for (int i = 0; i < colleges.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = colleges.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = colleges.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = colleges.getCollegeName();
                    // toString() throws on a null id; the catch below then logs it, and the fields
                    // already copied keep their new values.
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = colleges.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = colleges.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = colleges.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = colleges.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = colleges.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = colleges.getPinCode();
                    GlobalDeclarations.Rennuwalflag = colleges.getRenewalFlagId();
                    GlobalDeclarations.ROOM_INFO_LIST = colleges.getRoomsInfo();
                    GlobalDeclarations.BUILDING_PHOTO = colleges.getCollege_photo();
                    // A fresh, empty image list for the inspection about to start.
                    GlobalDeclarations.SubmittedImgs = new ArrayList<>();
                    GlobalDeclarations.renwalflagtype = colleges.getRenewal_type();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the copying ends the tap here, so the remarks are not reset
                    // and InspectCollegeActivity does not open.
                    return;
                }

                // Remarks are reset once the details have been copied.
                GlobalDeclarations.SubmittedRemarks = new ArrayList<>();
                // mcon is the Restartlist activity, so the new screen can be started from it
                // without FLAG_ACTIVITY_NEW_TASK.
                mcon.startActivity(new Intent(mcon, InspectCollegeActivity.class));

            }
        });


    }

    @Override
    public int getItemCount() {

        // Size of the displayed list, which shrinks after filtering.
        return CollegesList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, College_code, Renewal;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * Keeps colleges whose name, address or code contains the text as a lowercase substring in the
     * default locale, e.g. "12" keeps any college whose code contains "12". Empty text restores
     * the full snapshot. notifyDataSetChanged() is called here, so the list redraws without help
     * from the caller.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        CollegesList.clear();
        if (charText.length() == 0) {
            CollegesList.addAll(collegesdata_dashbord);
        } else {
            for (CollegeInfo wp : collegesdata_dashbord) {

                if (wp.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) || wp.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    CollegesList.add(wp);
                }
            }

        }
        notifyDataSetChanged();
    }
}
