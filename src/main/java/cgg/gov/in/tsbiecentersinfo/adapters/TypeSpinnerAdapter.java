/*
 * Supplies spinner rows for a list of Record items, showing each item's SUBCATEGORYNAME. The
 * closed spinner view and each drop-down row inflate the same custom_spinner layout and return its
 * name TextView, vertically centred.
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
import cgg.gov.in.tsbiecentersinfo.beanmodule.Record;

import java.util.ArrayList;

public class TypeSpinnerAdapter extends BaseAdapter implements
        SpinnerAdapter {
    Context activity;
    private ArrayList<Record> arrayList;
    final LayoutInflater inflater;

    public TypeSpinnerAdapter(ArrayList<Record> typeofworkBeanList,
                                   Context activity1) {
        arrayList = typeofworkBeanList;
        activity = activity1;
        // "layout_inflater" is the service name that Context.LAYOUT_INFLATER_SERVICE holds, so
        // this fetches the standard LayoutInflater.
        inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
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

        // The position serves as the id, so ids are stable only while the list is not reordered.
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused.
        View view = inflater.inflate(R.layout.custom_spinner, null);
        TextView spinnerText = (TextView) view.findViewById(R.id.name);
        spinnerText.setGravity(Gravity.CENTER_VERTICAL);

        spinnerText.setText(arrayList.get(position).getSUBCATEGORYNAME());
        return spinnerText;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = inflater.inflate(R.layout.custom_spinner, null);
        TextView txt = (TextView) view1.findViewById(R.id.name);
        txt.setGravity(Gravity.CENTER_VERTICAL);

        txt.setText(arrayList.get(i).getSUBCATEGORYNAME());
        return txt;
    }
}
