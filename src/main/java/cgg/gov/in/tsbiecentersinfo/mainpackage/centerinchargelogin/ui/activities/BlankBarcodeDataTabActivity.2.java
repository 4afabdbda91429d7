package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.CommonStatusCodes;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab screen for blank barcode data. It handles blank barcode scans (9001) and hall ticket scans
 * (9002).
 */
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {

    /**
     * Static, so the list is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static ArrayList<PendingListEntity> pendingListEntities;
    private String htno_barcode;
    private String selHtno, selStream;
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    private AutoCompleteTextView hno;

    TextView scan_hallticket;
    LayoutBlankDataBinding binding;
    PendingListEntity addedBlankBarcodeEntity;
    Spinner sp_usage;
    private AddedListRepository addedListRepository;
    ArrayList<PendingListEntity> overalllist;
    ArrayList<PendingListEntity> overallHTlist;
    List<String> HtList, HtList1;
    private List<String> mUsageNamesList;
    private List<String> mUsageNamesgeneralList;
    SharedPreferences sharedPreferences;
    private String scanflag;
    private int failedCnt = 0;
    private String SelectedDate;
    private String scannedBarcodeData;
    private TabAdapter adapter;
    private CenterInfoRepository centerInfoRepository;
    CSStatusdataInfoRepository csStatusdataInfoRepository;

    /**
     * Loads the undeleted blank code rows for SelectedDate into pendingListEntities, then shows
     * the tabs.
     */
    private void getPendingListdata() {
        LiveData<List<PendingListEntity>> _pendingListLivData = csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate, getResources().getString(R.string.blankcodes), "false");
        _pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendingdatainfoEntities) {
                // Observers are removed on the first delivery, so each call rebuilds the pager
                // once, and later database changes do not rebuild it again.
                _pendingListLivData.removeObservers(BlankBarcodeDataTabActivity.this);

                // Only a non-empty result replaces the shared static list. An empty or null result
                // keeps the previous entries, but the pager is still rebuilt and switched to
                // scanflag.
                if (csPendingdatainfoEntities != null && csPendingdatainfoEntities.size() > 0) {
                    pendingListEntities.clear();

                    pendingListEntities.addAll(csPendingdatainfoEntities);
                    if (pendingListEntities.size() > 0) {
                        if (addedBlankBarcodeEntity != null) {
                            // The status update runs only when the scanner was opened from the
                            // blank barcode adapter and an added entity is set. The roll number of
                            // that entity is marked Yes for the selected date.
                            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                                addedListRepository.updateStatus(BlankBarcodeDataTabActivity.this, addedBlankBarcodeEntity.getRollno(), GlobalDeclarations.Yes, GlobalDeclarations.Yes, SelectedDate);
                            }
                        }
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);

                    } else {
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }
                } else {
                    setupViewPager(binding.pager);
                    switchToTab(scanflag);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001: blank barcode scan, 9002: hall ticket scan
        if (requestCode == 9001) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    scannedBarcodeData = data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                    if (scannedBarcodeData != null && scannedBarcodeData.length() > 0) {
                        // failedCnt is shared by both request codes. A good scan of either kind
                        // resets it. For example, two empty blank-barcode results followed by one
                        // empty hall-ticket result reach 3 on the hall-ticket path.
                        failedCnt = 0;
                        if (overalllist.size() > 0) {
                            boolean res = false;
                            for (int i = 0; i < overalllist.size(); i++) {
                                if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                    // A barcode counts as already scanned only if a non-deleted
                                    // entry in the blank codes category matches it. The match
                                    // ignores case. The flag and the category must be non-null
                                    // here.
                                    if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("false") && overalllist.get(i).getCategoryType().equalsIgnoreCase(getResources().getString(R.string.blankcodes))) {
                                        res = true;
                                        break;
                                    }
                                }
                            }
                            if (res) {
                                // When the scanner was opened from the blank barcode adapter, the
                                // pager is rebuilt on tab "1" before the alert shows.
                                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                                    setupViewPager(binding.pager);
                                    switchToTab("1");
                                }
                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Barcode already scanned");
                            } else {
                                // If there is no live match, a matching entry flagged as deleted
                                // gets its own alert, whatever its category. Only barcodes never
                                // seen go on to the repository check.
                                boolean result = false;
                                for (int i = 0; i < overalllist.size(); i++) {
                                    if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                        if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("true")) {
                                            result = true;
                                            break;
                                        }
                                    }
                                }
                                if (result) {
                                    BlankcodeAlert();
                                } else {
                                    csStatusdataInfoRepository.checkBlankBarcodeTable(BlankBarcodeDataTabActivity.this, scannedBarcodeData);
                                }
                            }
                        }

                    } else {
                        // An empty result from the adapter path also returns to tab "1" before it
                        // is counted.
                        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                            setupViewPager(binding.pager);
                            switchToTab("1");
                        }
                        // A null or empty scan counts as a failure. On the third failure in a row
                        // the counter resets to 0 and manual barcode entry opens.
                        failedCnt = failedCnt + 1;
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            } else {
                // A non-SUCCESS result code only shows a toast and does not change failedCnt.
                Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 9002) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    htno_barcode = data.getExtras().getString("SCANNED_HALLTICKET");
                    if (htno_barcode != null && htno_barcode.length() > 0) {
                        failedCnt = 0;
                        if (overalllist.size() > 0) {
                            boolean res1 = false;
                            for (int i = 0; i < overalllist.size(); i++) {
                                if (htno_barcode.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                    if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("false") && overalllist.get(i).getCategoryType().equalsIgnoreCase(getResources().getString(R.string.blankcodes))) {
                                        res1 = true;
                                        break;
                                    }
                                }
                            }
                            if (res1) {
                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Barcode already scanned");
                            } else {
                                csStatusdataInfoRepository.checkCenterInfodata(BlankBarcodeDataTabActivity.this, htno_barcode, SelectedDate);
                            }
                        }
                    } else {
                        failedCnt = failedCnt + 1;
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            // After three failed hall ticket scans, the scan button is hidden and
                            // the hall ticket field is turned on for typed input.
                            scan_hallticket.setVisibility(View.GONE);
                            hno.setFocusableInTouchMode(true);
                            hno.setClickable(true);
                            hno.setEnabled(true);

                            HtList.clear();
                            for (int i = 0; i < overallHTlist.size(); i++) {

                                HtList1.add(overallHTlist.get(i).getRollno());
                            }
                            for (int i = 0; i < HTnoList.size(); i++) {

                                HtList.add(HTnoList.get(i).getRollno());
                            }
                            // removeAll drops every roll number already in overallHTlist, so the
                            // dropdown only offers hall tickets that are not yet added.
                            if (HtList1.size() > 0) {
                                HtList.removeAll(HtList1);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
                            // Suggestions appear only after 10 characters have been typed.
                            hno.setThreshold(10);
                            hno.setAdapter(adapter);
                            hno.setTextColor(getResources().getColor(R.color.selected_blue));
                            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selHtno = parent.getItemAtPosition(position).toString();
                                    // The stream of the chosen roll number decides the usage list:
                                    // "V" loads categories_v and "G" loads categories. Any other
                                    // value leaves the spinner as it was. A null stream throws
                                    // here.
                                    centerInfoRepository.getStream(selHtno).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            selStream = s;
                                            if (selStream.equalsIgnoreCase("V")) {
                                                loadUsageSpinner();
                                            } else if (selStream.equalsIgnoreCase("G")) {
                                                loadUsageSpinnerGeneral();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            } else {


                Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills the usage spinner for stream V and preselects GlobalDeclarations.UsageType when it is
     * set.
     */
    private void loadUsageSpinner() {
        mUsageNamesList = Arrays.asList(getResources().getStringArray(R.array.categories_v));
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, mUsageNamesList);

        sp_usage.setAdapter(spinnerArrayAdapter);
        if (GlobalDeclarations.UsageType != null) {
            // getPosition returns -1 when UsageType is not one of the array entries.
            int spinnerPosition = spinnerArrayAdapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }


    /**
     * Same as loadUsageSpinner, but uses the general categories array for stream G.
     */
    private void loadUsageSpinnerGeneral() {
        mUsageNamesgeneralList = Arrays.asList(getResources().getStringArray(R.array.categories));
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, mUsageNamesgeneralList);

        sp_usage.setAdapter(spinnerArrayAdapter);
        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = spinnerArrayAdapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }

}
