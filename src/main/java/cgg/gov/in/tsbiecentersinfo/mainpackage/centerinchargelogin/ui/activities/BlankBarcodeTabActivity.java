package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankbarcodeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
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
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class implements all of these callback interfaces, one instance can be passed
 * wherever any of these callbacks is expected.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface,AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {

    /**
     * The two request codes must stay different so a returned result can be matched to the capture
     * that started it. Both are below 65536, so they stay valid where only the lower 16 bits of a
     * request code are accepted.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    private static final int RC_HALLTICKET_CAPTURE = 9002;
    private List<Absentiesstatus> absentiesstatuses;
    private AbsRepository absRepository;

    private TabAdapter adapter;
    private List<SubjectList> subjectLists;
    private DateSubjectsEntity dateSubjectsEntity;
    LinearLayout HTll;
    private BlankbarcodeAdapter blankbarcodeAdapter;

    private List<String> statusNames, hallTicketNames, HTNamesRemove, statusNamesTemp;
    private List<String> subjectNames;
    /**
     * This list is created empty at construction, so reading it before anything is loaded gives an
     * empty list, not null. It is public, so other classes can read or change it directly.
     */
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    private AutoCompleteTextView hno, barcodeAutoComplete, addedactv, ac_barcode;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;

    /**
     * These strings have no initial value and stay null until assigned, unlike the strings on the
     * later lines that start as "".
     */
    private String buildVariant, selStatusCode, selHtno, htno_barcode, selHtnoadded, selBarcodeStatus, stream;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Gson gson;
    CenterInfoEntity centerInfoEntity;

    private CenterInfoRepository centerInfoRepository;

    BlankBarcodesMasterEntity blankBarcodes;

    private BlankCodeRepository blankCodeRepository;
    private StatusInfoRepository statusInfoRepository;
    MalpracticeRepository malpracticeRepository;

    private FragmentBlankbarcodesTabBinding binding;
    private LinearLayout  ll_subChange;
    private RadioGroup rg_subChange;
    /**
     * These start as "" instead of null, so comparing or concatenating them before they are set
     * does not throw.
     */
    private String Subjectname = "", selBarcode = "", datesplit = "", date = "";

    private String name;

    private Context context;
    Spinner sp_usage;
    TextView scan_hallticket;
    private Spinner sub;
    private List<String> barcodeNames,barcodeNamestemp;
    String Device_id;
    /**
     * The count starts at zero for each new instance of the activity.
     */
    private int failedCnt = 0;
    /**
     * Both lists start empty, so iterating them before loading simply does nothing.
     */
    private List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    /**
     * All of these flags start false until code sets them.
     */
    private boolean flag = false, subChange_flag = false;

    private boolean flag1 = false;
    private String selStream, selSubject, courseCode, Subfalg, scanflag, blankbarcodeflag, Hnoflag,
            selSubCode, selUsage, selUsageId;
    private Spinner subspinner;
    private NotofferingRepository notofferingRepository;
    private BlankBarcodeEntity addedBlankBarcodeEntity;
    /**
     * This list is created empty at construction, like the list above, and is also public.
     */
    public List<BlankBarcodeEntity> addedblankBarcodeBeanList = new ArrayList<>();
    private AddedListRepository addedListRepository;
    private List<AddedListEntity> addedListEntities, addedListEntitiesRno;
    private List<String> addedListRollnos;
    private BlankBarcodeEntity blankBarcodeBean;
    private int year;
    /**
     * This starts as "", so it is never null before a value is assigned.
     */
    private String CenterId = "";
    String submition_date;
    private String selSubjectcenter;
    private List<String> mUsageNamesList, mUsageNamesgeneralList;
    private String examSession = "";
    private List<String> subjectNamescenter;
    private List<CenterInfoEntity> centersubjectLists;



}
