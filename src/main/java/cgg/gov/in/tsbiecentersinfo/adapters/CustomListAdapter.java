package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Suggestion list for the college-code field: each code is shown in the given row layout's
 * text view, and the field's typed text filters the codes by prefix.
 */
public class CustomListAdapter extends ArrayAdapter<String> {

    public CustomListAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> codes) {
        super(context, resource, textViewResourceId, codes);
    }
}
