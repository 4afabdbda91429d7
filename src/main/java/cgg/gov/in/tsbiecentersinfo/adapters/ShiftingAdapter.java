/*
 * Lists colleges that are waiting for inspection, showing name, address, renewal flag and code in
 * each row, and opens InspectCollegeActivity for the tapped college. Before launching, the click
 * handler copies the college's details, room list and form data into GlobalDeclarations statics,
 * which is how the next screen receives them. filter narrows the displayed rows by a
 * case-insensitive substring match against a snapshot taken at construction. The list passed to
 * the constructor is the one displayed, and filter clears and refills it, so the caller's list
 * changes too.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectCollegeActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShiftingAdapter extends RecyclerView.Adapter<ShiftingAdapter.MyViewHolder> {
    Context mcon;
    /**
     * Live list shown by the adapter. It is the caller's own list, not a copy.
     */
    List<CollegeInfo> CollegesList;

    /**
     * Snapshot of every college at construction. filter always rebuilds from it, so clearing the
     * live list loses nothing.
     */
    private ArrayList<CollegeInfo> collegesdata_dashbord;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name,College_Address,Renewal,College_code;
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
     * The ShiftingList activity serves as the Context used to start the next activity.
     */
    public ShiftingAdapter(List<CollegeInfo> collegeslist, ShiftingList tobeinspected) {
        this.CollegesList = collegeslist;
        this.mcon=tobeinspected;
        collegesdata_dashbord = new ArrayList<CollegeInfo>();
        collegesdata_dashbord.addAll(collegeslist);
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

        holder.ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On any exception the stack trace is printed, the remaining assignments are
                // skipped and the activity is not opened.
                try{
                    if(colleges.getRoomsInfo().size()>0) {
                        // Each pass overwrites the same two fields, so the last room entry's form
                        // id and academic year are kept. With three entries, the values at index 2
                        // remain.
                        for(int i=0;i<colleges.getRoomsInfo().size();i++) {
                            GlobalDeclarations.FORM_ID = colleges.getRoomsInfo().get(i).getFormId();
                            GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = colleges.getRoomsInfo().get(i).getAcademicYear();
                        }
                    } else {
                        // With no room entries both fields are cleared, so values from a
                        // previously tapped college do not carry over.
                        GlobalDeclarations.FORM_ID = null;
                        GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES = null;
                    }
                    GlobalDeclarations.CLG_NAME_IN_INSPC_RES = colleges.getCollegeName();
                    // Calling toString on a null college id throws, and the catch below handles
                    // it.
                    GlobalDeclarations.CLG_ID_IN_INSPC_RES = colleges.getClgId().toString();
                    GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = colleges.getRenewalFlag();
                    GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES=colleges.getRenewalFlagId();
                    GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = colleges.getClgAddress();
                    GlobalDeclarations.CLG_CODE_IN_INSPC_RES = colleges.getCollegeCode();
                    GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = colleges.getPinCode();
                    GlobalDeclarations.Rennuwalflag = colleges.getRenewalFlagId();
                    GlobalDeclarations.ROOM_INFO_LIST = colleges.getRoomsInfo();
                    // Starts this college with an empty SubmittedImgs list rather than one left
                    // over from an earlier tap.
                    GlobalDeclarations.SubmittedImgs = new ArrayList<>();
                    GlobalDeclarations.BUILDING_PHOTO = colleges.getCollege_photo();
                    GlobalDeclarations.renwalflagtype = colleges.getRenewal_type();
                    Log.e("form id", "========" + GlobalDeclarations.FORM_ID);
                } catch (Exception e){
                    e.printStackTrace();
                    return;
                }
                // Remarks are cleared once the college has been copied.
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
     * Lower-cases the query with the default locale and matches it against the lower-cased name,
     * address and code. An item is kept if any one of them contains the query. For example, "ram"
     * keeps a college whose address contains "Ramnagar". An empty query restores the whole
     * snapshot, and a null query throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared first, so the result holds only the current matches, with no rows left over from
        // the previous filter.
        CollegesList.clear();
        if (charText.length() == 0) {
            CollegesList.addAll(collegesdata_dashbord);
        } else {
            for (CollegeInfo item : collegesdata_dashbord) {
                if (item.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        item.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText) ||
                        item.getCollegeCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    CollegesList.add(item);
                }
            }
        }
        // Redraws every row, because the list may have shrunk or grown in any way.
        notifyDataSetChanged();
    }

}
