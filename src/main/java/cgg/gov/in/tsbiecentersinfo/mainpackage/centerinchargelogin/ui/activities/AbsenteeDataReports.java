/*
 * Shows a searchable list of report rows. On creation it reads the name, centre code, token,
 * designation, role, service type and chosen report date from the TSBIE shared preferences, and
 * puts the title, name and date in the header. It hands a copy of
 * GlobalDeclarations.getAbsenteeListReports to an AbsReportsAdapter shown in a vertical
 * RecyclerView. Each edit of the search box lowercases the text and passes it to the adapter's
 * filter, and the back button closes the screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutAbsenteeReportsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AbsReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AbsenteeDataReports extends AppCompatActivity {

    private String name, centerCode, token, desg, roleId, serviceType, date;

    private int year;

    private static final int RC_BARCODE_CAPTURE = 9001;

    private String scannedBarcodeData;

    private int failedCnt = 0;

    private AutoCompleteTextView ac_barcode;

    public List<CenterInfoEntity> barcodesList = new ArrayList<>();

    private List<CenterInfoEntity> centerInfoEntities;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    ArrayList<PendingListEntity> pendingListEntities;
    ArrayList<PendingListEntity> overalllist;
    AbsReportsAdapter absReportsAdapter;
    LayoutAbsenteeReportsBinding binding;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step, and every binding
        // access below depends on this running first.
        binding =
                DataBindingUtil.setContentView(AbsenteeDataReports.this,
                        R.layout.layout_absentee_reports);

        // Any exception while reading preferences or filling the header is only printed, so the
        // screen still opens, with the fields left at whatever they held when it was thrown.
        try {

            // The file name must match wherever these keys are written; otherwise each getString
            // below falls back to its empty default and the header shows blank text.
            sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            date = sharedPreferences.getString(GlobalDeclarations.selecteddatereports, "");

            Calendar c = Calendar.getInstance();
            // The calendar year in the device's default time zone, taken when the screen is
            // created.
            year = c.get(Calendar.YEAR);

            // A single space is put before the shared title text.
            binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
            binding.title.centername.setText(name);
            binding.title.date.setText(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The adapter takes a copy of the shared static list, so whatever fills
            // GlobalDeclarations.getAbsenteeListReports must run before this screen opens, and a
            // search leaves that list whole.
            absReportsAdapter = new AbsReportsAdapter(AbsenteeDataReports.this, new ArrayList<>(GlobalDeclarations.getAbsenteeListReports));
            binding.absrecyclerview.setAdapter(absReportsAdapter);
            binding.absrecyclerview.setLayoutManager(new LinearLayoutManager(this));
            binding.inputSearch.setCursorVisible(true);
            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // Reads the text from the view rather than from the Editable argument, which
                    // holds the same text here. Lowercasing uses the device locale, so a query of
                    // "ABC" reaches the filter as "abc".
                    String query = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    absReportsAdapter.filter(query);
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }
            });
            // setText fires afterTextChanged, so the adapter's filter is called once with an empty
            // query as soon as the watcher is attached.
            binding.inputSearch.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside both try blocks, so an exception here is not caught and ends onCreate.
        binding.header.headerTitle.setText(getResources().getString(R.string.absenties));
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity returns to whatever screen is below it on the back stack.
                AbsenteeDataReports.this.finish();
            }
        });
    }


}
