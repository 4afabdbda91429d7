/*
 * Shows a searchable list of pending entries, each row giving a roll number, barcode and subject,
 * with a delete icon that asks for confirmation first. The constructor keeps the caller's list as
 * the live data on screen and copies it into data_dashbord, the full set that filter narrows from.
 * A confirmed delete hands the row's barcode and category type to the hosting context through
 * DeleteCSInterface; the adapter never removes the row from list itself.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MalpracticeDataAdapter extends RecyclerView.Adapter<MalpracticeDataAdapter.MyViewHolder> {
    Context context;
    /**
     * Live rows the RecyclerView shows; it is the same object the caller passed in, so filter's
     * clear and add also change the caller's list.
     */
    List<PendingListEntity> list;
    DeleteCSInterface deleteCSInterface;
    /**
     * Snapshot taken once in the constructor; filter rebuilds list only from it, so entries added
     * to list after construction drop out on the next filter call.
     */
    private ArrayList<PendingListEntity> data_dashbord;

    public MalpracticeDataAdapter(Context context, List<PendingListEntity> listEntities) {

        this.context = context;
        this.list = listEntities;
        data_dashbord = new ArrayList<PendingListEntity>();
        // Throws ClassCastException unless the context implements DeleteCSInterface, so the
        // adapter must be created from such a context.
        deleteCSInterface = (DeleteCSInterface) context;
        this.data_dashbord.addAll(list);


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the item layout
        View v = inflater.inflate(R.layout.mal_data_item, parent, false);

        // create a MyViewHolder
        MyViewHolder holder = new MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        try {
            // Rows are looked up by holder.getAdapterPosition(); if the holder has no position
            // yet, get throws and the catch at the end stops binding for this row.
            holder.tv_htno.setText(list.get(holder.getAdapterPosition()).getRollno());
            holder.tv_barcode.setText(list.get(holder.getAdapterPosition()).getBarcode());
            holder.tv_pcname.setText(list.get(holder.getAdapterPosition()).getSubject());

            holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete?");
                    // Not cancelable, so the dialog closes only through YES or NO, never by back
                    // press or an outside tap.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete this item?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {

                                // The position is read again when YES is pressed, so the barcode
                                // and category sent belong to the row the holder shows at that
                                // moment; any exception is printed and no delete call is made.
                                deleteCSInterface.deleteCSRecord(list.get(holder.getAdapterPosition()).getBarcode(),
                                        list.get(holder.getAdapterPosition()).getCategoryType());

                            } catch (Exception exp) {
                                exp.printStackTrace();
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
            });

        } catch (Exception e) {
            // Any binding error is caught and dropped, leaving the row with only the fields set
            // before it.
            e.toString();
        }

    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_htno, tv_pcname, tv_barcode;
        ImageView ib_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_htno = (TextView) itemView.findViewById(R.id.tv_htno);
            tv_barcode = (TextView) itemView.findViewById(R.id.tv_barcodedara);
            tv_pcname = (TextView) itemView.findViewById(R.id.tv_subject);
            ib_delete = (ImageView) itemView.findViewById(R.id.removeImg);

        }
    }
    /**
     * Matching is a case-insensitive substring test on roll number or barcode using the default
     * locale; for example "ab1" keeps an entry with roll number "XAB12" and drops one whose roll
     * number and barcode both lack it. charText must be non-null.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {

            // An empty query restores every entry from the snapshot.
            list.addAll(data_dashbord);
        } else {
            for (PendingListEntity model : data_dashbord) {

                if (model.getRollno().toLowerCase(Locale.getDefault()).contains(charText)
                        || model.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)

                ) {

                    list.add(model);
                }
            }

        }
        // The whole list is redrawn because rows can appear or vanish anywhere in it.
        notifyDataSetChanged();
    }

}
