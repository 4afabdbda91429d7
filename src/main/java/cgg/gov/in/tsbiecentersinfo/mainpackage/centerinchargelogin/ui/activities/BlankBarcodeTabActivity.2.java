package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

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
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen where the center in-charge records, for the selected exam date, whether blank barcodes
 * exist. Blank barcodes are scanned under Yes, an NA hall ticket record marks No, and Next
 * continues to MalpracticeActivity. The chosen answer is kept in the static
 * GlobalDeclarations.blankbarcodes_flag.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedBarcodeInterface, AddedListInterface,SyncNotOfferingInterface {

    private FragmentBlankbarcodesTabBinding binding;
    public List<BlankBarcodeEntity> addedblankBarcodeBeanList = new ArrayList<>();
    /**
     * Holds the blank barcode records for the current date. Several observers replace this
     * reference with the list they receive.
     */
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();

    String submition_date;
    private int year;
    String Device_id;
    private String name;
    private List<String> subjectNames, statusNames;
    private List<String> hallTicketNames;
    private List<String> HTNamesRemove;
    private List<String> subjectNamescenter, statusNamesTemp;
    private String Subfalg, Hnoflag;
    private List<String> barcodeNames;
    private List<String> barcodeNamestemp;
    private String scanflag;
    private CenterInfoRepository centerInfoRepository;
    private AddedListRepository addedListRepository;
    private AbsRepository absRepository;
    private BlankCodeRepository blankCodeRepository;
    private StatusInfoRepository statusInfoRepository;
    private NotofferingRepository notofferingRepository;
    MalpracticeRepository malpracticeRepository;
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Gson gson;
    private DateSubjectsEntity dateSubjectsEntity;
    private String blankbarcodeflag;
    private String buildVariant;
    private List<SubjectList> subjectLists;
    private List<CenterInfoEntity> centersubjectLists;
    private List<Absentiesstatus> absentiesstatuses;
    private Spinner subspinner;

    private String datesplit = "", date = "";
    private String CenterId = "";
    private List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    private List<String> addedListRollnos;
    private String examSession="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_blankbarcodes_tab);
        context = this;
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
        // The added list held in prefs is emptied on every open of this screen.
        editor.putString("ADDED_LIST",  "");
        editor.commit();

        String selectedExamDateJson = prefs.getString(GlobalDeclarations.selectedExamDateBean, "");
        // selectedExamDateBean must already hold a DateSubjectsEntity as JSON before this screen
        // opens, because the date is read from the parsed object without a null check.
        dateSubjectsEntity = gson.fromJson(selectedExamDateJson, DateSubjectsEntity.class);
        date = dateSubjectsEntity.getDate().trim();

        try {
            // datesplit keeps only the text before the first space. For example, "d1 t1" gives
            // "d1". A date without a space leaves datesplit empty.
            if (date.contains(" ")) {
                datesplit = date.split(" ")[0];
                Log.d("dates", datesplit);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error", "" + e.toString());
        }
        CenterId = prefs.getString(GlobalDeclarations.CenterCode, "");
        name = prefs.getString(GlobalDeclarations.Name, "");
        // "0" is the tab index passed to switchToTab once the pager is built.
        scanflag = "0";

        examSession=prefs.getString(GlobalDeclarations.selectedExamSessionBean, "");
        binding.title.tvExamsessionval.setText(examSession);

        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Calendar calender = Calendar.getInstance();
        year = (int) calender.get(Calendar.YEAR);
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);

        absRepository = new AbsRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        statusInfoRepository = new StatusInfoRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        malpracticeRepository = new MalpracticeRepository(getApplication());
        blankBarcodeBeanList = new ArrayList<>();
        blankBarcodeBeanList.clear();
        addedblankBarcodeBeanList = new ArrayList<>();
        addedblankBarcodeBeanList.clear();
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // The submission date uses the format dd-MM-yyyy and is also published as
            // GlobalDeclarations.CurrentDate.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String strDate = sdf.format(new Date());
            submition_date = strDate.toString();
            GlobalDeclarations.CurrentDate = submition_date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.header.headerTitle.setText(getString(R.string.blankcodes));
        binding.header.versionTv.setVisibility(View.VISIBLE);

        // With buildVariant fixed to "release", only the version name is shown. Any other value
        // prefixes it to the version name.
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

        addedListRepository.getAddedList(this, date);
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                // The observer is removed on the first emission, so later writes to the blank
                // barcode table do not rebuild the pager or re-check the radio buttons.
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                if (blankBarcodeBeanList.size() > 0) {
                    // A record with hall ticket "NA" stands for the "no blank barcodes" answer
                    if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA"))
                    {
                        // Clearing first matters because checking rbNo fires the radio listener,
                        // which shows "Please delete existing records" and flips back to Yes
                        // whenever the first held record is not the NA marker.
                        BlankBarcodeTabActivity.this.blankBarcodeBeanList.clear();
                        // This runs after onCreate has attached the radio listener, so it also
                        // sets blankbarcodes_flag to "N" and hides the scan button.
                        binding.rbNo.setChecked(true);
                        new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }
                    else {
                        BlankBarcodeTabActivity.this.blankBarcodeBeanList.addAll(blankBarcodeBeanList);
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                        // Checking Yes fires the radio listener, which reads the stored records
                        // again; with real barcodes present it deletes nothing and only shows the
                        // scan button.
                        binding.rbYes.setChecked(true);
                    }
                } else {
                    new ArrayList<>();
                    setupViewPager(binding.pager);
                    switchToTab(scanflag);
                }
            }
        });



        blankCodeRepository.getMasterBlankBarcodes(date).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodesMasterEntity> htnobean) {
                // Unlike the other queries here, this observer stays registered. An empty or null
                // emission keeps the previously loaded master list.
                if (htnobean != null && htnobean.size() > 0) {
                    blankBarcodesListMaster.clear();
                    blankBarcodesListMaster.addAll(htnobean);
                }
            }
        });

        CenterInfoRepository centerInfoRepository = new CenterInfoRepository(getApplication());
        LiveData<List<String>> hallTicketsLiveData = centerInfoRepository.getHalltickets(date);
        hallTicketsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> hnoBeanList) {
                hallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                // The emitted list replaces the field by reference rather than being copied into
                // it.
                hallTicketNames = hnoBeanList;
            }
        });

        LiveData<List<Absentiesstatus>> listLiveData = statusInfoRepository.getAllData();
        listLiveData.observe(this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> AbsBeanList) {
                listLiveData.removeObservers(BlankBarcodeTabActivity.this);
                absentiesstatuses = AbsBeanList;
                statusNames.clear();
                // Without downloaded status master data, the user is sent to DownloadActivity.
                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                    for (int i = 0; i < absentiesstatuses.size(); i++) {
                        statusNames.add(absentiesstatuses.get(i).getDescription());
                    }
                } else {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                }
            }
        });


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Next works only after Yes or No has been chosen. It re-reads the records for this
               // date instead of trusting the in-memory list.
               if(binding.rbYes.isChecked() || binding.rbNo.isChecked())
                {
                    LiveData<List<BlankBarcodeEntity>> allData = blankCodeRepository.getAllData(date);
                    allData.observe(BlankBarcodeTabActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                        @Override
                        public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                            // The field now refers to the emitted list itself. It no longer refers
                            // to the list built in onCreate.
                            BlankBarcodeTabActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                            allData.removeObservers(BlankBarcodeTabActivity.this);
                            // Any stored record counts here, including the single NA marker, so
                            // both a Yes with scans and a confirmed No lead on to
                            // MalpracticeActivity.
                            if(blankBarcodeBeanList.size() > 0) {
                                DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                                LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                                subjectsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                    @Override
                                    public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                        subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                        if (dateSubjectsEntity != null) {
                                            // The completed flag is written to the database and to
                                            // the prefs copy of the selected date, so screens that
                                            // read either source see the same state.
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
                                // Navigation is not chained to the subject update above; it runs
                                // as soon as that observer is registered.
                                Intent it = new Intent(BlankBarcodeTabActivity.this, MalpracticeActivity.class);
                                startActivity(it);
                                finish();
                            }
                            else{
                                // With no stored records, No asks for confirmation through
                                // customNoBarcodeAlert, which calls back into this activity
                                // through its interfaces, while Yes demands at least one scanned
                                // barcode.
                                if(GlobalDeclarations.blankbarcodes_flag.equalsIgnoreCase("N")){
                                    Utils.customNoBarcodeAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Are you sure, there are no\bBlank barcodes\b", "", "", BlankBarcodeTabActivity.this);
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

      binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_yes)
                {
                    GlobalDeclarations.blankbarcodes_flag="Y";
                    binding.scanBlankbarcodecode.setVisibility(View.VISIBLE);
                    LiveData<List<BlankBarcodeEntity>> allData = blankCodeRepository.getAllData(date);
                    allData.observe(BlankBarcodeTabActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                        @Override
                        public void onChanged(List<BlankBarcodeEntity> notOfferingBeanList) {
                            blankBarcodeBeanList = notOfferingBeanList;

                            allData.removeObservers(BlankBarcodeTabActivity.this);
                            if (blankBarcodeBeanList.size() > 0) {
                                // Choosing Yes after a saved No removes the NA marker and sets the
                                // completed flag back to No, in the database and in prefs, so the
                                // date again needs a real answer.
                                if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA"))
                                {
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

                                // When nothing is stored yet, the scanner source is recorded so
                                // that a scan started from here is attributed to this screen.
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
                    GlobalDeclarations.blankbarcodes_flag="N";
                    binding.scanBlankbarcodecode.setVisibility(View.GONE);

                    if(blankBarcodeBeanList.size()>0){
                        // Switching to No is refused while the first stored record is a real
                        // barcode, and Yes is re-checked. This test reads the barcode field, while
                        // the marker test elsewhere reads the hall ticket field.
                        if(!blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")){
                            Utils.customAlert(BlankBarcodeTabActivity.this,getString(R.string.app_name),"Please delete existing records");
                            binding.rbYes.setChecked(true);

                        }
                    }
                }
            }
        });

        binding.scanBlankbarcodecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The scanner source must be committed before the scan activity starts, so
                    // that activity can tell which screen launched it.
                    editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                    editor.commit();
                    Intent scanintent=new Intent(BlankBarcodeTabActivity.this,ScanBlankBarcodeActivity.class);
                    // Request code 9001 identifies the result of this scan request.
                    startActivityForResult(scanintent,9001);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
