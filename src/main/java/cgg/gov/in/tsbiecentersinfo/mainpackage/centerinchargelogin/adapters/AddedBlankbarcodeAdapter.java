/*
 * Shows blank-barcode entries (hno and subject) and lets the user mark each one either way,
 * through the yes/no radio pair or the present/absent text views. The yes and present actions
 * store a scanner-origin marker and the row as JSON in the "TSBIE" shared preferences, then call
 * addedbarcodesCount on the host. The no and absent actions call updateStatus on the host with the
 * row. The host Context must implement AddedBarcodeInterface.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.gson.Gson;

import java.util.List;

public class AddedBlankbarcodeAdapter extends RecyclerView.Adapter<AddedBlankbarcodeAdapter.MyViewHolder> {

    private Context context;
    private List<BlankBarcodeEntity> list;
    private AddedBarcodeInterface addedBarcodeInterface;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public AddedBlankbarcodeAdapter(Context context, List<BlankBarcodeEntity> list) {

        this.context = context;
        this.list = list;
        // Any Context that does not implement AddedBarcodeInterface throws ClassCastException
        // here, at construction.
        addedBarcodeInterface = (AddedBarcodeInterface) this.context;
        sharedPreferences = context.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    @Override
    public AddedBlankbarcodeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.addeddata_item, parent, false);
        return new AddedBlankbarcodeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AddedBlankbarcodeAdapter.MyViewHolder holder, final int position) {
        try {

            holder.tv_hno.setText(list.get(position).getHno());

            holder.tv_sub.setText(list.get(position).getEntered_subject());

            // The listener is detached before clearCheck, so resetting a recycled row's selection
            // triggers no handler. Each bind therefore starts with neither radio checked, and a
            // choice is not kept when the row scrolls away and back.
            holder.rg.setOnCheckedChangeListener(null);
            holder.rg.clearCheck();

            // Every lookup in these listeners uses the position captured at bind time.
            holder.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // rb_yes runs the same steps as tv_present, and rb_no, like tv_absent, calls
                    // updateStatus with GlobalDeclarations.Yes. Keep each pair matching when
                    // changing one of them.
                    if (checkedId == R.id.rb_yes) {
                        try {

                            editor.putString(GlobalDeclarations.openScannerFrom,GlobalDeclarations.fromBlankBarcodeAdapter);

                            // The whole entity is serialized by Gson and stored as a JSON string
                            // under the selectedBlankBarcode key, replacing any earlier selection.
                            editor.putString(GlobalDeclarations.selectedBlankBarcode, new Gson().toJson(list.get(position)));

                            // commit writes synchronously, so both values are saved before
                            // addedbarcodesCount is called on the host.
                            editor.commit();

                            addedBarcodeInterface.addedbarcodesCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (checkedId == R.id.rb_no) {

                        addedBarcodeInterface.updateStatus(GlobalDeclarations.Yes, list.get(position));

                    }
                }
            });

            holder.tv_absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time row and the same status value as the rb_no branch.
                    addedBarcodeInterface.updateStatus(GlobalDeclarations.Yes, list.get(position));
                }
            });

            holder.tv_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        editor.putString(GlobalDeclarations.openScannerFrom,GlobalDeclarations.fromBlankBarcodeAdapter);

                        editor.putString(GlobalDeclarations.selectedBlankBarcode, new Gson().toJson(list.get(position)));

                        editor.commit();

                        // Same sequence as the rb_yes branch, so a tap and a radio choice leave
                        // identical preference values.
                        addedBarcodeInterface.addedbarcodesCount();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

        TextView tv_barcodedara, tv_status, tv_hno, tv_sub,tv_absent,tv_present;

        RelativeLayout rl_main;

        ImageView removeImg;

        RadioGroup rg;

        RadioButton rb_no;

        public MyViewHolder(View itemView) {
            super(itemView);


            rl_main = itemView.findViewById(R.id.rl_main);
            tv_hno = itemView.findViewById(R.id.tv_hnoval);
            tv_sub = itemView.findViewById(R.id.tv_subval);
            removeImg = itemView.findViewById(R.id.removeImg);
            rg = itemView.findViewById(R.id.rg);
            rb_no = itemView.findViewById(R.id.rb_no);
            tv_absent=itemView.findViewById(R.id.tv_absent);
            tv_present=itemView.findViewById(R.id.tv_present);


        }
    }
}
