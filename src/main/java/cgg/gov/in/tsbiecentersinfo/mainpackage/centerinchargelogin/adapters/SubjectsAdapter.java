/*
 * Shows a list of SubjectEntity rows, each inflated from adapter_subjects through data binding and
 * held in its holder. On bind, the holder only flushes pending binding work. bind receives the
 * subject but does not set it on the binding, so each row shows what the layout binds by itself.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.AdapterSubjectsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.SubjectEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;

import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ItemHolder> {

    private Activity context;
    private List<SubjectEntity> subjects;
    private SubmitInterface submitInterface;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    public SubjectsAdapter(List<SubjectEntity> subjects, Activity context, SubmitInterface submitInterface) {
        this.context = context;
        this.subjects = subjects;
        this.submitInterface = submitInterface;
        sharedPreferences = context.getSharedPreferences("TSBIE", Activity.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout params but not attached. The binding object
        // is kept so that views need no findViewById lookups.
        AdapterSubjectsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_subjects, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int i) {
        holder.bind(subjects.get(i));
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so a null list shows nothing instead of
        // throwing.
        return (subjects != null && subjects.size() > 0) ? subjects.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        AdapterSubjectsBinding listItemBinding;

        ItemHolder(AdapterSubjectsBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.listItemBinding = listItemBinding;
        }

        /**
         * executePendingBindings applies queued binding changes immediately rather than on the
         * next frame, so the row is drawn with current values.
         */
        void bind(Object obj) {

            listItemBinding.executePendingBindings();
        }
    }
}
