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
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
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

public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {
    BlankBarcodesMasterEntity blankBarcodesMasterEntity;
    private String selHtno,SelectedDateSplit;
    private int selId;
    private String statusValue;
    private String statusCode;
    private String selBarcode = "";
    private String selSubject ;
    private String selSubjectcenter;
    private String selSubCode;
    private String selUsage,selUsageId;
    Spinner  statusspinner;
    private List<String> addedListRollnos;
    private AutoCompleteTextView hno,addedactv;
    private List<SubjectList> subjectLists;
    private ArrayList<String> subjectNames,statusNames, subjectNamescenter;
    Spinner subspinner, sp_usage;
    private String stream,courseCode,SelectedDate,examSession;
    private String htno_barcode;
    private List<Absentiesstatus> absentiesstatusList;
    PendingListEntity pendingListEntity;
    LinearLayout HTll;
    private List<CenterInfoEntity> HTnoList = new ArrayList<>();
    private boolean flag = false,subChange_flag=false;
    private String CenterId,selHtnoadded="";
    SharedPreferences sharedPreferences;
    private Gson gson;
    List<String> BarcodesList, HtList1, HtList;
    ArrayList<PendingListEntity> overallHTlist;
    PendingListEntity addedBlankBarcodeEntity;
    private LinearLayout ll_subChange;

    TextView scan_hallticket;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    private AddedListRepository addedListRepository;
    private CenterInfoRepository centerInfoRepository;
    private List<CenterInfoEntity> centerInfoEntities;

    private Context context ;

    private TabAdapter adapter;

    LayoutBlankDataBinding binding;

    // Shows the dialog for recording how a scanned blank barcode was used and saves it as a pending record.
    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity) {
        // These fields are reset for each scanned barcode so the previous dialog's subject and
        // usage do not carry over. selHtno, statusCode and selBarcode are reset only by Cancel.
        this.blankBarcodesMasterEntity = blankBarcodesMasterEntity;
        selSubject = "";
        selSubCode = "";
        selUsage="";
        selUsageId ="";
        // A null entity or null barcode shows "Invalid Barcode" instead of the dialog.
        if (blankBarcodesMasterEntity != null && blankBarcodesMasterEntity.getBlankBarcode() != null) {
            int i = 0;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.ideabox_info, null, false);
            builder.setView(dialogLayout);
            // The dialog cannot be cancelled by back or by touching outside it. Only the two
            // buttons close it, and only Cancel resets the selections.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();

            hno = dialogLayout.findViewById(R.id.autoCompleteTextView);
            addedactv = dialogLayout.findViewById(R.id.addedactv);
            HTll = dialogLayout.findViewById(R.id.htll);
            Button btnPass = dialogLayout.findViewById(R.id.btn_sub);
            Button btnFail = dialogLayout.findViewById(R.id.btn_cancel);
            Spinner subjectspinner = dialogLayout.findViewById(R.id.sp_status);
            Spinner subspinner = dialogLayout.findViewById(R.id.sp_sub);
            statusspinner = dialogLayout.findViewById(R.id.sp_status);
            sp_usage = dialogLayout.findViewById(R.id.sp_usage);
            ll_subChange = dialogLayout.findViewById(R.id.ll_subChange);

           scan_hallticket = dialogLayout.findViewById(R.id.scan_hallticket);
            other_remarksll = dialogLayout.findViewById(R.id.other_remarksll);
            other_remarks = dialogLayout.findViewById(R.id.other_remarks);

            RadioGroup rg_subChange = dialogLayout.findViewById(R.id.rg_subChange);
            TextView txtSubject = dialogLayout.findViewById(R.id.txtSubject);

            // The usage branches below match these array entries by text: "Select", "Subject
            // change", "Damaged barcode", "OMR not Printed" and R.string.othtext. Renaming an
            // entry silently disables its branch.
            ArrayAdapter adapter = new ArrayAdapter<>(BlankBarcodeDataTabActivity.this,
                    android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            sp_usage.setAdapter(adapter);

            // The last chosen usage is preselected, so the usage listener runs its branch again
            // for the new barcode.
            if (GlobalDeclarations.UsageType != null) {
                int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
                sp_usage.setSelection(spinnerPosition);
            }
            // The openScannerFrom preference picks the dialog mode. From the activity, a new blank
            // barcode is assigned through the usage spinner. From the adapter, an already added
            // candidate is edited: usage is fixed and the subject-change radio group is shown.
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
                // In adapter mode, selectedBlankBarcode must hold a PendingListEntity serialized
                // with Gson. Its roll number fills the hall ticket field, which is then locked
                // against typing.
                String objString = sharedPreferences.getString(GlobalDeclarations.selectedBlankBarcode, "");
                addedBlankBarcodeEntity = gson.fromJson(objString, PendingListEntity.class);
                hno.setText(addedBlankBarcodeEntity.getRollno());
                hno.setFocusableInTouchMode(false);
                selHtno = addedBlankBarcodeEntity.getRollno();
                // Adapter mode starts with usage id "N". The subject-change radio buttons switch
                // it to "NS" (change) or keep it at "N" (no change).
                selUsageId  = "N";
                selUsage = "Added candidate";
            }

            // "Yes" clears the subject so a new one must be picked from the spinner, filtered to
            // exclude the current pc.
            rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (group.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "NS";
                        subChange_flag = true;
                        txtSubject.setVisibility(View.GONE);
                        subspinner.setVisibility(View.VISIBLE);
                        subspinner.setSelection(0);

                        // Stream, then course, then pc, then subjects are loaded in a nested chain
                        // because the subject query needs the stream and the filter needs the pc.
                        AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                        addedListRepository.getStream(addedBlankBarcodeEntity.getRollno()).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                stream = s;
                                addedListRepository.getCourse(addedBlankBarcodeEntity.getRollno()).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;
                                        // In adapter mode selHtno was set from the edited row's
                                        // roll number, so this reads the same candidate's pc as
                                        // the stream and course lookups above.
                                        LiveData<String> pc_liveData = addedListRepository.getPc(selHtno);
                                        pc_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String pcStr) {
                                                // The pc and subject observers remove themselves
                                                // after their first value, so each choice of "Yes"
                                                // rebuilds the subject list once.
                                                pc_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                LiveData<List<SubjectList>> subject_liveData = new SubjectsInfoRepository(BlankBarcodeDataTabActivity.this).getAllSubjects(SelectedDateSplit,stream);
                                                subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectList) {
                                                        subjectLists = subjectList;
                                                        subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                        if (subjectList != null && subjectList.size() > 0) {
                                                            subjectNames.clear();
                                                            for (int j = 0; j < subjectList.size(); j++) {
                                                                // The candidate's current subject code is left out,
                                                                // so only a different subject can be picked.
                                                                // "Select" is inserted only after filtering, so
                                                                // index 0 is always the placeholder. Example:
                                                                // subjects A (01) and B (02) with pcStr "01" give
                                                                // ["Select", "B"].
                                                                if(!((subjectList.get(j).getSubjectCode()).equalsIgnoreCase(pcStr))){
                                                                    subjectNames.add(subjectList.get(j).getSubjectName());
                                                                }
                                                            }
                                                            subjectNames.add(0, "Select");
                                                            ArrayAdapter<String> subjectAdpater = null;
                                                            try {
                                                                subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                subspinner.setAdapter(subjectAdpater);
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
                    } else if (group.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                        // Choosing "No" keeps the subject and pc already stored on the edited row.
                        // txtSubject shows that subject in place of the spinner.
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

            sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing "Select" hides the subject widgets but leaves the stored global
                    // usage unchanged.
                    if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selUsage = "Select";
                    } else {
                        selUsage = sp_usage.getSelectedItem().toString();
                        // The chosen usage is stored globally so the next dialog opens with it
                        // preselected. Cancel clears it.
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
                            // The same "Subject change" usage is stored as "SC" when it starts
                            // from the activity and as "NS" otherwise.
                            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                                selUsageId = "SC";
                            } else {
                                selUsageId = "NS";
                            }
                            // subjectNamescenter is rebuilt from the subjects stored for
                            // htno_barcode.
                            LiveData<List<CenterInfoEntity>> centerInfoEntityLiveData2 = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                            centerInfoEntityLiveData2.observe(BlankBarcodeDataTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                @Override
                                public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                    centerInfoEntityLiveData2.removeObservers(BlankBarcodeDataTabActivity.this);
                                    subjectNamescenter.clear();
                                    for (int j = 0; j < centerInfoEntities.size(); j++) {
                                        selSubjectcenter = centerInfoEntities.get(j).getSubject();
                                        selSubjectcenter = centerInfoEntities.get(j).getSubject();
                                        subjectNamescenter.add(selSubjectcenter);
                                    }
                                }
                            });

                            // The field is replaced with a new repository here. The later lookups
                            // in this branch and in the OTH branch use this instance.
                            centerInfoRepository = new CenterInfoRepository(BlankBarcodeDataTabActivity.this);

                            centerInfoRepository.getStream(selHtno).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    stream = s;
                                    centerInfoRepository.getCourse(selHtno).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            courseCode = s;
                                            SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                            LiveData<String> p_code = centerInfoRepository.getPC(selHtno);
                                            p_code.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String pc) {
                                                    p_code.removeObservers(BlankBarcodeDataTabActivity.this);
                                                    LiveData<List<SubjectList>> subject_liveData = subjectsInfoRepository.getAllSubjects(SelectedDateSplit,stream);
                                                    subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectList) {
                                                            subjectLists = subjectList;
                                                            Log.d("d1", "=====1===" + subjectList.size());
                                                            subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                            if (subjectList != null && subjectList.size() > 0) {
                                                                subjectNames.clear();
                                                                subspinner.setVisibility(View.VISIBLE);
                                                                for (int j = 0; j < subjectList.size(); j++) {
                                                                    // The candidate's own pc is left out of the choices,
                                                                    // so a subject change always points to a different
                                                                    // subject.
                                                                    if (!((subjectList.get(j).getSubjectCode()).equalsIgnoreCase(pc))) {
                                                                        subjectNames.add(subjectList.get(j).getSubjectName());
                                                                    }
                                                                }
                                                                subjectNames.add(0, "Select");
                                                                Log.d("d1", "=====11===" + subjectNames.size());
                                                                ArrayAdapter<String> subjectAdpater = null;
                                                                try {
                                                                    subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);

                                                                    subspinner.setAdapter(subjectAdpater);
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
                            // "Damaged barcode" keeps the candidate's current subject and shows it
                            // as text.
                            selUsageId = "D";
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.VISIBLE);
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            // The subject and pc are read for selHtno as it stands when this usage
                            // is chosen, so the hall ticket has to be picked first. Picking
                            // another hall ticket later only clears txtSubject (see the hno item
                            // listener).
                            LiveData<String> subjectLiveData = csStatusdataInfoRepository.getSubject(selHtno);
                            subjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    subjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    txtSubject.setText(s);
                                    selSubject = s;
                                }
                            });
                            LiveData<String> pcLiveData = csStatusdataInfoRepository.getPC(selHtno);
                            pcLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    pcLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    selSubCode = s;
                                }
                            });
                        } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {

                            // For "OMR not Printed", the roll number is picked from the candidates
                            // added for SelectedDate. The hno row is hidden.
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            selUsageId = "O";
                            txtSubject.setVisibility(View.VISIBLE);

                            // Only the added roll numbers for the selected date are offered. An
                            // empty list just shows a toast.
                            LiveData<List<String>> addedhallTicketsLiveData = csStatusdataInfoRepository.getAddedListRno(SelectedDate);
                            addedhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    addedhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        ArrayAdapter adapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapter1);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                    } else {
                                        Toast.makeText(BlankBarcodeDataTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Picking an added roll number loads its subject for display and its
                            // pc and id for saving.
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selHtnoadded = parent.getItemAtPosition(position).toString();
                                    LiveData<String> AddedListsubjectLiveData = csStatusdataInfoRepository.getAddedSubject(selHtnoadded);
                                    AddedListsubjectLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            AddedListsubjectLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                            txtSubject.setText(s);
                                            selSubject = s;
                                        }
                                    });
                                    // The added-list lookup returns both the pc and the row id.
                                    // The id is kept in selId and copied to the pending record on
                                    // save.
                                    LiveData<AddedCSData> AddedListsubjectLiveData1 = csStatusdataInfoRepository.getPc(selHtnoadded);
                                    AddedListsubjectLiveData1.observe(BlankBarcodeDataTabActivity.this, new Observer<AddedCSData>() {
                                        @Override
                                        public void onChanged(AddedCSData pc) {
                                            AddedListsubjectLiveData1.removeObservers(BlankBarcodeDataTabActivity.this);
                                            selSubCode = pc.getPc();
                                            selId = pc.getId();
                                        }
                                    });
                                }
                            });
                        } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            // The OTH usage offers every center hall ticket through addedactv and
                            // shows the remarks field, whose text is saved as othremarks.
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            other_remarksll.setVisibility(View.VISIBLE);
                            selUsageId = "OTH";
                            txtSubject.setVisibility(View.VISIBLE);

                            // An empty center list only shows a toast. The subject spinner is
                            // filled separately below.
                            LiveData<List<String>> centerhallTicketsLiveData = centerInfoRepository.getCenterHalltickets();
                            centerhallTicketsLiveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    centerhallTicketsLiveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        ArrayAdapter adapter1 = new ArrayAdapter(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapter1);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                    } else {
                                        Toast.makeText(BlankBarcodeDataTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Here, picking a hall ticket only records it. Subject and code come
                            // from subspinner.
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selHtnoadded = parent.getItemAtPosition(position).toString();
                                }
                            });
                            // For the OTH usage, txtSubject ends up hidden and cleared. The
                            // subject comes only from subspinner.
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";
                            subspinner.setVisibility(View.VISIBLE);

                            // Course and pc are fetched for selHtnoadded as it stands when the
                            // usage is chosen, before any hall ticket is picked from addedactv in
                            // this branch.
                            centerInfoRepository.getCourse(selHtnoadded).observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    courseCode = s;
                                    LiveData<String> p_code = centerInfoRepository.getPC(selHtnoadded);
                                    p_code.observe(BlankBarcodeDataTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String pc) {
                                            p_code.removeObservers(BlankBarcodeDataTabActivity.this);
                                            // Unlike the other branches, this list is every
                                            // subject for the date, not filtered by stream or by
                                            // pc.
                                            LiveData<List<SubjectList>> subject_liveData = new SubjectsInfoRepository(context).getAllSubjectscurrentdate(SelectedDateSplit);
                                            subject_liveData.observe(BlankBarcodeDataTabActivity.this, new Observer<List<SubjectList>>() {
                                                @Override
                                                public void onChanged(List<SubjectList> subjectList) {
                                                    subjectLists = subjectList;
                                                    subject_liveData.removeObservers(BlankBarcodeDataTabActivity.this);
                                                    Log.d("s2", "===2===" + subjectList.size());
                                                    if (subjectList != null && subjectList.size() > 0) {
                                                        subspinner.setVisibility(View.VISIBLE);
                                                        subjectNames.clear();
                                                        for (int j = 0; j < subjectList.size(); j++) {
                                                            subjectNames.add(subjectList.get(j).getSubjectName());
                                                        }
                                                        subjectNames.add(0, "Select");
                                                        Log.d("s2", "===22===" + subjectNames.size());
                                                        ArrayAdapter<String> subjectAdpater = null;
                                                        try {
                                                            subjectAdpater = new ArrayAdapter<String>(BlankBarcodeDataTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                            subspinner.setAdapter(subjectAdpater);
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
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            subjectspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!subjectspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        statusCode = subjectspinner.getSelectedItem().toString();
                    } else {
                        statusCode = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    // "Select" is stored literally as the subject while the placeholder is chosen.
                    if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    } else {
                        selSubject = "Select";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The hall ticket scanner is started with request code 9002, and its
                        // result comes back under that code.
                        Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                        startActivityForResult(i, 9002);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        Intent i = new Intent(BlankBarcodeDataTabActivity.this, ScanHallticketActivity_CS.class);
                        startActivityForResult(i, 9002);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // The hall ticket suggestions are the center's roll numbers minus those already in
            // overallHTlist. Example: HTnoList R1, R2, R3 with overall R2 gives R1, R3. removeAll
            // drops every copy of a matched number.
            HtList1 = new ArrayList<>();
            HtList = new ArrayList<>();
            HtList.clear();
            for (i = 0; i < overallHTlist.size(); i++) {
                HtList1.add(overallHTlist.get(i).getRollno());
            }
            for (i = 0; i < HTnoList.size(); i++) {
                HtList.add(HTnoList.get(i).getRollno());
            }
            if (HtList1.size() > 0) {
                HtList.removeAll(HtList1);
            }
            // With no remaining roll numbers, no adapter or item listener is attached to hno, so
            // the number can only be typed or scanned.
            if (HtList.size() > 0) {
                ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HtList);
                // A threshold of 10 means suggestions appear only after ten characters have been
                // typed.
                hno.setThreshold(10);
                hno.setAdapter(adapter1);
                hno.setTextColor(getResources().getColor(R.color.selected_blue));
                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selHtno = parent.getItemAtPosition(position).toString();
                        // A new hall ticket clears the shown subject so it never belongs to the
                        // previous candidate.
                        txtSubject.setText("");
                    }
                });
            }
            try {
                // This listener replaces the one set on subspinner a few lines above and stays
                // attached. It also maps the chosen subject name to its code. If two subjects
                // share a name, ignoring case, the last match in subjectLists wins.
                subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            selSubject = subspinner.getSelectedItem().toString();
                            for (int j = 0; j < subjectLists.size(); j++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                    selSubCode = subjectLists.get(j).getSubjectCode();
                                }
                            }
                        } else {
                            // The placeholder clears the code so a stale subject code is not saved
                            // with "Select".
                            selSubject = "Select";
                            selSubCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // When editing an added candidate, the status with code "A" is left out of the
                // list.
                if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                    statusNames.clear();
                    if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                        for (i = 0; i < absentiesstatusList.size(); i++) {
                            if (!absentiesstatusList.get(i).getStatusCode().equalsIgnoreCase("A")) {
                                statusNames.add(absentiesstatusList.get(i).getDescription());
                            }
                        }
                    } else {
                        // With no status master the list stays empty and the alert sends the user
                        // to DownloadActivity. The empty adapter is still attached.
                        Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                } else {
                    statusNames.clear();
                    if (absentiesstatusList != null && absentiesstatusList.size() > 0) {
                        for (i = 0; i < absentiesstatusList.size(); i++) {
                            statusNames.add(absentiesstatusList.get(i).getDescription());
                        }
                    } else {
                        Utils.customAlert(BlankBarcodeDataTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }

                // No "Select" entry is added to this list, so the first description is selected as
                // soon as the spinner is laid out, and statusCode is set without any user action.
                ArrayAdapter statusAdpater = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                statusspinner.setAdapter(statusAdpater);
                // statusspinner is looked up by the same id as subjectspinner (R.id.sp_status), so
                // both fields hold one Spinner. A Spinner keeps a single item-selected listener,
                // so this one replaces the listener set on subjectspinner above. As a result
                // statusCode ends up holding the status code matched from absentiesstatusList, not
                // the shown description.
                statusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (!statusspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            statusValue = statusspinner.getSelectedItem().toString();
                            // Descriptions are matched ignoring case, and the last match wins.
                            for (int j = 0; j < absentiesstatusList.size(); j++) {
                                if (statusValue.equalsIgnoreCase(absentiesstatusList.get(j).getDescription())) {
                                    statusCode = absentiesstatusList.get(j).getStatusCode();
                                }
                            }
                        } else {
                            statusCode = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        btnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel clears the stored usage so the next dialog starts without a preselection,
                // and it resets every selection made here.
                GlobalDeclarations.UsageType = "";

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
            }
        });
        btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=false;
                // The hall ticket fields are read as typed when Save is pressed, so a value typed
                // without picking a suggestion is still used.
                selHtno = hno.getText().toString();
                selHtnoadded = addedactv.getText().toString();
                selBarcode = blankBarcodesMasterEntity.getBlankBarcode();
                BarcodesList = new ArrayList<>();
                if (validate()) {

                    // The subject code is resolved again from the chosen name just before saving.
                    // A name match here overrides a code fetched earlier by the damaged or
                    // added-list lookups.
                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                        for (int j = 0; j < subjectLists.size(); j++) {
                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                selSubCode = subjectLists.get(j).getSubjectCode();
                            }

                        }
                    }
                    // The dialog is dismissed before the insert. The insert receives this activity
                    // as its context.
                    alertDialog.dismiss();
                    pendingListEntity = new PendingListEntity();
                    pendingListEntity.setDate(SelectedDate);
                    pendingListEntity.setExamSession(examSession);
                    pendingListEntity.setBarcode(blankBarcodesMasterEntity.getBlankBarcode());
                    // The "OMR not Printed" and OTH usages take the roll number from addedactv
                    // together with selId. Every other usage takes it from hno. selId is assigned
                    // only by the "OMR not Printed" item listener, so otherwise it keeps its
                    // earlier value, which is 0 in a fresh activity.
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
                    // Every blank-barcode record gets these same markers. The delete flag is the
                    // string "false", not a boolean.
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
                    // The scan type always equals the usage id: N, NS, SC, D, O or OTH.
                    pendingListEntity.setBarcode_scan_type(selUsageId);
                    pendingListEntity.setCentre_code(CenterId);
                    pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());
                    csStatusdataInfoRepository.insertCSPendingData(BlankBarcodeDataTabActivity.this, pendingListEntity);
                }
            }
        });
            alertDialog.show();
        } else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                // After an invalid barcode in adapter mode, the pager is rebuilt and tab "1" is
                // selected.
                setupViewPager(binding.pager);
                switchToTab("1");
            }
        }
    }

}
