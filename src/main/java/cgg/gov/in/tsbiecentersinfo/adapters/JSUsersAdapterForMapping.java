/*
 * Lists users with name and mobile number for mapping, with a text filter over both fields.
 * Tapping a user stores the name and mobile in GlobalDeclarations, resets count_map to 0 and opens
 * MappingCollegesListJS.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.UsersListBeanForJSMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSMappingUsersList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.MappingCollegesListJS;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JSUsersAdapterForMapping extends RecyclerView.Adapter<JSUsersAdapterForMapping.MyViewHolder> {

    /**
     * Full copy of the users taken at construction, which filter uses to rebuild the shown list.
     */
    private ArrayList<UsersListBeanForJSMapping> centersdata_dashbord;
    Context mcon;
    /**
     * The caller's own list, shown by the RecyclerView, which filter empties and refills in place.
     */
    List<UsersListBeanForJSMapping> centersList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, Mobile;
        public LinearLayout LinLay;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.user_name_res);
            Mobile = (TextView) view.findViewById(R.id.mobile_num_res);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);


        }
    }

    public JSUsersAdapterForMapping(List<UsersListBeanForJSMapping> centersList, JSMappingUsersList centersUpdated) {
        this.centersList = centersList;
        this.mcon = centersUpdated;
        centersdata_dashbord = new ArrayList<UsersListBeanForJSMapping>();
        centersdata_dashbord.addAll(centersList);
    }

    @Override
    public JSUsersAdapterForMapping.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_on_users_list_item_js_mapping, parent, false);

        return new JSUsersAdapterForMapping.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final UsersListBeanForJSMapping centers = centersList.get(position);
        holder.name.setText(centers.getName());
        holder.Mobile.setText(centers.getMobileno());
        holder.LinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The globals are assigned before startActivity so they carry this user when the
                // next screen starts, and count_map is set back to zero on every tap.
                GlobalDeclarations.name_for_mapping_JS = centers.getName();
                GlobalDeclarations. mobile_num_mapping_JS = centers.getMobileno();
                GlobalDeclarations.count_map = 0;
                mcon.startActivity(new Intent(mcon, MappingCollegesListJS.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return centersList.size();
    }


    /**
     * The text is lowercased with the default locale. Empty text puts back every user from the
     * copy. Otherwise a user is kept when the lowercased name or mobile contains the text, so
     * "987" matches by mobile and "ab" matches a name "Abc". notifyDataSetChanged then redraws the
     * whole list.
     */
    public void filter(String filtertext) {
        filtertext = filtertext.toLowerCase(Locale.getDefault());
        centersList.clear();
        if (filtertext.length() == 0) {
            centersList.addAll(centersdata_dashbord);
        } else {
            for (UsersListBeanForJSMapping wl : centersdata_dashbord) {
                if (wl.getName().toLowerCase(Locale.getDefault()).contains(filtertext) || wl.getMobileno().toLowerCase(Locale.getDefault()).contains(filtertext)) {
                    centersList.add(wl);
                }
            }
        }

        notifyDataSetChanged();
    }

}
