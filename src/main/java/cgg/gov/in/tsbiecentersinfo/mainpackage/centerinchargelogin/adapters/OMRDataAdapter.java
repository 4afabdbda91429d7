/*
 * Shows a read-only list of added OMR entries, each row giving a candidate name, roll number and
 * subject name taken from the list passed to the constructor. The adapter keeps that list by
 * reference and reads it on every bind and count, so changes the caller makes to it show once the
 * caller notifies the adapter. There is no filtering and no click handling.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;

import com.google.gson.Gson;

import java.util.List;

public class OMRDataAdapter extends RecyclerView.Adapter<OMRDataAdapter.MyViewHolder> {    
    Context context;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always see the caller's
     * current contents.
     */
    List<AddedListEntity> list;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Gson gson;
    public OMRDataAdapter(Context context, List<AddedListEntity> listEntities) {

        this.context = context;
        this.list = listEntities;
        prefs = context.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attachment to the RecyclerView.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the item layout
        View v = inflater.inflate(R.layout.omrdata_item, parent, false);

        // create a MyViewHolder
        MyViewHolder holder = new MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        try {


            // Name, roll number and subject are set in that order; if any getter or setText
            // throws, the catch stops there and later fields keep what a recycled row last showed.
            holder.tv_name.setText(list.get(position).getCname());
            holder.tv_htno.setText(list.get(position).getRollno());


            holder.tv_subject.setText(list.get(position).getSubject_name());


        } catch (Exception e) {
            // Binding errors are caught and dropped rather than ending the list.
            e.toString();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_htno,  tv_subject;
        ImageView removeImg;
        RelativeLayout rl_main;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so later binds only set text.
            rl_main = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_htno = (TextView) itemView.findViewById(R.id.tv_htno);

            tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);

        }
    }
}
