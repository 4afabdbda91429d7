/*
 * Builds a single report row from four shared record lists and shows it in a RecyclerView on the
 * reports layout, with the submit button and home icon hidden. The search box narrows the row as
 * its text changes. The lists are read once in onCreate, and any null list becomes an empty one
 * before the row is built.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReportsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.PendingReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pending records of one forwarded date, as DateSpinnerAdapter leaves them in
 * GlobalDeclarations.absentiesList, mallpracticesList, notofferedList and blankbarcodeList: one row
 * with the four counts, each opening its detail list.
 */
public class PendingActivity extends TimeZoneActivity {

    /**
     * The reports layout is reused, which is why its submit button and home icon are hidden below.
     */
    ActivityReportsBinding binding;
    PendingReportsAdapter pendingReportsAdapter;
    SharedPreferences sharedPreferences;
    private ArrayList<ReportsDataListEntity> pendingDateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports);
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        binding.header.headerTitle.setText(R.string.ccs_pending_date_title);
        binding.header.backBtn.setOnClickListener(v -> finish());
        binding.header.ivHome.setVisibility(View.GONE);
        // The list here is only for viewing, so the layout's submit action is removed.
        binding.btnSubmit.setVisibility(View.GONE);
        binding.profileLl.tvName.setText(sharedPreferences.getString(GlobalDeclarations.Name, ""));
        binding.profileLl.tvDes.setText(sharedPreferences.getString(GlobalDeclarations.Desg, ""));
        binding.profileLl.tvVersion.setText(Utils.getVersionName(this));

        ReportsDataListEntity entity = new ReportsDataListEntity();
        // DateSpinnerAdapter passes the lists only, not their date.
        entity.setDate("");
        // Each list goes through orEmpty, so the row never holds a null list even when no list was
        // stored for that category.
        entity.setNotOffered(orEmpty(GlobalDeclarations.notofferedList));
        entity.setBlankbarcodes(orEmpty(GlobalDeclarations.blankbarcodeList));
        entity.setMalpractices(orEmpty(GlobalDeclarations.mallpracticesList));
        entity.setAbsentees(orEmpty(GlobalDeclarations.absentiesList));
        // Always exactly one element, which is the row built above.
        pendingDateList = new ArrayList<>();
        pendingDateList.add(entity);

        // The adapter is created before the search listener, because afterTextChanged calls its
        // filter.
        pendingReportsAdapter = new PendingReportsAdapter(this, pendingDateList);
        binding.reportrecyclerview.setAdapter(pendingReportsAdapter);
        binding.reportrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the device's default locale before it reaches the
                // adapter's filter, which runs on every edit, including when the box is cleared to
                // "".
                pendingReportsAdapter.filter(s.toString().toLowerCase(Locale.getDefault()));
            }
        });
    }

    /**
     * Returns the given list itself, or a new empty ArrayList for null. It never returns null.
     */
    private static List<Absentee> orEmpty(List<Absentee> list) {
        return list != null ? list : new ArrayList<>();
    }
}
