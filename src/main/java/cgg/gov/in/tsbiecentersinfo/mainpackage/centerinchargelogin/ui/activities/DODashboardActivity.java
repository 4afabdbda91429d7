/*
 * Runs a dashboard that lists a center's exam dates and gates progress from one date to the next.
 * On opening, it reads the user and the last selected date from the "TSBIE" preferences and loads
 * the stored exam dates once. It unlocks the next date when the one before has been forwarded,
 * then shows the dates in a list. It also keeps live copies of the not-offered, absentee,
 * malpractice and blank-barcode rows. The sync button checks the selected date and points the user
 * to forwarding once all four categories are done. Master data moves through callbacks: the
 * activity is passed to each repository insert, and barcodesCount, blankbarcodesCount and
 * dateSubjectsCount act on the counts reported back.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityAbsentiesDashboardBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SyncBarcodeDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements six callback interfaces so that repositories and view models can report results to
 * this screen. Many of the callbacks are left empty because this screen takes no action on them.
 */
public class DODashboardActivity extends TimeZoneActivity implements DateSubjectInterface, SubmitInterface, SyncAbsentiesInterface, SyncCSInfoInterface, SubmitCSInterface, SyncCenterInfoInterface {
    private ActivityAbsentiesDashboardBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * selectedDate is the exam date that the sync button looks up. It starts from the stored
     * selectedExamDateBean, and the date loader in onCreate can move it to a completed,
     * unforwarded date.
     */
    private String centerCode, desg, name, roleId, serviceType, date, selectedDate, pc, subject, Stream, Center_Id;
    private List<DateSubjectsEntity> dateSubjectsEntityList;
    private List<NotOfferedEntity> notOfferingList = new ArrayList<>();
    private List<AbsentiesEntity> absentiesList = new ArrayList<>();
    private List<MallPracticeEntity> mallPracticeBeanList = new ArrayList<>();
    private List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    /**
     * Rebuilt on every non-null master response and read later by barcodesCount, so that callback
     * relies on updateMastersData having filled it first.
     */
    List<BlankBarcodesMasterEntity> BlankBarcodesBeanList;
    private ExamDatesAdapter adapter;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private DateSubjectsEntity dateSubjectsEntity;
    private String Device_id, submition_date;
    private String token;

    Dialog dialog;
    private String notOfferFlag, absentiesFlag, malpracticeFlag, blankBarcodeFlag;
    private DateSubjectRepository dateSubjectRepository;
    private AbsRepository absRepository;
    private MalpracticeRepository mallpracticeRepository;
    private BlankCodeRepository blankCodeRepository;
    private NotofferingRepository notofferingRepository;
    CenterInfoRepository centerInfoRepository;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    PendingListEntity pendingListEntity;
    SubmitBarcodesBean submitBarcodesBean;
    private String buildVariant;
    private CustomProgressDialog customProgressDialog;
    private String barcodestatuscode;
    private String barcodestatus;
    private String barcodeVal;
    private String categoryType;
    private String centerNameVal;
    private String pcNameVal;
    private String pcVal;
    private String htnoVal;
    private String centerIdVal;
    private Gson gson;
    CSPendingDataViewmodel csPendingDataViewmodel;
    private PendingList currPendingListreport;
    private CentersViewmodel centersViewmodel;
    private String dateVal;
    private SyncBarcodeDataViewmodel syncBarcodeDataViewmodel;
    private Context context;
    private Boolean Abs = false, Mallpractice = false, Blankbarcode = false, NotOffered = false;
    private boolean prevRecordCompleted = true;
    private String ExamDate;
    private String Status = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_absenties_dashboard);
        syncBarcodeDataViewmodel = new SyncBarcodeDataViewmodel(this);
        centersViewmodel = ViewModelProviders.of(this, new CentersCustomViewModel(this)).get(CentersViewmodel.class);
        context = this;
        dateSubjectsEntityList = new ArrayList<>();
        dateSubjectRepository = new DateSubjectRepository(context);
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(context);
        gson = new Gson();
        csPendingDataViewmodel = new CSPendingDataViewmodel(this);
        centerInfoRepository = new CenterInfoRepository(this);
        submitBarcodesBean = new SubmitBarcodesBean();
        currPendingListreport = new PendingList();
        try {
            // Mode 0 is Context.MODE_PRIVATE. The same "TSBIE" file holds the login values read
            // here and the selected date bean written later in this class.
            sharedPreferences = this.getSharedPreferences("TSBIE", 0);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            // The progress dialog is created before the JSON parse, so a failure in the parse
            // still leaves it available for getCenterInfo and dateSubjectsCount to hide.
            customProgressDialog = new CustomProgressDialog();
            String json = sharedPreferences.getString(GlobalDeclarations.selectedExamDateBean, "");
            // Gson returns null for an empty string. With no stored bean, the getDate call below
            // therefore throws, the catch swallows it, and selectedDate stays unset until the
            // loader finds a completed date.
            dateSubjectsEntity = new Gson().fromJson(json, DateSubjectsEntity.class);
            selectedDate = dateSubjectsEntity.getDate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        absRepository = new AbsRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        binding.profileLl.tvName.setText(name);
        binding.profileLl.tvDes.setText(desg);
        binding.profileLl.tvVersion.setText("Version: " + Utils.getVersionName(this));
        if (dialog != null)
            dialog.dismiss();


        try
        {
            // The Android ID identifies this device in the master data request made by
            // updateMastersData.
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The pattern uses a 12-hour clock (hh) with an AM/PM marker (aa), so the hour alone
            // does not tell morning from afternoon.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa");
            submition_date = sdf.format(new Date()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar = Calendar.getInstance();
        // Today's date in day/month/year form, shown only in the profile header.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date = dateFormat.format(calendar.getTime());
        binding.profileLl.tvDate.setText(date);

        // Loads every stored exam date once, decides which dates may be opened, and builds the
        // list. Example with two stored dates: D0 is open, all four flags are Yes and local status
        // is No, so D0 becomes the stored selected date. D1 is locked and its previous date D0 is
        // complete but not forwarded, so the forward alert appears and D1 stays locked.
        final LiveData<List<DateSubjectsEntity>> examDatesSubjectLiveData = dateSubjectRepository.getExamDates();
        examDatesSubjectLiveData.observe(this, new Observer<List<DateSubjectsEntity>>() {
            @Override
            public void onChanged( final List<DateSubjectsEntity> dateSubjectsEntities) {

                // Removing the observer on the first emission makes this a single read. Later
                // changes to the stored dates, such as the updateDateSubjectEntity call below, do
                // not run this loop again.
                examDatesSubjectLiveData.removeObservers(DODashboardActivity.this);

                if (dateSubjectsEntities != null && dateSubjectsEntities.size() > 0) {
                    for (int i = 0; i < dateSubjectsEntities.size(); i++) {
                        // A locked date is unlocked only once the previous date has been forwarded
                        // (the first stored date has no previous date and is unlocked at once).
                        if (!dateSubjectsEntities.get(i).isEditable()) {

                            // The previous date has all four categories marked Yes but has not
                            // been forwarded (local status No). The user is pointed to
                            // SubmitPreviewActivity, and the current date stays locked.
                            if (i > 0 && dateSubjectsEntities.get(i - 1).getNotOffered_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntities.get(i - 1).getBlankbarcode_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntities.get(i - 1).getMalpractice_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntities.get(i - 1).getAbsenties_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntities.get(i - 1).getLocal_status().equalsIgnoreCase(GlobalDeclarations.No)) {
                                Utils.customInfoAlert(DODashboardActivity.this, DODashboardActivity.this.getString(R.string.app_name), "Forward existing data to CS to proceed", SubmitPreviewActivity.class);
                            } else if (i == 0 || dateSubjectsEntities.get(i - 1).getLocal_status().equalsIgnoreCase(GlobalDeclarations.Yes)) {
                                // The newly opened date is saved back, and the center info is
                                // reloaded with this activity as the callback. That result arrives
                                // in getCenterInfo.
                                dateSubjectsEntities.get(i).setEditable(true);
                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntities.get(i), DODashboardActivity.this);
                                centerInfoRepository.getAllCeters(DODashboardActivity.this);
                            }


                        } else if (dateSubjectsEntities.get(i).getNotOffered_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                && dateSubjectsEntities.get(i).getBlankbarcode_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                && dateSubjectsEntities.get(i).getMalpractice_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                && dateSubjectsEntities.get(i).getAbsenties_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                && dateSubjectsEntities.get(i).getLocal_status().equalsIgnoreCase(GlobalDeclarations.No)) {
                            // An open date with all four categories done but not yet forwarded
                            // becomes the stored selected date, so a later sync press checks this
                            // date.
                            String json = new Gson().toJson(dateSubjectsEntities.get(i));
                            editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                            // commit writes synchronously, so the preference is in place before
                            // this callback returns. selectedDate is moved to this date as well.
                            editor.commit();
                            selectedDate = dateSubjectsEntities.get(i).getDate();
                        }
                    }
                    // The list shows the rows exactly as loaded, including any editable flag
                    // changed in the loop above.
                    dateSubjectsEntityList = dateSubjectsEntities;
                    DODashboardActivity.this.adapter = new ExamDatesAdapter(dateSubjectsEntityList, DODashboardActivity.this, DODashboardActivity.this);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(adapter);
                } else
                    centersViewmodel.getExamDates().observe(DODashboardActivity.this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> examDates) {
                            dateSubjectsEntities.clear();
                        }
                    });
            }
        });
        // Each of the four observers below keeps the latest rows of one category in its field and
        // sets a flag once data has arrived. They stay attached for the activity's lifetime and
        // are updated on every change.
        notofferingRepository.getAllData().observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(@Nullable List<NotOfferedEntity> notOfferingBeanList) {
                notOfferingList = notOfferingBeanList;
                NotOffered = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    notOfferingList.size();
                }
            }
        });

        // Absentee rows, kept the same way as the not-offered rows above.
        absRepository.getAllData().observe(this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(@Nullable List<AbsentiesEntity> absBeanList) {
                absentiesList = absBeanList;
                Abs = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    absentiesList.size();
                }
            }
        });

        // Malpractice rows, kept the same way.
        mallpracticeRepository.getAllData().observe(this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(@Nullable List<MallPracticeEntity> mallBeanList) {
                mallPracticeBeanList = mallBeanList;
                Mallpractice = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    mallPracticeBeanList.size();
                }
            }
        });

        // Blank-barcode rows, kept the same way.
        blankCodeRepository.getAllData().observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(@Nullable List<BlankBarcodeEntity> blankBarcodeBeans) {
                blankBarcodeBeanList = blankBarcodeBeans;

                Blankbarcode = true;
                if (roleId.equalsIgnoreCase("7") && GlobalDeclarations.fromMPIN.length() > 0) {
                    blankBarcodeBeanList.size();
                }

            }
        });

        // The sync button looks up the stored record for selectedDate and shows one of three
        // alerts depending on that record's flags.
        binding.ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks selectedDate: the date stored when the screen opened, or the completed
                // date found while loading, not the row tapped in the list.
                final LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(selectedDate);
                subjectsLiveData.observe(DODashboardActivity.this, new Observer<DateSubjectsEntity>() {
                    @Override
                    public void onChanged( final DateSubjectsEntity dateSubjectsEntity) {
                        // A single read again, so a later change to the record cannot show a
                        // second alert.
                        subjectsLiveData.removeObservers(DODashboardActivity.this);
                        if (dateSubjectsEntity != null) {
                            // Forwarding is offered only when all four category flags are Yes and
                            // the local status is still No. Any other state shows the complete-all
                            // message instead.
                            if (dateSubjectsEntity.getNotOffered_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntity.getBlankbarcode_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntity.getMalpractice_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntity.getAbsenties_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)
                                    && dateSubjectsEntity.getLocal_status().equalsIgnoreCase(GlobalDeclarations.No)) {
                                Utils.customInfoAlert(DODashboardActivity.this, DODashboardActivity.this.getString(R.string.app_name), "Forward existing data to CS to proceed", SubmitPreviewActivity.class);
                            } else {
                                Utils.customAlert(DODashboardActivity.this, DODashboardActivity.this.getString(R.string.app_name), "Complete all the categories to proceed");
                            }
                        } else
                            Utils.customAlert(DODashboardActivity.this, DODashboardActivity.this.getString(R.string.app_name), "No subjects found");
                    }
                });
            }
        });
    }

    /**
     * Requests the center master data for this center, role, device and token. For a successful
     * response, it turns the data into blank-barcode master rows and center info rows, then starts
     * the insert chain: barcodesCount, then blankbarcodesCount.
     */
    @Override
    public void updateMastersData() {
        try {
            centersViewmodel.getCentersData(centerCode, roleId, Device_id, token).observe(this, new Observer<CentersMasterResponse>() {
                @Override
                public void onChanged(CentersMasterResponse centersDataBean) {
                    try {
                        if (centersDataBean != null && centersDataBean.getStatusCode() != null) {
                            // Reset for every non-null response, so a failed or empty response
                            // leaves an empty list rather than the rows from an earlier call.
                            BlankBarcodesBeanList = new ArrayList<>();
                            // Status 200 is success. 201 and any unlisted code show the server
                            // message. 600 triggers the session alert.
                            if (centersDataBean.getStatusCode().equalsIgnoreCase("200")) {
                                if (centersDataBean.getBlankbarcodes() != null && centersDataBean.getBlankbarcodes().size() > 0) {
                                    for (int i = 0; i < centersDataBean.getBlankbarcodes().size(); i++) {
                                        // One master row is made per blank barcode string, each
                                        // tagged with the center id from the response.
                                        BlankBarcodesMasterEntity blankBarcodesseentity = new BlankBarcodesMasterEntity();
                                        blankBarcodesseentity.setBlankBarcode(centersDataBean.getBlankbarcodes().get(i));
                                        blankBarcodesseentity.setCentre_code(centersDataBean.getCenterId());
                                        BlankBarcodesBeanList.add(blankBarcodesseentity);
                                    }
                                }
                                if (centersDataBean.getExamslist() != null) {
                                    if (centersDataBean.getExamslist().size() > 0) {
                                        List<CenterInfoEntity> list = new ArrayList<>();
                                        // Logs the blank barcode count, using 0 when the server
                                        // sent no list.
                                        Log.d("list===", "" + (centersDataBean.getBlankbarcodes() != null ? centersDataBean.getBlankbarcodes().size() : 0));
                                        // Flattens exams, then papers, then hall tickets into one
                                        // row per hall ticket per paper per exam. For example, 2
                                        // exams with 3 papers each and 10 hall tickets per paper
                                        // give 60 rows. The subject comes from the paper name and
                                        // the date and session from the exam.
                                        for (int i = 0; i < centersDataBean.getExamslist().size(); i++) {
                                            ExamslistInfo examslist = centersDataBean.getExamslist().get(i);
                                            if (examslist.getPcList() != null && examslist.getPcList().size() > 0) {
                                                for (int j = 0; j < examslist.getPcList().size(); j++) {
                                                    PcList pcLists = examslist.getPcList().get(j);
                                                    if (pcLists.getHtnos() != null && pcLists.getHtnos().size() > 0) {
                                                        for (int k = 0; k < pcLists.getHtnos().size(); k++) {
                                                            Htno htnos = pcLists.getHtnos().get(k);
                                                            CenterInfoEntity centerInfoEntity = new CenterInfoEntity();
                                                            centerInfoEntity.setBarcode(htnos.getBarcode());
                                                            centerInfoEntity.setCname(htnos.getCname());
                                                            centerInfoEntity.setCourse(htnos.getCourse_code());
                                                            centerInfoEntity.setRollno(htnos.getRollno());
                                                            centerInfoEntity.setPc(pcLists.getPc());
                                                            centerInfoEntity.setStream(htnos.getStrean());
                                                            centerInfoEntity.setSubject(pcLists.getPcName());
                                                            centerInfoEntity.setCentre_code(centersDataBean.getCenterId());
                                                            centerInfoEntity.setDate(examslist.getDate());
                                                            centerInfoEntity.setExamSession(examslist.getExamSession());
                                                            list.add(centerInfoEntity);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The insert reports its count to barcodesCount. When the
                                        // exam list is missing or empty, nothing is inserted and
                                        // no alert is shown, so the blank barcodes built above are
                                        // not stored either.
                                        if (list.size() > 0) {
                                            centerInfoRepository.insertBarcodesData(DODashboardActivity.this, list);
                                        } else {
                                            Utils.customAlert(DODashboardActivity.this, getString(R.string.app_name), "Data uploaded successfully.\n No center info to download");
                                        }
                                    }
                                }
                            } else if (centersDataBean.getStatusCode().equalsIgnoreCase("201")) {
                                // Status 201 shows the server's message through the error alert,
                                // passing this activity's class.
                                Utils.customErrorAlert(DODashboardActivity.this, getString(R.string.app_name), centersDataBean.getStatusMessage(), DODashboardActivity.class);
                            } else if (centersDataBean.getStatusCode().equalsIgnoreCase("600")) {
                                // Status 600 hands the preferences editor to the session alert.
                                Utils.customSessionAlert(DODashboardActivity.this, editor);
                            } else {
                                Utils.customErrorAlert(DODashboardActivity.this, getString(R.string.app_name), centersDataBean.getStatusMessage(), DODashboardActivity.class);
                            }
                        } else {
                            // A null response or a null status code is treated as a failed network
                            // call.
                            ShowRetroAlert.show(DODashboardActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void statusmasterCount(int count) {

    }

    @Override
    public void subjectsmasterCount(int count) {

    }

    @Override
    public void subjectsCount(int count) {

    }

    /**
     * Called with the count from inserting the exam dates built in getCenterInfo. It rebuilds the
     * list from dateSubjectsEntityList, which getCenterInfo replaced with the new rows, and hides
     * the progress dialog only when the count is positive.
     */
    @Override
    public void dateSubjectsCount(int count) {
        if (count > 0) {
            DODashboardActivity.this.adapter = new ExamDatesAdapter(dateSubjectsEntityList, DODashboardActivity.this, DODashboardActivity.this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            customProgressDialog.hideProgress();
        }
    }


    /**
     * The last step of the master download chain. On success it clears GlobalDeclarations.fromMPIN
     * before showing the success alert, which passes this activity's class.
     */
    @Override
    public void blankbarcodesCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            Utils.customSuccessAlert(this, getString(R.string.app_name), getString(R.string.center_info_success), DODashboardActivity.class);
        } else {
            Utils.customErrorAlert(this, getString(R.string.app_name), "Blankbarcode data insertion failed");
        }
    }

    /**
     * Called with the center info insert count. When blank barcodes were received, they are
     * inserted next and blankbarcodesCount finishes the chain. Otherwise the success alert is
     * shown here.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            if (BlankBarcodesBeanList.size() > 0) {
                centerInfoRepository.insertBlankBarcodesData(this, BlankBarcodesBeanList);
            } else {
                Utils.customSuccessAlert(this, getString(R.string.app_name), getString(R.string.center_info_success), DODashboardActivity.class);
            }
        } else {
            Utils.customErrorAlert(this, getString(R.string.app_name), "Center info insertion failed");
        }
    }

    @Override
    public void blankScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesseentity) {

    }

    /**
     * On a positive count, fromMPIN is set to the MPIN as a string and the success alert passes
     * CSDashboard. Otherwise only a toast is shown.
     */
    @Override
    public void CSmasterCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "" + GlobalDeclarations.MPIN;
            Utils.customSuccessAlertCS(this, getString(R.string.app_name), getString(R.string.cs_info_success), CSDashboard.class);
        } else {
            Toast.makeText(this, "No CS Pending List inserted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absentiesEntity) {

    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void addedListCount(int count) {

    }

    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void barcodesCSCount(SubmitBarcodesBean submitBarcodesBean) {

    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {

    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {

    }

    @Override
    public void updatePendingDetails() {

    }

    /**
     * Turns loaded center info rows into fresh exam dates: every category flag is No, the local
     * status is No, the server status is copied, and the role and center code are filled in. It
     * stores those dates only when none are held yet; dateSubjectsCount then shows them.
     */
    @Override
    public void getCenterInfo(final List<CenterInfoEntity> centerInfoEntities) {
        try {
            // The progress dialog is hidden first on every path, including the empty-data dialog
            // below.
            if (customProgressDialog != null)
                customProgressDialog.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (centerInfoEntities != null && centerInfoEntities.size() > 0) {
            List<DateSubjectsEntity> subjectsEntities = new ArrayList<>();
            DateSubjectsEntity subject;
            for (int i = 0; i < centerInfoEntities.size(); i++) {
                // Rows with a null status or a status of "2" are skipped, and each remaining row
                // adds one date entry.
                if (centerInfoEntities.get(i).getStatus() != null && (!centerInfoEntities.get(i).getStatus().equalsIgnoreCase("2"))) {
                    subject = new DateSubjectsEntity();
                    subject.setDate(centerInfoEntities.get(i).getDate());
                    subject.setExamSession(centerInfoEntities.get(i).getExamSession());
                    subject.setNotOffered_completed_flag(GlobalDeclarations.No);
                    subject.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                    subject.setMalpractice_completed_flag(GlobalDeclarations.No);
                    subject.setAbsenties_completed_flag(GlobalDeclarations.No);
                    subject.setServer_status(centerInfoEntities.get(i).getStatus());
                    subject.setRoleId(roleId);
                    subject.setLocal_status(GlobalDeclarations.No);
                    subject.setCenterCode(centerCode);

                    // Editability uses the index in centerInfoEntities, not in the built list. If
                    // the statuses are [null, "1", "1"], row 0 is skipped and rows 1 and 2 both
                    // become locked, so no new date starts open.
                    if (i == 0) {
                        subject.setEditable(true);
                    } else {
                        subject.setEditable(false);
                    }
                    subjectsEntities.add(subject);
                }
            }
            // This is a new local repository that shadows the field. The insert reports its count
            // through the callback passed here.
            // The insert replaces the whole table, so it runs only when rows were built and no
            // dates are held yet: the held dates keep their progress and forwarded status.
            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(DODashboardActivity.this);
            boolean noDatesHeld = dateSubjectsEntityList == null || dateSubjectsEntityList.isEmpty();
            dateSubjectsEntityList = subjectsEntities;
            if (subjectsEntities.size() > 0 && noDatesHeld)
            dateSubjectRepository.insertDateSubjectColumn(DODashboardActivity.this, subjectsEntities);
        } else {
            // No center info is stored yet. A dialog that cannot be dismissed sends the user to
            // DownloadActivity to fetch the masters.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Please Download Category Masters Data");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(DODashboardActivity.this, DownloadActivity.class);
                    DODashboardActivity.this.startActivity(intent);
                }
            });
            builder.show();
        }
    }

    /**
     * The on-screen back button routes here too. After the default back handling,
     * DashboardMenuActivity is started with clear-top and clear-task flags so the user returns to
     * the menu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashboardMenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

}
