/*
 * Lists pending entries (roll number, barcode, subject) with search and per-row deletion. The
 * constructor keeps a snapshot of the rows, and filter rebuilds the shown list from it. Deleting
 * goes through a confirmation dialog whose YES hands the row's barcode and category type to the
 * host Context, which must implement DeleteCSInterface. Binding and deletion look rows up by the
 * holder's current adapter position, so they index into the list as currently filtered.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AbsentiesDataAdapter extends RecyclerView.Adapter<AbsentiesDataAdapter.MyViewHolder> {

    Context context;
    List<PendingListEntity> list;
    /**
     * Unfiltered copy of the rows made at construction and used by filter as its source. Later
     * changes to the shown list do not reach it.
     */
    private ArrayList<PendingListEntity> data_dashbord;
    DeleteCSInterface deleteCSInterface;

    public AbsentiesDataAdapter(Context context, List<PendingListEntity> list) {

        this.context = context;
        this.list = list;
        data_dashbord = new ArrayList<>();
        // Any Context that does not implement DeleteCSInterface throws ClassCastException here,
        // before the snapshot on the next line is taken.
        deleteCSInterface=(DeleteCSInterface)context;
        data_dashbord.addAll(list);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.abs_data_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {

            // During binding, getAdapterPosition equals the position being bound. Reading it from
            // the holder keeps each lookup tied to the holder rather than to a captured index.
            holder.tv_htno.setText(list.get(holder.getAdapterPosition()).getRollno());

            holder.tv_barcode.setText(list.get(holder.getAdapterPosition()).getBarcode());

            holder.tv_pcname.setText(list.get(holder.getAdapterPosition()).getSubject());

            // Rows whose barcode is "x", in any case, get no delete button.
            if ("x".equalsIgnoreCase(list.get(holder.getAdapterPosition()).getBarcode())) {
                holder.ib_delete.setVisibility(View.GONE);
            } else {
                holder.ib_delete.setVisibility(View.VISIBLE);
            }

            holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                        builder.setTitle("Delete?");
                                                        // Back presses and outside taps cannot close the
                                                        // dialog; only YES or NO do.
                                                        builder.setCancelable(false);
                                                        builder.setMessage("Are you sure you want to delete this item?");
                                                        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try{
                                                                    // The position is read at tap time, so after a
                                                                    // filter or other change it still names the row the
                                                                    // holder now shows. If the holder no longer has a
                                                                    // position, it returns -1, list.get throws, and the
                                                                    // catch prints the error without deleting anything.
                                                                    deleteCSInterface.deleteCSRecord(list.get(holder.getAdapterPosition()).getBarcode(),list.get(holder.getAdapterPosition()).getCategoryType());
                                                                }catch (Exception e){
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                            }
                                                        });
                                                        builder.show();

                                                    }
                                                }
            );

        } catch (Exception e) {
            // Binding failures are dropped here, so a row may show partial text or lack its delete
            // listener.
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_htno, tv_pcname, tv_barcode;
        ImageView ib_delete;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_htno = itemView.findViewById(R.id.tv_htno);

            tv_pcname = itemView.findViewById(R.id.tv_subject);

            tv_barcode = itemView.findViewById(R.id.tv_barcodedara);

            ib_delete = itemView.findViewById(R.id.removeImg);

        }
    }

    /**
     * Case-insensitive substring search on roll number or barcode, lowercased with the device
     * locale. Example: "0715" keeps a row with roll number "2407150" and hides rows without that
     * text. An empty query brings back every snapshot row. The caller's list object is the one
     * emptied and refilled.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (PendingListEntity wp : data_dashbord) {
                if (wp.getRollno().toLowerCase(Locale.getDefault()).contains(charText) || wp.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
