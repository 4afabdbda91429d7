/*
 * Shows the absentee records for the selected exam date and lets the user add more by scanning a
 * barcode or, after three empty scan results, by typing a hall ticket number. onCreate reads the
 * date, centre code, name and session from the TSBIE shared preferences and starts three LiveData
 * queries: hall tickets into barcodesList, absentee rows into the list adapter, and all stored
 * rows for the date into overalllist. A scanned or typed barcode is checked against overalllist
 * and, if new, passed to the repository's checkCenterInfodata, which answers through
 * checkCenterInfoResult; that callback builds a PendingListEntity and inserts it. Deletes go to
 * the repository through deleteCSRecord and return through deleteRecordResult, which reloads the
 * list.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.CommonStatusCodes;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutAbsentiesDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AbsentiesDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AbsentiesData extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface,
        SyncCenterInfoInterface {
    /**
     * Request code passed to startActivityForResult for the scanner screen and matched in
     * onActivityResult; results with any other request code are ignored there.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Both are read once in onCreate with an empty-string default; SelectedDate keys every
     * repository query on this screen and CenterId is stamped on each inserted record.
     */
    private String SelectedDate,CenterId;
    LayoutAbsentiesDataBinding binding;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * Rows shown in the absentee list; refilled in place by getPendingListdata, and replaced with
     * a new empty list in deleteRecordResult when no rows remain.
     */
    ArrayList<PendingListEntity> pendingListEntities;
    /**
     * Every record stored for the selected date, kept current by a live observer; used to reject
     * barcodes that were already recorded and to trim suggestions in the manual entry dialog.
     */
    ArrayList<PendingListEntity> overalllist;
    AbsentiesDataAdapter absentiesDataAdapter;
    PendingListEntity pendingListEntity;
    /**
     * failedCnt counts scan results that came back with no barcode; it resets on any non-empty
     * scan and again on reaching three.
     */
    private int year, failedCnt = 0;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    CenterInfoEntity centerInfoEntity;
    private List<CenterInfoEntity> centerInfoEntities;
    /**
     * Holds the barcode from the last scan, or the barcode looked up from the roll number typed in
     * the manual dialog.
     */
    private String scannedBarcodeData;
    private String name,examSession;
    private AutoCompleteTextView ac_barcode;
    /**
     * Hall ticket entries for the date, refreshed by the onCreate observer only when the query
     * returns a non-empty list, so an empty result keeps the previous contents.
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    /**
     * Set on each pass of the manual entry OK loop; it is still false after the loop when no roll
     * number matched the typed text, which raises the invalid hall ticket alert.
     */
    boolean flag1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_absenties_data);
        // Missing keys become empty strings, so the queries below still run, with an empty date,
        // instead of failing.
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");
        CenterId=sharedPreferences.getString(GlobalDeclarations.CenterCode,"");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(getApplicationContext());

        examSession = sharedPreferences.getString(GlobalDeclarations.CSexamsession, "");
        binding.title.tvExamsessionval.setText(examSession);
        pendingListEntities = new ArrayList<>();
        overalllist = new ArrayList<>();
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.absenties));
        binding.title.rlScanner.setVisibility(View.VISIBLE);
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clears fromMPIN before returning to the dashboard; FLAG_ACTIVITY_CLEAR_TOP removes
        // activities stacked above an existing dashboard instance.
        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN = "";
                Intent i = new Intent(AbsentiesData.this, DashboardMenuActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // The scanner's answer comes back through onActivityResult under RC_BARCODE_CAPTURE.
        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AbsentiesData.this, ScanCSBarcodeActivity.class);
                startActivityForResult(intent, RC_BARCODE_CAPTURE);
            }
        });
        // This observer stays attached for the activity's lifetime, so later changes to the hall
        // ticket data keep barcodesList and the global HallticketsList in step.
        LiveData<List<CenterInfoEntity>> centerInfoEntitesLiveData = csStatusdataInfoRepository.getHallTicketsData(SelectedDate);
        centerInfoEntitesLiveData.observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    barcodesList.clear();
                    barcodesList.addAll(htnobean);
                    GlobalDeclarations.HallticketsList = htnobean;
                }
            }
        });
        // Opens the not-offered screen and finishes this one, so pressing back there does not
        // return here.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AbsentiesData.this,NotOfferdData.class);
                startActivity(intent);
                finish();
            }
        });
        // Both loads are asynchronous; if a scan result arrives before overalllist first fills, it
        // is empty and the scan goes straight to the lookup.
        getPendingListdata();
        getoverallList();

    }


    /**
     * Loads absentee rows for SelectedDate, filtered by the absentee category string, and rebuilds
     * the adapter and search box. The observer removes itself on the first emission, so each call
     * reads one snapshot; CSmasterCount calls it again to refresh.
     */
    private void getPendingListdata() {
        LiveData<List<PendingListEntity>> pendingListLivData = csStatusdataInfoRepository.getdatewiseAbsenteesdata(SelectedDate,getResources()
                .getString(R.string.absenties));
        pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendinglist) {
                // Detaching here makes this a one-shot read, so later inserts do not refresh the
                // list by themselves.
                pendingListLivData.removeObservers(AbsentiesData.this);
                if (csPendinglist != null && csPendinglist.size() > 0) {
                    pendingListEntities.clear();
                    pendingListEntities.addAll(csPendinglist);
                    if (pendingListEntities.size() > 0) {
                        binding.frame2.setVisibility(View.VISIBLE);
                        // A new adapter is built on each load rather than notifying the old one.
                        absentiesDataAdapter = new AbsentiesDataAdapter(AbsentiesData.this, pendingListEntities);
                        binding.absrecyclerview.setAdapter(absentiesDataAdapter);
                        binding.absrecyclerview.setLayoutManager(new LinearLayoutManager(AbsentiesData.this));
                        binding.inputSearch.setCursorVisible(true);
                        binding.inputSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                                // The query is lower-cased with the device locale before it is
                                // handed to the adapter's filter.
                                String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                absentiesDataAdapter.filter(text);

                            }
                        });
                        // setText notifies the watcher even for an empty string, so this resets
                        // any filter left from an earlier search.
                        binding.inputSearch.setText("");
                    } else {
                        binding.frame2.setVisibility(View.GONE);
                    }
                } else {
                    // A null or empty result hides the list frame but leaves the earlier
                    // pendingListEntities contents in place.
                    binding.frame2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Unlike getPendingListdata, this observer is never removed, so overalllist follows every
     * emission of compatetabledata for the date.
     */
    private void getoverallList() {
        csStatusdataInfoRepository.compatetabledata(SelectedDate) .observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendinglist) {
                // Clearing before the null check means a null or empty emission leaves overalllist
                // empty, and the next scan then skips the duplicate check.
                overalllist.clear();
                if (csPendinglist != null && csPendinglist.size() > 0) {
                    overalllist.addAll(csPendinglist);
                }
            }
        });
    }


    /**
     * Repository callback carrying a count; a positive count reloads the absentee list, and zero
     * or less leaves it as it is.
     */
    @Override
    public void CSmasterCount(int count) {

        if (count > 0) {
            getPendingListdata();
        }
    }

    /**
     * Answer to checkCenterInfodata. A null entity or one without a barcode is reported as Invalid
     * Barcode; otherwise the roll number is checked against blank barcode assignments before an
     * absentee record is inserted.
     */
    @Override
    public void checkCenterInfoResult(final CenterInfoEntity centerInfoEntity) {
        this.centerInfoEntity = centerInfoEntity;


        if (centerInfoEntity != null && centerInfoEntity.getBarcode() != null) {
            binding.frame2.setVisibility(View.VISIBLE);
            // Reads the roll numbers already used for blank barcodes on this date, taking one
            // snapshot and then removing the observer.
            final LiveData<List<String>> blankLiveData = csStatusdataInfoRepository.getHallTickets(SelectedDate);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(AbsentiesData.this);
                    boolean flag = false;
                    // Case-insensitive search that does not stop at the first match, so it always
                    // walks the whole list.
                    for (int k = 0; k < strings.size(); k++) {
                        if (centerInfoEntity.getRollno().equalsIgnoreCase(strings.get(k))) {
                            flag = true;
                        }
                    }
                    // A roll number already tied to a blank barcode is refused and no absentee
                    // record is created.
                    if (flag) {
                        Utils.customAlert(AbsentiesData.this, getString(R.string.app_name), "Hallticket already assigned" +
                                " for blank barcode");
                    } else {
                        pendingListEntity = new PendingListEntity();
                        pendingListEntity.setDate(centerInfoEntity.getDate());
                        pendingListEntity.setExamSession(centerInfoEntity.getExamSession());
                        pendingListEntity.setBarcode(centerInfoEntity.getBarcode());
                        pendingListEntity.setRollno(centerInfoEntity.getRollno());
                        pendingListEntity.setSubject(centerInfoEntity.getSubject());
                        pendingListEntity.setPc(centerInfoEntity.getPc());
                        // Uses the same string that getPendingListdata and deleteRecordResult
                        // filter on, so the inserted row belongs to this list.
                        pendingListEntity.setCategoryType(getResources().getString(R.string.absenties));
                        // A new record starts with status N, the four category flags set to Y, and
                        // the blank delete flag as the string false rather than a boolean.
                        pendingListEntity.setCSstatus("N");
                        pendingListEntity.setAbsenteesFlag("Y");
                        pendingListEntity.setNotOfferedFlag("Y");
                        pendingListEntity.setMalpracticesFlag("Y");
                        pendingListEntity.setBlankbarcodesFlag("Y");
                        pendingListEntity.setBlankcodedeleteflag("false");
                        pendingListEntity.setCentre_code(CenterId);
                        // The insert reports back through one of this activity's interface
                        // callbacks; nothing is reloaded here.
                        csStatusdataInfoRepository.insertCSPendingData(AbsentiesData.this, pendingListEntity);
                    }
                }
            });

        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    /**
     * Forwards the delete to the repository with this activity as listener; the outcome comes back
     * in deleteRecordResult.
     */
    @Override
    public void deleteCSRecord(String data, String Categorytype) {
        csStatusdataInfoRepository.deleteCSRecord(data,Categorytype,AbsentiesData.this);
    }

    /**
     * After a delete that removed at least one row, re-reads the absentee rows once. When rows
     * remain it rebuilds the adapter the same way getPendingListdata does; when none remain it
     * installs an adapter over a fresh empty list.
     */
    @Override
    public void deleteRecordResult(Integer count) {
        if (count > 0) {
            LiveData<List<PendingListEntity>> pendingListLivData = csStatusdataInfoRepository.getdatewiseAbsenteesdata(SelectedDate,getResources()
                            .getString(R.string.absenties));
            pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> csPendinglist) {
                    pendingListLivData.removeObservers(AbsentiesData.this);
                    if (csPendinglist != null && csPendinglist.size() > 0) {
                        pendingListEntities.clear();
                        pendingListEntities.addAll(csPendinglist);
                        binding.frame2.setVisibility(View.VISIBLE);
                        if (pendingListEntities.size() > 0) {
                            binding.frame2.setVisibility(View.VISIBLE);
                            absentiesDataAdapter = new AbsentiesDataAdapter(AbsentiesData.this, pendingListEntities);
                            binding.absrecyclerview.setAdapter(absentiesDataAdapter);
                            binding.absrecyclerview.setLayoutManager(new LinearLayoutManager(AbsentiesData.this));
                            binding.inputSearch.setCursorVisible(true);
                            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {

                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    absentiesDataAdapter.filter(text);

                                }
                            });
                            binding.inputSearch.setText("");
                        } else {
                            binding.frame2.setVisibility(View.GONE);
                        }


                    } else {
                        binding.frame2.setVisibility(View.GONE);
                        // Hiding frame2 alone would leave the old adapter holding the deleted row,
                        // so both the list and the adapter are replaced with empty ones.
                        pendingListEntities = new ArrayList<PendingListEntity>();
                        absentiesDataAdapter = new AbsentiesDataAdapter(AbsentiesData.this, pendingListEntities);
                        binding.absrecyclerview.setAdapter(absentiesDataAdapter);
                    }
                    binding.absrecyclerview.setLayoutManager(new LinearLayoutManager(AbsentiesData.this));
                }
            });
        }
    }

    /**
     * Handles only scanner results. A success carrying a non-empty barcode is checked against
     * overalllist and, if new, passed to checkCenterInfodata; an empty barcode counts as a failed
     * scan; a non-success result shows a retry toast and leaves failedCnt unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RC_BARCODE_CAPTURE) {
                if (resultCode == CommonStatusCodes.SUCCESS) {
                    if (data != null) {
                        if (data.getExtras()!=null){
                            scannedBarcodeData = data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                            if (scannedBarcodeData != null && scannedBarcodeData.length() > 0) {
                                failedCnt = 0;
                                // Example: if overalllist holds a record with barcode ABC123, a
                                // scan of abc123 matches case-insensitively and shows Barcode
                                // already scanned without calling the repository.
                                if (overalllist.size() > 0) {
                                    boolean flag = false;
                                    for (int l = 0; l < overalllist.size(); l++) {
                                        if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(l).getBarcode())) {
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (flag) {
                                        Utils.customAlert(AbsentiesData.this, getString(R.string.app_name), "Barcode already scanned");

                                    }else{
                                    csStatusdataInfoRepository.checkCenterInfodata(AbsentiesData.this, scannedBarcodeData
                                            ,SelectedDate);
                                }

                                } else {
                                    // With nothing recorded yet there is nothing to compare
                                    // against, so the barcode goes straight to the lookup.
                                    csStatusdataInfoRepository.checkCenterInfodata(AbsentiesData.this, scannedBarcodeData
                                            ,SelectedDate);
                                }

                            } else {
                                // Example: three successful results in a row with an empty barcode
                                // raise failedCnt to 1, 2 and then 3, which resets it and opens
                                // manual entry; a good scan in between starts the count again.
                                failedCnt++;
                                // after three empty scans, fall back to manual hall ticket entry
                                if (failedCnt == 3) {
                                    failedCnt = 0;
                                    Toast.makeText(AbsentiesData.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                                    openBarcodeEntryDialog();
                                }

                            }
                        }
                    }
                }
                else {
                    Toast.makeText(this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
                }
            }
    }




    /**
     * Shows a dialog for typing a hall ticket number, suggesting roll numbers from barcodesList
     * minus those already in overalllist. On OK the typed text is matched case-insensitively
     * against every roll number in barcodesList, and the matching entry's barcode goes through the
     * same duplicate check and lookup as a scan.
     */
    private void openBarcodeEntryDialog() {
        try {
            final Dialog dialog = new Dialog(AbsentiesData.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // All of the setup, including showing the dialog, sits inside this check, so nothing
            // appears if the window or its attributes are missing.
            if (dialog.getWindow() != null &&
                    dialog.getWindow().getAttributes() != null) {
                dialog.getWindow().getAttributes().windowAnimations =
                        R.style.exitdialog_animation1;
                dialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.manuvalbarcode_info);
                ac_barcode = dialog.findViewById(R.id.ac_barcode);


                // Back presses and outside taps cannot close it; only the cancel and OK buttons
                // dismiss it.
                dialog.setCancelable(false);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                // With no hall tickets loaded the dialog is never shown, and an alert appears
                // instead.
                if (barcodesList.size() > 0) {

                    List<String> barcodeDataList = new ArrayList<>();
                    List<String> tempBarcodeDataList = new ArrayList<>();

                    for (int k = 0; k < overalllist.size(); k++) {
                        tempBarcodeDataList.add(overalllist.get(k).getRollno());
                    }

                    for (int j = 0; j < barcodesList.size(); j++) {
                        barcodeDataList.add(barcodesList.get(j).getRollno());
                    }

                    if (tempBarcodeDataList.size() > 0) {
                        // removeAll drops every occurrence of each recorded roll number. Example:
                        // tickets R1, R2 and R3 with R2 already recorded leave the suggestions R1
                        // and R3.
                        barcodeDataList.removeAll(tempBarcodeDataList);
                    }

                    //Creating the ArrayAdapter with the roll numbers not yet recorded
                    ArrayAdapter adapter = new ArrayAdapter(AbsentiesData.this, android.R.layout.select_dialog_item, barcodeDataList);
                    // Suggestions appear only after ten characters have been typed.
                    ac_barcode.setThreshold(10);
                    ac_barcode.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
                    ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));

                    btn_cancel.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                    });
                    Button btn_ok = dialog.findViewById(R.id.btn_sub);
                    btn_ok.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // The dialog closes before the lookup, so any alert below appears on
                            // the activity instead.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                for (int j = 0; j < barcodesList.size(); j++) {
                                    flag1 = false;
                                    // Matching runs over the full barcodesList, not the trimmed
                                    // suggestions, so an already recorded roll number still
                                    // resolves here and is then caught by the barcode duplicate
                                    // check.
                                    if (barcodesList.get(j).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())) {
                                        flag1 = true;
                                        scannedBarcodeData = barcodesList.get(j).getBarcode();
                                        if (overalllist.size() > 0) {
                                            boolean flag = false;
                                            for (int l = 0; l < overalllist.size(); l++) {
                                                if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(l).getBarcode())) {
                                                    flag = true;
                                                    break;
                                                }
                                            }
                                            if (flag) {
                                                Utils.customAlert(AbsentiesData.this, getString(R.string.app_name), "Barcode already scanned");
                                            } else {
                                                csStatusdataInfoRepository.checkCenterInfodata(AbsentiesData.this, scannedBarcodeData,SelectedDate);
                                            }

                                        } else {
                                            csStatusdataInfoRepository.checkCenterInfodata(AbsentiesData.this, scannedBarcodeData,SelectedDate);
                                        }
                                        // Stops at the first matching roll number, leaving flag1
                                        // true.
                                        break;
                                    }
                                }
                                if (!flag1) {
                                    Utils.customAlert(AbsentiesData.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                                }

                            }

                        }

                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                else {
                    Utils.customAlert(AbsentiesData.this, getString(R.string.app_name), "No barcodes avaliable");
                }
            }
        }
        catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; it is printed to the stack trace and no
            // dialog appears.
            e.printStackTrace();
        }
    }



    /**
     * These interface callbacks have empty bodies, so their events need no action on this screen.
     */
    @Override
    public void addedListCount(int count) {

    }

    @Override
    public void blankbarcodesCount(int count) {

    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity count) {

    }

    @Override
    public void addRecordResult(Integer count) {
    }

    @Override
    public void deleteCSBlankRecord(String data, String Categorytypeg, String deleteflag) {

    }

    /**
     * Warns and links to the download screen when no centre master data is available; a non-empty
     * list needs no action.
     */
    @Override
    public void getCenterInfo(List<CenterInfoEntity> centerInfoEntities) {
        if (centerInfoEntities == null || centerInfoEntities.size() <= 0) {
            Utils.customAlert(this, getString(R.string.app_name), "Please download centers master", DownloadActivity.class);
        }
    }


    /**
     * Count and response callbacks from the centre info interface also have empty bodies here.
     */
    @Override
    public void subjectsmasterCount(int count) {

    }

    @Override
    public void barcodesCount(int count) {

    }

    @Override
    public void statusmasterCount(int count) {

    }

    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {

    }
}
