/*
 * RecyclerView adapter that lists blank-barcode entries and lets the user delete one through a
 * confirmation dialog. Each bind fills the row's text views from the entity at that position. The
 * remarks block appears only for usage type "OTH" with non-empty remarks, and the barcode block is
 * hidden when the barcode is "x". Pressing YES hands the row's barcode and hno to the host context
 * through DeleteInterface, so the context passed in must implement that interface.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;

import com.google.gson.Gson;

import java.util.List;

public class BlankbarcodeAdapter extends RecyclerView.Adapter<BlankbarcodeAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied; row positions index straight into this list, so the caller
     * must notify the adapter after changing it.
     */
    List<BlankBarcodeEntity> list;
    Context context;
SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private Gson gson;
    DeleteInterface deleteInterface;

    /**
     * The cast below throws ClassCastException at construction if the context does not implement
     * DeleteInterface, so only such a context can host this adapter.
     */
    public BlankbarcodeAdapter(Context context, List<BlankBarcodeEntity> list ) {
        this.context = context;
        this.list = list;
        prefs = context.getSharedPreferences("TSBIE", context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
        deleteInterface = (DeleteInterface) context;
    }

    /**
     * Delegates to the default, so items report RecyclerView.NO_ID unless stable ids are enabled
     * elsewhere.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the row.
        View view = inflater.inflate(R.layout.blankdata_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Any exception thrown while binding ends this row's binding early, and nothing is
        // reported or rethrown.
        try {
            holder.tv_barcodedara.setText(list.get(position).getBlankbarcode());
            holder.tv_hno.setText(list.get(position).getHno());
            holder.tv_sub.setText(list.get(position).getEntered_subject());
            holder.tv_type.setText(list.get(position).getUsageType());
            holder.tv_status.setText(list.get(position).getBarcodeStatus());

            // The constant is on the left, so a null usage type id simply fails the test. Each
            // branch sets visibility explicitly because recycled rows keep whatever state the
            // previous item left.
            if("OTH".equalsIgnoreCase(list.get(position).getUsageTypeId())){
                if(list.get(position).getOthremarks()!=null && !list.get(position).getOthremarks().equalsIgnoreCase("")){
                    holder.llremarks.setVisibility(View.VISIBLE);
                    holder.tvremarks.setText(list.get(position).getOthremarks());
                }
                else
                {
                    holder.llremarks.setVisibility(View.GONE);
                }
            }else
            {
                holder.llremarks.setVisibility(View.GONE);
            }

            // A barcode of "x" in any case hides the barcode block. A null barcode shows it,
            // because the comparison cannot throw.
            if("x".equalsIgnoreCase(list.get(position).getBlankbarcode())){
                holder.ll_barcode.setVisibility(View.GONE);
            }else
            {
                holder.ll_barcode.setVisibility(View.VISIBLE);
            }


            // A fresh listener replaces the old one on every bind, so a recycled holder acts on
            // its current position.
            holder.removeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            context);

                    builder.setTitle("Delete?");
                    // The dialog cannot be dismissed by back or an outside tap; the user must pick
                    // YES or NO.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete this item?");
                    builder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    try {
                                        // Uses the position captured at bind time. The adapter
                                        // neither removes the item nor notifies, so the host must
                                        // update the list and refresh.
                                        deleteInterface.deleteBlankCodeRec(list.get(position).getBlankbarcode(),
                                                list.get(position).getHno());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                    builder.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            });
                    builder.show();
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
        RelativeLayout rl_main;
        TextView tv_barcodedara, tv_hno, tv_type,tv_sub,tv_status,tvremarks;
        ImageView removeImg;
        LinearLayout ll_barcode;
        LinearLayout llremarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_main = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            tv_barcodedara = (TextView) itemView.findViewById(R.id.tv_barcodedara);
            // The hno text is looked up under the tv_rollno id.
            tv_hno = (TextView) itemView.findViewById(R.id.tv_rollno);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_sub = (TextView)itemView.findViewById(R.id.tv_subject);
            tv_status = (TextView)itemView.findViewById(R.id.tv_status);
            removeImg = (ImageView) itemView.findViewById(R.id.removeImg);
            ll_barcode = (LinearLayout)itemView.findViewById(R.id.ll_barcode);
            llremarks = (LinearLayout) itemView.findViewById(R.id.llremarks);
            tvremarks = (TextView) itemView.findViewById(R.id.tvremarks);
        }
    }
}
