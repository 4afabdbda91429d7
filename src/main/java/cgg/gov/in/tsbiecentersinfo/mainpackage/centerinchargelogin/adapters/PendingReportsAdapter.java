/*
 * Shows one card row per report date, with four counts: not offered, blank barcodes, malpractice
 * and absentees. Each count is the size of that date's list. Tapping a nonzero count puts that
 * row's list into a static field of GlobalDeclarations, saves the row's date in the "TSBIE" shared
 * preferences, and starts the matching detail activity. A zero count shows a custom toast instead.
 * The constructor snapshots the initial rows so that filter can rebuild the shown list from them
 * by matching the date text.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsenteeDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferdDataReports;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PendingReportsAdapter extends RecyclerView.Adapter<PendingReportsAdapter.MyViewHolder> {
    /**
     * Must be an Activity, not a plain Context, because showToast calls getLayoutInflater and
     * findViewById and the click handlers start activities from it.
     */
    Activity context;
    /**
     * The rows on screen. This is the same list object the caller passed in, so filter changes the
     * caller's list in place.
     */
    List<ReportsDataListEntity> list;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Copy of the rows taken at construction. filter always rebuilds list from this copy, so rows
     * added to the caller's list later are not in it and disappear on the next filter call.
     */
    private ArrayList<ReportsDataListEntity> data_dashbord;

    DeleteCSInterface deleteCSInterface;
    public PendingReportsAdapter(Activity context, List<ReportsDataListEntity> list) {
        this.context = context;
        this.list = list;

        data_dashbord = new ArrayList<ReportsDataListEntity>();
        data_dashbord.addAll(list);
        // The same private preferences file that SubjectsAdapter opens. One editor is kept for
        // every write this adapter makes.
        sharedPreferences = context.getSharedPreferences("TSBIE", Activity.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout params but not attached, because RecyclerView
        // attaches it itself.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.pending_data_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An exception anywhere in binding is printed and skips the remaining steps, so a reused
        // holder may keep text or listeners from an earlier row.
        try {
            holder.tv_date.setText(list.get(position).getDate());
            // Every bind overwrites the stored selected date with this row's date; a tap on a count
            // writes its own row's date again before the detail screen reads it. commit() writes
            // synchronously on the UI thread.
            editor.putString(GlobalDeclarations.selecteddatereports, holder.tv_date.getText().toString().trim());
            editor.commit();
            // Counts are list sizes. A null list is shown as a count of 0.
            holder.iv_notOfferCnt.setText(countOf(list.get(position).getNotOffered()));
            holder.iv_blankCnt.setText(countOf(list.get(position).getBlankbarcodes()));
            holder.iv_malpracticeCnt.setText(countOf(list.get(position).getMalpractices()));
            holder.iv_absentCnt.setText(countOf(list.get(position).getAbsentees()));
            // Each listener captures position at bind time. filter calls notifyDataSetChanged,
            // which rebinds visible rows and replaces these listeners. The tap test reads the
            // count text shown, not the list: "0" or empty means there is nothing to open.
            // Example: three malpractice entries show "3", so a tap stores those three entries and
            // opens the malpractice screen, while a null list shows "0" and gives the toast.
            holder.ll_not_offering.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.iv_notOfferCnt.getText().toString() != null
                            && !holder.iv_notOfferCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_notOfferCnt.getText().toString().equalsIgnoreCase("")) {
                        // The list is passed through a static field, not Intent extras, and it is
                        // set before startActivity.
                        GlobalDeclarations.getNotofferedListReports = list.get(position).getNotOffered();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent i = new Intent(context, NotOfferdDataReports.class);
                        context.startActivity(i);
                    } else {
                        showToast("No Records Found");
                    }
                }
            });

            // Same flow as the not-offered card, for the blank-barcode list and BlankDataReports.
            holder.ll_blank_barCodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.iv_blankCnt.getText().toString() != null
                            && !holder.iv_blankCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_blankCnt.getText().toString().equalsIgnoreCase("")) {
                        GlobalDeclarations.getBlankListReports = list.get(position).getBlankbarcodes();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent i = new Intent(context, BlankDataReports.class);
                        context.startActivity(i);
                    } else {
                        showToast("No Records Found");
                    }
                }
            });
            // Same flow, for the malpractice list and MalDataReports.
            holder.ll_malparactice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.iv_malpracticeCnt.getText().toString() != null
                            && !holder.iv_malpracticeCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_malpracticeCnt.getText().toString().equalsIgnoreCase("")) {
                        GlobalDeclarations.getMalListReports = list.get(position).getMalpractices();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent i = new Intent(context, MalDataReports.class);
                        context.startActivity(i);
                    } else {
                        showToast("No Records Found");
                    }
                }
            });
            // Same flow, for the absentee list and AbsenteeDataReports.
            holder.ll_absenties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.iv_absentCnt.getText().toString() != null
                            && !holder.iv_absentCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_absentCnt.getText().toString().equalsIgnoreCase("")) {
                        GlobalDeclarations.getAbsenteeListReports = list.get(position).getAbsentees();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent i = new Intent(context, AbsenteeDataReports.class);
                        context.startActivity(i);
                    } else {
                        showToast("No Records Found");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
    }


    @Override
    public int getItemCount() {
        // list must be non-null. After filter, this is the number of matching rows only.
        return list.size();
    }

    /**
     * Looks up the date view, the four count views and the four tappable cards once per holder, so
     * each bind only sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, iv_notOfferCnt, iv_blankCnt, iv_malpracticeCnt, iv_absentCnt;
        CardView ll_not_offering, ll_blank_barCodes, ll_malparactice, ll_absenties;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            iv_notOfferCnt = (TextView) itemView.findViewById(R.id.iv_notOfferCnt);
            iv_blankCnt = (TextView) itemView.findViewById(R.id.iv_blankCnt);
            iv_malpracticeCnt = (TextView) itemView.findViewById(R.id.iv_malpracticeCnt);
            iv_absentCnt = (TextView) itemView.findViewById(R.id.iv_absentCnt);

            ll_not_offering = (CardView) itemView.findViewById(R.id.ll_not_offering1);
            ll_blank_barCodes = (CardView) itemView.findViewById(R.id.ll_blank_barCodes1);
            ll_malparactice = (CardView) itemView.findViewById(R.id.ll_malparactice1);
            ll_absenties = (CardView) itemView.findViewById(R.id.ll_absenties1);
        }
    }


    /**
     * Case-insensitive substring match on the date text, using the default locale, so "A" and "a"
     * give the same rows. An empty query restores every snapshot row. Any other query keeps, in
     * snapshot order, the rows whose date contains it. list is cleared first so no row appears
     * twice. A null query or a null date in the snapshot throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (ReportsDataListEntity wp : data_dashbord) {
                if (wp.getDate().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    private static String countOf(List<?> items) {
        return items == null ? "0" : String.valueOf(items.size());
    }

    /**
     * Inflates custom_toast with the activity's custom_toast_layout view as parent, puts the
     * message into txtvw, and shows that view as a long toast on the application context.
     */
    private void showToast(String message) {
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) context.findViewById(R.id.custom_toast_layout));

        // set a message
        TextView text = (TextView) layout.findViewById(R.id.txtvw);
        text.setText(message);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
