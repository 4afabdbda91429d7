/*
 * Reads the officer name, centre code and token from the "TSBIE" preferences, and the device's
 * ANDROID_ID, once in onCreate, and sends them on each getReports call through the view model. A
 * "200" reply goes first through fillLists, which rebuilds the two shared lists, and only then
 * through setupViewPager, which puts a fresh adapter with both tabs on the pager. Any other reply
 * shows a network, session or error alert and leaves the lists as they were. Back always returns
 * to the dashboard instead of the previous screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReporttabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSLevelBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSPendingData;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.DateList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.ApprovedFragment;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.PendingFragment;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports of the exam centre, opened from the dashboard's drawer (which finishes itself). It fetches
 * barCodeDetails/statusReport for the signed-in officer's centre, fills
 * GlobalDeclarations.overallApprovedList and overallPendingList with one row per date (its four
 * record lists), and shows them in the Approved and Pending tabs. The refresh icon fetches again.
 */
public class ReportsTabActivity extends TimeZoneActivity {

    ActivityReporttabBinding binding;
    private BarcodeReportsNewViewmodel barcodeReportsNewViewmodel;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String name, centerCode, token, Device_id;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reporttab);
        // The view model comes from a custom factory that is given the binding and this activity.
        // The layout is then bound to it through setViewModel.
        barcodeReportsNewViewmodel = ViewModelProviders.of(this, new BarcodeReportsNewCustomViewModel(binding, this)).get(BarcodeReportsNewViewmodel.class);
        binding.setViewModel(barcodeReportsNewViewmodel);
        gson = new Gson();

        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        // The editor is kept for the session alert shown on a "600" reply.
        editor = sharedPreferences.edit();
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        // The device's ANDROID_ID is sent with every report request, together with the stored
        // name, centre code and token.
        Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        binding.headerTitle.setText(R.string.ccs_reports);
        binding.versionTv.setVisibility(View.VISIBLE);
        binding.versionTv.setText(Utils.getVersionName(this));
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        // Refresh repeats the same request with the values read in onCreate. It does not re-read
        // the preferences.
        binding.ivRefresh.setOnClickListener(v -> getReports());

        getReports();
    }

    /**
     * One request; its answer replaces both lists and rebuilds the tabs.
     */
    private void getReports() {
        // Each call observes the LiveData returned for this request, tied to this activity's
        // lifecycle.
        LiveData<CSLevelBean> reportsLiveData = barcodeReportsNewViewmodel.getBarcodesReport(name, centerCode, Device_id, token);
        reportsLiveData.observe(this, new Observer<CSLevelBean>() {
            @Override
            public void onChanged(CSLevelBean csLevelBean) {
                // Observers are removed on the first value, so one reply is handled once and later
                // values from this LiveData do not rerun the alerts or rebuild the tabs.
                reportsLiveData.removeObservers(ReportsTabActivity.this);
                // A null reply or a reply without a status code shows the network alert.
                if (csLevelBean == null || csLevelBean.getStatusCode() == null) {
                    ShowRetroAlert.show(ReportsTabActivity.this);
                } else if (csLevelBean.getStatusCode().equalsIgnoreCase("200")) {
                    fillLists(csLevelBean);
                    setupViewPager();
                } else if (csLevelBean.getStatusCode().equalsIgnoreCase("600")) {
                    // "600" shows the session alert with the preferences editor.
                    Utils.customSessionAlert(ReportsTabActivity.this, editor);
                } else {
                    Utils.customErrorAlert(ReportsTabActivity.this, getString(R.string.app_name), csLevelBean.getStatusMessage());
                }
            }
        });
    }

    private void fillLists(CSLevelBean csLevelBean) {
        // Both lists are cleared first, so a refresh replaces the earlier rows instead of
        // appending to them. A "200" reply with null data leaves both tabs empty.
        GlobalDeclarations.overallApprovedList.clear();
        GlobalDeclarations.overallPendingList.clear();
        if (csLevelBean.getData() == null) {
            return;
        }
        // Approved rows come one per entry of each centre's approvedList. Pending rows come one
        // per DateList nested inside each PendingList. For example, a centre with 2 approved
        // entries and pending lists holding 3 and 1 dates adds 2 approved rows and 4 pending rows.
        for (CSPendingData centre : csLevelBean.getData()) {
            if (centre.getApprovedList() != null) {
                for (Object approved : centre.getApprovedList()) {
                    // approvedList is read untyped; each entry has the keys of a DateList.
                    DateList dateList = gson.fromJson(gson.toJsonTree(approved), DateList.class);
                    GlobalDeclarations.overallApprovedList.add(toReportRow(dateList));
                }
            }
            if (centre.getPendingList() != null) {
                for (PendingList pendingList : centre.getPendingList()) {
                    if (pendingList.getDateList() != null) {
                        for (DateList dateList : pendingList.getDateList()) {
                            GlobalDeclarations.overallPendingList.add(toReportRow(dateList));
                        }
                    }
                }
            }
        }
    }

    /**
     * A date's row; a list missing from the reply counts as empty, since the rows show list sizes.
     */
    private ReportsDataListEntity toReportRow(DateList dateList) {
        ReportsDataListEntity row = new ReportsDataListEntity();
        row.setDate(dateList.getDate());
        row.setNotOffered(orEmpty(dateList.getNotOffered()));
        row.setBlankbarcodes(orEmpty(dateList.getBlankbarcodes()));
        row.setMalpractices(orEmpty(dateList.getMalpractices()));
        row.setAbsentees(orEmpty(dateList.getAbsentees()));
        // The four flags are copied as they arrive, including null. Only the record lists are
        // replaced when missing.
        row.setNotOfferedFlag(dateList.getNotOfferedFlag());
        row.setBlankbarcodesFlag(dateList.getBlankbarcodesFlag());
        row.setMalpracticesFlag(dateList.getMalpracticesFlag());
        row.setAbsenteesFlag(dateList.getAbsenteesFlag());
        return row;
    }

    /**
     * Returns the list itself, or a new empty ArrayList when it is null.
     */
    private static List<Absentee> orEmpty(List<Absentee> list) {
        return list != null ? list : new ArrayList<>();
    }

    private void setupViewPager() {
        // A new adapter is built on every successful reply, with Approved at position 0 and
        // Pending at position 1. setupWithViewPager then takes the tab titles from it.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(new ApprovedFragment(), getString(R.string.ccs_tab_approved));
        adapter.addFragment(new PendingFragment(), getString(R.string.ccs_tab_pending));
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    /**
     * The dashboard finished itself when it opened this screen, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        // fromMPIN is cleared before the dashboard is opened again.
        GlobalDeclarations.fromMPIN = "";
        Intent intent = new Intent(ReportsTabActivity.this, DashboardMenuActivity.class);
        // CLEAR_TOP closes any screens above an existing dashboard in the task. This screen then
        // finishes itself as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
