/*
 * Shows one exam center's per-date barcode counts (not offered, blank, malpractice, absentees)
 * beside the allotted count, opens a detail screen per category, and sends the day's data to the
 * server as approved or reverted. Exam dates from the view model fill a spinner. Picking a date
 * observes five LiveData counts whose callbacks share flag and Integer fields to derive the
 * present count. Approve or Revert sets a global status flag, fetches the added list, then runs
 * four date-wise list queries whose arrival flags gate SubmitWebcall; barcodesCSCount handles the
 * reply. When updateMastersData is called, the local status is updated, master data is fetched
 * again, flattened into rows by getCenterInfoResponse and inserted, and barcodesCount then leaves
 * the screen. The selected date, its spinner position and the exam session are shared with other
 * screens through the "TSBIE" SharedPreferences file.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityCsDashboardBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.DateSpinnerAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateAddedlistInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.ExamslistInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.Htno;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.PcList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataCustomViewModel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The activity is the listener for every asynchronous step. It passes itself to the repositories
 * and view models, which report back through the overridden interface methods below, so those
 * methods form the later stages of the submission and master-data chains.
 */
public class CSDashboard extends TimeZoneActivity implements SubmitCSInterface,
        SyncCenterInfoInterface, UpdateAddedlistInterface, AddedListInterface, UpdateCSInterface {

    /**
     * Required by an implemented interface; this screen does nothing when it is called.
     */
    @Override
    public void updatePendingDetails() {

    }

    /**
     * Serves the exam-date list and the CS-level submission call; it is built in onCreate through
     * a custom factory that receives the binding and this activity.
     */
    private CSPendingDataViewmodel csPendingDataViewmodel;
    ActivityCsDashboardBinding binding;
    private CentersViewmodel centersViewmodel;
    private CentersMasterResponse centersMasterResponse;
    CenterInfoRepository centerInfoRepository;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private List<PendingListEntity> pendingList;
    /**
     * dateValue holds the spinner date last accepted in the position-1 branch. The count queries,
     * the four submission queries, the submission itself and the local status update are all keyed
     * on it.
     */
    private String centerCode, desg, name, buildVariant, dateValue, token, categoryType, roleId,
            stream;
    private AddedListRepository addedListRepository;
    /**
     * examSession starts empty, is loaded from preferences in onCreate, and is replaced by the
     * session of the rows for the selected date.
     */
    private String examSession = "", csNotofferdFlag, csBlankFlag;
    /**
     * Count-arrival flags. The first emission of the matching count LiveData sets each one to
     * true, and only onCreate sets them back to false. Once all five have reported, every later
     * emission of any count recomputes the present count from the latest stored values.
     */
    private boolean notOfferedLivedataFlag;
    private boolean blankLivedataFlag;
    private boolean malLivedataFlag;
    private boolean absLivedataFlag;
    private boolean totalCntFlag;
    private String Device_id, pcId;
    private String ipAddress;
    /**
     * These Integer counts stay null until their LiveData first emits. The all-flags guard in each
     * count callback keeps the present-count sum from unboxing a null.
     */
    private Integer BlankbarcodeCount ;
    private Integer ABSbarcodeCount ;
    private Integer NotOfferdCount ;
    private Integer MallbarcodeCount ;
    SubmitBarcodesBean submitBarcodesBean;
    private String ExamDate;
    /**
     * Submission-arrival flags, one for each date-wise list query in getPendingListsubmitteddata.
     * resetData clears them, and only the callback that finds all four set calls SubmitWebcall.
     */
    private Boolean Notoffered = false;
    private Boolean Blankcode = false;
    private Boolean Malcode = false;
    private Boolean Abscode = false;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * finalresult is the allotted count minus the malpractice, absentee and not-offered counts. It
     * can go negative, but the UI clamps the shown value at 0.
     */
    private int finalresult = 0;
    /**
     * resallotedcnt is the allotted count for the date and center, taken from the center-info
     * table. It stays 0 until that query first emits.
     */
    int resallotedcnt = 0;
    private DateSpinnerAdapter dateSpinnerAdapter;
    List<BlankBarcodesMasterEntity> BlankBarcodesBeanList;
    List<PendingListEntity> csTotlaList;
    /**
     * The four category lists are rebuilt empty at the start of each submission attempt and then
     * filled by the matching query callbacks. SubmitWebcall reads them.
     */
    ArrayList<PendingListEntity> csnotOffertedList;
    ArrayList<PendingListEntity> csBlankList;
    ArrayList<PendingListEntity> csMalList;
    ArrayList<PendingListEntity> csAbsentiesList;
    private List<PendingListEntity> dateLists;
    private ArrayList<String> dateNames;
    private int year;
    private String csAbsFlag,csMalFlag;
    private int position;
    private List<Absentee> abslist;
    private List<PendingList> PendingreportsList;
    private List<PendingListEntity> datesEntityList;
    /**
     * examDatesselect holds the "Select Date" placeholder plus the exam dates. Its indexes match
     * the spinner positions, so the date-matching loops can pass an index straight to
     * setSelection.
     */
    List<String> examDatesselect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the ViewModel factory is built, because the factory takes
        // the binding as an argument.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cs_dashboard);
        csPendingDataViewmodel = ViewModelProviders.of(this, new CSPendingDataCustomViewModel(binding, this)).get(CSPendingDataViewmodel.class);
        examDatesselect = new ArrayList<>();
        binding.setViewModel(csPendingDataViewmodel);
        dateNames = new ArrayList<>();
        abslist = new ArrayList<>();
        datesEntityList = new ArrayList<>();
        csTotlaList = new ArrayList<>();

        // The added-list repository gets the Application and the other two repositories get the
        // application context, so none of them holds on to the activity's own context.
        addedListRepository = new AddedListRepository(getApplication());
        centersViewmodel = new CentersViewmodel(this);
        centerInfoRepository = new CenterInfoRepository(this.getApplicationContext());


        // The local IP address is captured once here and sent with every CS submission from this
        // screen.
        ipAddress = Utils.getLocalIpAddress();
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(this.getApplicationContext());
        // Clears the count-arrival flags so that no present count is computed until all five
        // counts for a date have reported.
        notOfferedLivedataFlag = false;
        blankLivedataFlag = false;
        malLivedataFlag = false;
        absLivedataFlag = false;
        totalCntFlag = false;

        try {
            // Missing keys fall back to "". The center code, token and role id read here are later
            // sent to the submission and master-data requests.
            sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            examSession = sharedPreferences.getString(GlobalDeclarations.CSexamsession, "");
            // ANDROID_ID is used as the device identifier in both the submission call and the
            // master-data request.
            Device_id = Settings.Secure.getString(CSDashboard.this.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // The inactive-barcodes screen needs a chosen date, so the placeholder at position 0
            // only produces a toast.
            binding.btnInactiveBarcodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (binding.spDateType.getSelectedItemPosition() == 0) {
                            Toast.makeText(CSDashboard.this, "Please select date", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(CSDashboard.this, InactiveListActivity.class));
                            Log.d("datevallll", dateValue);
                            // The static is set right after startActivity. The new activity is
                            // created later on the main thread, so it sees this date when it
                            // starts.
                            GlobalDeclarations.ExamDatevalue = dateValue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        //=============Header Buttons=================
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the header back button through the overridden onBackPressed, which resets
                // the stored spinner position and shows a confirmation alert.
                onBackPressed();
            }
        });

        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fromMPIN before going home matches what the other exit paths in this
                // screen do.
                GlobalDeclarations.fromMPIN = "";
                Intent intent = new Intent(CSDashboard.this, DashboardMenuActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing menu instance to the front and
                // removes the activities stacked above it, instead of adding another copy of the
                // menu.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.header.versionTv.setVisibility(View.VISIBLE);
        binding.header.headerTitle.setText(R.string.app_name);
        buildVariant = "release";
        if ("release".equalsIgnoreCase("release")) {
            binding.header.versionTv.setText(Utils.getVersionName(this));
        } else {
            binding.header.versionTv.setText(buildVariant + " " + Utils.getVersionName(this));
        }
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // The user title comes from a static field in GlobalDeclarations, and the center name
        // comes from the preferences value read above.
        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.datell.setVisibility(View.GONE);

        // This shows the session saved from an earlier visit until a date's rows supply the
        // current one.
        binding.title.tvExamsessionval.setText(examSession);

        CSStatusdataInfoRepository csStatusdataInfoRepository = new CSStatusdataInfoRepository(this);
        // The exam-date list is only needed once to fill the spinner.
        LiveData csexamDatesLiveData = csPendingDataViewmodel.getExamDates();
        csexamDatesLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> examDates) {
                // The observer is removed on the first emission. Otherwise every later emission
                // would append the placeholder and the dates to examDatesselect again, which would
                // duplicate spinner entries.
                csexamDatesLiveData.removeObservers(CSDashboard.this);
                try {
                    examDatesselect.add("Select Date");
                    examDatesselect.addAll(examDates);
                    // Position 0 is treated everywhere as "no date chosen", so the comparator has
                    // to leave the placeholder at the front after sorting.
                    Collections.sort(examDatesselect, new StringDateComparator());
                    ArrayAdapter adapter;
                    if (examDatesselect != null && examDatesselect.size() > 0) {
                        // The adapter wraps examDatesselect directly, so spinner positions and
                        // list indexes stay the same.
                        adapter = new ArrayAdapter(CSDashboard.this, android.R.layout.select_dialog_item, examDatesselect);
                        binding.spDateType.setAdapter(adapter);
                        editor.putInt(GlobalDeclarations.dateposition, position);
                        // A value of -1 means no position should be restored; onBackPressed stores
                        // -1 before the user leaves. Any other stored value is applied as the
                        // spinner selection, which in turn fires the item-selected listener.
                        int position = sharedPreferences.getInt(GlobalDeclarations.dateposition, -1);

                        if (position != -1) {
                            try {
                                binding.spDateType.setSelection(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // If filling the spinner fails, a retrofit-style alert is shown instead of an
                    // empty date list.
                    ShowRetroAlert.show(CSDashboard.this);
                }
            }
        });


        binding.llApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Approve sets the status flag "A" before validating. A rejected click still
                // leaves "A" in the global flag that SubmitWebcall reads.
                GlobalDeclarations.StatusFlag = "A";
                if (validateFieldsApprove()) {
                    // Approve needs no typed remarks because the remarks field is filled with
                    // "Approved", and that text is what SubmitWebcall sends.
                    binding.remarksEditText.setText("Approved");

                    if (CheckInternet.isOnline(CSDashboard.this)) {
                        // This only starts the chain. The repository calls back getAddedList,
                        // which gathers the four category lists and then submits.
                        addedListRepository.getAddedList(CSDashboard.this);
                    } else {
                        // When offline, a non-cancelable dialog is shown and nothing is queued;
                        // the user has to tap again once connected.
                        AlertDialog.Builder builder = new AlertDialog.Builder(CSDashboard.this);
                        builder.setCancelable(false);
                        builder.setMessage(getResources().getString(R.string.no_internet));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }

                }
            }
        });

        binding.llRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Revert requires both a date and non-blank remarks. The status flag "R" is set
                // only after validation passes.
                if (validateFields()) {
                    GlobalDeclarations.StatusFlag = "R";

                    if (CheckInternet.isOnline(CSDashboard.this)) {
                        addedListRepository.getAddedList(CSDashboard.this);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CSDashboard.this);
                        builder.setCancelable(false);
                        builder.setMessage(getResources().getString(R.string.no_internet));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    }

                }
            }
        });



        // Position 0 clears the counts, position 1 loads and persists the first date, and any
        // later position is turned back to the previously accepted date.
        binding.spDateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                // Only the first date after the placeholder is accepted as a new selection. It
                // becomes dateValue, is saved with its position under the shared keys, and starts
                // the five count observations.
                if (position == 1) {
                    binding.llTotalpresent.setVisibility(View.VISIBLE);
                    binding.llTotlaalloted.setVisibility(View.VISIBLE);
                    dateValue = String.valueOf(parent.getItemAtPosition(position));
                    sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);

                    editor = sharedPreferences.edit();
                    editor.putString(GlobalDeclarations.selecteddate, dateValue);
                    editor.putInt(GlobalDeclarations.dateposition, position);
                    // commit writes synchronously, so other screens that read selecteddate see the
                    // new date as soon as they start.
                    editor.commit();

                    // Loads the stored rows for the date only to find their exam session; the
                    // observer is removed after the first emission.
                    LiveData pendingListdata = csStatusdataInfoRepository.getAllDetails(dateValue);
                    pendingListdata.observe(CSDashboard.this, new Observer<List<PendingListEntity>>() {
                        @Override
                        public void onChanged(List<PendingListEntity> pendingListEntities) {
                            pendingListdata.removeObservers(CSDashboard.this);
                            csTotlaList = pendingListEntities;
                            for (PendingListEntity list : csTotlaList) {
                                // Every row writes its session to preferences, so the last row in
                                // the list decides the stored and displayed session. An empty list
                                // leaves the previous session in place.
                                examSession = list.getExamSession();

                                sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                                editor = sharedPreferences.edit();

                                editor.putString(GlobalDeclarations.CSexamsession, examSession);
                                editor.commit();
                            }
                            binding.title.tvExamsessionval.setText(examSession);
                        }
                    });


                    // The allotted count comes from the center-info table filtered by date and
                    // center code. The present count is only derived once the other four counts
                    // have also reported.
                    centerInfoRepository.getAllAllotedDetails(dateValue, centerCode).observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            totalCntFlag = true;
                            try {
                                resallotedcnt = datescount;
                                binding.tvTotalallotedCnt.setText("" + datescount);
                                if (blankLivedataFlag && malLivedataFlag && notOfferedLivedataFlag && absLivedataFlag) {
                                    // Blank barcodes are shown but not subtracted. For example,
                                    // 120 allotted with 2 malpractice, 5 absentees and 3 not
                                    // offered gives 120 - 10 = 110 present. If the three add up to
                                    // more than the allotted count, 0 is shown.
                                    int presentcount1 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                    finalresult = resallotedcnt - presentcount1;
                                    Log.d("TAG4", "" + finalresult);
                                    if (finalresult < 0)
                                        binding.tvPresentCnt.setText("0");
                                    else
                                        binding.tvPresentCnt.setText("" + finalresult);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // Each of the four category counts follows the same pattern: set its flag,
                    // store the count, show it, and recompute the present count only if the other
                    // four flags are already set.
                    csStatusdataInfoRepository.getNotofferdCount(dateValue, getResources().getString(R.string.notoffering), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            notOfferedLivedataFlag = true;
                            NotOfferdCount = datescount;
                            binding.tvNotofferedCount.setText(String.valueOf(datescount));

                            if (blankLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    csStatusdataInfoRepository.getBlankCodesCount(dateValue, getResources().getString(R.string.blankcodes), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            blankLivedataFlag = true;
                            BlankbarcodeCount = datescount;
                            binding.tvBlankcodeCount.setText(String.valueOf(datescount));

                            if (notOfferedLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount2 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount2;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    // The malpractice count query receives the blank-codes string and
                    // "MALPRACTICE" in addition to the date and the malpractice label.
                    csStatusdataInfoRepository.getMalpracticeCount(dateValue, getResources().getString(R.string.mallpractices), "false", getResources().getString(R.string.blankcodes), "MALPRACTICE").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {

                            malLivedataFlag = true;
                            MallbarcodeCount = datescount;
                            binding.tvMalpracticceCount.setText(String.valueOf(datescount));

                            if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount3 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount3;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    csStatusdataInfoRepository.getAbsenteesCount(dateValue, getResources().getString(R.string.absenties), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            absLivedataFlag = true;
                            ABSbarcodeCount = datescount;
                            binding.tvAbsentiesCount.setText(String.valueOf(datescount));
                            if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && malLivedataFlag) {
                                int presentcount4 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount4;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });


                } else if (position == 0) {
                    // Returning to the placeholder blanks the four category counts and hides the
                    // allotted and present rows. The category buttons then treat the blank text as
                    // "no records".
                    binding.tvNotofferedCount.setText("");
                    binding.tvBlankcodeCount.setText("");
                    binding.tvMalpracticceCount.setText("");
                    binding.tvAbsentiesCount.setText("");
                    binding.llTotalpresent.setVisibility(View.GONE);
                    binding.llTotlaalloted.setVisibility(View.GONE);
                } else {
                    // A later date is not opened. If a date was already accepted, the spinner
                    // moves back to it and its five counts are observed again; the alert below
                    // then asks the user to finish the earlier records.
                    if (!TextUtils.isEmpty(dateValue)) {
                        binding.llTotalpresent.setVisibility(View.VISIBLE);
                        binding.llTotlaalloted.setVisibility(View.VISIBLE);

                        for (int i = 0; i < examDatesselect.size(); i++) {
                            if (dateValue.equalsIgnoreCase(examDatesselect.get(i))) {
                                // Moving the spinner back to the accepted date's index also fires
                                // this listener for that position.
                                binding.spDateType.setSelection(i);


                                centerInfoRepository.getAllAllotedDetails(dateValue, centerCode).observe(CSDashboard.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer datescount) {
                                        totalCntFlag = true;
                                        try {
                                            resallotedcnt = datescount;
                                            binding.tvTotalallotedCnt.setText("" + datescount);
                                            if (blankLivedataFlag && malLivedataFlag && notOfferedLivedataFlag && absLivedataFlag) {
                                                int presentcount1 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                                finalresult = resallotedcnt - presentcount1;
                                                Log.d("TAG4", "" + finalresult);
                                                if (finalresult < 0)
                                                    binding.tvPresentCnt.setText("0");
                                                else
                                                    binding.tvPresentCnt.setText("" + finalresult);
                                            }
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                                csStatusdataInfoRepository.getNotofferdCount(dateValue, getResources().getString(R.string.notoffering), "false").observe(CSDashboard.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer datescount) {
                                        notOfferedLivedataFlag = true;
                                        NotOfferdCount = datescount;
                                        binding.tvNotofferedCount.setText(String.valueOf(datescount));

                                        if (blankLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                            int presentcount = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                            finalresult = resallotedcnt - presentcount;
                                            Log.d("TAG4", "" + finalresult);
                                            if (finalresult < 0)
                                                binding.tvPresentCnt.setText("0");
                                            else
                                                binding.tvPresentCnt.setText("" + finalresult);
                                        }

                                    }
                                });

                                csStatusdataInfoRepository.getBlankCodesCount(dateValue, getResources().getString(R.string.blankcodes), "false").observe(CSDashboard.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer datescount) {
                                        blankLivedataFlag = true;
                                        BlankbarcodeCount = datescount;
                                        binding.tvBlankcodeCount.setText(String.valueOf(datescount));

                                        if (notOfferedLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                            int presentcount2 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                            finalresult = resallotedcnt - presentcount2;
                                            Log.d("TAG4", "" + finalresult);
                                            if (finalresult < 0)
                                                binding.tvPresentCnt.setText("0");
                                            else
                                                binding.tvPresentCnt.setText("" + finalresult);
                                        }

                                    }
                                });

                                csStatusdataInfoRepository.getMalpracticeCount(dateValue, getResources().getString(R.string.mallpractices), "false", getResources().getString(R.string.blankcodes), "MALPRACTICE").observe(CSDashboard.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer datescount) {
                                        malLivedataFlag = true;
                                        MallbarcodeCount = datescount;
                                        binding.tvMalpracticceCount.setText(String.valueOf(datescount));

                                        if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && absLivedataFlag) {
                                            int presentcount3 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                            finalresult = resallotedcnt - presentcount3;
                                            Log.d("TAG4", "" + finalresult);
                                            if (finalresult < 0)
                                                binding.tvPresentCnt.setText("0");
                                            else
                                                binding.tvPresentCnt.setText("" + finalresult);
                                        }

                                    }
                                });

                                csStatusdataInfoRepository.getAbsenteesCount(dateValue, getResources().getString(R.string.absenties), "false").observe(CSDashboard.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer datescount) {
                                        absLivedataFlag = true;
                                        ABSbarcodeCount = datescount;
                                        binding.tvAbsentiesCount.setText(String.valueOf(datescount));
                                        if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && malLivedataFlag) {
                                            int presentcount4 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                            finalresult = resallotedcnt - presentcount4;
                                            Log.d("TAG4", "" + finalresult);
                                            if (finalresult < 0)
                                                binding.tvPresentCnt.setText("0");
                                            else
                                                binding.tvPresentCnt.setText("" + finalresult);
                                        }

                                    }
                                });

                            }
                        }
                    }
                    // This alert runs for every position after the first, whether or not a date
                    // had already been accepted.
                    Utils.customAlert(CSDashboard.this, getString(R.string.app_name), "Please complete previous records");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.llNotOffering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category buttons need a date. A non-zero count opens the detail screen directly.
                // A count of "0" or blank text asks for confirmation first, through a dialog that
                // forwards to the same screen so new records can be added.
                if (binding.spDateType.getSelectedItemPosition() == 0) {
                    Toast.makeText(CSDashboard.this, "Please select date", Toast.LENGTH_SHORT).show();
                } else if (binding.tvNotofferedCount.getText().toString() != null && !binding.tvNotofferedCount.getText().toString().equalsIgnoreCase("0") && !binding.tvNotofferedCount.getText().toString().equalsIgnoreCase("")) {
                    Intent intent = new Intent(CSDashboard.this, NotOfferdData.class);
                    startActivity(intent);
                } else {
                    // The forwarding dialog takes the target activity class, so confirming opens
                    // the same screen as the non-empty case.
                    Utils.customCSExitAlertforward(CSDashboard.this, getResources().getString(R.string.app_name),
                            "No Records Found. Are you sure you want to add new records", NotOfferdData.class);
                }
            }
        });

        binding.llBlankBarCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.spDateType.getSelectedItemPosition() == 0) {
                    Toast.makeText(CSDashboard.this, "Please select date", Toast.LENGTH_SHORT).show();

                } else if (binding.tvBlankcodeCount.getText().toString() != null && !binding.tvBlankcodeCount.getText().toString().equalsIgnoreCase("0") && !binding.tvBlankcodeCount.getText().toString().equalsIgnoreCase("")) {

                    // Blank barcodes open a tabbed screen instead of a single list screen.
                    Intent intent = new Intent(CSDashboard.this, BlankBarcodeDataTabActivity.class);
                    startActivity(intent);

                } else {
                    Utils.customCSExitAlertforward(CSDashboard.this, getResources().getString(R.string.app_name),
                            "No Records Found. Are you sure you want to add new records", BlankBarcodeDataTabActivity.class);
                }
            }
        });

        binding.llMalparactice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.spDateType.getSelectedItemPosition() == 0) {
                    Toast.makeText(CSDashboard.this, "Please select date", Toast.LENGTH_SHORT).show();
                } else if (binding.tvMalpracticceCount.getText().toString() != null && !binding.tvMalpracticceCount.getText().toString().equalsIgnoreCase("0") && !binding.tvMalpracticceCount.getText().toString().equalsIgnoreCase("")) {
                    // Same rule as the other category buttons: any count other than "0" or blank
                    // goes straight to the malpractice details.
                    Intent intent = new Intent(CSDashboard.this, MalpracticeData.class);
                    startActivity(intent);
                } else {
                    Utils.customCSExitAlertforward(CSDashboard.this, getResources().getString(R.string.app_name),
                            "No Records Found. Are you sure you want to add new records", MalpracticeData.class);
                }
            }
        });

        binding.llAbsenties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.spDateType.getSelectedItemPosition() == 0) {
                    Toast.makeText(CSDashboard.this, "Please select date", Toast.LENGTH_SHORT).show();
                } else if (binding.tvAbsentiesCount.getText().toString() != null && !binding.tvAbsentiesCount.getText().toString().equalsIgnoreCase("0") && !binding.tvAbsentiesCount.getText().toString().equalsIgnoreCase("")) {
                    // Absentee details follow the same count check as the other three categories.
                    Intent intent = new Intent(CSDashboard.this, AbsentiesData.class);
                    startActivity(intent);
                } else {
                    Utils.customCSExitAlertforward(CSDashboard.this, getResources().getString(R.string.app_name),
                            "No Records Found. Are you sure you want to add new records", AbsentiesData.class);
                }
            }
        });
    }

    /**
     * Approve only needs a date; its remarks are filled in automatically by the click handler.
     */
    private boolean validateFieldsApprove() {
        if (binding.spDateType.getSelectedItemPosition()==0) {
            Toast.makeText(this,"Please select date",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Runs four date-wise queries whose callbacks may arrive in any order. Each one stores its
     * list and sets its arrival flag, and the callback that completes the set calls SubmitWebcall,
     * which sends one request for this attempt.
     */
    private void getPendingListsubmitteddata() {
        // resetData must run before the queries are observed, so that flags left over from an
        // earlier attempt cannot start the submission before this attempt's lists arrive.
        resetData();
        csnotOffertedList = new ArrayList<>();
        csBlankList = new ArrayList<>();
        csMalList = new ArrayList<>();
        csAbsentiesList = new ArrayList<>();
        // The observers are removed on the first emission. That keeps each list from being
        // appended twice and keeps a later database change from sending the submission again.
        LiveData pendingListLivData = csStatusdataInfoRepository.getdatewiseNotoffereddata(dateValue, getResources().getString(R.string.notoffering));
        pendingListLivData.observe(CSDashboard.this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> notofferedList) {
                pendingListLivData.removeObservers(CSDashboard.this);
                // Arrival flag: the callback that finds all four flags set starts the submission.
                // resetData clears them before each collection, so every attempt waits for all
                // four queries.
                Notoffered = true;
                // A null or empty result still sets the arrival flag, so a category with no rows
                // does not block the submission; it is sent as an empty string with its flag set
                // to No.
                if (notofferedList != null && notofferedList.size() > 0) {
                    csnotOffertedList.addAll(notofferedList);
                }
                if (Notoffered && Blankcode && Malcode && Abscode) {
                    try {
                        // Only this callback checks connectivity before calling SubmitWebcall.
                        // SubmitWebcall checks it again anyway, so the other three callbacks reach
                        // the same offline dialog.
                        if (CheckInternet.isOnline(CSDashboard.this)) {
                            SubmitWebcall();
                        }
                        else
                        {
                            Utils.customAlert(CSDashboard.this, getString(R.string.app_name),getResources().getString(R.string.no_internet),DashboardMenuActivity.class);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }
        });
        // The blank-codes query takes the extra "false" argument, which the not-offered,
        // malpractice and absentee list queries do not.
        LiveData pendingListLivData1 = csStatusdataInfoRepository.getdatewiseCsBlankdata(dateValue, getResources().getString(R.string.blankcodes), "false");
        pendingListLivData1.observe(CSDashboard.this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> blankList) {
                pendingListLivData1.removeObservers(CSDashboard.this);
                Blankcode = true;
                if (blankList != null && blankList.size() > 0) {
                    csBlankList.addAll(blankList);
                }
                if (Notoffered && Blankcode && Malcode && Abscode) {
                    try {
                        // Exceptions from building or sending the request are logged here and do
                        // not reach the LiveData dispatch.
                        SubmitWebcall();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The malpractice list query takes only the date and the malpractice label.
        LiveData pendingListLivData2 = csStatusdataInfoRepository.getdatewiseMalpracticeSubmitdata(dateValue, getResources().getString(R.string.mallpractices));
        pendingListLivData2.observe(CSDashboard.this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> malList) {
                pendingListLivData2.removeObservers(CSDashboard.this);
                Malcode = true;
                if (malList != null && malList.size() > 0) {
                    csMalList.addAll(malList);
                }
                if (Notoffered && Blankcode && Malcode && Abscode) {
                    try {
                        SubmitWebcall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // The callback parameter abslist shadows the field of the same name, so the rows go only
        // into csAbsentiesList.
        LiveData pendingListLivData3 = csStatusdataInfoRepository.getdatewiseAbsenteesdata(dateValue, getResources().getString(R.string.absenties));
        pendingListLivData3.observe(CSDashboard.this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> abslist) {
                pendingListLivData3.removeObservers(CSDashboard.this);
                Abscode = true;
                if (abslist != null && abslist.size() > 0) {
                    csAbsentiesList.addAll(abslist);
                }
                if (Notoffered && Blankcode && Malcode && Abscode) {
                    try {
                        SubmitWebcall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Turns each category list into a comma-separated string of underscore-joined fields, sets a
     * Yes/No flag per category, and sends everything with the status flag and remarks through the
     * view model. The reply comes back through barcodesCSCount.
     */
    private void SubmitWebcall() {
        StringBuilder notoffbarcode = new StringBuilder();
        StringBuilder blnkbarcode = new StringBuilder();
        StringBuilder malbarcode = new StringBuilder();
        StringBuilder absbarcode = new StringBuilder();

        // The first entry's CSstatus decides the whole category. If it equals No, every entry is
        // serialized and the flag becomes Yes; otherwise, or when the list is empty, the string
        // stays empty and the flag is No.
        if (csnotOffertedList != null && !csnotOffertedList.isEmpty() && csnotOffertedList.size() > 0) {
            csNotofferdFlag = GlobalDeclarations.Yes;
            if (csnotOffertedList.get(0).getCSstatus().equalsIgnoreCase(GlobalDeclarations.No)) {
                csNotofferdFlag = GlobalDeclarations.Yes;
                for (int k = 0; k < csnotOffertedList.size(); k++) {
                    // Only the first entry is written without a leading comma. Two entries give
                    // "barcode_rollno_pc,barcode_rollno_pc".
                    if (k == 0) {
                        notoffbarcode.append(csnotOffertedList.get(k).getBarcode());
                        notoffbarcode.append("_");
                        notoffbarcode.append(csnotOffertedList.get(k).getRollno());
                        notoffbarcode.append("_");
                        notoffbarcode.append(csnotOffertedList.get(k).getPc());

                    } else {
                        notoffbarcode.append("," + csnotOffertedList.get(k).getBarcode());
                        notoffbarcode.append("_");
                        notoffbarcode.append(csnotOffertedList.get(k).getRollno());
                        notoffbarcode.append("_");
                        notoffbarcode.append(csnotOffertedList.get(k).getPc());
                    }
                }
            } else {
                csNotofferdFlag = GlobalDeclarations.No;
            }
        } else {
            csNotofferdFlag = GlobalDeclarations.No;
        }


        // Blank-barcode entries carry six fields: barcode, roll number, pc, status code, usage
        // type id and other remarks, each joined with underscores.
        if (csBlankList != null && !csBlankList.isEmpty() && csBlankList.size() > 0) {
            if (csBlankList.get(0).getCSstatus().equalsIgnoreCase(GlobalDeclarations.No)) {
                csBlankFlag = GlobalDeclarations.Yes;
                for (int k = 0; k < csBlankList.size(); k++) {
                    if (k == 0) {
                        blnkbarcode.append(csBlankList.get(k).getBarcode());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getRollno());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getPc());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getStatus_code());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getUsageTypeId());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getOthremarks());

                    } else {
                        blnkbarcode.append("," + csBlankList.get(k).getBarcode());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getRollno());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getPc());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getStatus_code());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getUsageTypeId());
                        blnkbarcode.append("_");
                        blnkbarcode.append(csBlankList.get(k).getOthremarks());
                    }
                }
            } else {
                csBlankFlag = GlobalDeclarations.No;
            }
        } else {
            csBlankFlag = GlobalDeclarations.No;
        }


        // Malpractice entries use the same three-field barcode_rollno_pc form as not-offered
        // entries.
        if (csMalList != null && !csMalList.isEmpty() && csMalList.size() > 0) {
            if (csMalList.get(0).getCSstatus().equalsIgnoreCase(GlobalDeclarations.No)) {
                csMalFlag = GlobalDeclarations.Yes;

                for (int k = 0; k < csMalList.size(); k++) {
                    if (k == 0) {
                        malbarcode.append(csMalList.get(k).getBarcode());
                        malbarcode.append("_");
                        malbarcode.append(csMalList.get(k).getRollno());
                        malbarcode.append("_");
                        malbarcode.append(csMalList.get(k).getPc());

                    } else {
                        malbarcode.append("," + csMalList.get(k).getBarcode());
                        malbarcode.append("_");
                        malbarcode.append(csMalList.get(k).getRollno());
                        malbarcode.append("_");
                        malbarcode.append(csMalList.get(k).getPc());
                    }
                }
            } else {
                csMalFlag = GlobalDeclarations.No;
            }
        } else {
            csMalFlag = GlobalDeclarations.No;
        }


        // Absentee entries are serialized the same way, and csAbsFlag follows the first entry's
        // CSstatus.
        if (csAbsentiesList != null && !csAbsentiesList.isEmpty() && csAbsentiesList.size() > 0) {
            if (csAbsentiesList.get(0).getCSstatus().equalsIgnoreCase(GlobalDeclarations.No)) {
                csAbsFlag = GlobalDeclarations.Yes;
                for (int k = 0; k < csAbsentiesList.size(); k++) {
                    if (k == 0) {
                        absbarcode.append(csAbsentiesList.get(k).getBarcode());
                        absbarcode.append("_");
                        absbarcode.append(csAbsentiesList.get(k).getRollno());
                        absbarcode.append("_");
                        absbarcode.append(csAbsentiesList.get(k).getPc());

                    } else {
                        absbarcode.append("," + csAbsentiesList.get(k).getBarcode());
                        absbarcode.append("_");
                        absbarcode.append(csAbsentiesList.get(k).getRollno());
                        absbarcode.append("_");
                        absbarcode.append(csAbsentiesList.get(k).getPc());
                    }
                }
            } else {
                csAbsFlag = GlobalDeclarations.No;
            }
        } else {
            csAbsFlag = GlobalDeclarations.No;
        }

        try {
            if (CheckInternet.isOnline(CSDashboard.this)) {
                // The argument order is fixed: IP, the four category strings, token, device id,
                // date, name, status flag, remarks, center code, the four category flags, and exam
                // session. GlobalDeclarations.StatusFlag carries the Approve or Revert choice.
                csPendingDataViewmodel.getSubmitCSLevelData(ipAddress, notoffbarcode.toString(), blnkbarcode.toString(), malbarcode.toString(),
                        absbarcode.toString(), token, Device_id, dateValue, name, GlobalDeclarations.StatusFlag,
                        binding.remarksEditText.getText().toString(),
                        centerCode, csNotofferdFlag, csBlankFlag, csMalFlag,csAbsFlag,examSession);
            } else {
                // When offline, nothing is sent and the arrival flags stay set. A retry goes
                // through the Approve or Revert button again, which resets them.
                AlertDialog.Builder builder = new AlertDialog.Builder(CSDashboard.this);
                builder.setCancelable(false);
                builder.setMessage(getString(R.string.no_internet));
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Revert needs a date and remarks that are not blank after trimming. For missing remarks, the
     * error is shown on the field and focus moves to it.
     */
    private boolean validateFields() {
        if (binding.spDateType.getSelectedItemPosition()==0) {
            Toast.makeText(this,"Please select date",Toast.LENGTH_SHORT).show();
            return false;
        }else if (binding.remarksEditText.getText().toString().trim().length()==0){
            binding.remarksEditText.setError("Enter your remarks");
            binding.remarksEditText.requestFocus();
            return false;
        }
        return true;
    }

    private void showToast(String msg) {
        // Inflates a custom toast layout and shows the message for Toast.LENGTH_LONG.
        View layout = getLayoutInflater().inflate(R.layout.custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout));
        TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
        txtvw.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Handles the submission reply. A null bean or a null status code shows a server-error dialog,
     * and the reply's status code picks the alert. On every non-200 code resetData runs, so the
     * next Approve or Revert starts with cleared arrival flags.
     */
    @Override
    public void barcodesCSCount(SubmitBarcodesBean submitBarcodesBean) {
        this.submitBarcodesBean = submitBarcodesBean;
        if (submitBarcodesBean != null && submitBarcodesBean.getStatus_code() != null) {
            if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("200")) {
                GlobalDeclarations.fromMPIN = "";
                try {
                    // On 200 the success alert receives this activity as its last argument.
                    // resetData runs here only if showing that alert throws.
                    Utils.customSuccessCSSubmitAlert(CSDashboard.this, getString(R.string.app_name), this.submitBarcodesBean.getStatus_Message(), CSDashboard.this);
                } catch (Exception e) {
                    resetData();
                    e.printStackTrace();
                }


            } else if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("201")) {
                // For 201, the server's own message is shown in an error alert.
                resetData();
                Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), submitBarcodesBean.getStatus_Message());
            } else if (submitBarcodesBean.getStatus_code().equalsIgnoreCase("600")) {
                resetData();
                // Code 600 shows the session alert, which is given the preferences editor.
                Utils.customSessionAlert(CSDashboard.this, editor);
            } else {
                resetData();
                Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), submitBarcodesBean.getStatus_Message());
            }
            GlobalDeclarations.fromMPIN = "";
        } else {
            try {
                // With no usable reply, a non-cancelable server-error dialog is shown and the
                // arrival flags are left as they are.
                AlertDialog.Builder builder = new AlertDialog.Builder(CSDashboard.this)
                        .setCancelable(false)
                        .setMessage(getResources().getString(R.string.server_error))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the locally stored CS status for the current date. The repository reports back
     * through updateCSStatus, which then fetches the master data again.
     */
    @Override
    public void updateMastersData() {
        try {
            csStatusdataInfoRepository.updateCSStatus(dateValue, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        GlobalDeclarations.fromMPIN = "";
        // Storing -1 stops the exam-date observer from restoring a spinner position when the
        // dashboard is opened again.
        editor.putInt(GlobalDeclarations.dateposition, -1);
        editor.commit();
        // super.onBackPressed is not called. Leaving depends on the info alert, which is given
        // DashboardMenuActivity as its target.
        Utils.customInfoAlert(this, getResources().getString(R.string.app_name), getString(R.string.back), DashboardMenuActivity.class);
    }

    /**
     * Clears the four submission-arrival flags and nothing else. The count-arrival flags and the
     * category lists are left unchanged.
     */
    void resetData() {

        Notoffered = false;
        Blankcode = false;
        Malcode = false;
        Abscode = false;
    }


    /**
     * Called after the master rows are inserted. A positive count goes to the menu; zero or less
     * shows an insertion-failure alert.
     */
    @Override
    public void barcodesCount(int count) {
        if (count > 0) {
            GlobalDeclarations.fromMPIN = "";
            startActivity(new Intent(CSDashboard.this, DashboardMenuActivity.class));
        } else {
            Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), "Center info insertion failed");
        }
    }

    /**
     * The master-count callbacks below are required by an implemented interface and are not acted
     * on here.
     */
    @Override
    public void statusmasterCount(int counts) {

    }

    @Override
    public void subjectsmasterCount(int count) {

    }

    @Override
    public void dateSubjectsCount(int count) {

    }

    @Override
    public void blankbarcodesCount(int count) {

    }


    /**
     * Handles the master-data reply. On 200 it flattens exams, then pc entries, then hall-ticket
     * entries into one CenterInfoEntity per hall ticket and inserts them; any other outcome shows
     * an alert or a session alert.
     */
    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {
        try {
            if (centersMasterResponse != null && centersMasterResponse.getStatusCode() != null) {
                this.centersMasterResponse = centersMasterResponse;
                // Each blank barcode in the reply becomes a BlankBarcodesMasterEntity tagged with
                // the reply's center id; only the size of this list is used in this method, for
                // logging.
                BlankBarcodesBeanList = new ArrayList<>();
                if (centersMasterResponse.getStatusCode().equalsIgnoreCase("200")) {

                    if (centersMasterResponse.getBlankbarcodes() != null && centersMasterResponse.getBlankbarcodes().size() > 0) {
                        for (int i = 0; i < centersMasterResponse.getBlankbarcodes().size(); i++) {
                            BlankBarcodesMasterEntity blankBarcodesMasterEntity = new BlankBarcodesMasterEntity();
                            blankBarcodesMasterEntity.setBlankBarcode(centersMasterResponse.getBlankbarcodes().get(i));
                            blankBarcodesMasterEntity.setCentre_code(centersMasterResponse.getCenterId());
                            BlankBarcodesBeanList.add(blankBarcodesMasterEntity);
                        }
                    }


                    if (centersMasterResponse.getExamslist() != null && centersMasterResponse.getExamslist().size() > 0) {
                        List<CenterInfoEntity> centerInfoEntityList = new ArrayList<>();
                        Log.d("list===", "" + BlankBarcodesBeanList.size());
                        // The nested loops copy the date and session from the exam, the pc code
                        // and name from the pc entry, and the student fields from the hall ticket.
                        // For example, 2 exams with 3 pc entries of 10 hall tickets each give 60
                        // rows.
                        for (int i = 0; i < centersMasterResponse.getExamslist().size(); i++) {
                            ExamslistInfo info = centersMasterResponse.getExamslist().get(i);
                            if (info.getPcList() != null && info.getPcList().size() > 0) {
                                for (int j = 0; j < info.getPcList().size(); j++) {
                                    PcList pcList = info.getPcList().get(j);
                                    if (pcList.getHtnos() != null && pcList.getHtnos().size() > 0) {
                                        for (int k = 0; k < pcList.getHtnos().size(); k++) {
                                            Htno htno = pcList.getHtnos().get(k);
                                            CenterInfoEntity entity = new CenterInfoEntity();
                                            entity.setBarcode(htno.getBarcode());
                                            entity.setCname(htno.getCname());
                                            entity.setRollno(htno.getRollno());
                                            entity.setCourse(htno.getCourse_code());
                                            entity.setStream(htno.getStrean());
                                            entity.setPc(pcList.getPc());
                                            entity.setSubject(pcList.getPcName());
                                            entity.setCentre_code(centersMasterResponse.getCenterId());
                                            entity.setDate(info.getDate());
                                            entity.setExamSession(info.getExamSession());

                                            centerInfoEntityList.add(entity);
                                        }

                                    }
                                }
                            }

                        }

                        // Nothing is inserted when the reply has no hall tickets, so barcodesCount
                        // is not called and the screen stays as it is.
                        if (centerInfoEntityList.size() > 0) {
                            centerInfoRepository.insertBarcodesData(CSDashboard.this, centerInfoEntityList);
                        }
                    }
                } else if (centersMasterResponse.getStatusCode().equalsIgnoreCase("201")) {
                    // Error alerts for 201, other codes and a null reply all pass
                    // DashboardMenuActivity as the target.
                    Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), centersMasterResponse.getStatusMessage(), DashboardMenuActivity.class);
                } else if (centersMasterResponse.getStatusCode().equalsIgnoreCase("600")) {
                    // Code 600 gets the session alert with the preferences editor, the same
                    // handling as in the submission reply.
                    Utils.customSessionAlert(CSDashboard.this, editor);
                } else {
                    Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), centersMasterResponse.getStatusMessage(), DashboardMenuActivity.class);
                }
            } else {
                Utils.customErrorAlert(CSDashboard.this, getString(R.string.app_name), getString(R.string.server_error), DashboardMenuActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCSStatus(Integer integer) {
        // The Integer result is not examined. Any completed status update triggers a fresh
        // master-data request with the center code, role id, device id and token read in onCreate.
        centersViewmodel.getCentersMasterData(centerCode, roleId, Device_id, token);
    }

    @Override
    public void getCenterInfo(List<CenterInfoEntity> centerInfoEntities) {

    }

    @Override
    public void updateCSRecord(String barcode, String rollno, String pc, String status) {

    }

    @Override
    public void updateCSRecord(String barcode, String rollno, String pc, String status, String usageype) {

    }

    @Override
    public void updateRecordResult(Integer status, String barcode) {

    }

    @Override
    public void updateRecordResultOMR(Integer status, String barcode) {

    }

    @Override
    public void updateAddedListData() {
        // Marks the added-list records as Yes through the repository, passing this activity as the
        // listener.
        addedListRepository.updateStatusadded(this, GlobalDeclarations.Yes);
    }

    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {

        // The list argument is ignored; the added-list callback only serves as the trigger to
        // gather and submit the four category lists.
        getPendingListsubmitteddata();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before any date has been accepted, dateValue is null or empty and nothing is refreshed.
        if (!TextUtils.isEmpty(dateValue)) {
            binding.llTotalpresent.setVisibility(View.VISIBLE);
            binding.llTotlaalloted.setVisibility(View.VISIBLE);
            for (int i = 0; i < examDatesselect.size(); i++) {
                if (dateValue.equalsIgnoreCase(examDatesselect.get(i))) {
                    binding.spDateType.setSelection(i);


                    centerInfoRepository.getAllAllotedDetails(dateValue, centerCode).observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            totalCntFlag = true;
                            try {
                                // Unlike the listener branches, this callback shows the allotted
                                // count before storing it. The present-count rule is the same:
                                // allotted minus malpractice, absentees and not offered, shown as
                                // 0 if negative.
                                binding.tvTotalallotedCnt.setText("" + datescount);
                                resallotedcnt = datescount;
                                if (blankLivedataFlag && malLivedataFlag && notOfferedLivedataFlag && absLivedataFlag) {
                                    int presentcount1 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                    finalresult = resallotedcnt - presentcount1;
                                    Log.d("TAG4", "" + finalresult);
                                    if (finalresult < 0)
                                        binding.tvPresentCnt.setText("0");
                                    else
                                        binding.tvPresentCnt.setText("" + finalresult);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // The four category observers repeat the listener's logic, so a change to the
                    // present-count formula has to be made in every copy of these callbacks.
                    csStatusdataInfoRepository.getNotofferdCount(dateValue, getResources().getString(R.string.notoffering), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            notOfferedLivedataFlag = true;
                            NotOfferdCount = datescount;
                            binding.tvNotofferedCount.setText(String.valueOf(datescount));

                            if (blankLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    csStatusdataInfoRepository.getBlankCodesCount(dateValue, getResources().getString(R.string.blankcodes), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            blankLivedataFlag = true;
                            BlankbarcodeCount = datescount;
                            binding.tvBlankcodeCount.setText(String.valueOf(datescount));

                            if (notOfferedLivedataFlag && malLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount2 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount2;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    csStatusdataInfoRepository.getMalpracticeCount(dateValue, getResources().getString(R.string.mallpractices), "false", getResources().getString(R.string.blankcodes), "MALPRACTICE").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            malLivedataFlag = true;
                            MallbarcodeCount = datescount;
                            binding.tvMalpracticceCount.setText(String.valueOf(datescount));

                            if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && absLivedataFlag) {
                                int presentcount3 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount3;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                    csStatusdataInfoRepository.getAbsenteesCount(dateValue, getResources().getString(R.string.absenties), "false").observe(CSDashboard.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer datescount) {
                            absLivedataFlag = true;
                            ABSbarcodeCount = datescount;
                            binding.tvAbsentiesCount.setText(String.valueOf(datescount));
                            if (notOfferedLivedataFlag && blankLivedataFlag && totalCntFlag && malLivedataFlag) {
                                int presentcount4 = MallbarcodeCount + ABSbarcodeCount + NotOfferdCount;
                                finalresult = resallotedcnt - presentcount4;
                                Log.d("TAG4", "" + finalresult);
                                if (finalresult < 0)
                                    binding.tvPresentCnt.setText("0");
                                else
                                    binding.tvPresentCnt.setText("" + finalresult);
                            }

                        }
                    });

                }
            }
        }

    }

    /**
     * Required by an implemented interface; the added-list count is not used here.
     */
    @Override
    public void addedListCount(int count) {

    }

    /**
     * Finishing after opening the menu removes this dashboard from the back stack.
     */
    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntities) {
        startActivity(new Intent(CSDashboard.this, DashboardMenuActivity.class));
        finish();
    }
}
