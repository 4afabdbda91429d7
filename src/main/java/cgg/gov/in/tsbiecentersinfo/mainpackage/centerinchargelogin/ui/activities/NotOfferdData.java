/*
 * Screen for recording not-offered answer scripts for one exam date and center, with the date,
 * center code, center name and session read from the "TSBIE" shared preferences. A barcode comes
 * either from ScanCSBarcodeActivity through onActivityResult or, after three empty scans, from a
 * roll number typed into a dialog. Either way it is checked against overalllist and then handed to
 * the repository, whose answer arrives in checkCenterInfoResult. That callback inserts a
 * PendingListEntity tagged with the not-offering category, and getPendingListdata and
 * deleteRecordResult reload the filtered RecyclerView. barcodesList and overalllist are kept
 * current by LiveData observers started in onCreate, and the duplicate checks read them.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.CommonStatusCodes;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutNotofferdDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.NotOfferedDataAdapter;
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

public class NotOfferdData extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, SyncCenterInfoInterface {

    /**
     * Declarations
     */
    LayoutNotofferdDataBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private String SelectedDate;
    private String name;
    private int year;
    private String CenterId;
    private String examSession;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * Set by the manual-entry OK handler to record whether the typed roll number matched any entry
     * in barcodesList.
     */
    boolean flag1;
    NotOfferedDataAdapter notOfferedDataAdapter;
    CenterInfoEntity centerInfoEntity;
    /**
     * Barcode being processed, either returned by the scanner or looked up from a typed roll
     * number, and passed to checkCenterInfodata.
     */
    private String scannedBarcodeData;
    /**
     * Rows for SelectedDate in the not-offering category only; this list backs
     * notOfferedDataAdapter.
     */
    ArrayList<PendingListEntity> pendingListEntities;
    /**
     * Every pending row for SelectedDate across categories; both entry paths compare against it to
     * reject a barcode already recorded.
     */
    ArrayList<PendingListEntity> overalllist;
    PendingListEntity pendingListEntity;
    private AutoCompleteTextView ac_barcode;
    private List<CenterInfoEntity> centerInfoEntities;
    /**
     * Request code sent with the scanner intent and matched in onActivityResult to recognise its
     * reply.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Consecutive scanner replies that carried no barcode; it returns to 0 on a non-empty scan and
     * again when it reaches 3.
     */
    private int failedCnt = 0;
    /**
     * Hall ticket entities of the selected date
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_notofferd_data);
        /**
         * Initilize Shared preferences
         */
        pendingListEntities = new ArrayList<>();
        overalllist = new ArrayList<>();
        // All values are read with "" as the default, so a missing key gives an empty string
        // rather than null.
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        barcodesList = new ArrayList<>();
        SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        examSession = sharedPreferences.getString(GlobalDeclarations.CSexamsession, "");
        binding.title.tvExamsessionval.setText(examSession);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.notoffering));
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(getApplicationContext());
        binding.title.rlScanner.setVisibility(View.VISIBLE);
        /**
         * Back button click event from top
         */
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalDeclarations.fromMPIN = "";
                Intent iv = new Intent(NotOfferdData.this, DashboardMenuActivity.class);
                // CLEAR_TOP removes any activities above an existing DashboardMenuActivity in the
                // back stack; this screen is not finished here.
                iv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iv);
            }
        });

        /**
         * Next button click event of current activity
         */
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
                editor = sharedPreferences.edit();
                // The date is written back before CSDashboard starts, and finish() takes this
                // screen off the back stack.
                editor.putString(GlobalDeclarations.selecteddate, SelectedDate);
                editor.commit();
                Intent iv = new Intent(NotOfferdData.this, CSDashboard.class);
                startActivity(iv);
                finish();
            }
        });
        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotOfferdData.this, ScanCSBarcodeActivity.class);
                // The reply is delivered to onActivityResult with RC_BARCODE_CAPTURE.
                startActivityForResult(intent, RC_BARCODE_CAPTURE);
            }
        });
        /**
         * get barcodes list
         */
        csStatusdataInfoRepository.getHallTicketsData(SelectedDate).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(@Nullable List<CenterInfoEntity> hallTickets) {
                if (hallTickets != null && hallTickets.size() > 0) {
                    barcodesList.clear();
                    barcodesList.addAll(hallTickets);
                    GlobalDeclarations.HallticketsList = hallTickets;
                }
            }
        });

        // The displayed list is read once, while overalllist keeps tracking the table for the
        // duplicate checks.
        getPendingListdata();
        getoverallList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CommonStatusCodes.SUCCESS is processed. Any other result code gives a toast without
        // touching failedCnt, and a null intent or null extras is dropped silently.
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        scannedBarcodeData = data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                        // A null or empty barcode counts as a failed scan. For example, two empty
                        // replies leave failedCnt at 2, and a third sets it back to 0 and opens
                        // the manual dialog; a good scan in between resets it to 0.
                        if (scannedBarcodeData != null && scannedBarcodeData.length() > 0) {
                            failedCnt = 0;
                            // The match ignores case and looks at barcodes from every category for
                            // the date; a hit returns before the repository is asked.
                            if (overalllist.size() > 0)
                                for (int i = 0; i < overalllist.size(); i++) {
                                    if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                        Utils.customAlert(NotOfferdData.this, getString(R.string.app_name), "Barcode already scanned");
                                        return;
                                    }
                                }
                            // This activity is passed as the callback, so the lookup result comes
                            // back through checkCenterInfoResult.
                            csStatusdataInfoRepository.checkCenterInfodata(NotOfferdData.this, scannedBarcodeData, SelectedDate);
                        } else {
                            failedCnt += 1;
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                Toast.makeText(this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                                openBarcodeEntryDialog();
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a roll-number entry dialog whose suggestions are the hall tickets in barcodesList not
     * yet present in overalllist. A valid entry is turned back into that hall ticket's barcode and
     * sent on the same path as a scan.
     */
    private void openBarcodeEntryDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The whole dialog is built inside this check, so if the window or its attributes are
            // null nothing is shown and no message appears.
            if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.manuvalbarcode_info);
                ac_barcode = dialog.findViewById(R.id.ac_barcode);
                dialog.setCancelable(false);
                Button btncncl = dialog.findViewById(R.id.btn_cancel);

                // With no hall tickets loaded, only an alert appears and the dialog is never
                // shown.
                if (barcodesList.size() > 0) {
                    List<String> barcodesdata = new ArrayList<>();
                    List<String> overallbarcodesdata = new ArrayList<>();
                    /**
                     * Add overall barcodes
                     */
                    for (int i = 0; i < overalllist.size(); i++) {
                        // Unlike the scan check, exclusion here is by roll number, so suggestions
                        // drop students who already have any pending row for the date.
                        overallbarcodesdata.add(overalllist.get(i).getRollno());
                    }

                    for (int j = 0; j < barcodesList.size(); j++) {
                        barcodesdata.add(barcodesList.get(j).getRollno());
                    }
                    if (overallbarcodesdata.size() > 0) {
                        // removeAll uses case-sensitive equals and removes every occurrence of
                        // each listed roll number.
                        barcodesdata.removeAll(overallbarcodesdata);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, barcodesdata);
                    // A threshold of 10 means suggestions appear only after ten characters have
                    // been typed.
                    ac_barcode.setThreshold(10);
                    ac_barcode.setAdapter(adapter);
                    ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));


                    btncncl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });

                    Button btnok = dialog.findViewById(R.id.btn_sub);
                    btnok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                // flag1 is reset on every pass, but break stops the loop on the
                                // first match, so it stays true only when a roll number matched. A
                                // failed search ends with false and shows the invalid alert.
                                for (int i = 0; i < barcodesList.size(); i++) {
                                    flag1 = false;
                                    if (barcodesList.get(i).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())) {
                                        flag1 = true;
                                        scannedBarcodeData = barcodesList.get(i).getBarcode();
                                        // The dialog is already dismissed at this point, so a
                                        // duplicate shows the alert and returns, skipping both the
                                        // lookup and the invalid-number alert.
                                        if (overalllist.size() > 0)
                                            for (int j = 0; j < overalllist.size(); j++) {
                                                if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(j).getBarcode())) {
                                                    Utils.customAlert(NotOfferdData.this, getString(R.string.app_name), "Barcode already scanned");
                                                    return;
                                                }
                                            }
                                        csStatusdataInfoRepository.checkCenterInfodata(NotOfferdData.this, scannedBarcodeData, SelectedDate);
                                        break;
                                    }
                                }
                                if (!flag1) {
                                    Utils.customAlert(NotOfferdData.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                                }
                            }
                        }
                    });
                    // show() is called only if the dialog is not already visible.
                    if (!dialog.isShowing())
                        dialog.show();
                } else {
                    Utils.customAlert(this, getString(R.string.app_name), "No barcodes avaliable");
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * A positive count reloads the displayed list; zero or a negative count leaves it unchanged.
     */
    @Override
    public void CSmasterCount(int count) {
        if (count > 0) {
            getPendingListdata();
        }
    }

    /**
     * Receives the lookup started from a scan or a manual entry. A null entity or null barcode
     * means the barcode is unknown and gives "Invalid Barcode"; otherwise a pending not-offered
     * row is built from the entity and inserted.
     */
    @Override
    public void checkCenterInfoResult(final CenterInfoEntity centerInfo) {

        centerInfoEntity = centerInfo;
        if (centerInfo != null && centerInfo.getBarcode() != null) {
            binding.frame2.setVisibility(View.VISIBLE);
            // The blank-barcode hall tickets for the date are read once. The observer removes
            // itself on its first emission, so a later table change, such as this insert, cannot
            // run the check again and insert a second time.
            final LiveData<List<String>> blankLiveData = csStatusdataInfoRepository.getHallTickets(SelectedDate);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(@Nullable List<String> strings) {
                    blankLiveData.removeObservers(NotOfferdData.this);
                    boolean hallticketfound = false;
                    for (int i = 0; i < strings.size(); i++) {
                        // The comparison ignores case. Every element is scanned even after a
                        // match, and the result is the same.
                        if (centerInfo.getRollno().equalsIgnoreCase(strings.get(i))) {
                            hallticketfound = true;
                        }
                    }
                    if (hallticketfound) {
                        Utils.customAlert(NotOfferdData.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    } else {
                        pendingListEntity = new PendingListEntity();
                        pendingListEntity.setDate(centerInfo.getDate());
                        pendingListEntity.setExamSession(centerInfo.getExamSession());
                        pendingListEntity.setBarcode(centerInfo.getBarcode());
                        pendingListEntity.setRollno(centerInfo.getRollno());
                        pendingListEntity.setSubject(centerInfo.getSubject());
                        pendingListEntity.setPc(centerInfo.getPc());
                        // The category is the same not-offering string that getPendingListdata and
                        // deleteRecordResult query by, so the new row shows up in this screen's
                        // list on reload.
                        pendingListEntity.setCategoryType(getResources().getString(R.string.notoffering));
                        // The CS status is "N", every section flag is "Y", the blank-delete flag
                        // is the string "false", and the center code comes from shared
                        // preferences.
                        pendingListEntity.setCSstatus("N");
                        pendingListEntity.setAbsenteesFlag("Y") ;
                        pendingListEntity.setNotOfferedFlag("Y");
                        pendingListEntity.setMalpracticesFlag("Y");
                        pendingListEntity.setBlankbarcodesFlag("Y");
                        pendingListEntity.setBlankcodedeleteflag("false");
                        pendingListEntity.setCentre_code(CenterId);
                        // This activity is passed as the callback for the insert result.
                        csStatusdataInfoRepository.insertCSPendingData(NotOfferdData.this, pendingListEntity);
                    }
                }
            });
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }

    }

    /**
     * One-shot load of the not-offering rows for SelectedDate. The observer detaches on its first
     * emission, so each call reads once and rebuilds the adapter from that snapshot.
     */
    void getPendingListdata() {
        final LiveData<List<PendingListEntity>> pendingListLivData = csStatusdataInfoRepository.getdatewiseNotoffereddata(SelectedDate, getResources().getString(R.string.notoffering));
        pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                pendingListLivData.removeObservers(NotOfferdData.this);
                // A null or empty result hides frame2 and leaves the current adapter and
                // pendingListEntities as they were.
                if (csPendinglist != null && csPendinglist.size() > 0) {
                    pendingListEntities.clear();
                    pendingListEntities.addAll(csPendinglist);
                    if (pendingListEntities.size() > 0) {
                        binding.frame2.setVisibility(View.VISIBLE);
                        notOfferedDataAdapter = new NotOfferedDataAdapter(NotOfferdData.this, pendingListEntities);
                        binding.notofferedrecyclerview.setAdapter(notOfferedDataAdapter);
                        binding.notofferedrecyclerview.setLayoutManager(new LinearLayoutManager(NotOfferdData.this));
                        // The watcher lowercases the query with the default locale before passing
                        // it to the adapter's filter.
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
                                String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                notOfferedDataAdapter.filter(text);
                            }
                        });
                        // Clearing the box runs afterTextChanged with an empty query, so the new
                        // adapter's filter runs once with "".
                        binding.inputSearch.setText("");
                    } else {
                        binding.frame2.setVisibility(View.GONE);
                    }
                } else {
                    binding.frame2.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * This observer stays attached for the activity's lifetime, so overalllist follows database
     * changes.
     */
    private void getoverallList() {
        final LiveData<List<PendingListEntity>> pendingListLivData = csStatusdataInfoRepository.compatetabledata(SelectedDate);
        pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                // Clearing first means a null or empty emission leaves overalllist empty instead
                // of holding stale rows.
                overalllist.clear();
                if (csPendinglist != null && csPendinglist.size() > 0) {
                    overalllist.addAll(csPendinglist);
                }
            }

        });
    }

    /**
     * The repository performs the delete by barcode and category and reports the count to
     * deleteRecordResult.
     */
    @Override
    public void deleteCSRecord(String barcode, String Categorytype) {
        csStatusdataInfoRepository.deleteCSRecord(barcode, Categorytype, this);
    }

    /**
     * Empty body, so blank-record delete requests do nothing on this screen.
     */
    @Override
    public void deleteCSBlankRecord(String barcode, String Categorytypeg, String istrue) {

    }

    /**
     * Reload after a delete, read once.
     */
    @Override
    public void deleteRecordResult(Integer result) {
        // Only a positive count triggers the one-shot reload; zero leaves the list on screen
        // unchanged.
        if (result > 0) {
            final LiveData<List<PendingListEntity>> deleteLiveData = csStatusdataInfoRepository.getdatewiseNotoffereddata(SelectedDate, getResources().getString(R.string.notoffering));
            deleteLiveData.observe(NotOfferdData.this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                    deleteLiveData.removeObservers(NotOfferdData.this);
                    if (csPendinglist != null && csPendinglist.size() > 0) {
                        pendingListEntities.clear();
                        pendingListEntities.addAll(csPendinglist);
                        binding.frame2.setVisibility(View.VISIBLE);
                        if (pendingListEntities.size() > 0) {
                            binding.frame2.setVisibility(View.VISIBLE);
                            notOfferedDataAdapter = new NotOfferedDataAdapter(NotOfferdData.this, pendingListEntities);
                            binding.notofferedrecyclerview.setAdapter(notOfferedDataAdapter);
                            binding.notofferedrecyclerview.setLayoutManager(new LinearLayoutManager(NotOfferdData.this));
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
                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    notOfferedDataAdapter.filter(text);
                                }
                            });
                            binding.inputSearch.setText("");

                        } else {
                            binding.frame2.setVisibility(View.GONE);
                        }
                    } else {
                        // When the last row is gone, a fresh empty list and adapter replace the
                        // old ones so deleted rows leave the screen instead of staying in the
                        // previous adapter.
                        binding.frame2.setVisibility(View.GONE);
                        pendingListEntities = new ArrayList<>();
                        notOfferedDataAdapter = new NotOfferedDataAdapter(NotOfferdData.this, pendingListEntities);
                        binding.notofferedrecyclerview.setAdapter(notOfferedDataAdapter);
                    }
                    // The layout manager is set again after either branch, so the RecyclerView has
                    // one even when only the empty adapter was attached.
                    binding.notofferedrecyclerview.setLayoutManager(new LinearLayoutManager(NotOfferdData.this));
                }


            });

        }
    }

    @Override
    public void getCenterInfo(List<CenterInfoEntity> centers) {
        // A null or empty centers list shows an alert that also receives DownloadActivity.class,
        // telling the user to download the centers master.
        if (centers == null || centers.size() <= 0) {
            Utils.customAlert(this, getString(R.string.app_name), "Please download centers master", DownloadActivity.class);
        }
    }

    /**
     * This and the remaining callback implementations have empty bodies, so these repository
     * events have no effect on this screen.
     */
    @Override
    public void statusmasterCount(int statusCount) {

    }

    @Override
    public void subjectsmasterCount(int statusCount) {

    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity count) {

    }

    @Override
    public void addedListCount(int count) {

    }

    @Override
    public void barcodesCount(int count) {

    }

    @Override
    public void getCenterInfoResponse(CentersMasterResponse response) {

    }

    @Override
    public void addRecordResult(Integer result) {

    }

    @Override
    public void blankbarcodesCount(int count) {

    }
}
