/*
 * Shows SubmitPreviewModel rows through the item_preview_submit binding and sets each row's model
 * as the binding's data. On each bind, the barcode section is hidden for an "x" barcode. The
 * status section is shown only when the title given at construction matches the blankcodes string
 * resource, ignoring case. Both visibilities are set on every bind, so a reused holder never keeps
 * a previous row's state. bind then flushes the bindings at once.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ItemPreviewSubmitBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitPreviewModel;

import java.util.List;

public class SubmitPreviewAdapter extends RecyclerView.Adapter<SubmitPreviewAdapter.ItemHolder> {

    Context context;
    List<SubmitPreviewModel> list;
    /**
     * Compared with R.string.blankcodes on every bind, so it must not be null.
     */
    String title;

    public SubmitPreviewAdapter(Context context, List<SubmitPreviewModel> list, String title) {
        this.context = context;
        this.list = list;
        this.title = title;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPreviewSubmitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_preview_submit, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int i) {
        SubmitPreviewModel binObj = list.get(i);
        // The data is set before bind calls executePendingBindings, so the row's views are filled
        // within this call.
        holder.itemPreviewSubmitBinding.setData(binObj);
        // A barcode equal to "x" in any case hides the barcode section, and a null barcode throws.
        // Any other barcode shows it again, so a reused holder matches its current row.
        if (binObj.getBarcode().equalsIgnoreCase("x"))
            holder.itemPreviewSubmitBinding.llBarcode.setVisibility(View.GONE);
        else
            holder.itemPreviewSubmitBinding.llBarcode.setVisibility(View.VISIBLE);
        holder.bind(binObj);
        // Example: with a title equal to the blankcodes text, every row shows statusll. With any
        // other title, every row hides it.
        if (title.equalsIgnoreCase(context.getString(R.string.blankcodes))) {
            holder.itemPreviewSubmitBinding.statusll.setVisibility(View.VISIBLE);
        } else {
            holder.itemPreviewSubmitBinding.statusll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ItemPreviewSubmitBinding itemPreviewSubmitBinding;

        ItemHolder(ItemPreviewSubmitBinding itemPreviewSubmitBinding) {
            super(itemPreviewSubmitBinding.getRoot());
            this.itemPreviewSubmitBinding = itemPreviewSubmitBinding;
        }

        /**
         * The argument is ignored. The data was already set in onBindViewHolder, and this only
         * applies it to the views immediately.
         */
        void bind(Object obj) {

            itemPreviewSubmitBinding.executePendingBindings();
        }
    }
}
