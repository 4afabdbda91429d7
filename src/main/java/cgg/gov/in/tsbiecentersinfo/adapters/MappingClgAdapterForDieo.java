/*
 * Lists colleges a user can map, each row with name, code, address, type, mapped user and a
 * checkbox. The tick state lives in each bean's chechAnswer: bind copies it into the checkbox and
 * the listener copies user changes back, so recycled rows show the right state. Checkbox
 * visibility depends on the mapping flag and on whether the mapped mobile equals
 * GlobalDeclarations.mobile_num_mapping. A flag other than "true" or "false" leaves the visibility
 * from the holder's previous bind. filter narrows the shown list by name or address using a
 * snapshot taken at construction.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingDieoClgsBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.MappingCollegesListDIEO;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MappingClgAdapterForDieo extends RecyclerView.Adapter<MappingClgAdapterForDieo.MyViewHolder> {

    /**
     * Snapshot of all colleges taken at construction, from which filter restores entries.
     */
    private ArrayList<MappingDieoClgsBean> collegesdata_dashbord;
    Context mcon;
    /**
     * The list object passed to the constructor, shared with the caller, which filter clears and
     * refills.
     */
    List<MappingDieoClgsBean> CollegesListDIEO;
/**
 * Holds the view that onCreateViewHolder inflated last, and each new holder overwrites it.
 */
View itemView;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView College_Name, College_Address, College_code, College_type, mapped_to;
        LinearLayout ll;
        CheckBox map_clg_chck;

        public MyViewHolder(View view) {
            super(view);
            College_Name = (TextView) view.findViewById(R.id.collegename_res);
            College_code = (TextView) view.findViewById(R.id.collegecode_res);
            College_Address = (TextView) view.findViewById(R.id.college_address_res);
            College_type = (TextView) view.findViewById(R.id.clg_type_res);
            map_clg_chck = (CheckBox) view.findViewById(R.id.map_clg_chck_box);
            mapped_to = (TextView) view.findViewById(R.id.mapped_to_res);
            ll = (LinearLayout) view.findViewById(R.id.ll);



        }
    }

    public MappingClgAdapterForDieo(List<MappingDieoClgsBean> collegeslist, MappingCollegesListDIEO colleges) {
        this.CollegesListDIEO = collegeslist;
        this.mcon = colleges;
        collegesdata_dashbord = new ArrayList<MappingDieoClgsBean>();
        collegesdata_dashbord.addAll(collegeslist);
    }

    @Override
    public MappingClgAdapterForDieo.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.mapping_clgs_dieo_listitem, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MappingDieoClgsBean colleges = CollegesListDIEO.get(position);
    holder.College_Name.setText(colleges.getCollegeName());
    holder.College_Address.setText(colleges.getClgAddress());
    holder.College_code.setText(colleges.getCollegeCode());
    holder.College_type.setText(colleges.getClgType());
    // The mapped user's name followed by their mobile in parentheses, so name "A" and mobile "123"
    // give "A (123)".
    holder.mapped_to.setText(colleges.getMappingUserName()+" ("+colleges.getMappingUserMobileNo()+")");

    // detach the listener of a recycled row so it does not update the previous item
    holder.map_clg_chck.setOnCheckedChangeListener(null);
    // Because the listener is null here, restoring the checked state from the bean does not write
    // back into the bean.
    if (colleges.isChechAnswer()) {
        holder.map_clg_chck.setChecked(true);
    } else {
        holder.map_clg_chck.setChecked(false);
    }
    // "false" means the college is unmapped, so the box is shown. "true" with another user's
    // mobile hides the box. "true" with the current mobile_num_mapping shows the box, ticked as
    // the bean's chechAnswer says (the screen ticks it on load). All comparisons ignore case.
    if(colleges.getMappingFlag().equalsIgnoreCase("false"))
        holder.map_clg_chck.setVisibility(View.VISIBLE);
    else if(colleges.getMappingFlag().equalsIgnoreCase("true") && !GlobalDeclarations.mobile_num_mapping.equalsIgnoreCase(colleges.getMappingUserMobileNo()))
        holder.map_clg_chck.setVisibility(View.GONE);
    else if(colleges.getMappingFlag().equalsIgnoreCase("true") && GlobalDeclarations.mobile_num_mapping.equalsIgnoreCase(colleges.getMappingUserMobileNo()))
        holder.map_clg_chck.setVisibility(View.VISIBLE);

    // Reads the holder's checkbox state, which equals the isChecked argument, and stores it in the
    // bean. The listener is attached after the initial setChecked, so only later changes reach the
    // bean.
    holder.map_clg_chck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (holder.map_clg_chck.isChecked()) {
                colleges.setChechAnswer(true);
            } else {
                colleges.setChechAnswer(false);
            }
        }
    });

}

    @Override
    public int getItemCount() {
        return CollegesListDIEO.size();
    }


    /**
     * Lowercases the text with the default locale and empties the shown list. Empty text brings
     * back all colleges. Otherwise a college is kept when its lowercased name or address contains
     * the text, in snapshot order. Beans are shared by reference, not copied, so tick states
     * survive filtering.
     */
    public void filter(String filtertext) {
        filtertext = filtertext.toLowerCase(Locale.getDefault());
        CollegesListDIEO.clear();
        if (filtertext.length() == 0) {
            CollegesListDIEO.addAll(collegesdata_dashbord);
        } else {
            for (MappingDieoClgsBean wl : collegesdata_dashbord) {
                if (wl.getCollegeName().toLowerCase(Locale.getDefault()).contains(filtertext) || wl.getClgAddress().toLowerCase(Locale.getDefault()).contains(filtertext)) {
                    CollegesListDIEO.add(wl);
                }
            }
        }

        notifyDataSetChanged();
    }

}
