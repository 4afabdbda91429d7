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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.util.List;

/**
 * Center-in-charge screen for blank barcodes. It opens a manual entry dialog whose choices depend
 * on the usage type, and it implements the sync, submit, delete and list callbacks.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface,
        SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface,
        InsertEmptyRecordInterface, AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private LinearLayout ll_subChange;
    private RadioGroup rg_subChange;
    Spinner sp_usage;
    LinearLayout HTll;
    private AutoCompleteTextView hno;
    private String htno_barcode;
    private AutoCompleteTextView barcodeAutoComplete, addedactv;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    TextView scan_hallticket;
    private String stream, courseCode;
    private AbsRepository absRepository;
    private AddedListRepository addedListRepository;
    private CenterInfoRepository centerInfoRepository;


    private Gson gson;
    private List<CenterInfoEntity> centersubjectLists;
    /**
     * Working copy of hallTicketNames that backs the hall ticket dropdown.
     */
    private List<String> HTNamesRemove;
    private AutoCompleteTextView ac_barcode;

    private Spinner subspinner;

    private List<String> subjectNames;
    private List<String> subjectNamescenter;

    private List<String> statusNames;
    /**
     * Selection state shared between the dialog's listeners and its submit handler. These fields
     * outlive a single dialog unless Cancel clears them.
     */
    private String selBarcode = "", selSubject, selSubCode, selHtno, selBarcodeStatus, selStatusCode, selUsageId, selHtnoadded, selSubjectcenter, selUsage;
    private boolean flag = false, subChange_flag = false;
    private String datesplit = "", date = "", CenterId = "";
    private TabAdapter adapter;
    /**
     * addedBlankBarcodeEntity is set only when the dialog opens from the adapter; it is null in
     * activity mode.
     */
    private BlankBarcodeEntity blankBarcodeBean, addedBlankBarcodeEntity;

    private List<String> addedListRollnos;
    private List<SubjectList> subjectLists;
    private List<AddedListEntity> addedListEntities;
    private DateSubjectsEntity dateSubjectsEntity;
    private List<String> hallTicketNames;
    /**
     * barcodeNames holds the stored barcode values, and barcodeNamestemp holds the same values
     * with the first and last character stripped for display.
     */
    private List<String> barcodeNames, barcodeNamestemp;
    private NotofferingRepository notofferingRepository;
    private Context context;
    MalpracticeRepository malpracticeRepository;


    private List<Absentiesstatus> absentiesstatuses;

    // Shows the manual blank barcode entry dialog and saves the entered record
    private void openBarcodeEntryDialog() {
        BlankCodeRepository blankCodeRepository = new BlankCodeRepository(getApplication());
        LiveData<List<String>> barcodes = blankCodeRepository.getBarcodesmaster();
        barcodes.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
            @Override
            public void onChanged(final List<String> barcodeStrings) {
                barcodeNames.clear();
                barcodeNames = barcodeStrings;
                for (int j = 0; j < barcodeNames.size(); j++) {
                    String s1 = barcodeNames.get(j);
                    // Stored barcode values carry one extra character at each end, and the
                    // dropdown shows them without it. For a 10-character stored value,
                    // substring(1, 9) keeps the 8 characters in between. Every master value must
                    // be at least two characters long, or substring throws.
                    String s2 = s1.substring(1, s1.length() - 1);
                    barcodeNamestemp.add(s2);
                }

                // Rebuilt from hallTicketNames on every emission. The later hall-ticket removals
                // therefore always start from the full list.
                HTNamesRemove.clear();
                HTNamesRemove.addAll(hallTicketNames);

                // With no master barcodes, only an alert is shown and the dialog is never built.
                if (barcodeNames == null || barcodeNames.size() <= 0) {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No blank barcodes avaliable for this center");
                } else {
                    try {
                        // These are activity fields shared with the previous dialog. They are
                        // cleared so an earlier subject or usage is not carried into this entry.
                        selSubject = "";
                        selSubCode = "";
                        selUsage = "";
                        selUsageId = "";
                        AlertDialog.Builder builder = new AlertDialog.Builder(BlankBarcodeTabActivity.this);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.ideabox_info, null, false);
                        builder.setView(view);
                        // Not cancelable, so the dialog closes only through Cancel or a successful
                        // submit. Cancel is where the shared selection fields get reset.
                        builder.setCancelable(false);
                        final AlertDialog alertDialog = builder.create();

                        barcodeAutoComplete = view.findViewById(R.id.ac_barcode);
                        barcodeAutoComplete.setVisibility(View.VISIBLE);
                        TextView txtBarcodeValue = view.findViewById(R.id.txtBarcodeValue);
                        txtBarcodeValue.setText("Manual Entry");
                        //used for adding New added list
                        addedactv = (AutoCompleteTextView) view.findViewById(R.id.addedactv);
                        hno = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
                        HTll = (LinearLayout) view.findViewById(R.id.htll);
                        other_remarksll = view.findViewById(R.id.other_remarksll);
                        other_remarks = view.findViewById(R.id.other_remarks);
                        Button submit = (Button) view.findViewById(R.id.btn_sub);
                        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
                        final Spinner spinner = (Spinner) view.findViewById(R.id.sp_status);
                        subspinner = (Spinner) view.findViewById(R.id.sp_sub);
                        sp_usage = (Spinner) view.findViewById(R.id.sp_usage);
                        scan_hallticket = (TextView) view.findViewById(R.id.scan_hallticket);

                        ll_subChange = view.findViewById(R.id.ll_subChange);
                        rg_subChange = view.findViewById(R.id.rg_subChange);
                        final TextView txtSubject = view.findViewById(R.id.txtSubject);

                        ArrayAdapter adapter2 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_usage.setAdapter(adapter2);
                        // Preselects the usage chosen last time. The usage listener fires for this
                        // selection and sets up the matching views and lookups.
                        if (GlobalDeclarations.UsageType != null) {
                            int spinnerPosition = adapter2.getPosition(GlobalDeclarations.UsageType);
                            //set the default according to value
                            sp_usage.setSelection(spinnerPosition);
                        }
                        // The dialog has two modes, chosen by where the scanner was opened from.
                        // From the activity it creates a new entry: the usage spinner and subject
                        // spinner are shown, and the hall ticket is editable. From the adapter it
                        // works on an existing entry: the hall ticket is locked to that entry and
                        // usage is fixed to "Added candidate" with id "N".
                        if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                            sp_usage.setVisibility(View.VISIBLE);
                            ll_subChange.setVisibility(View.GONE);
                            subspinner.setVisibility(View.VISIBLE);
                            addedBlankBarcodeEntity = null;
                            hno.setFocusableInTouchMode(true);
                            scan_hallticket.setVisibility(View.VISIBLE);//manual hall ticket textview
                        } else if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                            sp_usage.setVisibility(View.GONE);
                            ll_subChange.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            String jsonbean = prefs.getString(GlobalDeclarations.selectedBlankBarcode, "");
                            // In adapter mode, selectedBlankBarcode must hold a serialized
                            // BlankBarcodeEntity. Gson returns null for an empty string, and the
                            // getHno() call below would then throw.
                            addedBlankBarcodeEntity = gson.fromJson(jsonbean, BlankBarcodeEntity.class);
                            hno.setText(addedBlankBarcodeEntity.getHno());
                            hno.setFocusableInTouchMode(false);
                            //used for assign selHtno  this value in value insertion
                            selHtno = addedBlankBarcodeEntity.getHno();
                            selUsageId = "N";
                            selUsage = "Added candidate";
                        }
                        scan_hallticket.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent in = new Intent(BlankBarcodeTabActivity.this, ScanHallticketActivity.class);
                                    // 9002 identifies this scan request when its result comes
                                    // back.
                                    startActivityForResult(in, 9002);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> rollnos = notofferingRepository.getBarcodes(date);
                        rollnos.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                // Observers are removed first so each lookup runs once, not again
                                // on later database changes.
                                rollnos.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = 0; j < barcodeStrings.size(); j++) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        LiveData<List<String>> rollnos1 = blankCodeRepository.getBlankBarcodes(date);
                        rollnos1.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos1.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = 0; j < barcodeStrings.size(); j++) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        LiveData<List<String>> rollnos2 = malpracticeRepository.getBarcodes(date);
                        rollnos2.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos2.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = 0; j < barcodeStrings.size(); j++) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        LiveData<List<String>> rollnos4 = absRepository.getBarcodes(date);
                        rollnos4.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                rollnos4.removeObservers(BlankBarcodeTabActivity.this);
                                for (int j = 0; j < barcodeStrings.size(); j++) {
                                    for (int go = 0; go < strings.size(); go++) {
                                        if (barcodeNames.get(j).equalsIgnoreCase(strings.get(go))) {
                                            try {
                                                barcodeNames.remove(j);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                        // Bound to the stripped display values. Submit converts the chosen text
                        // back to the stored form.
                        ArrayAdapter barcodeAdapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, barcodeNamestemp);
                        barcodeAutoComplete.setAdapter(barcodeAdapter);
                        barcodeAutoComplete.setTextColor(getResources().getColor(R.color.selected_blue));
                        // Opens the full barcode list on any touch. Returning false lets the
                        // normal touch handling (focus, cursor) still run.
                        barcodeAutoComplete.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                barcodeAutoComplete.showDropDown();
                                return false;
                            }
                        });

                        rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                                // Choosing "yes" for the subject change sets usage id "NS". It
                                // then loads stream, course and the candidate's subject code from
                                // the added list, and finally the subjects for this date and
                                // stream.
                                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_subChange_yes) {
                                    //used to get from scanning and blank barcode list
                                    selSubject = "";
                                    selSubCode = "";
                                    selUsageId = "NS";
                                    subChange_flag = true;
                                    subspinner.setVisibility(View.VISIBLE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);

                                    //get stream and course from add candidate list
                                    final AddedListRepository addedListRepository = new AddedListRepository(getApplication());
                                    addedListRepository.getStream(addedBlankBarcodeEntity.getHno()).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            stream = s;
                                            addedListRepository.getCourse(addedBlankBarcodeEntity.getHno()).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String s) {
                                                    courseCode = s;
                                                    final SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                    final LiveData<String> pc = addedListRepository.getPc(selHtno);
                                                    pc.removeObservers(BlankBarcodeTabActivity.this);
                                                    pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                        @Override
                                                        public void onChanged(final String s) {
                                                            //get subjects using date and stream
                                                            final LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(datesplit, stream);
                                                            subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                                @Override
                                                                public void onChanged(List<SubjectList> subjectLists) {
                                                                    BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                    subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                    Log.d("s2", "===4===" + subjectLists.size() + "==" + s);
                                                                    if (subjectLists != null && subjectLists.size() > 0) {
                                                                        subspinner.setVisibility(View.VISIBLE);
                                                                        subjectNames.clear();
                                                                        for (int j = 0; j < subjectLists.size(); j++) {
                                                                            //not show candidate subject in changing ddl
                                                                            if (!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                                subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                            }
                                                                        }
                                                                        // The prompt is inserted at position 0 after
                                                                        // filtering, so real subjects start at index 1.
                                                                        subjectNames.add(0, "Select");
                                                                        Log.d("s2", "===44===" + subjectNames.size());
                                                                        ArrayAdapter subjectadapter = null;
                                                                        try {
                                                                            subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                            subspinner.setAdapter(subjectadapter);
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

                                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_subChange_no) {
                                    // Choosing "no" keeps the subject and subject code already
                                    // stored on the entry and shows them read-only.
                                    selSubject = addedBlankBarcodeEntity.getEntered_subject();
                                    selSubCode = addedBlankBarcodeEntity.getPc();
                                    selUsageId = "N";
                                    subChange_flag = true;
                                    subspinner.setVisibility(View.GONE);
                                    txtSubject.setVisibility(View.VISIBLE);
                                    txtSubject.setText(selSubject);
                                }
                            }
                        });

                        sp_usage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Choosing the prompt clears the usage and hides the subject
                                // views. selUsageId keeps whatever it held.
                                if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                    subspinner.setVisibility(View.GONE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);
                                    txtSubject.setText("");
                                    selUsage = "";
                                } else {
                                    selUsage = sp_usage.getSelectedItem().toString();
                                    // Remembered globally so the next dialog opens on the same
                                    // usage. Cancel clears it.
                                    GlobalDeclarations.UsageType = selUsage;
                                    txtSubject.setText("");
                                    subspinner.setVisibility(View.GONE);
                                    subspinner.setSelection(0);
                                    txtSubject.setVisibility(View.GONE);
                                    if (selUsage.equalsIgnoreCase("Subject change")) {
                                        subspinner.setVisibility(View.GONE);
                                        txtSubject.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.GONE);
                                        HTll.setVisibility(View.VISIBLE);
                                        txtSubject.setText("");
                                        selSubject = "";
                                        selSubCode = "";
                                        //here scanned and manual uses same hall ticket ,subject textview
                                        if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
                                            selUsageId = "SC";
                                        } else {
                                            selUsageId = "NS";
                                        }
                                        LiveData<List<CenterInfoEntity>> rollnoLiveData = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                                        rollnoLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                            @Override
                                            public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                                                centersubjectLists = centerInfoEntities;
                                                rollnoLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                subjectNamescenter.clear();
                                                for (int i = 0; i < centerInfoEntities.size(); i++) {
                                                    selSubjectcenter = centerInfoEntities.get(i).getSubject();
                                                    subjectNamescenter.add(selSubjectcenter);
                                                }
                                            }
                                        });
                                        // This chain reads selHtno at the moment the usage is
                                        // chosen. The hall ticket must be picked before the usage
                                        // type, or stream, course and subject code come from the
                                        // previous value.
                                        centerInfoRepository.getStream(selHtno).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                stream = s;
                                                centerInfoRepository.getCourse(selHtno).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        courseCode = s;
                                                        final SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                        LiveData<String> pc = centerInfoRepository.getPC(selHtno);
                                                        pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                            @Override
                                                            public void onChanged(String s) {
                                                                pc.removeObservers(BlankBarcodeTabActivity.this);
                                                                //getting subjects using date and stream
                                                                LiveData<List<SubjectList>> subjectsListLiveData = subjectsInfoRepository.getAllSubjects(datesplit, stream);
                                                                subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                                    @Override
                                                                    public void onChanged(List<SubjectList> subjectLists) {
                                                                        BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                        Log.d("s2", "===5===" + subjectLists.size());

                                                                        subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                                            subspinner.setVisibility(View.VISIBLE);
                                                                            subjectNames.clear();
                                                                            for (int j = 0; j < subjectLists.size(); j++) {
                                                                                if (!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                                    subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                                }
                                                                            }
                                                                            subjectNames.add(0, "Select");
                                                                            Log.d("s2", "===55===" + subjectNames.size());
                                                                            ArrayAdapter subjectadapter = null;
                                                                            try {
                                                                                subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                                subspinner.setAdapter(subjectadapter);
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
                                        other_remarksll.setVisibility(View.GONE);
                                        HTll.setVisibility(View.VISIBLE);
                                        txtSubject.setVisibility(View.VISIBLE);
                                        LiveData<String> subjectLiveData = centerInfoRepository.getSubject(selHtno);
                                        subjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                subjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                txtSubject.setText(s);
                                                selSubject = s;
                                            }
                                        });
                                        LiveData<String> subjectLiveData1 = centerInfoRepository.getPC(selHtno);
                                        subjectLiveData1.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                subjectLiveData1.removeObservers(BlankBarcodeTabActivity.this);
                                                selSubCode = s;
                                            }
                                        });
                                    } else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                        HTll.setVisibility(View.GONE);
                                        addedactv.setVisibility(View.VISIBLE);
                                        selUsageId = "O";
                                        subspinner.setVisibility(View.GONE);
                                        other_remarksll.setVisibility(View.GONE);
                                        txtSubject.setVisibility(View.VISIBLE);
                                        LiveData<List<String>> addedhallTicketsLiveData = addedListRepository.getAddedListRno(date);
                                        addedhallTicketsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                            @Override
                                            public void onChanged(List<String> strings) {
                                                addedhallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                addedListRollnos = strings;
                                                if (addedListRollnos.size() > 0) {
                                                    Log.d("addedsize", "===" + addedListRollnos.size());
                                                    ArrayAdapter adapter4 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                                    addedactv.setAdapter(adapter4);
                                                    // With a threshold of 10, suggestions appear only
                                                    // after ten characters have been typed.
                                                    addedactv.setThreshold(10);
                                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                                } else {
                                                    Toast.makeText(BlankBarcodeTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                selHtnoadded = parent.getItemAtPosition(position).toString();
                                                final LiveData<String> AddedListsubjectLiveData = addedListRepository.getSubject(selHtnoadded);
                                                AddedListsubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        AddedListsubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                        txtSubject.setText(s);
                                                        selSubject = s;
                                                    }
                                                });
                                                final LiveData<String> AddedListsubjectLiveData1 = addedListRepository.getPc(selHtnoadded);
                                                AddedListsubjectLiveData1.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        AddedListsubjectLiveData1.removeObservers(BlankBarcodeTabActivity.this);
                                                        selSubCode = s;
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
                                        centerhallTicketsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                            @Override
                                            public void onChanged(List<String> strings) {
                                                centerhallTicketsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                addedListRollnos = strings;
                                                if (addedListRollnos.size() > 0) {
                                                    Log.d("addedsize", "===" + HTNamesRemove.size());
                                                    ArrayAdapter adapter4 = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                                    addedactv.setAdapter(adapter4);
                                                    addedactv.setThreshold(10);
                                                    addedactv.setTextColor(getResources().getColor(R.color.selected_blue));
                                                } else {
                                                    Toast.makeText(BlankBarcodeTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                selHtnoadded = parent.getItemAtPosition(position).toString();
                                            }
                                        });

                                        //change subject spinner

                                        txtSubject.setVisibility(View.GONE);

                                        txtSubject.setText("");
                                        selSubject = "";
                                        selSubCode = "";
                                        subspinner.setVisibility(View.VISIBLE);

                                        centerInfoRepository.getCourse(selHtnoadded).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                courseCode = s;
                                                LiveData<String> pc = centerInfoRepository.getPC(selHtnoadded);
                                                pc.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                    @Override
                                                    public void onChanged(String s) {
                                                        pc.removeObservers(BlankBarcodeTabActivity.this);
                                                        //getting subjects for the current date
                                                        final LiveData<List<SubjectList>> subjectsListLiveData = new SubjectsInfoRepository(context).getAllSubjectscurrentdate(datesplit);
                                                        subjectsListLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                            @Override
                                                            public void onChanged(List<SubjectList> subjectLists) {
                                                                BlankBarcodeTabActivity.this.subjectLists = subjectLists;
                                                                subjectsListLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                                                Log.d("s2", "===2===" + subjectLists.size());
                                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                                    subspinner.setVisibility(View.VISIBLE);
                                                                    subjectNames.clear();
                                                                    for (int j = 0; j < subjectLists.size(); j++) {
                                                                        subjectNames.add(subjectLists.get(j).getSubjectName());
                                                                    }
                                                                    subjectNames.add(0, "Select");
                                                                    Log.d("s2", "===22===" + subjectNames.size());
                                                                    ArrayAdapter subjectadapter = null;
                                                                    try {
                                                                        subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                                        subspinner.setAdapter(subjectadapter);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                } else {
                                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                                    subspinner.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                        //subject spinner section done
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
                                // The "Select" prompt maps to an empty status rather than a status
                                // description.
                                if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {

                                    selBarcodeStatus = spinner.getSelectedItem().toString();
                                } else {
                                    selBarcodeStatus = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if (!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                                    selSubject = subspinner.getSelectedItem().toString();
                                } else {
                                    selSubject = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        LiveData<List<String>> notOfferLiveData = notofferingRepository.getHalltickets(date);
                        notOfferLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    notOfferLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = 0; j < HTNamesRemove.size(); j++) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
                        blankLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    blankLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = 0; j < HTNamesRemove.size(); j++) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> malpracticeLiveData = malpracticeRepository.getHalltickets(date);
                        malpracticeLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    malpracticeLiveData.removeObservers(BlankBarcodeTabActivity.this);

                                    for (int j = 0; j < HTNamesRemove.size(); j++) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        LiveData<List<String>> absentiesLiveData = absRepository.getHallTickets(date);
                        absentiesLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                            @Override
                            public void onChanged(List<String> strings) {
                                try {
                                    absentiesLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    for (int j = 0; j < HTNamesRemove.size(); j++) {
                                        for (int go = 0; go < strings.size(); go++) {
                                            if (HTNamesRemove.get(j).equalsIgnoreCase(strings.get(go))) {
                                                HTNamesRemove.remove(j);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        ArrayAdapter madapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
                        // Hall ticket suggestions likewise need ten typed characters before they
                        // appear.
                        hno.setThreshold(10);
                        hno.setAdapter(madapter);
                        hno.setTextColor(getResources().getColor(R.color.selected_blue));
                        hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // This pick is overwritten at submit by the field's current text.
                                selHtno = adapterView.getItemAtPosition(i).toString();
                                txtSubject.setText("");
                                Log.d("s1", "===1===" + selHtno);
                            }
                        });
                        try {
                            // Binds whatever subjectNames holds now. Usage and subject-change
                            // choices replace this adapter once their lookups finish.
                            ArrayAdapter subjectadapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                            subspinner.setAdapter(subjectadapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            // statusNames is rebuilt only in adapter mode, and there status code
                            // "A" is left out. In the other mode the spinner shows whatever
                            // statusNames already holds.
                            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                                statusNames.clear();
                                if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                                    for (int i = 0; i < absentiesstatuses.size(); i++) {
                                        if (!absentiesstatuses.get(i).getStatusCode().equalsIgnoreCase("A")) {
                                            statusNames.add(absentiesstatuses.get(i).getDescription());
                                        }
                                    }
                                } else {
                                    // With no status master loaded, the alert offers
                                    // DownloadActivity instead of a status list.
                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                                }
                            }
                            ArrayAdapter stsAdapter = new ArrayAdapter(BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                            spinner.setAdapter(stsAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets every shared selection field and the remembered usage.
                                // The next dialog then starts blank in both modes.
                                GlobalDeclarations.UsageType = "";
                                selSubject = "";
                                subChange_flag = false;
                                selBarcode = "";
                                selHtno = "";
                                selUsage = "";
                                selBarcodeStatus = "";
                                selUsageId = "";
                                selSubCode = "";
                                selStatusCode = "";
                                alertDialog.dismiss();
                            }
                        });
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The typed text replaces any value picked from the dropdown, so a
                                // hall ticket typed but never picked is still used.
                                selHtno = hno.getText().toString();
                                selHtnoadded = addedactv.getText().toString();
                                flag = false;
                                // Maps the typed display text back to its stored form by stripping
                                // each master value the same way as above. selBarcode therefore
                                // holds the full stored value, not what the user sees. If several
                                // values match, the last one wins.
                                for (int i = 0; i < barcodeNames.size(); i++) {
                                    String s1 = barcodeNames.get(i);
                                    String s2 = s1.substring(1, s1.length() - 1);
                                    if (s2.equalsIgnoreCase(barcodeAutoComplete.getText().toString())) {
                                        selBarcode = barcodeNames.get(i);
                                    }
                                }
                                if (validate()) {
                                    // Resolves the subject code by matching the chosen name
                                    // against whichever subjectLists loaded last. A match
                                    // overrides any code set earlier by the usage branches.
                                    // Without a match, selSubCode keeps its earlier value.
                                    if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                                        for (int j = 0; j < subjectLists.size(); j++) {
                                            if (selSubject.equalsIgnoreCase(subjectLists.get(j).getSubjectName())) {
                                                selSubCode = subjectLists.get(j).getSubjectCode();
                                            }
                                        }
                                    }
                                    // Turns the chosen status description into its code. If no
                                    // description matches, selStatusCode keeps its earlier value.
                                    if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {
                                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                                            if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(j).getDescription())) {
                                                selStatusCode = absentiesstatuses.get(j).getStatusCode();
                                            }
                                        }
                                    }
                                    // The dialog closes before the insert. A failed insert is not
                                    // shown in the dialog.
                                    alertDialog.dismiss();


                                    blankBarcodeBean = new BlankBarcodeEntity();
                                    // The hall ticket source depends on the usage. "OMR not
                                    // Printed" and the "other" usage read the addedactv field;
                                    // every other usage reads the hno field. Changing which field
                                    // is visible for a usage means changing this choice too.
                                    if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                                        blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                                    } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                                        blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                                    } else {
                                        blankBarcodeBean.setHno(hno.getText().toString().trim());
                                    }
                                    blankBarcodeBean.setBlankbarcode(selBarcode);
                                    blankBarcodeBean.setEntered_subject(selSubject);
                                    // Entered and mapped subject both get the same name on a new
                                    // record.
                                    blankBarcodeBean.setMappedSubject(selSubject);
                                    blankBarcodeBean.setPc(selSubCode);
                                    blankBarcodeBean.setCentre_code(CenterId);
                                    blankBarcodeBean.setDate(date);
                                    blankBarcodeBean.setStatus("N");
                                    blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                                    blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                                    blankBarcodeBean.setIsPresent(GlobalDeclarations.Yes);
                                    blankBarcodeBean.setUsageType(selUsage);
                                    blankBarcodeBean.setUsageTypeId(selUsageId);
                                    blankBarcodeBean.setOthremarks(other_remarks.getText().toString().trim());
                                    blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, blankBarcodeBean);
                                    //datesubjects
                                    if (addedListEntities == null || addedListEntities.size() <= 0) {
                                        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                                        LiveData<DateSubjectsEntity> dates = dateSubjectRepository.getRecord(date);
                                        dates.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                            @Override
                                            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                                                // One-shot read of the date record, so updating it
                                                // does not re-trigger this observer.
                                                dates.removeObservers(BlankBarcodeTabActivity.this);
                                                if (dateSubjectsEntity != null) {
                                                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                                                    String jsonbean = gson.toJson(dateSubjectsEntity);
                                                    editor.putString(GlobalDeclarations.selectedExamDateBean, jsonbean);
                                                    editor.commit();
                                                } else {
                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                                    subspinner.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                        alertDialog.show();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
