/*
 * Records which hall tickets are not offered for the exam date chosen earlier. The center
 * in-charge either declares that there are none, or scans or types barcodes one at a time. A
 * yes/no radio choice drives the screen: yes opens the scanner, and no ends in a single "NA"
 * placeholder row that stands for an empty day. Each barcode goes through a chain of repository
 * lookups. The listener callbacks below each start the next lookup: center info or else blank
 * barcodes, then the not-offered, absentee and malpractice tables, then a blank-barcode hall
 * ticket check before the insert. Inserts and deletes reload the list and set or clear the
 * not-offered completion flag on the date-subject record, copying it into the saved preference.
 * The global notoffering_flag and the fields htno, blankBarcodeBean and notofferingScannedBarcode
 * carry state between these asynchronous steps.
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
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentNotofferingBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.NotOfferingAdapter;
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

/**
 * Implements several listener interfaces so that repositories and alerts can call back into the
 * activity. Many of the callbacks are left empty because this screen only needs part of each
 * interface.
 */
public class NotOfferingActivity extends TimeZoneActivity implements DeleteInterface, SyncAbsentiesInterface,SyncNotOfferingInterface, SyncMallpracticesInterface, SyncBlankBarcodeInterface,DateSubjectInterface,InsertEmptyRecordInterface {
    /**
     * Request code for the scanner activity. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    private SharedPreferences sharedPreferences;

    private SharedPreferences.Editor editor;
    private ArrayList<String> subjectNames;
    FragmentNotofferingBinding binding;
    /**
     * The latest list read for the date; every reload replaces it. Most reloads swap in a new
     * empty list when the stored rows are empty or only the NA placeholder, so the adapter does
     * not show that placeholder.
     */
    private List<NotOfferedEntity> NotOfferingBeanList = new ArrayList<NotOfferedEntity>();
    private String subject = "";
    private String date = "";
    private String CenterId = "";
    private String name;
    /**
     * The barcode now being checked, from the scanner or the manual dialog. Every lookup in the
     * check chain reads this field, so it must be set before checkCenterInfoRecords is called.
     */
    private String notofferingScannedBarcode;
    private NotOfferingAdapter daywiseadapter;
    /**
     * Counts consecutive scan results that came back with an empty barcode. A good scan resets it,
     * and so does reaching the third failure.
     */
    private int failedCnt = 0;
    private NotofferingRepository notofferingRepository;
    private AbsRepository absRepository;
    /**
     * Set in scanBlankcodeCount when the scanned value is found as a blank barcode.
     * checkMalPracticeResult reads it to build the row for that path.
     */
    private BlankBarcodeEntity blankBarcodeBean;
    private MalpracticeRepository mallpracticeRepository;
    private BlankCodeRepository blankCodeRepository;
    private AutoCompleteTextView ac_barcode;
    private List<String> HtList;
    /**
     * Hall ticket rows for the date, filled by the observer in onCreate. The manual entry dialog
     * builds its suggestions from these rows and maps a typed roll number back to its barcode.
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private Gson gson;
    /**
     * Snapshot of the selected exam date parsed from preferences in onCreate, and submit marks
     * this object complete. The observers below name their parameter the same, so they change the
     * freshly read record and the preference, not this field.
     */
    private DateSubjectsEntity dateSubjectsEntity;
    private String examSession="";
    private String buildVariant;
    /**
     * htno is replaced by the center info and blank scan callbacks and read later in
     * checkMalPracticeResult. year is taken from the device calendar.
     */
    CenterInfoEntity htno;private int year;
    /**
     * Set in the manual dialog's submit loop when the typed roll number matches a row.
     */
    boolean flag1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Data binding inflates the layout; every view below is reached through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_notoffering);

        notofferingRepository=new NotofferingRepository(getApplication());
        blankCodeRepository=new BlankCodeRepository(getApplication());
        absRepository=new AbsRepository(getApplication());
        mallpracticeRepository=new MalpracticeRepository(getApplication());
        barcodesList=new ArrayList<CenterInfoEntity>();
        subjectNames = new ArrayList<>();
        // Preference file that holds the logged-in center, the selected date and the session; mode
        // 0 is private.
        sharedPreferences =getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();
        gson=new Gson();
        // The selected exam date must already be stored as JSON under this key. Both date and the
        // completion flag that submit later sets come from the parsed object.
        String datesubjectBeanTxt=sharedPreferences.getString(GlobalDeclarations.selectedExamDateBean, "");
        dateSubjectsEntity=gson.fromJson(datesubjectBeanTxt,DateSubjectsEntity.class);
        date=dateSubjectsEntity.getDate();
        CenterId=sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name=sharedPreferences.getString(GlobalDeclarations.Name, "");
        year = Calendar.getInstance().get(Calendar.YEAR);
        examSession=sharedPreferences.getString(GlobalDeclarations.selectedExamSessionBean,"");

        // The header shows the stored session, the global title, the center name and the selected
        // date.
        binding.title.tvExamsessionval.setText(examSession);
        binding.title.tvUserName.setText(" "+GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        binding.header.headerTitle.setText(getString(R.string.notoffering));
        HtList = new ArrayList<>();


        // The header back arrow goes through onBackPressed, so it gets the same unsaved-choice
        // check as the system back key.
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Keeps barcodesList in step with the hall tickets for the date. A null or empty result
        // leaves the earlier contents in place. Unlike the one-shot observers elsewhere, this one
        // stays registered for the activity's life.
        blankCodeRepository.getHallTicketsData(date).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    barcodesList.clear();
                    barcodesList.addAll(htnobean);
                }
            }
        });
        subjectNames=new ArrayList<>();
        binding.header.versionTv.setVisibility(View.VISIBLE);

        // Release builds show only the version name; any other build type puts its name in front,
        // for example "debug 1.2".
        buildVariant = BuildConfig.BUILD_TYPE;
        if(buildVariant.equalsIgnoreCase("release")){
            binding.header.versionTv.setText(Utils.getVersionName(this));
        }else{binding.header.versionTv.setText(buildVariant+" "+Utils.getVersionName(this));
        }




        // One-shot load: the observer removes itself on its first result, so later table changes
        // do not re-run this setup. A first row whose barcode is NA means "none" was saved, so the
        // no button is checked and an empty list is shown. Real rows check yes and show the list.
        // LiveData delivers only once the activity has started, so the radio listener below is
        // already attached and runs when these setChecked calls happen.
        LiveData<List<NotOfferedEntity>> notOfferedLiveData = notofferingRepository.getAllData(date);
        notOfferedLiveData.observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                NotOfferingBeanList=notOfferingBeanList;
                notOfferedLiveData.removeObservers(NotOfferingActivity.this);
                if (NotOfferingBeanList.size()>0) {
                    if(NotOfferingBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")){
                        binding.frame2.setVisibility(View.GONE);
                        binding.rbNotofferno.setChecked(true);
                        NotOfferingBeanList=new ArrayList<>();
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);

                    }else{
                        binding.frame2.setVisibility(View.VISIBLE);
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);
                        binding.rbNotofferyes.setChecked(true);
                    }
                }else{
                    binding.frame2.setVisibility(View.GONE);
                    NotOfferingBeanList=new ArrayList<>();
                    daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                    binding.notofferinglistView.setAdapter(daywiseadapter);
                }

                // The layout manager is set again on every load, together with the new adapter.
                binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(NotOfferingActivity.this));

            }
        });

                                // Submit needs one of the two radio buttons checked. It then reads
                                // the stored rows again instead of relying on the in-memory list.
                                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!binding.rbNotofferno.isChecked() && !binding.rbNotofferyes.isChecked()) {
                                                    Toast.makeText(NotOfferingActivity.this, "Please check whether not offered present", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    LiveData<List<NotOfferedEntity>> allData = notofferingRepository.getAllData(date);
                                                    allData.observe(NotOfferingActivity.this, new Observer<List<NotOfferedEntity>>() {
                                                        @Override
                                                        public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                                                            NotOfferingBeanList = notOfferingBeanList;
                                                            allData.removeObservers(NotOfferingActivity.this);
                                                            // Any stored row counts here, including the NA
                                                            // placeholder. So both a real list and a confirmed
                                                            // "none" mark the step complete and return to the
                                                            // categories screen.
                                                            if (NotOfferingBeanList.size() > 0) {


                                                                                                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(NotOfferingActivity.this);
                                                                                                // Uses the snapshot parsed in onCreate, not a fresh
                                                                                                // read of the date-subject record, and sets its
                                                                                                // not-offered flag to Yes before the update.
                                                                                                dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.Yes);

                                                                                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, NotOfferingActivity.this);

                                                                Intent intent = new Intent(NotOfferingActivity.this, BarCodeCategoriesActivity.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else {
                                                                // No rows with "no" chosen brings up a confirmation
                                                                // alert that gets this activity as its listener, and
                                                                // insertEmptyRecord is the method here that stores
                                                                // the NA row. With "yes" chosen and nothing scanned,
                                                                // the user is told to add at least one.
                                                                if (GlobalDeclarations.notoffering_flag.equalsIgnoreCase("N")) {
                                                                    Utils.customNoBarcodeAlert(NotOfferingActivity.this, getString(R.string.app_name), "Are you sure, there are no not offerings ", "", "", NotOfferingActivity.this);
                                                                } else {
                                                                    Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), getString(R.string.insert_atleast_one));
                                                                }
                                                            }
                                                            binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(NotOfferingActivity.this));
                                                        }
                                                    });
                                                }
                                            }
                                        });


                                // Runs both for user taps and for the setChecked calls made by the
                                // load and delete refreshes.
                                binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                                        // Choosing yes shows the scan button and sets the global
                                        // flag that submit and subjectsCount read.
                                        if (checkedId == R.id.rb_notofferyes) {
                                            binding.scanNotofferingcode.setVisibility(View.VISIBLE);
                                            GlobalDeclarations.notoffering_flag="Y";
                                            LiveData<List<NotOfferedEntity>> allData = notofferingRepository.getAllData(date);
                                            allData.observe(NotOfferingActivity.this, new Observer<List<NotOfferedEntity>>() {
                                                @Override
                                                public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                                                    allData.removeObservers(NotOfferingActivity.this);
                                                    NotOfferingBeanList = notOfferingBeanList;
                                                    if (NotOfferingBeanList.size() > 0) {
                                                        // The saved state is only the NA placeholder. It is
                                                        // deleted before scanning, because several checks
                                                        // look only at the first row and a placeholder left
                                                        // in place would hide real rows. The completion flag
                                                        // then goes back to No before the scanner opens.
                                                        if (NotOfferingBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                                                            notofferingRepository.deleteAllRecord();
                                                            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(NotOfferingActivity.this);
                                                            LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                                            subjectsLiveData.observe(NotOfferingActivity.this, new Observer<DateSubjectsEntity>() {
                                                                @Override
                                                                public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                                                    subjectsLiveData.removeObservers(NotOfferingActivity.this);
                                                                    // A missing date-subject record stops here with a
                                                                    // prompt to download center information, and the
                                                                    // scanner is not opened.
                                                                    if (dateSubjectsEntity != null) {
                                                                        dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.No);

                                                                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, NotOfferingActivity.this);
                                                                        // The preference copy is rewritten so that a later
                                                                        // onCreate parses the cleared flag.
                                                                        String datesubjectBeanTxt = gson.toJson(dateSubjectsEntity);
                                                                        editor.putString(GlobalDeclarations.selectedExamDateBean, datesubjectBeanTxt);
                                                                        editor.commit();
                                                                        try {
                                                                            Intent intent = new Intent(NotOfferingActivity.this, ScanNotOfferingBarcodeActivity.class);
                                                                            startActivityForResult(intent, RC_BARCODE_CAPTURE);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    } else {
                                                                        Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Please download center information", DownloadActivity.class);

                                                                    }
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        // No stored rows: the scanner opens at once. When
                                                        // real rows already exist, the yes branch only shows
                                                        // the scan button.
                                                        try {
                                                            Intent intent = new Intent(NotOfferingActivity.this, ScanNotOfferingBarcodeActivity.class);
                                                            startActivityForResult(intent, RC_BARCODE_CAPTURE);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }

                                            });
                                        } else if (checkedId == R.id.rb_notofferno) {
                                            // Choosing no hides scanning. If real rows are stored,
                                            // the user must delete them first, and yes is checked
                                            // again. That re-runs the yes branch, which finds real
                                            // rows and does nothing more.
                                            GlobalDeclarations.notoffering_flag="N";
                                            binding.scanNotofferingcode.setVisibility(View.GONE);
                                            // This reads the in-memory list, which the loads reset
                                            // to empty when only the placeholder is stored, so a
                                            // saved "none" passes without an alert.
                                            if (NotOfferingBeanList.size() > 0) {
                                                if (!NotOfferingBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                                                    Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Please delete existing records");
                                                    binding.rbNotofferyes.setChecked(true);
                                                }
                                            }


                                        }
                                    }
                                });

        // The scan button opens the same scanner with the same request code, so its result takes
        // the same path through onActivityResult.
        binding.scanNotofferingcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NotOfferingActivity.this, ScanNotOfferingBarcodeActivity.class);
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
     * Absentee step of the chain: no absentee row for the scanned barcode moves the check on to
     * the malpractice table. A match stops it with an alert.
     */
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absBean) {
        if (absBean == null) {
            mallpracticeRepository.getmallRecord(this, notofferingScannedBarcode);
        }
        else {
            Utils.customincludeBoldTextAlert(NotOfferingActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Absenties", "");
        }
    }
    /**
     * Stores the row in htno. With a barcode present it looks up the blank barcode record for the
     * scanned value; otherwise it reports an invalid barcode.
     */
    @Override
    public void blankScanCount(CenterInfoEntity count) {
        htno=count;
        if (htno != null && htno.getBarcode() != null) {
            blankCodeRepository.getBlankcodeEntityRecord(NotOfferingActivity.this, notofferingScannedBarcode);
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    /**
     * A master blank barcode record that has a barcode goes straight to the not-offered duplicate
     * check, using that record's barcode.
     */
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesBean) {
        if(blankBarcodesBean!=null&& blankBarcodesBean.getBlankBarcode()!=null){
            notofferingRepository.checkNotOfferingsTable(this, blankBarcodesBean.getBlankBarcode());
        }
        else{
            Utils.customAlert(this,getString(R.string.app_name),"Invalid Barcode");
        }
    }
    /**
     * First step after a scan. htno is replaced on every call, even with null. A center row with a
     * barcode goes on to the not-offered duplicate check using the row's barcode; otherwise the
     * scanned value is tried as a blank barcode.
     */
    @Override
    public void checkCentreInfoResult(CenterInfoEntity htno) {
        this.htno = htno;
        if (htno != null &&htno.getBarcode()!= null) {
            notofferingRepository.checkNotOfferingsTable(this, htno.getBarcode());
        } else {
            blankCodeRepository.getBlankcodeEntityRecord(this, notofferingScannedBarcode);
        }
    }

    /**
     * After an insert that reports a positive count, three things happen. The list is reloaded,
     * the completion flag is set to Yes in the stored record and the preference, and the adapter
     * is rebuilt at once from the in-memory list. The htno path has already added the new row to
     * that list, so it shows before the reload arrives. A count of zero or less changes nothing.
     */
    @Override
    public void notofferinginsertCount(Integer integer) {
        if(integer>0){
            LiveData<List<NotOfferedEntity>> notOfferedLiveData = notofferingRepository.getAllData(date);
        notOfferedLiveData.observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                NotOfferingBeanList=notOfferingBeanList;
                notOfferedLiveData.removeObservers(NotOfferingActivity.this);
                if (NotOfferingBeanList!=null&&NotOfferingBeanList.size()>0) {
                    // Real rows make the list frame visible. A lone NA placeholder is hidden
                    // behind an empty list.
                    if(!NotOfferingBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")){
                        binding.frame2.setVisibility(View.VISIBLE);
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);
                    }else{
                        binding.frame2.setVisibility(View.GONE);
                        NotOfferingBeanList=new ArrayList<>();
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);
                    }
                }else{
                    binding.frame2.setVisibility(View.GONE);
                    NotOfferingBeanList=new ArrayList<>();
                    daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                    binding.notofferinglistView.setAdapter(daywiseadapter);
                }

                binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(NotOfferingActivity.this));

            }
        });
            // Any successful insert, the NA placeholder included, marks the not-offered step
            // complete. The preference copy is updated so the next screen reads the same flag.
            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(NotOfferingActivity.this);
            LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
            subjectsLiveData.observe(NotOfferingActivity.this, new Observer<DateSubjectsEntity>() {
                @Override
                public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                    subjectsLiveData.removeObservers(NotOfferingActivity.this);
                    if(dateSubjectsEntity!=null){
                        dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.Yes);

                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, NotOfferingActivity.this);
                        String datesubjectBeanTxt=gson.toJson(dateSubjectsEntity);
                        editor.putString(GlobalDeclarations.selectedExamDateBean, datesubjectBeanTxt);
                        editor.commit();
                    }else{
                        Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "No subjects found");
                    }

                }
            });

            // This runs before the reload result arrives, so it shows the in-memory list as it
            // stands right now.
            daywiseadapter = new NotOfferingAdapter(this, NotOfferingBeanList);
            binding.notofferinglistView.setAdapter(daywiseadapter);
            binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(this));
        }

    }

    /**
     * Reloads the list into a new adapter without touching frame visibility or the radio buttons.
     * Unlike the other reloads, a stored NA placeholder is shown as a row here.
     */
    @Override
    public void barcodesCount(int count) {
        LiveData<List<NotOfferedEntity>> notOfferedLiveData = notofferingRepository.getAllData(date);
        notOfferedLiveData.observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                NotOfferingBeanList=notOfferingBeanList;
                notOfferedLiveData.removeObservers(NotOfferingActivity.this);
                if (NotOfferingBeanList.size()>0) {
                    daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                    binding.notofferinglistView.setAdapter(daywiseadapter);
                }else{
                    NotOfferingBeanList=new ArrayList<>();
                    daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                    binding.notofferinglistView.setAdapter(daywiseadapter);
                }

                binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(NotOfferingActivity.this));

            }
        });
    }

    @Override
    public void barcodesCount1(int count) {

    }

    /**
     * Replaces the default back handling: super is not called, so leaving happens only by starting
     * the categories screen. A checked radio button with no stored rows means the choice was never
     * saved, so the user is asked to press Save. Otherwise the categories screen starts with
     * clear-task and clear-top flags. The decision waits for the asynchronous read.
     */
    @Override
    public void onBackPressed() {
        LiveData<List<NotOfferedEntity>> notOfferedLiveData = notofferingRepository.getAllData(date);
        notOfferedLiveData.observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                notOfferedLiveData.removeObservers(NotOfferingActivity.this);
                NotOfferingBeanList=notOfferingBeanList;
                if ((binding.rbNotofferyes.isChecked()||binding.rbNotofferno.isChecked())&& NotOfferingBeanList.size()==0) {
                    Utils.customincludeBoldTextAlert( NotOfferingActivity.this,getString(R.string.app_name), "Click ", "Save ", "to update the changes");
                }else{
                    startActivity(new Intent(NotOfferingActivity.this, BarCodeCategoriesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });

    }


    /**
     * Not-offered duplicate step. No row found sends the check on to the absentee table, using
     * notofferingScannedBarcode rather than the value just looked up. A duplicate clears the
     * NotofferingBarcodeData preference and shows an alert.
     */
    @Override
    public void checkNotOfferingResult(NotOfferedEntity notOfferingBean) {
        if (notOfferingBean == null) {
            absRepository.checkAbsentiesTable(this, notofferingScannedBarcode);
        } else {
            editor.putString("NotofferingBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(NotOfferingActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Not Offered", "");
        }
    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    /**
     * Last step before an insert. Even a barcode found in no category is refused when its roll
     * number appears in the date's hall ticket list from the blank code repository.
     */
    @Override
    public void checkMalPracticeResult(MallPracticeEntity mallPracticeEntity) {
        // The htno branch is tested before the blankBarcodeBean branch, so when both fields are
        // set and htno has a barcode the record is built from htno. Either branch needs a
        // non-empty scanned barcode, and anything else, including a found malpractice record,
        // shows the malpractice alert.
        if (mallPracticeEntity == null && htno != null && htno.getBarcode() != null &&!TextUtils.isEmpty(notofferingScannedBarcode)) {
                // The observer removes itself on the first result, so each scan compares against
                // one snapshot of that list.
                LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                blankLiveData.observe(this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        blankLiveData.removeObservers(NotOfferingActivity.this);
                        boolean flag = false;
                        // Compares roll numbers ignoring case. The loop runs to the end even after
                        // a match, because only whether any entry matched decides the outcome.
                        for (int i = 0; i < strings.size(); i++) {
                            if (htno.getRollno().equalsIgnoreCase(strings.get(i))) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                        } else {
                            // Built from the center row: its barcode, pc, roll number, centre
                            // code, subject (also used as the mapped subject) and the row's own
                            // date, with status N. It is added to the in-memory list too, which
                            // notofferinginsertCount shows at once.
                            NotOfferedEntity notOfferedEntity = new NotOfferedEntity();
                            notOfferedEntity.setAbsbarcode(htno.getBarcode());
                            notOfferedEntity.setPc(htno.getPc());
                            notOfferedEntity.setRollno(htno.getRollno());
                            notOfferedEntity.setCentre_code(htno.getCentre_code());
                            notOfferedEntity.setSubject(htno.getSubject());
                            notOfferedEntity.setMappedSubject(htno.getSubject());
                            notOfferedEntity.setDate(htno.getDate());
                            notOfferedEntity.setStatus("N");
                            NotOfferingBeanList.add(notOfferedEntity);
                            notofferingRepository.insertNotofferingDataOne(NotOfferingActivity.this, notOfferedEntity);
                        }

                    }
                });
        } else if (mallPracticeEntity == null && blankBarcodeBean != null&&!TextUtils.isEmpty(notofferingScannedBarcode)) {
                // Blank barcode path: the same hall ticket check runs, but on the blank record's
                // hno, and a match is reported only as an invalid barcode.
                LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                blankLiveData.observe(this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        blankLiveData.removeObservers(NotOfferingActivity.this);
                        boolean flag = false;
                        for (int i = 0; i < strings.size(); i++) {
                            if (blankBarcodeBean.getHno().equalsIgnoreCase(strings.get(i))) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Invalid barcode");
                        } else {
                            // Built from the blank barcode record, with the screen's selected date
                            // and no mapped subject set. It is not added to the in-memory list, so
                            // it appears only after the reload.
                            NotOfferedEntity notOfferedEntity = new NotOfferedEntity();
                            notOfferedEntity.setAbsbarcode(blankBarcodeBean.getBlankbarcode());
                            notOfferedEntity.setRollno(blankBarcodeBean.getHno());
                            notOfferedEntity.setSubject(blankBarcodeBean.getEntered_subject());
                            notOfferedEntity.setPc(blankBarcodeBean.getPc());
                            notOfferedEntity.setCentre_code(blankBarcodeBean.getCentre_code());
                            notOfferedEntity.setDate(date);
                            notOfferedEntity.setStatus("N");
                            notofferingRepository.insertNotofferingDataOne(NotOfferingActivity.this, notOfferedEntity);
                        }
                    }
                });

        } else {
            Utils.customincludeBoldTextAlert(NotOfferingActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Malpractice", "");
        }
    }

    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {

    }

    /**
     * A blank barcode record for the scanned value is kept in blankBarcodeBean, and the
     * not-offered duplicate check runs on the scanned value. No record means an invalid barcode.
     */
    @Override
    public void scanBlankcodeCount(BlankBarcodeEntity blankBarcodeBean) {
        if (blankBarcodeBean == null) {
            Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Invalid barcode");
        }
        else {
            this.blankBarcodeBean=blankBarcodeBean;
            notofferingRepository.checkNotOfferingsTable(NotOfferingActivity.this, notofferingScannedBarcode);
        }
    }

    @Override
    public void subjectsCount(String subjectval) {

    }

    /**
     * A delete request passes the row key straight to the repository, with this activity as the
     * listener for the outcome.
     */
    @Override
    public void deleteRec(String data) {
        notofferingRepository.deleteRecord(data,NotOfferingActivity.this);
    }

    /**
     * Reloads after a delete and resyncs the radio buttons with what is stored. When rows remain,
     * the list frame stays visible, and an NA first row checks no while real rows check yes. When
     * none remain, the frame is hidden and the completion flag goes back to No in the stored
     * record and preferences, so submit is needed again.
     */
    @Override
    public void deleteRecordResult(Integer integer) {
        LiveData<List<NotOfferedEntity>> notOfferedLiveData = notofferingRepository.getAllData(date);
        notOfferedLiveData.observe(this, new Observer<List<NotOfferedEntity>>() {
            @Override
            public void onChanged(List<NotOfferedEntity> notOfferingBeanList) {
                NotOfferingBeanList=notOfferingBeanList;
                notOfferedLiveData.removeObservers(NotOfferingActivity.this);
                if (NotOfferingBeanList.size()>0) {
                    binding.frame2.setVisibility(View.VISIBLE);
                    if (NotOfferingBeanList.get(0).getAbsbarcode().equalsIgnoreCase("NA")) {
                        binding.rbNotofferno.setChecked(true);
                        NotOfferingBeanList = new ArrayList<>();
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);
                    } else {
                        daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                        binding.notofferinglistView.setAdapter(daywiseadapter);
                        binding.rbNotofferyes.setChecked(true);
                    }
                }else{
                    binding.frame2.setVisibility(View.GONE);
                    NotOfferingBeanList=new ArrayList<>();
                    daywiseadapter = new NotOfferingAdapter(NotOfferingActivity.this, NotOfferingBeanList);
                    binding.notofferinglistView.setAdapter(daywiseadapter);

                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(NotOfferingActivity.this);
                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                    subjectsLiveData.observe(NotOfferingActivity.this, new Observer<DateSubjectsEntity>() {
                        @Override
                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                            subjectsLiveData.removeObservers(NotOfferingActivity.this);
                            if(dateSubjectsEntity!=null){
                                // Clearing the flag means the not-offered step again counts as not
                                // done until submit or a new insert sets it.
                                dateSubjectsEntity.setNotOffered_completed_flag(GlobalDeclarations.No);

                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, NotOfferingActivity.this);
                                String datesubjectBeanTxt=gson.toJson(dateSubjectsEntity);
                                editor.putString(GlobalDeclarations.selectedExamDateBean, datesubjectBeanTxt);
                                editor.commit();
                            }else{
                                Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "No subjects found");
                            }

                        }
                    });
                }

                binding.notofferinglistView.setLayoutManager(new LinearLayoutManager(NotOfferingActivity.this));

            }
        });
    }

    @Override
    public void delCount(int count) {

    }

    @Override
    public void updateBBMalStatus(Integer count) {

    }

    @Override
    public void updateBBMalDeleteStatus(Integer integer) {

    }

    @Override
    public void deleteBlankCodeRec(String roll, String sub) {

    }

    @Override
    public void deleteMallRec(String sub) {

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
    public void getBlankAbsDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {

    }

    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {

    }

    /**
     * Handles only the scanner's request code. A success with a non-empty barcode starts the check
     * chain through checkCenterInfoRecords for the selected date, and a success without extras
     * does nothing. Any other result code only shows a toast and leaves failedCnt unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    // The barcode must be in this field before checkCenterInfoRecords, because
                    // every later step of the chain reads it.
                    notofferingScannedBarcode = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                    if (notofferingScannedBarcode != null && notofferingScannedBarcode.length() > 0) {
                        failedCnt = 0;
                        notofferingRepository.checkCenterInfoRecords(this, notofferingScannedBarcode,date);
                    } else {
                        // Example: three empty results in a row take failedCnt to 1, 2 and 3. At 3
                        // it goes back to 0 and manual entry opens. A good scan in between resets
                        // it to 0.
                        failedCnt++;
                        // After three failed scans, fall back to manual hall ticket entry
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            } else {
                Toast.makeText(this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A positive count with the global flag at N leaves for the categories screen and finishes.
     * Under Y the user stays here to keep scanning.
     */
    @Override
    public void subjectsCount(int count) {
        if(count>0) {
            if (GlobalDeclarations.notoffering_flag.equalsIgnoreCase("N")) {
                startActivity(new Intent(this, BarCodeCategoriesActivity.class));
                finish();
            }
        }
    }

    /**
     * Manual fallback. It offers the date's roll numbers as suggestions, minus those already
     * recorded, and maps the typed roll number back to its barcode so the same check chain runs as
     * for a scan.
     */
    private void openBarcodeEntryDialog() {
        // HtList is reused each time the dialog opens, so it is cleared before refilling.
        HtList.clear();
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is set up and shown only when it has a window with attributes; otherwise
            // nothing appears.
            if(dialog!=null&&dialog.getWindow()!=null&& dialog.getWindow().getAttributes()!=null){
                dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.manuvalbarcode_info);
                ac_barcode=(AutoCompleteTextView)dialog.findViewById(R.id.ac_barcode);
                dialog.setCancelable(false);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                // Suggestions come from barcodesList, which the onCreate observer fills. While it
                // is empty, an alert is shown instead of the dialog.
                if(barcodesList.size()>0){
                    for (int i = 0; i < barcodesList.size(); i++) {
                        HtList.add(barcodesList.get(i).getRollno());
                    }
                // Drop hall tickets already recorded in other categories from the suggestions
                LiveData<List<String>> notOfferLiveData = notofferingRepository.getHalltickets(date);
                notOfferLiveData.observe(NotOfferingActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        notOfferLiveData.removeObservers(NotOfferingActivity.this);
                        // After a removal i steps back, so the entry that shifts into slot i is
                        // checked next. With HtList [A, B, C] and B recorded, B goes at i=1, i
                        // becomes 0 and then 1, and C is checked. This pass trims both sides
                        // before comparing; the three passes below do not.
                        for(int i=0;i<HtList.size();i++){
                            for(int j=0;j<strings.size();j++){
                                if(HtList.get(i).trim().equalsIgnoreCase(strings.get(j).trim())){
                                    HtList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                });

                // Same removal against the hall tickets from the blank code repository, compared
                // ignoring case.
                LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                blankLiveData.observe(NotOfferingActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        blankLiveData.removeObservers(NotOfferingActivity.this);
                        for(int i=0;i<HtList.size();i++){
                            for(int j=0;j<strings.size();j++){
                                if(HtList.get(i).equalsIgnoreCase(strings.get(j))){
                                    HtList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                });
                // Same removal against the hall tickets from the malpractice repository.
                LiveData<List<String>> mallPracticeLiveData = mallpracticeRepository.getHalltickets(date);
                mallPracticeLiveData.observe(NotOfferingActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        mallPracticeLiveData.removeObservers(NotOfferingActivity.this);
                        for(int i=0;i<HtList.size();i++){
                            for(int j=0;j<strings.size();j++){
                                if(HtList.get(i).equalsIgnoreCase(strings.get(j))){
                                    HtList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                });
                // Same removal against the hall tickets from the absentee repository.
                LiveData<List<String>> absentiesLiveData = absRepository.getHallTickets(date);
                absentiesLiveData.observe(NotOfferingActivity.this, new Observer<List<String>>() {
                    @Override
                    public void onChanged(List<String> strings) {
                        absentiesLiveData.removeObservers(NotOfferingActivity.this);
                        for(int i=0;i<HtList.size();i++){
                            for(int j=0;j<strings.size();j++){
                                if(HtList.get(i).equalsIgnoreCase(strings.get(j))){
                                    HtList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                });
                // The adapter wraps HtList. The four removal passes above run only when their
                // LiveData results arrive, which can be after this line.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        this, android.R.layout.select_dialog_item, HtList);
                // Suggestions appear only after 10 characters have been typed.
                ac_barcode.setThreshold(10);
                ac_barcode.setAdapter(adapter);
                ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Compares the typed text with each row's roll number, ignoring case but not
                // surrounding spaces. The first match sets notofferingScannedBarcode to that row's
                // barcode and starts the check chain; no match shows an invalid hall ticket alert.
                Button btn_sub = (Button) dialog.findViewById(R.id.btn_sub);
                btn_sub.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            for(int i=0;i<barcodesList.size();i++){
                                // flag1 is reset on each pass, so after the loop it is true only
                                // if the last row checked was the match that caused the break.
                                flag1=false;
                                if(barcodesList.get(i).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())){
                                    flag1=true;
                                    notofferingScannedBarcode=barcodesList.get(i).getBarcode();
                                    notofferingRepository.checkCenterInfoRecords(NotOfferingActivity.this, notofferingScannedBarcode,date);
                                    break;
                                }
                            }
                            if (!flag1) {
                                Utils.customAlert(NotOfferingActivity.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                            }
                        }
                    }
                });

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                }else{
                    Utils.customAlert(NotOfferingActivity.this,getString(R.string.app_name),"No barcodes avaliable");
                }

            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    // Stores an "NA" placeholder record meaning there are no not-offered entries for the date
    @Override
    public void insertEmptyRecord() {
        // Every text field is NA and only the date is real. The first-row checks elsewhere
        // recognise the placeholder by its barcode, and the status is N as for real rows.
        NotOfferedEntity notOfferedEntity = new NotOfferedEntity();
        notOfferedEntity.setAbsbarcode("NA");
        notOfferedEntity.setRollno("NA");
        notOfferedEntity.setMappedSubject("NA");
        notOfferedEntity.setPc("NA");
        notOfferedEntity.setSubject("NA");
        notOfferedEntity.setCentre_code("NA");
        notOfferedEntity.setDate(date);
        notOfferedEntity.setStatus("N");
        notofferingRepository.insertNotofferingDataOne(this, notOfferedEntity);
    }

}
