/*
 * RecyclerView adapter for exam-date rows built with data binding. Each row's colour reflects its
 * server status and editable flag. A tap parses the row date and refuses dates in the future. It
 * opens BarCodeCategoriesActivity only when the row is editable with status "0", after saving the
 * row as JSON and its exam session to the "TSBIE" preferences. Every other case shows an alert
 * explaining why the row cannot be opened.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.AdapterExamDatesBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BarCodeCategoriesActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamDatesAdapter extends RecyclerView.Adapter<ExamDatesAdapter.ItemHolder> {

    private List<DateSubjectsEntity> examDates;
    private Activity context;
    SubmitInterface submitInterface;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    public ExamDatesAdapter(List<DateSubjectsEntity> examDates, Activity context, SubmitInterface submitInterface) {
        this.context = context;
        this.examDates = examDates;
        this.submitInterface = submitInterface;
        // Uses the same "TSBIE" preferences file as the click handler below.
        sharedPreferences = context.getSharedPreferences("TSBIE", context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterExamDatesBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_exam_dates, parent, false);
        return new ItemHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExamDatesAdapter.ItemHolder holder, final int i) {
        final DateSubjectsEntity dataModel = examDates.get(i);
        holder.listItemBinding.setExamDates(dataModel);
        // Colour table: status "0" and editable gives blue with white text; status "0" and not
        // editable gives gray with black text; status "1" gives green with white text. Any other
        // status leaves the recycled row's previous colours. A null status throws
        // NullPointerException.
        if (dataModel.getServer_status().equalsIgnoreCase("0")) {

            if (dataModel.isEditable()) {
                holder.listItemBinding.llExamDate.setBackgroundColor(context.getResources().getColor(R.color.selected_blue));
                holder.listItemBinding.tvExamDate.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                holder.listItemBinding.llExamDate.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                holder.listItemBinding.tvExamDate.setTextColor(context.getResources().getColor(R.color.black));
            }

        } else if (dataModel.getServer_status().equalsIgnoreCase("1")) {
            holder.listItemBinding.llExamDate.setBackgroundColor(context.getResources().getColor(R.color.btn_green));
            holder.listItemBinding.tvExamDate.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.listItemBinding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Parses at midnight in the default time zone. For a row dated today, any
                    // later moment today passes after(), so today is allowed and only future dates
                    // are refused. An unparseable date only prints the stack trace, and the user
                    // sees nothing.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = sdf.parse(dataModel.getDate());
                    if (new Date().after(date)|| new Date().equals(date)) {
                        // Opening requires both conditions; the else branch below splits the
                        // refusals by status.
                        if (dataModel.isEditable() && dataModel.getServer_status().equalsIgnoreCase("0")) {

                            // saving to sharedPref
                            SharedPreferences sharedPreferences = context.getSharedPreferences("TSBIE", context.MODE_PRIVATE);
                            editor = sharedPreferences.edit();
                            Gson gson = new Gson();
                            // Gson serialises the whole entity, which is stored under the
                            // selectedExamDateBean key.
                            String json = gson.toJson(dataModel);
                            editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                            // The session is read through the holder's current adapter position,
                            // not the captured dataModel. The two name the same row unless the
                            // list changed after binding.
                            editor.putString(GlobalDeclarations.selectedExamSessionBean, examDates.get(holder.getAdapterPosition()).getExamSession());
                            // commit() writes synchronously, so both values are stored before the
                            // next activity starts.
                            editor.commit();
                            context.startActivity(new Intent(context, BarCodeCategoriesActivity.class));

                        } else {
                            // Status "1" means the record was already forwarded. Status "0" that
                            // is not editable, or any other status, gets the "complete previous
                            // records" message.
                            if (dataModel.getServer_status().equalsIgnoreCase("1")) {
                                Utils.customAlert(context, context.getString(R.string.app_name), "Record already forwarded to CS");

                            } else {
                                Utils.customAlert(context, context.getString(R.string.app_name), "Please complete previous records");

                            }
                        }
                    } else {
                        Utils.customAlert(context, context.getString(R.string.app_name), "Data submission for future date is not allowed.");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs pending data-binding updates now, so the row shows the new entity immediately
        // rather than on the next frame.
        holder.bind(dataModel);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows instead of throwing.
        return examDates != null && examDates.size() > 0 ? examDates.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        AdapterExamDatesBinding listItemBinding;

        ItemHolder(AdapterExamDatesBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.listItemBinding = listItemBinding;
        }

        /**
         * The argument is ignored; only pending bindings are flushed.
         */
        void bind(Object obj) {
            listItemBinding.executePendingBindings();
        }
    }
}
