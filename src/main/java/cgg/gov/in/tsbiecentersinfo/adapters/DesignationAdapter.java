/*
 * Shows a list of DesignationBean objects in a spinner. The closed spinner and its drop-down use
 * the same row, and an item's id is its position.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationBean;

import java.util.List;

/**
 * Spinner adapter that shows each designation's role. A spinner position is the index in the
 * list, as the callers read getDesignations().get(position).
 */
public class DesignationAdapter extends BaseAdapter implements SpinnerAdapter {
    Context activity;
    private List<DesignationBean> arrayList;
    final LayoutInflater inflater;

    public DesignationAdapter(List<DesignationBean> designations, Context activity1) {
        arrayList = designations;
        activity = activity1;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // Unlike the college and district adapters, this one reuses a recycled view and replaces
        // only its text. designation_spinner_item must contain a TextView with the id name.
        if (view == null) {
            view = inflater.inflate(R.layout.designation_spinner_item, viewgroup, false);
        }
        TextView txt = (TextView) view.findViewById(R.id.name);
        // Shows getRole. A null role leaves the row blank.
        txt.setText(arrayList.get(i).getRole());
        return view;
    }
}
