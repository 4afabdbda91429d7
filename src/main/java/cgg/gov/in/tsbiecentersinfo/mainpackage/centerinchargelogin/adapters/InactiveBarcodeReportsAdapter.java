/*
 * RecyclerView adapter that shows CenterInfoEntity rows with name, roll number, barcode and
 * subject. filter() narrows the shared list to rows whose roll number or barcode contains the
 * query, rebuilding from a copy taken at construction.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InactiveBarcodeReportsAdapter extends RecyclerView.Adapter<InactiveBarcodeReportsAdapter.MyViewHolder> {


    List<CenterInfoEntity> list;
    Context context;
    /**
     * Copy of the original rows. filter() rebuilds the live list only from this copy.
     */
    private ArrayList<CenterInfoEntity> data_dashbord;


    public InactiveBarcodeReportsAdapter(Context context, List<CenterInfoEntity> list ) {
        this.context = context;
        this.list = list;
        data_dashbord = new ArrayList<>();
        data_dashbord.addAll(list);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.inactive_data_item_reports, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Any exception while setting these texts stops the bind for this row without being
        // reported.
        try {
            holder.tv_name.setText(list.get(position).getCname());
            holder.tv_htno.setText(list.get(position).getRollno());
            holder.tv_barcode.setText(list.get(position).getBarcode());
            // The view named tv_pcname shows the subject.
            holder.tv_pcname.setText(list.get(position).getSubject());
        } catch (Exception e)

        {
            e.toString();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_htno, tv_pcname,tv_barcode,tv_name;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            tv_htno =  itemView.findViewById(R.id.tv_htno);
            tv_pcname =  itemView.findViewById(R.id.tv_pcname);
            tv_barcode =  itemView.findViewById(R.id.tv_barcode);
            tv_name =  itemView.findViewById(R.id.tv_name);

        }
    }

    /**
     * Case-insensitive match with the default locale. A match on either field is enough: query
     * "12" keeps a row whose roll number or barcode contains "12". An empty query restores all
     * rows. A null query, roll number or barcode throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);

        }
        else
        {
            for (CenterInfoEntity kl : data_dashbord)
            {


                if (kl.getRollno().toLowerCase(Locale.getDefault()).contains(charText) ||
                        kl.getBarcode().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    list.add(kl);
                }
            }
        }

        // A full refresh is used, because any number of rows may have been removed or restored.
        notifyDataSetChanged();
    }
}
