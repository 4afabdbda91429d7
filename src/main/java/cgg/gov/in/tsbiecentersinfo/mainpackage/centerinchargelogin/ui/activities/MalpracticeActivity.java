/*
 * Lets a centre in-charge record malpractice cases for the selected exam date, either by answering
 * that there were none or by scanning barcodes into a list. Rows come from the malpractice
 * repository and are merged with blank-barcode entries, then shown through MallpracticeAdapter. A
 * scan is checked step by step: each callback here starts the next lookup (centre info or blank
 * barcode, then malpractice, absentees and not-offered tables) until checkNotOfferingResult
 * inserts a row or updates a blank barcode. A placeholder row whose barcode is "NA" stands for a
 * "no malpractice" answer, and only the first row is checked for it. Fields such as mallFlag, htno
 * and blankBarcodeBean carry state between these asynchronous callbacks.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentMallpracticesBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.MallpracticeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.InsertEmptyRecordInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncBlankBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncMallpracticesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncNotOfferingInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MalpracticeActivity extends TimeZoneActivity implements DeleteInterface, SyncAbsentiesInterface,
        SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface,
        SyncNotOfferingInterface {

    /**
     * Request code that ties the scanner's result back to onActivityResult; both places that
     * launch ScanMallpracticeBarcodeActivity use it.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    FragmentMallpracticesBinding binding;
    /**
     * mallFlag holds the barcode string from the last scan or manual entry, and every step of the
     * scan check reads it; several steps stop when it is empty. date is the exam date taken from
     * the saved date bean in onCreate and keys every repository query on this screen.
     */
    private String name, date = "", CenterId = "", mallFlag, buildVariant;

    /**
     * Rows currently shown: the malpractice table rows for the date plus one entry built from each
     * blank barcode. Each LiveData emission replaces it with the list it delivers, so it is not
     * always the ArrayList created here.
     */
    private List<MallPracticeEntity> mallPracticeBeanArrayList = new ArrayList<>();
    /**
     * Centre-info records for the date, filled by the hall-ticket observer in onCreate; the manual
     * entry dialog builds its suggestions from it and maps a typed roll number back to a barcode
     * through it.
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();

    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private Gson gson;
    private MallpracticeAdapter daywiseadapter;
    /**
     * Counts consecutive scans that came back with an empty barcode; a usable scan resets it to 0,
     * and the third failure opens the manual entry dialog.
     */
    private int failedCnt = 0;
    /**
     * Blank barcodes delivered to getBlankMalDetails; every reload converts each one into a
     * MallPracticeEntity and appends it to the shown rows, so they appear next to the malpractice
     * table rows.
     */
    public List<BlankBarcodeEntity> blankBarcodeMallBeanList = new ArrayList<>();
    private String examSession = "";
    private DateSubjectsEntity dateSubjectsEntity;
    private int year;

    private AutoCompleteTextView ac_barcode;
    /**
     * Roll numbers offered as suggestions in the manual entry dialog, taken from barcodesList and
     * then trimmed of numbers already recorded in other tables.
     */
    private List<String> HtList;
    private AbsRepository absRepository;
    private BlankCodeRepository blankCodeRepository;
    private MalpracticeRepository mallpracticeRepository;
    private NotofferingRepository notofferingRepository;
    /**
     * Blank barcode record kept by the last scanBlankcodeCount call that received one;
     * checkNotOfferingResult falls back to it when htno is null.
     */
    private BlankBarcodeEntity blankBarcodeBean;
    /**
     * Centre-info record from the last malScanCount call, or null when the scanned value matched
     * none; checkNotOfferingResult tests it before blankBarcodeBean, so it decides which branch
     * handles a scan.
     */
    CenterInfoEntity htno;

    /**
     * Reads the selected exam date bean and the header values from the private "TSBIE"
     * preferences, then starts the blank-barcode load, the first malpractice load and the
     * hall-ticket observer, and wires the back, Next, radio and scan controls. The date parsed
     * here is the key for every later query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MalpracticeActivity.this, R.layout.fragment_mallpractices);
        absRepository = new AbsRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
        barcodesList = new ArrayList<>();
        // The date bean is stored as JSON under selectedExamDateBean and parsed with Gson; other
        // methods write the updated bean back under the same key.
        String jsonData = prefs.getString(GlobalDeclarations.selectedExamDateBean, "");
        dateSubjectsEntity = gson.fromJson(jsonData, DateSubjectsEntity.class);
        date = dateSubjectsEntity.getDate();

        CenterId = prefs.getString(GlobalDeclarations.CenterCode, "");
        name = prefs.getString(GlobalDeclarations.Name, "");
        HtList = new ArrayList<>();
        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        binding.header.headerTitle.setText(getString(R.string.mallpractices));
        binding.header.versionTv.setVisibility(View.VISIBLE);
        buildVariant = BuildConfig.BUILD_TYPE;
        // Release builds show only the version name; any other build type shows its type name in
        // front of it.
        if (buildVariant.equalsIgnoreCase("release")) {
            binding.header.versionTv.setText(Utils.getVersionName(MalpracticeActivity.this));
        } else {
            binding.header.versionTv.setText(buildVariant + " " + Utils.getVersionName(MalpracticeActivity.this));
        }
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        examSession = prefs.getString(GlobalDeclarations.selectedExamSessionBean, "");
        binding.title.tvExamsessionval.setText(examSession);

        // Starts loading blank barcodes for the date with this activity as receiver;
        // getBlankMalDetails is the method here that takes such a list and merges it into the
        // shown rows.
        blankCodeRepository.getAllMalData(MalpracticeActivity.this, date);

        // One-shot read: the observer removes itself after the first emission, so later database
        // changes do not redraw the list; other methods repeat this pattern whenever they need
        // fresh rows.
        LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
        mallPracticeLivData.observe(this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {

                mallPracticeBeanArrayList = mallPracticeBeanList;

                // Appends a malpractice-shaped copy of each blank barcode entry; if
                // getBlankMalDetails has not run yet the list is empty and only table rows are
                // shown.
                for (int i = 0; i < blankBarcodeMallBeanList.size(); i++) {
                    MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                    malpracticeBean.setMallpracticebarcode(blankBarcodeMallBeanList.get(i).getBlankbarcode());
                    malpracticeBean.setPc(blankBarcodeMallBeanList.get(i).getPc());
                    malpracticeBean.setCentre_code(blankBarcodeMallBeanList.get(i).getCentre_code());
                    malpracticeBean.setDate(blankBarcodeMallBeanList.get(i).getDate());
                    malpracticeBean.setId(blankBarcodeMallBeanList.get(i).getId());
                    malpracticeBean.setRollno(blankBarcodeMallBeanList.get(i).getHno());
                    malpracticeBean.setStatus(blankBarcodeMallBeanList.get(i).getStatus());
                    malpracticeBean.setSubject(blankBarcodeMallBeanList.get(i).getEntered_subject());
                    malpracticeBean.setMappedSubject(blankBarcodeMallBeanList.get(i).getMappedSubject());
                    mallPracticeBeanArrayList.add(malpracticeBean);
                }

                mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                MalpracteseAdapter(mallPracticeBeanArrayList);
            }
        });


        // This observer stays attached, so barcodesList follows the hall-ticket data for the date;
        // a null or empty emission leaves both barcodesList and the global copy as they were.
        LiveData<List<CenterInfoEntity>> hallTicketsLivData = blankCodeRepository.getHallTicketsData(date);
        hallTicketsLivData.observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    barcodesList.clear();
                    barcodesList.addAll(htnobean);
                    GlobalDeclarations.HallticketsList = htnobean;
                }
            }
        });

        // Next requires an explicit Yes or No choice, then reloads the rows so the decision uses
        // current data rather than the cached list.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.rbMalyes.isChecked() && !binding.rbMalrno.isChecked()) {
                    Toast.makeText(MalpracticeActivity.this, "Please check whether malpractices present", Toast.LENGTH_SHORT).show();
                } else {
                    LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
                    mallPracticeLivData.observe(MalpracticeActivity.this, new Observer<List<MallPracticeEntity>>() {
                        @Override
                        public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {

                            mallPracticeBeanArrayList = mallPracticeBeanList;
                            mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                            if (blankBarcodeMallBeanList.size() > 0) {
                                for (int i = 0; i < blankBarcodeMallBeanList.size(); i++) {
                                    MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                                    malpracticeBean.setMallpracticebarcode(blankBarcodeMallBeanList.get(i).getBlankbarcode());
                                    malpracticeBean.setPc(blankBarcodeMallBeanList.get(i).getPc());
                                    malpracticeBean.setCentre_code(blankBarcodeMallBeanList.get(i).getCentre_code());
                                    malpracticeBean.setDate(blankBarcodeMallBeanList.get(i).getDate());
                                    malpracticeBean.setId(blankBarcodeMallBeanList.get(i).getId());
                                    malpracticeBean.setRollno(blankBarcodeMallBeanList.get(i).getHno());
                                    malpracticeBean.setStatus(blankBarcodeMallBeanList.get(i).getStatus());
                                    malpracticeBean.setSubject(blankBarcodeMallBeanList.get(i).getEntered_subject());
                                    malpracticeBean.setMappedSubject(blankBarcodeMallBeanList.get(i).getMappedSubject());
                                    mallPracticeBeanArrayList.add(malpracticeBean);
                                }
                            }
                            // Worked cases: one scanned row, or a saved "NA" placeholder, moves on
                            // to AbsentiesActivity; no rows with No chosen shows a confirmation
                            // alert that is passed this activity as its last argument; no rows
                            // with Yes chosen asks the user to add at least one.
                            if (mallPracticeBeanArrayList.size() > 0) {
                                Intent i2 = new Intent(MalpracticeActivity.this, AbsentiesActivity.class);
                                startActivity(i2);
                                finish();
                            } else if (GlobalDeclarations.mallpractices_flag.equalsIgnoreCase("N")) {
                                Utils.customNoBarcodeAlert(MalpracticeActivity.this, getString(R.string.app_name), "Are you sure, there are no Malpractices",
                                        "", "", MalpracticeActivity.this);
                            } else {
                                Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), getString(R.string.insert_atleast_one));
                            }
                            binding.mallpracticelistView.setLayoutManager(new LinearLayoutManager(MalpracticeActivity.this));
                        }
                    });
                }
            }
        });

        // The choice is also kept in GlobalDeclarations.mallpractices_flag as "Y" or "N", which
        // the Next button reads; the scan button is shown only for Yes.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbMalyes) {
                    GlobalDeclarations.mallpractices_flag = "Y";
                    binding.scanMallpracticecode.setVisibility(View.VISIBLE);
                    // Switching to Yes reloads the rows. If the first row is the "NA" placeholder
                    // of a saved No answer, all malpractice rows are deleted and the date's
                    // malpractice-completed flag is set back to No; if there are no rows, the
                    // scanner opens at once; if real rows exist, nothing more happens.
                    LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
                    mallPracticeLivData.observe(MalpracticeActivity.this, new Observer<List<MallPracticeEntity>>() {
                        @Override
                        public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {
                            mallPracticeBeanArrayList = mallPracticeBeanList;
                            mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                            if (mallPracticeBeanArrayList.size() > 0) {
                                if (mallPracticeBeanArrayList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                                    mallpracticeRepository.deleteMallAllRecord();
                                    // The updated date bean is written both to the database and to
                                    // the selectedExamDateBean preference, keeping the JSON read
                                    // in onCreate in step with the stored record.
                                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
                                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                    subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
                                        @Override
                                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                            subjectsLiveData.removeObservers(MalpracticeActivity.this);
                                            if (dateSubjectsEntity != null) {
                                                dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                                                String jsonData = gson.toJson(dateSubjectsEntity);
                                                editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                                                editor.commit();
                                            } else {
                                                // Shown when no date record exists for the date; the
                                                // alert is given DownloadActivity as its target.
                                                Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name),
                                                        "Please download center information", DownloadActivity.class);
                                            }
                                        }
                                    });
                                }
                            } else {
                                try {
                                    Intent i = new Intent(MalpracticeActivity.this, ScanMallpracticeBarcodeActivity.class);
                                    startActivityForResult(i, RC_BARCODE_CAPTURE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                } else if (checkedId == R.id.rbMalrno) {
                    GlobalDeclarations.mallpractices_flag = "N";
                    binding.scanMallpracticecode.setVisibility(View.GONE);
                    // Uses the cached list without reloading. Choosing No while real scanned rows
                    // exist shows an alert and checks Yes again, which runs this listener on the
                    // Yes branch; since rows exist there, it only reloads.
                    if (mallPracticeBeanArrayList.size() > 0) {
                        if (!mallPracticeBeanArrayList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                            Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Please delete existing records");
                            binding.rbMalyes.setChecked(true);
                        }
                    }
                }
            }
        });

        // Each tap opens the scanner; its result comes back through onActivityResult under
        // RC_BARCODE_CAPTURE.
        binding.scanMallpracticecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // launch barcode activity.
                    Intent i = new Intent(MalpracticeActivity.this, ScanMallpracticeBarcodeActivity.class);
                    startActivityForResult(i, RC_BARCODE_CAPTURE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Binds a row list to the RecyclerView and sets the radio buttons to match it. The parameter
     * shadows the field, so the reassignments inside change only the local reference, not
     * mallPracticeBeanArrayList. A first row with barcode "NA" means a saved No answer: the frame
     * is hidden, No is checked and an empty adapter is shown. Real rows show the frame and check
     * Yes. Checking a button runs the group listener when it changes the selection.
     */
    private void MalpracteseAdapter(List<MallPracticeEntity> mallPracticeBeanArrayList) {
        if (mallPracticeBeanArrayList.size() > 0) {
            daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
            binding.mallpracticelistView.setAdapter(daywiseadapter);
            if (mallPracticeBeanArrayList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                binding.frame2.setVisibility(View.GONE);
                binding.rbMalrno.setChecked(true);
                mallPracticeBeanArrayList = new ArrayList<MallPracticeEntity>();
                daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                binding.mallpracticelistView.setAdapter(daywiseadapter);
            } else {
                binding.frame2.setVisibility(View.VISIBLE);
                daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                binding.mallpracticelistView.setAdapter(daywiseadapter);
                binding.rbMalyes.setChecked(true);
            }
        } else {
            binding.frame2.setVisibility(View.GONE);
            mallPracticeBeanArrayList = new ArrayList<MallPracticeEntity>();
            daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
            binding.mallpracticelistView.setAdapter(daywiseadapter);
        }
        binding.mallpracticelistView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Third check of a scan. With no absentee record and a non-empty scanned value, the scan goes
     * on to the not-offered check. In every other case the "MallBarcodeData" preference is cleared
     * and an alert says the barcode is already recorded under Absentees.
     */
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absBean) {
        if (absBean == null && !TextUtils.isEmpty(mallFlag)) {
            notofferingRepository.checkNotOfferingsTable(MalpracticeActivity.this, mallFlag);
        } else {
            editor.putString("MallBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(MalpracticeActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Absentees", "");
        }

    }

    /**
     * First check of a scan. The centre-info match, or null, is saved in htno for
     * checkNotOfferingResult. Without a match the scanned value is looked up as a blank barcode;
     * with one, the malpractice table is checked for that record's barcode.
     */
    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {
        htno = centerInfoEntity;

        if (centerInfoEntity == null) {
            blankCodeRepository.getBlankcodeEntityRecord(MalpracticeActivity.this, mallFlag);
        } else {
            mallpracticeRepository.getmallRecord(MalpracticeActivity.this, centerInfoEntity.getBarcode());
        }
    }

    /**
     * Reloads the rows once and redraws the list, appending blank-barcode entries as elsewhere.
     * The list is shown only when its first row is a real barcode; no rows, or a first row of
     * "NA", hides the frame and shows an empty adapter. Unlike MalpracteseAdapter, it leaves the
     * radio buttons as they are.
     */
    @Override
    public void barcodesCount(int count) {
        LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
        mallPracticeLivData.observe(this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {
                mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                mallPracticeBeanArrayList = mallPracticeBeanList;

                for (int i = 0; i < blankBarcodeMallBeanList.size(); i++) {
                    MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                    malpracticeBean.setMallpracticebarcode(blankBarcodeMallBeanList.get(i).getBlankbarcode());
                    malpracticeBean.setPc(blankBarcodeMallBeanList.get(i).getPc());
                    malpracticeBean.setCentre_code(blankBarcodeMallBeanList.get(i).getCentre_code());
                    malpracticeBean.setDate(blankBarcodeMallBeanList.get(i).getDate());
                    malpracticeBean.setId(blankBarcodeMallBeanList.get(i).getId());
                    malpracticeBean.setRollno(blankBarcodeMallBeanList.get(i).getHno());
                    malpracticeBean.setStatus(blankBarcodeMallBeanList.get(i).getStatus());
                    malpracticeBean.setSubject(blankBarcodeMallBeanList.get(i).getEntered_subject());
                    malpracticeBean.setMappedSubject(blankBarcodeMallBeanList.get(i).getMappedSubject());
                    mallPracticeBeanArrayList.add(malpracticeBean);
                }

                if (mallPracticeBeanArrayList != null
                        && mallPracticeBeanArrayList.size() > 0 && !mallPracticeBeanArrayList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                    binding.frame2.setVisibility(View.VISIBLE);
                    daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                    binding.mallpracticelistView.setAdapter(daywiseadapter);
                } else {
                    binding.frame2.setVisibility(View.GONE);
                    mallPracticeBeanArrayList = new ArrayList<MallPracticeEntity>();
                    daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                    binding.mallpracticelistView.setAdapter(daywiseadapter);
                }
                binding.mallpracticelistView.setLayoutManager(new LinearLayoutManager(MalpracticeActivity.this));
            }
        });
    }

    /**
     * Last check of a scan, tried in order: the centre-info record in htno, then the blank barcode
     * in blankBarcodeBean, and otherwise the not-offered alert. Both of the first two branches
     * also need no not-offered record and a non-empty mallFlag. malScanCount overwrites htno on
     * each call, while blankBarcodeBean changes only when scanBlankcodeCount receives a non-null
     * record.
     */
    @Override
    public void checkNotOfferingResult(NotOfferedEntity notOfferingBean) {
        if (notOfferingBean == null && htno != null && !TextUtils.isEmpty(mallFlag)) {
            // Hall ticket numbers already tied to blank barcodes for the date; if the candidate's
            // roll number is among them, the scan is refused.
            LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
            blankLiveData.observe(MalpracticeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(MalpracticeActivity.this);
                    boolean flag = false;
                    // Compares without regard to case; flag stays true once any element matches.
                    for (int i = 0; i < strings.size(); i++) {
                        if (htno.getRollno().equalsIgnoreCase(strings.get(i))) {
                            flag = true;
                        }
                    }
                    if (flag) {
                        Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    } else {

                        // Inserts a malpractice row from the centre-info record, with status "N"
                        // and the record's subject used for both the entered and the mapped
                        // subject.
                        MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                        malpracticeBean.setMallpracticebarcode(htno.getBarcode());
                        malpracticeBean.setPc(htno.getPc());
                        malpracticeBean.setRollno(htno.getRollno());
                        malpracticeBean.setCentre_code(htno.getCentre_code());
                        malpracticeBean.setDate(htno.getDate());
                        malpracticeBean.setStatus("N");
                        malpracticeBean.setSubject(htno.getSubject());
                        malpracticeBean.setMappedSubject(htno.getSubject());

                        mallpracticeRepository.insertmallpraDataOne(MalpracticeActivity.this, malpracticeBean);

                        // After the insert, marks the date's malpractice step as completed (Yes)
                        // in the database and in the saved date JSON.
                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
                        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                        subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                subjectsLiveData.removeObservers(MalpracticeActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                                    String jsonData = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No subjects found");
                                }
                            }
                        });
                    }
                }
            });
        } else if (notOfferingBean == null && blankBarcodeBean != null && !TextUtils.isEmpty(mallFlag)) {
            // Same hall-ticket list, this time checked against the blank barcode's hall ticket
            // number.
            LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
            blankLiveData.observe(MalpracticeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(MalpracticeActivity.this);
                    boolean flag = false;
                    for (int i = 0; i < strings.size(); i++) {
                        if (blankBarcodeBean.getHno().equalsIgnoreCase(strings.get(i))) {
                            flag = true;
                        }
                    }
                    if (flag) {
                        // A blank barcode whose candidate is in the list is not inserted as a row.
                        // If its status is "PRESENT", its blank barcode record is set to
                        // "MALPRACTICE" with code "M" for the date; any other status is refused as
                        // invalid.
                        if (blankBarcodeBean.getBarcodeStatus().equalsIgnoreCase("PRESENT")) {
                            blankCodeRepository.updateBBStatus(MalpracticeActivity.this,
                                    blankBarcodeBean.getBlankbarcode(), "MALPRACTICE", "M", date);
                            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
                            LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                            subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
                                @Override
                                public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                    subjectsLiveData.removeObservers(MalpracticeActivity.this);
                                    if (dateSubjectsEntity != null) {
                                        dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.Yes);
                                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                                        String jsonData = gson.toJson(dateSubjectsEntity);
                                        editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                                        editor.commit();
                                    } else {
                                        Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No subjects found");
                                    }
                                }
                            });
                        } else {
                            Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Invalid barcode");
                        }
                    } else {
                        // The candidate is not tied to a blank barcode, so a row is inserted whose
                        // barcode is the scanned value mallFlag, with the blank record's hall
                        // ticket, subject, PC and centre and the screen's date.
                        MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                        malpracticeBean.setRollno(blankBarcodeBean.getHno());
                        malpracticeBean.setMallpracticebarcode(mallFlag);
                        malpracticeBean.setSubject(blankBarcodeBean.getEntered_subject());
                        malpracticeBean.setMappedSubject(blankBarcodeBean.getEntered_subject());
                        malpracticeBean.setPc(blankBarcodeBean.getPc());
                        malpracticeBean.setCentre_code(blankBarcodeBean.getCentre_code());
                        malpracticeBean.setDate(date);
                        malpracticeBean.setStatus("N");
                        mallpracticeRepository.insertmallpraDataOne(MalpracticeActivity.this, malpracticeBean);

                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
                        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                        subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                subjectsLiveData.removeObservers(MalpracticeActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                                    String jsonData = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No subjects found");
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // Reached when a not-offered record exists, when neither htno nor blankBarcodeBean is
            // set, or when mallFlag is empty.
            Utils.customincludeBoldTextAlert(MalpracticeActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Not Offered", "");
        }
    }

    @Override
    public void subjectsCount(String subjectval) {

    }

    @Override
    public void subjectsCount(int count) {

    }

    /**
     * Second check of a scan. With no malpractice row, the scanned value goes on to the absentee
     * check. An existing row clears "MallBarcodeData" and shows an alert that the barcode is
     * already under Malpractice.
     */
    @Override
    public void checkMalPracticeResult(MallPracticeEntity mallPracticeEntity) {
        if (mallPracticeEntity == null) {
            absRepository.checkAbsentiesTable(MalpracticeActivity.this, mallFlag);
        } else {
            editor.putString("MallBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(MalpracticeActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Malpractice", "");
        }
    }

    /**
     * Handles a blank-barcode lookup. A found record is kept in blankBarcodeBean, and the scanned
     * value goes on to the malpractice-table check. Null ends the scan with an invalid-barcode
     * alert.
     */
    @Override
    public void scanBlankcodeCount(BlankBarcodeEntity blankBarcodeBean) {
        if (blankBarcodeBean != null) {
            this.blankBarcodeBean = blankBarcodeBean;
            Log.d("blank", blankBarcodeBean.getBlankbarcode());
            mallpracticeRepository.getmallRecord(MalpracticeActivity.this, mallFlag);
        } else {
            Log.d("blankelse", "invalid");
            Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void checkCentreInfoResult(CenterInfoEntity count) {

    }

    /**
     * Replaces the blank-barcode list with the given records, appends one converted entry per
     * record to whatever list mallPracticeBeanArrayList holds at that moment, and rebinds through
     * MalpracteseAdapter. If the first LiveData load in onCreate already ran, this adds the blank
     * entries to its rows. If not, that load later replaces the field and appends the now-filled
     * blank list itself.
     */
    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {
        blankBarcodeMallBeanList.clear();
        blankBarcodeMallBeanList.addAll(blankBarcodeEntities);

        for (int i = 0; i < blankBarcodeMallBeanList.size(); i++) {
            MallPracticeEntity malpracticeBean = new MallPracticeEntity();
            malpracticeBean.setMallpracticebarcode(blankBarcodeMallBeanList.get(i).getBlankbarcode());
            malpracticeBean.setPc(blankBarcodeMallBeanList.get(i).getPc());
            malpracticeBean.setCentre_code(blankBarcodeMallBeanList.get(i).getCentre_code());
            malpracticeBean.setDate(blankBarcodeMallBeanList.get(i).getDate());
            malpracticeBean.setId(blankBarcodeMallBeanList.get(i).getId());
            malpracticeBean.setRollno(blankBarcodeMallBeanList.get(i).getHno());
            malpracticeBean.setStatus(blankBarcodeMallBeanList.get(i).getStatus());
            malpracticeBean.setSubject(blankBarcodeMallBeanList.get(i).getEntered_subject());
            malpracticeBean.setMappedSubject(blankBarcodeMallBeanList.get(i).getMappedSubject());
            mallPracticeBeanArrayList.add(malpracticeBean);
        }

        Log.d("size1", blankBarcodeMallBeanList.toString());
        MalpracteseAdapter(mallPracticeBeanArrayList);
    }

    @Override
    public void getBlankAbsDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {

    }

    /**
     * Restarts this screen after a blank barcode's status update, so onCreate reloads the rows and
     * blank barcodes from scratch.
     */
    @Override
    public void updateBBMalStatus(Integer count) {
        Intent i2 = new Intent(MalpracticeActivity.this, MalpracticeActivity.class);
        startActivity(i2);
        finish();
    }

    /**
     * Same restart after a blank barcode's status is restored following a delete.
     */
    @Override
    public void updateBBMalDeleteStatus(Integer integer) {
        Intent i2 = new Intent(MalpracticeActivity.this, MalpracticeActivity.class);
        startActivity(i2);
        finish();
    }

    @Override
    public void barcodesCount1(int count) {

    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesBean) {

    }

    /**
     * Saves the value in GlobalDeclarations.Blankbarcode before deleting, because
     * deleteRecordResult uses that saved value when nothing was deleted.
     */
    @Override
    public void deleteMallRec(String data) {
        GlobalDeclarations.Blankbarcode = data;
        mallpracticeRepository.deleteMallRecord(MalpracticeActivity.this, data);
    }

    @Override
    public void deleteRec(String data) {

    }

    /**
     * Goes on to the blank-barcode lookup for mallFlag only when the stored htno holds a record
     * with a non-null barcode; otherwise it shows an invalid-barcode alert.
     */
    @Override
    public void blankScanCount(CenterInfoEntity count) {
        CenterInfoEntity htNo = this.htno;
        this.htno = htNo;
        if (htNo != null && htNo.getBarcode() != null) {
            blankCodeRepository.getBlankcodeEntityRecord(MalpracticeActivity.this, mallFlag);
        } else {
            Log.d("blanknew", "invalid" + (blankBarcodeBean != null ? blankBarcodeBean.getBlankbarcode() : null));
            Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serMalBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serBlankBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void deleteBlankCodeRec(String data, String rollNo) {

    }

    @Override
    public void delCount(int count) {

    }

    /**
     * A positive count reloads and redraws the rows, with the same placeholder handling as
     * MalpracteseAdapter. When no rows remain, the date's malpractice-completed flag goes back to
     * No. When nothing was deleted, the value saved by deleteMallRec is treated as a blank barcode
     * and set back to "PRESENT" with code "P". Example: deleting a blank-barcode entry X that has
     * no table row gives 0 and restores X.
     */
    @Override
    public void deleteRecordResult(Integer count) {
        if (count > 0) {
            LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
            mallPracticeLivData.observe(this, new Observer<List<MallPracticeEntity>>() {
                @Override
                public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {
                    mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                    mallPracticeBeanArrayList = mallPracticeBeanList;
                    if (blankBarcodeMallBeanList.size() > 0) {
                        for (int i = 0; i < blankBarcodeMallBeanList.size(); i++) {
                            MallPracticeEntity malpracticeBean = new MallPracticeEntity();
                            malpracticeBean.setMallpracticebarcode(blankBarcodeMallBeanList.get(i).getBlankbarcode());
                            malpracticeBean.setPc(blankBarcodeMallBeanList.get(i).getPc());
                            malpracticeBean.setCentre_code(blankBarcodeMallBeanList.get(i).getCentre_code());
                            malpracticeBean.setDate(blankBarcodeMallBeanList.get(i).getDate());
                            malpracticeBean.setId(blankBarcodeMallBeanList.get(i).getId());
                            malpracticeBean.setRollno(blankBarcodeMallBeanList.get(i).getHno());
                            malpracticeBean.setStatus(blankBarcodeMallBeanList.get(i).getStatus());
                            malpracticeBean.setSubject(blankBarcodeMallBeanList.get(i).getEntered_subject());
                            malpracticeBean.setMappedSubject(blankBarcodeMallBeanList.get(i).getMappedSubject());
                            mallPracticeBeanArrayList.add(malpracticeBean);
                        }
                    }
                    if (mallPracticeBeanArrayList.size() > 0) {
                        binding.frame2.setVisibility(View.VISIBLE);
                        daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                        binding.mallpracticelistView.setAdapter(daywiseadapter);
                        // A remaining first row of "NA" checks No and shows an empty list; unlike
                        // MalpracteseAdapter, the frame made visible above stays visible.
                        if (mallPracticeBeanArrayList.get(0).getMallpracticebarcode().equalsIgnoreCase("NA")) {
                            binding.rbMalrno.setChecked(true);
                            mallPracticeBeanArrayList = new ArrayList<MallPracticeEntity>();
                            daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                            binding.mallpracticelistView.setAdapter(daywiseadapter);
                        } else {

                            daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                            binding.mallpracticelistView.setAdapter(daywiseadapter);
                            binding.rbMalyes.setChecked(true);
                        }
                    } else {
                        // No rows remain, so the date's malpractice step is marked not completed;
                        // the list is cleared on screen without waiting for that update.
                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
                        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                        subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                subjectsLiveData.removeObservers(MalpracticeActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.No);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                                    String jsonData = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No subjects found");
                                }
                            }
                        });

                        binding.frame2.setVisibility(View.GONE);
                        mallPracticeBeanArrayList = new ArrayList<MallPracticeEntity>();
                        daywiseadapter = new MallpracticeAdapter(MalpracticeActivity.this, mallPracticeBeanArrayList);
                        binding.mallpracticelistView.setAdapter(daywiseadapter);

                    }
                    binding.mallpracticelistView.setLayoutManager(new LinearLayoutManager(MalpracticeActivity.this));
                }
            });
        } else {
            blankCodeRepository.updateBBDeleteStatus(MalpracticeActivity.this, GlobalDeclarations.Blankbarcode, "PRESENT", "P", date);
        }
    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    /**
     * Replaces the default back behaviour without calling super, and the header back button uses
     * it too. It reloads table rows only, without blank-barcode entries. If Yes or No is chosen
     * but the table has no rows, the user is told to press Next; otherwise the screen returns to
     * BarCodeCategoriesActivity with the task cleared. Example: choosing No and pressing back
     * before Next leaves zero rows, so the prompt appears.
     */
    @Override
    public void onBackPressed() {
        LiveData<List<MallPracticeEntity>> mallPracticeLivData = mallpracticeRepository.getAllData(date);
        mallPracticeLivData.observe(this, new Observer<List<MallPracticeEntity>>() {
            @Override
            public void onChanged(List<MallPracticeEntity> mallPracticeBeanList) {
                mallPracticeLivData.removeObservers(MalpracticeActivity.this);
                mallPracticeBeanArrayList = mallPracticeBeanList;
                if ((binding.rbMalyes.isChecked() || binding.rbMalrno.isChecked()) && mallPracticeBeanList.size() == 0) {
                    Utils.customincludeBoldTextAlert(MalpracticeActivity.this, getString(R.string.app_name), "Click ", "NEXT ", "to update the changes");
                } else {
                    startActivity(new Intent(MalpracticeActivity.this, BarCodeCategoriesActivity.class).setFlags
                            (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        });
    }

    /**
     * Handles scanner results. A non-empty barcode resets the failure count, is stored in mallFlag
     * and starts the checks through checkCenterInfo; an empty one counts as a failure. A result
     * code other than success only shows a toast and leaves failedCnt unchanged. A success result
     * with no data or extras does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    mallFlag = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                    if (mallFlag != null && mallFlag.length() > 0) {
                        failedCnt = 0;
                        mallpracticeRepository.checkCenterInfo(MalpracticeActivity.this, mallFlag, date);
                    } else {
                        failedCnt++;
                        // after three failed scans, let the user enter the hall ticket number by hand
                        if (failedCnt == 3) {
                            // Resetting to 0 means the dialog opens again after each further run
                            // of three failures.
                            failedCnt = 0;
                            Toast.makeText(MalpracticeActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            } else {
                Toast.makeText(MalpracticeActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Set by the manual entry submit loop to record whether the typed roll number matched a record
     * in barcodesList.
     */
    boolean flag1;

    /**
     * Manual fallback after failed scans: a dialog with an autocomplete field of roll numbers,
     * whose submit turns the typed roll number back into its barcode and starts the same checks as
     * a scan. The four filtering observers run asynchronously and remove entries from HtList after
     * the adapter is built on it. Nothing is shown if the dialog window or its attributes are
     * null, and only Resources.NotFoundException is caught.
     */
    private void openBarcodeEntryDialog() {
        HtList.clear();
        try {
            final Dialog dialog = new Dialog(MalpracticeActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.manuvalbarcode_info);
                ac_barcode = dialog.findViewById(R.id.ac_barcode);
                dialog.setCancelable(false);

                Button ibtnCancel = dialog.findViewById(R.id.btn_cancel);
                if (barcodesList.size() > 0) {
                    for (int i = 0; i < barcodesList.size(); i++) {
                        HtList.add(barcodesList.get(i).getRollno());
                    }
                    // drop hall tickets already recorded as not offered, blank, malpractice or absent
                    LiveData<List<String>> notOfferLiveData = notofferingRepository.getHalltickets(date);
                    notOfferLiveData.observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> strings) {
                            notOfferLiveData.removeObservers(MalpracticeActivity.this);
                            // Removing at i shifts later entries left, so i-- makes the loop look
                            // at the shifted element next, and break stops matching once the entry
                            // is gone. Example: HtList [A, B, C] with strings [B] removes B at i =
                            // 1, i becomes 0, and the loop goes on at i = 1 with C.
                            for (int i = 0; i < HtList.size(); i++) {
                                for (int j = 0; j < strings.size(); j++) {
                                    if (HtList.get(i).equalsIgnoreCase(strings.get(j))) {
                                        HtList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    // Same removal as above, for hall tickets already tied to blank barcodes.
                    LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                    blankLiveData.observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> strings) {
                            blankLiveData.removeObservers(MalpracticeActivity.this);
                            for (int i = 0; i < HtList.size(); i++) {
                                for (int j = 0; j < strings.size(); j++) {
                                    if (HtList.get(i).equalsIgnoreCase(strings.get(j))) {
                                        HtList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    // Same removal, for hall tickets already in the malpractice table.
                    LiveData<List<String>> malpracticeLiveData = mallpracticeRepository.getHalltickets(date);
                    malpracticeLiveData.observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> strings) {
                            malpracticeLiveData.removeObservers(MalpracticeActivity.this);
                            for (int i = 0; i < HtList.size(); i++) {
                                for (int j = 0; j < strings.size(); j++) {
                                    if (HtList.get(i).equalsIgnoreCase(strings.get(j))) {
                                        HtList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    // Same removal, for hall tickets already recorded as absent.
                    LiveData<List<String>> absentiesLiveData = absRepository.getHallTickets(date);
                    absentiesLiveData.observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> strings) {
                            absentiesLiveData.removeObservers(MalpracticeActivity.this);
                            for (int i = 0; i < HtList.size(); i++) {
                                for (int j = 0; j < strings.size(); j++) {
                                    if (HtList.get(i).equalsIgnoreCase(strings.get(j))) {
                                        HtList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>
                            (this, android.R.layout.select_dialog_item, HtList);
                    // Suggestions appear only after at least 10 characters have been typed.
                    ac_barcode.setThreshold(10);
                    ac_barcode.setAdapter(adapter);
                    ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));

                    ibtnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });

                    Button ibtnSub = dialog.findViewById(R.id.btn_sub);
                    ibtnSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                // Matching runs over the full barcodesList, not the trimmed
                                // HtList, comparing roll numbers without regard to case. The first
                                // match sets mallFlag to that record's barcode and starts
                                // checkCenterInfo.
                                for (int i = 0; i < barcodesList.size(); i++) {
                                    // Reset on each pass; the loop breaks on a match, so after the
                                    // loop flag1 is true only if some record matched.
                                    flag1 = false;
                                    if (barcodesList.get(i).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())) {
                                        flag1 = true;
                                        mallFlag = barcodesList.get(i).getBarcode();
                                        mallpracticeRepository.checkCenterInfo(MalpracticeActivity.this, mallFlag, date);
                                        break;
                                    }
                                }

                                if (!flag1) {
                                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                                }
                            }
                        }
                    });

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    // Shown when barcodesList is still empty, for example before the hall-ticket
                    // observer in onCreate has delivered any records.
                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No barcodes avaliable");
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Records a No answer. It inserts a placeholder row whose fields are "NA", with the screen's
     * date and status "N", marks the date's malpractice step completed, saves the date JSON and
     * moves on to AbsentiesActivity. Other methods recognise this row by the "NA" barcode in first
     * position. If no date record is found, the screen stays and shows an alert.
     */
    @Override
    public void insertEmptyRecord() {
        MallPracticeEntity malpracticeBean = new MallPracticeEntity();
        malpracticeBean.setMallpracticebarcode("NA");
        malpracticeBean.setRollno("NA");
        malpracticeBean.setMappedSubject("NA");
        malpracticeBean.setSubject("NA");
        malpracticeBean.setCentre_code("NA");
        malpracticeBean.setDate(date);
        malpracticeBean.setPc("NA");
        malpracticeBean.setStatus("N");
        mallpracticeRepository.insertmallpraDataOne(MalpracticeActivity.this, malpracticeBean);

        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(MalpracticeActivity.this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        subjectsLiveData.observe(MalpracticeActivity.this, new Observer<DateSubjectsEntity>() {
            @Override
            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                subjectsLiveData.removeObservers(MalpracticeActivity.this);
                if (dateSubjectsEntity != null) {
                    dateSubjectsEntity.setMalpractice_completed_flag(GlobalDeclarations.Yes);
                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, MalpracticeActivity.this);
                    String jsonData = gson.toJson(dateSubjectsEntity);
                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonData);
                    editor.commit();
                    Intent i = new Intent(MalpracticeActivity.this, AbsentiesActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    Utils.customAlert(MalpracticeActivity.this, getString(R.string.app_name), "No subjects found");
                }
            }
        });
    }

    @Override
    public void notofferinginsertCount(Integer integer) {

    }
}
