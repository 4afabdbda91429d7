/*
 * Builds a preview of one exam date's not-offered, absent, malpractice and blank-barcode records
 * for a center, shows their counts and a derived present count, and forwards them to the server
 * when the user confirms. onCreate reads session values from shared preferences, then observes
 * five local queries. Their callbacks fill the submit lists, serialize each category into a
 * comma-separated string and, once all five have reported, compute present = allotted −
 * (malpractice + absent + not offered). The forward button leads through a confirmation dialog to
 * SubmitWebcall, and getSubmitResponse reacts to the outcome by status code. The remaining
 * callbacks mark stored rows as submitted, rebuild local center tables from a master-data
 * response, or keep the added-candidate list that the absentee observer merges.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivitySubmitPreviewBinding;
import cgg.gov.in.tsbiecentersinfo.databinding.DialogPreviewSubmitBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.SubmitPreviewAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitPreviewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.ExamslistInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.Htno;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.PcList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SyncBarcodeDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the callback target for the four interfaces it implements: repositories and view models
 * that are handed this activity report back through the matching overrides below, several of which
 * have empty bodies.
 */
public class SubmitPreviewActivity extends TimeZoneActivity implements SubmitInterface, DateSubjectInterface, SyncCenterInfoInterface, AddedListInterface {
    private ActivitySubmitPreviewBinding binding;
    /**
     * Session values read once in onCreate; date comes from the stored exam-date JSON and is the
     * key for every local query on this screen.
     */
    private String name, examSession, centerCode, token, desg, roleId, Device_id, date;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private int year;
    /**
     * Raw lists delivered by the observers; they are replaced by the LiveData payloads, keep "NA"
     * rows, and are the lists dateSubjectsCount marks and writes back.
     */
    private List<AbsentiesEntity> absentiesList = new ArrayList<>();
    private List<NotOfferedEntity> notOfferingList = new ArrayList<>();
    private List<MallPracticeEntity> mallPracticeBeanList = new ArrayList<>();
    private List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    /**
     * Set the first time each category's observer fires, for any role; SubmitWebcall sends nothing
     * until all four are true.
     */
    private Boolean Abs = false, Mallpractice = false, Blankbarcode = false, NotOffered = false;
    private DateSubjectsEntity dateSubjectsEntity;
    private NotofferingRepository notofferingRepository;
    private BlankCodeRepository blankCodeRepository;
    private MalpracticeRepository mallpracticeRepository;
    private AbsRepository absRepository;
    /**
     * Payload strings appended by the observers, one "barcode_rollno_pc" entry per record joined
     * by commas, e.g. two records give "B1_R1_P1,B2_R2_P2". They are only ever appended to, so
     * their content depends on each observer running once.
     */
    private StringBuilder notofferdStr = new StringBuilder(), absString = new StringBuilder(), malStr = new StringBuilder();
    /**
     * Yes/No flags sent with the submission; a flag stays null if its observer never reaches a
     * branch that assigns it.
     */
    private String ipAddress, notOfferFlag, absentiesFlag, malpracticeFlag, blankBarcodeFlag;
    private CenterInfoRepository centerInfoRepository;
    private DateSubjectRepository dateSubjectRepository;
    private CentersViewmodel centersViewmodel;
    private CentersMasterResponse centersMasterResponse;
    /**
     * Blank barcodes parsed from the latest master response; recreated on every
     * getCenterInfoResponse and read by barcodesCount to decide what to insert next.
     */
    List<BlankBarcodesMasterEntity> BlankBarcodesBeanList;
    private List<AddedListEntity> addedListEntities;
    private AddedListRepository addedListRepository;
    private String CenterId;
    /**
     * Readiness flags for the count display. Each observer sets its own flag first and then
     * computes the present count only if the other four are already set, so the figure is produced
     * once all five sources have reported, whatever order they arrive in.
     */
    private boolean notOfferedLivedataFlag, blankLivedataFlag, totalCntFlag, malLivedataFlag, absLivedataFlag;
    StringBuilder blankStr = new StringBuilder();
    /**
     * Single-element lists built while merging blank barcodes with status "A" or "M" into the
     * absentee and malpractice lists.
     */
    private ArrayList<AbsentiesEntity> abslistnew;
    private ArrayList<MallPracticeEntity> malllistnew;
    private int finalresult = 0;
    /**
     * Latest allotted total from the count query; it is 0 until that observer fires, so any
     * earlier subtraction would clamp to 0.
     */
    int resallotedcnt = 0;
    private String string1, string2;

    private String BarcodeStatuseCode = "";
    /**
     * Lists that drive the counts, the detail sheets and the present figure: the non-"NA" rows of
     * each category, with blank barcodes of status "M" also added to malpractice and status "A"
     * also added to absentees.
     */
    private List<BlankBarcodeEntity> submitBlankList;
    private List<MallPracticeEntity> submitMalList;
    private List<AbsentiesEntity> submitAbsentiesList;
    private List<NotOfferedEntity> submitNotOfferList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_preview);
        // Repositories are created before the observers below, which query through them.
        notofferingRepository = new NotofferingRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        absRepository = new AbsRepository(getApplication());
        submitNotOfferList = new ArrayList<>();
        submitBlankList = new ArrayList<>();
        submitMalList = new ArrayList<>();
        submitAbsentiesList = new ArrayList<>();
        BlankBarcodesBeanList = new ArrayList<>();
        centerInfoRepository = new CenterInfoRepository(this);
        dateSubjectRepository = new DateSubjectRepository(this);
        // All readiness flags start false so no count is computed from partial data.
        notOfferedLivedataFlag = false;
        blankLivedataFlag = false;
        malLivedataFlag = false;
        absLivedataFlag = false;
        totalCntFlag = false;
        addedListRepository = new AddedListRepository(getApplication());
        // If any read or parse in this block throws, the remaining steps are skipped and only the
        // trace is printed, so fields assigned later here, such as date, centersViewmodel and
        // ipAddress, keep a null value.
        try {
            sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            examSession = sharedPreferences.getString(GlobalDeclarations.selectedExamSessionBean, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            CenterId = centerCode;
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            // ANDROID_ID is used as the device identifier in both the barcode submission and the
            // master-data request.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.d("examsession", examSession);

            String dateSubjectStr = sharedPreferences.getString(GlobalDeclarations.selectedExamDateBean, "");
            // The selected exam date is stored as JSON under selectedExamDateBean; its date string
            // becomes the filter for all queries below.
            dateSubjectsEntity = new Gson().fromJson(dateSubjectStr, DateSubjectsEntity.class);
            date = dateSubjectsEntity.getDate();
            centersViewmodel = ViewModelProviders.of(SubmitPreviewActivity.this, new CentersCustomViewModel(SubmitPreviewActivity.this)).get(CentersViewmodel.class);
            ipAddress = Utils.getLocalIpAddress();
        } catch (Exception e) {
            e.printStackTrace();

        }
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);

        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        binding.title.tvExamsessionval.setText(examSession);
        binding.header.headerTitle.setText("Preview");
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Requests the candidates added for this date; the result arrives through getAddedList.
        // The absentee observer merges them only if that result has already arrived when it fires;
        // otherwise addedListEntities is still null and they are left out.
        addedListRepository.getAddedList(this, date);


        // Allotted count for this date and center. Unlike the category observers this one never
        // removes itself, so a later change to the count reruns the present calculation once the
        // other four flags are set.
        centerInfoRepository.getAllAllotedDetails(date, centerCode).observe(SubmitPreviewActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer datescount) {
                totalCntFlag = true;
                try {
                    resallotedcnt = datescount;
                    binding.tvTotalallotedCnt.setText("" + datescount);
                    if (blankLivedataFlag && malLivedataFlag && notOfferedLivedataFlag && absLivedataFlag) {
                        // Sum of the three deductions; the parse round-trip yields the same int as
                        // size(). Example: 40 allotted, 2 malpractice, 3 absent and 1 not offered
                        // give 40 − 6 = 34; a negative result is displayed as 0.
                        int notofferlist = Integer.parseInt(String.valueOf(submitMalList.size())) + Integer.parseInt(String.valueOf(submitAbsentiesList.size())) + Integer.parseInt(String.valueOf(submitNotOfferList.size()));
                        finalresult = resallotedcnt - notofferlist;
                        Log.d("TAG4", finalresult + "");
                        if (finalresult < 0) {
                            binding.tvPresentCnt.setText("0");
                        } else {
                            binding.tvPresentCnt.setText("" + finalresult);
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

        // Not-offered records for the date. The observer detaches itself on first delivery, so the
        // list, the count and notofferdStr are built exactly once.
        LiveData<List<NotOfferedEntity>> notofferedbarcodedata = notofferingRepository.getAllData(date);
        notofferedbarcodedata.observe(SubmitPreviewActivity.this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                notofferedbarcodedata.removeObservers(SubmitPreviewActivity.this);
                notOfferedLivedataFlag = true;

                if (submitNotOfferList != null && submitNotOfferList.size() > 0) {
                    submitNotOfferList.clear();
                }

                notOfferingList = notOfferingBeanList;
                NotOffered = true;

                // Records are processed only for role "7"; for any other role the loaded marker is
                // still set but the flag, counts and payload string are left untouched.
                if (roleId.equalsIgnoreCase("7") && notOfferingList.size() > 0) {
                    if (notOfferingList != null && !notOfferingList.isEmpty() && notOfferingList.size() > 0) {
                        int count = 0;
                        String notofeedingflag;
                        // A list whose only row has barcode "NA" counts as no records and gives
                        // flag No; any other non-empty list gives Yes, and only its non-"NA" rows
                        // are counted and submitted. Example: rows "B1" and "B2" give count 2 and
                        // flag Yes.
                        if (notOfferingList.size() == 1 && notOfferingList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                            notofeedingflag = GlobalDeclarations.No;
                            notOfferFlag = notofeedingflag;
                        } else {
                            notofeedingflag = GlobalDeclarations.Yes;
                            notOfferFlag = notofeedingflag;
                            for (int i = 0; i < notOfferingList.size(); i++) {
                                if (!notOfferingList.get(i).getAbsbarcode().equalsIgnoreCase("NA")) {
                                    count++;
                                    submitNotOfferList.add(notOfferingList.get(i));
                                    // The row at index 0 is written without a leading comma and
                                    // every later row is prefixed with one.
                                    if (i == 0) {
                                        notofferdStr.append(notOfferingList.get(i).getAbsbarcode()).append("_").append(notOfferingList.get(i).getRollno()).append("_").append(notOfferingList.get(i).getPc());
                                    } else {
                                        notofferdStr.append("," + notOfferingList.get(i).getAbsbarcode()).append("_").append(notOfferingList.get(i).getRollno()).append("_").append(notOfferingList.get(i).getPc());
                                    }
                                }
                            }

                        }
                        binding.ivNotOfferCnt.setText(String.valueOf(count));
                        // Present count is refreshed here only when the other four sources have
                        // already reported.
                        if (blankLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                            int notofferlist = Integer.parseInt(String.valueOf(submitMalList.size())) + Integer.parseInt(String.valueOf(submitAbsentiesList.size())) + Integer.parseInt(String.valueOf(submitNotOfferList.size()));
                            finalresult = resallotedcnt - notofferlist;
                            Log.d("TAG4", finalresult + "");
                            if (finalresult < 0) {
                                binding.tvPresentCnt.setText("0");
                            } else {
                                binding.tvPresentCnt.setText("" + finalresult);
                            }
                        }


                    } else {
                        notOfferFlag = GlobalDeclarations.No;
                    }

                } else if (roleId.equalsIgnoreCase("7")) {
                    showPresentCount();
                }

            }
        });
        LiveData<List<AbsentiesEntity>> absbarcodedata = absRepository.getAllData(date);
        absbarcodedata.observe(SubmitPreviewActivity.this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(List<AbsentiesEntity> absBeanList) {
                // Detaches after the first delivery. absentiesList refers to the delivered list
                // itself, so the added-candidate rows appended below go into that same list
                // object.
                absbarcodedata.removeObservers(SubmitPreviewActivity.this);
                absLivedataFlag = true;
                absentiesList = absBeanList;

                // Candidates added separately are listed as absentees with placeholder barcode "x"
                if (addedListEntities != null && addedListEntities.size() > 0) {
                    for (int i = 0; i < addedListEntities.size(); i++) {
                        AbsentiesEntity absentiesEntity = new AbsentiesEntity();
                        absentiesEntity.setAbsbarcode("x");
                        absentiesEntity.setRollno(addedListEntities.get(i).getRollno());
                        absentiesEntity.setSubject(addedListEntities.get(i).getSubject_name());
                        absentiesEntity.setPc(addedListEntities.get(i).getPc());
                        absentiesList.add(absentiesEntity);
                    }
                }

                // The submit list is cleared only when both it and the new list are non-empty,
                // removing "A" rows the blank observer may already have merged before this
                // observer adds them again.
                if (submitAbsentiesList != null && submitAbsentiesList.size() > 0 && absentiesList.size() > 0) {
                    submitAbsentiesList.clear();
                }
                Abs = true;

                if (roleId.equalsIgnoreCase("7") && absentiesList.size() > 0) {
                    if (absBeanList != null && !absBeanList.isEmpty() && absBeanList.size() > 0) {
                        String absenties;
                        // Same single-"NA" rule as the other categories decides the Yes/No flag.
                        if (absBeanList.size() == 1 && absBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                            absenties = GlobalDeclarations.No;
                            absentiesFlag = absenties;
                        } else {
                            absenties = GlobalDeclarations.Yes;
                            absentiesFlag = absenties;
                            for (int i = 0; i < absBeanList.size(); i++) {
                                if (!absentiesList.get(i).getAbsbarcode().equalsIgnoreCase("NA")){
                                    submitAbsentiesList.add(absentiesList.get(i));
                                    // Here the comma is decided by the builder length, so the
                                    // first row actually appended has no leading comma even when
                                    // earlier rows were skipped as "NA".
                                    if (absString.length() == 0) {
                                        absString.append(absentiesList.get(i).getAbsbarcode()).append("_").append(absentiesList.get(i).getRollno()).append("_").append(absentiesList.get(i).getPc());
                                    } else {
                                        absString.append("," + absentiesList.get(i).getAbsbarcode()).append("_").append(absentiesList.get(i).getRollno()).append("_").append(absentiesList.get(i).getPc());
                                    }
                                }
                            }
                        }

                        // If blank barcodes have already loaded, rows with status "A" are added as
                        // absentees here; if they load later, the blank observer adds them
                        // instead. Each merged row carries barcode, hall-ticket number and subject
                        // but no PC.
                        for (int i = 0; i < blankBarcodeBeanList.size(); i++) {
                            if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0 && blankBarcodeBeanList.get(i).getBarcodeStatusCode().equalsIgnoreCase("A")) {
                                abslistnew = new ArrayList<>();
                                AbsentiesEntity absentiesEntity = new AbsentiesEntity();
                                absentiesEntity.setAbsbarcode(blankBarcodeBeanList.get(i).getBlankbarcode());
                                absentiesEntity.setRollno(blankBarcodeBeanList.get(i).getHno());
                                absentiesEntity.setSubject(blankBarcodeBeanList.get(i).getEntered_subject());
                                abslistnew.add(absentiesEntity);
                                submitAbsentiesList.addAll(abslistnew);
                            }
                        }
                        // The absent label waits for blank data because merged "A" rows change the
                        // figure.
                        if (blankLivedataFlag && absLivedataFlag) {
                            binding.ivAbsentCnt.setText("" + submitAbsentiesList.size());
                        }

                        if (blankLivedataFlag && malLivedataFlag && totalCntFlag && notOfferedLivedataFlag) {
                            int notofferlist = Integer.parseInt(String.valueOf(submitMalList.size())) + Integer.parseInt(String.valueOf(submitAbsentiesList.size())) + Integer.parseInt(String.valueOf(submitNotOfferList.size()));
                            finalresult = resallotedcnt - notofferlist;
                            Log.d("TAG4", finalresult + "");
                            if (finalresult < 0) {
                                binding.tvPresentCnt.setText("0");
                            } else {
                                binding.tvPresentCnt.setText("" + finalresult);
                            }
                        }
                    } else {
                        absentiesFlag = GlobalDeclarations.No;
                    }
                } else if (roleId.equalsIgnoreCase("7")) {
                    if (blankLivedataFlag) {
                        binding.ivAbsentCnt.setText("" + submitAbsentiesList.size());
                    }
                    showPresentCount();
                }
            }
        });
        LiveData<List<MallPracticeEntity>> malbarcodedata = mallpracticeRepository.getAllData(date);
        malbarcodedata.observe(SubmitPreviewActivity.this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(List<MallPracticeEntity> mallBeanList) {
                malbarcodedata.removeObservers(SubmitPreviewActivity.this);
                malLivedataFlag = true;

                // Cleared under the same condition as the absentee list, dropping "M" rows merged
                // earlier by the blank observer before they are re-added.
                if (submitMalList != null && submitMalList.size() > 0 && mallBeanList.size() > 0) {
                    submitMalList.clear();
                }

                mallPracticeBeanList = mallBeanList;
                Mallpractice = true;
                String mallpractice;
                if (roleId.equalsIgnoreCase("7")) {

                    // Non-empty list follows the single-"NA" rule; an empty list sets flag No
                    // here, whereas the not-offered and absentee observers leave their flag
                    // unassigned in that case.
                    if (mallPracticeBeanList.size() > 0) {
                        if (mallPracticeBeanList != null && !mallPracticeBeanList.isEmpty() && mallPracticeBeanList.size() > 0) {
                            if (mallPracticeBeanList.size() == 1 && mallPracticeBeanList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                                mallpractice = GlobalDeclarations.No;
                                malpracticeFlag = mallpractice;
                            } else {
                                mallpractice = GlobalDeclarations.Yes;
                                malpracticeFlag = mallpractice;
                                for (int i = 0; i < mallPracticeBeanList.size(); i++) {
                                    if (!mallPracticeBeanList.get(i).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                                        submitMalList.add(mallPracticeBeanList.get(i));
                                        if (i == 0) {
                                            malStr.append(mallPracticeBeanList.get(i).getMallpracticebarcode()).append("_").append(mallPracticeBeanList.get(i).getRollno()).append("_").append(mallPracticeBeanList.get(i).getPc());
                                        } else {
                                            malStr.append("," + mallPracticeBeanList.get(i).getMallpracticebarcode()).append("_").append(mallPracticeBeanList.get(i).getRollno()).append("_").append(mallPracticeBeanList.get(i).getPc());
                                        }
                                    }
                                }

                            }

                            // If blank barcodes have already loaded, rows with status "M" are
                            // merged as malpractice records with barcode, hall-ticket number and
                            // subject.
                            for (int i = 0; i < blankBarcodeBeanList.size(); i++) {
                                if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0 && blankBarcodeBeanList.get(i).getBarcodeStatusCode().equalsIgnoreCase("M")) {
                                    malllistnew = new ArrayList<>();
                                    MallPracticeEntity mallPracticeEntity = new MallPracticeEntity();
                                    mallPracticeEntity.setMallpracticebarcode(blankBarcodeBeanList.get(i).getBlankbarcode());
                                    mallPracticeEntity.setRollno(blankBarcodeBeanList.get(i).getHno());
                                    mallPracticeEntity.setSubject(blankBarcodeBeanList.get(i).getEntered_subject());
                                    malllistnew.add(mallPracticeEntity);
                                    submitMalList.addAll(malllistnew);
                                }
                            }
                            // The malpractice label waits for blank data because merged "M" rows
                            // change the figure.
                            if (blankLivedataFlag && malLivedataFlag) {
                                binding.ivMalpracticeCnt.setText("" + submitMalList.size());
                            }

                            if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int notofferlist = Integer.parseInt(String.valueOf(submitMalList.size())) + Integer.parseInt(String.valueOf(submitAbsentiesList.size())) + Integer.parseInt(String.valueOf(submitNotOfferList.size()));
                                finalresult = resallotedcnt - notofferlist;
                                Log.d("TAG4", finalresult + "");
                                if (finalresult < 0) {
                                    binding.tvPresentCnt.setText("0");
                                } else {
                                    binding.tvPresentCnt.setText("" + finalresult);
                                }
                            }

                        }

                    } else {
                        mallpractice = GlobalDeclarations.No;
                        malpracticeFlag = mallpractice;
                        if (blankLivedataFlag) {
                            binding.ivMalpracticeCnt.setText("" + submitMalList.size());
                        }
                        // Empty malpractice list: the label shows only merged blank rows, then the
                        // gated present count runs.
                        showPresentCount();
                    }

                }
            }
        });
        // Blank-barcode records for the date; this observer also detaches after the first
        // delivery.
        LiveData<List<BlankBarcodeEntity>> blankbarcodedata = blankCodeRepository.getAllData(date);
        blankbarcodedata.observe(SubmitPreviewActivity.this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeans) {
                blankbarcodedata.removeObservers(SubmitPreviewActivity.this);
                blankLivedataFlag = true;


                // Tests the list held before reassignment; on first delivery it is still the
                // initial empty list, so nothing is cleared.
                if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0) {
                    submitBlankList.clear();
                }

                blankBarcodeBeanList = blankBarcodeBeans;

                Blankbarcode = true;

                if (roleId.equalsIgnoreCase("7")) {

                    if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0) {
                        String blanbarcode_data;
                        int count = 0;
                        // A single row with barcode "NA" means no blank barcodes and flag No;
                        // otherwise flag Yes and only non-"NA" rows are listed, counted and
                        // serialized.
                        if (blankBarcodeBeanList.size() == 1 && blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")) {
                            blanbarcode_data = GlobalDeclarations.No;
                            blankBarcodeFlag = blanbarcode_data;
                        } else {
                            blanbarcode_data = GlobalDeclarations.Yes;
                            blankBarcodeFlag = blanbarcode_data;
                            for (int i = 0; i < blankBarcodeBeanList.size(); i++) {


                                if (!blankBarcodeBeanList.get(i).getBlankbarcode().equalsIgnoreCase("NA")){
                                    submitBlankList.add(blankBarcodeBeanList.get(i));
                                    count++;
                                    if (i == 0) {
                                        // Blank rows are serialized with six underscore-separated
                                        // fields in this order: barcode, hall-ticket number, PC,
                                        // status code, usage type id and remarks.
                                        blankStr.append(blankBarcodeBeanList.get(i).getBlankbarcode()).append("_").append(blankBarcodeBeanList.get(i).getHno()).append("_").append(blankBarcodeBeanList.get(i).getPc()).append("_").append(blankBarcodeBeanList.get(i).getBarcodeStatusCode()).append("_").append(blankBarcodeBeanList.get(i).getUsageTypeId()).append("_").append(blankBarcodeBeanList.get(i).getOthremarks());
                                    } else {
                                        blankStr.append("," + blankBarcodeBeanList.get(i).getBlankbarcode()).append("_").append(blankBarcodeBeanList.get(i).getHno()).append("_").append(blankBarcodeBeanList.get(i).getPc()).append("_").append(blankBarcodeBeanList.get(i).getBarcodeStatusCode()).append("_").append(blankBarcodeBeanList.get(i).getUsageTypeId()).append("_").append(blankBarcodeBeanList.get(i).getOthremarks());
                                    }
                                }






                                // Status is checked for every row, "NA" barcodes included. A row
                                // with status "M" or "A" is counted both as a blank barcode and in
                                // the malpractice or absent list, so one record can raise two
                                // figures.
                                if (blankBarcodeBeanList.get(i).getBarcodeStatusCode().equalsIgnoreCase("M")) {
                                    malllistnew = new ArrayList<>();
                                    MallPracticeEntity mallPracticeEntity = new MallPracticeEntity();
                                    mallPracticeEntity.setMallpracticebarcode(blankBarcodeBeanList.get(i).getBlankbarcode());
                                    mallPracticeEntity.setRollno(blankBarcodeBeanList.get(i).getHno());
                                    mallPracticeEntity.setSubject(blankBarcodeBeanList.get(i).getEntered_subject());
                                    malllistnew.add(mallPracticeEntity);
                                    submitMalList.addAll(malllistnew);
                                }
                                if (blankBarcodeBeanList.get(i).getBarcodeStatusCode().equalsIgnoreCase("A")) {
                                    abslistnew = new ArrayList<>();
                                    AbsentiesEntity absentiesEntity = new AbsentiesEntity();
                                    absentiesEntity.setAbsbarcode(blankBarcodeBeanList.get(i).getBlankbarcode());
                                    absentiesEntity.setRollno(blankBarcodeBeanList.get(i).getHno());
                                    absentiesEntity.setSubject(blankBarcodeBeanList.get(i).getEntered_subject());
                                    abslistnew.add(absentiesEntity);
                                    submitAbsentiesList.addAll(abslistnew);
                                }
                            }


                        }
                        // Shows only the non-"NA" rows added to submitBlankList.
                        binding.ivBlankCnt.setText(String.valueOf(count));


                        // The malpractice and absent labels are refreshed here only if their
                        // observers already ran; otherwise those observers show them after
                        // merging.
                        if (malLivedataFlag && blankLivedataFlag) {
                            binding.ivMalpracticeCnt.setText("" + submitMalList.size());
                        }
                        if (absLivedataFlag && blankLivedataFlag) {
                            binding.ivAbsentCnt.setText("" + submitAbsentiesList.size());
                        }
                        Log.d("TAG1", "" + submitMalList.size());
                        Log.d("TAG2", "" + submitAbsentiesList.size());
                        Log.d("TAG3", "" + submitNotOfferList.size());

                        // Present count is refreshed here only when the other four sources have
                        // already reported.
                        if (totalCntFlag && notOfferedLivedataFlag && malLivedataFlag && absLivedataFlag) {
                            int notofferlist = Integer.parseInt(String.valueOf(submitMalList.size())) + Integer.parseInt(String.valueOf(submitAbsentiesList.size())) + Integer.parseInt(String.valueOf(submitNotOfferList.size()));
                            finalresult = resallotedcnt - notofferlist;
                            Log.d("TAG4", finalresult + "");
                            if (finalresult < 0) {
                                binding.tvPresentCnt.setText("0");
                            } else {
                                binding.tvPresentCnt.setText("" + finalresult);
                            }
                        }


                    } else {
                        // Empty blank list: flag No, the other labels are refreshed if their data
                        // is in, and the gated present count runs.
                        String blankbarcode;
                        blankbarcode = GlobalDeclarations.No;
                        blankBarcodeFlag = blankbarcode;
                        if (malLivedataFlag) {
                            binding.ivMalpracticeCnt.setText("" + submitMalList.size());
                        }
                        if (absLivedataFlag) {
                            binding.ivAbsentCnt.setText("" + submitAbsentiesList.size());
                        }
                        showPresentCount();
                    }

                }
            }
        });
        // Forward button: confirmation dialog whose OK triggers the submission.
        binding.btnForwardCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final Dialog dialog = new Dialog(SubmitPreviewActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is built and shown only when its window and attributes exist; if
                    // not, tapping the button does nothing.
                    if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        // The attributes object returned by the window is changed in place, so
                        // setting the animation here applies to this dialog.
                        lp.windowAnimations = R.style.exitdialog_animation1;

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.custom_alert_info);
                        // Not cancelable, so only Cancel or OK closes it.
                        dialog.setCancelable(false);

                        TextView version_tv = dialog.findViewById(R.id.version_tv);
                        version_tv.setText("Version: " + Utils.getVersionName(SubmitPreviewActivity.this));

                        ((TextView) dialog.findViewById(R.id.dialog_title))
                                .setText(getString(R.string.app_name));
                        ((TextView) dialog.findViewById(R.id.dialog_message))
                                .setText("Do you want to forward data to CS?");

                        Button btn_no = (Button) dialog.findViewById(R.id.btn_No);
                        btn_no.setText("Cancel");
                        btn_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });

                        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
                        btn_yes.setText("Ok");
                        // OK closes the dialog before calling SubmitWebcall. That call sends
                        // nothing if a category has not loaded or every raw list is empty, in
                        // which case nothing visible happens.
                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Log.d("abs", absString.toString());
                                Log.d("abs1", malStr.toString());
                                Log.d("abs2", notofferdStr.toString());
                                Log.d("abs3", blankStr.toString());
                                SubmitWebcall();
                            }
                        });
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }


            }
        });

        // Opens a sheet listing the not-offered records to be submitted, mapped to barcode,
        // hall-ticket number and subject; an empty list shows "No records found" instead.
        binding.llNotOffering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (submitNotOfferList != null && submitNotOfferList.size() > 0) {
                    List<SubmitPreviewModel> list = new ArrayList<>();
                    for (int i = 0; i < submitNotOfferList.size(); i++) {
                        SubmitPreviewModel allotedcodeBeans = new SubmitPreviewModel();
                        allotedcodeBeans.setBarcode(submitNotOfferList.get(i).getAbsbarcode());
                        allotedcodeBeans.setHtno(submitNotOfferList.get(i).getRollno());
                        allotedcodeBeans.setSubject(submitNotOfferList.get(i).getSubject());
                        list.add(allotedcodeBeans);
                    }

                    openDialog(list, getString(R.string.notoffering));

                } else {
                    Utils.customAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "No records found");
                }
            }
        });


        // Blank-barcode sheet; unlike the other sheets each row also carries the barcode status
        // text.
        binding.llBlankBarCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitBlankList != null && submitBlankList.size() > 0) {
                    List<SubmitPreviewModel> openmallpracticecodesentityArrayList = new ArrayList<>();
                    for (int i = 0; i < submitBlankList.size(); i++) {
                        SubmitPreviewModel mallpracticecodesentity = new SubmitPreviewModel();
                        mallpracticecodesentity.setBarcode(submitBlankList.get(i).getBlankbarcode());
                        mallpracticecodesentity.setHtno(submitBlankList.get(i).getHno());
                        mallpracticecodesentity.setSubject(submitBlankList.get(i).getEntered_subject());
                        mallpracticecodesentity.setStatus(submitBlankList.get(i).getBarcodeStatus());
                        openmallpracticecodesentityArrayList.add(mallpracticecodesentity);
                    }

                    openDialog(openmallpracticecodesentityArrayList, getString(R.string.blankcodes));

                } else {
                    Utils.customAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "No records found");
                }
            }
        });

        // Malpractice sheet, including blank barcodes merged with status "M".
        binding.llMalparactice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitMalList != null && submitMalList.size() > 0) {
                    List<SubmitPreviewModel> openmallpracticecodesentityArrayList = new ArrayList<>();
                    for (int i = 0; i < submitMalList.size(); i++) {
                        SubmitPreviewModel mallpracticecodesentity = new SubmitPreviewModel();
                        mallpracticecodesentity.setBarcode(submitMalList.get(i).getMallpracticebarcode());
                        mallpracticecodesentity.setHtno(submitMalList.get(i).getRollno());
                        mallpracticecodesentity.setSubject(submitMalList.get(i).getSubject());
                        openmallpracticecodesentityArrayList.add(mallpracticecodesentity);
                    }

                    openDialog(openmallpracticecodesentityArrayList, getString(R.string.mallpractices));

                } else {
                    Utils.customAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "No records found");
                }
            }
        });


        // Absentee sheet, including added candidates and blank barcodes merged with status "A".
        binding.llAbsenties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitAbsentiesList != null && submitAbsentiesList.size() > 0) {
                    List<SubmitPreviewModel> openmallpracticecodesentityArrayList = new ArrayList<>();
                    for (int i = 0; i < submitAbsentiesList.size(); i++) {
                        SubmitPreviewModel mallpracticecodesentity = new SubmitPreviewModel();
                        mallpracticecodesentity.setBarcode(submitAbsentiesList.get(i).getAbsbarcode());
                        mallpracticecodesentity.setHtno(submitAbsentiesList.get(i).getRollno());
                        mallpracticecodesentity.setSubject(submitAbsentiesList.get(i).getSubject());
                        openmallpracticecodesentityArrayList.add(mallpracticecodesentity);
                    }

                    openDialog(openmallpracticecodesentityArrayList, getString(R.string.absenties));

                } else {
                    Utils.customAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "No records found");
                }
            }
        });

    }

    /**
     * Shows a bottom sheet with a title, a list and a close icon. It is shown before its content
     * is filled; for a null or empty list no adapter is attached, so only the title and close icon
     * appear.
     */
    public void openDialog(List<SubmitPreviewModel> previewModelList, String title) {
        DialogPreviewSubmitBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(SubmitPreviewActivity.this), R.layout.dialog_preview_submit, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(SubmitPreviewActivity.this);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        if (previewModelList != null && previewModelList.size() > 0) {
            SubmitPreviewAdapter adapter = new SubmitPreviewAdapter(SubmitPreviewActivity.this, previewModelList, title);
            dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(SubmitPreviewActivity.this));
            dialogBinding.recyclerView.setAdapter(adapter);
        }
        dialogBinding.title.setText(title);
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Same gated formula as the observers, used by the empty-list branches: nothing happens until
     * all five flags are set, and a negative result is shown as 0.
     */
    private void showPresentCount() {
        if (blankLivedataFlag && malLivedataFlag && totalCntFlag && notOfferedLivedataFlag && absLivedataFlag) {
            finalresult = resallotedcnt - (submitMalList.size() + submitAbsentiesList.size() + submitNotOfferList.size());
            binding.tvPresentCnt.setText(finalresult < 0 ? "0" : "" + finalresult);
        }
    }

    /**
     * Sends only when all four categories have loaded and at least one raw list is non-empty. The
     * raw lists include "NA" rows and added-candidate rows, so a single "NA" row is enough to
     * pass.
     */
    private void SubmitWebcall() {
        if (NotOffered == true && Abs == true && Mallpractice == true && Blankbarcode == true) {
            if (notOfferingList.size() > 0 || absentiesList.size() > 0 || mallPracticeBeanList.size() > 0 || blankBarcodeBeanList.size() > 0) {
                try {
                    // Online: posts the four flags, the four payload strings, session values,
                    // date, IP address and exam session. Offline: an alert sends the user to the
                    // dashboard instead.
                    if (CheckInternet.isOnline(this)) {
                        new SyncBarcodeDataViewmodel(this).getSubmitBarcodes(name, token, centerCode, Device_id, notOfferFlag, absentiesFlag, malpracticeFlag, blankBarcodeFlag, absString.toString(), malStr.toString(), blankStr.toString(), notofferdStr.toString(), date, ipAddress, examSession);
                    } else
                        Utils.customAlert(this, getString(R.string.app_name), "No internet, Forward to CS when network is available", DashboardMenuActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back opens the dashboard and finishes this activity instead of returning to the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardMenuActivity.class));
        finish();
    }

    /**
     * Last successful submission response, stored when status 200 arrives.
     */
    private SubmitBarcodesBean submitBarcodesBean;

    /**
     * Outcome by status code: "200" stores the response and shows a success alert that receives
     * this activity; "201" shows the server's message; "600" shows the session alert with the
     * preference editor; any other code gives "Something went wrong".
     */
    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {
        if (submitBarcodesBean != null && submitBarcodesBean.getStatus_code() != null) {
            if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("200")) {
                this.submitBarcodesBean = submitBarcodesBean;

                Utils.customSuccessSyncAlert(this, getString(R.string.app_name), submitBarcodesBean.getStatus_Message(), this);
            } else {
                if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("201")) {
                    Utils.customErrorAlert(this, getString(R.string.app_name), submitBarcodesBean.getStatus_Message());
                } else {
                    if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(this, editor);
                    } else
                        Utils.customErrorAlert(this, getString(R.string.app_name), "Something went wrong");
                }
            }
        } else {
            // A null response or null status code shows a non-cancelable server-error dialog whose
            // OK only dismisses it.
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(SubmitPreviewActivity.this).setCancelable(false)
                        .setMessage(getResources().getString(R.string.server_error))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                return;
                            }
                        }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Ignores its count. Sets status Yes on every row of the four raw lists, including "NA" rows
     * and the added-candidate rows appended to absentiesList, writes each list back through
     * insertAllRecords, then shows a success alert that leads to DODashboardActivity.
     */
    @Override
    public void dateSubjectsCount(int count) {

        for (int i = 0; i < notOfferingList.size(); i++) {
            notOfferingList.get(i).setStatus(GlobalDeclarations.Yes);
        }

        notofferingRepository.insertAllRecords(notOfferingList);

        for (int i = 0; i < blankBarcodeBeanList.size(); i++) {
            blankBarcodeBeanList.get(i).setStatus(GlobalDeclarations.Yes);
        }

        blankCodeRepository.insertAllRecords(blankBarcodeBeanList);


        for (int i = 0; i < mallPracticeBeanList.size(); i++) {
            mallPracticeBeanList.get(i).setStatus(GlobalDeclarations.Yes);
        }

        mallpracticeRepository.insertAllRecords(mallPracticeBeanList);

        for (int i = 0; i < absentiesList.size(); i++) {
            absentiesList.get(i).setStatus(GlobalDeclarations.Yes);
        }

        absRepository.insertAllRecords(absentiesList);

        Utils.customSuccessAlert(SubmitPreviewActivity.this, getString(R.string.app_name), getString(R.string.center_info_update), DODashboardActivity.class);
    }

    /**
     * Clears the local date-subject table before requesting fresh master data for this center,
     * role, device and token; any exception is only printed.
     */
    @Override
    public void updateMastersData() {
        try {
            dateSubjectRepository.deleteAllRecord();
            centersViewmodel.getCentersMasterData(centerCode, roleId, Device_id, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A count of 0 or less shows "Center info insertion failed". Otherwise, if the last master
     * response had blank barcodes, they are inserted next; if not, the date-subject rows are built
     * and inserted directly.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            if (BlankBarcodesBeanList != null && BlankBarcodesBeanList.size() > 0) {
                centerInfoRepository.insertBlankBarcodesData(SubmitPreviewActivity.this, BlankBarcodesBeanList);
            } else {
                List<DateSubjectsEntity> dateSubjectsEntities = new ArrayList<>();
                // One date-subject row per exam whose status is non-null and not "2", with all
                // completion flags and local status No. Editable follows position 0 in the server
                // list, not the first row kept: if exam 0 has status "2", no inserted row is
                // editable.
                for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                    if (centersMasterResponse.getExamslist().get(i).getStatus() != null && !centersMasterResponse.getExamslist().get(i).getStatus().equalsIgnoreCase("2")) {
                        DateSubjectsEntity dateSubjectsEntity = new DateSubjectsEntity();
                        dateSubjectsEntity.setDate(centersMasterResponse.getExamslist().get(i).getDate());
                        dateSubjectsEntity.setExamSession(centersMasterResponse.getExamslist().get(i).getExamSession());
                        dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.No);
                        dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                        dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                        dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                        dateSubjectsEntity.setServer_status(centersMasterResponse.getExamslist().get(i).getStatus());
                        dateSubjectsEntity.setLocal_status(GlobalDeclarations.No);
                        dateSubjectsEntity.setRoleId(roleId);
                        dateSubjectsEntity.setCenterCode(CenterId);

                        if (i == 0) {
                            dateSubjectsEntity.setEditable(true);
                        } else {
                            dateSubjectsEntity.setEditable(false);
                        }
                        dateSubjectsEntities.add(dateSubjectsEntity);
                    }
                }
                dateSubjectRepository.insertDateSubjectColumn(SubmitPreviewActivity.this, dateSubjectsEntities);
            }
        } else {
            Utils.customErrorAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "Center info insertion failed");
        }
    }

    /**
     * A count of 0 or less shows "Blankbarcode data insertion failed". Otherwise it clears
     * fromMPIN and builds the same date-subject rows as barcodesCount, using centerCode, which
     * onCreate also copies into CenterId.
     */
    @Override
    public void blankbarcodesCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            List<DateSubjectsEntity> dateSubjectsEntities = new ArrayList<>();
            for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                if (centersMasterResponse.getExamslist().get(i).getStatus() != null && !centersMasterResponse.getExamslist().get(i).getStatus().equalsIgnoreCase("2")) {
                    DateSubjectsEntity dateSubjectsEntity = new DateSubjectsEntity();
                    dateSubjectsEntity.setDate(centersMasterResponse.getExamslist().get(i).getDate());
                    dateSubjectsEntity.setExamSession(centersMasterResponse.getExamslist().get(i).getExamSession());
                    dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.No);
                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                    dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                    dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                    dateSubjectsEntity.setServer_status(centersMasterResponse.getExamslist().get(i).getStatus());
                    dateSubjectsEntity.setLocal_status(GlobalDeclarations.No);
                    dateSubjectsEntity.setRoleId(roleId);
                    dateSubjectsEntity.setCenterCode(centerCode);

                    if (i == 0) {
                        dateSubjectsEntity.setEditable(true);
                    } else {
                        dateSubjectsEntity.setEditable(false);
                    }
                    dateSubjectsEntities.add(dateSubjectsEntity);
                }
            }

            // A new repository instance for this date-subject insert; the field created in
            // onCreate is not used here.
            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(SubmitPreviewActivity.this);
            dateSubjectRepository.insertDateSubjectColumn(SubmitPreviewActivity.this, dateSubjectsEntities);

        } else {
            Utils.customErrorAlert(SubmitPreviewActivity.this, getString(R.string.app_name), "Blankbarcode data insertion failed");

        }
    }

    /**
     * Turns a master-data response into local rows. With status "200" it parses blank barcodes and
     * flattens exams, PCs and hall tickets into center-info rows for insertion; other statuses
     * show alerts; a null response or code shows the server error.
     */
    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {
        try {
            if (centersMasterResponse != null && centersMasterResponse.getStatusCode() != null) {
                // The response is kept because barcodesCount and blankbarcodesCount later read its
                // exam list.
                this.centersMasterResponse = centersMasterResponse;

                // Reset on every response, so a response without blank barcodes leaves the list
                // empty and barcodesCount takes its date-subject branch.
                BlankBarcodesBeanList = new ArrayList<>();


                if (centersMasterResponse.getStatusCode().equalsIgnoreCase("200")) {
                    if (centersMasterResponse.getBlankbarcodes() != null && centersMasterResponse.getBlankbarcodes().size() > 0) {
                        for (int i = 0; i < centersMasterResponse.getBlankbarcodes().size(); i++) {
                            BlankBarcodesMasterEntity blankBarcodesBean = new BlankBarcodesMasterEntity();
                            blankBarcodesBean.setBlankBarcode(centersMasterResponse.getBlankbarcodes().get(i));
                            blankBarcodesBean.setCentre_code(centersMasterResponse.getCenterId());
                            BlankBarcodesBeanList.add(blankBarcodesBean);

                        }
                    }
                    if (centersMasterResponse.getExamslist() != null && centersMasterResponse.getExamslist().size() > 0) {
                        List<CenterInfoEntity> centerInfoEntities = new ArrayList<>();
                        Log.d("list===", BlankBarcodesBeanList.size() + "");

                        // One CenterInfoEntity per hall ticket, taking PC and subject from its PC
                        // entry and date and session from its exam. Example: 2 exams with 3 PCs of
                        // 10 hall tickets each give 60 rows. Null or empty lists at any level add
                        // nothing.
                        for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {

                            ExamslistInfo examslistInfo = centersMasterResponse.getExamslist().get(i);
                            if (examslistInfo.getPcList() != null && examslistInfo.getPcList().size() > 0) {


                                for (int j = 0; j < examslistInfo.getPcList().size(); j++) {
                                    PcList pcList = examslistInfo.getPcList().get(j);

                                    if (pcList.getHtnos() != null && pcList.getHtnos().size() > 0) {
                                        for (int k = 0; k < pcList.getHtnos().size(); k++) {
                                            Htno htNoBean = pcList.getHtnos().get(k);
                                            CenterInfoEntity centerInfoEntity = new CenterInfoEntity();
                                            centerInfoEntity.setBarcode(htNoBean.getBarcode());
                                            centerInfoEntity.setCname(htNoBean.getCname());
                                            centerInfoEntity.setCourse(htNoBean.getCourse_code());
                                            centerInfoEntity.setStream(htNoBean.getStrean());
                                            centerInfoEntity.setRollno(htNoBean.getRollno());
                                            centerInfoEntity.setPc(pcList.getPc());
                                            centerInfoEntity.setSubject(pcList.getPcName());
                                            centerInfoEntity.setCentre_code(centersMasterResponse.getCenterId());
                                            centerInfoEntity.setDate(examslistInfo.getDate());
                                            centerInfoEntity.setExamSession(examslistInfo.getExamSession());

                                            centerInfoEntities.add(centerInfoEntity);
                                        }
                                    }
                                }
                            }
                        }


                        // Inserted only when at least one row was built; with none, nothing
                        // further happens in this method.
                        if (centerInfoEntities.size() > 0) {
                            centerInfoRepository.insertBarcodesData(SubmitPreviewActivity.this, centerInfoEntities);
                        }

                    }

                } else {
                    // "201" shows the server message and leads to the dashboard, "600" shows the
                    // session alert with the preference editor, and any other code shows the
                    // server's message.
                    if (centersMasterResponse.getStatusCode().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(this, getString(R.string.app_name), centersMasterResponse.getStatusMessage(), DashboardMenuActivity.class);
                    } else {
                        if (centersMasterResponse.getStatusCode().equalsIgnoreCase("600")) {
                            Utils.customSessionAlert(this, editor);
                        } else
                            Utils.customErrorAlert(this, getString(R.string.app_name), centersMasterResponse.getStatusMessage());
                    }
                }
            } else {
                Utils.customErrorAlert(this, getString(R.string.app_name), getString(R.string.server_error));
            }
        } catch (Exception e) {
            // Any exception during parsing is printed and shown to the user as its text.
            e.printStackTrace();
            Utils.customErrorAlert(SubmitPreviewActivity.this, getString(R.string.app_name), e.toString() + "");
        }
    }

    /**
     * Keeps the added candidates for the absentee observer, which turns each into an absentee row
     * if this arrives before that observer fires.
     */
    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
       this.addedListEntities =addedListEntities;
    }

    /**
     * These interface callbacks have empty bodies, so such results are ignored on this screen.
     */
    @Override
    public void addedListCount(int count) {

    }

    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntities) {
    }

    @Override
    public void getCenterInfo(List<CenterInfoEntity> centerInfoEntities) {
    }

    @Override
    public void statusmasterCount(int count) {
    }

    @Override
    public void subjectsCount(int count) {

    }

    @Override
    public void subjectsmasterCount(int count) {

    }


}
