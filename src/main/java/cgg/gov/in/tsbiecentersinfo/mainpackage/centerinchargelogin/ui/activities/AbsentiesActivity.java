/*
 * Records absentee entries for the exam date stored in preferences, from scanned barcodes or from
 * manual hall ticket entry, and also lets the user declare that there are no absentees. A scanned
 * code passes through a chain of asynchronous repository callbacks: first a center info lookup,
 * then the absentee, malpractice and not-offered tables. A new absentee row is inserted only when
 * none of those tables already holds the code and its hall ticket is not tied to a blank barcode.
 * The displayed list merges the stored absentee rows with rows rebuilt from the added list and the
 * blank barcode list kept in fields, and an "NA" barcode at the head of the list marks a declared
 * "no absentees". Each data read observes a LiveData once and then detaches it, and each change to
 * the completion flag is written both to the date-subject table and to the JSON copy in
 * preferences before NEXT moves on to NotOfferingActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentAbsentiesBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AbsentiesAdapter;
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

/**
 * Implements several repository callback interfaces so that each asynchronous lookup, insert or
 * delete can report back to this screen; many of those callbacks have empty bodies because this
 * screen takes no action on them.
 */
public class AbsentiesActivity extends TimeZoneActivity implements DeleteInterface, SyncNotOfferingInterface,
        SyncAbsentiesInterface, SyncMallpracticesInterface, SyncBlankBarcodeInterface, DateSubjectInterface, InsertEmptyRecordInterface, AddedListInterface {
    FragmentAbsentiesBinding binding;
    AbsentiesAdapter daywiseadapter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Gson gson;
    List<AbsentiesEntity> absBeanList = new ArrayList<>();
    private AbsRepository absRepository;
    private DateSubjectsEntity dateSubjectsEntity;
    private String Subjectname = "";
    /**
     * Rows currently shown: the stored absentee rows for the date plus rows rebuilt from
     * addedListEntities and blankBarcodeABSBeanList. It is reassigned on every reload rather than
     * kept in sync, so radio and back handlers see whatever the last reload produced.
     */
    List<AbsentiesEntity> absentiesList = new ArrayList<>();
    /**
     * Hall ticket records for the date, refreshed by the observer in onCreate; the manual entry
     * dialog uses it both for suggestions and to map a typed roll number back to its barcode.
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    Boolean Abs = false;
    private int year;
    AutoCompleteTextView sub;
    /**
     * The code under test, set by a scan or by the manual dialog and read again by each callback
     * in the check chain, so the whole chain works on one code at a time.
     */
    private String abscodeflag;
    BlankCodeRepository blankCodeRepository;
    MalpracticeRepository mallpracticeRepository;
    NotofferingRepository notofferingRepository;
    /**
     * Request code pairing the startActivityForResult calls with the matching branch in
     * onActivityResult.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Result of the last center info lookup; checkNotOfferingResult treats a non-null value as a
     * regular barcode and takes its first branch.
     */
    CenterInfoEntity centerInfoEntity;
    /**
     * Blank barcode record stored by scanBlankcodeCount; the second branch of
     * checkNotOfferingResult builds the absentee row from it when no center info record is held.
     */
    BlankBarcodeEntity blankBarcodes;
    String name;
    String subject = "";
    String absflag, CenterId = "";
    String date = "";
    /**
     * Counts consecutive scans that returned an empty code; reaching three opens the manual entry
     * dialog and resets the count.
     */
    private int failedCnt = 0;
    String buildVariant;
    public List<BlankBarcodeEntity> addedblankBarcodeBeanList = new ArrayList<>();
    private BlankBarcodeEntity blankBarcodeBean;
    /**
     * Roll numbers offered as suggestions in the manual entry dialog, after numbers already
     * recorded in the other tables are removed.
     */
    private List<String> HtList;
    private ArrayList<String> subjectNames;
    /**
     * Rows supplied through getAddedList; each is turned into an absentee row with barcode "x"
     * whenever the displayed list is rebuilt.
     */
    List<AddedListEntity> addedListEntities = new ArrayList<>();
    /**
     * Blank barcode rows collected by getBlankAbsDetails and appended to the displayed list on
     * rebuilds; this class only ever adds to it.
     */
    public List<BlankBarcodeEntity> blankBarcodeABSBeanList
            = new ArrayList<>();
    private AddedListRepository addedListRepository;
    private String examSession = "";

    /**
     * Sets up repositories, reads date, center code, name and session from preferences, starts the
     * first data requests and wires the radio group, NEXT, back and scan buttons. The selected
     * exam date bean must already be stored as JSON under GlobalDeclarations.selectedExamDateBean,
     * because the date taken from it keys every query on this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_absenties);
        absRepository = new AbsRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        // All state for the exam flow is kept in the private "TSBIE" preferences; the single
        // editor created here is reused for every write on this screen.
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        gson = new Gson();
        addedListRepository = new AddedListRepository(getApplication());

        String json = sharedPreferences.getString(GlobalDeclarations.selectedExamDateBean, "");
        // The date from the stored bean limits every repository query below, so all lists and
        // flags on this screen belong to that one exam date.
        dateSubjectsEntity = gson.fromJson(json, DateSubjectsEntity.class);
        date = dateSubjectsEntity.getDate();
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        barcodesList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        binding.header.headerTitle.setText(getString(R.string.absenties));
        HtList = new ArrayList<String>();
        // The session string is shown as stored; it is not used in any query.
        examSession = sharedPreferences.getString(GlobalDeclarations.selectedExamSessionBean, "");

        binding.title.tvExamsessionval.setText(examSession);
        // Both requests pass this activity as the callback target, so their results arrive later
        // through the implemented interface methods and the list is not yet built when onCreate
        // returns.
        blankCodeRepository.getAllAbsentiesData(this, date);
        addedListRepository.getAddedList(this, date);
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        subjectNames = new ArrayList<String>();
        binding.header.versionTv.setVisibility(View.VISIBLE);
        buildVariant = BuildConfig.BUILD_TYPE;
        // Release builds show only the version name; any other build type is prefixed, so a debug
        // build shows "debug " followed by the version name.
        if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("release")) {
            binding.header.versionTv.setText(Utils.getVersionName(this));
        } else {
            binding.header.versionTv.setText(buildVariant + " " + Utils.getVersionName(this));
        }
        //  Fetch all Hallticket Numbers

        LiveData<List<CenterInfoEntity>> hallticketsLiveData = blankCodeRepository.getHallTicketsData(date);
        // Observed for the life of the screen, unlike the one-shot reads elsewhere, so
        // barcodesList and the global list follow later database changes; a null or empty result
        // keeps the previous contents.
        hallticketsLiveData.observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(@Nullable List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    barcodesList.clear();
                    barcodesList.addAll(htnobean);
                    // The global list is replaced with the same list object delivered by the
                    // observer, not a copy of barcodesList.
                    GlobalDeclarations.HallticketsList = htnobean;
                }
            }
        });
        // NEXT requires a Yes or No choice, then re-reads the stored rows to choose between
        // completing the step, asking to confirm that there are no absentees, or asking for at
        // least one entry.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.rbYes.isChecked() && !binding.rbNo.isChecked()) {
                    Toast.makeText(AbsentiesActivity.this, "Please check whether absentees present", Toast.LENGTH_SHORT).show();
                } else {

                    // A fresh read is used instead of absentiesList, so rows inserted or deleted
                    // since the last rebuild are counted.
                    LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
                    absLivData.observe(AbsentiesActivity.this, new Observer<List<AbsentiesEntity>>() {
                        @Override
                        public void onChanged(@Nullable List<AbsentiesEntity> absBeans) {
                            // Removing the observer at once makes this a one-shot read; left
                            // attached, each later change to the absentee table would run this
                            // navigation again.
                            absLivData.removeObservers(AbsentiesActivity.this);
                            absentiesList = absBeans;
                            // Added-list rows count toward the total, so a date with only
                            // added-list entries still passes the non-empty check and completes.
                            if(addedListEntities!=null && addedListEntities.size()>0)
                            {
                                for (int i = 0; i < addedListEntities.size(); i++) {
                                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                                    // The placeholder barcode "x" keeps these rows from matching
                                    // the "NA" marker checks used elsewhere.
                                    absentiesbean1.setAbsbarcode("x");
                                    absentiesbean1.setPc(addedListEntities.get(i).getPc());
                                    absentiesbean1.setCentre_code(CenterId);
                                    absentiesbean1.setDate(addedListEntities.get(i).getDate());
                                    absentiesbean1.setId(addedListEntities.get(i).getId());
                                    absentiesbean1.setRollno(addedListEntities.get(i).getRollno());
                                    absentiesbean1.setStatus(addedListEntities.get(i).getStatus());
                                    absentiesbean1.setSubject(addedListEntities.get(i).getSubject_name());
                                    absentiesbean1.setMappedSubject(addedListEntities.get(i).getSubject_name());
                                    absentiesList.add(absentiesbean1);
                                }
                            }

                            // Any row, including the "NA" marker written by insertEmptyRecord,
                            // lets the step complete and moves on to the not-offered screen.
                            if (absentiesList.size() > 0) {
                                Log.d("ab",  "====3===="+ absentiesList.size());
                                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);

                                // The date-subject record is read fresh so the completion flag is
                                // set on the current stored copy before it is written back.
                                LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                                    @Override
                                    public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                                        subjectsLiveData.removeObservers(AbsentiesActivity.this);
                                        if (dateSubjectsEntity != null) {
                                            // The completion flag goes to the table and to the
                                            // JSON copy in preferences so both sources agree;
                                            // commit writes synchronously, before the next screen
                                            // is started.
                                            dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.Yes);
                                            dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                                            String json = gson.toJson(dateSubjectsEntity);
                                            editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                            editor.commit();
                                            Intent iMetting = new Intent(AbsentiesActivity.this, NotOfferingActivity.class);
                                            startActivity(iMetting);
                                            finish();
                                        } else {
                                            Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                                        }

                                    }
                                });
                            } else if (GlobalDeclarations.absenties_flag.equalsIgnoreCase("N")) {
                                // Reached only with No selected and no rows; the confirmation
                                // dialog is given this activity, which implements
                                // InsertEmptyRecordInterface through insertEmptyRecord below.
                                Utils.customNoBarcodeAlert(AbsentiesActivity.this, getString(R.string.app_name), "Are you sure, there are no Absentees ", "", "", AbsentiesActivity.this);

                            } else if (absentiesList.size() > 0) {
                                Log.d("ab",  "====4===="+ absentiesList.size());
                                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);
                                LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                                    @Override
                                    public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                                        subjectsLiveData.removeObservers(AbsentiesActivity.this);
                                        if (dateSubjectsEntity != null) {

                                            dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.Yes);
                                            dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                                            String json = gson.toJson(dateSubjectsEntity);
                                            editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                            editor.commit();
                                            Intent iMetting = new Intent(AbsentiesActivity.this, NotOfferingActivity.class);
                                            startActivity(iMetting);
                                            finish();


                                        } else {
                                            Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                                        }

                                    }
                                });
                            } else {
                                // Covers any flag other than "N" with no rows: the user must scan
                                // at least one absentee before NEXT can complete.
                                Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), getString(R.string.insert_atleast_one));
                            }
                        }
                    });
                }
            }
        });

        // Choosing Yes or No sets the global absenties flag that NEXT reads, and the choice is
        // checked against what is stored so the two stay consistent.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    GlobalDeclarations.absenties_flag = "Y";
                    binding.scanAbscode.setVisibility(View.VISIBLE);
                    // Yes re-reads the stored rows: an "NA" marker at the head means No was
                    // recorded earlier, so it is cleared; an empty result opens the scanner
                    // straight away.
                    LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
                    absLivData.observe(AbsentiesActivity.this, new Observer<List<AbsentiesEntity>>() {
                        @Override
                        public void onChanged(@Nullable List<AbsentiesEntity> absBeans) {

                            absentiesList = absBeans;

                            absLivData.removeObservers(AbsentiesActivity.this);
                            if(addedListEntities!=null && addedListEntities.size()>0)
                            {
                                for (int i = 0; i < addedListEntities.size(); i++) {
                                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                                    absentiesbean1.setAbsbarcode("x");
                                    absentiesbean1.setPc(addedListEntities.get(i).getPc());
                                    absentiesbean1.setCentre_code(CenterId);
                                    absentiesbean1.setDate(addedListEntities.get(i).getDate());
                                    absentiesbean1.setId(addedListEntities.get(i).getId());
                                    absentiesbean1.setRollno(addedListEntities.get(i).getRollno());
                                    absentiesbean1.setStatus(addedListEntities.get(i).getStatus());
                                    absentiesbean1.setSubject(addedListEntities.get(i).getSubject_name());
                                    absentiesbean1.setMappedSubject(addedListEntities.get(i).getSubject_name());
                                    absentiesList.add(absentiesbean1);
                                }
                            }
                            if (absentiesList.size() > 0) {
                                Log.d("ab",  "====5===="+ absentiesList.size());
                                // Only the first row is checked for the marker written by
                                // insertEmptyRecord.
                                if (absentiesList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                                    // Deleting the marker and resetting the completion flag to No
                                    // means NEXT has to be pressed again once real absentees are
                                    // scanned.
                                    absRepository.deleteAllRecord();

                                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);
                                    // The reset reads the date-subject record once; without it the
                                    // flag would stay Yes while no rows exist.
                                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                    subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                                        @Override
                                        public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                                            subjectsLiveData.removeObservers(AbsentiesActivity.this);
                                            if (dateSubjectsEntity != null) {
                                                dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                                                String json = gson.toJson(dateSubjectsEntity);
                                                editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                                editor.commit();
                                            } else {

                                                // The alert is given DownloadActivity, pointing the
                                                // user at downloading center information when no
                                                // date-subject record exists for the date.
                                                Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "Please download center information", DownloadActivity.class);
                                            }

                                        }
                                    });
                                }

                            } else {
                                // Nothing stored yet, so scanning starts at once instead of
                                // waiting for the scan button.
                                try {
                                    Intent intent = new Intent(AbsentiesActivity.this, ScanAbsentiesBarcodeActivity.class);
                                    startActivityForResult(intent, RC_BARCODE_CAPTURE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        }
                    });
                } else if (checkedId == R.id.rb_no) {
                    // No is refused while real rows exist: the alert asks for them to be deleted
                    // and Yes is checked again, which fires this listener a second time for the
                    // Yes branch.
                    GlobalDeclarations.absenties_flag = "N";
                    binding.scanAbscode.setVisibility(View.GONE);
                    // Uses the list from the last rebuild, not a fresh read, so it reflects what
                    // is on screen.
                    if (absentiesList.size() > 0) {
                        if (!absentiesList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                            Utils.customAlert( AbsentiesActivity.this, getString(R.string.app_name), "Please delete existing records");
                            binding.rbYes.setChecked(true);
                        }
                    }

                }
            }
        });
        // Each press opens the scanner; its result comes back to onActivityResult under
        // RC_BARCODE_CAPTURE.
        binding.scanAbscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(AbsentiesActivity.this, ScanAbsentiesBarcodeActivity.class);
                    startActivityForResult(intent, RC_BARCODE_CAPTURE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Second step of the check chain: a null record means the code is not yet an absentee, so the
     * malpractice table is checked next with the scanned code; otherwise the stored scan data in
     * preferences is cleared and the user is told the code is already among absentees.
     */
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absBean) {
        if (absBean == null) {
            mallpracticeRepository.getmallRecord(this, abscodeflag);

        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Absenties", "");
        }

    }

    /**
     * Goes on to the blank code lookup for the scanned code only when the stored center info
     * record has a barcode; otherwise reports an invalid barcode.
     */
    @Override
    public void blankScanCount(CenterInfoEntity count) {

        centerInfoEntity = this.centerInfoEntity;
        if (centerInfoEntity != null && centerInfoEntity.getBarcode() != null) {
            blankCodeRepository.getBlankcodeEntityRecord(this, abscodeflag);
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    /**
     * A master blank barcode record with a code moves on to the absentee-table check for that
     * blank barcode, but only while a scanned code is held; a record without a code is reported as
     * invalid.
     */
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesBean) {
        if (blankBarcodesBean != null && blankBarcodesBean.getBlankBarcode() != null) {
            if(abscodeflag!=null && !abscodeflag.isEmpty()) {
                absRepository.checkAbsentiesTable(this, blankBarcodesBean.getBlankBarcode());
            }
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    /**
     * First step after a scan: a center info record with a barcode marks a regular barcode and
     * continues to the absentee-table check; a miss falls back to looking the code up as a blank
     * code. The record is stored even when null, so checkNotOfferingResult later takes its
     * blank-barcode branch.
     */
    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {
        this.centerInfoEntity = centerInfoEntity;
        if (centerInfoEntity != null && centerInfoEntity.getBarcode() != null) {
            absRepository.checkAbsentiesTable(this, centerInfoEntity.getBarcode());
        } else {
            blankCodeRepository.getBlankcodeEntityRecord(this, abscodeflag);
        }
    }

    /**
     * Rebuilds the displayed list from a fresh read plus added-list and blank-barcode rows, then
     * shows the list frame only when the first row is not the "NA" marker.
     */
    @Override
    public void barcodesCount(int count) {
        // One-shot read; the observer is removed as soon as the first result arrives.
        LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
        absLivData.observe(AbsentiesActivity.this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(@Nullable List<AbsentiesEntity> absentiesEntities) {
                absLivData.removeObservers(AbsentiesActivity.this);
                absentiesList = absentiesEntities;
                for (int i = 0; i < addedListEntities.size(); i++) {
                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                    absentiesbean1.setAbsbarcode("x");
                    absentiesbean1.setPc(addedListEntities.get(i).getPc());
                    absentiesbean1.setCentre_code(CenterId);
                    absentiesbean1.setDate(addedListEntities.get(i).getDate());
                    absentiesbean1.setId(addedListEntities.get(i).getId());
                    absentiesbean1.setRollno(addedListEntities.get(i).getRollno());
                    absentiesbean1.setStatus(addedListEntities.get(i).getStatus());
                    absentiesbean1.setSubject(addedListEntities.get(i).getSubject_name());
                    absentiesbean1.setMappedSubject(addedListEntities.get(i).getSubject_name());
                    absentiesList.add(absentiesbean1);
                }
                // Blank rows keep their own blank barcode, hall ticket number and both subject
                // fields, unlike added-list rows which get "x" and one subject for both.
                for (int i = 0; i < blankBarcodeABSBeanList.size(); i++) {
                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                    absentiesbean1.setAbsbarcode(blankBarcodeABSBeanList.get(i).getBlankbarcode());
                    absentiesbean1.setPc(blankBarcodeABSBeanList.get(i).getPc());
                    absentiesbean1.setCentre_code(blankBarcodeABSBeanList.get(i).getCentre_code());
                    absentiesbean1.setDate(blankBarcodeABSBeanList.get(i).getDate());
                    absentiesbean1.setId(blankBarcodeABSBeanList.get(i).getId());
                    absentiesbean1.setRollno(blankBarcodeABSBeanList.get(i).getHno());
                    absentiesbean1.setStatus(blankBarcodeABSBeanList.get(i).getStatus());
                    absentiesbean1.setSubject(blankBarcodeABSBeanList.get(i).getEntered_subject());
                    absentiesbean1.setMappedSubject(blankBarcodeABSBeanList.get(i).getMappedSubject());
                    absentiesList.add(absentiesbean1);
                }
                binding.absentieslistView.setAdapter(daywiseadapter);
                // Example: no stored rows and two added-list rows give two rows headed by "x", so
                // the frame is shown; a lone "NA" row hides the frame and the adapter gets an
                // empty list.
                if (absentiesList != null && absentiesList.size() > 0
                        && !absentiesList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                    Log.d("ab",  "====6===="+ absentiesList.size());
                    binding.frame2.setVisibility(View.VISIBLE);
                    daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                    binding.absentieslistView.setAdapter(daywiseadapter);
                } else {
                    Log.d("ab",  "====7===="+ absentiesList.size());
                    binding.frame2.setVisibility(View.GONE);
                    absentiesList = new ArrayList<AbsentiesEntity>();
                    daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                    binding.absentieslistView.setAdapter(daywiseadapter);
                }
                // A new layout manager is set on each rebuild, and the adapter is always replaced
                // rather than notified of changes.
                binding.absentieslistView.setLayoutManager(new LinearLayoutManager(AbsentiesActivity.this));
            }
        });
    }

    /**
     * Last step of the check chain. With no not-offered record and a scanned code, the candidate's
     * hall ticket is compared with those already tied to blank barcodes for the date; if unused,
     * an absentee row with status "N" is inserted and the completion flag is set to Yes.
     */
    @Override
    public void checkNotOfferingResult(NotOfferedEntity notOfferingBean) {
        if (notOfferingBean == null && centerInfoEntity != null && !TextUtils.isEmpty(abscodeflag)) {
            // The first branch handles a regular barcode found in center info; the second, below,
            // handles a blank barcode record.
            LiveData<List<String>> blankLiveData3 = blankCodeRepository.getHallTickets(date);
            blankLiveData3.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(@Nullable List<String> strings) {
                    blankLiveData3.removeObservers(AbsentiesActivity.this);
                    // Counts case-insensitive matches of the roll number; any match, say one of
                    // three hall tickets equal to it, gives count 1 and blocks the insert.
                    int count = 0;
                    for (int i = 0; i < strings.size(); i++) {
                        if (centerInfoEntity.getRollno().equalsIgnoreCase(strings.get(i))) {
                            count++;
                        }
                    }
                    if (count != 0) {
                        Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    } else {
                        AbsentiesEntity absentiesbean = new AbsentiesEntity();
                        absentiesbean.setAbsbarcode(centerInfoEntity.getBarcode());
                        absentiesbean.setPc(centerInfoEntity.getPc());
                        absentiesbean.setRollno(centerInfoEntity.getRollno());
                        absentiesbean.setCentre_code(centerInfoEntity.getCentre_code());
                        absentiesbean.setDate(centerInfoEntity.getDate());
                        absentiesbean.setStatus("N");
                        // Subject and mapped subject both take the center info subject.
                        absentiesbean.setSubject(centerInfoEntity.getSubject());
                        absentiesbean.setMappedSubject(centerInfoEntity.getSubject());
                        absRepository.insertAbsDataOne(AbsentiesActivity.this, absentiesbean);

                        // The completion flag is set to Yes as soon as one absentee is inserted,
                        // without waiting for NEXT.
                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);

                        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                        subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                                subjectsLiveData.removeObservers(AbsentiesActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                                    String json = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                    editor.commit();

                                } else {
                                    Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                                }

                            }
                        });
                    }
                }
            });
        } else if (notOfferingBean == null && blankBarcodes != null && !TextUtils.isEmpty(abscodeflag)) {
            // Blank barcode path: the same hall ticket check, using the blank record's Hno as the
            // roll number.
            LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(@Nullable List<String> strings) {
                    blankLiveData.removeObservers(AbsentiesActivity.this);
                    int count = 0;
                    for (int i = 0; i < strings.size(); i++) {
                        if (blankBarcodes.getHno().equalsIgnoreCase(strings.get(i))) {
                            count++;
                        }
                    }
                    if (count != 0) {
                        Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "Invalid barcode");
                    } else {
                        AbsentiesEntity absentiesbean = new AbsentiesEntity();
                        // The blank barcode itself is stored as the absentee barcode, and the
                        // entered subject fills both subject fields.
                        absentiesbean.setAbsbarcode(blankBarcodes.getBlankbarcode());
                        absentiesbean.setPc(blankBarcodes.getPc());
                        absentiesbean.setRollno(blankBarcodes.getHno());
                        absentiesbean.setCentre_code(blankBarcodes.getCentre_code());
                        absentiesbean.setDate(blankBarcodes.getDate());
                        absentiesbean.setStatus("N");
                        absentiesbean.setSubject(blankBarcodes.getEntered_subject());
                        absentiesbean.setMappedSubject(blankBarcodes.getEntered_subject());
                        absRepository.insertAbsDataOne(AbsentiesActivity.this, absentiesbean);


                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);
                        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                        subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                                subjectsLiveData.removeObservers(AbsentiesActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);


                                    String json = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                                }

                            }
                        });

                    }
                }
            });
        } else {
            // Reached whenever neither branch above applies, including when a not-offered record
            // exists for the code; the pending scan data in preferences is cleared before the
            // alert.
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Not Offered", "");
        }
    }

    /**
     * Third step: a null malpractice record passes the code on to the not-offered check; otherwise
     * the scan data is cleared and the user is told the code is already recorded as malpractice.
     */
    @Override
    public void checkMalPracticeResult(MallPracticeEntity mallPracticeEntity) {
        if (mallPracticeEntity == null) {
            notofferingRepository.checkNotOfferingsTable(this, abscodeflag);
        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Malpractice", "");
        }
    }

    /**
     * Interface callback with no action on this screen.
     */
    @Override
    public void subjectsCount(int count) {

    }

    /**
     * Interface callback with no action on this screen.
     */
    @Override
    public void subjectsCount(String subjectval) {

    }

    /**
     * A non-null blank barcode record is kept for checkNotOfferingResult and the malpractice check
     * runs with the scanned code; null is reported as an invalid barcode.
     */
    @Override
    public void scanBlankcodeCount(BlankBarcodeEntity blankBarcodeBean) {
        if (blankBarcodeBean != null) {
            blankBarcodes = blankBarcodeBean;
            mallpracticeRepository.getmallRecord(this, abscodeflag);
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    /**
     * Appends rather than replaces; the rows are not drawn here but on the next rebuild of the
     * displayed list.
     */
    @Override
    public void getBlankAbsDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {
        blankBarcodeABSBeanList.addAll(blankBarcodeEntities);
    }

    /**
     * Deletes the stored absentee row matching data; the repository reports back with this
     * activity as its callback.
     */
    @Override
    public void deleteRec(String data) {
        absRepository.deleteRecord(data, this);
    }

    /**
     * After a delete, rebuilds the list; if nothing remains, the completion flag is reset to No so
     * the step must be completed again through NEXT.
     */
    @Override
    public void deleteRecordResult(Integer count) {

        // A fresh read after the delete, so the removed row no longer appears in the rebuilt list.
        LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
        absLivData.observe(AbsentiesActivity.this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(@Nullable List<AbsentiesEntity> absEntities) {
                absentiesList = absEntities;
                for (int i = 0; i < addedListEntities.size(); i++) {
                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                    absentiesbean1.setAbsbarcode("x");
                    absentiesbean1.setPc(addedListEntities.get(i).getPc());
                    absentiesbean1.setCentre_code(CenterId);
                    absentiesbean1.setDate(addedListEntities.get(i).getDate());
                    absentiesbean1.setId(addedListEntities.get(i).getId());
                    absentiesbean1.setRollno(addedListEntities.get(i).getRollno());
                    absentiesbean1.setStatus(addedListEntities.get(i).getStatus());
                    absentiesbean1.setSubject(addedListEntities.get(i).getSubject_name());
                    absentiesbean1.setMappedSubject(addedListEntities.get(i).getSubject_name());

                    absentiesList.add(absentiesbean1);
                }

                for (int i = 0; i < blankBarcodeABSBeanList.size(); i++) {
                    AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                    absentiesbean1.setAbsbarcode(blankBarcodeABSBeanList.get(i).getBlankbarcode());
                    absentiesbean1.setPc(blankBarcodeABSBeanList.get(i).getPc());
                    absentiesbean1.setCentre_code(blankBarcodeABSBeanList.get(i).getCentre_code());
                    absentiesbean1.setDate(blankBarcodeABSBeanList.get(i).getDate());
                    absentiesbean1.setId(blankBarcodeABSBeanList.get(i).getId());
                    absentiesbean1.setRollno(blankBarcodeABSBeanList.get(i).getHno());
                    absentiesbean1.setStatus(blankBarcodeABSBeanList.get(i).getStatus());
                    absentiesbean1.setSubject(blankBarcodeABSBeanList.get(i).getEntered_subject());
                    absentiesbean1.setMappedSubject(blankBarcodeABSBeanList.get(i).getMappedSubject());
                    absentiesList.add(absentiesbean1);
                }
                // The observer is removed after the merge but still inside the same call, so this
                // is still a one-shot read.
                absLivData.removeObservers(AbsentiesActivity.this);
                // Example: one stored row deleted, with no added or blank rows, leaves size 0,
                // which resets the flag and shows an empty list.
                if (absentiesList.size() > 0) {
                    Log.d("ab",  "====8===="+ absentiesList.size());
                    daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                    binding.absentieslistView.setAdapter(daywiseadapter);
                } else {
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);
                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                    subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
                        @Override
                        public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                            subjectsLiveData.removeObservers(AbsentiesActivity.this);
                            if (dateSubjectsEntity != null) {

                                dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.No);
                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                                String json = gson.toJson(dateSubjectsEntity);
                                editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                                editor.commit();
                            } else {
                                Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                            }

                        }
                    });


                    Log.d("ab",  "====9===="+ absentiesList.size());
                    absentiesList = new ArrayList<AbsentiesEntity>();

                    daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                    binding.absentieslistView.setAdapter(daywiseadapter);

                }
                binding.absentieslistView.setLayoutManager(new LinearLayoutManager(AbsentiesActivity.this));
            }
        });

    }

    /**
     * This and the following empty callbacks are required by the implemented interfaces; this
     * screen does not react to them.
     */
    @Override
    public void updateStatusCount(Integer count) {

    }

    @Override
    public void delCount(int count) {

    }

    @Override
    public void notofferinginsertCount(Integer count) {

    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serBlankBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serMalBarcodesScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void checkCentreInfoResult(CenterInfoEntity count) {

    }

    @Override
    public void updateBBMalStatus(Integer count) {

    }

    @Override
    public void updateBBMalDeleteStatus(Integer count) {

    }

    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {

    }

    @Override
    public void deleteBlankCodeRec(String barcode, String blankBarcode) {

    }

    @Override
    public void deleteMallRec(String inserted) {

    }

    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void barcodesCount1(int count) {

    }

    /**
     * Reads the stored rows before leaving: with Yes or No chosen and rows stored it returns to
     * BarCodeCategoriesActivity; with a choice made but nothing stored it asks the user to press
     * NEXT; with no choice it leaves directly.
     */
    @Override
    public void onBackPressed() {

        LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
        absLivData.observe(this, new Observer<List<AbsentiesEntity>>() {
            @Override
            public void onChanged(@Nullable List<AbsentiesEntity> absBeanList) {
                absentiesList = absBeanList;
                absLivData.removeObservers(AbsentiesActivity.this);
                if (binding.rbYes.isChecked() || binding.rbNo.isChecked()) {
                    // Only the stored table counts here; added-list and blank rows are not merged
                    // in, so they alone do not allow leaving.
                    if (absBeanList.size() != 0) {
                        startActivity(new Intent(AbsentiesActivity.this, BarCodeCategoriesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        Utils.customincludeBoldTextAlert(AbsentiesActivity.this, getString(R.string.app_name), "Click ", "NEXT ", "to update the changes");
                    }
                } else {
                    startActivity(new Intent(AbsentiesActivity.this, BarCodeCategoriesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }

            }
        });


    }

    /**
     * Handles the scanner result: a non-empty code resets the failure count and starts the check
     * chain with checkCenterInfo; an empty code counts as one failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        abscodeflag = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                        if (abscodeflag != null && abscodeflag.length() > 0) {
                            failedCnt = 0;
                            absRepository.checkCenterInfo(AbsentiesActivity.this, abscodeflag, date);
                        } else {
                            failedCnt++;
                            // Example: three empty results in a row give 1, 2, 3; the third resets
                            // the count and opens manual entry. A result other than SUCCESS shows
                            // a toast and leaves the count unchanged.
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                openBarcodeEntryDialog();
                            }
                        }
                    }
                }

            } else {
                Toast.makeText(AbsentiesActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Set inside the submit loop; true once a typed roll number matched a hall ticket record.
     */
    boolean flag1;

    /**
     * Manual fallback after three empty scans: offers roll numbers from barcodesList, minus those
     * already recorded as not offered, blank code, malpractice or absentee, and maps the chosen
     * roll number back to its barcode.
     */
    private void openBarcodeEntryDialog() {
        HtList.clear();
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Without a window there is nothing to style or show, so the dialog is abandoned.
            if (dialog.getWindow() == null || dialog.getWindow().getAttributes() == null)
                return;
            dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.manuvalbarcode_info);
            final AutoCompleteTextView ac_barcode = dialog.findViewById(R.id.ac_barcode);
            dialog.setCancelable(false);
            Button cancelBtn = dialog.findViewById(R.id.btn_cancel);
            abscodeflag = ac_barcode.getText().toString();
            // With no hall ticket records loaded there is nothing to choose from, so an alert is
            // shown instead of the dialog.
            if (barcodesList.size() > 0) {
                for (int i = 0; i < barcodesList.size(); i++) {
                    HtList.add(barcodesList.get(i).getRollno());
                }
                // Remove not offering existing hallticket numbers
                LiveData<List<String>> notOfferLiveData1 = notofferingRepository.getHalltickets(date);
                // Each of the four filters reads its table once and removes matches from HtList in
                // place; they share HtList with the adapter built below.
                notOfferLiveData1.observe(AbsentiesActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> strings) {
                        notOfferLiveData1.removeObservers(AbsentiesActivity.this);
                        for (int i = 0; i < HtList.size(); i++) {
                            for (int j = 0; j < strings.size(); j++) {
                                if (HtList.get(i).equalsIgnoreCase(strings.get(j))) {
                                    // After a removal the next item shifts into index i, so i is
                                    // stepped back; for example HtList [A, B, C] with B recorded
                                    // becomes [A, C] and C is still checked.
                                    HtList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                });
                //Remove blank code existing hallticket numbers
                LiveData<List<String>> blankLiveData1 = blankCodeRepository.getHallTickets(date);
                blankLiveData1.observe(AbsentiesActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> strings) {
                        blankLiveData1.removeObservers(AbsentiesActivity.this);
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
                // Remove Malpractice existing hallticketnumbers
                LiveData<List<String>> malpracticeLiveData1 = mallpracticeRepository.getHalltickets(date);
                malpracticeLiveData1.observe(AbsentiesActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> strings) {
                        malpracticeLiveData1.removeObservers(AbsentiesActivity.this);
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

                //Remove Absenties existing hallticketnumbers
                LiveData<List<String>> absentiesLiveData1 = absRepository.getHallTickets(date);
                absentiesLiveData1.observe(AbsentiesActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> strings) {
                        absentiesLiveData1.removeObservers(AbsentiesActivity.this);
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

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, HtList);
                // Suggestions appear only after ten characters are typed.
                ac_barcode.setThreshold(10);
                //Set adapter to AutoCompleteTextView
                ac_barcode.setAdapter(adapter);
                ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                Button submitBtn = dialog.findViewById(R.id.btn_sub);
                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            // The typed text is matched case-insensitively against each roll
                            // number; the first match supplies the barcode and runs the same check
                            // chain as a scan.
                            for (int i = 0; i < barcodesList.size(); i++) {
                                flag1 = false;
                                if (barcodesList.get(i).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())) {
                                    flag1 = true;
                                    abscodeflag = barcodesList.get(i).getBarcode();
                                    absRepository.checkCenterInfo(AbsentiesActivity.this, abscodeflag, date);
                                    break;
                                }
                            }

                            if (!flag1) {
                                Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                            }
                        }
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No barcodes avaliable");
            }


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Records a declared "no absentees" as a row with "NA" in the barcode and text fields plus the
     * exam date, marks the step complete and moves to NotOfferingActivity. The other handlers
     * recognise it by the "NA" barcode in the first row.
     */
    @Override
    public void insertEmptyRecord() {
        AbsentiesEntity absentiesbean = new AbsentiesEntity();
        absentiesbean.setAbsbarcode("NA");
        absentiesbean.setRollno("NA");
        absentiesbean.setMappedSubject("NA");
        absentiesbean.setSubject("NA");
        absentiesbean.setCentre_code("NA");
        absentiesbean.setPc("NA");
        absentiesbean.setDate(date);
        absentiesbean.setStatus("N");
        absRepository.insertAbsDataOne(this, absentiesbean);

        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(AbsentiesActivity.this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        // Unlike the scan path, the move to the next screen waits here for the date-subject
        // record, so a missing record stops the flow with an alert.
        subjectsLiveData.observe(AbsentiesActivity.this, new Observer<DateSubjectsEntity>() {
            @Override
            public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                subjectsLiveData.removeObservers(AbsentiesActivity.this);
                if (dateSubjectsEntity != null) {
                    dateSubjectsEntity.setAbsenties_completed_flag(GlobalDeclarations.Yes);
                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, AbsentiesActivity.this);
                    String json = gson.toJson(dateSubjectsEntity);
                    editor.putString(GlobalDeclarations.selectedExamDateBean, json);
                    editor.commit();
                    startActivity(new Intent(AbsentiesActivity.this, NotOfferingActivity.class));
                    finish();
                } else {
                    Utils.customAlert(AbsentiesActivity.this, getString(R.string.app_name), "No subjects found");
                }

            }
        });
    }

    /**
     * Stores the added list, then builds the initial screen state: the stored rows are merged with
     * added and blank rows, and the radio buttons are set from what is found.
     */
    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities1) {
        this.addedListEntities = addedListEntities1;

        try {

            // This read fixes the starting radio choice, so it runs after the added list has
            // arrived rather than in onCreate.
            LiveData<List<AbsentiesEntity>> absLivData = absRepository.getAllData(date);
            absLivData.observe(AbsentiesActivity.this, new Observer<List<AbsentiesEntity>>() {
                @Override
                public void onChanged(@Nullable List<AbsentiesEntity> absentiesEntities) {
                    absentiesList = absentiesEntities;
                    Log.d("ab", "====1====" + addedListEntities.size());


                    if(addedListEntities!=null && addedListEntities.size()>0)
                    {
                        for (int i = 0; i < addedListEntities.size(); i++) {
                            AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                            absentiesbean1.setAbsbarcode("x");
                            absentiesbean1.setPc(addedListEntities.get(i).getPc());
                            absentiesbean1.setCentre_code(CenterId);
                            absentiesbean1.setDate(addedListEntities.get(i).getDate());
                            absentiesbean1.setId(addedListEntities.get(i).getId());
                            absentiesbean1.setRollno(addedListEntities.get(i).getRollno());
                            absentiesbean1.setStatus(addedListEntities.get(i).getStatus());
                            absentiesbean1.setSubject(addedListEntities.get(i).getSubject_name());
                            absentiesbean1.setMappedSubject(addedListEntities.get(i).getSubject_name());
                            absentiesList.add(absentiesbean1);
                        }
                    }

                    // Blank rows are merged only if getBlankAbsDetails has already delivered them;
                    // later deliveries appear on the next rebuild.
                    if(blankBarcodeABSBeanList!=null && blankBarcodeABSBeanList.size()>0) {
                        for (int i = 0; i < blankBarcodeABSBeanList.size(); i++) {
                            AbsentiesEntity absentiesbean1 = new AbsentiesEntity();
                            absentiesbean1.setAbsbarcode(blankBarcodeABSBeanList.get(i).getBlankbarcode());
                            absentiesbean1.setPc(blankBarcodeABSBeanList.get(i).getPc());
                            absentiesbean1.setCentre_code(blankBarcodeABSBeanList.get(i).getCentre_code());
                            absentiesbean1.setDate(blankBarcodeABSBeanList.get(i).getDate());
                            absentiesbean1.setId(blankBarcodeABSBeanList.get(i).getId());
                            absentiesbean1.setRollno(blankBarcodeABSBeanList.get(i).getHno());
                            absentiesbean1.setStatus(blankBarcodeABSBeanList.get(i).getStatus());
                            absentiesbean1.setSubject(blankBarcodeABSBeanList.get(i).getEntered_subject());
                            absentiesbean1.setMappedSubject(blankBarcodeABSBeanList.get(i).getMappedSubject());
                            absentiesList.add(absentiesbean1);
                        }
                    }

                    absLivData.removeObservers(AbsentiesActivity.this);
                    Log.d("ab",  "====2===="+ absentiesList.size());
                    if (absentiesList.size() > 0) {
                        // An "NA" head means No was recorded: No is checked and an empty list
                        // shown. Checking No fires the radio listener while absentiesList still
                        // starts with "NA", so no delete prompt appears.
                        if (absentiesList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                            binding.rbNo.setChecked(true);
                            binding.frame2.setVisibility(View.GONE);
                            absentiesList = new ArrayList<AbsentiesEntity>();
                            daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                            binding.absentieslistView.setAdapter(daywiseadapter);
                        } else {
                            binding.frame2.setVisibility(View.VISIBLE);
                            daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                            binding.absentieslistView.setAdapter(daywiseadapter);
                            // Checking Yes fires the radio listener, which re-reads the table;
                            // when that read finds stored or added rows it neither deletes
                            // anything nor opens the scanner.
                            binding.rbYes.setChecked(true);
                        }
                    } else {
                        // No rows at all leave both radio buttons as they were and hide the list.
                        binding.frame2.setVisibility(View.GONE);
                        absentiesList = new ArrayList<AbsentiesEntity>();
                        daywiseadapter = new AbsentiesAdapter(AbsentiesActivity.this, absentiesList);
                        binding.absentieslistView.setAdapter(daywiseadapter);
                    }
                    binding.absentieslistView.setLayoutManager(new LinearLayoutManager(AbsentiesActivity.this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interface callback with no action on this screen.
     */
    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntity) {

    }


}
