/*
 * Lists colleges still awaiting inspection and hands the one the officer taps to the inspection
 * screen through static fields in GlobalDeclarations. The adapter binds each CollegeInfo into a
 * row. A row click copies that college's identity, renewal details, rooms and photo into those
 * shared fields before it starts InspectCollegeActivity, so that screen sees them only once a
 * click has set them. Searching narrows the shown list in place by matching text against a full
 * copy taken when the adapter was built.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectCollegeActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AffilationAdapter extends RecyclerView.Adapter<AffilationAdapter.MyViewHolder> {

    /**
     * This is the list passed in, not a copy: filter() clears and refills it, so the caller's list
     * (GlobalDeclarations.Affiliation in AffiliationList) changes with each search.
     */
    List<CollegeInfo> CollegesList;
    /**
     * The hosting activity; row clicks start the next screen from it.
     */
    Context mcon;
    /**
     * Snapshot of every college at construction time and the source for filter(); colleges added
     * to the passed list later are not in it.
     */
    private ArrayList<CollegeInfo> collegesdata_dashbord;

    public AffilationAdapter(List<CollegeInfo> collegesList, AffiliationList affiliationList) {

        CollegesList = collegesList;
        mcon = affiliationList;
        collegesdata_dashbord = new ArrayList<>();
        collegesdata_dashbord.addAll(collegesList);
    }

    @Override
    public AffilationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.to_be_inspc_list_item, parent, false);

        return new AffilationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AffilationAdapter.MyViewHolder holder, final int position) {
        // The position indexes the current, possibly filtered list; the listener captures the
        // college object itself, so a click acts on the college the row was bound to.
        final CollegeInfo colleges = CollegesList.get(position);

        holder.College_Name.setText(colleges.getCollegeName());
        holder.College_code.setText(colleges.getCollegeCode());
        holder.College_Address.setText(colleges.getClgAddress());
        holder.Renewal.setText(colleges.getRenewalFlag());
        holder.ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Every room overwrites the same two fields, so afterwards they hold the last
                    // room's academic year and form id. With no rooms, both are cleared.
                    if (colleges.getRoomsInfo() != null && colleges.getRoomsInfo().size() > 0) {
                        for (int i = 0; i < colleges.getRoomsInfo().size(); i++) {
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = colleges.getRoomsInfo().get(i).getAcademicYear();
                            GlobalDeclarations.FORM_ID = colleges.getRoomsInfo().get(i).getFormId();
                        }
                    } else {
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                        GlobalDeclarations.FORM_ID = null;
                    }

                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = colleges.getCollegeName();
                    // getClgId() must be non-null here, since toString() is called on it.
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = colleges.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = colleges.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = colleges.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = colleges.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = colleges.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = colleges.getPinCode();
                    GlobalDeclarations.Rennuwalflag = colleges.getRenewalFlagId();
                    GlobalDeclarations.renwalflagtype = colleges.getRenewal_type();
                    GlobalDeclarations.ROOM_INFO_LIST = colleges.getRoomsInfo();
                    GlobalDeclarations.BUILDING_PHOTO = colleges.getCollege_photo();

                } catch (IndexOutOfBoundsException e) {
                    Log.e("ee", e.getMessage());
                    GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = "";
                }

                // Fresh empty lists, so the inspection screen begins with no images or remarks
                // from a college opened earlier.
                GlobalDeclarations.SubmittedImgs = new ArrayList<>();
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
     * Caches the row's text views and the clickable LinearLayout so that binding does not search
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_code, College_Address, Renewal;
        LinearLayout ll;
        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            Renewal = (TextView) view.findViewById(R.id.renewal_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * Matching is case-insensitive in the default locale and checks name, address and code; e.g.
     * "hyd" keeps a college whose address contains "Hyderabad". An empty query restores every
     * college in its original order. Each college's name, address and code must be non-null, since
     * each is lowercased.
     */
    public void filter(String charText) {

        charText = charText.toLowerCase(Locale.getDefault());
        CollegesList.clear();
        if (charText.length() == 0) {
            CollegesList.addAll(collegesdata_dashbord);
        } else {
            for (CollegeInfo data : collegesdata_dashbord) {
                if (data.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText)||
                        data.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText)||
                        data.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    CollegesList.add(data);
                }
            }
        }

        // Redraws all rows, because a search can remove or restore rows anywhere in the list.
        notifyDataSetChanged();
    }
}
