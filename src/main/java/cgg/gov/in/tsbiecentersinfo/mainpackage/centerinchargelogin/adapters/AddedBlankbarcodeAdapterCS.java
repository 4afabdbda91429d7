/*
 * Lists pending entries, each showing a roll number and subject with a yes/no radio group and
 * present/absent labels. Choosing yes or tapping present commits the scanner-origin marker and the
 * row's entity as JSON to the "TSBIE" preferences. It then asks the host to run
 * addedbarcodesCount, so the host can read the selected entry back from preferences. Choosing no
 * or tapping absent instead passes the entity straight to the host's updateStatusCS with
 * GlobalDeclarations.Yes. The host context must implement AddedBarcodeInterface.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.gson.Gson;

import java.util.List;

public class AddedBlankbarcodeAdapterCS extends RecyclerView.Adapter<AddedBlankbarcodeAdapterCS.MyViewHolder> {
    private Context context;
    private List<PendingListEntity> list;
    private AddedBarcodeInterface addedBarcodeInterface;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public AddedBlankbarcodeAdapterCS(Context context, List<PendingListEntity> list) {
        this.context = context;
        this.list = list;
        // The cast runs once here, so a context that does not implement AddedBarcodeInterface
        // fails with ClassCastException at construction rather than on the first tap.
        addedBarcodeInterface = (AddedBarcodeInterface) context;

        sharedPreferences=context.getSharedPreferences("TSBIE",Context.MODE_PRIVATE);
        // One editor is kept and reused by every row's listeners, and each write path ends in
        // commit.
        editor=sharedPreferences.edit();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.addeddata_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            holder.tv_hno.setText(list.get(position).getRollno());
            holder.tv_sub.setText(list.get(position).getEntered_subject());
            // The listener is detached before clearCheck so that resetting a recycled row does not
            // reach the listener left by its previous binding. The reset also keeps a recycled row
            // from showing a choice made on another row.
            holder.rg.setOnCheckedChangeListener(null);
            holder.rg.clearCheck();
            // These listeners capture position as it was at bind time and read list.get(position)
            // only when fired, so they act on whatever entry sits at that index then.
            holder.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_yes) {
                        try {
                            editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeAdapter);
                            editor.putString(GlobalDeclarations.selectedBlankBarcode,new Gson().toJson(list.get(position)));
                            // commit writes synchronously, so both keys are stored before
                            // addedbarcodesCount runs and the host can read them.
                            editor.commit();
                            addedBarcodeInterface.addedbarcodesCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (checkedId == R.id.rb_no) {
                        addedBarcodeInterface.updateStatusCS(GlobalDeclarations.Yes, list.get(position));
                    }
                }
            });
            holder.tv_absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addedBarcodeInterface.updateStatusCS(GlobalDeclarations.Yes, list.get(position));
                }
            });
            holder.tv_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeAdapter);
                        editor.putString(GlobalDeclarations.selectedBlankBarcode,new Gson().toJson(list.get(position)));
                        editor.commit();
                        addedBarcodeInterface.addedbarcodesCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while binding is swallowed, which can leave the row partly filled.
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list object passed in, which the adapter holds by reference rather
        // than copying.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_main;
        TextView tv_hno, tv_sub, tv_barcodedara, tv_status;
        ImageView removeImg;
        RadioGroup rg;
        RadioButton rb_no;
        TextView  tv_absent, tv_present;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_main = itemView.findViewById(R.id.rl_main);
            tv_hno = itemView.findViewById(R.id.tv_hnoval);
            tv_sub = itemView.findViewById(R.id.tv_subval);
            removeImg = itemView.findViewById(R.id.removeImg);
            rg = itemView.findViewById(R.id.rg);
            rb_no = itemView.findViewById(R.id.rb_no);
            tv_absent = itemView.findViewById(R.id.tv_absent);
            tv_present = itemView.findViewById(R.id.tv_present);


        }
    }
}
