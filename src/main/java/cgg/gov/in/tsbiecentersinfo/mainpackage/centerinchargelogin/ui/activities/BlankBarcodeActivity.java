/*
 * Drives the screen where an exam centre records blank (spare) barcodes for the selected exam
 * date. A Yes/No radio choice decides whether barcodes are recorded at all. Choosing No is finally
 * stored as a single "NA" placeholder row; choosing Yes lets the user scan codes, or type them
 * after three empty scans, and attach a hall ticket, subject and status to each through a dialog.
 * Most reads are one-shot LiveData queries that remove their observer after the first value.
 * Repository results come back through the many callback interfaces this class implements. Each
 * insert or delete also updates the date's completion flag, both in the database and in the JSON
 * copy kept in SharedPreferences.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesBinding;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.InsertEmptyRecordInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncBlankBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncMallpracticesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Most interface methods are left empty because this screen only reacts to the add, delete,
 * scan-lookup, placeholder and added-candidate callbacks.
 */
public class BlankBarcodeActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface,
        SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedListInterface {

    /**
     * Data-binding handle for the blank-barcode layout; every view reference in this class goes
     * through it or through inflated dialog views.
     */
    private FragmentBlankbarcodesBinding binding;
    private BlankbarcodeAdapter blankbarcodeAdapter;
    /**
     * In-memory copy of the blank-barcode rows for the current date. Each reload replaces it,
     * except the first load in onCreate and getAddedList, which append to it.
     */
    private List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    private AbsRepository absRepository;
    private BlankCodeRepository blankCodeRepository;
    private StatusInfoRepository statusInfoRepository;
    private int year;
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private List<SubjectList> subjectLists;
    private List<Absentiesstatus> absentiesstatuses;
    private List<String> subjectNames;
    private List<String> statusNames;
    private List<String> hallTicketNames;
    private Gson gson;
    private String name;
    private String Subjectname = "";
    private String subject = "";
    private Spinner sub;
    /**
     * Last entity received from the existing-record lookup, or the new row built by a dialog's
     * submit button just before it is inserted.
     */
    private BlankBarcodeEntity blankBarcodeBean;
    private String date = "";
    private String CenterId = "";
    String Device_id, submition_date;
    private String buildVariant;
    /**
     * blankbarcodeflag holds the last non-empty scanned code. It stays null until a scan succeeds,
     * and the scan dialog opens only when it is non-null.
     */
    private String Hnoflag, Subfalg, blankbarcodeflag;
    /**
     * Selections from whichever entry dialog is open. They are fields, so a value left by an
     * earlier dialog stays until a listener overwrites it.
     */
    private String selSubject, selHtno, selSubCode, selBarcodeStatus, selStatusCode, selUsage, selUsageId;
    private DateSubjectsEntity dateSubjectsEntity;
    /**
     * Counts consecutive scans that returned no code. onActivityResult resets it on a real code or
     * after the third failure.
     */
    private int failedCnt = 0;
    // request code for the blank barcode scanner screen
    private static final int RC_BARCODE_CAPTURE = 9001;
    private NotofferingRepository notofferingRepository;
    MalpracticeRepository malpracticeRepository;
    private CenterInfoRepository centerInfoRepository;
    CenterInfoEntity htno;
    private List<CenterInfoEntity> barcodesList = new ArrayList<>();
    /**
     * Master list of valid blank barcodes for the date. It feeds the manual-entry suggestions and
     * is replaced only when a non-empty result arrives.
     */
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    /**
     * Master record for the most recently scanned code. The scan dialog copies the barcode, mapped
     * subject and centre code from it.
     */
    BlankBarcodesMasterEntity blankBarcodes;
    private AddedListRepository addedListRepository;
    private AutoCompleteTextView barcodeAutoComplete,ac_barcode;
    /**
     * Match flag used by validateHtno. The scan dialog's submit button resets it to false before
     * validation, because validateHtno only ever sets it to true.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before any binding.* view is touched further down.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_blankbarcodes);
        context = BlankBarcodeActivity.this;
        blankbarcodeflag = null;
        // All keys here are read from and written to the private "TSBIE" preferences file; editor
        // is reused for every write on this screen.
        prefs = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
        barcodesList = new ArrayList<>();
        blankBarcodesListMaster = new ArrayList<>();
        subjectLists = new ArrayList<>();
        statusNames = new ArrayList<>();
        hallTicketNames = new ArrayList<>();
        absentiesstatuses = new ArrayList<>();
        centerInfoRepository = new CenterInfoRepository(getApplication());
        addedListRepository = new AddedListRepository(getApplication());
        // The selected exam date is stored as JSON. If the key is missing the default "" is
        // parsed, and date is then read from whatever Gson returns.
        String jsonddate = prefs.getString(GlobalDeclarations.selectedExamDateBean, "");
        dateSubjectsEntity = gson.fromJson(jsonddate, DateSubjectsEntity.class);

        // date is the key for every repository query on this screen and is shown in the title bar.
        date = dateSubjectsEntity.getDate();
        CenterId = prefs.getString(GlobalDeclarations.CenterCode, "");
        name = prefs.getString(GlobalDeclarations.Name, "");
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Current calendar year taken from the device clock at creation time.
        year = Calendar.getInstance().get(Calendar.YEAR);

        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        absRepository = new AbsRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        statusInfoRepository = new StatusInfoRepository(getApplication());
        notofferingRepository = new NotofferingRepository(getApplication());
        malpracticeRepository = new MalpracticeRepository(getApplication());
        blankBarcodeBeanList.clear();
        blankBarcodeBeanList = new ArrayList<>();

        // Reads the device's Settings.Secure.ANDROID_ID and formats today as dd-MM-yyyy. The date
        // is published in GlobalDeclarations.CurrentDate for other screens. A failure here is only
        // logged and leaves the fields null.
        try {
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            submition_date = sdf.format(new Date()).toString();
            GlobalDeclarations.CurrentDate = submition_date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.header.headerTitle.setText(getString(R.string.blankcodes));
        binding.header.versionTv.setVisibility(View.VISIBLE);

        // Release builds show only the version name. Any other build type prefixes it, e.g. a
        // "debug" build shows "debug" followed by the version.
        buildVariant = BuildConfig.BUILD_TYPE;
        if (buildVariant.equalsIgnoreCase("release")) {
            binding.header.versionTv.setText(Utils.getVersionName(this));
        } else {
            binding.header.versionTv.setText(buildVariant + " " + Utils.getVersionName(this));
        }
        // Hall-ticket and subject markers are read from preferences with "" as the default when
        // absent.
        Hnoflag = prefs.getString("Hno", "");
        Subfalg = prefs.getString("Sub", "");
        subjectNames = new ArrayList<>();
        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
        // The date's papers fill both entry dialogs' subject spinners, "Select" first.
        LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjectscurrentdate(date.split(" ")[0]);
        // Only the part of date before the first space is used for the subject query, e.g. "X Y"
        // gives "X".
        subjects.observe(BlankBarcodeActivity.this, new Observer<List<SubjectList>>() {
            @Override
            public void onChanged(List<SubjectList> subjectsList) {
                // Removing the observer on the first delivery makes this a one-shot read, so later
                // database changes do not rebuild subjectNames under an open dialog.
                subjects.removeObservers(BlankBarcodeActivity.this);
                subjectLists = subjectsList;
                subjectNames.clear();
                subjectNames.add(0, "Select");
                for (int i = 0; i < subjectsList.size(); i++) {
                    subjectNames.add(subjectsList.get(i).getSubjectName());
                }
            }
        });


        // Requests candidates added at the centre; the answer arrives in getAddedList, which
        // appends them to the list and selects Yes.
        addedListRepository.getAddedList(this);

        LiveData<List<Absentiesstatus>> all = statusInfoRepository.getAllData();
        all.observe(BlankBarcodeActivity.this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> absBeanList) {
                all.removeObservers(BlankBarcodeActivity.this);
                absentiesstatuses = absBeanList;
                statusNames.clear();
                statusNames.add(0, "Select");
                // An empty status master means no dialog could offer a status, so the user is sent
                // to download it instead.
                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                    for (int i = 0; i < absentiesstatuses.size(); i++) {
                        statusNames.add(absentiesstatuses.get(i).getDescription());
                    }
                } else {
                    Utils.customAlert(BlankBarcodeActivity.this,getString(R.string.app_name),"Please download status master", DownloadActivity.class);
                }
            }
        });
        // Initial load of stored rows. A first row whose barcode is "NA" is the placeholder for
        // "no blank barcodes", so No is checked and an empty list is shown. Any other rows are
        // listed under Yes.
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData( date);
        blankLivData.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                BlankBarcodeActivity.this.blankBarcodeBeanList.addAll(blankBarcodeBeanList);
                blankLivData.removeObservers(BlankBarcodeActivity.this);
                if (blankBarcodeBeanList.size() > 0) {
                    // Only the first row is checked for "NA", because the placeholder is written
                    // only when the date has no other rows.
                    if (blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")){
                        binding.frame2.setVisibility(View.GONE);
                        binding.rbNo.setChecked(true);
                        List<BlankBarcodeEntity> blankbarcodeList = new ArrayList<>();
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankbarcodeList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);

                    } else {
                        binding.frame2.setVisibility(View.VISIBLE);
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankBarcodeBeanList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                        binding.rbYes.setChecked(true);
                    }
                } else {
                    binding.frame2.setVisibility(View.GONE);
                    List<BlankBarcodeEntity> blankbarcodeList = new ArrayList<>();
                    blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankbarcodeList);
                    binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                }
                binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(BlankBarcodeActivity.this));
            }
        });

        // This observer is never removed, so the master list follows the table for as long as the
        // activity lives.
        blankCodeRepository.getMasterBlankBarcodes(date).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodesMasterEntity> htnobean) {
                if (htnobean != null && htnobean.size() > 0) {
                    blankBarcodesListMaster.clear();
                    blankBarcodesListMaster.addAll(htnobean);
                }
            }
        });
        CenterInfoRepository centerInfoRepository = new CenterInfoRepository(getApplication());
        // Hall tickets of the centre for the date become the base list. The scan dialog later
        // removes the entries already used elsewhere.
        LiveData<List<String>> halltickets = centerInfoRepository.getHalltickets(date);
        halltickets.observe(BlankBarcodeActivity.this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                halltickets.removeObservers(BlankBarcodeActivity.this);
                hallTicketNames = strings;
            }
        });


        // NEXT re-reads the table rather than trusting the cached list, because inserts and
        // deletes finish asynchronously.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Yes or No answer is required before moving on.
                if (!binding.rbYes.isChecked() && !binding.rbNo.isChecked()) {
                    Toast.makeText(context, "Please check whether blank barcodes present", Toast.LENGTH_SHORT).show();
                    return;
                }

                LiveData<List<BlankBarcodeEntity>> all1 = blankCodeRepository.getAllData( date);
                all1.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                    @Override
                    public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                        BlankBarcodeActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                        all1.removeObservers(BlankBarcodeActivity.this);
                        // Any stored row, including the "NA" placeholder, counts as done and moves
                        // on to the malpractice screen, closing this one.
                        if (blankBarcodeBeanList.size() > 0) {
                            Intent intent = new Intent(BlankBarcodeActivity.this, MalpracticeActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // With No chosen and nothing stored, a confirmation alert is shown
                            // with this activity as its callback target. With Yes chosen and
                            // nothing stored, at least one entry is demanded.
                            if (GlobalDeclarations.blankbarcodes_flag.equalsIgnoreCase("N")) {
                                Utils.customNoBarcodeAlert(BlankBarcodeActivity.this, getString(R.string.app_name),
                                        "Are you sure, there are no\bBlank barcodes\b", "", "", BlankBarcodeActivity.this);
                            } else {
                                Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name),
                                        getString(R.string.insert_atleast_one));
                            }
                        }
                        binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(BlankBarcodeActivity.this));
                    }
                });
            }
        });
        // The radio choice is also written to the shared GlobalDeclarations.blankbarcodes_flag
        // ("Y" or "N"), which NEXT reads.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    GlobalDeclarations.blankbarcodes_flag = "Y";
                    binding.scanBlankbarcodecode.setVisibility(View.VISIBLE);

                    // Switching to Yes re-reads the table to find a leftover placeholder.
                    LiveData<List<BlankBarcodeEntity>> all1 = blankCodeRepository.getAllData(date);
                    all1.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                        @Override
                        public void onChanged(List<BlankBarcodeEntity> notOfferingBeanList) {
                            blankBarcodeBeanList = notOfferingBeanList;
                            all1.removeObservers(BlankBarcodeActivity.this);
                            if (blankBarcodeBeanList.size() > 0) {
                                // A "NA" placeholder from an earlier No is deleted. The date's
                                // completion flag drops back to No, in the database and in the
                                // preferences JSON, since no real barcodes exist yet.
                                if (blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")) {
                                    blankCodeRepository.deleteBlankAllRecord();
                                    blankBarcodeBeanList.clear();
                                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeActivity.this);
                                    LiveData<DateSubjectsEntity> liveData = dateSubjectRepository.getRecord(date);
                                    liveData.observe(BlankBarcodeActivity.this, new Observer<DateSubjectsEntity>() {
                                        @Override
                                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                            liveData.removeObservers(BlankBarcodeActivity.this);
                                            if (dateSubjectsEntity != null) {
                                                dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeActivity.this);
                                                String jsonCurrentString = gson.toJson(dateSubjectsEntity);
                                                editor.putString(GlobalDeclarations.selectedExamDateBean, jsonCurrentString);
                                                editor.commit();
                                            } else {
                                                Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "No subjects found");
                                            }
                                        }
                                    });
                                }


                            } else {
                                // With an empty table, marks this screen as the scanner's origin.
                                // scanBlankcodeCount checks this marker to show the usage spinner.
                                try {
                                    editor.putString(GlobalDeclarations.openScannerFrom, GlobalDeclarations.fromBlankBarcodeActivity);
                                    editor.commit();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
                } else if (checkedId == R.id.rb_no) {
                    // Switching to No is refused while real barcode rows exist: the user is told
                    // to delete them and the Yes button is checked again.
                    GlobalDeclarations.blankbarcodes_flag = "N";
                    binding.scanBlankbarcodecode.setVisibility(View.GONE);
                    if (blankBarcodeBeanList.size() > 0) {
                        if (!blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")) {
                            Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "Please delete existing records");
                            binding.rbYes.setChecked(true);
                        }

                    }

                }
            }
        });

        // Opens the scanner for a result; the scanned code comes back in onActivityResult under
        // the same request code.
        binding.scanBlankbarcodecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(BlankBarcodeActivity.this, ScanBlankBarcodeActivity.class);
                    startActivityForResult(intent, RC_BARCODE_CAPTURE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


    }

    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absBean) {

    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void delCount(int count) {

    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    @Override
    public void updateBBMalStatus(Integer count) {

    }

    /**
     * When count is positive, reloads the date's rows and rebuilds the adapter. The list frame is
     * shown only for real rows, and is hidden when the first row is the "NA" placeholder or the
     * result is empty.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
            blankLivData.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
                @Override
                public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                    BlankBarcodeActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                    blankLivData.removeObservers(BlankBarcodeActivity.this);
                    if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0
                            && !blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")) {
                        binding.frame2.setVisibility(View.VISIBLE);
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankBarcodeBeanList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                    } else {
                        binding.frame2.setVisibility(View.GONE);
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, BlankBarcodeActivity.this.blankBarcodeBeanList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                    }
                    binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(BlankBarcodeActivity.this));
                }
            });

        }
    }

    @Override
    public void barcodesCount1(int absBeanList) {

    }

    /**
     * Takes the master record for a scanned code. A null record, or one without a barcode, is
     * reported as invalid. Otherwise the stored blank-barcode table is queried for the code in
     * blankbarcodeflag, and the answer comes back to this activity.
     */
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesBean) {
        blankBarcodes = blankBarcodesBean;
        if (blankBarcodesBean != null && blankBarcodesBean.getBlankBarcode() != null) {
            blankCodeRepository.getBlankcodeEntityRecord(BlankBarcodeActivity.this, blankbarcodeflag);

        } else {
            Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void subjectsCount(int count) {

    }

    @Override
    public void dateSubjectsCount(int count) {

    }

    @Override
    public void malScanCount(CenterInfoEntity centerInfoEntity) {
    }

    /**
     * Keeps a subject value only when it is non-empty and contains a hyphen; other values leave
     * Subjectname unchanged.
     */
    @Override
    public void subjectsCount(String subjectval) {
        if (!TextUtils.isEmpty(subjectval)) {
            if (subjectval.contains("-")) {
                Subjectname = subjectval;
            }
        }
    }

    @Override
    public void updateMastersData() {

    }


    @Override
    public void blankScanCount(CenterInfoEntity centerInfoEntity) {
    }

    @Override
    public void serMalBarcodesScanCount(CenterInfoEntity centerInfoEntity) {
    }

    @Override
    public void serBlankBarcodesScanCount(CenterInfoEntity s) {
    }

    @Override
    public void getBlankAbsDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {
    }

    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> blankBarcodeEntities) {
    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {

    }

    @Override
    public void updateBBMalDeleteStatus(Integer integer) {

    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void checkMalPracticeResult(MallPracticeEntity centerInfoEntity) {

    }


    /**
     * A null entity while a scanned code is held means the code is not yet stored, so the entry
     * dialog is built. A non-null entity means the code was recorded before, and the user gets
     * "Barcode already scanned".
     */
    @Override
    public void scanBlankcodeCount(BlankBarcodeEntity blankBarcodeBean) {

        this.blankBarcodeBean = blankBarcodeBean;
        if (blankbarcodeflag != null && blankBarcodeBean == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeActivity.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.ideabox_info, null, false);
            builder.setView(view);
            builder.setCancelable(false);

            final AlertDialog alertDialog = builder.create();
            AutoCompleteTextView hno = view.findViewById(R.id.autoCompleteTextView);


            Button btnSub = view.findViewById(R.id.btn_sub);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            Spinner status = view.findViewById(R.id.sp_status);
            Spinner subspinner = view.findViewById(R.id.sp_sub);
            Spinner sp_usage = view.findViewById(R.id.sp_usage);
            TextView txtSubject = view.findViewById(R.id.txtSubject);
            // The usage spinner is shown only when the stored scanner origin matches this screen,
            // compared without regard to case.
            if ((prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity))) {
                sp_usage.setVisibility(View.VISIBLE);
            }
            // Any usage change clears the typed hall ticket and the shown subject and hides both
            // subject views. The next hall ticket pick decides which subject view appears.
            sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {

                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        hno.setText("");
                        txtSubject.setText("");
                    } else {
                        selUsage = sp_usage.getSelectedItem().toString();
                        hno.setText("");
                        txtSubject.setText("");
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // "Select" maps to an empty status, so validate rejects the status until a real one is
            // picked.
            status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!status.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selBarcodeStatus = status.getSelectedItem().toString();
                    } else {
                        selBarcodeStatus = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The chosen subject name goes into selSubject; the placeholder text maps to "".
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    } else {
                        selSubject = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // drop hall tickets already recorded as not offering, blank barcode, malpractice or absent
            LiveData<List<String>> halltickets = notofferingRepository.getHalltickets(date);
            halltickets.observe(BlankBarcodeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    halltickets.removeObservers(BlankBarcodeActivity.this);
                    // Walking forward and stepping i back after a removal rechecks the element
                    // that slid into slot i. For example, [A,B,C] minus [B]: at i=1, B is removed
                    // to give [A,C], then i goes back to 0 and the loop moves on to check C at 1.
                    for (int i = 0; i < hallTicketNames.size(); i++) {
                        for (int j = 0; j < strings.size(); j++) {
                            if (hallTicketNames.get(i).equalsIgnoreCase(strings.get(j))) {
                                hallTicketNames.remove(i);
                                i--;
                                break;
                            }
                        }
                    }

                }
            });

            // Same pruning for hall tickets that already have a blank barcode row on this date.
            LiveData<List<String>> halltickets1 = blankCodeRepository.getHallTickets(date);
            halltickets1.observe(BlankBarcodeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    halltickets1.removeObservers(BlankBarcodeActivity.this);
                    for (int i = 0; i < hallTicketNames.size(); i++) {
                        for (int j = 0; j < strings.size(); j++) {
                            if (hallTicketNames.get(i).equalsIgnoreCase(strings.get(j))) {
                                hallTicketNames.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            });
            // Same pruning for hall tickets recorded under malpractice.
            LiveData<List<String>> halltickets2 = malpracticeRepository.getHalltickets(date);
            halltickets2.observe(BlankBarcodeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    halltickets2.removeObservers(BlankBarcodeActivity.this);
                    for (int i = 0; i < hallTicketNames.size(); i++) {
                        for (int j = 0; j < strings.size(); j++) {
                            if (hallTicketNames.get(i).equalsIgnoreCase(strings.get(j))) {
                                hallTicketNames.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            });
            // Same pruning for hall tickets recorded as absent. All four queries run on their own
            // schedule and edit the same hallTicketNames list.
            LiveData<List<String>> halltickets3 = absRepository.getHallTickets(date);
            halltickets3.observe(BlankBarcodeActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    halltickets3.removeObservers(BlankBarcodeActivity.this);
                    for (int i = 0; i < hallTicketNames.size(); i++) {
                        for (int j = 0; j < strings.size(); j++) {
                            if (hallTicketNames.get(i).equalsIgnoreCase(strings.get(j))) {
                                hallTicketNames.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            });

            // The suggestion adapter is built from hallTicketNames at dialog time. The four
            // queries above may still be pruning that list.
            ArrayAdapter<String> subHal = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, hallTicketNames);
            // With a threshold of 10, suggestions appear only after ten characters are typed.
            hno.setThreshold(10);
            hno.setAdapter(subHal);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));

            // Picking a suggestion shows either the subject spinner ("Subject change") or the
            // candidate's stored subject ("Damaged barcode"). Both usage labels are compared
            // without regard to case.
            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    selHtno = adapterView.getItemAtPosition(position).toString();
                    txtSubject.setText("");
                    if ("Subject change".equalsIgnoreCase(selUsage)) {
                        subspinner.setVisibility(View.VISIBLE);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                    } else if ("Damaged barcode".equalsIgnoreCase(selUsage)) {
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.VISIBLE);

                        // One-shot lookup of the picked hall ticket's subject, shown read-only in
                        // txtSubject.
                        LiveData<String> liveData = centerInfoRepository.getSubject(selHtno);
                        liveData.observe(BlankBarcodeActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                liveData.removeObservers(BlankBarcodeActivity.this);
                                txtSubject.setText(s);

                            }
                        });
                    }
                }

            });

            // The spinners share subjectNames and statusNames, which carry "Select" at index 0. An
            // empty list still gives a working, empty spinner.
            try {
                ArrayAdapter<String> subAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                subspinner.setAdapter(subAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ArrayAdapter<String> typeAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                status.setAdapter(typeAdapter1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The typed text wins over any earlier suggestion pick, so a hand-typed hall
                    // ticket is what gets validated.
                    selHtno = hno.getText().toString();
                    // Must be reset before validate, because validateHtno only raises the flag and
                    // would otherwise keep an earlier match.
                    flag = false;
                    if (validate()) {
                        // Maps the subject name to its code, ignoring case; the last match wins.
                        // If no name matches, selSubCode keeps whatever it held before.
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        }
                        // Maps the status description to its status code in the same way.
                        if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {

                            for (int i = 0; i < absentiesstatuses.size(); i++) {
                                if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(i).getDescription())) {
                                    selStatusCode = absentiesstatuses.get(i).getStatusCode();
                                }
                            }
                        }
                        alertDialog.dismiss();
                        // The new row takes the barcode, mapped subject and centre code from the
                        // scanned master record. Hall ticket, subject, subject code, status and
                        // usage come from the dialog. Status "N" and isPresent Yes are set on
                        // every such row.
                        BlankBarcodeActivity.this.blankBarcodeBean = new BlankBarcodeEntity();
                        BlankBarcodeActivity.this.blankBarcodeBean.setBlankbarcode(blankBarcodes.getBlankBarcode());
                        BlankBarcodeActivity.this.blankBarcodeBean.setHno(hno.getText().toString().trim());
                        BlankBarcodeActivity.this.blankBarcodeBean.setEntered_subject(selSubject);
                        BlankBarcodeActivity.this.blankBarcodeBean.setMappedSubject(blankBarcodes.getSubject());
                        BlankBarcodeActivity.this.blankBarcodeBean.setPc(selSubCode);
                        BlankBarcodeActivity.this.blankBarcodeBean.setCentre_code(blankBarcodes.getCentre_code());
                        BlankBarcodeActivity.this.blankBarcodeBean.setDate(date);
                        BlankBarcodeActivity.this.blankBarcodeBean.setStatus("N");
                        BlankBarcodeActivity.this.blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                        BlankBarcodeActivity.this.blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                        BlankBarcodeActivity.this.blankBarcodeBean.setIsPresent(GlobalDeclarations.Yes);
                        BlankBarcodeActivity.this.blankBarcodeBean.setUsageType(selUsage);
                        BlankBarcodeActivity.this.blankBarcodeBean.setUsageTypeId(selUsageId);
                        // The insert runs through the repository with this activity as callback
                        // target. The completion flag is set below without waiting for the insert.
                        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeActivity.this, BlankBarcodeActivity.this.blankBarcodeBean);
                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeActivity.this);
                        LiveData<DateSubjectsEntity> liveData = dateSubjectRepository.getRecord(date);
                        // Marks blank-barcode entry as complete for the date and rewrites the
                        // preferences JSON, so later reads of selectedExamDateBean see the new
                        // flag.
                        liveData.observe(BlankBarcodeActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                liveData.removeObservers(BlankBarcodeActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeActivity.this);
                                    String jsonCurrentString = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonCurrentString);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "No subjects found");
                                }
                            }
                        });
                    }
                }
            });


            alertDialog.show();
        } else {
            Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "Barcode already scanned");
        }

    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast. The result is
     * true only when hall ticket, subject and status are all present and valid.
     */
    private boolean validate() {
        boolean flag = false;
        if (TextUtils.isEmpty(selHtno)) {
            Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
        } else if (!validateHtno()) {
            Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        } else if (!validateSubject()) {
            Toast.makeText(this, "Please enter valid subject", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selBarcodeStatus) || selBarcodeStatus.equalsIgnoreCase("Select")) {
            Toast.makeText(this, "Please select status", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Case-insensitive membership test against subjectNames. "Select" is in that list, but
     * validate has already rejected it before this runs.
     */
    private boolean validateSubject() {
        boolean flag = false;
        for (int i = 0; i < subjectNames.size(); i++) {
            if (subjectNames.get(i).equalsIgnoreCase(selSubject)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Case-insensitive membership test against the pruned hallTicketNames. The result is the
     * shared flag field, which only goes from false to true here.
     */
    private boolean validateHtno() {
        for (int i = 0; i < hallTicketNames.size(); i++) {
            if (selHtno.equalsIgnoreCase(hallTicketNames.get(i))) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Deletes the row for the given data and roll number; the result comes back in
     * deleteRecordResult.
     */
    @Override
    public void deleteBlankCodeRec(String data, String rollNo) {
        blankCodeRepository.deleteBlankRecord(data, rollNo, this);

    }

    /**
     * After a delete, the date's rows are re-read to rebuild the list and the radio state.
     */
    @Override
    public void deleteRecordResult(Integer integer) {
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData( date);
        blankLivData.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                BlankBarcodeActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                blankLivData.removeObservers(BlankBarcodeActivity.this);
                if (blankBarcodeBeanList.size() > 0) {
                    binding.frame2.setVisibility(View.VISIBLE);
                    // A remaining "NA" first row means only the placeholder is left, so No is
                    // checked and an empty list is shown. Otherwise the rows are listed under Yes.
                    if (blankBarcodeBeanList.get(0).getBlankbarcode().equalsIgnoreCase("NA")) {
                    binding.rbNo.setChecked(true);
                        List<BlankBarcodeEntity> blankbarcodeList = new ArrayList<>();
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankbarcodeList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                    }else {
                        blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankBarcodeBeanList);
                        binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                        binding.rbYes.setChecked(true);
                    }
                } else {
                    // Nothing left for the date, so the completion flag goes back to No in the
                    // database and in the preferences JSON, and the list frame is hidden.
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeActivity.this);
                    LiveData<DateSubjectsEntity> liveData = dateSubjectRepository.getRecord(date);
                    liveData.observe(BlankBarcodeActivity.this, new Observer<DateSubjectsEntity>() {
                        @Override
                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                            liveData.removeObservers(BlankBarcodeActivity.this);
                            if (dateSubjectsEntity != null) {
                                dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeActivity.this);
                                String jsonCurrentString = gson.toJson(dateSubjectsEntity);
                                editor.putString(GlobalDeclarations.selectedExamDateBean, jsonCurrentString);
                                editor.commit();
                            } else {
                                Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "No subjects found");
                            }
                        }
                    });
                    binding.frame2.setVisibility(View.GONE);
                    List<BlankBarcodeEntity> blankbarcodeList = new ArrayList<>();
                    blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankbarcodeList);
                    binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);

                }
                binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(BlankBarcodeActivity.this));
            }
        });
    }

    @Override
    public void deleteRec(String data) {

    }

    @Override
    public void deleteMallRec(String data) {

    }

    /**
     * Handles only the scanner request. A non-success result code shows a retry toast; a success
     * with a missing intent or extras does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null && data.getExtras() != null) {
                    String scanb = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                    blankbarcodeflag = scanb;
                    // A non-empty code clears the failure count and starts the lookup in the
                    // master table under blankbarcodeflag.
                    if (blankbarcodeflag != null && blankbarcodeflag.length() > 0) {
                        failedCnt = 0;
                        blankCodeRepository.checkBlankBarcodeTable(this, blankbarcodeflag);
                    } else {
                        // A success that carries an empty or missing code counts as a failed scan.
                        // For example, two empty results followed by a real code leave the count
                        // at 0, while three empty results in a row open manual entry.
                        failedCnt++;
                        // after three failed scans fall back to manual entry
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
     * Manual-entry variant of the scan dialog, using the same layout with the barcode field
     * visible. The barcode is typed or chosen from the master list instead of coming from a scan.
     */
    private void openBarcodeEntryDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeActivity.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.ideabox_info, null, false);
            builder.setView(view);
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            // The field is kept in barcodeAutoComplete so the submit handler below can read the
            // typed value.
            barcodeAutoComplete = view.findViewById(R.id.ac_barcode);
            barcodeAutoComplete.setVisibility(View.VISIBLE);
            TextView txtBarcodeValue =  view.findViewById(R.id.txtBarcodeValue);
            txtBarcodeValue.setText("Manual Entry");
            AutoCompleteTextView hno = view.findViewById(R.id.autoCompleteTextView);
            Button btnSub = view.findViewById(R.id.btn_sub);
            Button btnCancel = view.findViewById(R.id.btn_cancel);

            Spinner status = view.findViewById(R.id.sp_status);
            Spinner sp_usage = view.findViewById(R.id.sp_usage);
            Spinner subspinner = view.findViewById(R.id.sp_sub);
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    } else {
                        selSubject = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!status.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selBarcodeStatus = status.getSelectedItem().toString();
                    } else {
                        selBarcodeStatus = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Stores the chosen usage. "Subject change" also makes the status spinner visible;
            // choosing "Select" leaves the previous selUsage unchanged.
            sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selUsage = sp_usage.getSelectedItem().toString();
                        if (selUsage.equalsIgnoreCase("Subject change")){
                            status.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Hall ticket suggestions here come from the shared GlobalDeclarations.HallticketsList
            // roll numbers, not from the pruned hallTicketNames. If that list is empty, no
            // suggestions are attached.
            if (GlobalDeclarations.HallticketsList.size() > 0) {
                List<String> htnos = new ArrayList<>();
                for (int i = 0; i < GlobalDeclarations.HallticketsList.size(); i++) {
                    htnos.add(GlobalDeclarations.HallticketsList.get(i).getRollno());
                }
                ArrayAdapter<String> subHal = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, htnos);
                hno.setThreshold(10);
                hno.setAdapter(subHal);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
            }

            try {
                ArrayAdapter<String> typeAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                status.setAdapter(typeAdapter1);
                ArrayAdapter<String> useageAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                subspinner.setAdapter(useageAdapter1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Barcode suggestions come from the master list and start after nine typed characters;
            // with an empty master list no suggestions are attached.
            if (blankBarcodesListMaster.size() > 0) {
                List<String> barcodes = new ArrayList<>();
                for (int i = 0; i < blankBarcodesListMaster.size(); i++) {
                    barcodes.add(blankBarcodesListMaster.get(i).getBlankBarcode());
                }
                ArrayAdapter<String> barcodeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, barcodes);
                barcodeAutoComplete.setThreshold(9);
                barcodeAutoComplete.setAdapter(barcodeAdapter);
                barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
            }


            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // Checks run in order: hall ticket, barcode, subject, then a status position other
            // than 0 (the "Select" entry). The first failure shows a toast and keeps the dialog
            // open.
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(hno.getText().toString())) {
                        Toast.makeText(BlankBarcodeActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(barcodeAutoComplete.getText().toString())) {
                        Toast.makeText(BlankBarcodeActivity.this, "Please enter blank barcode", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(selSubject)) {
                        Toast.makeText(BlankBarcodeActivity.this, "Please enter subject", Toast.LENGTH_SHORT).show();
                    } else if (status.getSelectedItemPosition() == 0) {
                        Toast.makeText(BlankBarcodeActivity.this, "Please select status", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same name-to-code lookups as in the scan dialog, with the same
                        // last-match and keep-old-value behaviour.
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        }
                        if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {

                            for (int i = 0; i < absentiesstatuses.size(); i++) {
                                if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(i).getDescription())) {
                                    selStatusCode = absentiesstatuses.get(i).getStatusCode();
                                }
                            }
                        }
                        alertDialog.dismiss();
                        // The manual row uses the entered subject as its mapped subject too, and
                        // the centre code from preferences. No usage fields or presence flag are
                        // set here.
                        blankBarcodeBean = new BlankBarcodeEntity();
                        blankBarcodeBean.setHno(hno.getText().toString());
                        blankBarcodeBean.setBlankbarcode(barcodeAutoComplete.getText().toString());
                        blankBarcodeBean.setEntered_subject(selSubject);
                        blankBarcodeBean.setMappedSubject(selSubject);
                        blankBarcodeBean.setPc(selSubCode);
                        blankBarcodeBean.setCentre_code(CenterId);
                        blankBarcodeBean.setDate(date);
                        blankBarcodeBean.setStatus("N");
                        blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                        blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeActivity.this, blankBarcodeBean);
                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeActivity.this);
                        LiveData<DateSubjectsEntity> liveData = dateSubjectRepository.getRecord(date);
                        liveData.observe(BlankBarcodeActivity.this, new Observer<DateSubjectsEntity>() {
                            @Override
                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                liveData.removeObservers(BlankBarcodeActivity.this);
                                if (dateSubjectsEntity != null) {
                                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeActivity.this);
                                    String jsonCurrentString = gson.toJson(dateSubjectsEntity);
                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonCurrentString);
                                    editor.commit();
                                } else {
                                    Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name), "No subjects found");
                                }
                            }
                        });

                    }
                }
            });

            alertDialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows msg in a long-duration toast built from the custom_toast layout.
     */
    private void showToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
        TextView txt = (TextView) layout.findViewById(R.id.txtvw);
        txt.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Back navigation is handled entirely here; super is not called. The date's rows are re-read
     * first to decide where to go.
     */
    @Override
    public void onBackPressed() {
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData( date);
        blankLivData.observe(BlankBarcodeActivity.this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                BlankBarcodeActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                blankLivData.removeObservers(BlankBarcodeActivity.this);
                // With neither radio checked, back leads straight to the dashboard.
                if (binding.rbYes.isChecked() || binding.rbNo.isChecked()) {

                    // With a choice made but nothing stored, the user is told to press NEXT
                    // instead of leaving.
                    if (blankBarcodeBeanList.size() != 0) {
                        // The two flags open the dashboard as the fresh root of a new task,
                        // dropping this screen. The "BlankarcodeData" preference is then cleared.
                        startActivity(new Intent(BlankBarcodeActivity.this, DODashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        editor.putString("BlankarcodeData", "");
                        editor.commit();

                    } else {
                        Utils.customincludeBoldTextAlert(BlankBarcodeActivity.this, getString(R.string.app_name)
                                , "Click ", "NEXT ", "to update the changes");
                    }


                } else {
                    startActivity(new Intent(BlankBarcodeActivity.this, DODashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    editor.putString("BlankarcodeData", "");
                    editor.commit();

                }
            }
        });

    }

    /**
     * Stores the "no blank barcodes" answer as a single row with "NA" in every text field, the
     * current date and status "N". Other methods detect this row by checking the first row's
     * barcode.
     */
    @Override
    public void insertEmptyRecord() {
        BlankBarcodeEntity blankBarcodeEntity = new BlankBarcodeEntity();
        blankBarcodeEntity.setBlankbarcode("NA");
        blankBarcodeEntity.setHno("NA");
        blankBarcodeEntity.setMappedSubject("NA");
        blankBarcodeEntity.setEntered_subject("NA");
        blankBarcodeEntity.setCentre_code("NA");
        blankBarcodeEntity.setPc("NA");
        blankBarcodeEntity.setBarcodeStatus("NA");
        blankBarcodeEntity.setBarcodeStatusCode("NA");
        blankBarcodeEntity.setDate(date);
        blankBarcodeEntity.setStatus("N");
        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeActivity.this, blankBarcodeEntity);
        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeActivity.this);
        LiveData<DateSubjectsEntity> liveData = dateSubjectRepository.getRecord(date);
        liveData.observe(BlankBarcodeActivity.this, new Observer<DateSubjectsEntity>() {
            @Override
            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                liveData.removeObservers(BlankBarcodeActivity.this);
                if (dateSubjectsEntity != null) {
                    // Once the placeholder is written, the date counts as complete and the user
                    // moves on to malpractice. A missing date record instead sends them to
                    // download centre information.
                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeActivity.this);
                    String jsonCurrentString = gson.toJson(dateSubjectsEntity);
                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonCurrentString);
                    editor.commit();
                    startActivity(new Intent(BlankBarcodeActivity.this, MalpracticeActivity.class));
                    finish();
                } else {
                    Utils.customAlert(BlankBarcodeActivity.this, getString(R.string.app_name),
                            "Please download center information", DownloadActivity.class);
                }
            }
        });
    }

    /**
     * Each added candidate becomes a list row with its roll number, subject code, subject name,
     * date, status No and usage "Added candidate". The rows go only into the in-memory list; no
     * repository insert is made here.
     */
    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        if (addedListEntities != null && addedListEntities.size() > 0) {
            for (int i = 0; i < addedListEntities.size(); i++) {
                BlankBarcodeEntity blankBarcodeEntity = new BlankBarcodeEntity();
                blankBarcodeEntity.setHno(addedListEntities.get(i).getRollno());
                blankBarcodeEntity.setPc(addedListEntities.get(i).getPc());
                blankBarcodeEntity.setEntered_subject(addedListEntities.get(i).getSubject_name());
                blankBarcodeEntity.setCentre_code(CenterId);
                blankBarcodeEntity.setDate(addedListEntities.get(i).getDate());
                blankBarcodeEntity.setStatus(GlobalDeclarations.No);
                blankBarcodeEntity.setUsageType("Added candidate");
                blankBarcodeBeanList.add(blankBarcodeEntity);
            }
            binding.frame2.setVisibility(View.VISIBLE);
            blankbarcodeAdapter = new BlankbarcodeAdapter(BlankBarcodeActivity.this, blankBarcodeBeanList);
            binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
            // Having added candidates means barcodes are in use, so Yes is checked after the list
            // is shown. An empty or null input leaves the screen unchanged.
            binding.rbYes.setChecked(true);
        }
    }

    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntities) {

    }
}
