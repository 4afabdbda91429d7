/*
 * Shows report rows from the global GlobalDeclarations.getBlankListReports list, with a search box
 * that filters them as the user types. onCreate reads the user, center and session values from the
 * "TSBIE" shared preferences and fills the title with the name and the report date. It then binds
 * a BlankReportsAdapter to the recycler view and passes each search text to the adapter's filter.
 * The header back button finishes the activity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankReportsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BlankDataReports extends TimeZoneActivity {
    LayoutBlankReportsBinding binding;
    SharedPreferences sharedPreferences;
    ArrayList<PendingListEntity> overalllist;
    ArrayList<PendingListEntity> pendingListEntities;
    private int year;
    private String name;
    private String token;
    private String desg;
    private String centerCode;
    private String roleId;
    private String serviceType;
    SharedPreferences.Editor editor;
    BlankReportsAdapter blankReportsAdapter;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private static final int RC_BARCODE_CAPTURE = 9001;
    private AutoCompleteTextView ac_barcode;
    private String date;
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private String scannedBarcodeData;
    private List<CenterInfoEntity> centerInfoEntities;
    private int failedCnt=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_blank_reports);
        // Preference reads and title setup are wrapped together, so an exception is printed and
        // the screen still opens, with fields after the failing step left unset.
        try {


            sharedPreferences = getSharedPreferences("TSBIE", 0);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            // The report date comes from its own key, selecteddatereports, and is shown as stored,
            // with no parsing.
            date = sharedPreferences.getString(GlobalDeclarations.selecteddatereports, "");

            year = Calendar.getInstance().get(Calendar.YEAR);
            binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
            binding.title.centername.setText(name);
            binding.title.date.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Adapter and search setup have a separate try, so a failure here does not undo the title
        // already filled above.
        try {
            // The adapter is given a copy of the shared global report list, so that list must be
            // filled before this screen opens, and a search leaves it whole.
            blankReportsAdapter = new BlankReportsAdapter(this, new ArrayList<>(GlobalDeclarations.getBlankListReports));
            binding.blankrecyclerview.setAdapter(blankReportsAdapter);
            binding.blankrecyclerview.setLayoutManager(new LinearLayoutManager(this));
            binding.inputSearch.setCursorVisible(true);


            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The whole field text is lowercased with the device locale before filtering.
                    // For example, typing "AB12" sends "ab12" to the adapter.
                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    blankReportsAdapter.filter(text);
                }
            });
            // Setting the text after the watcher is attached triggers afterTextChanged once, so
            // filter runs with an empty query before any typing.
            binding.inputSearch.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.header.headerTitle.setText(getResources().getString(R.string.blankcodes));
        // Back only finishes this activity, returning to whatever screen launched it.
        binding.header.backBtn.setOnClickListener(v -> finish());

    }

}
