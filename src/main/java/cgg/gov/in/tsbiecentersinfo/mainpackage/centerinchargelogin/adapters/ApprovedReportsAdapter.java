/*
 * Shows one card row per report date with counts of not-offered, blank-barcode, malpractice and
 * absentee entries, each count taken from that row's sub-list. Tapping a count above zero places
 * that sub-list in a static field of GlobalDeclarations, commits the row's date to the "TSBIE"
 * preferences and starts the matching detail activity; the Intent carries no extras, so that
 * screen has to read both. A zero count shows a custom toast instead. filter narrows the shown
 * rows by date text against a snapshot taken at construction. The context must be an Activity
 * because the toast borrows its inflater and view lookup.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsenteeDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferdDataReports;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApprovedReportsAdapter extends RecyclerView.Adapter<ApprovedReportsAdapter.MyViewHolder> {

    Activity context;
    List<ReportsDataListEntity> list;
    NotOfferedReportsAdapter notOfferedReportsAdapter;
    SharedPreferences sharedPreferences;
    private ArrayList<ReportsDataListEntity> data_dashbord;
    private List<Absentee> AbsentiesList;
    private List<Absentee> BlankList;
    private List<Absentee> MalPracticeList;
    DeleteCSInterface deleteCSInterface;
    SharedPreferences.Editor editor;

    public ApprovedReportsAdapter(Activity context, List<ReportsDataListEntity> list) {
        this.context = context;
        this.list = list;
        // This snapshot holds the rows as they were at construction, and filter rebuilds list from
        // it. Because list is the caller's own object, filtering also clears and refills the
        // caller's list, and rows added to that list later are dropped by the next filter.
        data_dashbord = new ArrayList<ReportsDataListEntity>();
        data_dashbord.addAll(list);
        sharedPreferences = context.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        // A single editor shared by bind and by every tap handler.
        editor = sharedPreferences.edit();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.approved_data_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            holder.tv_date.setText(list.get(position).getDate());

            // Written on every bind; a tap on a count writes its own row's date again before the
            // detail screen reads it.
            editor.putString(GlobalDeclarations.selecteddatereports, holder.tv_date.getText().toString().trim());
            editor.commit();


            // Each count is the size of that row's sub-list. A null sub-list counts as 0.
            holder.iv_notOfferCnt.setText(String.valueOf(sizeOf(list.get(position).getNotOffered())));
            holder.iv_blankCnt.setText(String.valueOf(sizeOf(list.get(position).getBlankbarcodes())));
            holder.iv_malpracticeCnt.setText(String.valueOf(sizeOf(list.get(position).getMalpractices())));
            holder.iv_absentCnt.setText(String.valueOf(sizeOf(list.get(position).getAbsentees())));

            holder.ll_not_offering.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The test reads the label set during bind, so "0" covers both an empty and a
                    // null sub-list. For a sub-list of 3 entries the label is "3" and the screen
                    // opens.
                    if (holder.iv_notOfferCnt.getText().toString() != null &&
                            !holder.iv_notOfferCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_notOfferCnt.getText().toString().equalsIgnoreCase("")) {
                        // Set before startActivity so the detail screen finds this row's list in
                        // the static field; it replaces whatever list an earlier tap left there.
                        GlobalDeclarations.getNotofferedListReports = list.get(position).getNotOffered();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent intent = new Intent(context, NotOfferdDataReports.class);
                        context.startActivity(intent);
                    } else {
                        showToast("No Records Found");
                    }

                }
            });

            holder.ll_blank_barCodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.iv_blankCnt.getText().toString() != null &&
                            !holder.iv_blankCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_blankCnt.getText().toString().equalsIgnoreCase("")) {
                        // Same flow as the not-offered card, using the blank-barcode sub-list and
                        // BlankDataReports.
                        GlobalDeclarations.getBlankListReports = list.get(position).getBlankbarcodes();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent intent = new Intent(context, BlankDataReports.class);
                        context.startActivity(intent);
                    } else {
                        showToast("No Records Found");
                    }

                }
            });

            holder.ll_malparactice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.iv_malpracticeCnt.getText().toString() != null &&
                            !holder.iv_malpracticeCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_malpracticeCnt.getText().toString().equalsIgnoreCase("")) {
                        // Same flow, using the malpractice sub-list and MalDataReports.
                        GlobalDeclarations.getMalListReports = list.get(position).getMalpractices();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent intent = new Intent(context, MalDataReports.class);
                        context.startActivity(intent);
                    } else {
                        showToast("No Records Found");
                    }


                }
            });

            holder.ll_absenties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (holder.iv_absentCnt.getText().toString() != null &&
                            !holder.iv_absentCnt.getText().toString().equalsIgnoreCase("0") && !holder.iv_absentCnt.getText().toString().equalsIgnoreCase("")) {
                        // Same flow, using the absentee sub-list and AbsenteeDataReports.
                        GlobalDeclarations.getAbsenteeListReports = list.get(position).getAbsentees();
                        editor.putString(GlobalDeclarations.selecteddatereports, list.get(position).getDate()).commit();
                        Intent intent = new Intent(context, AbsenteeDataReports.class);
                        context.startActivity(intent);
                    } else {
                        showToast("No Records Found");
                    }

                }
            });

        } catch (Exception e) {
            // Any bind failure is printed and swallowed, so the row can stay partly filled.
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.toString();
            }
        }
    }

    private static int sizeOf(List<?> l) {
        return l == null ? 0 : l.size();
    }

    /**
     * Builds a long toast from the custom_toast layout, with msg placed in its txtvw view; the
     * toast itself is created on the application context.
     */
    private void showToast(String msg) {
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) context.findViewById(R.id.custom_toast_layout));

        TextView tv = (TextView) layout.findViewById(R.id.txtvw);
        tv.setText(msg);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    @Override
    public int getItemCount() {
        // The count is the current, possibly filtered, size of the shared list.
        return list.size();
    }

    /**
     * Lowercases the query with the default locale and compares it against each snapshot date
     * lowercased the same way, so matching is case-insensitive and by substring. An empty query
     * restores every snapshot row; for example, query "AB" becomes "ab" and keeps a row whose date
     * text is "xaby". A row with a null date throws NullPointerException here, since this method
     * has no catch.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (ReportsDataListEntity lpVO : data_dashbord) {
                if (lpVO.getDate().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(lpVO);
                }
            }
        }
        // Redraws all rows, since the whole list contents may have changed.
        notifyDataSetChanged();

    }

    /**
     * Each card is the tap target for the count label bound with it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date,
                iv_notOfferCnt,
                iv_blankCnt,
                iv_malpracticeCnt,
                iv_absentCnt;
        CardView ll_not_offering,
                ll_blank_barCodes,
                ll_malparactice,
                ll_absenties;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_date = itemView.findViewById(R.id.tv_date);
            iv_notOfferCnt = itemView.findViewById(R.id.iv_notOfferCnt);
            iv_blankCnt = itemView.findViewById(R.id.iv_blankCnt);
            iv_malpracticeCnt = itemView.findViewById(R.id.iv_malpracticeCnt);
            iv_absentCnt = itemView.findViewById(R.id.iv_absentCnt);
            ll_not_offering = itemView.findViewById(R.id.ll_not_offering);
            ll_blank_barCodes = itemView.findViewById(R.id.ll_blank_barCodes);
            ll_malparactice = itemView.findViewById(R.id.ll_malparactice);
            ll_absenties = itemView.findViewById(R.id.ll_absenties);


        }
    }
}
