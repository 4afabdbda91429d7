/*
 * Fills a list with grievance categories, one inflated row per entry of the row list passed in,
 * showing each category's name and an icon that Picasso fetches. Tapping a row stores the category
 * id in the shared GlobalDeclarations.GRV_ID. It then opens GrievanceComplaintActivity with the
 * same id as the "GRV_ID" extra.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DynamicGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage.DynamicGrievanceActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage.GrievanceComplaintActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DynamicGrievanceAdapter extends BaseAdapter {
    private Context mContext;
    List<DynamicGrievanceBean.ROW> rowList;
    ProgressDialog dialog;

    public DynamicGrievanceAdapter(DynamicGrievanceActivity readViewAcitivity, List<DynamicGrievanceBean.ROW> robj) {
        mContext = readViewAcitivity;
        rowList = robj;
    }

    @Override
    public int getCount() {
        return rowList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the row object, the same value getItemId gives.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused, so
        // each call costs one inflation.
        view = LayoutInflater.from(mContext).inflate(R.layout.dynamic_grievance_adapter_view, viewGroup, false);

        TextView name = (TextView) view.findViewById(R.id.tv_grievance_name);
        final ImageView icon = (ImageView) view.findViewById(R.id.iv_grievance_icon);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);

        name.setText(rowList.get(position).getCATEGORYNAME());
        // All whitespace is stripped from the image URL before loading, so "img/a b.png" becomes
        // "img/ab.png".
        String url=rowList.get(position).getIMAGEURL().replaceAll("\\s+", "");
        try {
            // The progress animation shows while the image loads, and the warning drawable
            // replaces it if the load fails. The image is scaled to 80 by 80 pixels, and the
            // callback's empty methods take no further action on success or failure.
            Picasso.get().load(url).error(R.drawable.warning).resize(80, 80).placeholder(R.drawable.progress_animation).
                    into(icon, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes into the shared global and also into the intent extra, turned into
                // text by concatenation with an empty string.
                GlobalDeclarations.GRV_ID=rowList.get(position).getCATEGORYID();
                Intent fp = new Intent(mContext, GrievanceComplaintActivity.class);
                fp.putExtra("GRV_ID",rowList.get(position).getCATEGORYID()+"");
                mContext.startActivity(fp);
            }
        });

        return view;
    }
}
