package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for blank barcode entries for the date saved in preferences; it passes itself as the
 * callback for the repository interfaces it implements.
 */
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements
        SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface,
        UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {

    LayoutBlankDataBinding binding;
    private TabAdapter adapter;
    private String SelectedDate, name, scannedBarcodeData, scanflag, selBarcode = "", selUsage, selSubCode, selSubject, stream,
            htno_pc, examSession, selHtno, selSubjectcenter, selSubjectcenterId, statusValue,
            CenterId, selUsageId, SelectedDateSplit, buildVariant;
    private Context context;
    /**
     * These static lists are replaced with new instances in onCreate, so any other holder of the
     * old reference keeps stale data.
     */
    public static ArrayList<PendingListEntity> pendingListEntities;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    PendingListEntity pendingListEntity;
    CenterInfoEntity centerInfoEntity;
    public static ArrayList<PendingListEntity> addedblankBarcodeBeanList = new ArrayList<>();
    public static ArrayList<AddedListEntity> addedblankBarcodeBeanListAll = new ArrayList<>();
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private BlankCodeRepository blankCodeRepository;
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    private ArrayList blankbarcodeList;
    private Gson gson;
    ArrayList<PendingListEntity> overalllist, overallHTlist;
    List<String> HtList, BarcodesList, BarcodesList1, BarcodesListtemp, HtList1;
    private CenterInfoRepository centerInfoRepository;
    private List<CenterInfoEntity> centerInfoEntities;
    /**
     * Request codes tell the scanner results apart when they come back to this activity.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    private static final int RC_HALLTICKET_CAPTURE = 9002;
    private ArrayList<String> subjectNames;
    private List<Absentiesstatus> absentiesstatusList;
    private AutoCompleteTextView sub;
    private String statusCode, courseCode;
    private ArrayList<String> subjectNamescenter, statusNames;
    private String htno_rollno, htno_statuscode, htno_status, htno_subject, htno_barcode, htno_usagetype, htno_usagetypeId;
    PendingListEntity addedBlankBarcodeEntity;
    private int failedCnt = 0, year, selId;
    BlankBarcodesMasterEntity blankBarcodesMasterEntity;
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    private boolean flag = false, subChange_flag = false;
    private LinearLayout ll_subChange;
    private String selHtnoadded = "";
    private AddedListRepository addedListRepository;
    private List<AddedListEntity> addedListEntities;
    private List<String> addedListRollnos, mUsageNamesList, mUsageNamesgeneralList;
    private AutoCompleteTextView hno, addedactv, barcodeAutoComplete;
    private String selStream;
    private List<SubjectList> subjectLists;
    LinearLayout HTll;
    private boolean flag1 = false;
    BlankDataAdapter blankDataAdapter;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    TextView scan_hallticket;
    Spinner sp_usage, statusspinner, subspinner, usagespinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .setContentView(this, R.layout.layout_blank_data);
        context = this;
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        addedListRepository = new AddedListRepository(getApplication());
        scanflag = sharedPreferences.getString("FragmentId", "");
        addedListRollnos = new ArrayList<>();
        try {
            // Keeps only the part before the first space. With no space, SelectedDateSplit stays
            // null.
            if (SelectedDate.contains(" ")) {
                SelectedDateSplit = SelectedDate.split(" ")[0];
                Log.d("dates", SelectedDateSplit);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error", "" + e.toString());
        }
        examSession = sharedPreferences.getString(GlobalDeclarations.CSexamsession, "");
        binding.title.tvExamsessionval.setText(examSession);
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(getApplicationContext());
        // Creating new lists here drops entries left in the static fields by an earlier instance
        // of this screen.
        pendingListEntities = new ArrayList<>();
        pendingListEntities.clear();
        addedblankBarcodeBeanList = new ArrayList<>();
        addedblankBarcodeBeanList.clear();
        addedblankBarcodeBeanListAll = new ArrayList<>();
        addedblankBarcodeBeanListAll.clear();
        blankBarcodesListMaster = new ArrayList<>();
        blankbarcodeList = new ArrayList<>();
        subjectLists = new ArrayList<>();
        absentiesstatusList = new ArrayList<>();
        overalllist = new ArrayList<>();
        overallHTlist = new ArrayList<>();
        blankCodeRepository = new BlankCodeRepository(getApplication());
        HtList1 = new ArrayList<>();
        HtList = new ArrayList<>();
        centerInfoRepository = new CenterInfoRepository(this.getApplication());
        gson = new Gson();
        // Year comes from the device clock once, when the screen is created.
        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.blankcodes));
        binding.title.rlScanner.setVisibility(View.VISIBLE);

        // Exceptions are swallowed so the screen still opens if pending data cannot be loaded.
        try {
            getPendingListdata();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the selected date back with a synchronous commit, so the next screen
                // reads it from preferences.
                sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString(GlobalDeclarations.selecteddate, SelectedDate);
                editor.commit();
                try {
                    if (addedblankBarcodeBeanList != null && addedblankBarcodeBeanList.size() > 0) {
                        boolean flag = true;
                        for (int i = 0; i < addedblankBarcodeBeanList.size(); i++) {
                            // A null completion value throws here. The catch below then shows an
                            // alert instead of navigating.
                            if (addedblankBarcodeBeanList.get(i).getIsCompleted().equalsIgnoreCase(GlobalDeclarations.No)) {
                                flag = false;
                            }
                        }
                        // Every branch opens MalpracticeData and finishes this screen, whatever
                        // the completion check returns.
                        if (flag) {
                            Intent i = new Intent(BlankBarcodeDataTabActivity.this, MalpracticeData.class);
                            startActivity(i);
                            finish();
                        } else if (!flag) {
                            Intent i = new Intent(BlankBarcodeDataTabActivity.this, MalpracticeData.class);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        Intent i = new Intent(BlankBarcodeDataTabActivity.this, MalpracticeData.class);
                        startActivity(i);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(BlankBarcodeDataTabActivity.this);
                }
            }
        });
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN = "";
                Intent intent = new Intent(BlankBarcodeDataTabActivity.this, DashboardMenuActivity.class);
                // CLEAR_TOP removes every activity above an existing dashboard, including this
                // one. This screen is not finished here otherwise.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner reads which screen opened it from preferences. The synchronous
                // commit makes sure the value is written before the scanner starts.
                editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                editor.commit();
                Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanCSBarcodeActivity.class);
                startActivityForResult(i, RC_BARCODE_CAPTURE);
            }
        });
        subjectNames = new ArrayList<>();
        subjectNamescenter = new ArrayList<>();
        statusNames = new ArrayList<>();

        // Both calls pass this activity as the callback, so their results arrive through the
        // implemented interface methods, not as return values.
        addedListRepository.getAddedList(this);
        addedListRepository.getAddedListCS(this);

        StatusInfoRepository statusInfoRepository = new StatusInfoRepository(this);
        LiveData<List<Absentiesstatus>> listLiveData = statusInfoRepository.getAllData();
        listLiveData.observe(this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> absBeanList) {
                // The observer is removed on the first emission, so the status list loads once.
                // Later database changes do not refresh statusNames.
                listLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                absentiesstatusList = absBeanList;
                statusNames.clear();
                if (absentiesstatusList!=null && absentiesstatusList.size()>0) {
                    for (int i = 0; i < absentiesstatusList.size(); i++) {
                        statusNames.add(absentiesstatusList.get(i).getDescription());
                    }
                }else {
                    // With no status master rows, statusNames stays empty and the alert points the
                    // user to DownloadActivity.
                    Utils.customAlert(BlankBarcodeDataTabActivity.this,getString(R.string.app_name),"Please download status master",DownloadActivity.class);
                }

            }
        });

        // Pending barcodes are compared only after the master list has rows. An empty or null
        // master leaves blankBarcodesListMaster and overalllist unchanged.
        csStatusdataInfoRepository.getMasterBlankBarcodes(SelectedDate).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodesMasterEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    blankBarcodesListMaster.clear();
                    blankBarcodesListMaster.addAll(htnobean);
                    // This observer is registered inside onChanged, so each non-empty master
                    // emission adds another observer tied to this lifecycle.
                    csStatusdataInfoRepository.compatetabledatabarcodes(SelectedDate).observe(BlankBarcodeDataTabActivity.this, new Observer<List<PendingListEntity>>() {
                        @Override
                        public void onChanged(List<PendingListEntity> csPendinglist) {
                            // An empty comparison result keeps the previous contents of
                            // overalllist instead of clearing it.
                            if (csPendinglist != null && csPendinglist.size() > 0) {
                                overalllist.clear();
                                overalllist.addAll(csPendinglist);
                            }
                        }
                    });
                }
            }
        });

        // Hall tickets follow the same pattern as the blank barcode master. The comparison runs
        // only after tickets exist for the selected date.
        csStatusdataInfoRepository.getHallTicketsData(SelectedDate).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    HTnoList.clear();
                    HTnoList.addAll(htnobean);
                    // The same list object is published globally, so other screens see exactly
                    // what this observer received.
                    GlobalDeclarations.HallticketsList = htnobean;
                    csStatusdataInfoRepository.compatetabledata(SelectedDate).observe(BlankBarcodeDataTabActivity.this, new Observer<List<PendingListEntity>>() {
                        @Override
                        public void onChanged(List<PendingListEntity> csPendinglist) {
                            // An empty result leaves overallHTlist holding its earlier entries.
                            if (csPendinglist != null && csPendinglist.size() > 0) {
                                overallHTlist.clear();
                                overallHTlist.addAll(csPendinglist);
                            }
                        }
                    });
                }
            }
        });
    }
}
