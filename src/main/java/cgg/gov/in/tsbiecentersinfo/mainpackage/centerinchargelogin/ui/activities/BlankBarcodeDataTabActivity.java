/*
 * Records, for the exam date stored in preferences, how each blank barcode at a center was used.
 * onCreate loads status, master-barcode and hall-ticket data through LiveData, and
 * getPendingListdata fills pendingListEntities and builds a two-tab pager. Scan results come back
 * through onActivityResult, which rejects barcodes already present in overalllist and otherwise
 * hands the value to a repository check with this activity as callback. One of three similar
 * dialogs then collects usage, hall ticket, subject and status into shared sel* fields, and
 * validate checks them before a PendingListEntity is inserted. The openScannerFrom preference,
 * written before a scanner starts, decides whether a dialog runs in free-entry or added-candidate
 * mode.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.AddedBlankcodeCSFragment;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.BlankBarcodeCSFragment;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for blank barcode entries for the date saved in preferences; it passes itself as the
 * callback for the repository interfaces it implements.
 *
 * Tab screen for blank barcode data. It handles blank barcode scans (9001) and hall ticket scans
 * (9002).
 *
 * Screen for recording blank barcodes on a center's exam date. Besides the activity lifecycle, it
 * receives the callbacks of the sync, delete, date/subject, update and added-list interfaces it
 * implements.
 *
 * Tab screen of blank-barcode records for SelectedDate. It receives the sync, delete, update and
 * count callbacks from the repositories.
 *
 * Activity for blank barcode data entry: validates the barcode, hall ticket and subject inputs,
 * manages the tabs and pager, and processes the added-candidate lists.
 */
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements
        SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface,
        UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {

    /**
     * Generated binding for layout_blank_data. The title, header, pager, tabLayout and btnNext
     * views are all reached through it, so it has to be assigned at the very start of onCreate,
     * before any other view work.
     */
    LayoutBlankDataBinding binding;
    private TabAdapter adapter;
    /**
     * Dialog state shared by all three entry dialogs and by validate. Listeners write selUsage,
     * selUsageId, selSubject, selSubCode, selHtno and statusValue, and the submit buttons copy
     * them into a PendingListEntity. Only selBarcode starts as "", which lets validate call
     * isEmpty on it before any barcode has been chosen. SelectedDateSplit is assigned only when
     * SelectedDate contains a space; otherwise it stays null and is passed unchanged to the
     * subject queries.
     */
    private String SelectedDate, name, scannedBarcodeData, scanflag, selBarcode = "", selUsage, selSubCode, selSubject, stream,
            htno_pc, examSession, selHtno, selSubjectcenter, selSubjectcenterId, statusValue,
            CenterId, selUsageId, SelectedDateSplit, buildVariant;
    private Context context;
    /**
     * These static lists are replaced with new instances in onCreate, so any other holder of the
     * old reference keeps stale data.
     *
     * Static, so the list is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static ArrayList<PendingListEntity> pendingListEntities;
    /**
     * All reads and writes go to the private TSBIE preferences file. The editor stores
     * openScannerFrom, FragmentId and ADDED_LIST_CS, and every write uses commit, so the value is
     * on disk before the next line runs.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Holds the record built by the most recent dialog submit. Each submit replaces it with a
     * fresh instance before handing it to insertCSPendingData.
     */
    PendingListEntity pendingListEntity;
    CenterInfoEntity centerInfoEntity;
    /**
     * Added candidates converted to PendingListEntity rows by getAddedList. setupViewPager
     * serialises this list into the ADDED_LIST_CS preference, and btnNext reads isCompleted from
     * it.
     */
    public static ArrayList<PendingListEntity> addedblankBarcodeBeanList = new ArrayList<>();
    /**
     * Raw added-list rows delivered to getAddedListCS. updateRecordResult searches them by roll
     * number to decide whether that candidate's added-list status is reset.
     */
    public static ArrayList<AddedListEntity> addedblankBarcodeBeanListAll = new ArrayList<>();
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private BlankCodeRepository blankCodeRepository;
    /**
     * Master blank barcodes for SelectedDate, refreshed by the onCreate observer.
     * openBarcodeEntryDialog offers only those that are not already in overalllist.
     */
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    private ArrayList blankbarcodeList;
    private Gson gson;
    /**
     * overalllist holds the pending rows from compatetabledatabarcodes and is the set every
     * scanned barcode is compared against. overallHTlist holds the rows from compatetabledata, and
     * its roll numbers count as hall tickets already used. Each list is replaced only when its
     * query returns a non-empty result.
     */
    ArrayList<PendingListEntity> overalllist, overallHTlist;
    /**
     * HtList is the roll numbers of HTnoList minus those collected in HtList1 from overallHTlist.
     * It serves as the suggestion list and, in activity mode, as the set validateHtno accepts.
     * BarcodesList holds full master barcodes not yet used, BarcodesList1 the barcodes in
     * overalllist, and BarcodesListtemp the trimmed strings shown for manual entry.
     */
    List<String> HtList, BarcodesList, BarcodesList1, BarcodesListtemp, HtList1;
    private CenterInfoRepository centerInfoRepository;
    private List<CenterInfoEntity> centerInfoEntities;
    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to tell the
     * barcode scanner and the hall-ticket scanner apart, and addedbarcodesCount reuses the barcode
     * code.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    private static final int RC_HALLTICKET_CAPTURE = 9002;
    private ArrayList<String> subjectNames;
    /**
     * Status master rows. Their descriptions fill the status spinners, and a chosen description is
     * mapped back to its status code by a linear search.
     */
    private List<Absentiesstatus> absentiesstatusList;
    private AutoCompleteTextView sub;
    private String statusCode, courseCode;
    private ArrayList<String> subjectNamescenter, statusNames;
    /**
     * htno_barcode holds the text returned by the hall-ticket scanner. checkCenterInfoResult needs
     * it to be non-empty, and the Subject change branches query roll details with it.
     */
    private String htno_rollno, htno_statuscode, htno_status, htno_subject, htno_barcode, htno_usagetype, htno_usagetypeId;
    /**
     * Entity parsed from the selectedBlankBarcode preference when a dialog opens in adapter mode,
     * and set to null in activity mode. getPendingListdata updates added-list status only while
     * this field is non-null.
     */
    PendingListEntity addedBlankBarcodeEntity;
    /**
     * failedCnt counts consecutive empty scan results and is shared by both scanners, so empty
     * barcode reads and empty hall-ticket reads add to the same count. selId is the id taken from
     * AddedCSData when a hall ticket is picked for OMR not Printed, and it is written into records
     * for that usage and for othtext.
     */
    private int failedCnt = 0, year, selId;
    BlankBarcodesMasterEntity blankBarcodesMasterEntity;
    /**
     * Hall tickets returned by getHallTicketsData for SelectedDate; every hall-ticket suggestion
     * list is built from this list.
     */
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    /**
     * flag is scratch state reused by validateBarcode and the hall-ticket validators, and each
     * resets it to false before checking. subChange_flag becomes true once either subject-change
     * radio button is picked, and validate requires it whenever ll_subChange is visible. Cancel
     * and CSmasterCount reset it.
     */
    private boolean flag = false, subChange_flag = false;
    private LinearLayout ll_subChange;
    private String selHtnoadded = "";
    private AddedListRepository addedListRepository;
    private List<AddedListEntity> addedListEntities;
    /**
     * addedListRollnos holds the choices loaded for OMR not Printed (added roll numbers for the
     * date) or for othtext (all center hall tickets). validateHtnoAdded and validateHtnoOther test
     * selHtnoadded against it, so it has to be loaded before submit.
     */
    private List<String> addedListRollnos, mUsageNamesList, mUsageNamesgeneralList;
    /**
     * These views are looked up again each time a dialog is built. onActivityResult and
     * checkCenterInfoResult write into hno, so a dialog must already exist when a hall-ticket scan
     * returns.
     */
    private AutoCompleteTextView hno, addedactv, barcodeAutoComplete;
    private String selStream;
    /**
     * The subject list most recently loaded by any dialog. Submit and the subject spinners map a
     * chosen subject name to its code through this list; when several entries match, the last one
     * wins.
     */
    private List<SubjectList> subjectLists;
    LinearLayout HTll;
    /**
     * Result holder for validateDuplicateHTno, reset to false at the start of every call.
     */
    private boolean flag1 = false;
    BlankDataAdapter blankDataAdapter;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    TextView scan_hallticket;
    /**
     * sp_usage and statusspinner are rebound whenever blankbarcodesScanCount or BlankcodeAlert
     * builds a dialog, and openBarcodeEntryDialog rebinds sp_usage too. loadUsageSpinner therefore
     * always changes the spinner of the dialog built last.
     */
    Spinner sp_usage, statusspinner, subspinner, usagespinner;

    /**
     * Reads the date, center and name from preferences, resets the static lists and starts the
     * pending-list load that builds the pager. It then wires the buttons and registers the
     * observers that fill the status, master-barcode and hall-ticket lists used by scans and
     * dialogs. Those observers deliver asynchronously, so a scan processed before they fire is
     * compared against the empty lists created here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .setContentView(this, R.layout.layout_blank_data);
        context = this;
        // SelectedDate, CenterId and name fall back to "" when their key is missing. Every later
        // query uses these values as they were read here.
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        addedListRepository = new AddedListRepository(getApplication());
        // The FragmentId preference names the tab to open ("0" or "1"). switchToTab clears the
        // preference after use, but this field keeps the value read here.
        scanflag = sharedPreferences.getString("FragmentId", "");
        addedListRollnos = new ArrayList<>();
        try {
            // Keeps only the part before the first space. A value such as "X Y" gives "X", and the
            // subject queries receive that part. A date with no space leaves SelectedDateSplit
            // null.
            if (SelectedDate.contains(" ")) {
                SelectedDateSplit = SelectedDate.split(" ")[0];
                Log.d("dates", SelectedDateSplit);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error", "" + e.toString());
        }
        // The exam session is shown in the title and stamped on every record this screen inserts.
        examSession = sharedPreferences.getString(GlobalDeclarations.CSexamsession, "");
        binding.title.tvExamsessionval.setText(examSession);
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(getApplicationContext());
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
        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.blankcodes));
        binding.title.rlScanner.setVisibility(View.VISIBLE);

        // getPendingListdata only registers an observer, so an exception here can come only from
        // starting the query; it is logged and the screen goes on without a pager.
        try {
            getPendingListdata();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes SelectedDate back before leaving, so the next screen reads the same date.
                // commit blocks until the value is stored.
                sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString(GlobalDeclarations.selecteddate, SelectedDate);
                editor.commit();
                try {
                    // Every path, including a null or empty addedblankBarcodeBeanList, starts
                    // MalpracticeData and finishes this screen. An exception inside the loop, such
                    // as a null isCompleted, shows ShowRetroAlert instead and keeps the user on
                    // this screen.
                    if (addedblankBarcodeBeanList != null && addedblankBarcodeBeanList.size() > 0) {
                        boolean flag = true;
                        for (int i = 0; i < addedblankBarcodeBeanList.size(); i++) {
                            if (addedblankBarcodeBeanList.get(i).getIsCompleted().equalsIgnoreCase(GlobalDeclarations.No)) {
                                flag = false;
                            }
                        }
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
                // Clears fromMPIN before returning home. With FLAG_ACTIVITY_CLEAR_TOP, an existing
                // DashboardMenuActivity in the task is brought forward and the activities above it
                // are closed.
                GlobalDeclarations.fromMPIN = "";
                Intent intent = new Intent(BlankBarcodeDataTabActivity.this, DashboardMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the scanner as started from this activity. Scan handling and dialog setup
                // read openScannerFrom to choose free-entry mode; commit makes sure it is stored
                // before the scanner opens.
                editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                editor.commit();
                Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanCSBarcodeActivity.class);
                startActivityForResult(i, RC_BARCODE_CAPTURE);
            }
        });
        subjectNames = new ArrayList<>();
        subjectNamescenter = new ArrayList<>();
        statusNames = new ArrayList<>();

        // Both calls pass this activity as the listener. The getAddedList and getAddedListCS
        // overrides below are what fill the two static added lists.
        addedListRepository.getAddedList(this);
        addedListRepository.getAddedListCS(this);

        StatusInfoRepository statusInfoRepository = new StatusInfoRepository(this);
        LiveData<List<Absentiesstatus>> listLiveData = statusInfoRepository.getAllData();
        listLiveData.observe(this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> absBeanList) {
                // Removes itself on the first delivery, so statusNames is built only once from the
                // status master and later database changes do not rebuild it.
                listLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                absentiesstatusList = absBeanList;
                statusNames.clear();
                // The list keeps every status description. An empty or null master instead shows
                // an alert that leads to DownloadActivity.
                if (absentiesstatusList!=null && absentiesstatusList.size()>0) {
                    for (int i = 0; i < absentiesstatusList.size(); i++) {
                        statusNames.add(absentiesstatusList.get(i).getDescription());
                    }
                }else {
                    Utils.customAlert(BlankBarcodeDataTabActivity.this,getString(R.string.app_name),"Please download status master",DownloadActivity.class);
                }

            }
        });

        // When the master barcodes arrive, the pending-row query starts. An empty master list
        // leaves both blankBarcodesListMaster and overalllist as they were.
        csStatusdataInfoRepository.getMasterBlankBarcodes(SelectedDate).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodesMasterEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    blankBarcodesListMaster.clear();
                    blankBarcodesListMaster.addAll(htnobean);
                    // A new observer is added on each non-empty master delivery, and each one
                    // replaces overalllist with the latest non-empty pending rows; scan handling
                    // compares against that list.
                    csStatusdataInfoRepository.compatetabledatabarcodes(SelectedDate).observe(BlankBarcodeDataTabActivity.this, new Observer<List<PendingListEntity>>() {
                        @Override
                        public void onChanged(List<PendingListEntity> csPendinglist) {
                            if (csPendinglist != null && csPendinglist.size() > 0) {
                                overalllist.clear();
                                overalllist.addAll(csPendinglist);
                            }
                        }
                    });
                }
            }
        });

        csStatusdataInfoRepository.getHallTicketsData(SelectedDate).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    HTnoList.clear();
                    HTnoList.addAll(htnobean);
                    // Also published as GlobalDeclarations.HallticketsList, so code outside this
                    // class can read the same list object.
                    GlobalDeclarations.HallticketsList = htnobean;
                    // Used hall tickets are loaded only after at least one hall ticket exists for
                    // the date; overallHTlist supplies the roll numbers removed from every
                    // suggestion list.
                    csStatusdataInfoRepository.compatetabledata(SelectedDate).observe(BlankBarcodeDataTabActivity.this, new Observer<List<PendingListEntity>>() {
                        @Override
                        public void onChanged(List<PendingListEntity> csPendinglist) {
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

    /**
     * Loads the non-deleted pending records of category blankcodes for SelectedDate and rebuilds
     * the pager with them. It is called at start-up and again from CSmasterCount after an insert
     * count arrives. Every branch ends in setupViewPager and switchToTab(scanflag), so the tabs
     * are always recreated.
     */
    private void getPendingListdata() {
        // The arguments select the date, the category string R.string.blankcodes, and the delete
        // flag "false", which each dialog also writes onto the records it inserts.
        LiveData<List<PendingListEntity>> _pendingListLivData = csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate, getResources().getString(R.string.blankcodes), "false");
        _pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendingdatainfoEntities) {
                // One-shot observer: it detaches on the first value, so later database changes do
                // not rebuild the pager until this method is called again.
                _pendingListLivData.removeObservers(BlankBarcodeDataTabActivity.this);

                if (csPendingdatainfoEntities != null && csPendingdatainfoEntities.size() > 0) {
                    // pendingListEntities is replaced only when the query returns rows. An empty
                    // or null result leaves the earlier contents in place.
                    pendingListEntities.clear();

                    pendingListEntities.addAll(csPendingdatainfoEntities);
                    if (pendingListEntities.size() > 0) {
                        if (addedBlankBarcodeEntity != null) {
                            // In adapter mode, once the records reload, the added candidate's
                            // status is updated with GlobalDeclarations.Yes for both values.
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
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    // The scanner returns its text under the GlobalDeclarations.scannedcsBarcode
                    // extra; a missing extra reads as null and takes the empty-read path below.
                    scannedBarcodeData = data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                    if (scannedBarcodeData != null && scannedBarcodeData.length() > 0) {
                        // A successful read resets the shared failure count, so only consecutive
                        // empty results reach the manual-entry limit.
                        failedCnt = 0;
                        // res becomes true when the scanned value matches a barcode in
                        // overalllist, ignoring case, on a row whose delete flag is "false" and
                        // whose category is blankcodes. Such a barcode is treated as already
                        // recorded.
                        if (overalllist != null) {
                            boolean res = false;
                            for (int i = 0; i < overalllist.size(); i++) {
                                if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                    if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("false") && overalllist.get(i).getCategoryType().equalsIgnoreCase(getResources().getString(R.string.blankcodes))) {
                                        res = true;
                                        break;
                                    }
                                }
                            }
                            if (res) {
                                // In adapter mode the pager is rebuilt on tab 1 before the alert,
                                // so the user returns to the list the scan started from.
                                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                                    setupViewPager(binding.pager);
                                    switchToTab("1");
                                }
                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Barcode already scanned");
                            } else {
                                // The second pass looks for a matching row whose delete flag is
                                // "true". Such a barcode reopens entry through BlankcodeAlert; a
                                // barcode with no row at all is passed to checkBlankBarcodeTable
                                // with this activity as callback.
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
                        // An empty read in adapter mode also rebuilds the pager on tab 1 before
                        // the failure count goes up.
                        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                            setupViewPager(binding.pager);
                            switchToTab("1");
                        }
                        // Example: three empty reads in a row take failedCnt through 1, 2 and 3.
                        // The third resets it to 0, shows a toast and opens the manual entry
                        // dialog. Any successful read in between restarts the count.
                        failedCnt = failedCnt + 1;
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            } else {
                // A non-success result code only shows a toast and leaves failedCnt unchanged.
                Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == RC_HALLTICKET_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    // The hall-ticket scanner returns its text under the SCANNED_HALLTICKET extra,
                    // and the value stays in htno_barcode for checkCenterInfoResult and the
                    // Subject change lookups.
                    htno_barcode = data.getExtras().getString("SCANNED_HALLTICKET");
                    if (htno_barcode != null && htno_barcode.length() > 0) {
                        failedCnt = 0;
                        if (overalllist != null) {
                            boolean res1 = false;
                            for (int i = 0; i < overalllist.size(); i++) {
                                // The hall-ticket text is compared against the barcode column of
                                // overalllist, using the same non-deleted, blankcodes-category
                                // test as a barcode scan.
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
                                // Otherwise the value is checked against the center data for
                                // SelectedDate, with this activity as callback.
                                // checkCenterInfoResult below reads htno_barcode when it runs.
                                csStatusdataInfoRepository.checkCenterInfodata(BlankBarcodeDataTabActivity.this, htno_barcode, SelectedDate);
                            }
                        }
                    } else {
                        // Three consecutive empty hall-ticket reads switch the dialog to typed
                        // entry. The scan button is hidden and hno becomes editable. This path
                        // writes into the views of the dialog built last, so one must be open.
                        failedCnt = failedCnt + 1;
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(BlankBarcodeDataTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            scan_hallticket.setVisibility(View.GONE);
                            hno.setFocusableInTouchMode(true);
                            hno.setClickable(true);
                            hno.setEnabled(true);

                            // HtList is rebuilt from HTnoList, and every roll number found in
                            // overallHTlist is removed from it. Example: with HTnoList rolls A, B
                            // and C and overallHTlist holding B, the suggestions are A and C.
                            HtList.clear();
                            for (int i = 0; i < overallHTlist.size(); i++) {

                                HtList1.add(overallHTlist.get(i).getRollno());
                            }
                            for (int i = 0; i < HTnoList.size(); i++) {

                                HtList.add(HTnoList.get(i).getRollno());
                            }
                            if (HtList1.size() > 0) {
                                HtList.removeAll(HtList1);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
                            // With a threshold of 10, suggestions appear only after ten characters
                            // have been typed.
                            hno.setThreshold(10);
                            hno.setAdapter(adapter);
                            hno.setTextColor(getResources().getColor(R.color.selected_blue));
                            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selHtno = parent.getItemAtPosition(position).toString();
                                    // Picking a hall ticket looks up its stream. "V" loads
                                    // R.array.categories_v into the usage spinner and "G" loads
                                    // R.array.categories; any other stream leaves the spinner
                                    // unchanged.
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
     * Replaces the adapter of sp_usage with the R.array.categories_v entries and reselects the
     * usage chosen last, held in GlobalDeclarations.UsageType. sp_usage must already point at a
     * dialog's spinner. The item-selected listener stays attached, because only the adapter is
     * swapped.
     */
    private void loadUsageSpinner() {
        mUsageNamesList = Arrays.asList(getResources().getStringArray(R.array.categories_v));
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, mUsageNamesList);

        sp_usage.setAdapter(spinnerArrayAdapter);
        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = spinnerArrayAdapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }


    /**
     * Same as loadUsageSpinner but with the R.array.categories entries. This is the list every
     * dialog starts with, so calling it restores the default choices after a stream lookup.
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

    /**
     * Opens the manual entry dialog after three failed barcode scans. The barcode field offers
     * master barcodes not yet used, and submit maps the trimmed text back to a full barcode before
     * validate and insertCSPendingData run. It binds its own local status_spinner and subspinner,
     * so the statusspinner and subspinner fields keep pointing at earlier dialogs.
     */
    private void openBarcodeEntryDialog() {
        BarcodesList1 = new ArrayList<>();
        BarcodesList = new ArrayList<>();
        BarcodesListtemp = new ArrayList<>();
        // Collects every barcode that already has a pending row, so those barcodes can be excluded
        // from the choices.
        for (int i = 0; i < overalllist.size(); i++) {
            BarcodesList1.add(overalllist.get(i).getBarcode());
        }
        // Each master barcode must have at least two characters, or substring(1, length - 1)
        // throws. Example: "X12345Y" is offered as "12345".
        for (int i = 0; i < blankBarcodesListMaster.size(); i++) {
            BarcodesList.add(blankBarcodesListMaster.get(i).getBlankBarcode());
            String str = BarcodesList.get(i);
            // Suggestions show the barcode without its first and last character
            String newString = str.substring(1, str.length() - 1);
            // The exclusion test uses the full barcode, while the suggestion keeps only the
            // trimmed form.
            if (!BarcodesList1.contains(str)) {
                BarcodesListtemp.add(newString);
            }
        }
        // BarcodesList ends up as the master barcodes minus those already used. Submit and
        // validateBarcode both rely on this reduced list.
        if (BarcodesList1.size() > 0) {
            BarcodesList.removeAll(BarcodesList1);
        }
        // When every master barcode is already used, or none exist, no dialog opens and an alert
        // says no barcodes are available.
        if (BarcodesList != null && BarcodesList.size() > 0) {
            try {
                // Clears the usage and subject state so values from an earlier dialog are not
                // carried into this one; selBarcode and selHtno are not cleared here.
                selSubject = "";
                selSubCode = "";
                selUsage = "";
                selUsageId = "";
                AlertDialog.Builder dialBuilder = new AlertDialog.Builder(BlankBarcodeDataTabActivity.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View dialog = inflater.inflate(R.layout.ideabox_info, null, false);
                dialBuilder.setView(dialog);
                // A non-cancelable dialog closes only through its cancel and submit buttons, and
                // both of those also update the shared state.
                dialBuilder.setCancelable(false);
                final AlertDialog b = dialBuilder.create();
                barcodeAutoComplete = dialog.findViewById(R.id.ac_barcode);
                barcodeAutoComplete.setVisibility(View.VISIBLE);
                TextView tv_header = dialog.findViewById(R.id.txtBarcodeValue);
                tv_header.setText("Manual Entry");
                hno = dialog.findViewById(R.id.autoCompleteTextView);
                addedactv = dialog.findViewById(R.id.addedactv);
                HTll = dialog.findViewById(R.id.htll);
                Button button = dialog.findViewById(R.id.btn_sub);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                Spinner status_spinner = dialog.findViewById(R.id.sp_status);
                Spinner subspinner = dialog.findViewById(R.id.sp_sub);
                sp_usage = dialog.findViewById(R.id.sp_usage);
                ll_subChange = dialog.findViewById(R.id.ll_subChange);
                RadioGroup rg_subChange = dialog.findViewById(R.id.rg_subChange);
                TextView txtSubject = dialog.findViewById(R.id.txtSubject);
                scan_hallticket = dialog.findViewById(R.id.scan_hallticket);
                other_remarksll = dialog.findViewById(R.id.other_remarksll);
                other_remarks = dialog.findViewById(R.id.other_remarks);
                ArrayAdapter<String> usageadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
                usageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_usage.setAdapter(usageadapter);
                // Preselects the usage chosen last, which is kept in GlobalDeclarations.UsageType
                // across dialogs until a cancel sets it to "".
                if (GlobalDeclarations.UsageType != null) {
                    int spinnerPosition = usageadapter.getPosition(GlobalDeclarations.UsageType);
                    sp_usage.setSelection(spinnerPosition);
                }
                // Activity mode, set by the title scan button: the user picks the usage and types
                // or scans the hall ticket. Adapter mode instead fills the dialog from a stored
                // entity. If openScannerFrom holds neither value, the dialog keeps its layout
                // defaults.
                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {// From Activity
                    sp_usage.setVisibility(View.VISIBLE);
                    ll_subChange.setVisibility(View.GONE);
                    subspinner.setVisibility(View.VISIBLE);
                    addedBlankBarcodeEntity = null;
                    hno.setFocusableInTouchMode(true);
                    scan_hallticket.setVisibility(View.VISIBLE);
                } else if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {// From Adapter
                    sp_usage.setVisibility(View.GONE);
                    ll_subChange.setVisibility(View.VISIBLE);
                    subspinner.setVisibility(View.GONE);
                    String selBlankBarcodeEntity = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
                    // Adapter mode needs the selectedBlankBarcode preference to hold the JSON of a
                    // PendingListEntity; the roll number becomes fixed and cannot be edited.
                    addedBlankBarcodeEntity = gson.fromJson(selBlankBarcodeEntity, PendingListEntity.class);
                    hno.setText(addedBlankBarcodeEntity.getRollno());
                    hno.setFocusableInTouchMode(false);
                    selHtno = addedBlankBarcodeEntity.getRollno();

                    // In adapter mode the usage is fixed as "Added candidate" with id "N". The
                    // subject-change radio group can still change the id to "NS".
                    selUsageId = "N";
                    selUsage = "Added candidate";
                }

                // Opens the hall-ticket scanner. Its result returns to onActivityResult under the
                // hall-ticket request code and then, through the repository, to
                // checkCenterInfoResult.
                scan_hallticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                            startActivityForResult(i, RC_HALLTICKET_CAPTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                ArrayAdapter barcodeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, BarcodesListtemp);
                barcodeAutoComplete.setAdapter(barcodeAdapter);
                barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
                // Touching the field opens the full suggestion list at once. Returning false lets
                // normal touch handling, such as focus and the keyboard, go on.
                barcodeAutoComplete.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        barcodeAutoComplete.showDropDown();
                        return false;
                    }
                });


                // "Yes" clears the subject and loads the candidate's subjects for this date with
                // the current paper code left out. "No" keeps the entity's entered subject and
                // paper code.
                rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup rg, int i) {
                        if (rg.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                            selSubject = "";
                            selSubCode = "";
                            subChange_flag = true;
                            txtSubject.setVisibility(View.GONE);
                            subspinner.setVisibility(View.VISIBLE);
                            selUsageId = "NS";
                            subspinner.setSelection(0);
                            AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                            // Stream, course and previous paper code are read one after another.
                            // Each observer detaches on first delivery and starts the next, and
                            // the subject query at the end needs all three.
                            LiveData<String> afterChangeStream = addedListRepository.getStream(addedBlankBarcodeEntity.getRollno());
                            afterChangeStream.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String stream_value) {
                                    afterChangeStream.removeObservers(BlankBarcodeDataTabActivity.this);
                                    stream = stream_value;
                                    LiveData<String> afterChangeCourse = centerInfoRepository.getCourse(addedBlankBarcodeEntity.getRollno());
                                    afterChangeCourse.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String course_code) {
                                            afterChangeCourse.removeObservers(BlankBarcodeDataTabActivity.this);
                                            courseCode = course_code;
                                            LiveData<String> addedListpc = addedListRepository.getPc(selHtno);
                                            addedListpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String previousPC) {
                                                    addedListpc.removeObservers(BlankBarcodeDataTabActivity.this);

                                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this);
                                                    LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                    subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectLists) {
                                                            BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                            subjects.removeObservers(BlankBarcodeDataTabActivity.this);
                                                            Log.d("d1", "=====2===" + subjectNames.size());
                                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                                subjectNames.clear();
                                                                for (int i = 0; i < subjectLists.size(); i++) {
                                                                    // Leaves out the candidate's current paper code.
                                                                    // Example: subjects with codes P1, P2 and P3 and a
                                                                    // previousPC of P2 give the list "Select", then the
                                                                    // names for P1 and P3.
                                                                    if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(previousPC)) {
                                                                        subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                    }

                                                                }
                                                                // "Select" is put at position 0, and validate
                                                                // rejects it as a chosen subject.
                                                                subjectNames.add(0, "Select");
                                                                try {
                                                                    ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                    subspinner.setAdapter(allSubjectNamesAdapter);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }


                                                            } else {
                                                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                            }
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    });


                                }
                            });


                        } else if (rg.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                            // Keeps the candidate's entered subject and paper code as they are.
                            // Setting subChange_flag to true satisfies the subject-change check in
                            // validate.
                            selSubject = addedBlankBarcodeEntity.getEntered_subject();
                            selSubCode = addedBlankBarcodeEntity.getPc();
                            selUsageId = "N";
                            subChange_flag = true;
                            txtSubject.setVisibility(View.VISIBLE);
                            txtSubject.setText(selSubject);
                            subspinner.setVisibility(View.GONE);
                        }
                    }
                });

                sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position "Select" hides the subject views and leaves selUsage as
                        // "Select", which validate turns down through the purpose check.
                        if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selUsage = "Select";
                        } else {
                            selUsage = sp_usage.getSelectedItem().toString();
                            // The choice is kept in GlobalDeclarations.UsageType, so the next
                            // dialog opens with the same usage preselected.
                            GlobalDeclarations.UsageType = selUsage;
                            txtSubject.setText("");
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);

                            if (selUsage.equalsIgnoreCase("Subject change")) {
                                subspinner.setVisibility(View.GONE);
                                txtSubject.setVisibility(View.GONE);
                                addedactv.setVisibility(View.GONE);
                                HTll.setVisibility(View.VISIBLE);
                                txtSubject.setText("");
                                selSubject = "";
                                selSubCode = "";
                                // The usage id depends on the mode: "SC" when started from this
                                // activity, "NS" otherwise.
                                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {// From Activity
                                    selUsageId = "SC";
                                } else {// From Adapter
                                    selUsageId = "NS";
                                }
                                // Appends the subjects of the scanned hall ticket to
                                // subjectNamescenter. This branch does not clear that list first,
                                // so repeated selections add to it.
                                LiveData<List<CenterInfoEntity>> subCentreRno = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                                subCentreRno.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                    @Override
                                    public void onChanged(List<CenterInfoEntity> HallTicketDetails) {
                                        subCentreRno.removeObservers(BlankBarcodeDataTabActivity.this);
                                        for (int idx = 0; idx < HallTicketDetails.size(); idx++) {
                                            selSubjectcenter = HallTicketDetails.get(idx).getSubject();
                                            subjectNamescenter.add(selSubjectcenter);
                                        }

                                    }
                                });
                                centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);
                                // These lookups use selHtno as it is when the usage is chosen, so
                                // the subject list follows whichever hall ticket was selected at
                                // that moment.
                                LiveData<String> streamLiveData = centerInfoRepository.getStream(selHtno);
                                streamLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        streamLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        stream = s;
                                        LiveData<String> courseLiveData = centerInfoRepository.getCourse(selHtno);
                                        courseLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                courseLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                courseCode = s;
                                                SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                LiveData<String> pc = centerInfoRepository.getPC(selHtno);
                                                pc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String previousPC) {
                                                        pc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                        subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                            @Override
                                                            public void onChanged(List<SubjectList> subjectLists) {
                                                                BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                                subjects.removeObservers(BlankBarcodeDataTabActivity.this);

                                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                                    subjectNames.clear();
                                                                    subspinner.setVisibility(View.VISIBLE);

                                                                    for (int i = 0; i < subjectLists.size(); i++) {
                                                                        // Leaves out the hall ticket's own paper code, so
                                                                        // only different subjects can be picked for a
                                                                        // subject change; validateSubject later checks the
                                                                        // pick against subjectNames.
                                                                        if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(previousPC)) {
                                                                            subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                        }
                                                                    }
                                                                    subjectNames.add(0, "Select");
                                                                    try {
                                                                        ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                        subspinner.setAdapter(allSubjectNamesAdapter);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }

                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });


                                    }
                                });

                            } else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                                selUsageId = "D";
                                subspinner.setVisibility(View.GONE);
                                addedactv.setVisibility(View.GONE);
                                HTll.setVisibility(View.VISIBLE);
                                txtSubject.setVisibility(View.VISIBLE);
                                // Subject and paper code are read from the records for selHtno and
                                // shown read-only. Both lookups are one-shot, so a hall ticket
                                // picked afterwards does not refresh them.
                                LiveData<String> dbSubject = csStatusdataInfoRepository.getSubject(selHtno);
                                dbSubject.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        dbSubject.removeObservers(BlankBarcodeDataTabActivity.this);
                                        txtSubject.setText(s);
                                        selSubject = s;
                                    }
                                });
                                LiveData<String> dbpc = csStatusdataInfoRepository.getPC(selHtno);
                                dbpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        dbpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                        selSubCode = s;
                                    }
                                });
                            } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                HTll.setVisibility(View.GONE);
                                addedactv.setVisibility(View.VISIBLE);
                                subspinner.setVisibility(View.GONE);
                                selUsageId = "O";
                                txtSubject.setVisibility(View.VISIBLE);
                                // The choices are the added roll numbers for SelectedDate. An
                                // empty result shows a toast and leaves the field without
                                // suggestions, so validateHtnoAdded will fail.
                                LiveData<List<String>> addedhallTickets = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                                addedhallTickets.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                    @Override
                                    public void onChanged(List<String> hallticketsList) {
                                        addedhallTickets.removeObservers(BlankBarcodeDataTabActivity.this);
                                        addedListRollnos = hallticketsList;
                                        if (addedListRollnos.size() > 0) {
                                            ArrayAdapter filterAutoompleteTextViewAdapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                            addedactv.setAdapter(filterAutoompleteTextViewAdapter1);
                                            addedactv.setThreshold(10);
                                            addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                        } else {
                                            Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                                        selHtnoadded = parent.getItemAtPosition(position).toString();
                                        // Picking an added roll number fills the subject text,
                                        // selSubCode and selId from its stored data. Submit writes
                                        // selId into the record for this usage.
                                        LiveData<String> AddedListsubject = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                        AddedListsubject.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String title) {
                                                AddedListsubject.removeObservers(BlankBarcodeDataTabActivity.this);
                                                txtSubject.setText(title);
                                                selSubject = title;
                                            }
                                        });
                                        LiveData<AddedCSData> AddedListsubjectpc = csStatusdataInfoRepository.getPc(selHtnoadded);
                                        AddedListsubjectpc.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                            @Override
                                            public void onChanged(AddedCSData addedCSData) {
                                                AddedListsubjectpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                selSubCode = addedCSData.getPc();
                                                selId = addedCSData.getId();
                                            }
                                        });
                                    }
                                });
                            } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                HTll.setVisibility(View.GONE);
                                addedactv.setVisibility(View.VISIBLE);
                                subspinner.setVisibility(View.GONE);
                                other_remarksll.setVisibility(View.VISIBLE);
                                selUsageId = "OTH";
                                txtSubject.setVisibility(View.VISIBLE);
                                LiveData<List<String>> centerhalltickets = centerInfoRepository.getCenterHalltickets();
                                centerhalltickets.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                    @Override
                                    public void onChanged(List<String> hallticketsList) {
                                        centerhalltickets.removeObservers(BlankBarcodeDataTabActivity.this);
                                        addedListRollnos = hallticketsList;
                                        if (addedListRollnos.size() > 0) {
                                            ArrayAdapter filterAutoompleteTextViewAdapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                            addedactv.setAdapter(filterAutoompleteTextViewAdapter1);
                                            addedactv.setThreshold(10);
                                            addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                        } else {
                                            Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                                        selHtnoadded = parent.getItemAtPosition(position).toString();
                                    }
                                });
                                txtSubject.setVisibility(View.GONE);
                                txtSubject.setText("");
                                selSubject = "";
                                selSubCode = "";
                                subspinner.setVisibility(View.VISIBLE);
                                // Course and paper code are read for selHtnoadded as it is now.
                                // The subject list that follows is every subject for the current
                                // date, without any exclusion.
                                LiveData<String> addedListCourse = centerInfoRepository.getCourse(selHtnoadded);
                                addedListCourse.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;
                                        LiveData<String> addedListpc = centerInfoRepository.getPC(selHtnoadded);
                                        addedListpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String previousPC) {
                                                addedListpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjectscurrentdate(SelectedDateSplit);
                                                subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectLists) {
                                                        BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                        subjects.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        Log.d("s2", "===2===" + subjectLists.size());

                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subspinner.setVisibility(View.VISIBLE);
                                                            subjectNames.clear();

                                                            for (int i = 0; i < subjectLists.size(); i++) {
                                                                subjectNames.add(subjectLists.get(i).getSubjectName());
                                                            }
                                                            // Puts "Select" first, so the spinner starts on an
                                                            // entry that validate rejects.
                                                            subjectNames.add(0, "Select");
                                                            Log.d("s2", "===22===" + subjectNames.size());
                                                            try {
                                                                ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(allSubjectNamesAdapter);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                            subspinner.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });


                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });

                status_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        // statusValue holds the chosen description, or "" for "Select". Submit
                        // maps it to statusCode only when it is not empty.
                        if (!status_spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            statusValue = status_spinner.getSelectedItem().toString();
                        } else {
                            statusValue = "";
                        }
                    }

                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });


                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        // This spinner compares against "Select Subject". The entry "Select" is
                        // therefore stored as the subject and is then rejected by validate's
                        // "Select" check.
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                            selSubject = subspinner.getSelectedItem().toString();
                        } else {
                            selSubject = "Select Subject";
                        }
                    }

                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });

                // HtList is rebuilt here as every hall ticket for the date minus those already
                // used. validateHtno accepts a typed hall ticket in activity mode only if it
                // appears in this list.
                HtList1.clear();
                HtList.clear();
                for (int i = 0; i < overallHTlist.size(); i++) {
                    HtList1.add(overallHTlist.get(i).getRollno());
                }
                for (int i = 0; i < HTnoList.size(); i++) {
                    HtList.add(HTnoList.get(i).getRollno());
                }
                if (HtList1.size() > 0) {
                    HtList.removeAll(HtList1);
                }

                ArrayAdapter filterAutoompleteTextViewAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
                hno.setThreshold(10);
                hno.setAdapter(filterAutoompleteTextViewAdapter);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
                // Picking a hall ticket stores it in selHtno and clears the displayed subject, so
                // a subject shown for another hall ticket is not kept.
                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                        selHtno = parent.getItemAtPosition(position).toString();
                        txtSubject.setText("");
                    }
                });
                try {
                    // In adapter mode the list excludes status code "A". In activity mode
                    // statusNames keeps the full list built by the onCreate observer.
                    if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                        statusNames.clear();
                        if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                            for (int i = 0; i < absentiesstatusList.size(); i++) {
                                if (!absentiesstatusList.get(i).getStatusCode().equalsIgnoreCase("A"))
                                    statusNames.add(absentiesstatusList.get(i).getDescription());
                            }
                        } else {
                            Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                        }
                    }
                    ArrayAdapter statusadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                    status_spinner.setAdapter(statusadapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Cancel resets every selection and the remembered usage, so the next
                        // dialog starts clean and preselects nothing.
                        selSubject = "";
                        subChange_flag = false;
                        selBarcode = "";
                        selHtno = "";
                        selUsage = "";
                        statusValue = "";
                        GlobalDeclarations.UsageType = "";
                        selUsageId = "";
                        selSubCode = "";
                        statusCode = "";
                        b.dismiss();

                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // The typed texts are read again on submit, so a value typed without
                        // picking a suggestion still reaches validation.
                        selHtno = hno.getText().toString();
                        selHtnoadded = addedactv.getText().toString();
                        // Maps the typed text back to a full barcode by trimming each candidate
                        // the same way as the suggestions. Example: typed "12345" matches
                        // "X12345Y", which becomes selBarcode. Text with no match leaves
                        // selBarcode at its earlier value.
                        for (int i = 0; i < BarcodesList.size(); i++) {
                            String str = BarcodesList.get(i);
                            String scannedBarcode = str.substring(1, str.length() - 1);
                            if (scannedBarcode.equalsIgnoreCase(barcodeAutoComplete.getText().toString())) {
                                selBarcode = BarcodesList.get(i);
                            }
                        }
                        if (validate()) {

                            // Maps the subject name to its code through the last loaded list. If
                            // no name matches, selSubCode keeps the code set by the usage branch.
                            if (BlankBarcodeDataTabActivity.this.subjectLists != null && BlankBarcodeDataTabActivity.this.subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                                for (int i = 0; i < BlankBarcodeDataTabActivity.this.subjectLists.size(); i++) {
                                    if (selSubject.equalsIgnoreCase(BlankBarcodeDataTabActivity.this.subjectLists.get(i).getSubjectName())) {
                                        selSubCode = BlankBarcodeDataTabActivity.this.subjectLists.get(i).getSubjectCode();
                                    }
                                }
                            }
                            // Looks up the status code for the chosen description. An empty
                            // statusValue leaves statusCode unchanged.
                            if (absentiesstatusList != null && absentiesstatusList.size() > 0 && !TextUtils.isEmpty(statusValue)) {
                                for (int i = 0; i < absentiesstatusList.size(); i++) {
                                    if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                        statusCode = absentiesstatusList.get(i).getStatusCode();
                                    }
                                }
                            }
                            // The dialog closes before the insert, so a failing insert is not
                            // shown inside it.
                            b.dismiss();
                            pendingListEntity = new PendingListEntity();
                            pendingListEntity.setDate(SelectedDate);
                            pendingListEntity.setExamSession(examSession);
                            pendingListEntity.setBarcode(selBarcode);
                            // OMR not Printed and othtext records take the roll number from
                            // addedactv and the id from selId. Every other usage takes the roll
                            // number from hno and keeps the default id.
                            if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                pendingListEntity.setId(selId);
                                pendingListEntity.setRollno(addedactv.getText().toString());
                            } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                pendingListEntity.setId(selId);
                                pendingListEntity.setRollno(addedactv.getText().toString());
                            } else {
                                pendingListEntity.setRollno(hno.getText().toString());
                            }
                            pendingListEntity.setSubject(selSubject);
                            pendingListEntity.setPc(selSubCode);
                            // Category blankcodes and delete flag "false" are the same values
                            // getPendingListdata and the scan checks filter on, so the new row is
                            // counted as a recorded barcode.
                            pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                            pendingListEntity.setCSstatus("N");
                            pendingListEntity.setStatus(statusValue);
                            pendingListEntity.setStatus_code(statusCode);
                            pendingListEntity.setAbsenteesFlag("Y");
                            pendingListEntity.setNotOfferedFlag("Y");
                            pendingListEntity.setMalpracticesFlag("Y");
                            pendingListEntity.setBlankbarcodesFlag("Y");
                            pendingListEntity.setBlankcodedeleteflag("false");
                            pendingListEntity.setUsageType(selUsage);
                            pendingListEntity.setUsageTypeId(selUsageId);
                            // The scan type repeats the usage id, so both columns hold the same
                            // code, for example "D" for a damaged barcode.
                            pendingListEntity.setBarcode_scan_type(selUsageId);
                            pendingListEntity.setCentre_code(CenterId);
                            // Remarks are written for every usage; outside othtext the field is
                            // usually empty.
                            pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());


                            // The insert result comes back through this activity's callbacks,
                            // which reload the list and reset the selections.
                            csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);


                        }
                    }
                });
                b.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        } else {
            Utils.customAlert(this, getString(R.string.app_name), "No blank barcodes avaliable for this center");
        }
    }

    /**
     * A positive count reloads the pending list (which rebuilds the pager) and clears the
     * selection state, so the next dialog starts empty. A zero count changes nothing.
     */
    @Override
    public void CSmasterCount(int count) {
        if (count > 0) {
            getPendingListdata();
            selSubject = "";
            subChange_flag = false;
            selBarcode = "";
            selHtno = "";
            selUsage = "";
            statusValue = "";
            selUsageId = "";
            selSubCode = "";
        }

    }

    @Override
    public void checkCenterInfoResult(final CenterInfoEntity centerInfoEntity) {
        // Kept in a field as well, so the result can still be read after this callback returns.
        this.centerInfoEntity = centerInfoEntity;


        // A null entity or an empty scanned value takes the invalid path, which also clears the
        // ABSBarcodeData preference.
        if (centerInfoEntity != null && !TextUtils.isEmpty(htno_barcode)) {

            // Hall Ticket is there
            boolean ALREADY_ASSIGNED = false;
            // Marks the hall ticket as already assigned when its roll number appears in
            // overallHTlist, ignoring case.
            for (int j = 0; j < overallHTlist.size(); j++) {
                if (centerInfoEntity.getRollno().equalsIgnoreCase(overallHTlist.get(j).getRollno())) {
                    ALREADY_ASSIGNED = true;
                }
            }

            if (ALREADY_ASSIGNED) {
                Utils.customAlert(this, this.getString(R.string.app_name), "Hallticket already assigned for blank barcode");
            } else {
                // Fetches every row for the roll number. The observer removes itself on the first
                // delivery, so later database changes do not rewrite the dialog.
                final LiveData<List<CenterInfoEntity>> rollNoLiveData = centerInfoRepository.getAllRollnumDetails(centerInfoEntity.getRollno());
                rollNoLiveData.observe(this, new Observer<List<CenterInfoEntity>>() {
                    @Override
                    public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                        rollNoLiveData.removeObservers(BlankBarcodeDataTabActivity.this);

                        // When several rows come back, the roll number and stream of the last row
                        // win.
                        for (int i = 0; i < centerInfoEntities.size(); i++) {
                            selHtno = centerInfoEntities.get(i).getRollno();
                            selStream = centerInfoEntities.get(i).getStream();

                        }

                        // The scanned hall ticket is written into the hno of the dialog that
                        // started the scan.
                        hno.setText(selHtno);

                        // Vocational and general streams use different usage lists
                        if (selStream.equalsIgnoreCase("V")) {
                            loadUsageSpinner();
                        } else if (selStream.equalsIgnoreCase("G")) {
                            loadUsageSpinnerGeneral();
                        }

                    }
                });


            }
        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            // Invalid barcode
            Utils.customAlert(this, this.getString(R.string.app_name), "Invalid Barcode");
        }
    }

    // Shows the dialog for recording how a scanned blank barcode was used and saves it as a pending record.
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity) {
        // Clears usage and subject state before the dialog opens, so this dialog starts without
        // values from an earlier one.
        this.blankBarcodesMasterEntity = blankBarcodesMasterEntity;
        selSubject = "";
        selSubCode = "";
        selUsage="";
        selUsageId ="";
        // A missing entity or barcode shows Invalid Barcode. In adapter mode the pager is also
        // rebuilt on tab 1.
        if (blankBarcodesMasterEntity != null && blankBarcodesMasterEntity.getBlankBarcode() != null) {
            int i = 0;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.ideabox_info, null, false);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();

            hno = dialogLayout.findViewById(R.id.autoCompleteTextView);
            addedactv = dialogLayout.findViewById(R.id.addedactv);
            HTll = dialogLayout.findViewById(R.id.htll);
            Button btnPass = dialogLayout.findViewById(R.id.btn_sub);
            Button btnFail = dialogLayout.findViewById(R.id.btn_cancel);
            Spinner subjectspinner = dialogLayout.findViewById(R.id.sp_status);
            Spinner subspinner = dialogLayout.findViewById(R.id.sp_sub);
            // subjectspinner and statusspinner are found by the same sp_status id, so both names
            // refer to one spinner.
            statusspinner = dialogLayout.findViewById(R.id.sp_status);
            sp_usage = dialogLayout.findViewById(R.id.sp_usage);
            ll_subChange = dialogLayout.findViewById(R.id.ll_subChange);

           scan_hallticket = dialogLayout.findViewById(R.id.scan_hallticket);
            other_remarksll = dialogLayout.findViewById(R.id.other_remarksll);
            other_remarks = dialogLayout.findViewById(R.id.other_remarks);

            RadioGroup rg_subChange = dialogLayout.findViewById(R.id.rg_subChange);
            TextView txtSubject = dialogLayout.findViewById(R.id.txtSubject);

            // Starts from R.array.categories. A hall-ticket scan can later switch it to the
            // stream-specific list through checkCenterInfoResult.
            ArrayAdapter adapter = new ArrayAdapter<>(BlankBarcodeDataTabActivity.this,
                    android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            sp_usage.setAdapter(adapter);

            if (GlobalDeclarations.UsageType != null) {
                int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
                sp_usage.setSelection(spinnerPosition);
            }
            // Same mode split as openBarcodeEntryDialog: activity mode leaves usage and hall
            // ticket open, adapter mode fixes them from the stored entity.
            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                sp_usage.setVisibility(View.VISIBLE);
                ll_subChange.setVisibility(View.GONE);
                subspinner.setVisibility(View.VISIBLE);
                addedBlankBarcodeEntity = null;
                hno.setFocusableInTouchMode(true);
                scan_hallticket.setVisibility(View.VISIBLE);
            } else if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                sp_usage.setVisibility(View.GONE);
                ll_subChange.setVisibility(View.VISIBLE);
                subspinner.setVisibility(View.GONE);
                // Adapter mode needs a PendingListEntity in the selectedBlankBarcode preference,
                // and it sets selHtno for the subject-change lookups.
                String objString = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
                addedBlankBarcodeEntity = gson.fromJson(objString, PendingListEntity.class);
                hno.setText(addedBlankBarcodeEntity.getRollno());
                hno.setFocusableInTouchMode(false);
                selHtno = addedBlankBarcodeEntity.getRollno();
                selUsageId  = "N";
                selUsage = "Added candidate";
            }

            rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (group.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "NS";
                        subChange_flag = true;
                        txtSubject.setVisibility(View.GONE);
                        subspinner.setVisibility(View.VISIBLE);
                        subspinner.setSelection(0);

                        AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                        // One-shot chain: stream, then course, then paper code, then subjects. All
                        // four come from the repositories for the stored roll number, apart from
                        // the paper code, which uses selHtno.
                        LiveData<String> streamLiveData = addedListRepository.getStream(addedBlankBarcodeEntity.getRollno());
                        streamLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                streamLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                stream = s;
                                LiveData<String> courseLiveData = addedListRepository.getCourse(addedBlankBarcodeEntity.getRollno());
                                courseLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        courseCode = s;
                                        LiveData<String> pc_liveData = addedListRepository.getPc(selHtno);
                                        pc_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String pcStr) {
                                                pc_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                LiveData<List<SubjectList>> subject_liveData = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this).getAllSubjects(SelectedDateSplit,stream);
                                                subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectList) {
                                                        subjectLists = subjectList;
                                                        subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        if (subjectList != null && subjectList.size() > 0) {
                                                            subjectNames.clear();
                                                            for (int j = 0; j < subjectList.size(); j++) {
                                                                // Leaves out the current paper code, so a "Yes"
                                                                // answer can only pick a different subject.
                                                                if(!((subjectList.get(j).getSubjectCode()).equalsIgnoreCase(pcStr))){
                                                                    subjectNames.add(subjectList.get(j).getSubjectName());
                                                                }
                                                            }
                                                            subjectNames.add(0, "Select");
                                                            ArrayAdapter<String> subjectAdpater = null;
                                                            try {
                                                                subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(subjectAdpater);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else if (group.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                        selSubject = addedBlankBarcodeEntity.getEntered_subject();
                        selSubCode = addedBlankBarcodeEntity.getPc();
                        selUsageId = "N";
                        subChange_flag = true;
                        txtSubject.setVisibility(View.VISIBLE);
                        txtSubject.setText(selSubject);
                        subspinner.setVisibility(View.GONE);
                    }
                }
            });

            sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selUsage = "Select";
                    } else {
                        selUsage = sp_usage.getSelectedItem().toString();
                        // Storing the usage globally lets the next dialog preselect it.
                        GlobalDeclarations.UsageType = selUsage;
                        txtSubject.setText("");
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        if (selUsage.equalsIgnoreCase("Subject change")) {
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";
                            // Usage id "SC" in activity mode, "NS" otherwise, matching
                            // openBarcodeEntryDialog.
                            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                                selUsageId = "SC";
                            } else {
                                selUsageId = "NS";
                            }
                            LiveData<List<CenterInfoEntity>> centerInfoEntityLiveData2 = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                            centerInfoEntityLiveData2.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                @Override
                                public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                    centerInfoEntityLiveData2.removeObservers(BlankBarcodeDataTabActivity.this);
                                    // Unlike the other two dialogs, this branch clears
                                    // subjectNamescenter before filling it, so it holds only the
                                    // current hall ticket's subjects.
                                    subjectNamescenter.clear();
                                    for (int j = 0; j < centerInfoEntities.size(); j++) {
                                        selSubjectcenter = centerInfoEntities.get(j).getSubject();
                                        selSubjectcenter = centerInfoEntities.get(j).getSubject();
                                        subjectNamescenter.add(selSubjectcenter);
                                    }
                                }
                            });

                            centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);

                            // Looks up stream, course and paper code for selHtno as it stands now.
                            // A hall ticket chosen later does not reload the list.
                            LiveData<String> streamLiveData = centerInfoRepository.getStream(selHtno);
                            streamLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    streamLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    stream = s;
                                    LiveData<String> courseLiveData = centerInfoRepository.getCourse(selHtno);
                                    courseLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            courseLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                            courseCode = s;
                                            SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                            LiveData<String> p_code = centerInfoRepository.getPC(selHtno);
                                            p_code.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String pc) {
                                                    p_code.removeObservers(BlankBarcodeDataTabActivity.this);
                                                    LiveData<List<SubjectList>> subject_liveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit,stream);
                                                    subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectList) {
                                                            subjectLists = subjectList;
                                                            Log.d("d1", "=====1===" + subjectList.size());
                                                            subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                            if (subjectList != null && subjectList.size() > 0) {
                                                                subjectNames.clear();
                                                                subspinner.setVisibility(View.VISIBLE);
                                                                for (int j = 0; j < subjectList.size(); j++) {
                                                                    // Example: with subjects P1 and P2 and a pc of P1,
                                                                    // the spinner shows "Select" and the name of P2.
                                                                    if (!((subjectList.get(j).getSubjectCode()).equalsIgnoreCase(pc))) {
                                                                        subjectNames.add(subjectList.get(j).getSubjectName());
                                                                    }
                                                                }
                                                                subjectNames.add(0, "Select");
                                                                Log.d("d1", "=====11===" + subjectNames.size());
                                                                ArrayAdapter<String> subjectAdpater = null;
                                                                try {
                                                                    subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);

                                                                    subspinner.setAdapter(subjectAdpater);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                            selUsageId = "D";
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.VISIBLE);
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            // Damaged barcode reads subject and paper code for selHtno; both
                            // observers are one-shot.
                            LiveData<String> subjectLiveData = csStatusdataInfoRepository.getSubject(selHtno);
                            subjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    subjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    txtSubject.setText(s);
                                    selSubject = s;
                                }
                            });
                            LiveData<String> pcLiveData = csStatusdataInfoRepository.getPC(selHtno);
                            pcLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    pcLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    selSubCode = s;
                                }
                            });
                        } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {

                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            selUsageId = "O";
                            txtSubject.setVisibility(View.VISIBLE);

                            // The roll numbers added for SelectedDate become the choices, and
                            // validateHtnoAdded later accepts only these.
                            LiveData<List<String>> addedhallTicketsLiveData = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                            addedhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    addedhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        ArrayAdapter adapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapter1);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                    } else {
                                        Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Picking an added roll number sets the subject text,
                                    // selSubCode and selId; submit copies selId into the record.
                                    selHtnoadded = parent.getItemAtPosition(position).toString();
                                    LiveData<String> AddedListsubjectLiveData = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                    AddedListsubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            AddedListsubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                            txtSubject.setText(s);
                                            selSubject = s;
                                        }
                                    });
                                    LiveData<AddedCSData> AddedListsubjectLiveData1 = csStatusdataInfoRepository.getPc(selHtnoadded);
                                    AddedListsubjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                        @Override
                                        public void onChanged(AddedCSData pc) {
                                            AddedListsubjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
                                            selSubCode = pc.getPc();
                                            selId = pc.getId();
                                        }
                                    });
                                }
                            });
                        } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            other_remarksll.setVisibility(View.VISIBLE);
                            selUsageId = "OTH";
                            txtSubject.setVisibility(View.VISIBLE);

                            // othtext offers every center hall ticket, and validate also requires
                            // remarks and rejects a hall ticket already in pendingListEntities.
                            LiveData<List<String>> centerhallTicketsLiveData = centerInfoRepository.getCenterHalltickets();
                            centerhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    centerhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        ArrayAdapter adapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapter1);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                    } else {
                                        Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selHtnoadded = parent.getItemAtPosition(position).toString();
                                }
                            });
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";
                            subspinner.setVisibility(View.VISIBLE);

                            // The course observer stays attached after its first value, while the
                            // paper-code and subject observers inside it detach after theirs.
                            centerInfoRepository.getCourse(selHtnoadded).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    courseCode = s;
                                    LiveData<String> p_code = centerInfoRepository.getPC(selHtnoadded);
                                    p_code.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String pc) {
                                            p_code.removeObservers(BlankBarcodeDataTabActivity.this);
                                            // Loads every subject for the current date with no
                                            // exclusion, then puts "Select" first.
                                            LiveData<List<SubjectList>> subject_liveData = new SubjectsInfoRepository(context).getAllSubjectscurrentdate(SelectedDateSplit);
                                            subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                @Override
                                                public void onChanged(List<SubjectList> subjectList) {
                                                    subjectLists = subjectList;
                                                    subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                    Log.d("s2", "===2===" + subjectList.size());
                                                    if (subjectList != null && subjectList.size() > 0) {
                                                        subspinner.setVisibility(View.VISIBLE);
                                                        subjectNames.clear();
                                                        for (int j = 0; j < subjectList.size(); j++) {
                                                            subjectNames.add(subjectList.get(j).getSubjectName());
                                                        }
                                                        subjectNames.add(0, "Select");
                                                        Log.d("s2", "===22===" + subjectNames.size());
                                                        ArrayAdapter<String> subjectAdpater = null;
                                                        try {
                                                            subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                            subspinner.setAdapter(subjectAdpater);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                        subspinner.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            subjectspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!subjectspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusCode = subjectspinner.getSelectedItem().toString();
                    } else {
                        statusCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    } else {
                        selSubject = "Select";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                        startActivityForResult(i, RC_HALLTICKET_CAPTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                        startActivityForResult(i, RC_HALLTICKET_CAPTURE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Fresh lists are created here, so the earlier HtList and HtList1 instances are no
            // longer touched by this dialog.
            HtList1 = new ArrayList<>();
            HtList = new ArrayList<>();
            HtList.clear();
            // Reuses the int i declared at the top of this method as the loop counter.
            for (i = 0; i < overallHTlist.size(); i++) {
                HtList1.add(overallHTlist.get(i).getRollno());
            }
            for (i = 0; i < HTnoList.size(); i++) {
                HtList.add(HTnoList.get(i).getRollno());
            }
            if (HtList1.size() > 0) {
                HtList.removeAll(HtList1);
            }
            // When every hall ticket is already used, no adapter is set and hno offers no
            // suggestions. In activity mode validateHtno then accepts nothing.
            if (HtList.size() > 0) {
                ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HtList);
                hno.setThreshold(10);
                hno.setAdapter(adapter1);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selHtno = parent.getItemAtPosition(position).toString();
                        txtSubject.setText("");
                    }
                });
            }
            try {
                // Sets selSubject and looks up selSubCode by name in subjectLists. "Select" clears
                // the code so validate can turn the choice down.
                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            selSubject = subspinner.getSelectedItem().toString();
                            for (int j = 0; j < subjectLists.size(); j++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                    selSubCode = subjectLists.get(j).getSubjectCode();
                                }
                            }
                        } else {
                            selSubject = "Select";
                            selSubCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Adapter mode leaves out status code "A"; activity mode shows every status. An
                // empty master shows the download alert in either mode.
                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                    statusNames.clear();
                    if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                        for (i = 0; i < absentiesstatusList.size(); i++) {
                            if (!absentiesstatusList.get(i).getStatusCode().equalsIgnoreCase("A")) {
                                statusNames.add(absentiesstatusList.get(i).getDescription());
                            }
                        }
                    } else {
                        Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                } else {
                    statusNames.clear();
                    if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                        for (i = 0; i < absentiesstatusList.size(); i++) {
                            statusNames.add(absentiesstatusList.get(i).getDescription());
                        }
                    } else {
                        Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }

                ArrayAdapter statusAdpater = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                statusspinner.setAdapter(statusAdpater);
                // Picking a description sets both statusValue and statusCode. "Select" clears only
                // statusCode and leaves statusValue as it was.
                statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            statusValue = statusspinner.getSelectedItem().toString();
                            for (int j = 0; j < absentiesstatusList.size(); j++) {
                                if (statusValue.equalsIgnoreCase(absentiesstatusList.get(j).getDescription())) {
                                    statusCode = absentiesstatusList.get(j).getStatusCode();
                                }
                            }
                        } else {
                            statusCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        btnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel forgets the remembered usage and resets all selections, so the next
                // dialog starts clean.
                GlobalDeclarations.UsageType = "";

                selSubject = "";
                subChange_flag = false;
                selBarcode = "";
                selHtno = "";
                selUsage = "";
                statusValue = "";
                selUsageId = "";
                selSubCode = "";
                statusCode = "";
                alertDialog.dismiss();
            }
        });
        btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=false;
                selHtno = hno.getText().toString();
                selHtnoadded = addedactv.getText().toString();
                // The barcode is taken from the master entity passed in, not from any text field.
                selBarcode = blankBarcodesMasterEntity.getBlankBarcode();
                // An empty BarcodesList makes validateBarcode return true, so the master barcode
                // is accepted without a list check.
                BarcodesList = new ArrayList<>();
                if (validate()) {

                    // Maps the chosen subject name to its code. When several subjects share a
                    // name, the last one wins.
                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                        for (int j = 0; j < subjectLists.size(); j++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                selSubCode = subjectLists.get(j).getSubjectCode();
                            }

                        }
                    }
                    alertDialog.dismiss();
                    pendingListEntity = new PendingListEntity();
                    pendingListEntity.setDate(SelectedDate);
                    pendingListEntity.setExamSession(examSession);
                    pendingListEntity.setBarcode(blankBarcodesMasterEntity.getBlankBarcode());
                    // Roll number and id follow the same rule as in openBarcodeEntryDialog:
                    // addedactv and selId for OMR not Printed and othtext, hno for every other
                    // usage.
                    if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);
                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);
                    } else {
                        pendingListEntity.setRollno(hno.getText().toString());
                    }
                    pendingListEntity.setSubject(selSubject);
                    pendingListEntity.setPc(selSubCode);
                    pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                    pendingListEntity.setCSstatus("N");
                    pendingListEntity.setStatus(statusValue);
                    pendingListEntity.setStatus_code(statusCode);
                    pendingListEntity.setAbsenteesFlag("Y");
                    pendingListEntity.setNotOfferedFlag("Y");
                    pendingListEntity.setMalpracticesFlag("Y");
                    pendingListEntity.setBlankbarcodesFlag("Y");
                    pendingListEntity.setBlankcodedeleteflag("false");
                    pendingListEntity.setUsageType(selUsage);
                    pendingListEntity.setUsageTypeId(selUsageId);
                    pendingListEntity.setBarcode_scan_type(selUsageId);
                    pendingListEntity.setCentre_code(CenterId);
                    pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());
                    // The new record carries the same blankcodes category, delete flag and Y flags
                    // as a manual entry, so later scans of this barcode report it as already
                    // scanned.
                    csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);
                }
            }
        });
            alertDialog.show();
        } else {
            // An entity without a barcode shows Invalid Barcode. In adapter mode the pager is then
            // rebuilt on tab 1, so the user is back on the list.
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                setupViewPager(binding.pager);
                switchToTab("1");
            }
        }
    }

    @Override
    public void subjectsCount(int count_of_subjects) {
        // Shows a confirmation only for a positive count; zero changes nothing on screen.
        if (count_of_subjects>0){
            Toast.makeText(BlankBarcodeDataTabActivity.this, "Updated successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateCSRecord(String rollno, String actual_barcode_number, String barcodeType, String eval_status, String usageTypeID) {
        // Usage id "O" uses the OMR update and then restarts this activity, so every list and
        // observer is rebuilt from the database. Any other id uses the general update and stays on
        // this screen.
        if (usageTypeID.equalsIgnoreCase("O")){
            csStatusdataInfoRepository.updateCSRecordOMR(rollno,SelectedDate,actual_barcode_number,barcodeType,BlankBarcodeDataTabActivity.this);
            startActivity(new Intent(BlankBarcodeDataTabActivity.this,BlankBarcodeDataTabActivity.class));
            finish();
        }else{
            csStatusdataInfoRepository.updateCSRecord(rollno,SelectedDate,actual_barcode_number,barcodeType,BlankBarcodeDataTabActivity.this);
        }

    }

    @Override
    public void updateRecordResult(Integer integer, String rollno) {
        // A positive result first resets the candidate's added-list status, then reloads the
        // pending list and rebuilds the pager.
        if (integer>0){
            // Only the first added row whose roll number matches, ignoring case, triggers the
            // status update, with No and null as its values.
            for (int i = 0;i<addedblankBarcodeBeanListAll.size();i++){
                if (addedblankBarcodeBeanListAll.get(i).getRollno().equalsIgnoreCase(rollno)){
                    addedListRepository.updateStatus(BlankBarcodeDataTabActivity.this,rollno, GlobalDeclarations.No,null,SelectedDate);
                    break;
                }
            }

            // Same filter as getPendingListdata: SelectedDate, category blankcodes and delete flag
            // "false".
            LiveData<List<PendingListEntity>> updatedListLiveData = csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate,getResources().getString(R.string.blankcodes),"false");
            updatedListLiveData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> csPendinglist) {
                    updatedListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                    // Unlike getPendingListdata, this clears the list first, so an empty result
                    // leaves no stale rows.
                    pendingListEntities.clear();
                    if(csPendinglist != null && csPendinglist.size()>0){
                        pendingListEntities.addAll(csPendinglist);
                        if(pendingListEntities.size()>0){
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        }

                    }else{
                        // An empty result replaces the static list with a new instance, so any
                        // other holder of the old reference keeps its cleared list.
                        pendingListEntities = new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }
                }
            });
        }
    }

    /**
     * Dialog used when a scanned barcode matches a row whose delete flag is "true". Submit saves
     * the record under the last scanned value, scannedBarcodeData. Setup follows
     * blankbarcodesScanCount, but in adapter mode selHtno is not set here and the "Yes" subject
     * list is not filtered by paper code.
     */
    void BlankcodeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeDataTabActivity.this);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = factory.inflate(R.layout.ideabox_info, null, false);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        hno = dialogView.findViewById(R.id.autoCompleteTextView);
        Button btn_sub = dialogView.findViewById(R.id.btn_sub);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        Spinner spinner = dialogView.findViewById(R.id.sp_status);
        Spinner subspinner = dialogView.findViewById(R.id.sp_sub);
        statusspinner = dialogView.findViewById(R.id.sp_status);
        sp_usage = dialogView.findViewById(R.id.sp_usage);
        scan_hallticket = dialogView.findViewById(R.id.scan_hallticket);
        addedactv = dialogView.findViewById(R.id.addedactv);
        HTll = dialogView.findViewById(R.id.htll);
        ll_subChange = dialogView.findViewById(R.id.ll_subChange);
        other_remarksll = dialogView.findViewById(R.id.other_remarksll);
        other_remarks = dialogView.findViewById(R.id.other_remarks);
        RadioGroup rg_subChange = dialogView.findViewById(R.id.rg_subChange);
        TextView txtSubject = dialogView.findViewById(R.id.txtSubject);

        // Starts with R.array.categories and preselects the usage chosen last.
        String[] array = this.getResources().getStringArray(R.array.categories);
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, array);
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_usage.setAdapter(arrayAdapter1);
        if (GlobalDeclarations.UsageType != null) {
            int pos = arrayAdapter1.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(pos);
        }

        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            sp_usage.setVisibility(View.VISIBLE);
            ll_subChange.setVisibility(View.GONE);
            subspinner.setVisibility(View.VISIBLE);
            addedBlankBarcodeEntity = null;
            hno.setFocusableInTouchMode(true);
            scan_hallticket.setVisibility(View.VISIBLE);
        } else if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
            sp_usage.setVisibility(View.GONE);
            ll_subChange.setVisibility(View.VISIBLE);
            subspinner.setVisibility(View.GONE);

            // Adapter mode reads the stored entity; the selectedBlankBarcode preference must hold
            // PendingListEntity JSON.
            String blankbarcode = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
            addedBlankBarcodeEntity = gson.fromJson(blankbarcode, PendingListEntity.class);
            hno.setText(addedBlankBarcodeEntity.getRollno());
            hno.setFocusableInTouchMode(false);
            selUsageId = "N";
            selUsage = "Added candidate";
        }

        rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (rg_subChange.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                    selSubject = "";
                    selSubCode = "";
                    selUsageId = "NS";
                    subChange_flag = true;

                    txtSubject.setVisibility(View.GONE);
                    subspinner.setVisibility(View.VISIBLE);
                    subspinner.setSelection(0);

                    AddedListRepository addedListRepository = new AddedListRepository(BlankBarcodeDataTabActivity.this.getApplication());

                    // Stream and course for the stored roll number lead to every subject of the
                    // date and stream, with "Select" put first.
                    LiveData<String> streamtLiveData = addedListRepository.getStream(addedBlankBarcodeEntity.getRollno());
                    streamtLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String streamt) {
                            streamtLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                            stream = streamt;
                            LiveData<String> courseCodeLiveData = addedListRepository.getCourse(addedBlankBarcodeEntity.getRollno());
                            courseCodeLiveData.observe((BlankBarcodeDataTabActivity.this), new Observer<String>() {
                                @Override
                                public void onChanged(String courseCodet) {
                                    courseCodeLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    courseCode = courseCodet;
                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this);
                                    LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                    subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                        @Override
                                        public void onChanged(List<SubjectList> subjectListst) {
                                            subjectLists = subjectListst;
                                            subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                subjectNames.clear();
                                                for (int i = 0; i < subjectLists.size(); i++) {
                                                    subjectNames.add(subjectLists.get(i).getSubjectName());
                                                }
                                                subjectNames.add(0, "Select");

                                                try {
                                                    ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                    subspinner.setAdapter(adapter);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else if (rg_subChange.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                    selSubject = addedBlankBarcodeEntity.getEntered_subject();
                    selSubCode = addedBlankBarcodeEntity.getPc();
                    selUsageId = "N";
                    subChange_flag = true;

                    txtSubject.setVisibility(View.VISIBLE);
                    txtSubject.setText(selSubject);

                    subspinner.setVisibility(View.GONE);
                }
            }
        });

        sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    subspinner.setVisibility(View.GONE);
                    txtSubject.setVisibility(View.GONE);
                    txtSubject.setText("");
                    selUsage = "Select";
                } else {
                    selUsage = sp_usage.getSelectedItem().toString();
                    GlobalDeclarations.UsageType = selUsage;
                    txtSubject.setText("");
                    subspinner.setVisibility(View.GONE);
                    txtSubject.setVisibility(View.GONE);
                    // Subject change uses id "SC" in activity mode and "NS" in adapter mode, as in
                    // the other dialogs.
                    if (selUsage.equalsIgnoreCase("Subject change")) {
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        addedactv.setVisibility(View.GONE);
                        HTll.setVisibility(View.VISIBLE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";

                        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                            selUsageId = "SC";
                        } else {
                            selUsageId = "NS";
                        }
                        // A new repository is created before the roll-details query, and the
                        // stream, course and paper-code lookups that follow use it too.
                        centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);

                        LiveData<List<CenterInfoEntity>> centerInfoEntityLive = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                        centerInfoEntityLive.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                            @Override
                            public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                centerInfoEntityLive.removeObservers(BlankBarcodeDataTabActivity.this);
                                for (int i = 0; i < centerInfoEntities.size(); i++) {
                                    selSubjectcenter = centerInfoEntities.get(i).getSubject();
                                    // Subjects are appended to subjectNamescenter without clearing
                                    // it first, so repeated selections add up.
                                    subjectNamescenter.add(selSubjectcenter);

                                }
                            }
                        });

                        LiveData<String> streamtLiveData = centerInfoRepository.getStream(selHtno);
                        streamtLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String streamt) {
                                streamtLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                stream = streamt;
                                LiveData<String> courseCodeLiveData = centerInfoRepository.getCourse(selHtno);
                                courseCodeLiveData.observe((BlankBarcodeDataTabActivity.this), new Observer<String>() {
                                    @Override
                                    public void onChanged(String courseCodet) {
                                        courseCodeLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        courseCode = courseCodet;
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        LiveData<String> candidateSubjectLiveData = centerInfoRepository.getPC(selHtno);
                                        candidateSubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String candidateSubjectt) {
                                                candidateSubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectListst) {
                                                        subjectLists = subjectListst;
                                                        subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        Log.d("d1", "=====3===" + subjectNames.size());
                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subjectNames.clear();
                                                            subspinner.setVisibility(View.VISIBLE);
                                                            for (int i = 0; i < subjectLists.size(); i++) {
                                                                // Leaves out the paper code of selHtno, so a subject
                                                                // change can only move to a different subject.
                                                                if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(candidateSubjectt)) {
                                                                    subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                }
                                                            }

                                                            subjectNames.add(0, "Select");

                                                            try {
                                                                ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(adapter);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                        // Damaged barcode fills subject and paper code from the records of
                        // selHtno, with one-shot observers.
                        selUsageId = "D";
                        subspinner.setVisibility(View.GONE);
                        addedactv.setVisibility(View.GONE);
                        HTll.setVisibility(View.VISIBLE);
                        txtSubject.setVisibility(View.VISIBLE);
                        LiveData<String> subjectLiveData = csStatusdataInfoRepository.getSubject(selHtno);
                        subjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                subjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                txtSubject.setText(s);
                                selSubject = s;
                            }
                        });
                        LiveData<String> subjectLiveData1 = csStatusdataInfoRepository.getPC(selHtno);
                        subjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                subjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
                                selSubCode = s;
                            }
                        });
                    } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                        HTll.setVisibility(View.GONE);
                        addedactv.setVisibility(View.VISIBLE);
                        subspinner.setVisibility(View.GONE);
                        selUsageId = "O";
                        txtSubject.setVisibility(View.VISIBLE);

                        // OMR not Printed offers the roll numbers added for SelectedDate, and
                        // picking one sets subject, paper code and selId.
                        LiveData<List<String>> addedhallTicketsLiveData = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                        addedhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                addedhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                addedListRollnos = strings;
                                if (addedListRollnos.size() > 0) {
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                    addedactv.setAdapter(arrayAdapter);
                                    addedactv.setThreshold(10);
                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                } else {
                                    Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selHtnoadded = adapterView.getItemAtPosition(i).toString();
                                LiveData<String> AddedListsubjectLiveData = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                AddedListsubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        AddedListsubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        txtSubject.setText(s);
                                        selSubject = s;
                                    }
                                });
                                LiveData<AddedCSData> AddedListsubjectLiveData1 = csStatusdataInfoRepository.getPc(selHtnoadded);
                                AddedListsubjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                    @Override
                                    public void onChanged(AddedCSData addedCSData) {
                                        AddedListsubjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
                                        selSubCode = addedCSData.getPc();
                                        selId = addedCSData.getId();
                                    }
                                });

                            }
                        });
                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                        // othtext offers every center hall ticket and needs remarks. The subject
                        // list is every subject for the current date.
                        HTll.setVisibility(View.GONE);
                        addedactv.setVisibility(View.VISIBLE);
                        subspinner.setVisibility(View.GONE);
                        other_remarksll.setVisibility(View.VISIBLE);
                        selUsageId = "OTH";
                        txtSubject.setVisibility(View.VISIBLE);

                        LiveData<List<String>> centerhallTicketsLiveData = centerInfoRepository.getCenterHalltickets();
                        centerhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                centerhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                addedListRollnos = strings;
                                if (addedListRollnos.size() > 0) {
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                    addedactv.setAdapter(arrayAdapter);
                                    addedactv.setThreshold(10);
                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                } else {
                                    Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selHtnoadded = adapterView.getItemAtPosition(i).toString();

                            }
                        });

                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";
                        subspinner.setVisibility(View.VISIBLE);

                        // The course observer is not removed after its first value; the inner
                        // paper-code and subject observers are.
                        LiveData<String> courseCodeLiveData1 = centerInfoRepository.getCourse(selHtnoadded);
                        courseCodeLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String courseCodet) {
                                courseCode = courseCodet;
                                LiveData<String> candidateSubjectLiveData = centerInfoRepository.getPC(selHtnoadded);
                                candidateSubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        candidateSubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjectscurrentdate(SelectedDateSplit);
                                        subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                            @Override
                                            public void onChanged(List<SubjectList> subjectListst) {
                                                subjectLists = subjectListst;
                                                subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                Log.d("s2", "===2===" + subjectLists.size());
                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                    subspinner.setVisibility(View.VISIBLE);
                                                    subjectNames.clear();
                                                    for (int i = 0; i < subjectLists.size(); i++) {
                                                        subjectNames.add(subjectLists.get(i).getSubjectName());
                                                    }

                                                    subjectNames.add(0, "Select");
                                                    Log.d("s2", "===22===" + subjectNames.size());
                                                    try {
                                                        ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                        subspinner.setAdapter(adapter);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                    subspinner.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This spinner is the same sp_status view as statusspinner, and its selection sets
        // statusValue, or "" for "Select".
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    statusValue = spinner.getSelectedItem().toString();
                } else {
                    statusValue = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    selSubject = subspinner.getSelectedItem().toString();
                } else {
                    selSubject = "Select";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        scan_hallticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                    startActivityForResult(intent, RC_HALLTICKET_CAPTURE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Rebuilds the hall-ticket choices as the date's hall tickets minus used ones. New list
        // instances replace the old ones.
        HtList1 = new ArrayList<>();
        HtList = new ArrayList<>();
        HtList.clear();
        for (int i = 0; i < overallHTlist.size(); i++) {

            HtList1.add(overallHTlist.get(i).getRollno());
        }

        for (int i = 0; i < HTnoList.size(); i++) {
            HtList.add(HTnoList.get(i).getRollno());
        }
        if (HtList1.size() > 0) {
            HtList.removeAll(HtList1);
        }
        // Suggestions are attached only when at least one unused hall ticket remains.
        if (HtList.size() > 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
            hno.setThreshold(10);
            hno.setAdapter(arrayAdapter);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));
            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selHtno = adapterView.getItemAtPosition(i).toString();
                    txtSubject.setText("");
                }
            });
        }


        try {
            // Sets the subject and its code. "Select" clears the code so validate rejects the
            // choice.
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                        for (int j = 0; j < subjectLists.size(); j++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                selSubCode = subjectLists.get(j).getSubjectCode();
                            }
                        }
                    } else {
                        selSubject = "Select";
                        selSubCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Adapter mode hides status code "A"; activity mode lists every status.
            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                statusNames.clear();

                if (absentiesstatusList != null && absentiesstatusList.size() > 0){
                    for (int j = 0; j < absentiesstatusList.size(); j++) {
                        if (!absentiesstatusList.get(j).getStatusCode().equalsIgnoreCase("A")) {
                            statusNames.add(absentiesstatusList.get(j).getDescription());
                        }
                    }
                }else{
                    Utils.customAlert(this, getString(R.string.app_name),
                            "Please download status master", DownloadActivity.class);
                }
            } else {
                statusNames.clear();
                if (absentiesstatusList != null && absentiesstatusList.size() > 0){
                    for (int j = 0; j < absentiesstatusList.size(); j++) {
                        statusNames.add(absentiesstatusList.get(j).getDescription());
                    }
                }else{
                    Utils.customAlert(this, getString(R.string.app_name),
                            "Please download status master", DownloadActivity.class);
                }
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
            statusspinner.setAdapter(arrayAdapter);
            statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the chosen description to its code. Unlike the other dialog, "Select"
                    // clears both statusCode and statusValue.
                    if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusValue = statusspinner.getSelectedItem().toString();

                        for (int i = 0; i < absentiesstatusList.size(); i++) {
                            if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                statusCode = absentiesstatusList.get(i).getStatusCode();
                            }
                        }
                    } else {
                        statusCode = "";
                        statusValue = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets all selections and the remembered usage before closing, so the next dialog
        // preselects nothing.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selSubject = "";
                subChange_flag = false;
                selBarcode = "";
                selHtno = "";
                selUsage = "";
                statusValue = "";
                selUsageId = "";
                selSubCode = "";
                statusCode = "";
                alertDialog.dismiss();
                GlobalDeclarations.UsageType = "";
            }
        });

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                selHtno = hno.getText().toString();
                selHtnoadded = addedactv.getText().toString();
                // The barcode is the last scanned value, and an empty BarcodesList lets
                // validateBarcode accept it without a list check.
                selBarcode = scannedBarcodeData;
                BarcodesList = new ArrayList<>();
                if (validate()) {

                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                        for (int i = 0; i < subjectLists.size(); i++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                selSubCode = subjectLists.get(i).getSubjectCode();

                            }
                        }
                    }

                    alertDialog.dismiss();

                    pendingListEntity = new PendingListEntity();
                    pendingListEntity.setDate(SelectedDate);
                    pendingListEntity.setExamSession(examSession);
                    // The record is stored under the scanned barcode, with the same category,
                    // flags and delete flag "false" as the other dialogs.
                    pendingListEntity.setBarcode(scannedBarcodeData);
                    if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);
                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);

                    } else {
                        pendingListEntity.setRollno(hno.getText().toString());
                    }

                    pendingListEntity.setSubject(selSubject);
                    pendingListEntity.setPc(selSubCode);
                    pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                    pendingListEntity.setCSstatus("N");
                    pendingListEntity.setStatus(statusValue);
                    pendingListEntity.setStatus_code(statusCode);
                    pendingListEntity.setAbsenteesFlag("Y");
                    pendingListEntity.setNotOfferedFlag("Y");
                    pendingListEntity.setMalpracticesFlag("Y");
                    pendingListEntity.setBlankbarcodesFlag("Y");
                    pendingListEntity.setBlankcodedeleteflag("false");
                    pendingListEntity.setUsageType(selUsage);
                    pendingListEntity.setUsageTypeId(selUsageId);
                    pendingListEntity.setBarcode_scan_type(selUsageId);
                    pendingListEntity.setCentre_code(CenterId);
                    pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());

                    csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);

                }
            }
        });
        alertDialog.show();
    }


    /**
     * The barcode and purpose checks only set valid and show a toast; the usage-specific checks
     * below return false at their first failure. So one submit can show two toasts, and the result
     * is valid only if every check passes. Which hall-ticket field counts depends on selUsage:
     * addedactv for OMR not Printed and othtext, hno for every other usage.
     */
    private boolean validate() {
        boolean valid;
        // selBarcode must not be null here; every dialog sets it before calling validate.
        if (selBarcode.isEmpty()) {
            valid = false;
            Toast.makeText(this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
        } else if (!validateBarcode()) {
            valid = false;
            Toast.makeText(this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
        } else if (sp_usage.getVisibility() == View.VISIBLE && sp_usage.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(this, "Please select purpose", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        // OMR not Printed needs an added roll number from the loaded list and a subject other than
        // "Select".
        if (selUsage.equalsIgnoreCase("OMR not Printed")) {
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtnoAdded()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
            // othtext needs a center hall ticket not already in pendingListEntities, a real
            // subject and non-empty remarks.
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtnoOther()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            // validateDuplicateHTno returns true for a duplicate, and true stops the submit here.
            if (validateDuplicateHTno()) {
                Toast.makeText(this, "Hallticket already used. Please enter valid hallticket", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(other_remarks.getText().toString())) {
                Toast.makeText(this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else {

            // All other usages need a hall ticket in hno. In activity mode it must appear in
            // HtList.
            if (TextUtils.isEmpty(selHtno)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtno()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            // When the subject-change question is shown, one of its buttons must have been picked.
            if (ll_subChange.getVisibility() == View.VISIBLE && !subChange_flag) {
                Toast.makeText(this, "Please check subject change", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Only Subject change checks the subject against subjectNames. Other usages accept any
            // subject that is not "Select".
            if (!validateSubject() && selUsage.equalsIgnoreCase("Subject change")) {
                Toast.makeText(this, "Please enter valid subject", Toast.LENGTH_SHORT).show();
                return false;
            }

        }
        return valid;
    }

    /**
     * In activity mode the value passes only if it is in addedListRollnos, ignoring case; adapter
     * mode always passes. It uses the same check as validateHtnoAdded and reuses the shared flag
     * field.
     */
    private boolean validateHtnoOther() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < addedListRollnos.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * Returns true when, in activity mode, selHtnoadded matches a roll number in
     * pendingListEntities, ignoring case. Outside activity mode it always returns true.
     */
    private boolean validateDuplicateHTno() {
        flag1 = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < pendingListEntities.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(pendingListEntities.get(i).getRollno())) {
                    flag1 = true;
                }
            }

        } else {
            flag1 = true;
        }


        return flag1;
    }

    /**
     * In activity mode the value passes only if it is one of the loaded addedListRollnos; adapter
     * mode always passes. Example: with choices A and B, typing "a" passes because the comparison
     * ignores case.
     */
    private boolean validateHtnoAdded() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < addedListRollnos.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * In activity mode the subject must appear in subjectNames, ignoring case. Since that list
     * includes "Select", validate rejects "Select" separately. Adapter mode always passes.
     */
    private boolean validateSubject() {
        boolean flag2;
        flag2 = true;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            flag2 = false;
            for (int i = 0; i < subjectNames.size(); i++) {
                if (subjectNames.get(i).equalsIgnoreCase(selSubject)) {

                    flag2 = true;
                }
            }

        } else {
            flag2 = true;
        }


        return flag2;
    }

    /**
     * Accepts selBarcode when it appears in BarcodesList, ignoring case. A null or empty list
     * accepts any barcode, and the two scan dialogs rely on that by clearing the list before
     * validating.
     */
    private boolean validateBarcode() {
        flag = false;
        if (BarcodesList != null && BarcodesList.size() > 0) {
            for (int i = 0; i < BarcodesList.size(); i++) {

                if (selBarcode.equalsIgnoreCase(BarcodesList.get(i))) {
                    flag = true;

                }
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * In activity mode the hall ticket must be in HtList, which already leaves out used hall
     * tickets. Adapter mode accepts any value, since its hall ticket comes from the stored entity.
     */
    private boolean validateHtno() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < HtList.size(); i++) {
                if (selHtno.equalsIgnoreCase(HtList.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * Each call creates a new TabAdapter and new fragments, so the tabs show data loaded after the
     * last call. It stores the added candidates in preferences first and then attaches the tabs to
     * the pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabAdapter(getSupportFragmentManager());
        // The added list is serialised with Gson to ADDED_LIST_CS and committed before the
        // fragments are created.
        String addedListStr = gson.toJson(addedblankBarcodeBeanList);
        editor.putString("ADDED_LIST_CS", addedListStr);
        editor.commit();

        // Tab "0" lists the scanned blank barcodes, tab "1" the added candidates.
        adapter.addFragment(new BlankBarcodeCSFragment(), getResources().getString(R.string.scannedblankcodes));
        adapter.addFragment(new AddedBlankcodeCSFragment(), getResources().getString(R.string.ccs_added_candidates));

        // Setting the adapter replaces the old pages. The page-change listener below has empty
        // bodies, and each call adds another one.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the tab strip to the pager, so the tab titles come from the titles given to
        // addFragment.
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only "0" and "1" move the pager; any other value, such as the "" stored after the first use,
     * leaves the current page.
     */
    private void switchToTab(String fragmentId) {

        if (fragmentId.equals("0")) {
            binding.pager.setCurrentItem(0);
        } else if (fragmentId.equals("1")) {
            binding.pager.setCurrentItem(1);
        }
        // Clears the stored tab request so it is used only once. The scanflag field keeps its
        // value, so later calls with scanflag still switch.
        editor.putString("FragmentId", "");
        editor.commit();
    }


    /**
     * Opens the barcode scanner with the barcode request code. openScannerFrom is not written
     * here, so the dialog mode comes from whatever stored it last.
     */
    @Override
    public void addedbarcodesCount() {
        try {
            Intent intent = new Intent(this, ScanCSBarcodeActivity.class);
            startActivityForResult(intent, RC_BARCODE_CAPTURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateStatusCS(String status, PendingListEntity addedListEntity) {

        // Updates the candidate's added-list status with the given value and GlobalDeclarations.No
        // before the absent record is inserted.
        addedListRepository.updateStatus(this, addedListEntity.getRollno(), status, GlobalDeclarations.No, SelectedDate);

        // Builds a record with barcode "X", status "ABSENT" and IsPresent No, with usage "Added
        // candidate" and id "N". Unlike the dialogs it sets neither barcode_scan_type nor
        // othremarks.
        PendingListEntity pendingListEntity = new PendingListEntity();
        pendingListEntity.setDate(SelectedDate);
        pendingListEntity.setExamSession(examSession);
        pendingListEntity.setBarcode("X");
        pendingListEntity.setRollno(addedListEntity.getRollno());
        pendingListEntity.setSubject(addedListEntity.getEntered_subject());
        pendingListEntity.setPc(addedListEntity.getPc());
        pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
        pendingListEntity.setCSstatus("N");
        pendingListEntity.setStatus("ABSENT");
        pendingListEntity.setStatus_code("A");//set status code

        pendingListEntity.setAbsenteesFlag("Y");
        pendingListEntity.setNotOfferedFlag("Y");
        pendingListEntity.setMalpracticesFlag("Y");
        pendingListEntity.setBlankbarcodesFlag("Y");
        pendingListEntity.setBlankcodedeleteflag("false");
        pendingListEntity.setIsPresent(GlobalDeclarations.No);
        pendingListEntity.setUsageType("Added candidate");
        pendingListEntity.setUsageTypeId("N");
        pendingListEntity.setCentre_code(CenterId);

        // The record is inserted with the same category and delete flag "false" as the dialog
        // records, so getPendingListdata lists it too.
        csStatusdataInfoRepository.insertCSPendingData(this, pendingListEntity);

    }

    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        // Clears the shared list first, so a null or empty result leaves it empty.
        addedblankBarcodeBeanList.clear();
        this.addedListEntities = addedListEntities;

        if (addedListEntities != null && addedListEntities.size() > 0) {
            for (int i = 0; i < addedListEntities.size(); i++) {
                PendingListEntity pendingListEntity = new PendingListEntity();
                pendingListEntity.setRollno(addedListEntities.get(i).getRollno());
                pendingListEntity.setPc(addedListEntities.get(i).getPc());
                pendingListEntity.setEntered_subject(addedListEntities.get(i).getSubject_name());
                pendingListEntity.setCentre_code(CenterId);
                pendingListEntity.setIsCompleted(addedListEntities.get(i).getIsCompleted());
                pendingListEntity.setIsPresent(addedListEntities.get(i).getIsPresent());
                pendingListEntity.setDate(addedListEntities.get(i).getDate());
                // Every converted row gets status GlobalDeclarations.No and usage "Added
                // candidate"; the date and isCompleted are copied from the source row.
                pendingListEntity.setStatus(GlobalDeclarations.No);
                pendingListEntity.setUsageType("Added candidate");
                // Remarks come from the current dialog's field when one exists, and "" before any
                // dialog has been built.
                pendingListEntity.setOthremarks(other_remarks != null ? other_remarks.getText().toString().trim() : "");
				
                addedblankBarcodeBeanList.add(pendingListEntity);
            }

        }
    }

    @Override
    public void getAddedListCS(List<AddedListEntity> list) {
        // Replaces the shared list with the rows delivered here; updateRecordResult searches it by
        // roll number.
        addedblankBarcodeBeanListAll.clear();
        addedblankBarcodeBeanListAll.addAll(list);
    }

    /**
     * This callback and the delete, status and count callbacks below are required by the
     * implemented interfaces and have empty bodies, so those results cause no change on this
     * screen.
     */
    @Override
    public void deleteCSRecord(String Barcode, String Categorytype) {

    }

    @Override
    public void deleteCSBlankRecord(String Barcode, String Categorytypeg, String deleteflag) {

    }

    @Override
    public void deleteRecordResult(Integer result) {

    }

    @Override
    public void updateStatus(String s, BlankBarcodeEntity blankBarcodeEntity) {

    }

    @Override
    public void addRecordResult(Integer result) {

    }

    @Override
    public void updateRecordResultOMR(Integer rollNo, String enteredBarcode) {

    }

    @Override
    public void updateCSStatus(Integer integer) {

    }
}
