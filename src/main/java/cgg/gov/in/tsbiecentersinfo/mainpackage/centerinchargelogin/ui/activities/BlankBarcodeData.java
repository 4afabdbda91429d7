/*
 * Lets a centre user record blank barcodes for the exam date kept in shared preferences, each tied
 * to a hall ticket, a subject and a status, and lists the blank-code records already saved for
 * that date. onCreate fills in-memory lists from repository LiveData: subject and status names,
 * master blank barcodes, the date's hall tickets, and the date's records, from which HtList keeps
 * the hall tickets that have no record. A scan result is checked against those records, then
 * either handed to a repository lookup or, for a code that exists only as a deleted record, opened
 * straight into an entry dialog; three empty scans in a row open manual entry instead. All three
 * entry dialogs share the spinner fields and validate(), then insert a new PendingListEntity
 * through the repository, and the search box filters the shown list through the adapter.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements four listener interfaces so the repositories and the list adapter can report results
 * back to this screen; several of the callbacks are left empty.
 */
public class BlankBarcodeData extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface {
    /**
     * Data binding for layout_blank_data; the title, header, list frame, search box and recycler
     * view are all reached through it.
     */
    LayoutBlankDataBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    BlankDataAdapter blankDataAdapter;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    /**
     * SelectedDate, CenterId and name are read once in onCreate from the "TSBIE" preferences and
     * default to "" when a key is missing.
     */
    private String SelectedDate, CenterId, name;

    //blankbarcodes
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    /**
     * Request code passed with the scanner intent; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Counts consecutive scan results that came back with an empty code; it is reset to 0 on a
     * non-empty code and again when it reaches 3.
     */
    private int failedCnt = 0;
    /**
     * Last scanned code; BlankcodeAlert reads it only when Done is pressed, so it is the value at
     * that moment that gets saved.
     */
    private String scannedBarcodeData;
    /**
     * Roll numbers of the date's hall tickets that have no record in overalllist, used as
     * hall-ticket suggestions; stays null until both the hall-ticket and the record queries have
     * delivered rows.
     */
    List<String> HtList;
    /**
     * Roll numbers taken from overalllist, used only to subtract from HtList.
     */
    List<String> HtList1;
    /**
     * selHtno is the hall ticket typed in the open dialog, copied when Done is pressed; statusCode
     * is the code matched to the chosen status description.
     */
    private String selHtno, statusCode;
    /**
     * Each dialog reassigns these to its own spinners, and the selection listeners read through
     * the fields.
     */
    Spinner subspinner, usagespinner, statusspinner;
    /**
     * Set by the subject spinner listener; both become "" when "Select" is chosen and stay null
     * before any selection.
     */
    private String selSubject, selSubCode;
    private AutoCompleteTextView barcodeAutoComplete, sub;
    private String statusValue,buildVariant;
    /**
     * Spinner entries with "Select" at index 0 followed by names or descriptions in repository
     * order.
     */
    private ArrayList<String> statusNames, subjectNames;
    private List<Absentiesstatus> absentiesstatusList;
    /**
     * Last entity delivered to blankbarcodesScanCount, possibly null.
     */
    BlankBarcodesMasterEntity blankBarcodesMasterEntity;
    private int year;
    /**
     * The date's hall-ticket rows; validateHtno accepts only roll numbers found here.
     */
    private List<CenterInfoEntity> barcodesList = new ArrayList<>();
    private BlankCodeRepository blankCodeRepository;
    private Gson gson;
    /**
     * Result of the last validateHtno call.
     */
    boolean flag = false;
    /**
     * Record built by whichever dialog last passed validation, then handed to insertCSPendingData.
     */
    PendingListEntity pendingListEntity;
    /**
     * overalllist holds the rows returned by compatetabledata for the date and drives the
     * duplicate checks; pendingListEntities holds the blank-code rows with delete flag "false"
     * that the recycler view shows.
     */
    ArrayList<PendingListEntity> overalllist,pendingListEntities;
    /**
     * Subject rows for the date; names are matched against these to find the subject code.
     */
    private List<SubjectList> subjectLists;
    private ArrayList blankbarcodeList;

    /**
     * Reads the session values, builds empty lists, wires the buttons and starts every LiveData
     * load; the lists fill in asynchronously, so a dialog opened early can show only "Select"
     * entries or no suggestions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_blank_data);

        // Mode 0 is Context.MODE_PRIVATE; the same "TSBIE" file supplies the date, centre code and
        // name set by earlier screens.
        sharedPreferences = getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();

        SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");

        // Repository built on the application context; it serves every query and insert on this
        // screen.
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(getApplicationContext());
        pendingListEntities = new ArrayList<>();
        blankBarcodesListMaster = new ArrayList<>();
        blankbarcodeList = new ArrayList();
        subjectLists = new ArrayList<>();
        absentiesstatusList = new ArrayList<>();
        overalllist = new ArrayList<>();
        blankCodeRepository = new BlankCodeRepository(getApplication());
        gson = new Gson();
        year = Calendar.getInstance().get(Calendar.YEAR);

        binding.title.tvUserName.setText(" " + GlobalDeclarations.title);

        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.blankcodes));

        // The scanner row in the title bar is hidden by default in the shared title layout and
        // shown here so the scan button can be used.
        binding.title.rlScanner.setVisibility(View.VISIBLE);

        // Writes the same date back before moving on so MalpracticeData reads the value this
        // screen used; finish() keeps this screen off the back stack.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPreferences = getSharedPreferences("TSBIE", 0);
                editor = sharedPreferences.edit();
                editor.putString(GlobalDeclarations.selecteddate, SelectedDate);
                editor.commit();
                Intent intent = new Intent(BlankBarcodeData.this, MalpracticeData.class);
                startActivity(intent);
                finish();
            }
        });

        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clears fromMPIN and starts the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so if the
        // dashboard is already in the task, every activity above it, this one included, is
        // finished.
        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN = "";
                Intent intent = new Intent(BlankBarcodeData.this, DashboardMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        // Launches the scanner screen for a result; the code comes back through onActivityResult
        // under RC_BARCODE_CAPTURE.
        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BlankBarcodeData.this, ScanCSBarcodeActivity.class);
                startActivityForResult(intent, RC_BARCODE_CAPTURE);
            }
        });


        subjectNames = new ArrayList();
        // The date's papers fill every entry dialog's subject spinner, "Select" first.
        LiveData<List<SubjectList>> subjects = new SubjectsInfoRepository(this).getAllSubjectscurrentdate(SelectedDate.split(" ")[0]);
        subjects.observe(this, new Observer<List<SubjectList>>() {
            @Override
            public void onChanged(List<SubjectList> subjectsList) {
                // Removing the observer on its first delivery makes this a one-time load; later
                // changes to the subject table do not refresh subjectNames.
                subjects.removeObservers(BlankBarcodeData.this);
                subjectLists = subjectsList;
                subjectNames.clear();
                subjectNames.add(0, "Select");
                for (int i = 0; i < subjectsList.size(); i++)
                    subjectNames.add(subjectsList.get(i).getSubjectName());
            }
        });
        statusNames = new ArrayList();

        // Status descriptions are loaded the same one-time way and feed every dialog's status
        // spinner.
        LiveData<List<Absentiesstatus>> listLiveData = new StatusInfoRepository(this).getAllData();
        listLiveData.observe(this, new Observer<List<Absentiesstatus>>() {
            @Override
            public void onChanged(List<Absentiesstatus> absBeanList) {
                listLiveData.removeObservers(BlankBarcodeData.this);
                absentiesstatusList = absBeanList;

                statusNames.clear();
                statusNames.add(0, "Select");
                // With no status rows, statusNames holds only "Select", so validate() can never
                // pass the status check until the master is downloaded.
                if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                    for (int i = 0; i < absentiesstatusList.size(); i++)
                        statusNames.add(absentiesstatusList.get(i).getDescription());
                } else {
                    Utils.customAlert(BlankBarcodeData.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                }
            }
        });

        getPendingListdata();

        // This observer stays registered; each delivery that has rows replaces
        // blankBarcodesListMaster, while a null or empty delivery keeps the previous contents. The
        // list only feeds the manual-entry suggestions.
        csStatusdataInfoRepository.getMasterBlankBarcodes(SelectedDate).observe(this, new Observer<List<BlankBarcodesMasterEntity>>() {
            @Override
            public void onChanged(@Nullable List<BlankBarcodesMasterEntity> htnobean) {
                if (htnobean != null)
                    if (htnobean.size() > 0) {
                        blankBarcodesListMaster.clear();
                        blankBarcodesListMaster.addAll(htnobean);
                    }
            }
        });

        // The record query is observed only after the hall tickets arrive, because HtList is
        // computed from barcodesList; the rows are also published to
        // GlobalDeclarations.HallticketsList.
        csStatusdataInfoRepository.getHallTicketsData(SelectedDate).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(@Nullable List<CenterInfoEntity> htnobean) {
                if (htnobean != null) {
                    if (htnobean.size() > 0) {
                        barcodesList.clear();
                        barcodesList.addAll(htnobean);
                        GlobalDeclarations.HallticketsList = htnobean;

                        csStatusdataInfoRepository.compatetabledata(SelectedDate).observe(BlankBarcodeData.this, new Observer<List<PendingListEntity>>() {
                            @Override
                            public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                                if (csPendinglist != null) {
                                    // overalllist is cleared on any non-null delivery, so an empty
                                    // result empties it, while HtList is left as it was.
                                    overalllist.clear();
                                    if (csPendinglist.size() > 0) {
                                        overalllist.addAll(csPendinglist);

                                        // hall tickets that have no pending record yet
                                        HtList1 = new ArrayList<>();
                                        HtList = new ArrayList<>();
                                        for (int i = 0; i < overalllist.size(); i++) {
                                            HtList1.add(overalllist.get(i).getRollno());
                                        }
                                        for (int i = 0; i < barcodesList.size(); i++) {
                                            HtList.add(barcodesList.get(i).getRollno());
                                        }
                                        if (HtList1.size() > 0) {
                                            // removeAll drops every exact, case-sensitive match:
                                            // hall tickets [A, B, C] with records for A and C
                                            // leave HtList as [B].
                                            HtList.removeAll(HtList1);
                                        }
                                    }
                                }
                            }
                        });

                    }
                }
            }
        });

    }

    /**
     * One-time load of the blank-code records for the date whose delete flag is "false"; with rows
     * it shows frame2 and installs a new adapter over them, otherwise it hides frame2. Called from
     * onCreate and again from CSmasterCount.
     */
    private void getPendingListdata() {
        LiveData<List<PendingListEntity>> pendingListLivData = csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate, getResources().getString(R.string.blankcodes), "false");
        pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                // Observer removed on first delivery, so a later insert is shown only when
                // CSmasterCount calls this method again.
                pendingListLivData.removeObservers(BlankBarcodeData.this);
                if (csPendinglist != null) {
                    if (csPendinglist.size() > 0) {
                        pendingListEntities.clear();
                        pendingListEntities.addAll(csPendinglist);

                        if (pendingListEntities.size() > 0) {
                            binding.frame2.setVisibility(View.VISIBLE);
                            blankDataAdapter = new BlankDataAdapter(BlankBarcodeData.this, pendingListEntities);
                            binding.blankrecyclerview.setAdapter(blankDataAdapter);
                            binding.blankrecyclerview.setLayoutManager(new LinearLayoutManager(BlankBarcodeData.this));

                            binding.inputSearch.setCursorVisible(true);

                            // The query is lowercased with the default locale before being passed
                            // to the adapter's filter.
                            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    blankDataAdapter.filter(text);
                                }
                            });
                            // Setting the text to "" fires afterTextChanged, which runs filter("")
                            // on the adapter just installed.
                            binding.inputSearch.setText("");
                        } else {
                            binding.frame2.setVisibility(View.GONE);
                        }
                    } else {
                        binding.frame2.setVisibility(View.GONE);
                    }
                } else {
                    binding.frame2.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getoverallList() {
        csStatusdataInfoRepository.compatetabledata(SelectedDate).observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                if (csPendinglist != null) {
                    if (csPendinglist.size() > 0) {
                        overalllist.clear();
                        overalllist.addAll(csPendinglist);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are passed to super and otherwise ignored.
        if (requestCode == RC_BARCODE_CAPTURE) {
            // the scanner screen delivers its result with code 0
            if (resultCode == 0) {
                // A missing intent or missing extras changes nothing, not even failedCnt.
                if (data != null && data.getExtras() != null) {
                    scannedBarcodeData = data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                    if (scannedBarcodeData != null && scannedBarcodeData.length() > 0) {
                        failedCnt = 0;

                        // This local flag is separate from the field that validateHtno sets.
                        boolean flag = false;
                        boolean blankstatuscheck = false;
                        // Duplicate checks run only when records for the date are loaded; with
                        // none, a scanned code goes straight to the master lookup.
                        if (overalllist.size() > 0) {
                            // First pass: any record with the same code, compared ignoring case,
                            // whose delete flag is "false" blocks the scan with an alert and
                            // nothing is inserted.
                            for (int i = 0; i < overalllist.size(); i++) {
                                if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                    if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("false")) {
                                        flag = true;
                                        break;
                                    }
                                }
                            }
                            if (flag) {
                                Utils.customAlert(BlankBarcodeData.this,getString(R.string.app_name),"Barcode already exist");

                            } else {
                                // Second pass: when the code exists only on records whose delete
                                // flag is "true", BlankcodeAlert records it again without
                                // consulting the master list.
                                for (int i = 0; i < overalllist.size(); i++) {
                                    if (scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())) {
                                        if (overalllist.get(i).getBlankcodedeleteflag().equalsIgnoreCase("true")) {
                                            blankstatuscheck = true;
                                            break;
                                        }
                                    }
                                }
                                if(blankstatuscheck){
                                    BlankcodeAlert();
                                }else {
                                // A code not found among the records is handed to the repository's
                                // blank-barcode lookup with this activity as listener.
                                csStatusdataInfoRepository.checkBlankBarcodeTable(this, scannedBarcodeData);
                                }
                            }
                        } else {
                            csStatusdataInfoRepository.checkBlankBarcodeTable(this, scannedBarcodeData);
                        }
                    } else {
                        // An empty code counts as a failure: the first and second do nothing
                        // visible, the third shows a toast, resets the count to 0 and opens manual
                        // entry.
                        failedCnt = failedCnt + 1;
                        if (failedCnt == 3) {
                            failedCnt = 0;
                            Toast.makeText(this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            } else {
                // Any other result code only shows a toast and leaves failedCnt unchanged.
                Toast.makeText(this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Manual-entry dialog: the user types the barcode (suggested from the master list), hall
     * ticket, subject and status. Done rejects an empty barcode and one matching a non-deleted
     * record before validate() runs, then inserts the record.
     */
    private void openBarcodeEntryDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // ideabox_info is shared by all three dialogs; this one shows the barcode field and
            // subject spinner and hides the usage spinner.
            View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ideabox_info, null, false);
            builder.setView(v);
            // Not cancelable, so only Cancel or a Done that passes every check closes it.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();

            barcodeAutoComplete = (AutoCompleteTextView) v.findViewById(R.id.ac_barcode);
            barcodeAutoComplete.setVisibility(View.VISIBLE);

            TextView txtBarcodeValue = (TextView) v.findViewById(R.id.txtBarcodeValue);
            txtBarcodeValue.setText("Manual Entry");
            subspinner = (Spinner) v.findViewById(R.id.sp_sub);
            statusspinner = (Spinner) v.findViewById(R.id.sp_status);
            usagespinner = v.findViewById(R.id.sp_usage);
            subspinner.setVisibility(View.VISIBLE);
            usagespinner.setVisibility(View.GONE);

            AutoCompleteTextView hno = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTextView);

            Button btnDone = (Button) v.findViewById(R.id.btn_sub);
            Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);

            // When HtList is null or empty no suggestions appear, but a typed hall ticket is still
            // checked against barcodesList by validate().
            if (HtList != null && HtList.size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HtList);
                // Suggestions appear only once 10 characters have been typed.
                hno.setThreshold(10);
                hno.setAdapter(adapter);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
            }

            try {
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                subspinner.setAdapter(adapter);
                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        // On "Select" both subject fields become ""; otherwise the code of the
                        // last subject whose name matches ignoring case is kept, and with no match
                        // selSubCode keeps its previous value.
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            selSubject = subspinner.getSelectedItem().toString();
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        } else {
                            selSubject = "";
                            selSubCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
            statusspinner.setAdapter(adapter);
            statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    // Same pattern for status: "Select" clears statusValue and statusCode,
                    // otherwise the code of the last matching description is taken.
                    if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusValue = statusspinner.getSelectedItem().toString();
                        for (int i = 0; i < absentiesstatusList.size(); i++) {
                            if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                statusCode = absentiesstatusList.get(i).getStatusCode();
                            }
                        }
                    } else {
                        statusValue = "";
                        statusCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Barcode suggestions are offered only when the master list has loaded rows.
            if (blankBarcodesListMaster.size() > 0) {
                List<String> barcodeslist = new ArrayList<>();

                for (int i = 0; i < blankBarcodesListMaster.size(); i++) {
                    barcodeslist.add(blankBarcodesListMaster.get(i).getBlankBarcode());
                }
                ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, barcodeslist);
                // Barcode suggestions start after 9 typed characters.
                barcodeAutoComplete.setThreshold(9);
                barcodeAutoComplete.setAdapter(adapter1);
                barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selHtno = hno.getText().toString();

                    String typedBarcode = barcodeAutoComplete.getText().toString();
                    if (TextUtils.isEmpty(typedBarcode)) {
                        Toast.makeText(BlankBarcodeData.this, "Please enter barcode", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The duplicate check runs on every Done press; writing "false" first makes a
                    // null delete flag count as not matching instead of throwing.
                    for (int i = 0; i < overalllist.size(); i++) {
                        if (typedBarcode.equalsIgnoreCase(overalllist.get(i).getBarcode())
                                && "false".equalsIgnoreCase(overalllist.get(i).getBlankcodedeleteflag())) {
                            Utils.customAlert(BlankBarcodeData.this, getString(R.string.app_name), "Barcode already exist");
                            return;
                        }
                    }

                    // After validation the subject code is looked up again from the chosen name,
                    // giving the same result as the spinner listener.
                    if (validate()) {
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject))
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        // The dialog is dismissed before the insert, so a failed insert does not
                        // leave it open.
                        alertDialog.dismiss();
                        pendingListEntity = new PendingListEntity();

                        pendingListEntity.setDate(SelectedDate);

                        // The barcode is stored exactly as typed, without trimming.
                        pendingListEntity.setBarcode(barcodeAutoComplete.getText().toString());

                        pendingListEntity.setRollno(hno.getText().toString());
                        pendingListEntity.setSubject(selSubject);
                        pendingListEntity.setPc(selSubCode);

                        pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                        // New records start with CSstatus "N", every category flag "Y" and delete
                        // flag "false"; the "false" flag is what lets getPendingListdata list
                        // them.
                        pendingListEntity.setCSstatus("N");

                        pendingListEntity.setStatus(statusValue);
                        pendingListEntity.setScanStatusCode(statusCode);
                        pendingListEntity.setAbsenteesFlag("Y");
                        pendingListEntity.setNotOfferedFlag("Y");
                        pendingListEntity.setMalpracticesFlag("Y");
                        pendingListEntity.setBlankbarcodesFlag("Y");
                        pendingListEntity.setBlankcodedeleteflag("false");

                        pendingListEntity.setCentre_code(CenterId);

                        // Insert runs through the repository with this activity as listener.
                        csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeData.this, pendingListEntity);
                    }

                }
            });

            alertDialog.show();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteRecordResult(Integer integer) {

    }

    @Override
    public void addRecordResult(Integer integer) {

    }

    @Override
    public void updateCSStatus(Integer updateCSStatus) {

    }

    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    //CSMaster Listener
    @Override
    public void CSmasterCount(int pendingcount) {
        // A positive count reloads the shown list; zero or less leaves it as it is.
        if (pendingcount > 0) {
            getPendingListdata();
        }
    }

    @Override
    public void subjectsCount(int count) {
        // A positive count shows a toast; zero or less does nothing.
        if (count > 0) {
            Toast.makeText(this, "Updated successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void blankbarcodesScanCount(final BlankBarcodesMasterEntity entity) {
        // Kept in a field as well; the Done listener reads the final parameter instead.
        blankBarcodesMasterEntity = entity;
        if (blankBarcodesMasterEntity != null && blankBarcodesMasterEntity.getBlankBarcode() != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ideabox_info, null, false);
            builder.setView(v);
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();

            subspinner = (Spinner) v.findViewById(R.id.sp_sub);
            usagespinner = v.findViewById(R.id.sp_usage);
            subspinner.setVisibility(View.VISIBLE);
            usagespinner.setVisibility(View.GONE);

            statusspinner = (Spinner) v.findViewById(R.id.sp_status);
            AutoCompleteTextView hno = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTextView);

            Button btnDone = (Button) v.findViewById(R.id.btn_sub);
            Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);

            // Hall-ticket suggestions follow the same rule as manual entry: none while HtList is
            // null or empty, 10 characters before any appear.
            if (HtList != null && HtList.size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HtList);
                hno.setThreshold(10);
                hno.setAdapter(adapter);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
            }

            try {
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                subspinner.setAdapter(adapter);
                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            selSubject = subspinner.getSelectedItem().toString();
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        } else {
                            selSubject = "";
                            selSubCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
            statusspinner.setAdapter(adapter);
            statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusValue = statusspinner.getSelectedItem().toString();
                        for (int i = 0; i < absentiesstatusList.size(); i++) {
                            if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                statusCode = absentiesstatusList.get(i).getStatusCode();
                            }
                        }
                    } else {
                        statusValue = "";
                        statusCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selHtno = hno.getText().toString();

                    // validate() reads selHtno, selSubject and statusValue, which the line above
                    // and the spinner listeners have just set.
                    if (validate()) {
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject))
                            for (int i = 0; i < subjectLists.size(); i++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                    selSubCode = subjectLists.get(i).getSubjectCode();
                                }
                            }
                        alertDialog.dismiss();
                        pendingListEntity = new PendingListEntity();

                        pendingListEntity.setDate(SelectedDate);

                        // The saved barcode comes from the looked-up entity, not from
                        // scannedBarcodeData, so a later scan cannot change it.
                        pendingListEntity.setBarcode(entity.getBlankBarcode());

                        pendingListEntity.setRollno(hno.getText().toString());
                        pendingListEntity.setSubject(selSubject);
                        pendingListEntity.setPc(selSubCode);

                        pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                        pendingListEntity.setCSstatus("N");

                        pendingListEntity.setStatus(statusValue);
                        pendingListEntity.setScanStatusCode(statusCode);
                        pendingListEntity.setAbsenteesFlag("Y");
                        pendingListEntity.setNotOfferedFlag("Y");
                        pendingListEntity.setMalpracticesFlag("Y");
                        pendingListEntity.setBlankbarcodesFlag("Y");
                        pendingListEntity.setBlankcodedeleteflag("false");
                        pendingListEntity.setCentre_code(CenterId);

                        csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeData.this, pendingListEntity);
                    }

                }
            });

            alertDialog.show();
        } else {
            Utils.customAlert(BlankBarcodeData.this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void deleteCSRecord(String str, String catetype) {

    }

    @Override
    public void deleteCSBlankRecord(String str, String catetype, String flag) {

    }

    @Override
    public void updateCSRecord(String rollno, String barcode, String Categorytype, String aTrue, String usageTypeID) {
        // Forwards the update to the repository using this screen's date, with this activity as
        // listener; the category string comes from the caller.
        csStatusdataInfoRepository.updateCSRecord(rollno, SelectedDate, barcode, Categorytype, this);

    }

    /**
     * After a successful update the live records are read again, once.
     */
    @Override
    public void updateRecordResult(Integer resultStatus, String rollno) {
        // Zero or a negative result leaves the shown list untouched.
        if ( resultStatus>0){
            LiveData<List<PendingListEntity>> updatedListLiveData = csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate, getResources().getString(R.string.blankcodes), "false");
            updatedListLiveData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(@Nullable List<PendingListEntity> csPendinglist) {
                    updatedListLiveData.removeObservers(BlankBarcodeData.this);
                    // Cleared first so rows that no longer match the query do not remain after the
                    // reload.
                    pendingListEntities.clear();
                    if (csPendinglist != null && csPendinglist.size() > 0) {
                        pendingListEntities.addAll(csPendinglist);
                        if (pendingListEntities.size() > 0) {
                            binding.frame2.setVisibility(View.VISIBLE);
                            blankDataAdapter = new BlankDataAdapter(BlankBarcodeData.this, pendingListEntities);
                            binding.blankrecyclerview.setAdapter(blankDataAdapter);
                            binding.blankrecyclerview.setLayoutManager(new LinearLayoutManager(BlankBarcodeData.this));

                            binding.inputSearch.setCursorVisible(true);

                            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    blankDataAdapter.filter(text);
                                }
                            });
                            binding.inputSearch.setText("");
                        } else {
                            binding.frame2.setVisibility(View.GONE);
                        }
                    } else {
                        // With no matching rows the frame is hidden and an empty adapter over a
                        // fresh list is installed, so no old rows stay on screen.
                        binding.frame2.setVisibility(View.GONE);
                        pendingListEntities = new ArrayList<>();
                        blankDataAdapter = new BlankDataAdapter(BlankBarcodeData.this, pendingListEntities);
                        binding.blankrecyclerview.setAdapter(blankDataAdapter);
                    }
                    // The layout manager is set on both branches, after the adapter is chosen.
                    binding.blankrecyclerview.setLayoutManager(new LinearLayoutManager(BlankBarcodeData.this));
                }
            });
        }
    }

    @Override
    public void updateRecordResultOMR(Integer integer, String rollno) {

    }

    /**
     * Entry dialog for a scanned code that exists only on deleted records; it has no barcode field
     * and saves scannedBarcodeData as read when Done is pressed.
     */
    void BlankcodeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ideabox_info, null, false);
        builder.setView(v);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        subspinner = (Spinner) v.findViewById(R.id.sp_sub);
        statusspinner = (Spinner) v.findViewById(R.id.sp_status);
        usagespinner = v.findViewById(R.id.sp_usage);
        subspinner.setVisibility(View.VISIBLE);
        usagespinner.setVisibility(View.GONE);

        AutoCompleteTextView hno = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTextView);

        Button btnDone = (Button) v.findViewById(R.id.btn_sub);
        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);

        // Hall-ticket suggestions appear only when HtList has entries and after 10 typed
        // characters.
        if (HtList != null && HtList.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HtList);
            hno.setThreshold(10);
            hno.setAdapter(adapter);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));
        }

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
        subspinner.setAdapter(adapter);
        subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // "Select" clears both subject fields; otherwise the code of the last name match
                // is kept.
                if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    selSubject = subspinner.getSelectedItem().toString();
                    for (int i = 0; i < subjectLists.size(); i++) {
                        if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                            selSubCode = subjectLists.get(i).getSubjectCode();
                        }
                    }
                } else {
                    selSubject = "";
                    selSubCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
        statusspinner.setAdapter(adapter1);
        statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // "Select" clears the status fields; otherwise the code of the last matching
                // description is taken.
                if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    statusValue = statusspinner.getSelectedItem().toString();
                    for (int i = 0; i < absentiesstatusList.size(); i++) {
                        if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                            statusCode = absentiesstatusList.get(i).getStatusCode();
                        }
                    }
                } else {
                    statusValue = "";
                    statusCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selHtno = hno.getText().toString();

                // Only a passing validate() dismisses the dialog and builds the record; a failure
                // leaves it open with a toast.
                if (validate()) {
                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject))
                        for (int i = 0; i < subjectLists.size(); i++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                selSubCode = subjectLists.get(i).getSubjectCode();
                            }
                        }
                    alertDialog.dismiss();
                    pendingListEntity = new PendingListEntity();

                    pendingListEntity.setDate(SelectedDate);

                    // Flags and values match the other dialogs; only the barcode source differs.
                    pendingListEntity.setBarcode(scannedBarcodeData);

                    pendingListEntity.setRollno(hno.getText().toString());
                    pendingListEntity.setSubject(selSubject);
                    pendingListEntity.setPc(selSubCode);

                    pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                    pendingListEntity.setCSstatus("N");

                    pendingListEntity.setStatus(statusValue);
                    pendingListEntity.setScanStatusCode(statusCode);
                    pendingListEntity.setAbsenteesFlag("Y");
                    pendingListEntity.setNotOfferedFlag("Y");
                    pendingListEntity.setMalpracticesFlag("Y");
                    pendingListEntity.setBlankbarcodesFlag("Y");
                    pendingListEntity.setBlankcodedeleteflag("false");

                    pendingListEntity.setCentre_code(CenterId);

                    csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeData.this, pendingListEntity);
                }

            }
        });
        alertDialog.show();
    }
    /**
     * Checks run in order and the first failure shows its toast and returns false; for example, a
     * typed hall ticket absent from barcodesList gives "Please enter valid hallticket No" and the
     * subject and status are not checked.
     */
    private boolean validate() {
        boolean valid = false;
        // Empty or null hall ticket is caught here, so validateHtno is never reached with an empty
        // selHtno.
        if (TextUtils.isEmpty(selHtno)) {
            Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
        } else if (!validateHtno()) {
            Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(statusValue) || statusValue.equalsIgnoreCase("Select")) {
            Toast.makeText(this, "Please select status", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    // checks the hall ticket against those loaded for the date
    private boolean validateHtno() {
        // Linear scan ignoring case; with barcodesList still empty it returns false, so no record
        // can be saved until the hall tickets have loaded.
        flag = false;
        for (int i = 0; i < barcodesList.size(); i++) {
            if (selHtno.equalsIgnoreCase(barcodesList.get(i).getRollno())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
