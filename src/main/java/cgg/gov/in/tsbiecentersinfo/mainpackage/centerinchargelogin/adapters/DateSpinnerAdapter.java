/*
 * RecyclerView adapter that lists pending-list entries by date and supports date-substring
 * filtering. Clicking a row takes the first entry of that row's date list and copies its absentee,
 * malpractice, not-offered and blank-barcode lists into static fields of GlobalDeclarations. It
 * then starts PendingActivity with no extras, so those static fields are the only data handed
 * over.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.DateList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.PendingActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DateSpinnerAdapter extends RecyclerView.Adapter<DateSpinnerAdapter.MyViewHolder> {
    List<PendingList> pendingLists;
    Context mcon;

    /**
     * Copy of the original rows. filter() always rebuilds pendingLists from this copy, which keeps
     * the full set recoverable after a narrowing query.
     */
    private ArrayList<PendingList> pendingLists_dashbord;
    /**
     * Overwritten on each click, so it holds the date list of the last row clicked.
     */
    private List<DateList> datewiseList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        RelativeLayout cardview;
        public MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.datetv);
            cardview = (RelativeLayout) view.findViewById(R.id.cardview);
        }
    }

    /**
     * The list is kept by reference, so filter() clears and refills the caller's own list object.
     */
    public DateSpinnerAdapter(List<PendingList> pendingLists, Activity activity) {
        this.pendingLists = pendingLists;
        this.mcon = activity;
        this.pendingLists_dashbord = new ArrayList<>();
        this.pendingLists_dashbord.addAll(pendingLists);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.centers_data_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured as a final local, so the click acts on the item bound here, not on a later
        // position lookup.
        final PendingList pendingList = pendingLists.get(position);
        holder.date.setText(pendingList.getDate());
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date list must be non-null with at least one entry. Otherwise the get(0)
                // calls below throw, and nothing here catches the exception.
                datewiseList = pendingList.getDateList();
                // The clicked item's own date list gives its first entry's lists.
                GlobalDeclarations.absentiesList = datewiseList.get(0).getAbsentees();
                GlobalDeclarations.mallpracticesList =  datewiseList.get(0).getMalpractices();
                GlobalDeclarations.notofferedList =  datewiseList.get(0).getNotOffered();
                GlobalDeclarations.blankbarcodeList =  datewiseList.get(0).getBlankbarcodes();
                // The static lists are assigned before the activity starts, so they are in place
                // when it launches.
                Intent intent = new Intent(mcon, PendingActivity.class);
                mcon.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return pendingLists.size();
    }
    /**
     * Matches case-insensitively on date substrings with the default locale. An empty query
     * restores every row from the snapshot. A null query or a null date throws
     * NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        pendingLists.clear();
        if (charText.length() == 0) {
            pendingLists.addAll(pendingLists_dashbord);

        }
        else
        {
            for (PendingList kl : pendingLists_dashbord)
            {
                if (kl.getDate().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    pendingLists.add(kl);
                }
            }
        }

        notifyDataSetChanged();
    }
}
