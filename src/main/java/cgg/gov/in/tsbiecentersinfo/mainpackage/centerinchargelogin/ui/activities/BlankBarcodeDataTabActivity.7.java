package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface,
        UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {
    SharedPreferences sharedPreferences;
    private Context context;
    private Gson gson;
    private CenterInfoRepository centerInfoRepository;
    private AddedListRepository addedListRepository;
    private String stream;
    private String CenterId, SelectedDate, examSession;
    private String selSubject, selSubCode, selUsageId, selUsage, selHtno;
    List<String> BarcodesList;
    private TextInputLayout other_remarksll;
    private TextInputEditText other_remarks;
    private ArrayList<String> subjectNames;
    private ArrayList<String> subjectNamescenter;
    private String courseCode;
    private List<SubjectList> subjectLists;
    private String SelectedDateSplit, scannedBarcodeData;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private String statusValue;
    private ArrayList<String> statusNames;
    LinearLayout HTll;
    private LinearLayout ll_subChange;
    Spinner sp_usage;
    Spinner statusspinner;
    TextView scan_hallticket;
    private AutoCompleteTextView hno;
    private List<String> addedListRollnos;
    private AutoCompleteTextView addedactv;
    private int selId;
    private String statusCode;
    private List<CenterInfoEntity> centerInfoEntities;
    private List<Absentiesstatus> absentiesstatusList;
    PendingListEntity addedBlankBarcodeEntity;
    ArrayList<PendingListEntity> overallHTlist;
    PendingListEntity pendingListEntity;
    private String htno_barcode;
    private String selSubjectcenter;
    private String selBarcode = "";
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    List<String> HtList, HtList1;
    private boolean flag = false;
    private boolean subChange_flag = false;
    private String selHtnoadded = "";

    /**
     * Builds and shows the blank-barcode dialog. It expects sharedPreferences, gson,
     * overallHTlist, subjectNames, statusNames and csStatusdataInfoRepository to be set before it
     * runs, because each is used without a null check. Nothing is saved until Submit passes
     * validate().
     */
    void BlankcodeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeDataTabActivity.this);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = factory.inflate(R.layout.ideabox_info, null, false);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        hno = dialogView.findViewById(R.id.autoCompleteTextView);
        Button btn_sub = dialogView.findViewById(R.id.btn_sub);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        Spinner spinner = dialogView.findViewById(R.id.sp_status);
        Spinner subspinner = dialogView.findViewById(R.id.sp_sub);
        // sp_status is found twice, so spinner and statusspinner are the same view. A Spinner
        // holds only one item-selected listener, so the one attached last decides how the status
        // is read.
        statusspinner = dialogView.findViewById(R.id.sp_status);
        sp_usage = dialogView.findViewById(R.id.sp_usage);
        scan_hallticket = dialogView.findViewById(R.id.scan_hallticket);
        addedactv = dialogView.findViewById(R.id.addedactv);
        HTll = dialogView.findViewById(R.id.htll);
        ll_subChange = dialogView.findViewById(R.id.ll_subChange);
        other_remarksll = dialogView.findViewById(R.id.other_remarksll);
        other_remarks = dialogView.findViewById(R.id.other_remarks);
        RadioGroup rg_subChange = dialogView.findViewById(R.id.rg_subChange);
        TextView txtSubject = dialogView.findViewById(R.id.txtSubject);

        String[] array = this.getResources().getStringArray(R.array.categories);
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, array);
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_usage.setAdapter(arrayAdapter1);
        if (GlobalDeclarations.UsageType != null) {
            int pos = arrayAdapter1.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(pos);
        }

        // The dialog has two modes, picked by where the scanner was opened from. From the activity
        // it records a new blank barcode, and the user picks the usage and hall ticket. From the
        // adapter it edits an added candidate whose hall ticket is fixed. Any other stored value
        // leaves both branches untouched.
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            sp_usage.setVisibility(View.VISIBLE);
            ll_subChange.setVisibility(View.GONE);
            subspinner.setVisibility(View.VISIBLE);
            addedBlankBarcodeEntity = null;
            hno.setFocusableInTouchMode(true);
            scan_hallticket.setVisibility(View.VISIBLE);
        } else if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
            sp_usage.setVisibility(View.GONE);
            ll_subChange.setVisibility(View.VISIBLE);
            subspinner.setVisibility(View.GONE);

            // The entity arrives as JSON under selectedBlankBarcode. Its roll number is shown and
            // locked, and the usage starts as "N" / "Added candidate" until the radio group
            // changes it.
            String blankbarcode = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
            addedBlankBarcodeEntity = gson.fromJson(blankbarcode, PendingListEntity.class);
            hno.setText(addedBlankBarcodeEntity.getRollno());
            hno.setFocusableInTouchMode(false);
            selUsageId = "N";
            selUsage = "Added candidate";
        }

        // This only applies in adapter mode, where ll_subChange is visible. Yes clears the subject
        // and loads a fresh list for the candidate (usage "NS"). No keeps the entity's own subject
        // and code (usage "N").
        rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (rg_subChange.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                    selSubject = "";
                    selSubCode = "";
                    selUsageId = "NS";
                    subChange_flag = true;

                    txtSubject.setVisibility(View.GONE);
                    subspinner.setVisibility(View.VISIBLE);
                    subspinner.setSelection(0);

                    AddedListRepository addedListRepository = new AddedListRepository(BlankBarcodeDataTabActivity.this.getApplication());

                    // The lookups are chained because the subject query needs the stream, so the
                    // course and subject queries start only after the stream arrives.
                    LiveData<String> streamtLiveData = addedListRepository.getStream(addedBlankBarcodeEntity.getRollno());
                    streamtLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String streamt) {
                            stream = streamt;
                            LiveData<String> courseCodeLiveData = addedListRepository.getCourse(addedBlankBarcodeEntity.getRollno());
                            courseCodeLiveData.observe((BlankBarcodeDataTabActivity.this), new Observer<String>() {
                                @Override
                                public void onChanged(String courseCodet) {
                                    courseCode = courseCodet;
                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this);
                                    LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                    subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                        @Override
                                        public void onChanged(List<SubjectList> subjectListst) {
                                            subjectLists = subjectListst;
                                            // Detaches after the first result. Later changes to
                                            // the table then can't rebuild the adapter, which
                                            // would reset the user's pick to position 0.
                                            subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                subjectNames.clear();
                                                for (int i = 0; i < subjectLists.size(); i++) {
                                                    subjectNames.add(subjectLists.get(i).getSubjectName());
                                                }
                                                // "Select" at index 0 is the empty choice. The
                                                // subject listeners map it to "Select" with an empty
                                                // code rather than to a real subject.
                                                subjectNames.add(0, "Select");

                                                try {
                                                    ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                    subspinner.setAdapter(adapter);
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
                } else if (rg_subChange.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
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

        // A Spinner reports its initial selection once laid out. Restoring UsageType above
        // therefore runs the matching branch as soon as the dialog shows.
        sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    subspinner.setVisibility(View.GONE);
                    txtSubject.setVisibility(View.GONE);
                    txtSubject.setText("");
                    selUsage = "Select";
                } else {
                    selUsage = sp_usage.getSelectedItem().toString();
                    // Remembered globally so the next dialog opens on the same usage. Cancel
                    // resets it to an empty string.
                    GlobalDeclarations.UsageType = selUsage;
                    txtSubject.setText("");
                    subspinner.setVisibility(View.GONE);
                    txtSubject.setVisibility(View.GONE);
                    if (selUsage.equalsIgnoreCase("Subject change")) {
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        addedactv.setVisibility(View.GONE);
                        HTll.setVisibility(View.VISIBLE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";

                        // The same usage gets a different id by mode: "SC" for a new barcode, "NS"
                        // for a barcode edited from the adapter.
                        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                            selUsageId = "SC";
                        } else {
                            selUsageId = "NS";
                        }
                        centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);

                        // Gathers the subject of every row for htno_barcode into
                        // subjectNamescenter. The list is appended to and never cleared here.
                        LiveData<List<CenterInfoEntity>> centerInfoEntityLive = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                        centerInfoEntityLive.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                            @Override
                            public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                centerInfoEntityLive.removeObservers(BlankBarcodeDataTabActivity.this);
                                for (int i = 0; i < centerInfoEntities.size(); i++) {
                                    selSubjectcenter = centerInfoEntities.get(i).getSubject();
                                    subjectNamescenter.add(selSubjectcenter);

                                }
                            }
                        });

                        // These queries take selHtno as it stands when the usage is chosen. It
                        // changes only when a ticket is picked from the list or on Submit, and
                        // picking a ticket does not rerun them.
                        LiveData<String> streamtLiveData = centerInfoRepository.getStream(selHtno);
                        streamtLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String streamt) {
                                stream = streamt;
                                LiveData<String> courseCodeLiveData = centerInfoRepository.getCourse(selHtno);
                                courseCodeLiveData.observe((BlankBarcodeDataTabActivity.this), new Observer<String>() {
                                    @Override
                                    public void onChanged(String courseCodet) {
                                        courseCode = courseCodet;
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        LiveData<String> candidateSubjectLiveData = centerInfoRepository.getPC(selHtno);
                                        candidateSubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String candidateSubjectt) {
                                                candidateSubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit, stream);
                                                subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectListst) {
                                                        subjectLists = subjectListst;
                                                        subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        Log.d("d1", "=====3===" + subjectNames.size());
                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subjectNames.clear();
                                                            subspinner.setVisibility(View.VISIBLE);
                                                            for (int i = 0; i < subjectLists.size(); i++) {
                                                                // The candidate's current subject code is left out,
                                                                // so the change can only target a different subject.
                                                                // For example, with subjects of codes X, Y and Z and
                                                                // a current code of Y, the spinner shows Select, X
                                                                // and Z.
                                                                if (!subjectLists.get(i).getSubjectCode().equalsIgnoreCase(candidateSubjectt)) {
                                                                    subjectNames.add(subjectLists.get(i).getSubjectName());
                                                                }
                                                            }

                                                            subjectNames.add(0, "Select");

                                                            try {
                                                                ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(adapter);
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
                        // Damaged barcode keeps the candidate's own subject, shown read-only. The
                        // name and the code come from two separate queries that can arrive in
                        // either order.
                        selUsageId = "D";
                        subspinner.setVisibility(View.GONE);
                        addedactv.setVisibility(View.GONE);
                        HTll.setVisibility(View.VISIBLE);
                        txtSubject.setVisibility(View.VISIBLE);
                        LiveData<String> subjectLiveData = csStatusdataInfoRepository.getSubject(selHtno);
                        subjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                subjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                txtSubject.setText(s);
                                selSubject = s;
                            }
                        });
                        LiveData<String> subjectLiveData1 = csStatusdataInfoRepository.getPC(selHtno);
                        subjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                subjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
                                selSubCode = s;
                            }
                        });
                    } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                        HTll.setVisibility(View.GONE);
                        addedactv.setVisibility(View.VISIBLE);
                        subspinner.setVisibility(View.GONE);
                        selUsageId = "O";
                        txtSubject.setVisibility(View.VISIBLE);

                        // Offers only the roll numbers already added for SelectedDate.
                        LiveData<List<String>> addedhallTicketsLiveData = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                        addedhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                addedhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                addedListRollnos = strings;
                                if (addedListRollnos.size() > 0) {
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                    addedactv.setAdapter(arrayAdapter);
                                    // Suggestions appear only after 10 characters have been typed.
                                    addedactv.setThreshold(10);
                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                } else {
                                    Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Picking an added roll number loads its subject name, code and row id.
                        // The id is later written into the saved entity.
                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selHtnoadded = adapterView.getItemAtPosition(i).toString();
                                LiveData<String> AddedListsubjectLiveData = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                AddedListsubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        AddedListsubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        txtSubject.setText(s);
                                        selSubject = s;
                                    }
                                });
                                LiveData<AddedCSData> AddedListsubjectLiveData1 = csStatusdataInfoRepository.getPc(selHtnoadded);
                                AddedListsubjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                    @Override
                                    public void onChanged(AddedCSData addedCSData) {
                                        AddedListsubjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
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

                        LiveData<List<String>> centerhallTicketsLiveData = centerInfoRepository.getCenterHalltickets();
                        centerhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                centerhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                addedListRollnos = strings;
                                if (addedListRollnos.size() > 0) {
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                    addedactv.setAdapter(arrayAdapter);
                                    addedactv.setThreshold(10);
                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                } else {
                                    Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selHtnoadded = adapterView.getItemAtPosition(i).toString();

                            }
                        });

                        // This overrides the visibility set just above: the subject is chosen from
                        // the spinner, not shown as text.
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";
                        subspinner.setVisibility(View.VISIBLE);

                        // These queries run once, using selHtnoadded as it is when "Other" is
                        // chosen. A ticket picked afterwards only updates selHtnoadded.
                        LiveData<String> courseCodeLiveData1 = centerInfoRepository.getCourse(selHtnoadded);
                        courseCodeLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String courseCodet) {
                                courseCode = courseCodet;
                                LiveData<String> candidateSubjectLiveData = centerInfoRepository.getPC(selHtnoadded);
                                candidateSubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        candidateSubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        // Unlike subject change, this list is for the date only
                                        // and is not filtered by stream.
                                        LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjectscurrentdate(SelectedDateSplit);
                                        subjectsListLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                            @Override
                                            public void onChanged(List<SubjectList> subjectListst) {
                                                subjectLists = subjectListst;
                                                subjectsListLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                Log.d("s2", "===2===" + subjectLists.size());
                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                    subspinner.setVisibility(View.VISIBLE);
                                                    subjectNames.clear();
                                                    for (int i = 0; i < subjectLists.size(); i++) {
                                                        subjectNames.add(subjectLists.get(i).getSubjectName());
                                                    }

                                                    subjectNames.add(0, "Select");
                                                    Log.d("s2", "===22===" + subjectNames.size());
                                                    try {
                                                        ArrayAdapter adapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                        subspinner.setAdapter(adapter);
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    statusValue = spinner.getSelectedItem().toString();
                } else {
                    statusValue = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    selSubject = subspinner.getSelectedItem().toString();
                } else {
                    selSubject = "Select";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        scan_hallticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                    startActivityForResult(intent, 9002);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The hall tickets offered are the centre's roll numbers minus those already in
        // overallHTlist. For example, centre A, B, C less listed B leaves A and C. removeAll drops
        // every copy of a matched roll number.
        HtList1 = new ArrayList<>();
        HtList = new ArrayList<>();
        HtList.clear();
        for (int i = 0; i < overallHTlist.size(); i++) {

            HtList1.add(overallHTlist.get(i).getRollno());
        }

        for (int i = 0; i < HTnoList.size(); i++) {
            HtList.add(HTnoList.get(i).getRollno());
        }
        if (HtList1.size() > 0) {
            HtList.removeAll(HtList1);
        }
        // With nothing left to offer, no adapter or click listener is attached, and the roll
        // number can only be typed.
        if (HtList.size() > 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HtList);
            hno.setThreshold(10);
            hno.setAdapter(arrayAdapter);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));
            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selHtno = adapterView.getItemAtPosition(i).toString();
                    // Clears the subject shown for the previous ticket so it can't be taken as
                    // this one's.
                    txtSubject.setText("");
                }
            });
        }


        try {
            // This replaces the earlier listener on subspinner. It also resolves selSubCode by
            // name, and when names repeat the last match wins.
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                        for (int j = 0; j < subjectLists.size(); j++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                selSubCode = subjectLists.get(j).getSubjectCode();
                            }
                        }
                    } else {
                        selSubject = "Select";
                        selSubCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When editing an added candidate, statuses with code "A" are not offered.
            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                statusNames.clear();

                if (absentiesstatusList != null && absentiesstatusList.size() > 0){
                    for (int j = 0; j < absentiesstatusList.size(); j++) {
                        if (!absentiesstatusList.get(j).getStatusCode().equalsIgnoreCase("A")) {
                            statusNames.add(absentiesstatusList.get(j).getDescription());
                        }
                    }
                }else{
                    // If the status master is empty, the user is sent to download it. The spinner
                    // below is still built on the empty list.
                    Utils.customAlert(this, getString(R.string.app_name),
                            "Please download status master", DownloadActivity.class);
                }
            } else {
                statusNames.clear();
                if (absentiesstatusList != null && absentiesstatusList.size() > 0){
                    for (int j = 0; j < absentiesstatusList.size(); j++) {
                        statusNames.add(absentiesstatusList.get(j).getDescription());
                    }
                }else{
                    Utils.customAlert(this, getString(R.string.app_name),
                            "Please download status master", DownloadActivity.class);
                }
            }

            // No "Select" entry is added here. Unless the master list has one, the first status
            // becomes selected, and is stored, as soon as the spinner lays out.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
            statusspinner.setAdapter(arrayAdapter);
            statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusValue = statusspinner.getSelectedItem().toString();

                        // Maps the chosen description back to its code. When descriptions repeat,
                        // the last match sets statusCode.
                        for (int i = 0; i < absentiesstatusList.size(); i++) {
                            if (statusValue.equalsIgnoreCase(absentiesstatusList.get(i).getDescription())) {
                                statusCode = absentiesstatusList.get(i).getStatusCode();
                            }
                        }
                    } else {
                        statusCode = "";
                        statusValue = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears every selection and the remembered usage so the next dialog starts without
        // carry-over.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selSubject = "";
                subChange_flag = false;
                selBarcode = "";
                selHtno = "";
                selUsage = "";
                statusValue = "";
                selUsageId = "";
                selSubCode = "";
                statusCode = "";
                alertDialog.dismiss();
                GlobalDeclarations.UsageType = "";
            }
        });

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                // The values are read from the fields again at submit time, so typed text counts
                // even when no suggestion was picked.
                selHtno = hno.getText().toString();
                selHtnoadded = addedactv.getText().toString();
                selBarcode = scannedBarcodeData;
                BarcodesList = new ArrayList<>();
                if (validate()) {

                    // The code is looked up again from the chosen name in the last loaded subject
                    // list. If no list was loaded, selSubCode keeps whatever the usage branch set,
                    // such as the damaged-barcode code query.
                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                        for (int i = 0; i < subjectLists.size(); i++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(i).getSubjectName())) {
                                selSubCode = subjectLists.get(i).getSubjectCode();

                            }
                        }
                    }

                    // Dismissed before the entity is built. The insert below works only from the
                    // values captured up to this point.
                    alertDialog.dismiss();

                    pendingListEntity = new PendingListEntity();
                    pendingListEntity.setDate(SelectedDate);
                    pendingListEntity.setExamSession(examSession);
                    pendingListEntity.setBarcode(scannedBarcodeData);
                    // OMR not Printed and Other take the roll number from the added or centre
                    // list. Every other usage takes it from the hall ticket field.
                    if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);
                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                        pendingListEntity.setRollno(addedactv.getText().toString());
                        pendingListEntity.setId(selId);

                    } else {
                        pendingListEntity.setRollno(hno.getText().toString());
                    }

                    pendingListEntity.setSubject(selSubject);
                    pendingListEntity.setPc(selSubCode);
                    pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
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
                    // The scan type is stored as the same value as the usage id.
                    pendingListEntity.setBarcode_scan_type(selUsageId);
                    pendingListEntity.setCentre_code(CenterId);
                    pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());

                    csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);

                }
            }
        });
        alertDialog.show();
    }

}
