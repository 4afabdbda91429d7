/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its
 * centres. A group position indexes the title list, and child lookups go through the map using
 * that title. Group rows show the title and its child count; child rows show one CenterInfo's
 * code, name and address. Rows are reused when the list passes a recycled view in.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of centres grouped by who updated them: one group per updater (its title, with
 * the number of centres), and under it the code, name and address of each of those centres.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * The order of this list sets the group order. Every title must be a key in
     * expandableListDetail, otherwise child counts and lookups fail on a null map value.
     */
    private final List<String> expandableListTitle;
    private final HashMap<String, List<CenterInfo>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<CenterInfo>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of the map's list for that title, so a title with an empty list
        // shows 0 and has no children.
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only positions and repeat across groups, since each group starts at 0;
     * hasStableIds reports false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is and only its texts are replaced, so every text on the
        // row must be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_updatedby, parent, false);
        }
        String title = (String) getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.listTitle)).setText(title);
        ((TextView) convertView.findViewById(R.id.listCount)).setText(String.valueOf(getChildrenCount(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_centre_updated, parent, false);
        }
        CenterInfo centre = (CenterInfo) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.centercode_res)).setText(centre.getCentrecode());
        ((TextView) convertView.findViewById(R.id.centername_res)).setText(centre.getCentername());
        ((TextView) convertView.findViewById(R.id.centeraddress_res)).setText(centre.getCenteraddress());
        return convertView;
    }

    /**
     * Centre rows are display only; returning false makes them not selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
