/*
 * RecyclerView adapter that shows one row per pending-list entry with its date. filter() rebuilds
 * the shown list from a snapshot copied at construction. Every bind also pops a short toast with
 * that row's date.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CentersDataAdapter extends RecyclerView.Adapter<CentersDataAdapter.MyViewHolder> {

    List<PendingList> list;
    /**
     * Snapshot of the rows as they were at construction. filter() rebuilds only from this copy, so
     * rows added to the live list later are dropped by the next filter call.
     */
    private List<PendingList> arrayList;
    Context context;
    private Toast toast;

    public CentersDataAdapter(Context context, List<PendingList> list) {
        this.context = context;
        this.list = list;
        // The copy must be taken here, before any filter call clears the shared list.
        this.arrayList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.centers_data_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        try {
            // This toast fires on every bind; the previous one is cancelled so only the latest row
            // is shown.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, list.get(position).getDate(), Toast.LENGTH_SHORT);
            toast.show();

            holder.date.setText(list.get(position).getDate());
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, count;
        RelativeLayout cardview;

        public MyViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.datetv);
            count = (TextView) itemView.findViewById(R.id.count);
            cardview = (RelativeLayout) itemView.findViewById(R.id.cardview);
        }
    }

    /**
     * Refills the list with the rows whose date contains the text, or with all rows when the
     * text is empty. The list given to the constructor is the same object, so it is filtered too.
     */
    public void filter(String charText) {
        // The query and each date are lowercased with the default locale, so matching ignores
        // case: "AB" becomes "ab" and matches a date containing "Ab". A null query throws
        // NullPointerException.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arrayList);
        } else {
            for (PendingList item : arrayList) {
                if (item.getDate().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(item);
                }
            }
        }
        // A full refresh is used because filtering can add, remove or reorder any rows.
        notifyDataSetChanged();
    }
}
