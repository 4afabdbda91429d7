/*
 * Lets the centre in-charge record blank barcode usage for the exam date stored in shared
 * preferences: Yes leads to scanned or manually chosen barcodes, while No stores a single
 * placeholder row whose fields are "NA". onCreate reads the selected date and loads the saved
 * rows, hall tickets, status descriptions and added-candidate list through repositories. It then
 * rebuilds a two-tab pager after setupViewPager writes both lists to preferences as JSON. A
 * scanned barcode or hall ticket returns in onActivityResult and passes through repository checks,
 * which report back through the implemented callbacks, before scanBlankcodeCount opens the entry
 * dialog; after three empty scans openBarcodeEntryDialog offers manual entry instead. Many
 * LiveData queries are observed once and then unsubscribed, so results arrive later and fill
 * shared fields such as selHtno, selSubject, subjectLists and HTNamesRemove, which the submit
 * handlers and validators read afterwards.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankbarcodeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.InsertEmptyRecordInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncBlankBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncMallpracticesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncNotOfferingInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.AddedBlankcodeFragment;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.BlankBarcodeDOFragment;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen where the center in-charge records, for the selected exam date, whether blank barcodes
 * exist. Blank barcodes are scanned under Yes, an NA hall ticket record marks No, and Next
 * continues to MalpracticeActivity. The chosen answer is kept in the static
 * GlobalDeclarations.blankbarcodes_flag.
 *
 * Records how blank barcodes were used at a centre. A dialog captures the hall ticket, usage,
 * subject and status for a scanned blank barcode and stores them as a BlankBarcodeEntity.
 *
 * Screen for recording blank barcodes against the exam date held in date. Repository results come
 * back through the implemented callback interfaces.
 * It opens a manual entry dialog whose choices depend
 * on the usage type, and it implements the sync, submit, delete and list callbacks.
 *
 * Because the class implements all of these callback interfaces, one instance can be passed
 * wherever any of these callbacks is expected.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface,AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {

    /**
     * Request code passed to startActivityForResult when ScanBlankBarcodeActivity opens, both from
     * the scan button and from addedbarcodesCount; onActivityResult compares against it to send
     * the scanned text into the blank barcode checks rather than the hall ticket checks.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Request code for ScanHallticketActivity, started from the hall ticket link inside either
     * entry dialog; its result feeds the centre-info, absentee, malpractice and not-offered
     * checks, which end by filling the dialog's hall ticket field.
     */
    private static final int RC_HALLTICKET_CAPTURE = 9002;
    /**
     * Status master rows loaded once in onCreate. Their descriptions fill statusNames for the
     * status spinner, and each submit handler walks this list to turn the chosen description back
     * into its status code, so the spinner text and this list must stay in step.
     */
    private List<Absentiesstatus> absentiesstatuses;
    /**
     * Repository for absentee data, used for the scanned hall ticket's centre-info and absentee
     * checks and for the absentee hall tickets and barcodes pruned from the dialog suggestions.
     */
    private AbsRepository absRepository;

    /**
     * Pager adapter created anew on every setupViewPager call. It stays null until the first
     * build, and getAddedList uses that null to tell whether tabs already exist and need
     * rebuilding.
     */
    private TabAdapter adapter;
    /**
     * Subject rows from whichever subject query delivered last. Both submit handlers map the
     * chosen subject name to its code by scanning this list, so its content at submit time decides
     * the stored code.
     */
    private List<SubjectList> subjectLists;
    /**
     * Selected exam date record parsed from the JSON stored under selectedExamDateBean; onCreate
     * takes the trimmed date from it, and that date keys almost every query on this screen.
     */
    private DateSubjectsEntity dateSubjectsEntity;
    /**
     * Row that holds the typed hall ticket field. It is shown for Subject change and Damaged
     * barcode, and hidden for OMR not Printed and the others usage, which take their hall ticket
     * from addedactv instead.
     */
    LinearLayout HTll;
    private BlankbarcodeAdapter blankbarcodeAdapter;

    /**
     * HTNamesRemove is the working copy of hallTicketNames that backs the hall ticket dropdown.
     */
    private List<String> statusNames, hallTicketNames, HTNamesRemove, statusNamesTemp;
    /**
     * Subject names for the subject spinner, rebuilt by each subject query with "Select" inserted
     * at index 0; validateSubject checks the chosen subject against this list in scanner mode.
     */
    private List<String> subjectNames;
    /**
     * This list is created empty at construction, so reading it before anything is loaded gives an
     * empty list, not null. It is public, so other classes can read or change it directly.
     * Holds the blank barcode records for the current date. Several observers replace this
     * reference with the list they receive.
     */
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    /**
     * Dialog fields bound again each time an entry dialog is inflated: hno takes a hall ticket
     * from HTNamesRemove, barcodeAutoComplete a manual barcode, and addedactv a hall ticket from
     * addedListRollnos. Listeners, validators and submit handlers read whichever views were bound
     * last.
     */
    private AutoCompleteTextView hno, barcodeAutoComplete, addedactv, ac_barcode;
    /**
     * Free-text remarks shown only for the others usage; its trimmed text is stored with every
     * record, and updateStatus tests it for null because it is bound only once a dialog has been
     * inflated.
     */
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;

    /**
     * Selections shared between the dialogs and their submit handlers. htno_barcode is the last
     * scanned hall ticket, selHtno the typed or picked hall ticket, selHtnoadded the text of
     * addedactv, and selBarcodeStatus the status description, which submit turns into
     * selStatusCode.
     */
    private String buildVariant, selStatusCode, selHtno, htno_barcode, selHtnoadded, selBarcodeStatus, stream;
    /**
     * Shared preferences file "TSBIE". Besides the settings read in onCreate, it carries data
     * between this screen and others: the selected date bean, openScannerFrom,
     * selectedBlankBarcode and the JSON lists written for the tabs.
     */
    private SharedPreferences prefs;
    /**
     * One editor kept for the whole activity; every write is followed by commit, so each value is
     * on disk before the next step, such as building the tabs or starting another screen.
     */
    private SharedPreferences.Editor editor;
    private Gson gson;
    /**
     * Centre-info row for the last scanned hall ticket, stored by checkCenterInfoResult even when
     * null; checkNotOfferingResult reads its roll number, so it has to be set before that callback
     * runs.
     */
    CenterInfoEntity centerInfoEntity;

    private CenterInfoRepository centerInfoRepository;

    /**
     * Master row of the last scanned blank barcode, stored by blankbarcodesScanCount. The scan
     * dialog's submit takes the barcode, the mapped subject and the centre code from it.
     */
    BlankBarcodesMasterEntity blankBarcodes;

    /**
     * Repository for saved blank barcode rows and the blank barcode master. Its inserts and
     * lookups receive this activity as the callback receiver.
     */
    private BlankCodeRepository blankCodeRepository;
    private StatusInfoRepository statusInfoRepository;
    MalpracticeRepository malpracticeRepository;

    /**
     * Binding for the screen layout: the Yes/No radio group, the Next and scan buttons, the pager
     * and tab strip, and the header and title views.
     */
    private FragmentBlankbarcodesTabBinding binding;
    private LinearLayout  ll_subChange;
    private RadioGroup rg_subChange;
    /**
     * datesplit keeps the part of date before the first space and is the date passed to subject
     * queries. A date followed by a space and a time gives only the date part; a date with no
     * space leaves datesplit as "", and subject queries then run with "".
     */
    private String Subjectname = "", selBarcode = "", datesplit = "", date = "";

    private String name;

    /**
     * The activity itself, kept for Toasts and for building SubjectsInfoRepository inside
     * listeners, where this would refer to the listener.
     */
    private Context context;
    Spinner sp_usage;
    TextView scan_hallticket;
    private Spinner sub;
    /**
     * barcodeNames is the centre's blank barcode master. barcodeNamestemp, built in
     * openBarcodeEntryDialog, holds each entry with its first and last characters dropped, e.g.
     * "XABCX" becomes "ABC". The two lists share indexes, so every removal has to hit both at the
     * same position.
     */
    private List<String> barcodeNames,barcodeNamestemp;
    /**
     * Device identifier read from Settings.Secure.ANDROID_ID in onCreate and kept only in this
     * field.
     */
    String Device_id;
    /**
     * Count of consecutive empty scan results, shared by both request codes. A non-empty scan
     * resets it, and the third empty result resets it and switches to manual handling; e.g. one
     * empty barcode scan followed by two empty hall ticket scans also reaches 3.
     */
    private int failedCnt = 0;
    private List<CenterInfoEntity> barcodesList = new ArrayList<>();
    /**
     * Master blank barcodes for the date, kept current by an observer that stays registered; an
     * empty or null query result leaves the previous contents in place.
     */
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    /**
     * flag is scratch state shared by validateBarcode and the hall ticket validators, each
     * resetting it before use and returning it. subChange_flag turns true once the subject-change
     * radio is answered, and validate requires it whenever that radio is visible.
     */
    private boolean flag = false, subChange_flag = false;

    /**
     * Scratch result of validateDuplicateHTno, reset on each call.
     */
    private boolean flag1 = false;
    /**
     * scanflag selects the tab shown after a rebuild ("0" first, "1" second) and is only ever set
     * to "0". blankbarcodeflag holds the text of the last scanned blank barcode; it starts null,
     * and scanBlankcodeCount opens its dialog only when it is set.
     */
    private String selStream, selSubject, courseCode, Subfalg, scanflag, blankbarcodeflag, Hnoflag,
            selSubCode, selUsage, selUsageId;
    /**
     * Subject spinner of the dialog bound last; observers of the date record outside the dialogs
     * also hide it when the date record is missing.
     */
    private Spinner subspinner;
    /**
     * Repository for not-offered data, used for the last hall ticket check and for pruning
     * not-offered hall tickets and barcodes from the dialog suggestions.
     */
    private NotofferingRepository notofferingRepository;
    /**
     * Record picked from a tab list, parsed from selectedBlankBarcode when a dialog opens in
     * adapter mode; scanner mode sets it to null. The subject-change radio reads its hall ticket,
     * entered subject and subject code.
     */
    private BlankBarcodeEntity addedBlankBarcodeEntity;
    /**
     * Added candidates converted to BlankBarcodeEntity rows by getAddedList; setupViewPager writes
     * this list as JSON under ADDED_LIST for the second tab.
     */
    public List<BlankBarcodeEntity> addedblankBarcodeBeanList = new ArrayList<>();
    private AddedListRepository addedListRepository;
    /**
     * The added-candidate list last delivered to getAddedList, kept by reference. onBackPressed
     * checks each entry's completion flag, and the manual submit treats a null or empty list as
     * meaning the date's step is completed.
     */
    private List<AddedListEntity> addedListEntities, addedListEntitiesRno;
    /**
     * Hall tickets offered in addedactv: the date's added-candidate roll numbers for OMR not
     * Printed, or all centre hall tickets for the others usage. validateHtnoAdded and
     * validateHtnoOther check typed text against it, and insertEmptyRecord branches on whether it
     * is empty.
     */
    private List<String> addedListRollnos;
    private BlankBarcodeEntity blankBarcodeBean;
    /**
     * Current calendar year, read in onCreate.
     */
    private int year;
    /**
     * Centre code from preferences, written into manually entered, added and absent rows.
     */
    private String CenterId = "";
    /**
     * Today's date formatted dd-MM-yyyy, also published as GlobalDeclarations.CurrentDate.
     */
    String submition_date;
    private String selSubjectcenter;
    /**
     * Usage lists taken from the arrays categories_v and categories, loaded into sp_usage once a
     * scanned hall ticket's stream is known.
     */
    private List<String> mUsageNamesList, mUsageNamesgeneralList;
    /**
     * Exam session text stored by an earlier screen and shown in the title bar.
     */
    private String examSession = "";
    private List<String> subjectNamescenter;
    /**
     * Centre-info rows for the scanned hall ticket, loaded when Subject change is chosen; their
     * subjects are copied into subjectNamescenter.
     */
    private List<CenterInfoEntity> centersubjectLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen layout, sets it as the content view and keeps the binding for all
        // later view access.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_blankbarcodes_tab);
        context = this;
        // Starts with no scanned barcode, so scanBlankcodeCount shows no dialog until
        // onActivityResult has stored a scan.
        blankbarcodeflag=null;
         prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
         editor = prefs.edit();
        gson = new Gson();

        barcodesList = new ArrayList<>();
        blankBarcodesListMaster = new ArrayList<>();
        subjectLists = new ArrayList<>();
        centersubjectLists = new ArrayList<>();
        statusNames = new ArrayList<>();
        statusNamesTemp = new ArrayList<>();
        hallTicketNames = new ArrayList<>();
        HTNamesRemove = new ArrayList<>();
        addedListRollnos = new ArrayList<>();
        barcodeNames = new ArrayList<>();
        barcodeNamestemp = new ArrayList<>();
        absentiesstatuses = new ArrayList<>();
        centerInfoRepository = new CenterInfoRepository(getApplication());
        addedListRepository = new AddedListRepository(getApplication());
        // ADDED_LIST is emptied at start so the added tab does not show a list left by an earlier
        // visit; setupViewPager writes it again from addedblankBarcodeBeanList.
        editor.putString("ADDED_LIST",  "");
        editor.commit();

        // The selected date bean has to be stored by an earlier screen; its trimmed date becomes
        // the key for the queries below.
        String selectedExamDateJson = prefs.getString(GlobalDeclarations.selectedExamDateBean, "");
        dateSubjectsEntity = gson.fromJson(selectedExamDateJson, DateSubjectsEntity.class);
        date = dateSubjectsEntity.getDate().trim();

        try {
            // Only a date containing a space is split; any failure is logged and leaves datesplit
            // as it was.
            if (date.contains(" ")) {
                datesplit = date.split(" ")[0];
                Log.d("dates", datesplit);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error", "" + e.toString());
        }
        // CenterId and name come from preferences written elsewhere; a missing key gives "".
        CenterId = prefs.getString(GlobalDeclarations.CenterCode, "");
        name = prefs.getString(GlobalDeclarations.Name, "");
        // Set before any observer can rebuild the tabs, because switchToTab calls equals on this
        // value.
        scanflag = "0";

        examSession=prefs.getString(GlobalDeclarations.selectedExamSessionBean, "");
        binding.title.tvExamsessionval.setText(examSession);

        // The back arrow goes through onBackPressed, so it runs the same completion and navigation
        // checks as the system back key.
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Calendar calender = Calendar.getInstance();
        year = calender.get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);

        // Repositories are created before the observers below start their queries; each is given
        // the Application.
        absRepository = new AbsRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        statusInfoRepository = new StatusInfoRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        malpracticeRepository = new MalpracticeRepository(getApplication());
        // Both lists start empty, so a setupViewPager that runs before getAddedList writes "" for
        // ADDED_LIST and "[]" for the scanned list.
        blankBarcodeBeanList = new ArrayList<>();
        blankBarcodeBeanList.clear();
        addedblankBarcodeBeanList = new ArrayList<>();
        addedblankBarcodeBeanList.clear();
        try {
            // A failure while reading the device id or formatting today's date is only printed;
            // the screen carries on without those values.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // Formats today with the device's default locale and time zone, e.g. day, month and
            // four-digit year joined by hyphens.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String strDate = sdf.format(new Date());
            submition_date = strDate.toString();
            GlobalDeclarations.CurrentDate = submition_date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.header.headerTitle.setText(getString(R.string.blankcodes));
        binding.header.versionTv.setVisibility(View.VISIBLE);

        // buildVariant is fixed to "release" here, so the header shows only the version name and
        // the else branch does not run.
        buildVariant = "release";
        if ("release".equalsIgnoreCase(buildVariant)){
            binding.header.versionTv.setText(Utils.getVersionName(this));
        }else {
            binding.header.versionTv.setText(buildVariant+" "+Utils.getVersionName(this));
        }

        Hnoflag = prefs.getString("Hno", "");
        Subfalg = prefs.getString("Sub", "");

        subjectNames = new ArrayList<>();
        subjectNamescenter = new ArrayList<>();

        // Requests the date's added candidates with this activity as receiver; getAddedList
        // converts them and rebuilds the tabs if the tabs already exist.
        addedListRepository.getAddedList(this, date);
        // Initial load of saved rows for the date. The observer removes itself on first delivery,
        // so later database changes do not rebuild the tabs from here.
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                // Three outcomes: a placeholder row checks No with an empty list, real rows are
                // copied in and Yes is checked, and no rows leaves both radios unchecked. Each
                // outcome builds the tabs on the first tab.
                if (blankBarcodeBeanList.size() > 0) {
                    // A record with hall ticket "NA" stands for the "no blank barcodes" answer
                    if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA"))
                    {
                        // The placeholder is kept out of the field's list, so setupViewPager
                        // writes "[]" for the scanned tab instead of an NA row.
                        BlankBarcodeTabActivity.this.blankBarcodeBeanList.clear();
                        binding.rbNo.setChecked(true);
                        new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }
                    else {
                        // Rows are appended to the field's list and Yes is checked after the tabs
                        // are built. Checking fires the radio listener, which re-reads the rows
                        // and, finding a real first row, does nothing further.
                        BlankBarcodeTabActivity.this.blankBarcodeBeanList.addAll(blankBarcodeBeanList);
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                        binding.rbYes.setChecked(true);
                    }
                } else {
                    new ArrayList<>();
                    setupViewPager(binding.pager);
                    switchToTab(scanflag);
                }
            }
        });



        // This observer stays registered, so the master list follows database changes for the rest
        // of the screen's life; an empty or null result leaves the previous contents.
        blankCodeRepository.getMasterBlankBarcodes(date).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodesMasterEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    blankBarcodesListMaster.clear();
                    blankBarcodesListMaster.addAll(htnobean);
                }
            }
        });

        // A local repository shadows the field of the same name here. hallTicketNames receives the
        // date's hall tickets once, and each dialog copies it into HTNamesRemove before pruning.
        CenterInfoRepository centerInfoRepository = new CenterInfoRepository(getApplication());
        LiveData<List<String>> hallTicketsLiveData = centerInfoRepository.getHalltickets(date);
        hallTicketsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> hnoBeanList) {
                hallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                hallTicketNames = hnoBeanList;
            }
        });

        // The status master is read once. Descriptions fill statusNames in master order, and an
        // empty master prompts the user to download it through DownloadActivity.
        LiveData<List<Absentiesstatus>> listLiveData = statusInfoRepository.getAllData();
        listLiveData.observe(this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> AbsBeanList) {
                listLiveData.removeObservers(BlankBarcodeTabActivity.this);
                absentiesstatuses = AbsBeanList;
                statusNames.clear();
                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                    for (int i = 0; i < absentiesstatuses.size(); i++) {
                        statusNames.add(absentiesstatuses.get(i).getDescription());
                    }
                } else {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                }
            }
        });


        // Next needs a Yes or No answer. It re-reads the date's rows; any row, including the NA
        // placeholder, marks the date's blank barcode step completed and moves on to
        // MalpracticeActivity.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if(binding.rbYes.isChecked() || binding.rbNo.isChecked())
                {
                    LiveData<List<BlankBarcodeEntity>> allData = blankCodeRepository.getAllData(date);
                    allData.observe(BlankBarcodeTabActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                        @Override
                        public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                            BlankBarcodeTabActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                            allData.removeObservers(BlankBarcodeTabActivity.this);
                            if(blankBarcodeBeanList.size() > 0) {
                                // The completion flag is written both to the database and to the
                                // stored date bean, so screens reading the bean from preferences
                                // see the updated flag.
                                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                                LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                subjectsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                    @Override
                                    public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                        subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                        if (dateSubjectsEntity != null) {
                                            dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                            dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                                            String dynamicTitle = gson.toJson(dateSubjectsEntity);
                                            editor.putString(GlobalDeclarations.selectedExamDateBean, dynamicTitle);
                                            editor.commit();
                                        } else {
                                            Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                            subspinner.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // Navigation and finish are issued right after the date observer
                                // is registered, not from inside that observer.
                                Intent it = new Intent(BlankBarcodeTabActivity.this, MalpracticeActivity.class);
                                startActivity(it);
                                finish();
                            }
                            else{
                                // No rows yet: with No chosen the user confirms in a dialog that
                                // is given this activity, which provides insertEmptyRecord; with
                                // Yes chosen at least one barcode is required first.
                                if(GlobalDeclarations.blankbarcodes_flag.equalsIgnoreCase("N")){
                                    Utils.customNoBarcodeAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Are you sure, there are no Blank barcodes", "", "", BlankBarcodeTabActivity.this);
                                }
                                else{
                                    Utils.customAlert(BlankBarcodeTabActivity.this,getString(R.string.app_name), getString(R.string.insert_atleast_one));
                                }

                            }
                        }
                    });
                }
                else {
                    Toast.makeText(context, "Please check whether blank barcodes present", Toast.LENGTH_SHORT).show();
                }
            }
        });

      // Runs on user taps and also on the setChecked calls in onCreate, deleteRecordResult and the
      // No branch below, so each of those calls enters these branches again.
      binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_yes)
                {
                    // Yes: the global flag becomes "Y" and the scan button shows. If the saved
                    // state is the NA placeholder, blank rows are deleted and the date's completed
                    // flag is reset to No, so a Yes answer starts from an empty list.
                    GlobalDeclarations.blankbarcodes_flag="Y";
                    binding.scanBlankbarcodecode.setVisibility(View.VISIBLE);
                    LiveData<List<BlankBarcodeEntity>> allData = blankCodeRepository.getAllData(date);
                    allData.observe(BlankBarcodeTabActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                        @Override
                        public void onChanged(List<BlankBarcodeEntity> notOfferingBeanList) {
                            blankBarcodeBeanList = notOfferingBeanList;

                            allData.removeObservers(BlankBarcodeTabActivity.this);
                            if (blankBarcodeBeanList.size() > 0) {
                                if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA"))
                                {
                                    // deleteBlankAllRecord takes no date; the local list is
                                    // cleared as well, so the No branch and validators see no
                                    // rows.
                                    blankCodeRepository.deleteBlankAllRecord();
                                    blankBarcodeBeanList.clear();
                                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                    subjectsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                        @Override
                                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                            subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                            if (dateSubjectsEntity != null) {
                                                dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);

                                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);

                                                String dynamicTitle = gson.toJson(dateSubjectsEntity);
                                                editor.putString(GlobalDeclarations.selectedExamDateBean, dynamicTitle);
                                                editor.commit();
                                            } else {
                                                Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                                subspinner.setVisibility(View.GONE);
                                            }
                                        }
                                    });

                                }
                            }else {

                                // With no rows yet, scanner mode is stored so the next dialog
                                // opens in its editable form for a fresh scan.
                                try {
                                    editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                                    editor.commit();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                else if(checkedId == R.id.rb_no)
                {
                    // No: the flag becomes "N" and the scan button hides. If the in-memory list
                    // holds real barcodes, the user is told to delete them and Yes is checked
                    // again, which runs the Yes branch once more.
                    GlobalDeclarations.blankbarcodes_flag="N";
                    binding.scanBlankbarcodecode.setVisibility(View.GONE);

                    if(blankBarcodeBeanList.size()>0){
                        if(!blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")){
                            Utils.customAlert(BlankBarcodeTabActivity.this,getString(R.string.app_name),"Please delete existing records");
                            binding.rbYes.setChecked(true);

                        }
                    }
                }
            }
        });

        // Stores scanner mode before launching the scanner, so scanBlankcodeCount opens the
        // editable dialog for the barcode that comes back.
        binding.scanBlankbarcodecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                    editor.commit();
                    Intent scanintent=new Intent(BlankBarcodeTabActivity.this,ScanBlankBarcodeActivity.class);
                    startActivityForResult(scanintent,RC_BARCODE_CAPTURE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Rebuilds both tabs. The two lists go to preferences as JSON and are committed before new
     * fragment instances are created and attached; e.g. an empty added list is written as "" while
     * an empty scanned list is written as "[]".
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabAdapter(getSupportFragmentManager());

        if (addedblankBarcodeBeanList.size() > 0) {
            String json = gson.toJson(addedblankBarcodeBeanList);
            editor.putString("ADDED_LIST", json);
        } else {
            editor.putString("ADDED_LIST", "");
        }

        String json = gson.toJson(blankBarcodeBeanList);
        editor.putString("SCANNED_BLANKBARCODE_LIST", json);
        editor.commit();

        // Tab order matters: index 0 holds scanned blank barcodes and index 1 added candidates,
        // matching the "0" and "1" values switchToTab accepts.
        adapter.addFragment(new BlankBarcodeDOFragment(), getResources().getString(R.string.scannedblankcodes));
        adapter.addFragment(new AddedBlankcodeFragment(), getResources().getString(R.string.ccs_added_candidates));

        //setting adapter to view pager.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Links the tab strip to the pager so tab selection and paging stay in step.
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Moves the pager to tab "0" or "1"; any other value keeps the current page. Either way
     * FragmentId in preferences is cleared afterwards.
     */
    private void switchToTab(String s) {
        if (s.equals("0")) {
            binding.pager.setCurrentItem(0);
        } else if (s.equals("1")) {
            binding.pager.setCurrentItem(1);
        }
        editor.putString("FragmentId", "");
        editor.commit();
    }


    /**
     * Third hall ticket check, after centre info and absentees: with no malpractice row for
     * htno_barcode the not-offered check follows; otherwise ABSBarcodeData is cleared and the user
     * is told the barcode is already under Malpractice.
     */
    @Override
    public void checkMalPracticeResult(MallPracticeEntity mallRollnoTableBean) {
        if (mallRollnoTableBean == null) {
            notofferingRepository.checkNotOfferingsTable(this, htno_barcode);
        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Malpractice", "");
        }
    }

    /**
     * Receives an inserted-row count. A positive count reloads the date's rows once and rebuilds
     * the tabs, while zero changes nothing. The selection fields are cleared at once, before the
     * reload is delivered.
     */
    @Override
    public void barcodesCount(int absMaster) {
        if (absMaster > 0) {
            LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
            blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
                @Override
                public void onChanged(List<BlankBarcodeEntity> blankBarcodeEntities) {

                    // The list field is replaced by a fresh list, and each branch below fills it
                    // with the query result.
                    blankBarcodeBeanList = new ArrayList<>();
                    blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                    if (blankBarcodeEntities != null && blankBarcodeEntities.size() > 0) {
                        if (!blankBarcodeEntities.get(0).getHno().equalsIgnoreCase("NA")) {

                            // The added candidate named in selHtnoadded is marked completed;
                            // selHtnoadded is not among the fields cleared below, so the observer
                            // still sees the value from the last submit.
                            if (addedListRollnos != null) {
                                addedListRepository.updateStatus(BlankBarcodeTabActivity.this, selHtnoadded, GlobalDeclarations.Yes, GlobalDeclarations.Yes, date);
                            }
                            blankBarcodeBeanList.addAll(blankBarcodeEntities);
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        } else {
                            // A placeholder first row is shown as it is, with no added-list
                            // update.
                            blankBarcodeBeanList.addAll(blankBarcodeEntities);
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        }
                    } else {
                        blankBarcodeBeanList.addAll(blankBarcodeEntities);
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }

                }
            });
            // Clears the dialog selections so the next dialog starts empty; this runs
            // synchronously, ahead of the observer above.
            selSubject = "";
            subChange_flag = false;
            selBarcode = "";
            selHtno = "";
            selUsage = "";
            selBarcodeStatus = "";
            selUsageId = "";
            selSubCode = "";
            selStatusCode = "";
        }
    }

    /**
     * Last hall ticket check. It goes on only when no not-offered row exists, centre info was
     * found and a hall ticket was scanned; every other case, a missing centre-info row included,
     * shows the Not Offered message.
     */
    @Override
    public void checkNotOfferingResult(NotOfferedEntity notOfferingBean) {
        if (notOfferingBean == null && centerInfoEntity != null && !TextUtils.isEmpty(htno_barcode)) {
            LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(BlankBarcodeTabActivity.this);

                    // Case-insensitive search of the date's blank barcode hall tickets; one match
                    // blocks reuse, e.g. "ab12" matches "AB12".
                    boolean show_alert = false;
                    for (int i = 0; i < strings.size(); i++) {
                        if (centerInfoEntity.getRollno().equalsIgnoreCase(strings.get(i))) {
                            show_alert = true;
                        }
                    }

                    if (show_alert) {
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    }else {
                        // Loads the roll number's centre rows; the last row supplies selHtno and
                        // selStream, and with no rows both keep earlier values. Stream "V" loads
                        // categories_v, "G" loads categories, and any other value keeps the
                        // current usage list.
                        LiveData<List<CenterInfoEntity>> rollNoLiveData = centerInfoRepository.getAllRollnumDetails(centerInfoEntity.getRollno());
                        rollNoLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                            @Override
                            public void onChanged(List<CenterInfoEntity> masterEntities) {
                                rollNoLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                for (int i = 0; i < masterEntities.size(); i++) {
                                    selHtno = masterEntities.get(i).getRollno();
                                    selStream = masterEntities.get(i).getStream();
                                }
                                hno.setText(selHtno);
                                if (selStream.equalsIgnoreCase("V")) {
                                    loadUsageSpinner();
                                } else if (selStream.equalsIgnoreCase("G")) {
                                    loadUsageSpinnerGeneral();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Not Offered", "");
        }
    }

    /**
     * Keeps only values containing "-": "X-1" is stored in Subjectname, while "X1" or an empty
     * string is ignored.
     */
    @Override
    public void subjectsCount(String absMaster) {
        if (!TextUtils.isEmpty(absMaster) && absMaster.contains("-")) {
            Subjectname = absMaster;
        }
    }

    /**
     * Replaces the usage spinner's entries with categories_v and, when a usage was remembered in
     * GlobalDeclarations.UsageType from an earlier dialog, selects it again.
     */
    private void loadUsageSpinner() {
        mUsageNamesList =  Arrays.asList(getResources().getStringArray(R.array.categories_v));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, mUsageNamesList);
        sp_usage.setAdapter(adapter);

        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }
    /**
     * Same as loadUsageSpinner but with the categories array, which is also the list both dialogs
     * start with.
     */
    private void loadUsageSpinnerGeneral() {
        mUsageNamesgeneralList =  Arrays.asList(getResources().getStringArray(R.array.categories));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, mUsageNamesgeneralList);
        sp_usage.setAdapter(adapter);

        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }
    /**
     * Second hall ticket check: with no absentee row the malpractice lookup for htno_barcode
     * follows; otherwise the user is told the barcode is already under Absenties.
     */
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absentiesBean) {

        if (absentiesBean == null) {
            malpracticeRepository.getmallRecord(this,htno_barcode);
        }else{
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Absenties", "");
        }
    }

    /**
     * First check for a scanned blank barcode: it must exist in the master with a barcode value.
     * The row is kept in blankBarcodes for submit and the saved-row lookup for the scanned text
     * follows; otherwise "Invalid Barcode" shows, and in adapter mode the tabs are rebuilt on the
     * first tab.
     */
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity) {
        blankBarcodes = blankBarcodesMasterEntity;

        if (blankBarcodesMasterEntity != null) {
            if (blankBarcodesMasterEntity.getBlankBarcode() != null) {
                blankCodeRepository.getBlankcodeEntityRecord(this, blankbarcodeflag);
            }else {
                Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
                if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                    setupViewPager(binding.pager);
                    scanflag = "0";
                    switchToTab(scanflag);
                }
            }
        }else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                setupViewPager(binding.pager);
                scanflag = "0";
                switchToTab(scanflag);
            }
        }
    }

    /**
     * First hall ticket check. The row is kept even when null so checkNotOfferingResult can test
     * it; the absentee check that follows uses the row's barcode rather than the scanned hall
     * ticket text.
     */
    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {
        this.centerInfoEntity = centerInfoEntity;
        if (centerInfoEntity != null) {
            if (centerInfoEntity.getBarcode() != null) {
                absRepository.checkAbsentiesTable(this,centerInfoEntity.getBarcode());
            }else {
                Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            }
        }else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }

    }

    /**
     * Opens the dialog for entering the details of a scanned blank barcode,
     * or reports that the barcode was already scanned.
     */
    @Override
    public void scanBlankcodeCount( final BlankBarcodeEntity blankBarcodeBean) {
        // Loads the barcode master into barcodeNames for validateBarcode. The result arrives
        // later; until then barcodeNames keeps its previous contents, and an empty list makes
        // validateBarcode accept any barcode.
        final BlankCodeRepository blankCodeRepository = new BlankCodeRepository(this.getApplication());
        final LiveData<List<String>> barcodelivedata = blankCodeRepository.getBarcodesmaster();
        barcodelivedata.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                barcodelivedata.removeObservers(BlankBarcodeTabActivity.this);
                barcodeNames = strings;

            }
        });
        // Selections from an earlier dialog are cleared before the new one opens.
        selSubject = "";
        selSubCode = "";
        selUsage = "";
        selUsageId = "";
        // Hall ticket suggestions start as a copy of all the date's hall tickets; the four
        // observers further down remove those already used elsewhere.
        HTNamesRemove.clear();
        HTNamesRemove.addAll(hallTicketNames);
        // Opens only when a barcode has been scanned and no saved row exists for it; otherwise the
        // else branch reports that the barcode was already scanned.
        if(blankbarcodeflag !=null && blankBarcodeBean == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View alerView = inflater.inflate(R.layout.ideabox_info, null, false);

            builder.setView(alerView);
            builder.setCancelable(false);

            final AlertDialog alertDialog = builder.create();
            hno = alerView.findViewById(R.id.autoCompleteTextView);
            addedactv = alerView.findViewById(R.id.addedactv);
            Button btn_submit = alerView.findViewById(R.id.btn_sub);
            Button btn_cancel = alerView.findViewById(R.id.btn_cancel);
            final Spinner sp_status = alerView.findViewById(R.id.sp_status);
            subspinner = alerView.findViewById(R.id.sp_sub);
            sp_usage = alerView.findViewById(R.id.sp_usage);
            scan_hallticket = alerView.findViewById(R.id.scan_hallticket);
            ll_subChange = alerView.findViewById(R.id.ll_subChange);
            HTll = alerView.findViewById(R.id.htll);
            rg_subChange=alerView.findViewById(R.id.rg_subChange);
            final TextView txtSubject = alerView.findViewById(R.id.txtSubject);
            other_remarksll= alerView.findViewById(R.id.other_remarksll);
            other_remarks = alerView.findViewById(R.id.other_remarks);

            // Both modes begin with the general usage list; a scanned hall ticket whose stream is
            // "V" later swaps in categories_v.
            final ArrayAdapter<String> usageadapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
            usageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_usage.setAdapter(usageadapter);

            if (GlobalDeclarations.UsageType != null) {
                int spinnerPositionm = usageadapter.getPosition(GlobalDeclarations.UsageType);
                sp_usage.setSelection(spinnerPositionm);
            }

            // Scanner mode shows the usage and subject spinners and the hall ticket scan link, and
            // no tab record is involved. Adapter mode parses the picked record from
            // selectedBlankBarcode, fixes its hall ticket, sets usage "Added candidate" with id
            // "N", and shows the subject-change question in place of the usage spinner.
            if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
                sp_usage.setVisibility(View.VISIBLE);
                ll_subChange.setVisibility(View.GONE);
                subspinner.setVisibility(View.VISIBLE);
                addedBlankBarcodeEntity=null;
                hno.setFocusableInTouchMode(true);
                scan_hallticket.setVisibility(View.VISIBLE);

            }else if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                sp_usage.setVisibility(View.GONE);
                ll_subChange.setVisibility(View.VISIBLE);
                subspinner.setVisibility(View.GONE);
                String selectedBarcodeJson=prefs.getString(GlobalDeclarations.selectedBlankBarcode,"");
                addedBlankBarcodeEntity =  gson.fromJson(selectedBarcodeJson, BlankBarcodeEntity.class);

                hno.setText(addedBlankBarcodeEntity.getHno());
                hno.setFocusableInTouchMode(false);
                selUsageId = "N";
                selUsage = "Added candidate";

            }
            // A scanned hall ticket comes back through onActivityResult, which runs the centre,
            // absentee, malpractice and not-offered checks before filling hno.
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(BlankBarcodeTabActivity.this, ScanHallticketActivity.class);
                        startActivityForResult(intent, RC_HALLTICKET_CAPTURE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // Subject-change answer for an added candidate. Yes sets id "NS" and loads stream,
            // course and subject code in turn, then lists the date's subjects for that stream
            // minus the current one; No keeps the candidate's subject and code with id "N". Either
            // answer sets subChange_flag for validate.
            rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if(radioGroup.getCheckedRadioButtonId()==R.id.rb_subChange_yes){
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "NS";
                        subChange_flag = true;
                        txtSubject.setVisibility(View.GONE);
                        subspinner.setVisibility(View.VISIBLE);
                        subspinner.setSelection(0);
                     AddedListRepository   addedListRepository = new AddedListRepository(getApplication());
                        LiveData<String> abstreamlivedata = addedListRepository.getStream(addedBlankBarcodeEntity.getHno());
                        abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                abstreamlivedata.removeObservers(BlankBarcodeTabActivity.this);
                                stream = s;

                                LiveData<String> addedCourselivedata = addedListRepository.getCourse(addedBlankBarcodeEntity.getHno());
                                addedCourselivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        addedCourselivedata.removeObservers(BlankBarcodeTabActivity.this);
                                        courseCode = s;

                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        final LiveData<String> pclivedata = addedListRepository.getPc(addedBlankBarcodeEntity.getHno());
                                        pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                pclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                                // Subject codes are compared with the candidate's
                                                // code s; e.g. codes 01, 02 and 03 with s "02" give
                                                // "Select" followed by the names for 01 and 03.
                                                final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                                subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectsLists) {
                                                        subjectLists = subjectsLists;
                                                        Log.d("s2", "===1===" + subjectsLists.size());
                                                        subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subjectNames.clear();
                                                            for (int j = 0; j < subjectsLists.size(); j++) {
                                                                if(!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                    subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                                }
                                                            }
                                                            subjectNames.add(0, "Select");
                                                            try {

                                                                final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                        (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(subjectadapter);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                            subspinner.setVisibility(View.GONE);
                                                        }

                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    }else if(radioGroup.getCheckedRadioButtonId()==R.id.rb_subChange_no){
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

            // Each usage choice resets the subject views, remembers the usage globally for the
            // next dialog, and sets selUsageId and which hall ticket field shows. Choosing
            // "Select" hides the subject views and clears selUsage.
            sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        subspinner.setVisibility(View.GONE);
                        subspinner.setSelection(0);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selUsage = "";
                    } else {
                        selUsage = sp_usage.getSelectedItem().toString();
                        GlobalDeclarations.UsageType = selUsage;
                        txtSubject.setText("");
                        subspinner.setVisibility(View.GONE);
                        subspinner.setSelection(0);
                        txtSubject.setVisibility(View.GONE);
                        // Subject change: id "SC" in scanner mode, "NS" otherwise. Subjects of the
                        // hall ticket's stream are listed without its current subject code, so a
                        // different subject has to be picked.
                        if (selUsage.equalsIgnoreCase("Subject change")) {
                            subspinner.setVisibility(View.GONE);
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";
                            if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
                                selUsageId = "SC";
                            }else{
                                selUsageId = "NS";
                            }
                            // Centre subjects are read for htno_barcode, the scanned hall ticket,
                            // while the stream, course and code lookups below use selHtno.
                            final LiveData<List<CenterInfoEntity>> rollNoCourse = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                            rollNoCourse.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                @Override
                                public void onChanged(List<CenterInfoEntity> roomCenterInfo) {
                                    centersubjectLists = roomCenterInfo;
                                    rollNoCourse.removeObservers(BlankBarcodeTabActivity.this);
                                    subjectNamescenter.clear();
                                    for (int i = 0; i < roomCenterInfo.size(); i++) {
                                        selSubjectcenter = roomCenterInfo.get(i).getSubject();
                                        subjectNamescenter.add( selSubjectcenter);
                                    }
                                }
                            });

                            // Stream, course and subject code are looked up one after another
                            // because each step needs the previous result; the subject query runs
                            // last with datesplit and the stream.
                            final LiveData<String> abstreamlivedata = centerInfoRepository.getStream(selHtno);
                            abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    abstreamlivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    stream = s;
                                    LiveData<String> absCoursremovelivedata = centerInfoRepository.getCourse(selHtno);
                                    absCoursremovelivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            absCoursremovelivedata.removeObservers(BlankBarcodeTabActivity.this);
                                            courseCode = s;

                                            final LiveData<String> pclivedata = centerInfoRepository.getPC(selHtno);
                                            pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String s) {
                                                    pclivedata.removeObservers(BlankBarcodeTabActivity.this);

                                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                    final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                                    subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectsLists) {
                                                            subjectLists = subjectsLists;
                                                            subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                            Log.d("s2", "===2===" + subjectsLists.size());
                                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                                subspinner.setVisibility(View.VISIBLE);
                                                                subjectNames.clear();
                                                                for (int j = 0; j < subjectsLists.size(); j++) {
                                                                    if(!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                        subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                                    }
                                                                }
                                                                subjectNames.add(0, "Select");
                                                                Log.d("s2", "===22===" + subjectNames.size());
                                                                try {

                                                                    final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                            (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                    subspinner.setAdapter(subjectadapter);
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
                            // Damaged barcode: id "D". Subject and code come straight from the
                            // centre record of selHtno and are shown read-only in txtSubject.
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            selUsageId = "D";
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.VISIBLE);
                          LiveData<String>  damagesubjectLiveData = centerInfoRepository.getSubject(selHtno);
                            damagesubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    damagesubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    txtSubject.setText(s);
                                    selSubject = s;

                                }
                            });
                            LiveData<String> damagepclivedata = centerInfoRepository.getPC(selHtno);
                            damagepclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    damagepclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    selSubCode = s;
                                }

                            });
                        }else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                            // OMR not Printed: id "O". The hall ticket must be one of the date's
                            // added candidates, picked in addedactv; picking one loads its subject
                            // and code from the added list.
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            selUsageId = "O";
                            txtSubject.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            LiveData<List<String>> addedhallticketslivedata = addedListRepository.getAddedListRno(date);
                            addedhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    addedhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        Log.d("addedsize", "===" + HTNamesRemove.size());
                                        final ArrayAdapter<String> adapteradded = new ArrayAdapter<String>
                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapteradded);
                                        // Suggestions appear only after 10 characters have been
                                        // typed.
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));

                                    } else {
                                        Toast.makeText(BlankBarcodeTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                                    selHtnoadded = a.getItemAtPosition(position).toString();
                                    final LiveData<String> AddedListsubjectLiveData = addedListRepository.getSubject(selHtnoadded);
                                    AddedListsubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            AddedListsubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                            txtSubject.setText(s);
                                            selSubject = s;
                                        }
                                    });
                                    final LiveData<String> AddedListsubjectLiveData1 = addedListRepository.getPc(selHtnoadded);
                                    AddedListsubjectLiveData1.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            AddedListsubjectLiveData1.removeObservers(BlankBarcodeTabActivity.this);
                                            selSubCode = s;
                                        }
                                    });
                                }

                            });
                        }else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            // Others usage: id "OTH" with remarks required. Any centre hall ticket
                            // may be picked, and the subject comes from all subjects of the date
                            // with none excluded.
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            other_remarksll.setVisibility(View.VISIBLE);
                            selUsageId = "OTH";
                            txtSubject.setVisibility(View.VISIBLE);
                            LiveData<List<String>> centerhallticketslivedata = centerInfoRepository.getCenterHalltickets();
                            centerhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    centerhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        Log.d("addedsize", "===" + HTNamesRemove.size());
                                        final ArrayAdapter<String> adapteradded = new ArrayAdapter<String>
                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapteradded);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));

                                    } else {
                                        Toast.makeText(BlankBarcodeTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                                    selHtnoadded = a.getItemAtPosition(position).toString();
                                }
                            });
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";

                            subspinner.setVisibility(View.VISIBLE);
                            // Course and code are looked up for selHtnoadded as it stands when the
                            // usage is chosen, before a hall ticket is picked; the subject list
                            // itself does not depend on them.
                            LiveData<String> abstreamlivedata = centerInfoRepository.getCourse(selHtnoadded);
                            abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    courseCode = s;
                                    final LiveData<String> pclivedata = centerInfoRepository.getPC(selHtnoadded);
                                    pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            pclivedata.removeObservers(BlankBarcodeTabActivity.this);

                                            SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                            final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjectscurrentdate(datesplit);
                                            subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                @Override
                                                public void onChanged(List<SubjectList> subjectsLists) {
                                                    subjectLists = subjectsLists;
                                                    subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                    Log.d("s2", "===2===" + subjectsLists.size());
                                                    if (subjectLists != null && subjectLists.size() > 0) {
                                                        subspinner.setVisibility(View.VISIBLE);
                                                        subjectNames.clear();
                                                        for (int j = 0; j < subjectsLists.size(); j++) {
                                                            subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                        }
                                                        subjectNames.add(0, "Select");
                                                        Log.d("s2", "===22===" + subjectNames.size());
                                                        try {

                                                            final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                    (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                            subspinner.setAdapter(subjectadapter);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }else {
                                                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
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
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // The status choice is kept as its description; "Select" leaves it empty.
            sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    if(!sp_status.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selBarcodeStatus = sp_status.getSelectedItem().toString();
                    }else {
                        selBarcodeStatus = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // A subject picked here replaces any subject set by the Damaged or OMR lookups;
            // "Select" clears it.
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    if(!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    }else {
                        selSubject = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Hall tickets already recorded elsewhere for this date are dropped from the suggestions
            final LiveData<List<String>> notofferhallticketslivedata = notofferingRepository.getHalltickets(date);
            notofferhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        notofferhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        // Walks backwards so a removal does not shift entries not yet visited;
                        // e.g. [A, B, C] against [B] checks C, removes B, then checks A, leaving
                        // [A, C]. The inner break stops after the first match.
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Same pruning with hall tickets already on blank barcode rows for the date, so one
            // hall ticket cannot take two blank barcodes.
            final LiveData<List<String>> blankbarcodehallticketslivedata = blankCodeRepository.getHallTickets(date);
            blankbarcodehallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        blankbarcodehallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Same pruning with the date's malpractice hall tickets.
            final LiveData<List<String>> mallpracticeshallticketslivedata = malpracticeRepository.getHalltickets(date);
            mallpracticeshallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        mallpracticeshallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Same pruning with absentee hall tickets. The four queries may finish in any order;
            // the result is the same because each only removes entries.
            final LiveData<List<String>> absenthallticketslivedata = absRepository.getHallTickets(date);
            absenthallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        absenthallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // The adapter is built on HTNamesRemove itself, and validateHtno checks typed text
            // against that same list at submit, so hall tickets pruned by then are rejected.
            final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                    (this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
            // Suggestions show only after 10 characters have been typed.
            hno.setThreshold(10);
            hno.setAdapter(adapter1);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));
            // Picking a hall ticket runs the usage-specific lookups for it again: Subject change
            // lists the subjects of its stream for the date with id "SC", and Damaged barcode
            // fills subject and code from its centre record.
            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                    selHtno = arg0.getItemAtPosition(position).toString();
                    txtSubject.setText("");
                    Log.d("s1", "===2===" + selHtno);

                    if (selUsage.equalsIgnoreCase("Subject change")) {
                        subspinner.setVisibility(View.VISIBLE);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "SC";

                        LiveData<String> abstreamlivedata = centerInfoRepository.getStream(selHtno);
                        abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                stream = s;

                                LiveData<String> abscoursesubjectlivedata = centerInfoRepository.getCourse(selHtno);
                                abscoursesubjectlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                        subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                            @Override
                                            public void onChanged(List<SubjectList> subjectsLists) {
                                                subjectLists = subjectsLists;
                                                subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                Log.d("s2", "===3===" + subjectsLists.size());
                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                    // Unlike the usage handler, this list keeps the hall
                                                    // ticket's current subject.
                                                    subjectNames.clear();
                                                    for (int j = 0; j < subjectsLists.size(); j++) {
                                                        subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                    }
                                                    subjectNames.add(0, "Select");
                                                    try {

                                                        final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                        subspinner.setAdapter(subjectadapter);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }else {
                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                    subspinner.setVisibility(View.GONE);
                                                }

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                        selUsageId = "D";
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.VISIBLE);
                        final LiveData<String> damagesubjectLiveData = centerInfoRepository.getSubject(selHtno);
                        damagesubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                damagesubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                txtSubject.setText(s);
                                selSubject = s;

                            }
                        });
                        final LiveData<String> damagepclivedata = centerInfoRepository.getPC(selHtno);
                        damagepclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                damagepclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                selSubCode = s;
                            }

                        });
                    }
                }
            });

            // Adapter mode leaves out statuses with code "A", e.g. codes A and X yield only X's
            // description; scanner mode lists every status.
            try {

                if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                    statusNames.clear();
                    if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                            if(!absentiesstatuses.get(j).getStatusCode().equalsIgnoreCase("A")) {
                                statusNames.add(absentiesstatuses.get(j).getDescription());
                            }
                        }

                    } else {
                        Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }else{
                    statusNames.clear();
                    if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                            statusNames.add(absentiesstatuses.get(j).getDescription());
                        }

                    } else {
                        Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }

                final ArrayAdapter<String> adapter = new ArrayAdapter<String>
                        (this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                sp_status.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancel clears all selections and the remembered usage, so the next dialog starts
            // with no usage preselected.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selSubject = "";
                    subChange_flag = false;
                    selBarcode = "";
                    selHtno = "";
                    selUsage = "";
                    selBarcodeStatus = "";
                    selUsageId = "";
                    selSubCode = "";
                    selStatusCode = "";
                    alertDialog.dismiss();
                    GlobalDeclarations.UsageType = "";

                }
            });
            // Submit reads the typed text of both hall ticket fields, not only picked items, and
            // takes the barcode from the master row. After validate passes, names are mapped to
            // codes and the record is built and inserted.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selHtno = hno.getText().toString();
                    selHtnoadded = addedactv.getText().toString();
                    flag = false;
                    flag1 = false;
                    selBarcode = blankBarcodes.getBlankBarcode();
                    if (validate()) {

                        // The last subject whose name matches wins; names are compared ignoring
                        // case.
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                            for (int m = 0; m < subjectLists.size(); m++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(m).getSubjectName())) {
                                    selSubCode = subjectLists.get(m).getSubjectCode();
                                }
                            }
                        }
                        // The status description is turned back into its code the same way, using
                        // the master loaded in onCreate.
                        if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {
                            for (int k = 0; k < absentiesstatuses.size(); k++) {
                                if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(k).getDescription())) {
                                    selStatusCode = absentiesstatuses.get(k).getStatusCode();
                                }
                            }
                        }

                        alertDialog.dismiss();
                        BlankBarcodeEntity blankBarcodeBean = new BlankBarcodeEntity();
                        blankBarcodeBean.setBlankbarcode(blankBarcodes.getBlankBarcode());
                        // OMR not Printed and the others usage take the hall ticket from
                        // addedactv; every other usage takes it from hno.
                        if(selUsage.equalsIgnoreCase("OMR not Printed")){
                            blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                        }else if(selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                        }else{
                            blankBarcodeBean.setHno(hno.getText().toString().trim());
                        }
                        blankBarcodeBean.setEntered_subject(selSubject);
                        // The mapped subject comes from the master row while the entered subject
                        // is the user's choice, so a subject change shows as a difference between
                        // the two.
                        blankBarcodeBean.setMappedSubject(blankBarcodes.getSubject());
                        blankBarcodeBean.setPc(selSubCode);
                        blankBarcodeBean.setCentre_code(blankBarcodes.getCentre_code());
                        blankBarcodeBean.setDate(date);
                        // New rows start with status "N" and present set to Yes; updateStatus
                        // writes absent rows with present set to No instead.
                        blankBarcodeBean.setStatus("N");
                        blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                        blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                        blankBarcodeBean.setIsPresent(GlobalDeclarations.Yes);
                        blankBarcodeBean.setUsageType(selUsage);
                        blankBarcodeBean.setUsageTypeId(selUsageId);
                        blankBarcodeBean.setOthremarks(other_remarks.getText().toString().trim());
                        // This activity is the receiver of the insert result.
                        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, blankBarcodeBean);
                        // No hall tickets left to record: mark blank barcodes as completed for this date
                        if (HTNamesRemove == null || HTNamesRemove.size() <= 0) {
                            final DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                            final LiveData<DateSubjectsEntity> dateSubjectsEntityLiveData = dateSubjectRepository.getRecord(date);
                            dateSubjectsEntityLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                @Override
                                public void onChanged(DateSubjectsEntity roomDateSubjects) {
                                    dateSubjectsEntityLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    if (roomDateSubjects != null) {
                                        roomDateSubjects.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                        dateSubjectRepository.updateDateSubjectEntity(roomDateSubjects, BlankBarcodeTabActivity.this);
                                        String selectedExamDateBean = gson.toJson(roomDateSubjects);
                                        editor.putString(GlobalDeclarations.selectedExamDateBean, selectedExamDateBean);
                                        editor.commit();
                                    } else {
                                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                        subspinner.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }
                    }
                }
            });
            alertDialog.show();

        }else {
            // A saved row already exists for the scanned barcode; in adapter mode the tabs are
            // rebuilt before the message shows.
            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                setupViewPager(binding.pager);
                scanflag = "0";
                switchToTab(scanflag);
            }
            Utils.customAlert(this, getString(R.string.app_name), "Barcode already scanned");
        }
    }

    /**
     * Checks run in order: barcode present and in the master, purpose chosen while the usage
     * spinner shows, then the rules for the chosen usage. The first group records failure without
     * returning, so a usage check may add a second message; the result is false either way.
     */
    private boolean validate() {
        boolean flag = true;
        if (selBarcode.isEmpty()) {
            Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if(!validateBarcode()){
            Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (sp_usage.getVisibility() == View.VISIBLE && sp_usage.getSelectedItemPosition() == 0) {
            Toast.makeText(BlankBarcodeTabActivity.this, "Please select purpose", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        // OMR not Printed: the hall ticket typed into addedactv must be a date's added candidate,
        // and a subject must be set.
        if (selUsage.equalsIgnoreCase("OMR not Printed")) {
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!validateHtnoAdded()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if(selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))){
            // Others usage: the hall ticket must be a centre hall ticket not already on a saved
            // row, and both a subject and remarks are required.
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if(!validateHtnoOther()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }else if (validateDuplicateHTno()) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Hallticket already used. Please enter valid hallticket", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(TextUtils.isEmpty(other_remarks.getText().toString())){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                return false;
            }



        } else {
            // Every other usage, added candidates included, uses hno: it must be in the pruned
            // suggestions, the subject-change question must be answered when shown, and a subject
            // must be set.
            if (TextUtils.isEmpty(selHtno)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!validateHtno()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (ll_subChange.getVisibility() == View.VISIBLE) {
                if (!subChange_flag) {
                    Toast.makeText(BlankBarcodeTabActivity.this, "Please check subject change", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Only Subject change requires the chosen subject to be in the spinner's current list.
            if(!validateSubject() && selUsage.equalsIgnoreCase("Subject change")){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid subject", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return flag;
    }

    /**
     * In scanner mode the others hall ticket must be in addedListRollnos, which holds all centre
     * hall tickets for this usage; in other modes any text passes.
     */
    private boolean validateHtnoOther() {
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<addedListRollnos.size();i++){
                if(selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;

    }


    /**
     * Returns true for a duplicate. In scanner mode that means selHtnoadded matches a saved row's
     * hall ticket ignoring case; in any other mode it returns true, so validate rejects the others
     * usage there.
     */
    private boolean validateDuplicateHTno() {
        flag1 = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<blankBarcodeBeanList.size();i++){
                if(selHtnoadded.equalsIgnoreCase(blankBarcodeBeanList.get(i).getHno())){
                    flag1 = true;
                }
            }
        }else{
            flag1 = true;
        }
        return flag1;
    }




    /**
     * In scanner mode the subject must be one of subjectNames, compared ignoring case; in other
     * modes it passes.
     */
    private boolean validateSubject(){
        boolean flag = true;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            flag = false;
            for(int i=0;i<subjectNames.size();i++){
                if(subjectNames.get(i).equalsIgnoreCase(selSubject)){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }

        return flag;
    }

    /**
     * Scanner mode requires selHtno among the pruned suggestions, so a hall ticket already used
     * for absentees, malpractice, not offered or another blank barcode fails; other modes accept
     * the fixed hall ticket.
     */
    private boolean validateHtno(){
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<HTNamesRemove.size();i++){
                if(selHtno.equalsIgnoreCase(HTNamesRemove.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    /**
     * Scanner mode requires selHtnoadded among addedListRollnos; other modes accept it.
     */
    private boolean validateHtnoAdded(){
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<addedListRollnos.size();i++){
                if(selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))){
                    flag = true;

                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    /**
     * The barcode must match a master entry ignoring case; an empty or not yet loaded master
     * accepts any barcode, and validate has already rejected an empty one.
     */
    private boolean validateBarcode(){
        flag = false;
        if(barcodeNames != null && barcodeNames.size()>0){
            for(int i=0;i<barcodeNames.size();i++){
                if(selBarcode.equalsIgnoreCase(barcodeNames.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    /**
     * Deleting a saved row also marks the added candidate for that roll number as not completed
     * and resets the date's completion flag to No, saving the bean to preferences as well.
     */
    @Override
    public void deleteBlankCodeRec(String mBarcode, String rollnum) {
        blankCodeRepository.deleteBlankRecord(mBarcode, rollnum, this);
        addedListRepository.updateStatus(this, rollnum, GlobalDeclarations.No, null, date);
        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
            @Override
            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                if (dateSubjectsEntity != null) {
                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity,BlankBarcodeTabActivity.this);
                    String dateSubjectObjct = gson.toJson(dateSubjectsEntity);
                    editor.putString(GlobalDeclarations.selectedExamDateBean, dateSubjectObjct);
                    editor.commit();
                } else {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                    subspinner.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * After a delete the rows are read again once and the radios and tabs follow them: a
     * placeholder row checks No, real rows check Yes, and no rows resets the date's completion
     * flag and leaves the radios as they are.
     */
    @Override
    public void deleteRecordResult(Integer value) {

        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                BlankBarcodeTabActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                if(blankBarcodeBeanList.size()>0){
                    if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA")){
                        // The No branch of the radio listener sees the placeholder's "NA" barcode
                        // and raises no alert.
                        binding.rbNo.setChecked(true);
                        List<DateSubjectsEntity> subjectsList = new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }else{
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                        binding.rbYes.setChecked(true);
                    }

                }else{
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                    subjectsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                        @Override
                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                            subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                            if (dateSubjectsEntity != null) {
                                dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity,BlankBarcodeTabActivity.this);
                                String dateSubjectObjct = gson.toJson(dateSubjectsEntity);
                                editor.putString(GlobalDeclarations.selectedExamDateBean, dateSubjectObjct);
                                editor.commit();
                            } else {
                                Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                subspinner.setVisibility(View.GONE);
                            }
                        }
                    });

                    List<DateSubjectsEntity> subjectsList = new ArrayList<>();
                    setupViewPager(binding.pager);
                    switchToTab(scanflag);
                }
            }
        });


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001: blank barcode scan, 9002: hall ticket scan
        if (requestCode == RC_BARCODE_CAPTURE) {
            // Only a SUCCESS result with extras is used; any other result code shows a retry
            // message, and a success without data or extras is ignored.
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        blankbarcodeflag = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                        // A non-empty scan resets the failure count and starts the blank barcode
                        // checks; blankbarcodeflag keeps the scanned text for the dialog.
                        if (blankbarcodeflag != null && blankbarcodeflag.length() > 0) {
                            failedCnt = 0;
                            blankCodeRepository.checkBlankBarcodeTable(BlankBarcodeTabActivity.this, blankbarcodeflag);
                        } else {
                            // Empty scans count up: counts 1 and 2 only rebuild the tabs in
                            // adapter mode, while count 3 resets the counter and opens
                            // openBarcodeEntryDialog.
                            failedCnt = failedCnt + 1;
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                                openBarcodeEntryDialog();
                            } else {
                                if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                                    setupViewPager(binding.pager);
                                    scanflag = "0";
                                    switchToTab(scanflag);
                                }

                            }
                        }
                    }
                }
            } else {
                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();

            }
        } else if (requestCode == RC_HALLTICKET_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        // The hall ticket arrives under "SCANNED_HALLTICKET"; a non-empty value
                        // starts the centre-info check for this date.
                        htno_barcode = data.getExtras().getString("SCANNED_HALLTICKET");
                        Log.d("usage",GlobalDeclarations.UsageType);
                        if (htno_barcode != null && htno_barcode.length() > 0) {
                            failedCnt = 0;
                            absRepository.checkCenterInfo(BlankBarcodeTabActivity.this, htno_barcode,date);
                        } else {
                            // After three empty hall ticket scans the scan link hides and hno
                            // becomes editable with the pruned suggestions; fewer failures keep
                            // hno read-only and the scan link visible.
                            failedCnt = failedCnt + 1;
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();

                                scan_hallticket.setVisibility(View.GONE);
                                hno.setFocusableInTouchMode(true);
                                hno.setClickable(true);
                                hno.setEnabled(true);
                                ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
                                hno.setThreshold(10);
                                hno.setAdapter(adapter1);
                                hno.setTextColor(getResources().getColor(R.color.selected_blue));

                                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        selHtno = adapterView.getItemAtPosition(i).toString();
                                        Log.d("s1", "===3===" + selHtno);
                                        // Picking a hall ticket loads its stream, and "V" or "G"
                                        // selects the usage list as in checkNotOfferingResult.
                                        centerInfoRepository.getStream(selHtno).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String stream) {
                                                selStream = stream;
                                                if (selStream.equalsIgnoreCase("V")) {
                                                    loadUsageSpinner();
                                                } else if (selStream.equalsIgnoreCase("G")) {
                                                    loadUsageSpinnerGeneral();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                HTll.setVisibility(View.VISIBLE);
                                scan_hallticket.setVisibility(View.VISIBLE);
                                hno.setFocusableInTouchMode(false);
                                hno.setClickable(false);
                                hno.setEnabled(false);
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Shows the manual blank barcode entry dialog and saves the entered record
    private void openBarcodeEntryDialog() {
        BlankCodeRepository blankCodeRepository = new BlankCodeRepository(getApplication());
        LiveData<List<String>> barcodes = blankCodeRepository.getBarcodesmaster();
        // The dialog is built inside the master observer, so it appears only once the centre's
        // barcode list has loaded; an empty list shows an alert instead.
        barcodes.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
            @Override
            public void onChanged(final List<String> barcodeStrings) {
                // The old list object is emptied, then the field points at the new result, so
                // barcodeNames and barcodeStrings are one list and removals below shrink both.
                barcodeNames.clear();
                barcodeNames = barcodeStrings;
                barcodeNamestemp.clear();
                // Display names drop each entry's first and last characters; submit reverses this
                // by stripping the stored entries the same way and matching the typed text.
                for (int j = 0; j < barcodeNames.size(); j++) {
                    String s1 = barcodeNames.get(j);
                    String s2 = s1.substring(1, s1.length() - 1);
                    barcodeNamestemp.add(s2);
                }

                // Hall ticket suggestions restart from all of the date's hall tickets and are
                // pruned below as in the scan dialog.
                HTNamesRemove.clear();
                HTNamesRemove.addAll(hallTicketNames);

                if (barcodeNames == null || barcodeNames.size() <= 0) {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No blank barcodes avaliable for this center");
                } else {
                    // Only a missing resource is caught here; other exceptions while building the
                    // dialog are not.
                    try {
                        selSubject = "";
                        selSubCode = "";
                        selUsage = "";
                        selUsageId = "";
                        AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeTabActivity.this);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.ideabox_info, null, false);
                        builder.setView(view);
                        builder.setCancelable(false);
                        final AlertDialog alertDialog = builder.create();

                        // Manual mode shows the barcode field and labels the barcode line "Manual
                        // Entry".
                        barcodeAutoComplete = view.findViewById(R.id.ac_barcode);
                        barcodeAutoComplete.setVisibility(View.VISIBLE);
                        TextView txtBarcodeValue = view.findViewById(R.id.txtBarcodeValue);
                        txtBarcodeValue.setText("Manual Entry");
                        //used for adding New added list
                        addedactv = (AutoCompleteTextView) view.findViewById(R.id.addedactv);
                        hno = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
                        HTll = (LinearLayout) view.findViewById(R.id.htll);
                        other_remarksll = view.findViewById(R.id.other_remarksll);
                        other_remarks = view.findViewById(R.id.other_remarks);
                        Button submit = (Button) view.findViewById(R.id.btn_sub);
                        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
                        final Spinner spinner = (Spinner) view.findViewById(R.id.sp_status);
                        subspinner = (Spinner) view.findViewById(R.id.sp_sub);
                        sp_usage = (Spinner) view.findViewById(R.id.sp_usage);
                        scan_hallticket = (TextView) view.findViewById(R.id.scan_hallticket);

                        ll_subChange = view.findViewById(R.id.ll_subChange);
                        rg_subChange = view.findViewById(R.id.rg_subChange);
                        final TextView txtSubject = view.findViewById(R.id.txtSubject);

                        // Starts with the general usage list and selects the usage remembered from
                        // the last dialog, if any.
                        ArrayAdapter adapter2 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_usage.setAdapter(adapter2);
                        if (GlobalDeclarations.UsageType != null) {
                            int spinnerPosition = adapter2.getPosition(GlobalDeclarations.UsageType);
                            //set the default according to value
                            sp_usage.setSelection(spinnerPosition);
                        }
                        // Same two modes as the scan dialog; adapter mode also sets selHtno from
                        // the tab record so the hall ticket lookups below have a value.
                        if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                            sp_usage.setVisibility(View.VISIBLE);
                            ll_subChange.setVisibility(View.GONE);
                            subspinner.setVisibility(View.VISIBLE);
                            addedBlankBarcodeEntity = null;
                            hno.setFocusableInTouchMode(true);
                            scan_hallticket.setVisibility(View.VISIBLE);//manual hall ticket textview
                        } else if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                            sp_usage.setVisibility(View.GONE);
                            ll_subChange.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            String jsonbean = prefs.getString(GlobalDeclarations.selectedBlankBarcode, "");
                            addedBlankBarcodeEntity = gson.fromJson(jsonbean, BlankBarcodeEntity.class);
                            hno.setText(addedBlankBarcodeEntity.getHno());
                            hno.setFocusableInTouchMode(false);
                            //used for assign selHtno  this value in value insertion
                            selHtno = addedBlankBarcodeEntity.getHno();
                            selUsageId = "N";
                            selUsage = "Added candidate";
                        }
                        scan_hallticket.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent in = new Intent(BlankBarcodeTabActivity.this, ScanHallticketActivity.class);
                                    startActivityForResult(in, RC_HALLTICKET_CAPTURE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The four observers remove barcodes already used in not-offered, blank
                        // barcode, malpractice and absentee rows, deleting the same index from
                        // both lists to keep them aligned.
                        LiveData<List<String>> rollnos = notofferingRepository.getBarcodes(date);
                        rollnos.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos.removeObservers(BlankBarcodeTabActivity.this);
                                // j starts from barcodeStrings.size() - 1, which equals
                                // barcodeNames' size because both names refer to one list; walking
                                // backwards keeps unvisited indexes valid after a removal.
                                for (int j = barcodeStrings.size() - 1; j >= 0; j--) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                                barcodeNamestemp.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                        // Barcodes already on the date's blank barcode rows are removed, so one
                        // blank barcode cannot be saved twice.
                        LiveData<List<String>> rollnos1 = blankCodeRepository.getBlankBarcodes(date);
                        rollnos1.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos1.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = barcodeStrings.size() - 1; j >= 0; j--) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                                barcodeNamestemp.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                        // The date's malpractice barcodes are removed.
                        LiveData<List<String>> rollnos2 = malpracticeRepository.getBarcodes(date);
                        rollnos2.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos2.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = barcodeStrings.size() - 1; j >= 0; j--) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                                barcodeNamestemp.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                        // The date's absentee barcodes are removed.
                        LiveData<List<String>> rollnos4 = absRepository.getBarcodes(date);
                        rollnos4.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos4.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = barcodeStrings.size() - 1; j >= 0; j--) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                                barcodeNamestemp.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                        // The dropdown shows barcodeNamestemp, the stripped names; touching the
                        // field opens the whole list without typing.
                        ArrayAdapter barcodeAdapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, barcodeNamestemp);
                        barcodeAutoComplete.setAdapter(barcodeAdapter);
                        barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
                        barcodeAutoComplete.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                barcodeAutoComplete.showDropDown();
                                // Returning false lets the field go on handling the touch as
                                // usual.
                                return false;
                            }
                        });

                        // Same subject-change handling as the scan dialog, except that the subject
                        // code is looked up for selHtno, which adapter mode set to the tab
                        // record's hall ticket.
                        rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                                    //used to get from scanning and blank barcode list
                                    selSubject = "";
                                    selSubCode = "";
                                    selUsageId = "NS";
                                    subChange_flag = true;
                                    subspinner.setVisibility(View.VISIBLE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);

                                    //get stream and course from add candidate list
                                    final AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                                    final LiveData<String> streamLiveData = addedListRepository.getStream(addedBlankBarcodeEntity.getHno());
                                    streamLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            streamLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                            stream = s;
                                            final LiveData<String> courseLiveData = addedListRepository.getCourse(addedBlankBarcodeEntity.getHno());
                                            courseLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String s) {
                                                    courseLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                    courseCode = s;
                                                    final SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                    final LiveData<String> pc = addedListRepository.getPc(selHtno);
                                                    pc.removeObservers(BlankBarcodeTabActivity.this);
                                                    pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                        @Override
                                                        public void onChanged(final String s) {
                                                            pc.removeObservers(BlankBarcodeTabActivity.this);
                                                            //get subjects using date and stream
                                                            final LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(datesplit, stream);
                                                            subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                                @Override
                                                                public void onChanged(List<SubjectList> subjectLists) {
                                                                    BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                    subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                    Log.d("s2", "===4===" + subjectLists.size() + "==" + s);
                                                                    if (subjectLists != null && subjectLists.size() > 0) {
                                                                        subspinner.setVisibility(View.VISIBLE);
                                                                        subjectNames.clear();
                                                                        for (int j = 0; j < subjectLists.size(); j++) {
                                                                            //not show candidate subject in changing ddl
                                                                            if (!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                                subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                            }
                                                                        }
                                                                        subjectNames.add(0, "Select");
                                                                        Log.d("s2", "===44===" + subjectNames.size());
                                                                        ArrayAdapter subjectadapter = null;
                                                                        try {
                                                                            subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                            subspinner.setAdapter(subjectadapter);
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

                                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                                    selSubject = addedBlankBarcodeEntity.getEntered_subject();
                                    selSubCode = addedBlankBarcodeEntity.getPc();
                                    selUsageId = "N";
                                    subChange_flag = true;
                                    subspinner.setVisibility(View.GONE);
                                    txtSubject.setVisibility(View.VISIBLE);
                                    txtSubject.setText(selSubject);
                                }
                            }
                        });

                        // Usage handling mirrors the scan dialog: ids SC or NS, D, O and OTH, with
                        // the same hall ticket fields and lookups.
                        sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                    subspinner.setVisibility(View.GONE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);
                                    txtSubject.setText("");
                                    selUsage = "";
                                } else {
                                    selUsage = sp_usage.getSelectedItem().toString();
                                    GlobalDeclarations.UsageType = selUsage;
                                    txtSubject.setText("");
                                    subspinner.setVisibility(View.GONE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);
                                    if (selUsage.equalsIgnoreCase("Subject change")) {
                                        subspinner.setVisibility(View.GONE);
                                        txtSubject.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.GONE);
                                        HTll.setVisibility(View.VISIBLE);
                                        txtSubject.setText("");
                                        selSubject = "";
                                        selSubCode = "";
                                        //here scanned and manual uses same hall ticket ,subject textview
                                        if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                                            selUsageId = "SC";
                                        } else {
                                            selUsageId = "NS";
                                        }
                                        // Centre subjects are loaded for htno_barcode, the last
                                        // scanned hall ticket, while stream, course and code use
                                        // selHtno.
                                        LiveData<List<CenterInfoEntity>> rollnoLiveData = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                                        rollnoLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                            @Override
                                            public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                                centersubjectLists = centerInfoEntities;
                                                rollnoLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                subjectNamescenter.clear();
                                                for (int i = 0; i < centerInfoEntities.size(); i++) {
                                                    selSubjectcenter = centerInfoEntities.get(i).getSubject();
                                                    subjectNamescenter.add(selSubjectcenter);
                                                }
                                            }
                                        });
                                        final LiveData<String> streamLiveData = centerInfoRepository.getStream(selHtno);
                                        streamLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                streamLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                stream = s;
                                                final LiveData<String> courseLiveData = centerInfoRepository.getCourse(selHtno);
                                                courseLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        courseLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                        courseCode = s;
                                                        final SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                        LiveData<String> pc = centerInfoRepository.getPC(selHtno);
                                                        pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                            @Override
                                                            public void onChanged(String s) {
                                                                pc.removeObservers(BlankBarcodeTabActivity.this);
                                                                //getting subjects using date and stream
                                                                LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(datesplit, stream);
                                                                subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                                    @Override
                                                                    public void onChanged(List<SubjectList> subjectLists) {
                                                                        BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                        Log.d("s2", "===5===" + subjectLists.size());

                                                                        subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                                            subspinner.setVisibility(View.VISIBLE);
                                                                            subjectNames.clear();
                                                                            for (int j = 0; j < subjectLists.size(); j++) {
                                                                                if (!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                                    subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                                }
                                                                            }
                                                                            subjectNames.add(0, "Select");
                                                                            Log.d("s2", "===55===" + subjectNames.size());
                                                                            ArrayAdapter subjectadapter = null;
                                                                            try {
                                                                                subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                                subspinner.setAdapter(subjectadapter);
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
                                        // Damaged barcode reads subject and code from the centre
                                        // record of selHtno as it stands when the usage is chosen.
                                        selUsageId = "D";
                                        subspinner.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.GONE);
                                        HTll.setVisibility(View.VISIBLE);
                                        txtSubject.setVisibility(View.VISIBLE);
                                        LiveData<String> subjectLiveData = centerInfoRepository.getSubject(selHtno);
                                        subjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                subjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                txtSubject.setText(s);
                                                selSubject = s;
                                            }
                                        });
                                        LiveData<String> subjectLiveData1 = centerInfoRepository.getPC(selHtno);
                                        subjectLiveData1.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                subjectLiveData1.removeObservers(BlankBarcodeTabActivity.this);
                                                selSubCode = s;
                                            }
                                        });
                                    } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                        // OMR not Printed: the hall ticket is picked from the
                                        // date's added candidates, and its subject and code come
                                        // from the added list.
                                        HTll.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.VISIBLE);
                                        selUsageId = "O";
                                        subspinner.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.GONE);
                                        txtSubject.setVisibility(View.VISIBLE);
                                        LiveData<List<String>> addedhallTicketsLiveData = addedListRepository.getAddedListRno(date);
                                        addedhallTicketsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                            @Override
                                            public void onChanged(List<String> strings) {
                                                addedhallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                addedListRollnos = strings;
                                                if (addedListRollnos.size() > 0) {
                                                    Log.d("addedsize", "===" + addedListRollnos.size());
                                                    ArrayAdapter adapter4 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                                    addedactv.setAdapter(adapter4);
                                                    addedactv.setThreshold(10);
                                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                                } else {
                                                    Toast.makeText(BlankBarcodeTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                selHtnoadded = parent.getItemAtPosition(position).toString();
                                                final LiveData<String> AddedListsubjectLiveData = addedListRepository.getSubject(selHtnoadded);
                                                AddedListsubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        AddedListsubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                        txtSubject.setText(s);
                                                        selSubject = s;
                                                    }
                                                });
                                                final LiveData<String> AddedListsubjectLiveData1 = addedListRepository.getPc(selHtnoadded);
                                                AddedListsubjectLiveData1.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        AddedListsubjectLiveData1.removeObservers(BlankBarcodeTabActivity.this);
                                                        selSubCode = s;
                                                    }
                                                });
                                            }
                                        });
                                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                        // Others: any centre hall ticket, remarks shown, and the
                                        // subject picked from all subjects of the date.
                                        HTll.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.VISIBLE);
                                        subspinner.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.VISIBLE);
                                        selUsageId = "OTH";
                                        txtSubject.setVisibility(View.VISIBLE);
                                        LiveData<List<String>> centerhallTicketsLiveData = centerInfoRepository.getCenterHalltickets();
                                        centerhallTicketsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                            @Override
                                            public void onChanged(List<String> strings) {
                                                centerhallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                addedListRollnos = strings;
                                                if (addedListRollnos.size() > 0) {
                                                    Log.d("addedsize", "===" + HTNamesRemove.size());
                                                    ArrayAdapter adapter4 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                                    addedactv.setAdapter(adapter4);
                                                    addedactv.setThreshold(10);
                                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                                } else {
                                                    Toast.makeText(BlankBarcodeTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                selHtnoadded = parent.getItemAtPosition(position).toString();
                                            }
                                        });

                                        //change subject spinner

                                        txtSubject.setVisibility(View.GONE);

                                        txtSubject.setText("");
                                        selSubject = "";
                                        selSubCode = "";
                                        subspinner.setVisibility(View.VISIBLE);

                                        // Course and code are requested for selHtnoadded before a
                                        // hall ticket is picked here; only the subject list is
                                        // used afterwards.
                                        centerInfoRepository.getCourse(selHtnoadded).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                courseCode = s;
                                                LiveData<String> pc = centerInfoRepository.getPC(selHtnoadded);
                                                pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        pc.removeObservers(BlankBarcodeTabActivity.this);
                                                        //getting subjects for the current date
                                                        final LiveData<List<SubjectList>> subjectsListLiveData = new SubjectsInfoRepository(context).getAllSubjectscurrentdate(datesplit);
                                                        subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                            @Override
                                                            public void onChanged(List<SubjectList> subjectLists) {
                                                                BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                Log.d("s2", "===2===" + subjectLists.size());
                                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                                    subspinner.setVisibility(View.VISIBLE);
                                                                    subjectNames.clear();
                                                                    for (int j = 0; j < subjectLists.size(); j++) {
                                                                        subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                    }
                                                                    subjectNames.add(0, "Select");
                                                                    Log.d("s2", "===22===" + subjectNames.size());
                                                                    ArrayAdapter subjectadapter = null;
                                                                    try {
                                                                        subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                        subspinner.setAdapter(subjectadapter);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                } else {
                                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                                    subspinner.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                        //subject spinner section done
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // The status spinner keeps the description; "Select" leaves it empty.
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {

                                    selBarcodeStatus = spinner.getSelectedItem().toString();
                                } else {
                                    selBarcodeStatus = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                                    selSubject = subspinner.getSelectedItem().toString();
                                } else {
                                    selSubject = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // Hall ticket pruning as in the scan dialog, over not-offered, blank
                        // barcode, malpractice and absentee hall tickets.
                        LiveData<List<String>> notOfferLiveData = notofferingRepository.getHalltickets(date);
                        notOfferLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    notOfferLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = HTNamesRemove.size() - 1; j >= 0; j--) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                        blankLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    blankLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = HTNamesRemove.size() - 1; j >= 0; j--) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> malpracticeLiveData = malpracticeRepository.getHalltickets(date);
                        malpracticeLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    malpracticeLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = HTNamesRemove.size() - 1; j >= 0; j--) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> absentiesLiveData = absRepository.getHallTickets(date);
                        absentiesLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    absentiesLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    for (int j = HTNamesRemove.size() - 1; j >= 0; j--) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        ArrayAdapter madapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
                        hno.setThreshold(10);
                        hno.setAdapter(madapter);
                        hno.setTextColor(getResources().getColor(R.color.selected_blue));
                        // Picking a hall ticket here only records it and clears the subject text;
                        // no usage-specific lookup runs again.
                        hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selHtno = adapterView.getItemAtPosition(i).toString();
                                txtSubject.setText("");
                                Log.d("s1", "===1===" + selHtno);
                            }
                        });
                        try {
                            // The initial subject adapter shows whatever subjectNames holds from
                            // the last subject query.
                            ArrayAdapter subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                            subspinner.setAdapter(subjectadapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Only adapter mode rebuilds the status list without code "A"; scanner
                        // mode reuses statusNames as last filled by onCreate or an earlier dialog.
                        try {
                            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                                statusNames.clear();
                                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                                    for (int i = 0; i < absentiesstatuses.size(); i++) {
                                        if (!absentiesstatuses.get(i).getStatusCode().equalsIgnoreCase("A")) {
                                            statusNames.add(absentiesstatuses.get(i).getDescription());
                                        }
                                    }
                                } else {
                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                                }
                            }
                            ArrayAdapter stsAdapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                            spinner.setAdapter(stsAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cancel clears the selections and the remembered usage.
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GlobalDeclarations.UsageType = "";
                                selSubject = "";
                                subChange_flag = false;
                                selBarcode = "";
                                selHtno = "";
                                selUsage = "";
                                selBarcodeStatus = "";
                                selUsageId = "";
                                selSubCode = "";
                                selStatusCode = "";
                                alertDialog.dismiss();
                            }
                        });
                        // Submit finds the stored barcode whose stripped form equals the typed
                        // text, ignoring case. If none matches, selBarcode keeps its previous
                        // value, e.g. "" after a cancel, which validate then rejects.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selHtno = hno.getText().toString();
                                selHtnoadded = addedactv.getText().toString();
                                flag = false;
                                for (int i = 0; i < barcodeNames.size(); i++) {
                                    String s1 = barcodeNames.get(i);
                                    String s2 = s1.substring(1, s1.length() - 1);
                                    if (s2.equalsIgnoreCase(barcodeAutoComplete.getText().toString())) {
                                        selBarcode = barcodeNames.get(i);
                                    }
                                }
                                if (validate()) {
                                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                                        for (int j = 0; j < subjectLists.size(); j++) {
                                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                                selSubCode = subjectLists.get(j).getSubjectCode();
                                            }
                                        }
                                    }
                                    if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {
                                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                                            if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(j).getDescription())) {
                                                selStatusCode = absentiesstatuses.get(j).getStatusCode();
                                            }
                                        }
                                    }
                                    alertDialog.dismiss();


                                    // Manual rows use the chosen subject as both entered and
                                    // mapped subject and CenterId as the centre code, whereas
                                    // scanned rows take the mapped subject and centre code from
                                    // the master row.
                                    blankBarcodeBean = new BlankBarcodeEntity();
                                    if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                        blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                        blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                                    } else {
                                        blankBarcodeBean.setHno(hno.getText().toString().trim());
                                    }
                                    blankBarcodeBean.setBlankbarcode(selBarcode);
                                    blankBarcodeBean.setEntered_subject(selSubject);
                                    blankBarcodeBean.setMappedSubject(selSubject);
                                    blankBarcodeBean.setPc(selSubCode);
                                    blankBarcodeBean.setCentre_code(CenterId);
                                    blankBarcodeBean.setDate(date);
                                    blankBarcodeBean.setStatus("N");
                                    blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                                    blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                                    blankBarcodeBean.setIsPresent(GlobalDeclarations.Yes);
                                    blankBarcodeBean.setUsageType(selUsage);
                                    blankBarcodeBean.setUsageTypeId(selUsageId);
                                    blankBarcodeBean.setOthremarks(other_remarks.getText().toString().trim());
                                    blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, blankBarcodeBean);
                                    //datesubjects
                                    if (addedListEntities == null || addedListEntities.size() <= 0) {
                                        // Completion here depends on addedListEntities being null
                                        // or empty, whereas the scan dialog uses the pruned hall
                                        // ticket suggestions.
                                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                                        LiveData<DateSubjectsEntity> dates = dateSubjectRepository.getRecord(date);
                                        dates.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                            @Override
                                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                                dates.removeObservers(BlankBarcodeTabActivity.this);
                                                if (dateSubjectsEntity != null) {
                                                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                                                    String jsonbean = gson.toJson(dateSubjectsEntity);
                                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonbean);
                                                    editor.commit();
                                                } else {
                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                                    subspinner.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                        alertDialog.show();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Back leaves only by starting BarCodeCategoriesActivity; the default back handling is not
     * called. If a radio is chosen but no rows exist, the user is asked to press Next instead.
     */
    @Override
    public void onBackPressed() {

        // Both queries are created up front; the date record is observed only if every added
        // candidate is completed.
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);

        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        // true only when no added candidate is still marked as not completed
        boolean allCompleted = true;
        // Runs over the list delivered to getAddedList; with an empty list allCompleted stays
        // true.
        for (int i = 0; i < addedListEntities.size(); i++) {
            if (addedListEntities.get(i).getIsCompleted().equalsIgnoreCase(GlobalDeclarations.No))
                allCompleted = false;
        }
        if (allCompleted) {
            // Writes the date record back unchanged to the database and to the stored bean, so
            // preferences match the database before leaving.
            subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
                @Override
                public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                    subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                    if (dateSubjectsEntity != null) {
                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                        String jsonString = gson.toJson(dateSubjectsEntity);
                        editor.putString(GlobalDeclarations.selectedExamDateBean, jsonString);
                        editor.commit();
                    } else {
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");

                        subspinner.setVisibility(View.GONE);
                    }
                }
            });
        }

        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(@Nullable List<BlankBarcodeEntity> blankBarcodeBeanList1) {
                blankBarcodeBeanList = blankBarcodeBeanList1;
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                // E.g. Yes chosen with no rows shows the Next reminder; neither radio chosen with
                // no rows, or any saved rows at all, leaves for the categories screen.
                if ((binding.rbYes.isChecked() || binding.rbNo.isChecked()) && blankBarcodeBeanList1.size() == 0) {

                    Utils.customincludeBoldTextAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Click ", "NEXT ", "to update the changes");
                } else {
                    startActivity(new Intent(BlankBarcodeTabActivity.this, BarCodeCategoriesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // BlankarcodeData is cleared after the categories screen has been started.
                    editor.putString("BlankarcodeData", "");
                    editor.commit();
                }

            }
        });
    }

    /**
     * Stores the No answer as one placeholder row whose text fields are all "NA"; the checks above
     * compare its hall ticket or barcode with "NA" to tell it from real barcodes.
     */
    @Override
    public void insertEmptyRecord() {
        BlankBarcodeEntity bbBean = new BlankBarcodeEntity();
        bbBean.setBlankbarcode("NA");
        bbBean.setHno("NA");
        bbBean.setMappedSubject("NA");
        bbBean.setEntered_subject("NA");
        bbBean.setCentre_code("NA");
        bbBean.setPc("NA");
        bbBean.setBarcodeStatus("NA");
        bbBean.setBarcodeStatusCode("NA");
        bbBean.setDate(date);
        bbBean.setStatus("N");
        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, bbBean);
        // addedListRollnos starts empty and is replaced only in the OMR and others lookups, so
        // this usually takes the first branch: mark the date completed, save the bean, then open
        // MalpracticeActivity. With roll numbers loaded it moves on without touching the flag.
        if (addedListRollnos == null || addedListRollnos.size() <= 0) {

            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
            LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
            subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
                @Override
                public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                    subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                    if (dateSubjectsEntity != null) {
                        dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                        String jsonString = gson.toJson(dateSubjectsEntity);
                        editor.putString(GlobalDeclarations.selectedExamDateBean, jsonString);
                        editor.commit();
                        startActivity(new Intent(BlankBarcodeTabActivity.this, MalpracticeActivity.class));
                        finish();
                    } else {
                        // A missing date record stops here with a download prompt and no
                        // navigation.
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download center information", DownloadActivity.class);

                    }
                }
            });
        } else {
            startActivity(new Intent(BlankBarcodeTabActivity.this, MalpracticeActivity.class));
            finish();
        }

    }

    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        // Earlier added barcodes are dropped, and the date's added candidates fill the added tab.
        // The list passed in is kept by reference, not copied.
        addedblankBarcodeBeanList.clear();
        this.addedListEntities = addedListEntities;
        // Each candidate becomes a row with its roll number, subject code, subject and date,
        // status No and usage "Added candidate"; no blank barcode is set on these rows.
        for (int i = 0; i < addedListEntities.size(); i++) {
            BlankBarcodeEntity blankBarcodeEntity = new BlankBarcodeEntity();
            blankBarcodeEntity.setHno(addedListEntities.get(i).getRollno());
            blankBarcodeEntity.setPc(addedListEntities.get(i).getPc());
            blankBarcodeEntity.setEntered_subject(addedListEntities.get(i).getSubject_name());
            blankBarcodeEntity.setCentre_code(CenterId);
            blankBarcodeEntity.setDate(addedListEntities.get(i).getDate());
            blankBarcodeEntity.setStatus(GlobalDeclarations.No);
            blankBarcodeEntity.setUsageType("Added candidate");
            addedblankBarcodeBeanList.add(blankBarcodeEntity);
        }
        // The list may come after the tabs were built (or rebuilt after a record): they show it anew.
        if (adapter != null) {
            setupViewPager(binding.pager);
            switchToTab(scanflag);
        }
    }

    /**
     * Opens the blank barcode scanner without writing openScannerFrom, so the dialog after this
     * scan opens in whichever mode is already stored.
     */
    @Override
    public void addedbarcodesCount() {

        try {
            startActivityForResult(new Intent(this, ScanBlankBarcodeActivity.class), RC_BARCODE_CAPTURE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Callbacks with empty bodies from here on are required by the implemented interfaces; this
     * screen takes no action on them.
     */
    @Override
    public void barcodesCount1(int count) {

    }

    @Override
    public void blankScanCount(CenterInfoEntity count) {

    }

    @Override
    public void dateSubjectsCount(int count) {

    }

    @Override
    public void updateMastersData() {

    }

    @Override
    public void serMalBarcodesScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void serBlankBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void malScanCount(CenterInfoEntity count) {

    }

    @Override
    public void updateBBMalStatus(Integer subsCount) {

    }

    @Override
    public void updateBBMalDeleteStatus(Integer subsCount) {

    }

    @Override
    public void deleteMallRec(String rollno) {

    }

    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> barCodeCategories) {

    }

    /**
     * The int overload does nothing; subjectsCount(String) above is the one that stores a value.
     */
    @Override
    public void subjectsCount(int counts) {

    }

    @Override
    public void checkCentreInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void getBlankAbsDetails(List<BlankBarcodeEntity> barCodeCategories11) {

    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    @Override
    public void delCount(int count) {

    }

    @Override
    public void deleteRec(String rollno) {

    }

    /**
     * Records an added candidate as absent: its added-list status becomes s with completion No,
     * and a row with barcode "x", status "ABSENT", code "A" and present No is inserted.
     */
    @Override
    public void updateStatus(String s, BlankBarcodeEntity barCodeCategories11) {
        addedListRepository.updateStatus(BlankBarcodeTabActivity.this, barCodeCategories11.getHno(), s, GlobalDeclarations.No, date);
        BlankBarcodeEntity bbBean = new BlankBarcodeEntity();
        bbBean.setBlankbarcode("x");
        bbBean.setHno(barCodeCategories11.getHno());
        bbBean.setEntered_subject(barCodeCategories11.getEntered_subject());

        bbBean.setCentre_code(CenterId);
        bbBean.setPc(barCodeCategories11.getPc());
        bbBean.setBarcodeStatus("ABSENT");
        bbBean.setBarcodeStatusCode("A");
        bbBean.setDate(barCodeCategories11.getDate());
        bbBean.setStatus(GlobalDeclarations.No);
        bbBean.setIsPresent(GlobalDeclarations.No);
        bbBean.setUsageType("Added candidate");
        bbBean.setUsageTypeId("N");
        // Remarks come from the last dialog's field, or "" if no dialog has been inflated yet.
        bbBean.setOthremarks(other_remarks != null ? other_remarks.getText().toString().trim() : "");
        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, bbBean);

    }

    @Override
    public void updateStatusCS(String s, PendingListEntity barCodeCategories11) {

    }

    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntities) {

    }

    @Override
    public void notofferinginsertCount(Integer insertStatus) {

    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {

    }

}
