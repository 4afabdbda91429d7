/*
 * Lists blank-barcode entries with roll number, barcode, subject, status and usage type. It adds a
 * remarks row for entries whose usage type id is "OTH" and hides the barcode row for an "x"
 * barcode. The delete icon opens a confirmation dialog, and YES hands the entry's roll number,
 * barcode, category type, the text "false" and usage type id to the host's updateCSRecord; the
 * adapter itself leaves its list unchanged. filter narrows the rows by roll number or barcode
 * against a snapshot taken at construction. The host context must implement UpdateCSInterface.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BlankDataAdapter extends RecyclerView.Adapter<BlankDataAdapter.MyViewHolder> {

    Context context;
    List<PendingListEntity> list;
    UpdateCSInterface updateCSInterface;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private ArrayList<PendingListEntity> data_dashbord;

    public BlankDataAdapter(Context context, List<PendingListEntity> list) {
        this.context = context;
        this.list = list;
        data_dashbord = new ArrayList<PendingListEntity>();
        // Cast once here, so a context lacking UpdateCSInterface throws ClassCastException at
        // construction.
        updateCSInterface = (UpdateCSInterface) context;
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(context);
        // filter refills the caller's own list from this copy, so entries added to that list after
        // construction are lost on the next filter.
        data_dashbord.addAll(list);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.blank_data_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            holder.tv_htno.setText(list.get(position).getRollno());
            holder.tv_barcode.setText(list.get(position).getBarcode());
            holder.tv_pcname.setText(list.get(position).getSubject());
            holder.tv_barcodestatus.setText(list.get(position).getStatus());
            holder.tv_type.setText(list.get(position).getUsageType());

            // The constant is compared first, so a null usage type id does not match "OTH" and the
            // remarks row is hidden instead of throwing. Remarks show only when the id is "OTH" in
            // any case and the remarks are non-null and non-empty. Every other branch sets GONE so
            // a recycled row does not keep a previous row's remarks.
            if ("OTH".equalsIgnoreCase(list.get(position).getUsageTypeId())) {
                if (list.get(position).getOthremarks() != null && !list.get(position).getOthremarks().equalsIgnoreCase("")){
                    holder.llremarks.setVisibility(View.VISIBLE);
                    holder.tvremarks.setText(list.get(position).getOthremarks());
                }else {
                    holder.llremarks.setVisibility(View.GONE);
                }
            } else {
                holder.llremarks.setVisibility(View.GONE);
            }


            // A barcode of "x" in either case hides the barcode row. A null barcode shows the row.
            if ("x".equalsIgnoreCase(list.get(position).getBarcode())) {
                holder.ll_barcode.setVisibility(View.GONE);
            } else {
                holder.ll_barcode.setVisibility(View.VISIBLE);
                holder.tv_barcode.setText(list.get(position).getBarcode());
            }

            holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete?");
                    // Not cancelable, so back or an outside touch leaves it open; only YES or NO
                    // closes it.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete this item?");


                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Reads the entry at the bound position only when YES is pressed;
                                // any exception from the host call is printed and the dialog still
                                // closes.
                                updateCSInterface.updateCSRecord(list.get(position).getRollno(),
                                        list.get(position).getBarcode(),
                                        list.get(position).getCategoryType(), "false",
                                        list.get(position).getUsageTypeId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
            });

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
     * Matches the query as a case-insensitive substring of the roll number or the barcode, using
     * the default locale, and an empty query restores the full snapshot. For query "12", an entry
     * with roll number "5120" stays even if its barcode does not match. A null roll number throws
     * NullPointerException. A null barcode throws only when the roll number does not match, since
     * || stops at the first true.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(data_dashbord);
        } else {
            for (PendingListEntity lpVO : data_dashbord) {
                if (lpVO.getRollno().toLowerCase(Locale.getDefault()).contains(charText) ||
                        lpVO.getBarcode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(lpVO);
                }
            }
        }
        // Redraws every row after the list is rebuilt.
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_htno, tv_barcode, tv_pcname, tv_barcodestatus, tv_type, tvremarks;
        ImageView ib_delete;
        LinearLayout ll_barcode, llremarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_htno = itemView.findViewById(R.id.tv_rollno);
            tv_barcode = itemView.findViewById(R.id.tv_barcodedara);
            tv_pcname = itemView.findViewById(R.id.tv_subject);
            ib_delete = itemView.findViewById(R.id.removeImg);
            tv_barcodestatus = itemView.findViewById(R.id.tv_status);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_barcode = itemView.findViewById(R.id.ll_barcode);
            llremarks = itemView.findViewById(R.id.llremarks);
            tvremarks = itemView.findViewById(R.id.tvremarks);


        }
    }
}
