/*
 * Binds each MallPracticeEntity in the given list to one absenties_item row. When the hosting
 * Context implements DeleteInterface, each row also gets a delete icon behind a YES/NO
 * confirmation. The adapter keeps the list reference it was given and never changes the list
 * itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;

import java.util.List;

/**
 * Shows malpractice rows: barcode, hall ticket and subject. Deleting a row is handed to the host
 * through DeleteInterface.deleteMallRec with the row's barcode; the host reloads the list.
 */
public class MallpracticeAdapter extends RecyclerView.Adapter<MallpracticeAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, to build the confirmation dialog and, cast to DeleteInterface, to
     * receive deletions; an AlertDialog can only be shown from an Activity context.
     */
    private final Context context;
    private final List<MallPracticeEntity> list;

    public MallpracticeAdapter(Context context, List<MallPracticeEntity> list) {
        this.context = context;
        // May be null; getItemCount then reports no rows, so onBindViewHolder is never asked for
        // one.
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout parameters are resolved against it.
        View itemView = inflater.inflate(R.layout.absenties_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The holder's click listener is replaced on every bind, so the barcode sent on delete is
        // always the one of the row currently shown.
        final MallPracticeEntity item = list.get(position);
        holder.tv_barcode.setText(item.getMallpracticebarcode());
        holder.tv_htno.setText(item.getRollno());
        holder.tv_subject.setText(item.getSubject());
        // The cast inside the YES handler relies on this check: if the Context does not implement
        // DeleteInterface, the icon is hidden and cannot be clicked.
        holder.removeImg.setVisibility(context instanceof DeleteInterface ? View.VISIBLE : View.GONE);
        holder.removeImg.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete?");
            // Not cancelable, so back or an outside tap cannot dismiss it; only YES or NO closes
            // it.
            builder.setCancelable(false);
            builder.setMessage("Are you sure you want to delete this item?");
            builder.setPositiveButton("YES", (dialog, which) ->
                    ((DeleteInterface) context).deleteMallRec(item.getMallpracticebarcode()));
            builder.setNegativeButton("NO", (DialogInterface dialog, int which) -> dialog.cancel());
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_main;
        TextView tv_barcode, tv_htno, tv_subject;
        ImageView removeImg;

        MyViewHolder(View itemView) {
            super(itemView);
            rl_main = itemView.findViewById(R.id.rl_main);
            tv_barcode = itemView.findViewById(R.id.tv_barcodedara);
            tv_htno = itemView.findViewById(R.id.tv_htno);
            tv_subject = itemView.findViewById(R.id.tv_subject);
            removeImg = itemView.findViewById(R.id.removeImg);
        }
    }
}
