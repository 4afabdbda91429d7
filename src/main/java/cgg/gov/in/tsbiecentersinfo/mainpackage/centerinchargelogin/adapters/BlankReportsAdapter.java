/*
 * Shows a read-only list of report entries with roll number, barcode and subject, using the
 * notoffered_data_item_reports layout. The screen can narrow it through filter, which works
 * against a snapshot copied at construction.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BlankReportsAdapter extends RecyclerView.Adapter<BlankReportsAdapter.MyViewHolder> {
    Context context;
    List<Absentee> list;
    private ArrayList<Absentee> data_dashbord;


    public BlankReportsAdapter(Context context, List<Absentee> list) {
        this.context = context;
        this.list = list;
        data_dashbord = new ArrayList<Absentee>();
        // filter refills the caller's own list from this copy, so later additions to that list are
        // lost on the next filter.
        data_dashbord.addAll(list);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.notoffered_data_item_reports, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            holder.tv_htno.setText(list.get(position).getRollno());
            holder.tv_barcode.setText(list.get(position).getBarcode());
            holder.tv_pcname.setText(list.get(position).getSubject());
        } catch (Exception e) {
            // Bind failures are swallowed, which can leave the row partly filled.
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Lowercases the query with the default locale and keeps entries whose roll number or barcode
     * contains it, so "ab" matches barcode "XAB1". An empty query restores every snapshot entry,
     * and a null roll number throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (Absentee lpVO : data_dashbord) {
                if (lpVO.getRollno().toLowerCase(Locale.getDefault()).contains(charText) ||
                        lpVO.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(lpVO);
                }
            }
        }
        // Redraws all rows after the rebuild.
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_htno, tv_pcname, tv_barcode;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_htno = itemView.findViewById(R.id.tv_htno);
            tv_pcname = itemView.findViewById(R.id.tv_pcname);
            tv_barcode = itemView.findViewById(R.id.tv_barcode);
        }
    }
}
