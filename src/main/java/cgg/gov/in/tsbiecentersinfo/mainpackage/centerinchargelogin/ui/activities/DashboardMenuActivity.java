/*
 * Runs the signed-in officer's home screen. It reads the saved session from the "TSBIE"
 * preferences, shows profile and version details, and routes tile taps and drawer choices. Tile
 * handlers compare today's date and the stored exam-date rows with the login. Depending on that,
 * they either wipe the local tables and send the user to DownloadActivity, or ask the centers view
 * model for all centers with this activity as listener. getCenterInfo then opens a dashboard or
 * fetches pending data, which callCSPendingDataService flattens into PendingListEntity rows and
 * stores. The count callbacks finish each stage with an alert or the next insert, and they depend
 * on fields set by earlier steps, so call order matters.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import cgg.gov.in.tsbiecentersinfo.OfficerCenterInfo;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.VersionInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDashboardMenuBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.ExamDatesAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSLevelBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSPendingData;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.ExamslistInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.Htno;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.PcList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.DateList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SyncBarcodeDataCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SyncBarcodeDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.privacypolicy.PrivacyWebViewActivity;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the navigation listener and six data interfaces in one class. Callbacks with empty
 * bodies simply ignore their events on this screen. Only the center, count and pending-detail
 * callbacks change state or move the flow forward.
 */
public class DashboardMenuActivity extends TimeZoneActivity implements DateSubjectInterface, NavigationView.OnNavigationItemSelectedListener, SubmitInterface, SyncAbsentiesInterface, SyncCSInfoInterface, SubmitCSInterface, SyncCenterInfoInterface {
    /**
     * Data-binding root for the dashboard layout. The toolbar, profile block, tiles and recycler
     * view are all reached through its dashInclude child, and the drawer through drawerLayout and
     * navView.
     */
    private ActivityDashboardMenuBinding binding;
    /**
     * Obtained through ViewModelProviders with a factory that receives the binding and this
     * activity, so it must be created after setContentView. It is also set as the layout's view
     * model.
     */
    private SyncBarcodeDataViewmodel syncBarcodeDataViewmodel;
    /**
     * Backing list for ExamDatesAdapter. dateSubjectsCount builds the adapter over this very
     * instance and later clears and refills it in place before calling notifyDataSetChanged.
     */
    private List<DateSubjectsEntity> dateSubjectsEntityList;
    private DateSubjectRepository dateSubjectRepository;
    private ExamDatesAdapter adapter;
    private Context context;
    /**
     * Created inside the preference try block but before the exam-date bean is parsed, so it
     * exists even when that parse throws. The null checks elsewhere cover a failure on an earlier
     * line of that block.
     */
    private CustomProgressDialog customProgressDialog;
    private Calendar calander;
    private String serviceType;
    private Calendar calendar;
    /**
     * Today's date formatted with slashes for the profile block. The dash-separated DateStr is the
     * value used in comparisons, not this one.
     */
    private String date;
    private String buildVariant;
    private SimpleDateFormat dateFormat, simpledateformat;
    /**
     * Stamp of when this screen was created, using a 12-hour clock with an AM/PM marker.
     */
    private String submition_date;
    private CentersViewmodel centersViewmodel;
    /**
     * Editor on the "TSBIE" preferences. It stores the user manual path and blanks four keys on
     * exit, and it is handed to the logout and session-expiry alerts.
     */
    private SharedPreferences.Editor editor;
    private String remarks;
    /**
     * Session values copied from preferences in onCreate. Each one falls back to an empty string
     * when its key is missing. roleId chooses between the "7", "37" and other branches throughout
     * the screen.
     */
    private String name, centerCode, token, desg, roleId;
    /**
     * Today's date as dd-MM-yyyy, set by getCurrentDate. Each tile handler compares it with
     * DateCenters before doing anything else.
     */
    private String DateStr = "";
    private DateSubjectsEntity dateSubjectsEntity;
    /**
     * The date string saved under GlobalDeclarations.DateStr. The statement and llText tiles only
     * proceed when it equals DateStr, compared ignoring case. Otherwise they discard the local
     * center data.
     */
    private String DateCenters;
    /**
     * Date of the exam-date bean saved as JSON under selectedExamDateBean. It stays null when that
     * bean cannot be read into an object.
     */
    private String selectedDate;
    /**
     * The platform's ANDROID_ID for this device. It is sent with the version, pending-data and
     * master-data requests.
     */
    private String Device_id;
    Dialog dialog;
    /**
     * Scratch fields that callCSPendingDataService overwrites for every record it reads. After the
     * loops they hold the values of the last record processed, not of any particular row.
     */
    private String examSession, centerIdVal, centerNameVal, htnoVal, barcodeVal, categoryType, subject, pc, barcodestatuscode, barcodestatus, Status_code, dateVal;
    /**
     * Reassigned to a new object before each row is filled. Because of that, the rows in the built
     * list never share an instance even though they pass through this single field.
     */
    private PendingListEntity pendingListEntity;
    private BlankCodeRepository blankCodeRepository;
    private MalpracticeRepository mallpracticeRepository;
    private NotofferingRepository notofferingRepository;
    private AbsRepository absRepository;
    /**
     * The four cached lists start empty and are replaced wholesale by the observers in onCreate
     * each time the matching table changes.
     */
    private List<AbsentiesEntity> absentiesList = new ArrayList<>();
    private List<NotOfferedEntity> notOfferingList = new ArrayList<>();
    private List<MallPracticeEntity> mallPracticeBeanList = new ArrayList<>();
    private List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    /**
     * Each flag becomes true the first time its table's observer fires and never goes back to
     * false. They show only that a first read has arrived, not whether it held rows.
     */
    private Boolean Abs = false, Mallpractice = false, Blankbarcode = false, NotOffered = false;
    private AddedListRepository addedListRepository;
    private CenterInfoRepository centerInfoRepository;
    private SubmitBarcodesBean submitBarcodesBean;
    private PendingList currPendingListreport;
    private CSPendingDataViewmodel csPendingDataViewmodel;
    /**
     * Written into the CSstatus of every pending row, placeholder rows included.
     */
    private String Status = "N";
    private Gson gson;
    private CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * Filled by updateMastersData and read by barcodesCount. It stays null until a master response
     * with a status code arrives, so barcodesCount relies on that earlier step.
     */
    private List<BlankBarcodesMasterEntity> BlankBarcodesBeanList;
    /**
     * Starts as the preference value and may be replaced by the version response. Whichever value
     * it holds when the user manual item is tapped is the one sent to PdfviewActivity.
     */
    private String usermanual_path = "";

    /**
     * Sets up the screen in a fixed order: binding and view models, then the preference reads,
     * dates, repositories and profile text. After that come the version request and table
     * observers, and last the tile listeners, which read the session fields and dates gathered
     * before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the barcode view model is requested, because that view model's factory
        // receives this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_menu);
        syncBarcodeDataViewmodel = ViewModelProviders.of(this, new SyncBarcodeDataCustomViewModel(binding, this)).get(SyncBarcodeDataViewmodel.class);
        binding.setViewModel(syncBarcodeDataViewmodel);
        centersViewmodel = ViewModelProviders.of(this, new CentersCustomViewModel(this)).get(CentersViewmodel.class);
        // Assigned before the repositories that take it are built.
        context = this;
        dateSubjectsEntityList = new ArrayList<>();
        dateSubjectRepository = new DateSubjectRepository(context);
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(context);
        setSupportActionBar(binding.dashInclude.toolbar);
        gson = new Gson();
        // Constructed directly instead of through ViewModelProviders. It is therefore not retained
        // across configuration changes and is rebuilt with each new activity instance.
        csPendingDataViewmodel = new CSPendingDataViewmodel(DashboardMenuActivity.this);
        centerInfoRepository = new CenterInfoRepository(DashboardMenuActivity.this);
        submitBarcodesBean = new SubmitBarcodesBean();
        currPendingListreport = new PendingList();
        // Built on the Application rather than the activity, like the four category repositories
        // further down.
        addedListRepository = new AddedListRepository(getApplication());

        try {
            // All session reads share one try block. An exception on any line skips the reads
            // after it and leaves those fields at their initial values, with the failure only
            // logged.
            SharedPreferences pref = getSharedPreferences("TSBIE", MODE_PRIVATE);
            editor = pref.edit();
            name = pref.getString(GlobalDeclarations.Name, "");
            centerCode = pref.getString(GlobalDeclarations.CenterCode, "");
            token = pref.getString(GlobalDeclarations.TokenId, "");
            desg = pref.getString(GlobalDeclarations.Desg, "");
            roleId = pref.getString(GlobalDeclarations.RoleId, "");
            serviceType = pref.getString(GlobalDeclarations.ServiceType, "");
            DateCenters = pref.getString(GlobalDeclarations.DateStr, "");
            usermanual_path = pref.getString(GlobalDeclarations.usermanual_path, "");
            customProgressDialog = new CustomProgressDialog();
            String selectedDateStr = pref.getString(GlobalDeclarations.selectedExamDateBean, "");
            // If parsing yields no object, the getDate call on the next line throws. The catch
            // below absorbs it and selectedDate stays null.
            dateSubjectsEntity = new Gson().fromJson(selectedDateStr, DateSubjectsEntity.class);
            selectedDate = dateSubjectsEntity.getDate();

        } catch (Exception ie) {
            ie.printStackTrace();
        }
        try {
            // DateStr is set here. The date guard in the tile handlers depends on it, and a
            // failure is only logged.
            getCurrentDate();
        } catch (Exception g) {
            g.printStackTrace();
        }
        // The four category repositories are each observed once in this method.
        absRepository = new AbsRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        binding.dashInclude.profileLl.tvName.setText(name);
        binding.dashInclude.profileLl.tvDes.setText(desg);
        // The version name comes from Utils and is shown next to the designation in the drawer's
        // profile block.
        binding.dashInclude.profileLl.tvVersion.setText("Version: " + Utils.getVersionName(DashboardMenuActivity.this));

        // The toggle ties the drawer to the toolbar's navigation button. It has to be added as a
        // listener so its icon follows the drawer's open and close animation.
        ActionBarDrawerToggle abdt = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.dashInclude.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(abdt);
        // Aligns the toggle icon with the drawer's current state after registration.
        abdt.syncState();
        if (dialog != null)
            dialog.dismiss();


        try {
            // Device_id is read before the version request below and also feeds the pending and
            // master requests later. If reading fails, it stays null.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // Uses "hh" together with "aa", which gives a 12-hour hour followed by the AM or PM
            // marker, not a 24-hour clock.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa");
            submition_date = df.format(new Date()).toString();
        } catch (Exception d) {
            d.printStackTrace();
        }
        // The user manual's address comes with the app's version info and is kept under the key read above.
        ApiClient.getClient().create(ApiInterface.class).getVersion(String.valueOf(BuildConfig.VERSION_CODE), Device_id, token).enqueue(new Callback<VersionInfoMainBean>() {
            @Override
            public void onResponse(Call<VersionInfoMainBean> call, Response<VersionInfoMainBean> response) {
                // Only the first entry of the data list is read. A null body, null data or an
                // empty list leaves both the field and the stored preference unchanged.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    usermanual_path = response.body().getData().get(0).getUsermanual_path();
                    // commit writes synchronously, so the new path is on disk before the callback
                    // returns.
                    editor.putString(GlobalDeclarations.usermanual_path, usermanual_path).commit();
                }
            }

            // A failed request is ignored. The field keeps the path read from preferences earlier
            // in onCreate.
            @Override
            public void onFailure(Call<VersionInfoMainBean> call, Throwable t) {
            }
        });
        buildVariant = BuildConfig.BUILD_TYPE;
        // Release builds show the bare version name. Any other build type name is put in front of
        // it, for example the word debug, a space, then the version name.
        if (buildVariant.equalsIgnoreCase("release")) {
            binding.versionTv.setText(Utils.getVersionName(DashboardMenuActivity.this));
        } else {
            binding.versionTv.setText(buildVariant + " " + Utils.getVersionName(DashboardMenuActivity.this));
        }
        // Drawer item taps go to onNavigationItemSelected below.
        binding.navView.setNavigationItemSelectedListener(this);
        calendar = Calendar.getInstance();
        // Slash-separated display format, separate from the dash-separated DateStr that the tile
        // handlers compare.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date = dateFormat.format(calendar.getTime());
        binding.dashInclude.profileLl.tvDate.setText(date);

        // Observers registered on this activity stay active while it is started and are cleared
        // when it is destroyed. Each emission replaces the cached list and raises the matching
        // flag.
        notofferingRepository.getAllData().observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                notOfferingList = notOfferingBeanList;
                NotOffered = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    notOfferingList.size();
                }
            }
        });
        // Same pattern for absentees: the whole list is swapped and Abs is set true on the first
        // emission.
        absRepository.getAllData().observe(this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(List<AbsentiesEntity> absBeanList) {
                absentiesList = absBeanList;
                Abs = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    absentiesList.size();
                }
            }
        });
        // Malpractice rows are cached and Mallpractice is raised exactly as above.
        mallpracticeRepository.getAllData().observe(this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(List<MallPracticeEntity> mallBeanList) {
                mallPracticeBeanList = mallBeanList;
                Mallpractice = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    mallPracticeBeanList.size();
                }
            }
        });
        // Blank barcode rows are cached and Blankbarcode is raised exactly as above.
        blankCodeRepository.getAllData().observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeans) {
                blankBarcodeBeanList = blankBarcodeBeans;
                Blankbarcode = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    blankBarcodeBeanList.size();
                }
            }
        });

        // With role id "7" the statement tile is always shown and the CS tile hidden. The stored
        // pending rows are not consulted for this role.
        if (roleId.equalsIgnoreCase("7")) {
            binding.dashInclude.llAbentiesStatement.setVisibility(View.VISIBLE);
            binding.dashInclude.llAbentiesStatementCS.setVisibility(View.GONE);
        } else {
            // For any other role, the stored pending rows decide which tile shows. If the first
            // row's Centre_code matches this login's center, the CS tile replaces the statement
            // tile. An empty table, or a first row from another center, shows the statement tile
            // instead.
            LiveData<List<PendingListEntity>> listLiveData = csStatusdataInfoRepository.getAllCSData();
            listLiveData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> pendingListEntities) {
                    // The observer removes itself on its first emission. Tile visibility is
                    // therefore decided once per creation and does not flip when rows are inserted
                    // later.
                    listLiveData.removeObservers(DashboardMenuActivity.this);
                    if (pendingListEntities != null && pendingListEntities.size() > 0 && pendingListEntities.get(0).getCentre_code().equalsIgnoreCase(centerCode)) {
                        binding.dashInclude.llAbentiesStatementCS.setVisibility(View.VISIBLE);
                        binding.dashInclude.llAbentiesStatement.setVisibility(View.GONE);
                    } else {
                        binding.dashInclude.llAbentiesStatementCS.setVisibility(View.GONE);
                        binding.dashInclude.llAbentiesStatement.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // On a date mismatch this tap clears the pending and center tables and asks for a
        // download. On a match it reads the stored exam dates once.
        binding.dashInclude.llText.setOnClickListener(v ->
        {
            if (!DateStr.equalsIgnoreCase(DateCenters)) {
                csStatusdataInfoRepository.deleteCSRecord();
                centerInfoRepository.deleteAllRecord();
                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
            } else {
                LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
                examDatesSubjectLiveData.observe(DashboardMenuActivity.this, new Observer<List<DateSubjectsEntity>>() {
                    @Override
                    public void onChanged(final List<DateSubjectsEntity> dateSubjectsEntities) {
                        examDatesSubjectLiveData.removeObservers(DashboardMenuActivity.this);
                        // Any stored exam-date row makes this tap clear six local tables,
                        // including blank codes and the exam dates themselves, and ask for a fresh
                        // download. Centers are requested only when the exam-date table is empty.
                        if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {
                            notofferingRepository.deleteAllRecord();
                            blankCodeRepository.deleteBlankAllRecord();
                            mallpracticeRepository.deleteMallAllRecord();
                            absRepository.deleteAllRecord();
                            dateSubjectRepository.deleteAllRecord();
                            centerInfoRepository.deleteAllRecord();
                            Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                        } else {
                            // This activity is passed as the listener for the centers request.
                            centersViewmodel.getAllCenters(DashboardMenuActivity.this);
                        }
                    }
                });
            }
        });

        // The refresh tile skips the date guard. If exam-date rows exist, it clears five tables,
        // leaving the blank-code table as it is, and prompts for a download. If none exist, it
        // shows the refresh alert with this activity passed in.
        binding.dashInclude.llRefresh.setOnClickListener(v ->
        {
            LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
            examDatesSubjectLiveData.observe(DashboardMenuActivity.this, new Observer<List<DateSubjectsEntity>>() {
                @Override
                public void onChanged(final List<DateSubjectsEntity> dateSubjectsEntities) {
                    examDatesSubjectLiveData.removeObservers(DashboardMenuActivity.this);
                    if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {
                        notofferingRepository.deleteAllRecord();
                        mallpracticeRepository.deleteMallAllRecord();
                        absRepository.deleteAllRecord();
                        dateSubjectRepository.deleteAllRecord();
                        centerInfoRepository.deleteAllRecord();
                        Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                    } else {
                        Utils.customCSExitAlertRefresh(DashboardMenuActivity.this, getResources().getString(R.string.app_name), getString(R.string.refresh), DashboardMenuActivity.this);
                    }
                }
            });

        });

        // Uses the same date guard as llText. Past the guard, role "37" and all other roles take
        // different paths.
        binding.dashInclude.llAbentiesStatement.setOnClickListener(v ->
        {
            if (!DateStr.equalsIgnoreCase(DateCenters)) {
                csStatusdataInfoRepository.deleteCSRecord();
                centerInfoRepository.deleteAllRecord();
                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
            } else {
                // For role "37" the exam-date list is hidden and the exam-date check works like
                // llText's, except that the added-record table is also cleared. The center-info
                // tile listener is set again on each pass through this branch, so that tile opens
                // OfficerCenterInfo only after this branch has run.
                if (roleId.equalsIgnoreCase("37")) {
                    binding.dashInclude.recyclerView.setVisibility(View.GONE);
                    LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
                    examDatesSubjectLiveData.observe(DashboardMenuActivity.this, new Observer<List<DateSubjectsEntity>>() {
                        @Override
                        public void onChanged(final List<DateSubjectsEntity> dateSubjectsEntities) {
                            examDatesSubjectLiveData.removeObservers(DashboardMenuActivity.this);
                            if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {
                                notofferingRepository.deleteAllRecord();
                                mallpracticeRepository.deleteMallAllRecord();
                                absRepository.deleteAllRecord();
                                dateSubjectRepository.deleteAllRecord();
                                centerInfoRepository.deleteAllRecord();
                                centerInfoRepository.deleteAllAddedRecord();
                                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                            } else {
                                centersViewmodel.getAllCenters(DashboardMenuActivity.this);
                            }
                        }
                    });
                    binding.dashInclude.llCenterinfo.setOnClickListener(view ->
                    {
                        Intent intent = new Intent(this, OfficerCenterInfo.class);
                        startActivity(intent);
                    });
                } else {
                    // For other roles, stored exam dates must belong to this login before centers
                    // are requested. Only the first row's center code and role id are compared
                    // with the session values.
                    LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
                    examDatesSubjectLiveData.observe(DashboardMenuActivity.this, new Observer<List<DateSubjectsEntity>>() {
                        @Override
                        public void onChanged(final List<DateSubjectsEntity> dateSubjectsEntities) {
                            examDatesSubjectLiveData.removeObservers(DashboardMenuActivity.this);
                            if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {

                                if (dateSubjectsEntities.get(0).getCenterCode().equalsIgnoreCase(centerCode) && dateSubjectsEntities.get(0).getRoleId().equalsIgnoreCase(roleId)) {
                                    centersViewmodel.getAllCenters(DashboardMenuActivity.this);
                                } else {
                                    // A mismatch clears every local table except exam dates and
                                    // blank codes, the pending rows included. The progress dialog
                                    // shown for this tap is then hidden before the download prompt
                                    // appears.
                                    notofferingRepository.deleteAllRecord();
                                    mallpracticeRepository.deleteMallAllRecord();
                                    absRepository.deleteAllRecord();
                                    centerInfoRepository.deleteAllRecord();
                                    centerInfoRepository.deleteAllAddedRecord();
                                    csStatusdataInfoRepository.deleteCSRecord();
                                    if (customProgressDialog != null) {
                                        customProgressDialog.hideProgress();
                                    }
                                    Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                                }

                            } else {
                                // With no exam-date rows, only the center table is cleared before
                                // the user is prompted to download.
                                centerInfoRepository.deleteAllRecord();
                                if (customProgressDialog != null) {
                                    customProgressDialog.hideProgress();
                                }
                                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                            }
                        }
                    });
                    // The progress dialog is shown after the observer is registered. A failure
                    // while showing it is only logged.
                    try {
                        if (customProgressDialog != null) {
                            customProgressDialog.showProgress(context);
                        }
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                }
            }
        });
        // The superintendent's tile, shown in place of the statement tile once pending rows are stored, does the same.
        binding.dashInclude.llAbentiesStatementCS.setOnClickListener(v -> binding.dashInclude.llAbentiesStatement.performClick());

    }

    /**
     * Formats the current time as day, month and year separated by dashes, with two-digit day and
     * month. The seventh day of the third month, for example, starts "07-03-" and is followed by
     * the four-digit year.
     */
    private void getCurrentDate() {
        calander = Calendar.getInstance();
        simpledateformat = new SimpleDateFormat("dd-MM-yyyy");
        DateStr = simpledateformat.format(calander.getTime());
    }

    /**
     * Fetches this center's pending data from the server and turns it into local PendingListEntity
     * rows. The observer removes itself on the first value, so each call handles exactly one
     * response.
     */
    private void callCSPendingDataService() {
        LiveData<CSLevelBean> pendingLivedata = csPendingDataViewmodel.getCSLevelData(name, centerCode, Device_id, token);
        pendingLivedata.observe(this, new Observer<CSLevelBean>() {
            @Override
            public void onChanged(CSLevelBean csLevelBean) {
                pendingLivedata.removeObservers(DashboardMenuActivity.this);
                // A null bean means the request produced no parsed response. The generic network
                // alert is shown and nothing is stored.
                if (csLevelBean == null) {
                    ShowRetroAlert.show(DashboardMenuActivity.this);
                    return;
                }
                try {
                    // Status "200" builds and stores the rows. "201" and any other unlisted code
                    // show the server's message. "600" shows the session-expiry alert with the
                    // preference editor.
                    if (csLevelBean.getStatusCode().equalsIgnoreCase("200")) {
                        // A "200" response with null or empty data goes to the outer else branch.
                        // That branch shows a non-cancelable server-error dialog whose OK opens
                        // LoginActivity.
                        if (csLevelBean != null && csLevelBean.getData() != null && csLevelBean.getData().size() > 0) {
                            if (csLevelBean.getData() != null && csLevelBean.getData().size() > 0) {
                                // One row per category and date; a placeholder row is added when a category is empty
                                List<PendingListEntity> currPendingListreportArrayList = new ArrayList<>();
                                // For each date entry the four categories are appended in a fixed
                                // order: not offered, blank codes, malpractices, absentees. A date
                                // with two absentees and nothing else therefore adds three
                                // empty-category rows plus two absentee rows, five in all. Two
                                // such dates add ten.
                                for (int aa = 0; aa < csLevelBean.getData().size(); aa++) {
                                    CSPendingData csPendingData = csLevelBean.getData().get(aa);
                                    if (csPendingData.getPendingList() != null && csPendingData.getPendingList().size() > 0) {
                                        for (int i = 0; i < csPendingData.getPendingList().size(); i++) {
                                            centerIdVal = csPendingData.getCenterId();
                                            centerNameVal = csPendingData.getCenterName();
                                            PendingList pendingList = csPendingData.getPendingList().get(i);
                                            // A pending list whose date list is null or empty adds
                                            // no rows at all, not even placeholders.
                                            if (pendingList.getDateList() != null && pendingList.getDateList().size() > 0) {
                                                for (int j = 0; j < pendingList.getDateList().size(); j++) {
                                                    dateVal = pendingList.getDateList().get(j).getDate();
                                                    examSession = pendingList.getDateList().get(j).getExam_session();
                                                    // The four flags and the exam session belong to the
                                                    // date entry. Every row built for that date,
                                                    // placeholders included, carries the same values.
                                                    String absentiesFlag = pendingList.getDateList().get(j).getAbsenteesFlag();
                                                    String blankBarcodesFlag = pendingList.getDateList().get(j).getBlankbarcodesFlag();
                                                    String notOfferedFlag = pendingList.getDateList().get(j).getNotOfferedFlag();
                                                    String malpracticeFlag = pendingList.getDateList().get(j).getMalpracticesFlag();

                                                    // Not-offered records copy their remarks into
                                                    // Othremarks. Their barcode_scan_type goes into both
                                                    // Barcode_scan_type and UsageTypeId.
                                                    if (pendingList.getDateList().get(j).getNotOffered() != null && pendingList.getDateList().get(j).getNotOffered().size() > 0) {
                                                        for (int a = 0; a < pendingList.getDateList().get(j).getNotOffered().size(); a++) {
                                                            pendingListEntity = new PendingListEntity();
                                                            categoryType = getResources().getString(R.string.notoffering);
                                                            htnoVal = pendingList.getDateList().get(j).getNotOffered().get(a).getRollno();
                                                            barcodeVal = pendingList.getDateList().get(j).getNotOffered().get(a).getBarcode();
                                                            subject = pendingList.getDateList().get(j).getNotOffered().get(a).getSubject();
                                                            pc = pendingList.getDateList().get(j).getNotOffered().get(a).getPc();
                                                            barcodestatus = pendingList.getDateList().get(j).getNotOffered().get(a).getStatus();
                                                            remarks = pendingList.getDateList().get(j).getNotOffered().get(a).getRemarks();
                                                            barcodestatuscode = pendingList.getDateList().get(j).getNotOffered().get(a).getBarcode_scan_type();
                                                            Status_code = pendingList.getDateList().get(j).getNotOffered().get(a).getStatus_code();

                                                            pendingListEntity.setRollno(htnoVal);
                                                            pendingListEntity.setBarcode(barcodeVal);
                                                            pendingListEntity.setCategoryType(categoryType);
                                                            pendingListEntity.setDate(dateVal);
                                                            pendingListEntity.setExamSession(examSession);
                                                            pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                            pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                            pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                            pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                            pendingListEntity.setSubject(subject);
                                                            pendingListEntity.setPc(pc);
                                                            pendingListEntity.setCSstatus(Status);
                                                            pendingListEntity.setStatus(barcodestatus);
                                                            pendingListEntity.setStatus_code(Status_code);
                                                            pendingListEntity.setBarcode_scan_type(barcodestatuscode);
                                                            pendingListEntity.setBlankcodedeleteflag(("false"));
                                                            // Centre_code is taken from the login's centerCode,
                                                            // not from the response. This is the value the tile
                                                            // check in onCreate compares against.
                                                            pendingListEntity.setCentre_code(centerCode);
                                                            pendingListEntity.setUsageTypeId(barcodestatuscode);
                                                            pendingListEntity.setOthremarks(remarks);
                                                            currPendingListreportArrayList.add(pendingListEntity);
                                                        }
                                                    } else {
                                                        // Text fields of an empty-category row are set to
                                                        // empty strings rather than left null. Date,
                                                        // session, flags, CSstatus and center are still
                                                        // filled.
                                                        pendingListEntity = new PendingListEntity();
                                                        categoryType = getResources().getString(R.string.notoffering);
                                                        pendingListEntity.setRollno("");
                                                        pendingListEntity.setBarcode("");
                                                        pendingListEntity.setCategoryType(categoryType);
                                                        pendingListEntity.setDate(dateVal);
                                                        pendingListEntity.setExamSession(examSession);
                                                        pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                        pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                        pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                        pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                        pendingListEntity.setSubject("");
                                                        pendingListEntity.setPc("");
                                                        pendingListEntity.setCSstatus(Status);
                                                        pendingListEntity.setStatus("");
                                                        pendingListEntity.setStatus_code("");
                                                        pendingListEntity.setBarcode_scan_type("");
                                                        pendingListEntity.setBlankcodedeleteflag(("false"));
                                                        pendingListEntity.setCentre_code(centerCode);
                                                        pendingListEntity.setOthremarks("");
                                                        currPendingListreportArrayList.add(pendingListEntity);
                                                    }

                                                    // Blank-code records carry remarks into Othremarks
                                                    // and also get a readable UsageType derived from
                                                    // their scan type.
                                                    if (pendingList.getDateList().get(j).getBlankbarcodes() != null && pendingList.getDateList().get(j).getBlankbarcodes().size() > 0) {
                                                        for (int b = 0; b < pendingList.getDateList().get(j).getBlankbarcodes().size(); b++) {
                                                            pendingListEntity = new PendingListEntity();
                                                            categoryType = getResources().getString(R.string.blankcodes);
                                                            htnoVal = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getRollno();
                                                            barcodeVal = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode();
                                                            subject = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getSubject();
                                                            pc = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getPc();
                                                            barcodestatus = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getStatus();
                                                            remarks = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getRemarks();
                                                            barcodestatuscode = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type();
                                                            Status_code = pendingList.getDateList().get(j).getBlankbarcodes().get(b).getStatus_code();

                                                            pendingListEntity.setRollno(htnoVal);
                                                            pendingListEntity.setBarcode(barcodeVal);
                                                            pendingListEntity.setCategoryType(categoryType);
                                                            pendingListEntity.setDate(dateVal);
                                                            pendingListEntity.setExamSession(examSession);
                                                            pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                            pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                            pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                            pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                            pendingListEntity.setSubject(subject);
                                                            pendingListEntity.setPc(pc);
                                                            pendingListEntity.setCSstatus(Status);
                                                            pendingListEntity.setStatus(barcodestatus);
                                                            pendingListEntity.setOthremarks(remarks);
                                                            pendingListEntity.setStatus_code(Status_code);
                                                            pendingListEntity.setBarcode_scan_type(barcodestatuscode);
                                                            pendingListEntity.setUsageTypeId(pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type());

                                                            pendingListEntity.setBlankcodedeleteflag(("false"));
                                                            pendingListEntity.setCentre_code(centerCode);
                                                            pendingListEntity.setUsageTypeId(barcodestatuscode);
                                                            // Scan-type codes are compared ignoring case and map
                                                            // as follows: N and NS give "Added candidate", SC
                                                            // gives "Subject Change", D gives "Damaged", O gives
                                                            // "OMR Not Printed", OTH gives "OTHER THAN ABOVE".
                                                            // Any other code leaves UsageType unset.
                                                            if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("N")) {
                                                                pendingListEntity.setUsageType("Added candidate");
                                                            } else if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("NS")) {
                                                                pendingListEntity.setUsageType("Added candidate");
                                                            } else if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("SC")) {
                                                                pendingListEntity.setUsageType("Subject Change");
                                                            } else if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("D")) {
                                                                pendingListEntity.setUsageType("Damaged");
                                                            } else if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("O")) {
                                                                pendingListEntity.setUsageType("OMR Not Printed");
                                                            } else if (pendingList.getDateList().get(j).getBlankbarcodes().get(b).getBarcode_scan_type().equalsIgnoreCase("OTH")) {
                                                                pendingListEntity.setUsageType("OTHER THAN ABOVE");
                                                            }
                                                            currPendingListreportArrayList.add(pendingListEntity);
                                                        }
                                                    } else {
                                                        // An empty blank-code category gets a row with no
                                                        // UsageType set.
                                                        pendingListEntity = new PendingListEntity();
                                                        categoryType = getResources().getString(R.string.blankcodes);
                                                        pendingListEntity.setRollno("");
                                                        pendingListEntity.setBarcode("");
                                                        pendingListEntity.setCategoryType(categoryType);
                                                        pendingListEntity.setDate(dateVal);
                                                        pendingListEntity.setExamSession(examSession);
                                                        pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                        pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                        pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                        pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                        pendingListEntity.setSubject("");
                                                        pendingListEntity.setPc("");
                                                        pendingListEntity.setCSstatus(Status);
                                                        pendingListEntity.setStatus("");
                                                        pendingListEntity.setStatus_code("");
                                                        pendingListEntity.setBarcode_scan_type("");
                                                        pendingListEntity.setBlankcodedeleteflag(("false"));
                                                        pendingListEntity.setCentre_code(centerCode);
                                                        pendingListEntity.setOthremarks("");
                                                        currPendingListreportArrayList.add(pendingListEntity);
                                                    }

                                                    // Malpractice rows read the record's remarks but
                                                    // always store an empty Othremarks.
                                                    if (pendingList.getDateList().get(j).getMalpractices() != null && pendingList.getDateList().get(j).getMalpractices().size() > 0) {
                                                        for (int c = 0; c < pendingList.getDateList().get(j).getMalpractices().size(); c++) {
                                                            pendingListEntity = new PendingListEntity();
                                                            categoryType = getResources().getString(R.string.mallpractices);
                                                            htnoVal = pendingList.getDateList().get(j).getMalpractices().get(c).getRollno();
                                                            barcodeVal = pendingList.getDateList().get(j).getMalpractices().get(c).getBarcode();
                                                            subject = pendingList.getDateList().get(j).getMalpractices().get(c).getSubject();
                                                            pc = pendingList.getDateList().get(j).getMalpractices().get(c).getPc();
                                                            remarks = pendingList.getDateList().get(j).getMalpractices().get(c).getRemarks();
                                                            barcodestatus = pendingList.getDateList().get(j).getMalpractices().get(c).getStatus();
                                                            barcodestatuscode = pendingList.getDateList().get(j).getMalpractices().get(c).getBarcode_scan_type();
                                                            Status_code = pendingList.getDateList().get(j).getMalpractices().get(c).getStatus_code();

                                                            pendingListEntity.setRollno(htnoVal);
                                                            pendingListEntity.setBarcode(barcodeVal);
                                                            pendingListEntity.setCategoryType(categoryType);
                                                            pendingListEntity.setDate(dateVal);
                                                            pendingListEntity.setExamSession(examSession);
                                                            pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                            pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                            pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                            pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);

                                                            pendingListEntity.setSubject(subject);
                                                            pendingListEntity.setPc(pc);
                                                            pendingListEntity.setCSstatus(Status);
                                                            pendingListEntity.setStatus(barcodestatus);
                                                            pendingListEntity.setStatus_code(Status_code);
                                                            pendingListEntity.setBarcode_scan_type(barcodestatuscode);
                                                            pendingListEntity.setBlankcodedeleteflag(("false"));
                                                            pendingListEntity.setCentre_code(centerCode);
                                                            pendingListEntity.setUsageTypeId(barcodestatuscode);
                                                            pendingListEntity.setOthremarks(("" + ""));
                                                            currPendingListreportArrayList.add(pendingListEntity);
                                                        }
                                                    } else {
                                                        pendingListEntity = new PendingListEntity();
                                                        categoryType = getResources().getString(R.string.mallpractices);
                                                        pendingListEntity.setRollno("");
                                                        pendingListEntity.setBarcode("");
                                                        pendingListEntity.setCategoryType(categoryType);
                                                        pendingListEntity.setDate(dateVal);
                                                        pendingListEntity.setExamSession(examSession);
                                                        pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                        pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                        pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                        pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                        pendingListEntity.setSubject("");
                                                        pendingListEntity.setPc("");
                                                        pendingListEntity.setCSstatus(Status);
                                                        pendingListEntity.setStatus("");
                                                        pendingListEntity.setStatus_code("");
                                                        pendingListEntity.setBarcode_scan_type("");
                                                        pendingListEntity.setBlankcodedeleteflag(("false"));
                                                        pendingListEntity.setCentre_code(centerCode);
                                                        pendingListEntity.setOthremarks(("" + ""));
                                                        currPendingListreportArrayList.add(pendingListEntity);
                                                    }

                                                    // Absentee rows also store an empty Othremarks,
                                                    // whatever remarks the record carries.
                                                    if (pendingList.getDateList().get(j).getAbsentees() != null && pendingList.getDateList().get(j).getAbsentees().size() > 0) {
                                                        for (int d = 0; d < pendingList.getDateList().get(j).getAbsentees().size(); d++) {
                                                            categoryType = getResources().getString(R.string.absenties);
                                                            pendingListEntity = new PendingListEntity();
                                                            htnoVal = pendingList.getDateList().get(j).getAbsentees().get(d).getRollno();
                                                            barcodeVal = pendingList.getDateList().get(j).getAbsentees().get(d).getBarcode();
                                                            subject = pendingList.getDateList().get(j).getAbsentees().get(d).getSubject();
                                                            pc = pendingList.getDateList().get(j).getAbsentees().get(d).getPc();
                                                            remarks = pendingList.getDateList().get(j).getAbsentees().get(d).getRemarks();
                                                            barcodestatus = pendingList.getDateList().get(j).getAbsentees().get(d).getStatus();
                                                            barcodestatuscode = pendingList.getDateList().get(j).getAbsentees().get(d).getBarcode_scan_type();
                                                            Status_code = pendingList.getDateList().get(j).getAbsentees().get(d).getStatus_code();

                                                            pendingListEntity.setRollno(htnoVal);
                                                            pendingListEntity.setBarcode(barcodeVal);
                                                            pendingListEntity.setCategoryType(categoryType);
                                                            pendingListEntity.setDate(dateVal);
                                                            pendingListEntity.setExamSession(examSession);
                                                            pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                            pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                            pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                            pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                            pendingListEntity.setSubject(subject);
                                                            pendingListEntity.setPc(pc);
                                                            pendingListEntity.setCSstatus(Status);
                                                            pendingListEntity.setStatus(barcodestatus);
                                                            pendingListEntity.setStatus_code(Status_code);
                                                            pendingListEntity.setBarcode_scan_type(barcodestatuscode);
                                                            pendingListEntity.setBlankcodedeleteflag(("false"));
                                                            pendingListEntity.setCentre_code(centerCode);
                                                            pendingListEntity.setUsageTypeId(barcodestatuscode);
                                                            pendingListEntity.setOthremarks("");
                                                            currPendingListreportArrayList.add(pendingListEntity);
                                                        }
                                                    } else {
                                                        pendingListEntity = new PendingListEntity();
                                                        categoryType = getResources().getString(R.string.absenties);
                                                        pendingListEntity.setRollno("");
                                                        pendingListEntity.setBarcode("");
                                                        pendingListEntity.setCategoryType(categoryType);
                                                        pendingListEntity.setDate(dateVal);
                                                        pendingListEntity.setExamSession(examSession);
                                                        pendingListEntity.setAbsenteesFlag(absentiesFlag);//AbsenteesFlag
                                                        pendingListEntity.setNotOfferedFlag(notOfferedFlag);
                                                        pendingListEntity.setMalpracticesFlag(malpracticeFlag);
                                                        pendingListEntity.setBlankbarcodesFlag(blankBarcodesFlag);
                                                        pendingListEntity.setSubject("");
                                                        pendingListEntity.setPc("");
                                                        pendingListEntity.setCSstatus(Status);
                                                        pendingListEntity.setStatus("");
                                                        pendingListEntity.setStatus_code("");
                                                        pendingListEntity.setBarcode_scan_type("");
                                                        pendingListEntity.setBlankcodedeleteflag(("false"));
                                                        pendingListEntity.setCentre_code(centerCode);
                                                        pendingListEntity.setOthremarks("");
                                                        currPendingListreportArrayList.add(pendingListEntity);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rows are inserted only when at least one was built, with this
                                // activity passed to the repository. The list can still be empty
                                // when no centre entry had any pending lists, and then the no-data
                                // alert is shown.
                                if (currPendingListreportArrayList.size() > 0) {
                                    csStatusdataInfoRepository.insertCSPendingData(DashboardMenuActivity.this, currPendingListreportArrayList);
                                } else {
                                    Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), getResources().getString(R.string.no_data_available));
                                }
                            } else {
                                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), getResources().getString(R.string.no_data_available));
                            }
                        } else {
                            // The dialog cannot be dismissed with back or an outside tap. OK
                            // starts LoginActivity without finishing this screen.
                            try {
                                new AlertDialog.Builder(DashboardMenuActivity.this).setCancelable(false).setMessage(getResources().getString(R.string.server_error)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent w = new Intent(DashboardMenuActivity.this, LoginActivity.class);
                                        startActivity(w);
                                    }
                                }).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // fromMPIN is cleared after every "200" response, whether rows were stored
                        // or not.
                        GlobalDeclarations.fromMPIN = "";
                    } else if (csLevelBean.getStatusCode().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(DashboardMenuActivity.this, getString(R.string.app_name), csLevelBean.getStatusMessage());
                    } else if (csLevelBean.getStatusCode().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(DashboardMenuActivity.this, editor);
                    } else {
                        Utils.customErrorAlert(DashboardMenuActivity.this, getString(R.string.app_name), csLevelBean.getStatusMessage());
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Adds no items of its own; the drawer carries the navigation.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles the drawer. Every branch closes the drawer and returns true, including ids not
     * listed here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_my_home) {
            // fromMPIN is cleared, then the dashboard is relaunched with NEW_TASK and CLEAR_TASK.
            // The current task is replaced by a fresh instance whose onCreate runs again.
            GlobalDeclarations.fromMPIN = "";
            Intent intent = new Intent(DashboardMenuActivity.this, DashboardMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_exit) {
            // The exit alert is shown first, and then four preference keys are blanked. commit
            // writes them synchronously before the user answers the alert.
            Utils.customExitAlert(DashboardMenuActivity.this, getResources().getString(R.string.app_name), getString(R.string.exit));
            editor.putString("ABSBarcodeData", "");
            editor.putString("MallBarcodeData", "");
            editor.putString("BlankarcodeData", "");
            editor.putString("FragmentId", "");
            editor.commit();
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_log_out) {
            // The logout alert receives the editor, so it can change the session values stored in
            // preferences.
            Utils.customLogoutAlert(DashboardMenuActivity.this, getResources().getString(R.string.app_name), getString(R.string.logout), editor);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_download_master) {
            startActivity(new Intent(DashboardMenuActivity.this, DownloadActivity.class));
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_change_pwd) {
            // The global flag is set before ResetPasswordActivity starts.
            GlobalDeclarations.resetpwdflag = "resetpwd";
            startActivity(new Intent(DashboardMenuActivity.this, ResetPasswordActivity.class));
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_usermanual) {
            try {
                // The current usermanual_path goes under the "answer_path" extra. Any exception
                // here is rethrown as a RuntimeException instead of being logged.
                Intent i = new Intent(DashboardMenuActivity.this, PdfviewActivity.class);
                i.putExtra("answer_path", usermanual_path);
                startActivity(i);
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                return true;
            } catch (Exception nfe) {
                throw new RuntimeException(nfe);
            }
        } else if (id == R.id.nav_pri_pol) {
            // A fixed address is passed under the "PRIVACY" extra. CLEAR_TOP reuses an existing
            // instance of the web view screen if one is already in the back stack.
            Intent intent = new Intent(DashboardMenuActivity.this, PrivacyWebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("PRIVACY", "https://www.portal.example/mgov-privacy-policy/?depot_name=" + "Example Education Board");
            startActivity(intent);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_report) {
            try {
                // This screen is finished after the reports screen is started, so back from the
                // reports screen does not return here.
                Intent intent = new Intent(this, ReportsTabActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Requests the center master data for this center, role and device. It flattens the candidates
     * into CenterInfoEntity rows and collects the blank barcodes for a later insert. The observer
     * stays registered, so each value the LiveData emits while the activity is started runs this
     * processing again.
     */
    @Override
    public void updateMastersData() {
        try {
            centersViewmodel.getCentersData(centerCode, roleId, Device_id, token).observe(this, new Observer<CentersMasterResponse>() {
                @Override
                public void onChanged(CentersMasterResponse centersDataBean) {
                    try {
                        if (centersDataBean != null && centersDataBean.getStatusCode() != null) {
                            // The blank barcode list is rebuilt for every response that has a
                            // status code. barcodesCount later reads whatever this pass left in
                            // it.
                            BlankBarcodesBeanList = new ArrayList<>();
                            if (centersDataBean.getStatusCode().equalsIgnoreCase("200")) {
                                // Each blank barcode string becomes one master entity tagged with
                                // the center id from the response.
                                if (centersDataBean.getBlankbarcodes() != null && centersDataBean.getBlankbarcodes().size() > 0) {

                                    for (int b = 0; b < centersDataBean.getBlankbarcodes().size(); b++) {
                                        BlankBarcodesMasterEntity blankBarcodesMasterEntity = new BlankBarcodesMasterEntity();
                                        blankBarcodesMasterEntity.setBlankBarcode(centersDataBean.getBlankbarcodes().get(b));
                                        blankBarcodesMasterEntity.setCentre_code(centersDataBean.getCenterId());
                                        BlankBarcodesBeanList.add(blankBarcodesMasterEntity);
                                    }
                                }
                                // Rows are built per exam, per PC and per hall-ticket record. Two
                                // exams, each with one PC holding three records, give six rows.
                                // Date and session come from the exam, PC and subject from the PC
                                // entry, and the other fields from the record.
                                if (centersDataBean.getExamslist() != null && centersDataBean.getExamslist().size() > 0) {
                                    List<CenterInfoEntity> centersBeanList = new ArrayList<>();
                                    Log.d("list===", "" + BlankBarcodesBeanList.size());
                                    for (int i = 0; i < centersDataBean.getExamslist().size(); i++) {
                                        ExamslistInfo examslistInfo = centersDataBean.getExamslist().get(i);
                                        if (examslistInfo.getPcList() != null && examslistInfo.getPcList().size() > 0) {
                                            for (int j = 0; j < examslistInfo.getPcList().size(); j++) {
                                                PcList pcList = examslistInfo.getPcList().get(j);
                                                if (pcList.getHtnos() != null && pcList.getHtnos().size() > 0) {
                                                    for (int k = 0; k < pcList.getHtnos().size(); k++) {
                                                        Htno htno = pcList.getHtnos().get(k);
                                                        CenterInfoEntity centersBean = new CenterInfoEntity();
                                                        centersBean.setBarcode(htno.getBarcode());
                                                        centersBean.setCname(htno.getCname());
                                                        centersBean.setRollno(htno.getRollno());
                                                        centersBean.setStream(htno.getStrean());
                                                        centersBean.setPc(pcList.getPc());
                                                        centersBean.setCourse(htno.getCourse_code());
                                                        centersBean.setSubject(pcList.getPcName());
                                                        centersBean.setCentre_code(centersDataBean.getCenterId());
                                                        centersBean.setDate(examslistInfo.getDate());
                                                        centersBean.setExamSession(examslistInfo.getExamSession());
                                                        centersBeanList.add(centersBean);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A non-empty list is inserted, with this activity passed to
                                    // the repository. The blank barcodes are not inserted here but
                                    // in barcodesCount. If the exams list is null or empty,
                                    // nothing is stored and no alert is shown.
                                    if (centersBeanList.size() > 0) {
                                        centerInfoRepository.insertBarcodesData(DashboardMenuActivity.this, centersBeanList);
                                    } else {
                                        Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Data uploaded successfully.\n No center info to download");
                                    }
                                }
                            } else if (centersDataBean.getStatusCode().equalsIgnoreCase("201")) {
                                // "201" and unlisted codes show the server's message with this
                                // activity as the alert's target. "600" shows the session-expiry
                                // alert.
                                Utils.customErrorAlert(DashboardMenuActivity.this, getString(R.string.app_name), centersDataBean.getStatusMessage(), DashboardMenuActivity.class);
                            } else if (centersDataBean.getStatusCode().equalsIgnoreCase("600")) {
                                Utils.customSessionAlert(DashboardMenuActivity.this, editor);
                            } else {
                                Utils.customErrorAlert(DashboardMenuActivity.this, getString(R.string.app_name), centersDataBean.getStatusMessage(), DashboardMenuActivity.class);
                            }
                        } else {
                            // A null response, or one without a status code, shows the generic
                            // network alert.
                            ShowRetroAlert.show(DashboardMenuActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Runs the pending-data request. Exceptions are only logged.
     */
    @Override
    public void updatePendingDetails() {
        try {
            callCSPendingDataService();
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Subject counts are ignored on this screen.
     */
    @Override
    public void subjectsCount(int count) {

    }

    /**
     * With a positive count, the exam-date list is attached to the recycler view and the progress
     * dialog is hidden. The stored exam dates are then read once into dateSubjectsEntityList. A
     * count of zero leaves the list unchanged.
     */
    @Override
    public void dateSubjectsCount(int count) {
        if (count > 0) {
            adapter = new ExamDatesAdapter(dateSubjectsEntityList, this, this);
            binding.dashInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.dashInclude.recyclerView.setAdapter(adapter);
            customProgressDialog.hideProgress();
            LiveData<List<DateSubjectsEntity>> examDatesLiveData = dateSubjectRepository.getExamDates();
            examDatesLiveData.observe(this, new Observer<List<DateSubjectsEntity>>() {
                @Override
                public void onChanged(List<DateSubjectsEntity> dateSubjectsEntities) {
                    examDatesLiveData.removeObservers(DashboardMenuActivity.this);
                    dateSubjectsEntityList.clear();
                    // A null result leaves the list cleared, and the adapter is still notified so
                    // it shows no rows.
                    if (dateSubjectsEntities != null) {
                        dateSubjectsEntityList.addAll(dateSubjectsEntities);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Second stage of the master download: a positive count means center rows were stored.
     * Non-empty blank barcodes from updateMastersData are inserted next. If there are none, the
     * success alert appears now. A count of zero shows a failure alert.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            if (BlankBarcodesBeanList.size() > 0) {
                centerInfoRepository.insertBlankBarcodesData(this, BlankBarcodesBeanList);
            } else {
                Utils.customSuccessAlert(this, getString(R.string.app_name), getString(R.string.center_info_success), DashboardMenuActivity.class);
            }
        } else {
            Utils.customErrorAlert(this, getString(R.string.app_name), "Center info insertion failed");
        }
    }

    /**
     * Last stage of the master download. A positive count clears fromMPIN and shows the success
     * alert. Zero shows a failure alert.
     */
    @Override
    public void blankbarcodesCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            Utils.customSuccessAlert(this, getString(R.string.app_name), getString(R.string.center_info_success), DashboardMenuActivity.class);
        } else {
            Utils.customErrorAlert(this, getString(R.string.app_name), "Blankbarcode data insertion failed");
        }
    }

    /**
     * Status counts are ignored on this screen.
     */
    @Override
    public void updateStatusCount(Integer count) {

    }

    /**
     * Reacts to a list of stored center rows. The progress dialog is hidden first, and then the
     * role decides whether to reload, open a dashboard or fetch pending data.
     */
    @Override
    public void getCenterInfo(final List<CenterInfoEntity> centerInfoEntities) {
        try {

            if (customProgressDialog != null) {
                customProgressDialog.hideProgress();
            }
        } catch (Exception ie) {
            ie.printStackTrace();
        }
        // For role "37", an empty or null list asks for a download. Otherwise only the first row's
        // centre code is compared with the login's center.
        if (roleId.equalsIgnoreCase("37")) {
            if (centerInfoEntities != null && centerInfoEntities.size() > 0) {
                // A row from another center clears the pending and center tables before asking for
                // a download.
                if (!centerInfoEntities.get(0).getCentre_code().equalsIgnoreCase(centerCode)) {
                    csStatusdataInfoRepository.deleteCSRecord();
                    centerInfoRepository.deleteAllRecord();
                    Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
                } else if (binding.dashInclude.llAbentiesStatement.getVisibility() == View.VISIBLE) {
                    try {
                        callCSPendingDataService();
                    } catch (Exception pe) {
                        pe.printStackTrace();
                    }
                } else {
                    LiveData<List<String>> csDatesLiveData = centersViewmodel.getCSdates();
                    csDatesLiveData.observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> examDates) {
                            csDatesLiveData.removeObservers(DashboardMenuActivity.this);
                            // At least one stored CS date opens CSDashboard. Otherwise the
                            // no-pending-data alert is shown.
                            if (examDates != null && examDates.size() > 0) {

                                startActivity(new Intent(DashboardMenuActivity.this, CSDashboard.class));
                            } else {
                                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), getString(R.string.no_pendingdata));
                            }
                        }
                    });
                }
            } else {
                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), "Please download center master data", DownloadActivity.class);
            }
        } else {
            // For other roles, stored center rows plus at least one exam-date row open
            // DODashboardActivity with CLEAR_TOP and CLEAR_TASK flags. Without exam dates, the
            // user is asked to download center info.
            if (centerInfoEntities != null && centerInfoEntities.size() > 0) {
                LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
                examDatesSubjectLiveData.observe(DashboardMenuActivity.this, new Observer<List<DateSubjectsEntity>>() {
                    @Override
                    public void onChanged(final List<DateSubjectsEntity> dateSubjectsEntities) {
                        examDatesSubjectLiveData.removeObservers(DashboardMenuActivity.this);
                        if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {
                            startActivity(new Intent(DashboardMenuActivity.this, DODashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            // This observer is not removed, so every value emitted while the
                            // activity is started shows the download prompt again.
                            centersViewmodel.getExamDates().observe(DashboardMenuActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> examDates) {
                                    dateSubjectsEntities.clear();
                                    Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), getString(R.string.download_centerInfo), DownloadActivity.class);
                                }
                            });
                        }
                    }
                });
            } else {
                Utils.customAlert(DashboardMenuActivity.this, getString(R.string.app_name), getString(R.string.download_centerInfo), DownloadActivity.class);
            }
        }
    }

    /**
     * Added-list counts are ignored on this screen.
     */
    @Override
    public void addedListCount(int count) {

    }

    /**
     * Scan lookups from the data interfaces have no use on this screen and are ignored.
     */
    @Override
    public void blankScanCount(CenterInfoEntity count) {

    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity count) {

    }

    /**
     * Absentee and center-info lookup results are ignored here.
     */
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absBeans) {

    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {


    }

    /**
     * A positive count means pending rows were stored. fromMPIN is set to the MPIN text and the
     * success alert leads to CSDashboard. A count of zero only shows a short toast.
     */
    @Override
    public void CSmasterCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = GlobalDeclarations.MPIN + "";
            Utils.customSuccessAlertCS(this, getString(R.string.app_name), getString(R.string.cs_info_success), CSDashboard.class);
        } else {
            Toast.makeText(DashboardMenuActivity.this, "No CS Pending List inserted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Center and submit responses arriving through the interfaces are not used on this screen.
     */
    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {

    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {


    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity count) {

    }

    /**
     * Master counts for status and subjects are ignored here.
     */
    @Override
    public void statusmasterCount(int count) {

    }

    @Override
    public void subjectsmasterCount(int count) {

    }

    @Override
    public void barcodesCSCount(SubmitBarcodesBean submitBarcodesBean) {

    }


    /**
     * The default back behaviour is replaced, since super is not called. Back shows the exit
     * confirmation instead of finishing this screen directly.
     */
    @Override
    public void onBackPressed() {
        Utils.customExitAlert(DashboardMenuActivity.this, getResources().getString(R.string.app_name), getString(R.string.exit));
    }

}
