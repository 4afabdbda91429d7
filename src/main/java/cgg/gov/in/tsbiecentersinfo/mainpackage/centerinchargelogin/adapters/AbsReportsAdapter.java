/*
 * Shows absentee report rows (roll number, barcode, subject) in a RecyclerView and lets the screen
 * narrow them with a text search. The constructor keeps a snapshot of the given rows. filter
 * rebuilds the displayed list from that snapshot and asks the view to redraw, after which
 * onBindViewHolder and getItemCount read the narrowed list.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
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

public class AbsReportsAdapter extends RecyclerView.Adapter<AbsReportsAdapter.MyViewHolder>{

    Context context;
    List<Absentee> list;
    /**
     * Full copy taken at construction and never changed, so clearing the search can restore every
     * row. The list field, by contrast, is the caller's own list object, which filter empties and
     * refills.
     */
    private ArrayList<Absentee> data_dashbord;

    public AbsReportsAdapter(Context context, List<Absentee> list) {

        this.context = context;
        this.list = list;
        data_dashbord = new ArrayList<>();
        data_dashbord.addAll(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.notoffered_data_item_reports, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // Any exception while binding is caught and dropped, leaving the row with whatever text
        // had been set before the failure.
        try
        {
            holder.tv_htno.setText(list.get(position).getRollno());

            holder.tv_barcode.setText(list.get(position).getBarcode());

            holder.tv_pcname.setText(list.get(position).getSubject());

        }
        catch (Exception e){
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_htno,tv_pcname,tv_barcode;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_htno = itemView.findViewById(R.id.tv_htno);

            tv_pcname = itemView.findViewById(R.id.tv_pcname);

            tv_barcode = itemView.findViewById(R.id.tv_barcode);

        }
    }

    /**
     * Case-insensitive substring match on roll number or barcode, lowercased with the device
     * locale; the subject is not searched. Example: "ab12" keeps a row with barcode "XAB123" and
     * drops one whose roll number and barcode both lack it. An empty string restores the full
     * snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (Absentee wp : data_dashbord) {
                if (wp.getRollno().toLowerCase(Locale.getDefault()).contains(charText) || wp.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


}
