/*
 * Shows colleges in a RecyclerView with a checkbox on each row for picking which ones to map. The
 * adapter holds two lists. The list passed in is the one it displays, and filter() clears and
 * refills that list in place. A private snapshot copied at construction is the one filter()
 * searches. Each checkbox writes its state into the row's bean, and both lists share those beans,
 * so ticks survive scrolling, row reuse and filtering. Whether a checkbox appears depends on the
 * bean's mapping flag and on GlobalDeclarations.mobile_num_mapping_JS, so that field must be set
 * before rows are bound.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingJSClgsBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.MappingCollegesListJS;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MappingClgAdapterForJS extends RecyclerView.Adapter<MappingClgAdapterForJS.MyViewHolder> {
    /**
     * Full copy of the list taken in the constructor; filter() only reads it, so clearing the
     * search brings every college back.
     */
    private ArrayList<MappingJSClgsBean> collegesdata_dashbord;
    /**
     * The caller's own list object, not a copy; rows are drawn from it and filter() rewrites it,
     * so the caller sees the filtered contents too.
     */
    List<MappingJSClgsBean> CollegesListJS;
    Context mcon;
    View itemView;

    public MappingClgAdapterForJS(List<MappingJSClgsBean> collegeslist, MappingCollegesListJS clgslist) {
        this.CollegesListJS = collegeslist;
        this.mcon = clgslist;
        this.collegesdata_dashbord = new ArrayList<>();
        this.collegesdata_dashbord.addAll(collegeslist);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mapping_clgs_js_listitem, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MappingJSClgsBean colleges = CollegesListJS.get(position);
        holder.College_Name.setText(colleges.getCollegeName());
        holder.College_Address.setText(colleges.getClgAddress());
        holder.College_code.setText(colleges.getCollegeCode());
        holder.College_type.setText(colleges.getClgType());
        // Shows the mapped user's name, then the mobile number in brackets, e.g. name X and number
        // N give "X (N)".
        holder.mapped_to.setText(colleges.getMappingUserName()+" "+"("+colleges.getMappingUserMobileNo()+")");
        // detach the listener of a recycled holder so setChecked does not update the previous item
        holder.map_clg_chck.setOnCheckedChangeListener(null);
        // The stored choice is applied on every bind, so a reused holder never keeps the tick of
        // the item it showed before.
        if(colleges.isChechAnswer()){
            holder.map_clg_chck.setChecked(true);
        }
        else{
            holder.map_clg_chck.setChecked(false);
        }
        // Mapping flag "false" shows the checkbox. "true" with a mobile number other than
        // mobile_num_mapping_JS hides it. "true" with the matching number shows it, ticked as the
        // bean's chechAnswer says (the screen ticks it on load).
        if(colleges.getMappingFlag().equalsIgnoreCase("false")){
            holder.map_clg_chck.setVisibility(View.VISIBLE);
        }

        else  if(colleges.getMappingFlag().equalsIgnoreCase("true") && !GlobalDeclarations.mobile_num_mapping_JS.equalsIgnoreCase(colleges.getMappingUserMobileNo())){
            holder.map_clg_chck.setVisibility(View.GONE);
        }else  if(colleges.getMappingFlag().equalsIgnoreCase("true") && GlobalDeclarations.mobile_num_mapping_JS.equalsIgnoreCase(colleges.getMappingUserMobileNo())){
            // A flag other than true or false matches no branch, so the checkbox keeps whatever
            // visibility the reused holder last had.
            holder.map_clg_chck.setVisibility(View.VISIBLE);
        }



        // The listener is set only after setChecked above, so that call cannot fire it; from here
        // on each tap stores the new state in the bean bound at this position.
        holder.map_clg_chck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(holder.map_clg_chck.isChecked()){
                    colleges.setChechAnswer(true);

                }else{
                    colleges.setChechAnswer(false);
                }
            }
        });


    }

    @Override
    public int getItemCount() {

        // Counts the displayed list, so after filter() only the matches are shown.
        return CollegesListJS.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, College_code, College_type,mapped_to;
        CheckBox map_clg_chck;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            College_type = (TextView) view.findViewById(R.id.clg_type_res);
            map_clg_chck= (CheckBox) view.findViewById(R.id.map_clg_chck_box);
            mapped_to = (TextView) view.findViewById(R.id.mapped_to_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * Searches college name and address for the text as a lowercase substring in the default
     * locale, e.g. "main" keeps a college whose address contains "Main Road". Empty text puts the
     * whole snapshot back. The shared list is cleared first, then refilled from the snapshot, and
     * every row is redrawn.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        CollegesListJS.clear();
        if (charText.length() == 0) {
            CollegesListJS.addAll(collegesdata_dashbord);
        } else {
            for (MappingJSClgsBean wp : collegesdata_dashbord) {
                if (wp.getCollegeName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getClgAddress().toLowerCase(Locale.getDefault()).contains(charText)) {
                    CollegesListJS.add(wp);
                }
            }

        }
        notifyDataSetChanged();
    }
}
