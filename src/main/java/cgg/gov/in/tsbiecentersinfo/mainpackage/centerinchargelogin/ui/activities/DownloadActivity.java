/*
 * Shows the download screen where a center user fetches three master sets (exam statuses, subjects
 * and center data) and saves them to local tables through repositories. onCreate reads the token,
 * center code, role and name from the "TSBIE" preferences, labels each button Download or
 * Re-download from what is already stored, and wires each button to a view-model request. Status
 * and subject replies arrive through one-shot LiveData observers and are saved with one insert
 * each. Center data is handled when a CentersMasterResponse reaches getCenterInfoResponse, which
 * flattens it into row lists held in fields and starts the first insert that has data. The count
 * callbacks then step through the remaining sets (blank barcodes, added list, then date rows for
 * role "7"), moving on only on a positive count.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDownloadBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.StatusDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectsDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.AddedList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.ExamslistInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.Htno;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.HtnosInactive;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.PcList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the target for both implemented interfaces, so results come back here as count and
 * response methods. Its fields carry state from one callback to the next, which is why the
 * response and row lists are fields rather than locals.
 */
public class DownloadActivity extends TimeZoneActivity implements SyncCenterInfoInterface, SubmitInterface {

    private ActivityDownloadBinding binding;
    private CentersViewmodel centersViewmodel;
    /**
     * calendar stamps the header date once in onCreate; calandar is refilled by getCurrentDate
     * each time a center response succeeds.
     */
    private Calendar calandar, calendar;
    /**
     * Session values read once in onCreate. tokenId, roleId, name and CenterCode fall back to an
     * empty string when the key is missing. deviceId stays null if reading the Android ID throws,
     * and that null is then passed with every request.
     */
    private String date, tokenId, roleId, name, deviceId, CenterCode;
    private SimpleDateFormat simpledateformat;
    private DownloadActivity context;
    private CustomProgressDialog customProgressDialog;
    private CenterInfoRepository centerInfoRepository;
    private SubjectsInfoRepository subjectsInfoRepository;
    private StatusInfoRepository statusInfoRepository;
    /**
     * Blank barcode rows built from the last center response. A fresh list is made for each
     * response that has a status code, and barcodesCount checks it to decide whether blank
     * barcodes are the next insert.
     */
    private List<BlankBarcodesMasterEntity> BlankBarcodesBeanList;
    private NotofferingRepository notofferingRepository;
    private BlankCodeRepository blankCodeRepository;
    private MalpracticeRepository malpracticeRepository;
    private AbsRepository absRepository;
    private DateSubjectRepository dateSubjectRepository;
    /**
     * Last center response that had a status code. The count callbacks read its exams list when
     * building date rows, so it must be set before any of them run.
     */
    private CentersMasterResponse centersMasterResponse;
    /**
     * Editor on the "TSBIE" preferences, kept so the session alerts can be handed it;
     * getCurrentDate swaps in a new editor on the same file.
     */
    private SharedPreferences.Editor editor;
    private String buildVariant;
    /**
     * Added-list rows from the last center response. Cleared at the start of each response and
     * checked by barcodesCount and blankbarcodesCount to decide whether the added list still has
     * to be inserted.
     */
    private List<AddedListEntity> addedLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = DownloadActivity.this;
        customProgressDialog = new CustomProgressDialog();

        // The binding must exist before the view model is attached and before any view below is
        // touched.
        binding = DataBindingUtil.setContentView(DownloadActivity.this, R.layout.activity_download);
        centersViewmodel = new CentersViewmodel(DownloadActivity.this);
        // These repositories use the application context. The five built here, together with
        // centerInfoRepository, are the tables wiped before a new set of center rows is stored.
        notofferingRepository = new NotofferingRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        malpracticeRepository = new MalpracticeRepository(getApplication());
        absRepository = new AbsRepository(getApplication());
        dateSubjectRepository = new DateSubjectRepository(getApplication());
        binding.setViewModel(centersViewmodel);
        calendar = Calendar.getInstance();
        centerInfoRepository = new CenterInfoRepository(getApplication());
        subjectsInfoRepository = new SubjectsInfoRepository(getApplication());
        statusInfoRepository = new StatusInfoRepository(getApplication());
        binding.ivHome.setVisibility(View.VISIBLE);
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        addedLists = new ArrayList<>();
        // With the variant fixed to "release", the version label shows just the version name; any
        // other value would be prefixed to it.
        buildVariant = "release";
        if (buildVariant.equalsIgnoreCase("release")) {
            binding.tvVersion.setText(Utils.getVersionName(this));
        } else {
            binding.tvVersion.setText(buildVariant + " " + Utils.getVersionName(this));
        }

        // The Android ID is sent as the device identifier with each master request; a failure to
        // read it is only logged.
        try {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing key yields an empty string rather than null, so the later
        // roleId.equalsIgnoreCase checks cannot throw for a missing role.
        SharedPreferences sp = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sp.edit();
        tokenId = sp.getString(GlobalDeclarations.TokenId, "");
        CenterCode = sp.getString(GlobalDeclarations.CenterCode, "");
        roleId = sp.getString(GlobalDeclarations.RoleId, "");
        name = sp.getString(GlobalDeclarations.Name, "");
        binding.headerTitle.setText(R.string.download_master);
        binding.profileLl.tvName.setText(name);
        binding.profileLl.tvVersion.setText("Version: " + Utils.getVersionName(this));

        // Header date uses two-digit day and month separated by slashes, followed by the
        // four-digit year.
        simpledateformat = new SimpleDateFormat("dd/MM/yyyy");
        date = simpledateformat.format(calendar.getTime());
        binding.profileLl.tvDate.setText(date);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each observer removes itself on its first value, so the label is set once from what is
        // stored when the screen opens. Later changes come from the click handlers and the count
        // callbacks. A non-empty list shows Re-download; an empty or null list shows Download.
        final LiveData<List<SubjectList>> subjectListLiveData = centersViewmodel.getAllSubjects();
        subjectListLiveData.observe(DownloadActivity.this, new Observer<List<SubjectList>>() {
            @Override
            public void onChanged(@Nullable List<SubjectList> subjectLists) {
                subjectListLiveData.removeObservers(DownloadActivity.this);
                if (subjectLists != null && subjectLists.size() > 0) {
                    binding.btnSubjectMaster.setText(getString(R.string.re_download));
                } else {
                    binding.btnSubjectMaster.setText(getString(R.string.download));
                }
            }
        });

        // Same one-shot pattern, applied to stored statuses and the status button.
        final LiveData<List<Absentiesstatus>> statusListLiveData = centersViewmodel.getAllstatuslist();
        statusListLiveData.observe(DownloadActivity.this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(@Nullable List<Absentiesstatus> absentiesstatuses) {
                statusListLiveData.removeObservers(DownloadActivity.this);
                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                    binding.btnStatusMaster.setText(getString(R.string.re_download));
                } else {
                    binding.btnStatusMaster.setText(getString(R.string.download));
                }
            }
        });

        // Stored center rows are looked up with this activity passed in; getCenterInfo, when
        // handed those rows, sets the centers button label.
        centersViewmodel.getAllCenters(DownloadActivity.this);

        binding.btnStatusMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click issues a new request with the center code, device ID and token, and
                // attaches a new one-shot observer to its LiveData.
                final LiveData<StatusDataBean> statusDataBeanLiveData = centersViewmodel.getStatusData(CenterCode, deviceId, tokenId);
                statusDataBeanLiveData.observe(DownloadActivity.this, new Observer<StatusDataBean>() {
                    @Override
                    public void onChanged(@Nullable StatusDataBean statusDataBean) {
                        statusDataBeanLiveData.removeObservers(DownloadActivity.this);
                        try {
                            // Status codes are compared as strings. "200" saves the list, "600"
                            // shows the session alert with the stored editor, and "201" or any
                            // other code shows the server message. A null bean or null code shows
                            // the generic server error.
                            if (statusDataBean != null && statusDataBean.getStatusCode() != null) {
                                if (statusDataBean.getStatusCode().equalsIgnoreCase("200")) {
                                    // A 200 reply with a null or empty list does nothing: no
                                    // insert, no alert, and the label stays as it was.
                                    if (statusDataBean.getAbsentiesStatus() != null && statusDataBean.getAbsentiesStatus().size() > 0) {
                                        // Each entry is copied into a new object that carries only
                                        // its status code and description.
                                        List<Absentiesstatus> absentiesstatusList = new ArrayList();
                                        for (int i = 0; i < statusDataBean.getAbsentiesStatus().size(); i++) {
                                            Absentiesstatus absentiesstatus = new Absentiesstatus();
                                            try {
                                                String statusDate = statusDataBean.getAbsentiesStatus().get(i).getDescription();
                                                Date bdate = new SimpleDateFormat("yyyy-MM-dd").parse(statusDate);
                                                statusDate = new SimpleDateFormat("dd/MM/yyyy").format(bdate);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            absentiesstatus.setStatusCode(statusDataBean.getAbsentiesStatus().get(i).getStatusCode());
                                            absentiesstatus.setDescription(statusDataBean.getAbsentiesStatus().get(i).getDescription());
                                            absentiesstatusList.add(absentiesstatus);
                                        }

                                        if (absentiesstatusList.size() > 0) {
                                            // The global list and the label change before the
                                            // insert starts, so both change even if the insert
                                            // throws. The success alert is shown by
                                            // statusmasterCount when it gets a positive count.
                                            GlobalDeclarations.DownloadStatusMastersData = absentiesstatusList;
                                            binding.btnStatusMaster.setText(getString(R.string.re_download));
                                            try {
                                                // Insert errors are caught and logged here, so no
                                                // alert follows a failed insert.
                                                statusInfoRepository.insertStatusData(DownloadActivity.this, absentiesstatusList);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                } else if (statusDataBean.getStatusCode().equalsIgnoreCase("201")) {
                                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), statusDataBean.getStatusMessage());
                                } else if (statusDataBean.getStatusCode().equalsIgnoreCase("600")) {
                                    Utils.customSessionAlert(DownloadActivity.this, editor);
                                } else {
                                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), statusDataBean.getStatusMessage());
                                }
                            } else {
                                Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.server_error));
                            }

                        } catch (Exception e) {
                            // Any other exception in the handler is only logged and the user sees
                            // nothing.
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

        binding.btnSubjectMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request and one-shot observer pattern as the status button, for the
                // subjects master.
                final LiveData<SubjectsDataBean> subjectsDataBeanLiveData = centersViewmodel.getSubjectsData(CenterCode, deviceId, tokenId);
                subjectsDataBeanLiveData.observe(DownloadActivity.this, new Observer<SubjectsDataBean>() {
                    @Override
                    public void onChanged(@Nullable SubjectsDataBean subjectsDataBean) {
                        subjectsDataBeanLiveData.removeObservers(DownloadActivity.this);
                        try {
                            if (subjectsDataBean != null && subjectsDataBean.getStatusCode() != null) {
                                if (subjectsDataBean.getStatusCode().equalsIgnoreCase("200")) {
                                    // As with statuses, a 200 reply with no subjects leaves
                                    // storage and the label unchanged.
                                    if (subjectsDataBean.getSubjects() != null && subjectsDataBean.getSubjects().size() > 0) {
                                        List<SubjectList> subjectListList = new ArrayList();
                                        for (int i = 0; i < subjectsDataBean.getSubjects().size(); i++) {
                                            SubjectList subjectList = new SubjectList();
                                            // The exam date is turned from year-month-day with
                                            // dashes into day/month/year with slashes. If parsing
                                            // fails, for a null or unparseable value, the empty
                                            // string set here is what gets stored.
                                            String convertedDate = "";
                                            try {
                                                String statusDate = subjectsDataBean.getSubjects().get(i).getExamDate();
                                                Date bdate = new SimpleDateFormat("yyyy-MM-dd").parse(statusDate);
                                                convertedDate = new SimpleDateFormat("dd/MM/yyyy").format(bdate);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            subjectList.setExamDate(convertedDate);
                                            subjectList.setSubjectCode(subjectsDataBean.getSubjects().get(i).getSubjectCode());
                                            subjectList.setSubjectName(subjectsDataBean.getSubjects().get(i).getSubjectName());
                                            subjectList.setStream(subjectsDataBean.getSubjects().get(i).getStream());
                                            subjectList.setCourse_code(subjectsDataBean.getSubjects().get(i).getCourse_code());
                                            subjectListList.add(subjectList);
                                        }
                                        // The loop adds one row per subject, so this check passes
                                        // whenever the outer size check did. The success alert is
                                        // left to subjectsmasterCount; an exception from the
                                        // insert is caught by the outer handler and only logged.
                                        if(subjectListList.size()>0){
                                            GlobalDeclarations.DownloadSubjectsMastersData = subjectListList;
                                            binding.btnSubjectMaster.setText(getString(R.string.re_download));
                                            subjectsInfoRepository.insertSubjectsData(DownloadActivity.this, subjectListList);
                                        }
                                        }
                                } else if (subjectsDataBean.getStatusCode().equalsIgnoreCase("201")) {
                                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), subjectsDataBean.getStatusMessage());
                                } else if (subjectsDataBean.getStatusCode().equalsIgnoreCase("600")) {
                                    Utils.customSessionAlert(DownloadActivity.this, editor);
                                } else {
                                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), subjectsDataBean.getStatusMessage());
                                }
                            } else {
                                Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.server_error));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        binding.btnCentersMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is observed here. Center data is handled when a CentersMasterResponse
                // reaches getCenterInfoResponse.
                centersViewmodel.getCentersMasterData(CenterCode, roleId, deviceId, tokenId);

            }
        });

    }

    /**
     * Step after center rows are stored. A non-positive count shows an insertion-failed alert and
     * stops. Otherwise it inserts the first remaining set that has data: blank barcodes, then the
     * added list, then date rows for role "7". Only when none of these apply does it show the
     * success alert straight away.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            // Blank barcodes take priority. Their own count callback moves on to the added list,
            // so this branch leaves the added list alone.
            if (BlankBarcodesBeanList != null && BlankBarcodesBeanList.size() > 0) {
                centerInfoRepository.insertBlankBarcodesData(this, BlankBarcodesBeanList);
            } else {
                if (addedLists != null && addedLists.size() > 0) {
                    Log.d("addedList", "-------5--------" + addedLists.size());
                    centerInfoRepository.insertAddedListData(DownloadActivity.this, addedLists);
                } else if (roleId.equalsIgnoreCase("7")) {
                    //dateSubject added if blankbarcodess,addedlist are not available in json data here only inserting dates
                    List<DateSubjectsEntity> dateSubjectEntities = new ArrayList<>();
                    // One date row is made per exam whose status is present and not "2"; exams
                    // with a null status or status "2" get no row. Every row starts with all four
                    // completion flags and the local status set to No, and keeps the server status
                    // as received.
                    for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                        if(centersMasterResponse.getExamslist().get(i).getStatus()!=null &&
                                !centersMasterResponse.getExamslist().get(i).getStatus().equalsIgnoreCase("2")) {
                            DateSubjectsEntity dateSubjectEntity = new DateSubjectsEntity();
                            dateSubjectEntity.setDate(centersMasterResponse.getExamslist().get(i).getDate());
                            dateSubjectEntity.setExamSession(centersMasterResponse.getExamslist().get(i).getExamSession());
                            dateSubjectEntity.setNotOffered_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setServer_status(centersMasterResponse.getExamslist().get(i).getStatus());
                            dateSubjectEntity.setLocal_status(GlobalDeclarations.No);
                            dateSubjectEntity.setRoleId(roleId);
                            dateSubjectEntity.setCenterCode(CenterCode);
                            // Editable goes to the first exam that gets a date row, counted in the
                            // filtered list rather than the full exams list.
                            if (dateSubjectEntities.isEmpty()) {
                                // Example: exams with statuses "2", "1", "0" give two rows. The
                                // first exam is skipped, the second is editable and the third is
                                // not.
                                dateSubjectEntity.setEditable(true);
                            } else {
                                dateSubjectEntity.setEditable(false);
                            }

                            dateSubjectEntities.add(dateSubjectEntity);
                        }
                    }
                    // This insert uses a repository made here from the activity, separate from the
                    // field built on the application. dateSubjectsCount shows the closing success
                    // alert.
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(DownloadActivity.this);
                    dateSubjectRepository.insertDateSubjectColumn(DownloadActivity.this, dateSubjectEntities);
                } else {
                    // Roles other than "7" with nothing left to insert finish the download here.
                    Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.center_info_success));
                }
            }
        } else {
            // A zero or negative count ends the sequence, so blank barcodes, added rows and date
            // rows from this response are not stored.
            Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), "Center info insertion failed");
        }
    }

    /**
     * Step after blank barcodes are stored. The added list goes next if it has rows. Otherwise the
     * download counts as complete here: fromMPIN is cleared, the centers button becomes
     * Re-download, and either role "7" date rows are built or the success alert is shown.
     */
    @Override
    public void blankbarcodesCount(int count) {
        if (count > 0) {
            if (addedLists != null && addedLists.size() > 0) {
                Log.d("addedList", "-------4--------" + addedLists.size());
                centerInfoRepository.insertAddedListData(DownloadActivity.this, addedLists);
            } else {
                GlobalDeclarations.fromMPIN = "";
                binding.btnCentersMaster.setText(getString(R.string.re_download));
                if (roleId.equalsIgnoreCase("7")) {
                    //dateSubject added if addedlist is not available in json data here only inserting dates
                    List<DateSubjectsEntity> dateSubjectEntities = new ArrayList<>();
                    // Same filter and flags as in barcodesCount: rows are skipped for a null or
                    // "2" status, and only the first row kept is editable.
                    for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                        if(centersMasterResponse.getExamslist().get(i).getStatus()!=null &&
                                !centersMasterResponse.getExamslist().get(i).getStatus().equalsIgnoreCase("2")) {
                            DateSubjectsEntity dateSubjectEntity = new DateSubjectsEntity();
                            dateSubjectEntity.setDate(centersMasterResponse.getExamslist().get(i).getDate());
                            dateSubjectEntity.setExamSession(centersMasterResponse.getExamslist().get(i).getExamSession());
                            dateSubjectEntity.setNotOffered_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                            dateSubjectEntity.setServer_status(centersMasterResponse.getExamslist().get(i).getStatus());
                            dateSubjectEntity.setLocal_status(GlobalDeclarations.No);
                            dateSubjectEntity.setRoleId(roleId);
                            dateSubjectEntity.setCenterCode(CenterCode);
                            if (dateSubjectEntities.isEmpty()) {
                                dateSubjectEntity.setEditable(true);
                            } else {
                                dateSubjectEntity.setEditable(false);
                            }

                            dateSubjectEntities.add(dateSubjectEntity);
                        }
                    }
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(DownloadActivity.this);
                    dateSubjectRepository.insertDateSubjectColumn(DownloadActivity.this, dateSubjectEntities);
                } else {
                    Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.center_info_success));
                }
            }
        } else {
            // A zero or negative count stops the sequence, so the added list and any date rows are
            // not stored.
            Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), "Blankbarcode data insertion failed");
        }
    }

    /**
     * Last insert before date rows. A positive count clears fromMPIN and labels the centers button
     * Re-download, then either builds date rows for role "7" or ends with the success alert for
     * any other role.
     */
    @Override
    public void addedListCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            binding.btnCentersMaster.setText(getString(R.string.re_download));
            // Role "7" is the only role for which date rows are stored, because rows for other
            // roles end at the else branch.
            if (roleId.equalsIgnoreCase("7")) {
                List<DateSubjectsEntity> dateSubjectEntities = new ArrayList<>();
                // Built from the stored response's exams list, with the same null or "2" skip rule
                // and first-kept-row editable rule as the other two callbacks.
                for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                    if(centersMasterResponse.getExamslist().get(i).getStatus()!=null &&
                            !centersMasterResponse.getExamslist().get(i).getStatus().equalsIgnoreCase("2")) {
                        DateSubjectsEntity dateSubjectEntity = new DateSubjectsEntity();
                        dateSubjectEntity.setDate(centersMasterResponse.getExamslist().get(i).getDate());
                        dateSubjectEntity.setExamSession(centersMasterResponse.getExamslist().get(i).getExamSession());
                        dateSubjectEntity.setNotOffered_completed_flag(GlobalDeclarations.No);
                        dateSubjectEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                        dateSubjectEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                        dateSubjectEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                        dateSubjectEntity.setServer_status(centersMasterResponse.getExamslist().get(i).getStatus());
                        dateSubjectEntity.setLocal_status(GlobalDeclarations.No);
                        dateSubjectEntity.setRoleId(roleId);
                        dateSubjectEntity.setCenterCode(CenterCode);
                        if (dateSubjectEntities.isEmpty()) {
                            dateSubjectEntity.setEditable(true);
                        } else {
                            dateSubjectEntity.setEditable(false);
                        }

                        dateSubjectEntities.add(dateSubjectEntity);
                    }
                }
                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(DownloadActivity.this);
                dateSubjectRepository.insertDateSubjectColumn(DownloadActivity.this, dateSubjectEntities);
            } else {
                Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.center_info_success));
                binding.btnCentersMaster.setText(R.string.re_download);
            }
        } else {
            // A zero or negative count stops the sequence before any date rows are built.
            Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), "Added list data insertion failed");
        }
    }

    /**
     * A success alert appears only for a positive count. A zero count shows nothing, and the label
     * stays as the click handler already set it.
     */
    @Override
    public void subjectsmasterCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.subject_info_success));
            binding.btnSubjectMaster.setText(getString(R.string.re_download));
        }
    }

    /**
     * Mirrors subjectsmasterCount for the status master: a positive count clears fromMPIN, shows
     * the alert and sets Re-download.
     */
    @Override
    public void statusmasterCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.status_info_success));
            binding.btnStatusMaster.setText(getString(R.string.re_download));
        }
    }

    /**
     * Labels the centers button Re-download for a non-empty list and Download for an empty or null
     * one.
     */
    @Override
    public void getCenterInfo(List<CenterInfoEntity> centerInfoEntities) {
        if (centerInfoEntities != null && centerInfoEntities.size() > 0) {
            binding.btnCentersMaster.setText(getString(R.string.re_download));
        } else {
            binding.btnCentersMaster.setText(getString(R.string.download));
        }
    }

    /**
     * Saves today's date under DateStr in dd-MM-yyyy with dashes, unlike the slash format shown in
     * the header. commit writes synchronously, so the value is in storage before the response is
     * processed further. It also replaces the shared formatter and editor fields.
     */
    private void getCurrentDate() {
        calandar = Calendar.getInstance();
        simpledateformat = new SimpleDateFormat("dd-MM-yyyy");
        SharedPreferences sp = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(GlobalDeclarations.DateStr, simpledateformat.format(calandar.getTime()));
        editor.commit();
    }

    /**
     * Turns a center response into row lists and starts storing them. Any code other than 200 ends
     * in an alert. For a 200 reply with a non-empty exams list, one pass over the exams and their
     * pc lists collects blank barcodes, added-list rows, active rows and inactive rows. It then
     * starts the first insert that has data.
     */
    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {
        try {
            Log.d("addedList", "-------1--------" + addedLists.size());
            // Cleared before the null check, so even a failed response drops added rows left from
            // an earlier download.
            addedLists.clear();
            if (centersMasterResponse != null && centersMasterResponse.getStatusCode() != null) {
                // Kept for the count callbacks, which read its exams list when they build date
                // rows after the inserts.
                DownloadActivity.this.centersMasterResponse = centersMasterResponse;

                // A fresh list for every response with a status code, so barcodesCount cannot
                // re-insert blank barcodes from an earlier response.
                BlankBarcodesBeanList = new ArrayList<>();

                if (centersMasterResponse.getStatusCode().equalsIgnoreCase("200")) {
                    // The date is saved for any 200 reply, even one whose exams list turns out to
                    // be empty.
                    getCurrentDate();
                    // Each blank barcode string becomes one row tagged with the response's center
                    // ID.
                    if (centersMasterResponse.getBlankbarcodes() != null && centersMasterResponse.getBlankbarcodes().size() > 0) {
                        for (int i = 0; i < centersMasterResponse.getBlankbarcodes().size(); i++) {
                            BlankBarcodesMasterEntity barcodesBean = new BlankBarcodesMasterEntity();
                            barcodesBean.setBlankBarcode(centersMasterResponse.getBlankbarcodes().get(i));
                            barcodesBean.setCentre_code(centersMasterResponse.getCenterId());
                            BlankBarcodesBeanList.add(barcodesBean);
                        }

                    }
                    // A 200 reply with a null or empty exams list stores nothing and shows no
                    // alert.
                    if (centersMasterResponse.getExamslist() != null && centersMasterResponse.getExamslist().size() > 0) {
                        List<CenterInfoEntity> centerInfoBeanList = new ArrayList<>();
                        List<CenterInfoEntity> inactiveList = new ArrayList<>();
                        Log.d("list===", "" + BlankBarcodesBeanList.size());
                        for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                            ExamslistInfo examslistInfo = centersMasterResponse.getExamslist().get(i);
                            // Added rows take their date and status from the enclosing exam.
                            // isCompleted is No for role "7" and Yes for every other role.
                            if (examslistInfo.getAddedList() != null && examslistInfo.getAddedList().size() > 0) {
                                Log.d("addedList", "-------1--------" + examslistInfo.getAddedList().size());
                                for (int addedIndex = 0; addedIndex < examslistInfo.getAddedList().size(); addedIndex++) {
                                    AddedListEntity addedListEntity = new AddedListEntity();
                                    addedListEntity.setPc(examslistInfo.getAddedList().get(addedIndex).getPc());
                                    addedListEntity.setCname(examslistInfo.getAddedList().get(addedIndex).getCname());
                                    addedListEntity.setDate(examslistInfo.getDate());
                                    addedListEntity.setRollno(examslistInfo.getAddedList().get(addedIndex).getRollno());
                                    addedListEntity.setStatus(examslistInfo.getStatus());
                                    addedListEntity.setSubject_name(examslistInfo.getAddedList().get(addedIndex).getSubjectName());
                                    addedListEntity.setStream(examslistInfo.getAddedList().get(addedIndex).getStream());
                                    addedListEntity.setCourse_code(examslistInfo.getAddedList().get(addedIndex).getCourse_code());
                                    if (roleId.equalsIgnoreCase("7")) {
                                        addedListEntity.setIsCompleted(GlobalDeclarations.No);
                                    } else {
                                        addedListEntity.setIsCompleted(GlobalDeclarations.Yes);
                                    }

                                    Log.d("addedList", "-------2--------" + addedLists.size());
                                    addedLists.add(addedListEntity);
                                }
                            }
                            // Each entry under each pc becomes one row carrying the pc code, the
                            // pc name as subject, the center ID and the exam's date and session.
                            // Active entries go to the insert list. Inactive ones go to a separate
                            // list that is placed in GlobalDeclarations rather than inserted here.
                            if (examslistInfo.getPcList() != null && examslistInfo.getPcList().size() > 0) {
                                for (int j = 0; j < examslistInfo.getPcList().size(); j++) {
                                    PcList pcList = examslistInfo.getPcList().get(j);
                                    if (pcList.getHtnos() != null && pcList.getHtnos().size() > 0) {
                                        // Example: an exam with two pcs holding 3 and 2 active
                                        // entries adds 5 rows to the insert list.
                                        for (int k = 0; k < pcList.getHtnos().size(); k++) {
                                            Htno htno = pcList.getHtnos().get(k);
                                            CenterInfoEntity centerInfoBean = new CenterInfoEntity();
                                            centerInfoBean.setBarcode(htno.getBarcode());
                                            centerInfoBean.setCname(htno.getCname());
                                            centerInfoBean.setStream(htno.getStrean());
                                            centerInfoBean.setCourse(htno.getCourse_code());
                                            centerInfoBean.setRollno(htno.getRollno());
                                            centerInfoBean.setPc(pcList.getPc());
                                            centerInfoBean.setCourse(htno.getCourse_code());
                                            centerInfoBean.setSubject(pcList.getPcName());
                                            centerInfoBean.setCentre_code(centersMasterResponse.getCenterId());
                                            centerInfoBean.setDate(examslistInfo.getDate());
                                            centerInfoBean.setExamSession(examslistInfo.getExamSession());

                                            centerInfoBeanList.add(centerInfoBean);
                                        }
                                    }

                                    if (pcList.getHtnosInactive() != null && pcList.getHtnosInactive().size() > 0) {
                                        for (int k = 0; k < pcList.getHtnosInactive().size(); k++) {
                                            HtnosInactive htno = pcList.getHtnosInactive().get(k);
                                            CenterInfoEntity centerInfoBean = new CenterInfoEntity();
                                            centerInfoBean.setBarcode(htno.getBarcode());
                                            centerInfoBean.setCname(htno.getCname());
                                            centerInfoBean.setStream(htno.getStrean());
                                            centerInfoBean.setCourse(htno.getCourseCode());
                                            centerInfoBean.setRollno(htno.getRollno());
                                            centerInfoBean.setPc(pcList.getPc());
                                            centerInfoBean.setCourse(htno.getCourseCode());
                                            centerInfoBean.setSubject(pcList.getPcName());
                                            centerInfoBean.setCentre_code(centersMasterResponse.getCenterId());
                                            centerInfoBean.setDate(examslistInfo.getDate());
                                            centerInfoBean.setExamSession(examslistInfo.getExamSession());
                                            inactiveList.add(centerInfoBean);
                                        }
                                    }
                                }
                            }

                        }
                        // When active rows exist, all seven local record sets are wiped before the
                        // new rows are inserted, so the download replaces every earlier entry,
                        // including those recorded in the other tables. The wipe happens only in
                        // this branch.
                        if (centerInfoBeanList.size() > 0) {
                            binding.btnCentersMaster.setText(getString(R.string.re_download));
                            notofferingRepository.deleteAllRecord();
                            blankCodeRepository.deleteBlankAllRecord();
                            malpracticeRepository.deleteMallAllRecord();
                            absRepository.deleteAllRecord();
                            centerInfoRepository.deleteAllRecord();
                            dateSubjectRepository.deleteAllRecord();
                            centerInfoRepository.deleteAllAddedRecord();

                            centerInfoRepository.insertBarcodesData(DownloadActivity.this, centerInfoBeanList);
                        } else if (BlankBarcodesBeanList != null && BlankBarcodesBeanList.size() > 0) {
                            centerInfoRepository.insertBlankBarcodesData(this, BlankBarcodesBeanList);
                        } else if (addedLists != null && addedLists.size() > 0) {
                            Log.d("addedList", "-------3--------" + addedLists.size());
                            centerInfoRepository.insertAddedListData(DownloadActivity.this, addedLists);
                        } else {
                            // With nothing to store, the centers label goes back to Download.
                            Utils.customAlert(DownloadActivity.this, getString(R.string.app_name), "No center information found");
                            binding.btnCentersMaster.setText(getString(R.string.download));
                        }
                         // The global inactive list is emptied for every 200 reply with exams,
                         // then replaced by this response's inactive rows if there are any.
                         GlobalDeclarations.InactiveBarcodesList.clear();
                        if(inactiveList.size()>0) {
                            GlobalDeclarations.InactiveBarcodesList = inactiveList;
                            Log.d("inactiveList", "" + inactiveList.size());
                        }

                    }

                } else if (centersMasterResponse.getStatusCode().equalsIgnoreCase("201")) {
                    // Unlike the status and subject handlers, these error alerts are passed
                    // DashboardMenuActivity; "600" still uses the session alert with the stored
                    // editor.
                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), centersMasterResponse.getStatusMessage(), DashboardMenuActivity.class);
                } else if (centersMasterResponse.getStatusCode().equalsIgnoreCase("600")) {
                    Utils.customSessionAlert(DownloadActivity.this, editor);
                } else {
                    Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), centersMasterResponse.getStatusMessage(), DashboardMenuActivity.class);
                }
            } else {
                Utils.customErrorAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.server_error));
            }
        } catch (Exception e) {
            // Failures while reading the response or starting an insert are only logged.
            e.printStackTrace();
        }
    }

    /**
     * Both the home icon and the back button land here. fromMPIN is cleared, and the new-task and
     * clear-task flags start the dashboard as the only activity in a fresh task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GlobalDeclarations.fromMPIN = "";
        Intent intent = new Intent(DownloadActivity.this, DashboardMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {

    }

    @Override
    public void updateMastersData() {

    }

    /**
     * Last step for role "7": shows the success alert whatever the count, zero included.
     */
    @Override
    public void dateSubjectsCount(int count) {
        Utils.customSuccessAlert(DownloadActivity.this, getString(R.string.app_name), getString(R.string.center_info_success));
    }
}
