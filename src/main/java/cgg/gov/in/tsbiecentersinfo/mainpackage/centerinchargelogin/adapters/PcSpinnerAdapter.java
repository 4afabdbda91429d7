package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.ApprovedList;

import java.util.List;

/**
 * Feeds a spinner with the dates of ApprovedList items, one TextView per entry, in both the closed
 * and the open view. The list is kept by reference, so its current size and order decide the
 * choices, and getItemId is simply the position. Every call builds a fresh TextView instead of
 * reusing the view passed in.
 */
public class PcSpinnerAdapter  extends BaseAdapter implements SpinnerAdapter {
    Context activity;
    private List<ApprovedList> dateList;


    public PcSpinnerAdapter(Context mainActivity, List<ApprovedList> datelist) {
        // init list
        this.dateList = datelist;
        activity = mainActivity;

    }


    public int getCount() {
        return dateList.size();
    }


    public Object getItem(int picosition) {
        return dateList.get(picosition);
    }


    public long getItemId(int i) {
        return i;
    }


    /**
     * Rows in the open dropdown: 16 px padding, 16 sp text, vertically centred.
     */
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        TextView textView = new TextView(activity);
        textView.setPadding(16, 16, 16, 16);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(dateList.get(position).getDate());

        return textView;
    }


    /**
     * The closed spinner's view is left-aligned with black text, so the chosen date shows the same
     * whatever the theme.
     */
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.LEFT);
        textView.setPadding(16, 16, 16, 16);
        textView.setTextSize(16);

        textView.setText(dateList.get(pos).getDate());
        textView.setTextColor(Color.parseColor("#000000"));
        return textView;
    }
}
