/*
 * Groups the centers in the shared GlobalDeclarations.Updated list by the value each returns from
 * getUpdatedby() and shows them in an expandable list, with one header per distinct updater and
 * that updater's centers as children. The grouping is rebuilt each time the fragment's view is
 * created. When the shared list is empty, only the not-found message is shown.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.CustomExpandableListAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CentersBasedOnMobile extends Fragment {
    CustomExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    ArrayList<String> expandableListTitle;
    CustomProgressDialog progressDialog;
    TextView data_not_found;
    ArrayList<String> uniqueList = new ArrayList<>();
    HashMap<String, List<CenterInfo>> mapstring = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.centers_based_on_mobile, container, false);

        progressDialog = CustomProgressDialog.getInstance();
        expandableListView = (ExpandableListView) v.findViewById(R.id.expandableListView);
        data_not_found = (TextView) v.findViewById(R.id.data_not_found);
        if (GlobalDeclarations.Updated.size() == 0) {
            expandableListView.setVisibility(View.GONE);
            data_not_found.setVisibility(View.VISIBLE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            data_not_found.setVisibility(View.GONE);
            try {
                // Both collections are fields, so clearing them keeps a recreated view from
                // carrying over entries from an earlier build.
                uniqueList.clear();
                mapstring.clear();
                // The first pass collects each distinct updater once, in first-seen order.
                // ArrayList.contains scans the list, so this pass grows with the square of the
                // list size.
                for (int i = 0; i < GlobalDeclarations.Updated.size(); i++) {
                    if (!uniqueList.contains(GlobalDeclarations.Updated.get(i).getUpdatedby())) {
                        uniqueList.add(GlobalDeclarations.Updated.get(i).getUpdatedby());
                    }
                }
                // The second pass collects each updater's centers in list order. For updaters A,
                // B, A, uniqueList is [A, B] and the map holds A to the first and third centers
                // and B to the second.
                for (int i = 0; i < uniqueList.size(); i++) {
                    List<CenterInfo> centerInfoArrayList = new ArrayList<CenterInfo>();
                    for (int h = 0; h < GlobalDeclarations.Updated.size(); h++) {
                        // A null updater is added to uniqueList once, and calling equals on it
                        // here throws. The catch below absorbs that, and the list is then left
                        // without an adapter.
                        if (uniqueList.get(i).equals(GlobalDeclarations.Updated.get(h).getUpdatedby())) {
                            centerInfoArrayList.add(GlobalDeclarations.Updated.get(h));
                        }
                    }
                    mapstring.put(uniqueList.get(i), centerInfoArrayList);
                }
                // Header order comes from the HashMap key set, not from uniqueList, so groups are
                // not shown in first-seen order and the order can differ between builds.
                expandableListTitle = new ArrayList<String>(mapstring.keySet());
                expandableListAdapter = new CustomExpandableListAdapter(getActivity(), expandableListTitle, mapstring);
                expandableListView.setAdapter(expandableListAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return v;
    }
}
