/*
 * Supplies a spinner with college rows from the list passed in. getCount and getItem read that
 * list directly and getItemId is the position itself. Drop-down rows are built exactly like the
 * closed spinner's row, so both show the value of getCOLLEGENAME.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RecordColleges;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each RecordColleges's COLLEGE_NAME.
 */
public class CollegeSpinnerAdapter extends BaseAdapter implements
        SpinnerAdapter {
    Context activity;
    private ArrayList<RecordColleges> arrayList;
    final LayoutInflater inflater;

    public CollegeSpinnerAdapter(ArrayList<RecordColleges> collegeList,
                                  Context activity1) {
        arrayList = collegeList;
        activity = activity1;
        // The inflater is fetched once from the context's system service, so the context passed in
        // must not be null.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // custom_spinner's root is the TextView, so the view returned is a TextView.
        TextView txt = (TextView) inflater.inflate(R.layout.custom_spinner, viewgroup, false);
        // A new row is inflated on every call and the recycled view is ignored, so no text from an
        // earlier position can carry over into this one.
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setText(arrayList.get(i).getCOLLEGENAME());
        return txt;
    }
}
