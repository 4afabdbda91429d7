/*
 * Lists colleges with name, address, renewal flag and code, and narrows them by a search on name,
 * address or code. Tapping a row copies that college's details, its room list, and the academic
 * year and form id taken from those rooms into static fields of GlobalDeclarations. It then starts
 * fresh SubmittedImgs and SubmittedRemarks lists and opens InspectCollegeActivity. The college is
 * handed on only through these static fields; no Intent extras are set. Filtering rebuilds the
 * caller's list from a copy taken at construction.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectCollegeActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Additional_SectionAdapter extends RecyclerView.Adapter<Additional_SectionAdapter.MyViewHolder> {
    /**
     * Rows on screen. This is the same list object the host passes in, which filter clears and
     * refills.
     */
    List<CollegeInfo> CollegesList;
    Context mcon;
    /**
     * Complete list copied in the constructor. Filter reads from it and never changes it.
     */
    private ArrayList<CollegeInfo> collegesdata_dashbord;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, Renewal, College_code;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * tobeinspected is the host screen, kept as the Context that later starts the inspection
     * activity.
     */
    public Additional_SectionAdapter(List<CollegeInfo> colleges, Additional_sectionlist tobeinspected) {
        this.CollegesList = colleges;
        this.mcon = tobeinspected;
        this.collegesdata_dashbord = new ArrayList<>();
        this.collegesdata_dashbord.addAll(colleges);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.to_be_inspc_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured as final so the click listener acts on the college bound to this row at bind
        // time.
        final CollegeInfo colleges = CollegesList.get(position);
        holder.College_Name.setText(colleges.getCollegeName());
        holder.College_Address.setText(colleges.getClgAddress());
        holder.Renewal.setText(colleges.getRenewalFlag());
        holder.College_code.setText(colleges.getCollegeCode());

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any step here throws, for example getClgId() returning null before
                // toString(), the error is printed and the click ends without opening the screen.
                // Fields already written stay changed.
                try {
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = colleges.getCollegeName();
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = colleges.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = colleges.getRenewalFlag();
                    GlobalDeclarations.BUILDING_PHOTO=colleges.getCollege_photo();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = colleges.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = colleges.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = colleges.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = colleges.getPinCode();
                    // Rennuwalflag receives the same renewal flag id as
                    // RENEWAL_FLAG_ID_IN_INSPC_RES above.
                    GlobalDeclarations.Rennuwalflag = colleges.getRenewalFlagId();
                    GlobalDeclarations.ROOM_INFO_LIST = colleges.getRoomsInfo();
                    // Each tap starts with an empty image list, so images gathered for an earlier
                    // college are not carried over.
                    GlobalDeclarations.SubmittedImgs = new ArrayList<>();
                    GlobalDeclarations.renwalflagtype=colleges.getRenewal_type();
                    // Each loop pass overwrites the same two globals, so the last room wins. With
                    // rooms for years A then B, B is kept. An empty room list clears both.
                    if (colleges.getRoomsInfo().size() > 0) {
                        for (int i = 0; i < colleges.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = colleges.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = colleges.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here also skips the remarks reset and the navigation below.
                    return;
                }

                // The remarks are reset once the college has been copied.
                GlobalDeclarations.SubmittedRemarks = new ArrayList<>();
                mcon.startActivity(new Intent(mcon, InspectCollegeActivity.class));


            }
        });

    }

    @Override
    public int getItemCount() {
        return CollegesList.size();
    }

    /**
     * Lower-cases the query, and an empty query restores the full copy. Otherwise a college is
     * kept if its name, address or code contains the query. For example, "hyd" keeps a college
     * whose address holds "Hyderabad".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        CollegesList.clear();
        if (charText.length() == 0) {
            CollegesList.addAll(collegesdata_dashbord);
        } else {
            for (CollegeInfo wp : collegesdata_dashbord) {
                if (wp.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        wp.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) ||
                        wp.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText) ) {
                    CollegesList.add(wp);
                }
            }
        }
        // Full rebind, since rows can be both dropped and restored.
        notifyDataSetChanged();
    }
}
