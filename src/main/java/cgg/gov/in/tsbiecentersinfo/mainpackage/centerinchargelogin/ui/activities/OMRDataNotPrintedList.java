/*
 * Fills the header, a title strip and a list from values that other screens already stored. The
 * header shows the screen title, the app version and a back button. The strip shows the centre
 * name, the chosen exam date and the session from the "TSBIE" preferences. The list is bound once
 * in onCreate and is not reloaded afterwards.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityOmrdataNotPrintedListBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.OMRDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

/**
 * Read-only list of the added candidates whose OMR sheet was not printed, as
 * BarCodeCategoriesActivity left them in GlobalDeclarations.OMRNotPrintedDataList: name, hall
 * ticket and subject per row. Back returns to the categories screen.
 */
public class OMRDataNotPrintedList extends TimeZoneActivity {

    private ActivityOmrdataNotPrintedListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_omrdata_not_printed_list);
        SharedPreferences prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
        // The stored exam date is a DateSubjectsEntity in JSON form. When the key is absent, the
        // empty default makes Gson return null, and the date field below then shows nothing.
        DateSubjectsEntity dateSubjectsEntity = new Gson().fromJson(
                prefs.getString(GlobalDeclarations.selectedExamDateBean, ""), DateSubjectsEntity.class);

        binding.header.headerTitle.setText(getString(R.string.cdo_omr_not_printed));
        binding.header.versionTv.setVisibility(View.VISIBLE);
        binding.header.versionTv.setText(Utils.getVersionName(this));
        binding.header.backBtn.setOnClickListener(v -> onBackPressed());
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(prefs.getString(GlobalDeclarations.Name, ""));
        // The null check covers a missing or empty stored exam date, so the screen opens with a
        // blank date instead of failing.
        binding.title.date.setText(dateSubjectsEntity != null ? dateSubjectsEntity.getDate() : "");
        binding.title.tvExamsessionval.setText(prefs.getString(GlobalDeclarations.selectedExamSessionBean, ""));

        binding.rvOmr.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list held in GlobalDeclarations itself. The rows are whatever
        // was stored there before this screen opened.
        binding.rvOmr.setAdapter(new OMRDataAdapter(this, GlobalDeclarations.OMRNotPrintedDataList));
    }
}
