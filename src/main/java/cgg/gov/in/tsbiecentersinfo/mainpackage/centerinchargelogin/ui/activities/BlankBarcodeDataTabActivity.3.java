package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for recording blank barcodes on a center's exam date. Besides the activity lifecycle, it
 * receives the callbacks of the sync, delete, date/subject, update and added-list interfaces it
 * implements.
 */
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {
    TextView scan_hallticket;
    private AutoCompleteTextView barcodeAutoComplete;
    private List<CenterInfoEntity> centerInfoEntities;
    private CenterInfoRepository centerInfoRepository;
    List<String> BarcodesList, BarcodesList1;
    List<String> HtList, HtList1;
    private String statusValue;
    List<String> BarcodesListtemp;
    private AutoCompleteTextView hno, addedactv;
    Spinner sp_usage;
    private String SelectedDate, examSession, statusCode;
    private String CenterId;
    private LinearLayout ll_subChange;
    private String SelectedDateSplit;
    private ArrayList<String> subjectNames;
    private ArrayList<String> subjectNamescenter;
    private String selSubject, selSubCode, selHtno;
    private String selSubjectcenter;
    private int selId;
    private List<SubjectList> subjectLists;
    Spinner subspinner;
    private String stream, courseCode, selUsage;
    private String selUsageId;
    private String htno_barcode;
    private TabAdapter adapter;
    SharedPreferences sharedPreferences;
    private Gson gson;
    private Context context;
    private List<Absentiesstatus> absentiesstatusList;
    private ArrayList<String> statusNames;
    private List<String> addedListRollnos;
    private AddedListRepository addedListRepository;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    PendingListEntity addedBlankBarcodeEntity;
    PendingListEntity pendingListEntity;
    ArrayList<PendingListEntity> overallHTlist;
    ArrayList<PendingListEntity> overalllist;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    private List<BlankBarcodesMasterEntity> blankBarcodesListMaster = new ArrayList<>();
    private String selBarcode = "";
    LinearLayout HTll;
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    private boolean subChange_flag = false;
    private String selHtnoadded = "";

    /**
     * Opens the manual blank-barcode dialog. Only master barcodes not already recorded in
     * overalllist are offered. When none are left, an alert is shown instead of the dialog.
     */
    private void openBarcodeEntryDialog() {
        BarcodesList1 = new ArrayList<>();
        BarcodesList = new ArrayList<>();
        BarcodesListtemp = new ArrayList<>();
        // Barcodes already recorded for this center; they are taken out of the offered list below.
        for (int i = 0; i < overalllist.size(); i++) {
            BarcodesList1.add(overalllist.get(i).getBarcode());
        }
        // Every master barcode must be at least two characters long, because the substring below
        // drops the first and last character.
        for (int i = 0; i < blankBarcodesListMaster.size(); i++) {
            BarcodesList.add(blankBarcodesListMaster.get(i).getBlankBarcode());
            String str = BarcodesList.get(i);
            // Suggestions show the barcode without its first and last character
            String newString = str.substring(1, str.length() - 1);
            BarcodesListtemp.add(newString);
        }
        // removeAll drops every occurrence of each recorded barcode, so a barcode listed twice in
        // the master is removed entirely.
        if (BarcodesList1.size() > 0) {
            BarcodesList.removeAll(BarcodesList1);
        }
        if (BarcodesList != null && BarcodesList.size() > 0) {
            try {
                // Clears the selections left by an earlier dialog so they are not saved with this
                // entry.
                selSubject = "";
                selSubCode = "";
                selUsage = "";
                selUsageId = "";
                AlertDialog.Builder dialBuilder = new AlertDialog.Builder(BlankBarcodeDataTabActivity.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View dialog = inflater.inflate(R.layout.ideabox_info, null, false);
                dialBuilder.setView(dialog);
                // Back and outside taps are ignored. The dialog closes only through Cancel, which
                // resets the selections, or through a submit that passes validation.
                dialBuilder.setCancelable(false);
                final AlertDialog b = dialBuilder.create();
                barcodeAutoComplete = dialog.findViewById(R.id.ac_barcode);
                barcodeAutoComplete.setVisibility(View.VISIBLE);
                TextView tv_header = dialog.findViewById(R.id.txtBarcodeValue);
                tv_header.setText("Manual Entry");
                hno = dialog.findViewById(R.id.autoCompleteTextView);
                addedactv = dialog.findViewById(R.id.addedactv);
                HTll = dialog.findViewById(R.id.htll);
                Button button = dialog.findViewById(R.id.btn_sub);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                Spinner status_spinner = dialog.findViewById(R.id.sp_status);
                Spinner subspinner = dialog.findViewById(R.id.sp_sub);
                sp_usage = dialog.findViewById(R.id.sp_usage);
                ll_subChange = dialog.findViewById(R.id.ll_subChange);
                RadioGroup rg_subChange = dialog.findViewById(R.id.rg_subChange);
                TextView txtSubject = dialog.findViewById(R.id.txtSubject);
                scan_hallticket = dialog.findViewById(R.id.scan_hallticket);
                other_remarksll = dialog.findViewById(R.id.other_remarksll);
                other_remarks = dialog.findViewById(R.id.other_remarks);
                ArrayAdapter<String> usageadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
                usageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_usage.setAdapter(usageadapter);
                // UsageType is static, so the usage picked in the previous dialog is preselected
                // here. Cancel sets it to an empty string.
                if (GlobalDeclarations.UsageType != null) {
                    int spinnerPosition = usageadapter.getPosition(GlobalDeclarations.UsageType);
                    sp_usage.setSelection(spinnerPosition);
                }
                // Two entry modes are keyed on where the scanner was opened from. From the
                // activity, a new barcode is entered and the user picks the usage, subject and
                // hall ticket. From the adapter, the hall ticket comes from the already added
                // candidate.
                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {// From Activity
                    sp_usage.setVisibility(View.VISIBLE);
                    ll_subChange.setVisibility(View.GONE);
                    subspinner.setVisibility(View.VISIBLE);
                    addedBlankBarcodeEntity = null;
                    hno.setFocusableInTouchMode(true);
                    scan_hallticket.setVisibility(View.VISIBLE);
                } else if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {// From Adapter
                    sp_usage.setVisibility(View.GONE);
                    ll_subChange.setVisibility(View.VISIBLE);
                    subspinner.setVisibility(View.GONE);
                    String selBlankBarcodeEntity = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
                    // The adapter must have stored the chosen entity as JSON under
                    // selectedBlankBarcode. Gson returns null for an empty string, and the next
                    // line would then fail.
                    addedBlankBarcodeEntity = gson.fromJson(selBlankBarcodeEntity, PendingListEntity.class);
                    hno.setText(addedBlankBarcodeEntity.getRollno());
                    // The hall ticket is fixed to the added candidate and cannot be edited in this
                    // mode.
                    hno.setFocusableInTouchMode(false);
                    selHtno = addedBlankBarcodeEntity.getRollno();

                    // Adapter mode starts as usage "N" ("Added candidate"). The subject-change
                    // radio may switch this to "NS".
                    selUsageId = "N";
                    selUsage = "Added candidate";
                }

                scan_hallticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                            // Request code 9002 marks this hall-ticket scan when its result comes
                            // back to the activity.
                            startActivityForResult(i, 9002);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                ArrayAdapter barcodeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, BarcodesListtemp);
                barcodeAutoComplete.setAdapter(barcodeAdapter);
                barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
                // Shows the full suggestion list on touch, without waiting for typed characters.
                // Returning false lets the normal touch handling (focus, cursor) still run.
                barcodeAutoComplete.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        barcodeAutoComplete.showDropDown();
                        return false;
                    }
                });


                // Subject change for an added candidate. Yes clears the subject and loads the
                // date's subjects for the candidate's stream. No keeps the subject and paper code
                // stored on the entity.
                rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup rg, int i) {
                        if (rg.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                            selSubject = "";
                            selSubCode = "";
                            subChange_flag = true;
                            txtSubject.setVisibility(View.GONE);
                            subspinner.setVisibility(View.VISIBLE);
                            // "NS" is the usage code for a subject change made from the adapter.
                            // It is saved as both usage type id and scan type.
                            selUsageId = "NS";
                            subspinner.setSelection(0);
                            AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                            // Each lookup runs inside the previous one's callback. The subject
                            // query needs the stream, and the filter needs the previous paper
                            // code, so the order cannot be flattened.
                            LiveData<String> afterChangeStream = addedListRepository.getStream(addedBlankBarcodeEntity.getRollno());
                            afterChangeStream.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String stream_value) {
                                    stream = stream_value;
                                    LiveData<String> afterChangeCourse = centerInfoRepository.getCourse(addedBlankBarcodeEntity.getRollno());
                                    afterChangeCourse.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String course_code) {
                                            courseCode = course_code;
                                            // selHtno was set to the entity's roll number when the
                                            // dialog opened in adapter mode, so this reads the
                                            // same candidate.
                                            LiveData<String> addedListpc = addedListRepository.getPc(selHtno);
                                            addedListpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String previousPC) {
                                                    // Removed on the first value so the subject list is
                                                    // built only once per choice.
                                                    addedListpc.removeObservers(BlankBarcodeDataTabActivity.this);

                                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this);
                                                    LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                    subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectLists) {
                                                            BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                            subjects.removeObservers(BlankBarcodeDataTabActivity.this);
                                                            Log.d("d1", "=====2===" + subjectNames.size());
                                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                                subjectNames.clear();
                                                                for (int i = 0; i < subjectLists.size(); i++) {
                                                                    // Leaves out the candidate's current paper code
                                                                    // (case-insensitive match), so a subject change
                                                                    // cannot pick the same subject again.
                                                                    if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(previousPC)) {
                                                                        subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                    }

                                                                }
                                                                // "Select" is inserted at index 0 after filtering,
                                                                // so a real subject is never at position 0.
                                                                subjectNames.add(0, "Select");
                                                                try {
                                                                    ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                    subspinner.setAdapter(allSubjectNamesAdapter);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }


                                                            } else {
                                                                Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                            }
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    });


                                }
                            });


                        } else if (rg.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                            // No change: the stored subject and paper code are reused, and the
                            // usage code returns to "N".
                            selSubject = addedBlankBarcodeEntity.getEntered_subject();
                            selSubCode = addedBlankBarcodeEntity.getPc();
                            selUsageId = "N";
                            subChange_flag = true;
                            txtSubject.setVisibility(View.VISIBLE);
                            txtSubject.setText(selSubject);
                            subspinner.setVisibility(View.GONE);
                        }
                    }
                });

                // Each usage sets the code saved with the entry. Subject change is "SC" from the
                // activity or "NS" from the adapter, Damaged barcode is "D", OMR not Printed is
                // "O", and the other-text option is "OTH".
                sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // "Select" is the placeholder entry. It leaves selUsage as "Select", and
                        // no subject lookup starts.
                        if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selUsage = "Select";
                        } else {
                            selUsage = sp_usage.getSelectedItem().toString();
                            // Remembered globally so the next dialog preselects this usage.
                            GlobalDeclarations.UsageType = selUsage;
                            txtSubject.setText("");
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);

                            // Subject change from the activity: the hall ticket is typed or
                            // scanned, and the subjects offered exclude that candidate's current
                            // paper code.
                            if (selUsage.equalsIgnoreCase("Subject change")) {
                                subspinner.setVisibility(View.GONE);
                                txtSubject.setVisibility(View.GONE);
                                addedactv.setVisibility(View.GONE);
                                HTll.setVisibility(View.VISIBLE);
                                txtSubject.setText("");
                                selSubject = "";
                                selSubCode = "";
                                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {// From Activity
                                    selUsageId = "SC";
                                } else {// From Adapter
                                    selUsageId = "NS";
                                }
                                LiveData<List<CenterInfoEntity>> subCentreRno = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                                subCentreRno.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                    @Override
                                    public void onChanged(List<CenterInfoEntity> HallTicketDetails) {
                                        subCentreRno.removeObservers(BlankBarcodeDataTabActivity.this);
                                        for (int idx = 0; idx < HallTicketDetails.size(); idx++) {
                                            selSubjectcenter = HallTicketDetails.get(idx).getSubject();
                                            subjectNamescenter.add(selSubjectcenter);
                                        }

                                    }
                                });
                                // A new repository instance is assigned to the field, so later
                                // calls in this dialog use it.
                                centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);
                                // The chain reads selHtno as it is when the usage is selected.
                                // Pick the hall ticket before choosing this usage.
                                LiveData<String> streamLiveData = centerInfoRepository.getStream(selHtno);
                                streamLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        stream = s;
                                        LiveData<String> courseLiveData = centerInfoRepository.getCourse(selHtno);
                                        courseLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                courseCode = s;
                                                SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                LiveData<String> pc = centerInfoRepository.getPC(selHtno);
                                                pc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String previousPC) {
                                                        // One-shot read of the candidate's current paper
                                                        // code, which the loop below filters out.
                                                        pc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                        subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                            @Override
                                                            public void onChanged(List<SubjectList> subjectLists) {
                                                                BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                                subjects.removeObservers(BlankBarcodeDataTabActivity.this);

                                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                                    subjectNames.clear();
                                                                    subspinner.setVisibility(View.VISIBLE);

                                                                    for (int i = 0; i < subjectLists.size(); i++) {
                                                                        if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(previousPC)) {
                                                                            subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                        }
                                                                    }
                                                                    subjectNames.add(0, "Select");
                                                                    try {
                                                                        ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                        subspinner.setAdapter(allSubjectNamesAdapter);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }

                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });


                                    }
                                });

                            } else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                                selUsageId = "D";
                                subspinner.setVisibility(View.GONE);
                                addedactv.setVisibility(View.GONE);
                                HTll.setVisibility(View.VISIBLE);
                                txtSubject.setVisibility(View.VISIBLE);
                                // The subject and paper code come from two independent one-shot
                                // queries. Both must have returned before submit to be saved.
                                LiveData<String> dbSubject = csStatusdataInfoRepository.getSubject(selHtno);
                                dbSubject.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        dbSubject.removeObservers(BlankBarcodeDataTabActivity.this);
                                        txtSubject.setText(s);
                                        selSubject = s;
                                    }
                                });
                                LiveData<String> dbpc = csStatusdataInfoRepository.getPC(selHtno);
                                dbpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        dbpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                        selSubCode = s;
                                    }
                                });
                            } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                HTll.setVisibility(View.GONE);
                                addedactv.setVisibility(View.VISIBLE);
                                subspinner.setVisibility(View.GONE);
                                selUsageId = "O";
                                txtSubject.setVisibility(View.VISIBLE);
                                LiveData<List<String>> addedhallTickets = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                                addedhallTickets.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                    @Override
                                    public void onChanged(List<String> hallticketsList) {
                                        addedhallTickets.removeObservers(BlankBarcodeDataTabActivity.this);
                                        addedListRollnos = hallticketsList;
                                        if (addedListRollnos.size() > 0) {
                                            ArrayAdapter filterAutoompleteTextViewAdapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                            addedactv.setAdapter(filterAutoompleteTextViewAdapter1);
                                            // Suggestions appear only after 10 characters are
                                            // typed.
                                            addedactv.setThreshold(10);
                                            addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                        } else {
                                            Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                                        selHtnoadded = parent.getItemAtPosition(position).toString();
                                        LiveData<String> AddedListsubject = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                        AddedListsubject.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String title) {
                                                AddedListsubject.removeObservers(BlankBarcodeDataTabActivity.this);
                                                txtSubject.setText(title);
                                                selSubject = title;
                                            }
                                        });
                                        // selId is kept so the saved entry carries the added
                                        // record's id.
                                        LiveData<AddedCSData> AddedListsubjectpc = csStatusdataInfoRepository.getPc(selHtnoadded);
                                        AddedListsubjectpc.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                            @Override
                                            public void onChanged(AddedCSData addedCSData) {
                                                AddedListsubjectpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                selSubCode = addedCSData.getPc();
                                                selId = addedCSData.getId();
                                            }
                                        });
                                    }
                                });
                            } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                HTll.setVisibility(View.GONE);
                                addedactv.setVisibility(View.VISIBLE);
                                subspinner.setVisibility(View.GONE);
                                other_remarksll.setVisibility(View.VISIBLE);
                                selUsageId = "OTH";
                                txtSubject.setVisibility(View.VISIBLE);
                                LiveData<List<String>> centerhalltickets = centerInfoRepository.getCenterHalltickets();
                                centerhalltickets.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                    @Override
                                    public void onChanged(List<String> hallticketsList) {
                                        centerhalltickets.removeObservers(BlankBarcodeDataTabActivity.this);
                                        addedListRollnos = hallticketsList;
                                        if (addedListRollnos.size() > 0) {
                                            ArrayAdapter filterAutoompleteTextViewAdapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                            addedactv.setAdapter(filterAutoompleteTextViewAdapter1);
                                            addedactv.setThreshold(10);
                                            addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                        } else {
                                            Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                                        selHtnoadded = parent.getItemAtPosition(position).toString();
                                    }
                                });
                                txtSubject.setVisibility(View.GONE);
                                txtSubject.setText("");
                                selSubject = "";
                                selSubCode = "";
                                subspinner.setVisibility(View.VISIBLE);
                                // These lookups use selHtnoadded as it is when the usage is
                                // selected. A hall ticket picked later only updates selHtnoadded.
                                LiveData<String> addedListCourse = centerInfoRepository.getCourse(selHtnoadded);
                                addedListCourse.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;
                                        LiveData<String> addedListpc = centerInfoRepository.getPC(selHtnoadded);
                                        addedListpc.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String previousPC) {
                                                addedListpc.removeObservers(BlankBarcodeDataTabActivity.this);
                                                SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                LiveData<List<SubjectList>> subjects = subjectsInfoRepository.getAllSubjectscurrentdate(SelectedDateSplit);
                                                subjects.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectLists) {
                                                        BlankBarcodeDataTabActivity.this.subjectLists = subjectLists;
                                                        subjects.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        Log.d("s2", "===2===" + subjectLists.size());

                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subspinner.setVisibility(View.VISIBLE);
                                                            subjectNames.clear();

                                                            for (int i = 0; i < subjectLists.size(); i++) {
                                                                // Unlike the subject-change lists, no paper code is
                                                                // left out here.
                                                                subjectNames.add(subjectLists.get(i).getSubjectName());
                                                            }
                                                            subjectNames.add(0, "Select");
                                                            Log.d("s2", "===22===" + subjectNames.size());
                                                            try {
                                                                ArrayAdapter allSubjectNamesAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(allSubjectNamesAdapter);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                            subspinner.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });


                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });

                status_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        // "Select" maps to an empty status. A status code is then resolved on
                        // submit only if one was chosen.
                        if (!status_spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            statusValue = status_spinner.getSelectedItem().toString();
                        } else {
                            statusValue = "";
                        }
                    }

                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });


                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        // Matches only the text "Select Subject". Any other entry, including the
                        // "Select" placeholder, is stored as the subject name.
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                            selSubject = subspinner.getSelectedItem().toString();
                        } else {
                            selSubject = "Select Subject";
                        }
                    }

                    public void onNothingSelected(final AdapterView<?> adapterView) {
                    }
                });

                // Hall-ticket suggestions are the center's roll numbers minus those already
                // recorded in overallHTlist.
                for (int i = 0; i < overallHTlist.size(); i++) {
                    HtList1.add(overallHTlist.get(i).getRollno());
                }
                for (int i = 0; i < HTnoList.size(); i++) {
                    HtList.add(HTnoList.get(i).getRollno());
                }
                if (HtList1.size() > 0) {
                    HtList.removeAll(HtList1);
                }

                ArrayAdapter filterAutoompleteTextViewAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
                // As for the other hall-ticket fields, suggestions appear only after 10 characters
                // are typed.
                hno.setThreshold(10);
                hno.setAdapter(filterAutoompleteTextViewAdapter);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                        // A new candidate clears the subject shown for the previous one.
                        selHtno = parent.getItemAtPosition(position).toString();
                        txtSubject.setText("");
                    }
                });
                try {
                    // In adapter mode, statuses with code "A" are left out of the choices. With no
                    // status master downloaded, the user is sent to DownloadActivity.
                    if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                        statusNames.clear();
                        if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                            for (int i = 0; i < absentiesstatusList.size(); i++) {
                                if (!absentiesstatusList.get(i).getStatusCode().equalsIgnoreCase("A"))
                                    statusNames.add(absentiesstatusList.get(i).getDescription());
                            }
                        } else {
                            Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                        }
                    }
                    ArrayAdapter statusadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                    status_spinner.setAdapter(statusadapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Resets every selection, including the global usage type, so the next dialog
                // starts without preselection.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        selSubject = "";
                        subChange_flag = false;
                        selBarcode = "";
                        selHtno = "";
                        selUsage = "";
                        statusValue = "";
                        GlobalDeclarations.UsageType = "";
                        selUsageId = "";
                        selSubCode = "";
                        statusCode = "";
                        b.dismiss();

                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // The typed text is read again at submit and replaces any earlier pick
                        // from the suggestions.
                        selHtno = hno.getText().toString();
                        selHtnoadded = addedactv.getText().toString();
                        // Maps the typed short form back to the full barcode. Only unused barcodes
                        // are checked. If none matches, selBarcode keeps its earlier value, which
                        // is empty after Cancel.
                        for (int i = 0; i < BarcodesList.size(); i++) {
                            String str = BarcodesList.get(i);
                            String scannedBarcode = str.substring(1, str.length() - 1);
                            if (scannedBarcode.equalsIgnoreCase(barcodeAutoComplete.getText().toString())) {
                                selBarcode = BarcodesList.get(i);
                            }
                        }
                        if (validate()) {

                            // Resolves the paper code from the subject name in the most recently
                            // loaded subject list. If names repeat, the last match wins.
                            if (BlankBarcodeDataTabActivity.this.subjectLists != null && BlankBarcodeDataTabActivity.this.subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                                for (int i = 0; i < BlankBarcodeDataTabActivity.this.subjectLists.size(); i++) {
                                    if (selSubject.equalsIgnoreCase(BlankBarcodeDataTabActivity.this.subjectLists.get(i).getSubjectName())) {
                                        selSubCode = BlankBarcodeDataTabActivity.this.subjectLists.get(i).getSubjectCode();
                                    }
                                }
                            }
                            // Turns the chosen status description into its status code. If no
                            // status was chosen, statusCode keeps its earlier value.
                            if (absentiesstatusList != null && absentiesstatusList.size() > 0 && !TextUtils.isEmpty(statusValue)) {
                                for (int i = 0; i < absentiesstatusList.size(); i++) {
                                    if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                        statusCode = absentiesstatusList.get(i).getStatusCode();
                                    }
                                }
                            }
                            // The dialog is closed before the entry is built and inserted.
                            b.dismiss();
                            pendingListEntity = new PendingListEntity();
                            pendingListEntity.setDate(SelectedDate);
                            pendingListEntity.setExamSession(examSession);
                            pendingListEntity.setBarcode(selBarcode);
                            // OMR not Printed and other-text entries take the roll number from the
                            // added/center field and carry selId. All other usages use the
                            // hall-ticket field.
                            if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                pendingListEntity.setId(selId);
                                pendingListEntity.setRollno(addedactv.getText().toString());
                            } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                pendingListEntity.setId(selId);
                                pendingListEntity.setRollno(addedactv.getText().toString());
                            } else {
                                pendingListEntity.setRollno(hno.getText().toString());
                            }
                            pendingListEntity.setSubject(selSubject);
                            pendingListEntity.setPc(selSubCode);
                            pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
                            // A new blank-barcode entry is always saved with CS status "N", all
                            // four category flags "Y", and the delete flag "false".
                            pendingListEntity.setCSstatus("N");
                            pendingListEntity.setStatus(statusValue);
                            pendingListEntity.setStatus_code(statusCode);
                            pendingListEntity.setAbsenteesFlag("Y");
                            pendingListEntity.setNotOfferedFlag("Y");
                            pendingListEntity.setMalpracticesFlag("Y");
                            pendingListEntity.setBlankbarcodesFlag("Y");
                            pendingListEntity.setBlankcodedeleteflag("false");
                            pendingListEntity.setUsageType(selUsage);
                            pendingListEntity.setUsageTypeId(selUsageId);
                            // The scan type is saved with the same value as the usage type id.
                            pendingListEntity.setBarcode_scan_type(selUsageId);
                            pendingListEntity.setCentre_code(CenterId);
                            pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());


                            csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);


                        }
                    }
                });
                b.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        } else {
            // Shown when every master barcode is already recorded, or when the master list is
            // empty.
            Utils.customAlert(this, getString(R.string.app_name), "No blank barcodes avaliable for this center");
        }
    }

}
