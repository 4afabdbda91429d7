/*
 * Lists absentee records (barcode, roll number, subject) with a delete icon on each row. Tapping
 * the icon opens a confirmation dialog, and YES passes that row's barcode to the hosting Context,
 * which must implement DeleteInterface and carries out the deletion. The adapter never changes its
 * own list or refreshes itself, so any change in what is shown has to come from outside it.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;

import com.google.gson.Gson;

import java.util.List;

public class AbsentiesAdapter extends RecyclerView.Adapter<AbsentiesAdapter.MyViewHolder>
{

    Context context;
    List<AbsentiesEntity>list;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Gson gson;
    DeleteInterface deleteInterface;

    public AbsentiesAdapter(Context context, List<AbsentiesEntity> list)
    {

        this.context=context;
        this.list=list;
        prefs = this.context.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor= prefs.edit();
        gson=new Gson();
        // The cast ties the adapter to a host that implements DeleteInterface. Any other Context
        // throws ClassCastException here, before the adapter can be used.
        deleteInterface=(DeleteInterface)context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.absenties_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        try
        {

            // tv_date is bound to the tv_barcodedara view and shows the barcode, not a date.
            holder.tv_date.setText(list.get(position).getAbsbarcode());

            holder.tv_htno.setText(list.get(position).getRollno());

            holder.tv_subject.setText(list.get(position).getSubject());

            // Rows whose barcode is "x", in any case, cannot be deleted. A null barcode does not
            // match "x", so the row stays deletable and the rest of this binding, including the
            // click listener, still runs.
            if ("x".equalsIgnoreCase(list.get(position).getAbsbarcode()))
            {
                holder.removeImg.setVisibility(View.GONE);
            }else {
                holder.removeImg.setVisibility(View.VISIBLE);
            }


            // A new listener is set on every bind, replacing the one a recycled holder carried, so
            // a tap acts on the row most recently bound to this holder.
            holder.removeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete?");
                    // Non-cancelable: back presses and outside taps do not close it, so the user
                    // must press YES or NO.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete this item?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try{
                                // Uses the position captured when the row was bound. An index
                                // error or a failure in the host is caught and printed, and the
                                // button still closes the dialog.
                                deleteInterface.deleteRec(list.get(position).getAbsbarcode());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
            });

        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout rl_main;
        TextView tv_date,tv_htno,tv_subject;
        ImageView removeImg;
        public MyViewHolder(View itemView) {
            super(itemView);
            rl_main=itemView.findViewById(R.id.rl_main);
            tv_date=itemView.findViewById(R.id.tv_barcodedara);
            tv_htno=itemView.findViewById(R.id.tv_htno);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            removeImg=itemView.findViewById(R.id.removeImg);
        }
    }
    
}
