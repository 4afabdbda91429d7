/*
 * Lists malpractice report entries for a date chosen earlier, with a search box that filters them
 * as the user types. Session values come from the "TSBIE" shared preferences, and the name and
 * date fill the title bar. Rows come from GlobalDeclarations.getMalListReports, so that list must
 * be filled before this screen opens.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutMalReportsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.MallReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MalDataReports extends AppCompatActivity {

    LayoutMalReportsBinding binding;
    MallReportsAdapter mallReportsAdapter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * Each of these is read with an empty-string default, so a missing key shows as blank text
     * rather than null.
     */
    private String name, desg, roleId, token, centerCode, serviceType, date;
    ArrayList<PendingListEntity> overalllist, pendingListEntities;
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private int year, failedCnt = 0;
    private static final int RC_BARCODE_CAPTURE = 9001;
    private String scannedBarcodeData;
    private List<CenterInfoEntity> centerInfoEntities;
    private AutoCompleteTextView ac_barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_mal_reports);
        // A failure while reading preferences or filling the title is printed, and the screen
        // still opens with whatever was set before it.
        try {
            sharedPreferences = this.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            date = sharedPreferences.getString(GlobalDeclarations.selecteddatereports, "");
            year = Calendar.getInstance().get(Calendar.YEAR);
            // The leading space pads the static title text that comes from GlobalDeclarations.
            binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
            binding.title.centername.setText(name);
            binding.title.date.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The adapter is handed a copy of the shared list from GlobalDeclarations, so this screen
            // shows whatever was loaded into it before it opened, and a search leaves that list whole.
            mallReportsAdapter = new MallReportsAdapter(this, new ArrayList<>(GlobalDeclarations.getMalListReports));
            binding.malrecyclerview.setAdapter(mallReportsAdapter);
            binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(this));

            binding.inputSearch.setCursorVisible(true);

            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is lower-cased with the device locale before it reaches the
                    // adapter; how rows match that text is decided inside
                    // MallReportsAdapter.filter.
                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    mallReportsAdapter.filter(text);
                }
            });
            // The field is cleared after the watcher is attached, so any change this causes passes
            // through the filter as well.
            binding.inputSearch.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The header setup sits outside both try blocks, so a failure here is not caught.
        binding.header.headerTitle.setText(getResources().getString(R.string.mallpractices));
        // The back button only finishes, returning to whichever screen opened this one.
        binding.header.backBtn.setOnClickListener(view -> finish());
    }
}
