/*
 * Shows a read-only, searchable list of Absentee records, each row giving a roll number, barcode
 * and subject, with no click handling. The constructor keeps the caller's list as the rows on
 * screen and copies it into data_dashbord; filter clears that shared list and refills it from the
 * copy, so the caller's list changes too.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotOfferedReportsAdapter extends RecyclerView.Adapter<NotOfferedReportsAdapter.MyViewHolder> {
    Context context;
    List<Absentee> list;
    /**
     * Copy of the records made at construction, the only source filter draws from.
     */
    private ArrayList<Absentee> data_dashbord;

    public NotOfferedReportsAdapter(Context context, List<Absentee> absenteeList) {

        this.context = context;
        this.list = absenteeList;
        data_dashbord = new ArrayList<>();
        this.data_dashbord.addAll(list);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false takes the parent's layout params
        // without attaching the row.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the item layout
        View v = inflater.inflate(R.layout.notoffered_data_item_reports, parent, false);
        // create a MyViewHolder
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        try {
            holder.tv_htno.setText(list.get(position).getRollno());
            holder.tv_barcode.setText(list.get(position).getBarcode());
            holder.tv_pcname.setText(list.get(position).getSubject());

        } catch (Exception e) {
            // Errors while binding are caught and dropped, leaving the row with the fields already
            // set.
            e.toString();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_htno, tv_pcname, tv_barcode;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_htno = (TextView) itemView.findViewById(R.id.tv_htno);
            tv_pcname = (TextView) itemView.findViewById(R.id.tv_pcname);
            tv_barcode = (TextView) itemView.findViewById(R.id.tv_barcode);
        }
    }
    /**
     * Keeps records whose roll number or barcode contains the lower-cased query in the default
     * locale; for example "12" keeps roll number "XY123". An empty query restores all records;
     * charText must be non-null.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {

            list.addAll(data_dashbord);
        } else {
            for (Absentee model : data_dashbord) {

                if (model.getRollno().toLowerCase(Locale.getDefault()).contains(charText)||
                        model.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)
                        ) {

                    list.add(model);
                }
            }

        }
        // Full redraw, since rows may appear or vanish anywhere.
        notifyDataSetChanged();
    }

}
