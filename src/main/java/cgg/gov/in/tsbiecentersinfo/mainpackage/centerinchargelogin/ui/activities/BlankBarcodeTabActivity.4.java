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
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.util.List;

/**
 * Records how blank barcodes were used at a centre. A dialog captures the hall ticket, usage,
 * subject and status for a scanned blank barcode and stores them as a BlankBarcodeEntity.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface,
        SyncMallpracticesInterface , DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedBarcodeInterface,
        AddedListInterface, SyncNotOfferingInterface {


    private Context context;
    private SharedPreferences prefs;
    private String selHtno;
    private List<SubjectList> subjectLists;
    private List<String> subjectNames;
    private List<String> hallTicketNames;
    private AutoCompleteTextView hno;
    private Spinner subspinner;
    private Gson gson;
    private String selBarcode = "";
    private List<String> statusNames;
    private List<String> barcodeNames;
    private List<Absentiesstatus> absentiesstatuses;
    private String selBarcodeStatus,selSubject;
    private CenterInfoRepository centerInfoRepository;
    private AbsRepository absRepository;
    MalpracticeRepository malpracticeRepository;
    private List<String> HTNamesRemove;
    private NotofferingRepository notofferingRepository;
    private String selHtnoadded;
    private String datesplit = "";
    private List<String> subjectNamescenter;
    private String selSubjectcenter;
    private List<CenterInfoEntity> centersubjectLists;
    private BlankBarcodeEntity blankBarcodeBean;
    private AutoCompleteTextView addedactv;
    private List<String> addedListRollnos;
    private String selUsageId;
    private DateSubjectsEntity dateSubjectsEntity;
    private SharedPreferences.Editor editor;
    private FragmentBlankbarcodesTabBinding binding;
    private BlankBarcodeEntity addedBlankBarcodeEntity;
    private LinearLayout ll_subChange;
    private RadioGroup rg_subChange;
    private String stream,courseCode;
    private String selStatusCode;
    LinearLayout HTll;
    TextView scan_hallticket;
    Spinner sp_usage;
    private String htno_barcode;
    private String blankbarcodeflag;
    private String selSubCode;
    private boolean flag = false;
    private boolean flag1 = false;
    private String selUsage;
    private AddedListRepository addedListRepository;
    private TabAdapter adapter;
    BlankBarcodesMasterEntity blankBarcodes;
    private String scanflag;
    private TextInputEditText other_remarks;
    private TextInputLayout other_remarksll;
    private boolean subChange_flag = false;
    private String date = "";

    /**
     * Opens the dialog for entering the details of a scanned blank barcode,
     * or reports that the barcode was already scanned.
     */
    @Override
    public void scanBlankcodeCount( final BlankBarcodeEntity blankBarcodeBean) {
        final BlankCodeRepository blankCodeRepository = new BlankCodeRepository(this.getApplication());
        final LiveData<List<String>> barcodelivedata = blankCodeRepository.getBarcodesmaster();
        // barcodeNames is read once. The observer is removed on the first value, so later table
        // changes do not overwrite it.
        barcodelivedata.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                barcodelivedata.removeObservers(BlankBarcodeTabActivity.this);
                barcodeNames = strings;

            }
        });
        // Selections from a previous scan are cleared so they cannot carry into this record.
        selSubject = "";
        selSubCode = "";
        selUsage = "";
        selUsageId = "";
        // The suggestion list is rebuilt from the full hallTicketNames on every scan. The four
        // observers below then strip out hall tickets already recorded for this date, and each
        // removal happens only when its query returns.
        HTNamesRemove.clear();
        HTNamesRemove.addAll(hallTicketNames);
        // A new record is entered only when blankbarcodeflag is set and no existing record was
        // passed in. Every other call falls to the "Barcode already scanned" branch.
        if(blankbarcodeflag !=null && blankBarcodeBean == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View alerView = inflater.inflate(R.layout.ideabox_info, null, false);

            builder.setView(alerView);
            // Not cancelable, so the dialog closes only through cancel or submit.
            builder.setCancelable(false);

            final AlertDialog alertDialog = builder.create();
            hno = alerView.findViewById(R.id.autoCompleteTextView);
            addedactv = alerView.findViewById(R.id.addedactv);
            Button btn_submit = alerView.findViewById(R.id.btn_sub);
            Button btn_cancel = alerView.findViewById(R.id.btn_cancel);
            final Spinner sp_status = alerView.findViewById(R.id.sp_status);
            subspinner = alerView.findViewById(R.id.sp_sub);
            sp_usage = alerView.findViewById(R.id.sp_usage);
            scan_hallticket = alerView.findViewById(R.id.scan_hallticket);
            ll_subChange = alerView.findViewById(R.id.ll_subChange);
            HTll = alerView.findViewById(R.id.htll);
            rg_subChange=alerView.findViewById(R.id.rg_subChange);
            final TextView txtSubject = alerView.findViewById(R.id.txtSubject);
            other_remarksll= alerView.findViewById(R.id.other_remarksll);
            other_remarks = alerView.findViewById(R.id.other_remarks);

            final ArrayAdapter<String> usageadapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categories));
            usageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_usage.setAdapter(usageadapter);

            // Preselects the usage chosen in an earlier dialog. Cancel clears that memory.
            if (GlobalDeclarations.UsageType != null) {
                int spinnerPositionm = usageadapter.getPosition(GlobalDeclarations.UsageType);
                sp_usage.setSelection(spinnerPositionm);
            }

            // The openScannerFrom pref selects the mode. From the activity, a new record is made
            // and the usage spinner chooses its kind. From the adapter, an existing
            // added-candidate record is edited, and the yes/no subject-change radio group replaces
            // the usage spinner.
            if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
                sp_usage.setVisibility(View.VISIBLE);
                ll_subChange.setVisibility(View.GONE);
                subspinner.setVisibility(View.VISIBLE);
                addedBlankBarcodeEntity=null;
                hno.setFocusableInTouchMode(true);
                scan_hallticket.setVisibility(View.VISIBLE);

            }else if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                sp_usage.setVisibility(View.GONE);
                ll_subChange.setVisibility(View.VISIBLE);
                subspinner.setVisibility(View.GONE);
                String selectedBarcodeJson=prefs.getString(GlobalDeclarations.selectedBlankBarcode,"");
                // Expects selectedBlankBarcode to hold the JSON of the record picked in the list.
                // That record's hall ticket is shown and cannot be edited.
                addedBlankBarcodeEntity =  gson.fromJson(selectedBarcodeJson, BlankBarcodeEntity.class);

                hno.setText(addedBlankBarcodeEntity.getHno());
                hno.setFocusableInTouchMode(false);
                // In adapter mode the usage is fixed to "Added candidate" with id "N" until the
                // radio group changes the id.
                selUsageId = "N";
                selUsage = "Added candidate";

            }
            scan_hallticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(BlankBarcodeTabActivity.this, ScanHallticketActivity.class);
                        // The hall ticket scan result comes back under request code 9002.
                        startActivityForResult(intent, 9002);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            rg_subChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // "Yes" clears the subject, so one must be picked from the spinner, and marks
                    // the record "NS". The subjects for the stream are fetched last, once the pc
                    // is known for the exclusion below.
                    if(radioGroup.getCheckedRadioButtonId()==R.id.rb_subChange_yes){
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "NS";
                        subChange_flag = true;
                        txtSubject.setVisibility(View.GONE);
                        subspinner.setVisibility(View.VISIBLE);
                        subspinner.setSelection(0);
                     AddedListRepository   addedListRepository = new AddedListRepository(getApplication());
                        LiveData<String> abstreamlivedata = addedListRepository.getStream(addedBlankBarcodeEntity.getHno());
                        abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                stream = s;

                                LiveData<String> addedCourselivedata = addedListRepository.getCourse(addedBlankBarcodeEntity.getHno());
                                addedCourselivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;

                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        final LiveData<String> pclivedata = addedListRepository.getPc(addedBlankBarcodeEntity.getHno());
                                        pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                // The pc observer is removed after its first value,
                                                // so the subject list is built once per choice.
                                                pclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                                final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                                subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                    @Override
                                                    public void onChanged(List<SubjectList> subjectsLists) {
                                                        subjectLists = subjectsLists;
                                                        Log.d("s2", "===1===" + subjectsLists.size());
                                                        subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                        if (subjectLists != null && subjectLists.size() > 0) {
                                                            subjectNames.clear();
                                                            for (int j = 0; j < subjectsLists.size(); j++) {
                                                                // Each nested onChanged declares its own s, so here
                                                                // s is the value from the getPc observer. The
                                                                // candidate's current subject code is left out of
                                                                // the choices. Example: with codes A, B and C and a
                                                                // pc of B, only the names for A and C are offered.
                                                                if(!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                    subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                                }
                                                            }
                                                            // "Select" is added after filtering, so it always
                                                            // sits at position 0. The subject spinner listener
                                                            // maps it to an empty selSubject.
                                                            subjectNames.add(0, "Select");
                                                            try {

                                                                final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                        (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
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
                            }
                        });

                    }else if(radioGroup.getCheckedRadioButtonId()==R.id.rb_subChange_no){
                        // "No" keeps the record's existing subject and pc and sets the id back to
                        // "N".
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
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    if (sp_usage.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        subspinner.setVisibility(View.GONE);
                        subspinner.setSelection(0);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selUsage = "";
                    } else {
                        selUsage = sp_usage.getSelectedItem().toString();
                        // Stored globally so that the next scan opens with the same usage.
                        GlobalDeclarations.UsageType = selUsage;
                        txtSubject.setText("");
                        subspinner.setVisibility(View.GONE);
                        subspinner.setSelection(0);
                        txtSubject.setVisibility(View.GONE);
                        if (selUsage.equalsIgnoreCase("Subject change")) {
                            subspinner.setVisibility(View.GONE);
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";
                            // Subject change is stored as "SC" for a new record and "NS" for an
                            // added candidate, matching the ids used by the radio group.
                            if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
                                selUsageId = "SC";
                            }else{
                                selUsageId = "NS";
                            }
                            // Collects the subjects recorded for htno_barcode into
                            // subjectNamescenter. selSubjectcenter ends up holding the last one.
                            final LiveData<List<CenterInfoEntity>> rollNoCourse = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                            rollNoCourse.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                                @Override
                                public void onChanged(List<CenterInfoEntity> roomCenterInfo) {
                                    centersubjectLists = roomCenterInfo;
                                    rollNoCourse.removeObservers(BlankBarcodeTabActivity.this);
                                    subjectNamescenter.clear();
                                    for (int i = 0; i < roomCenterInfo.size(); i++) {
                                        selSubjectcenter = roomCenterInfo.get(i).getSubject();
                                        subjectNamescenter.add( selSubjectcenter);
                                    }
                                }
                            });

                            // Uses the hall ticket selected so far. Picking a hall ticket in hno
                            // later reloads the list through its own click handler.
                            final LiveData<String> abstreamlivedata = centerInfoRepository.getStream(selHtno);
                            abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    stream = s;
                                    LiveData<String> absCoursremovelivedata = centerInfoRepository.getCourse(selHtno);
                                    absCoursremovelivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            courseCode = s;

                                            final LiveData<String> pclivedata = centerInfoRepository.getPC(selHtno);
                                            pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                                @Override
                                                public void onChanged(String s) {
                                                    pclivedata.removeObservers(BlankBarcodeTabActivity.this);

                                                    SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                                    final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                                    subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                        @Override
                                                        public void onChanged(List<SubjectList> subjectsLists) {
                                                            subjectLists = subjectsLists;
                                                            subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                            Log.d("s2", "===2===" + subjectsLists.size());
                                                            if (subjectLists != null && subjectLists.size() > 0) {
                                                                subspinner.setVisibility(View.VISIBLE);
                                                                subjectNames.clear();
                                                                for (int j = 0; j < subjectsLists.size(); j++) {
                                                                    // Same exclusion as the radio "Yes" path. Here s is
                                                                    // the pc of selHtno, so the candidate's present
                                                                    // subject is not offered.
                                                                    if(!subjectLists.get(j).getSubjectCode().equalsIgnoreCase(s)) {
                                                                        subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                                    }
                                                                }
                                                                subjectNames.add(0, "Select");
                                                                Log.d("s2", "===22===" + subjectNames.size());
                                                                try {

                                                                    final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                            (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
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
                            addedactv.setVisibility(View.GONE);
                            HTll.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            selUsageId = "D";
                            subspinner.setVisibility(View.GONE);
                            txtSubject.setVisibility(View.VISIBLE);
                          // For a damaged barcode, the subject and pc come from the candidate's
                          // centre record and are shown read-only. The two lookups return
                          // independently, so either value may arrive first.
                          LiveData<String>  damagesubjectLiveData = centerInfoRepository.getSubject(selHtno);
                            damagesubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    damagesubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    txtSubject.setText(s);
                                    selSubject = s;

                                }
                            });
                            LiveData<String> damagepclivedata = centerInfoRepository.getPC(selHtno);
                            damagepclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    damagepclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    selSubCode = s;
                                }

                            });
                        }else if (selUsage.equalsIgnoreCase("OMR not Printed")) {
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            selUsageId = "O";
                            txtSubject.setVisibility(View.VISIBLE);
                            other_remarksll.setVisibility(View.GONE);
                            // "OMR not Printed" draws hall tickets from the added list for this
                            // date rather than from hno. The subject and pc follow the hall ticket
                            // that is picked.
                            LiveData<List<String>> addedhallticketslivedata = addedListRepository.getAddedListRno(date);
                            addedhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    addedhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        Log.d("addedsize", "===" + HTNamesRemove.size());
                                        final ArrayAdapter<String> adapteradded = new ArrayAdapter<String>
                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapteradded);
                                        // As with hno, suggestions need 10 typed characters.
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));

                                    } else {
                                        Toast.makeText(BlankBarcodeTabActivity.this, "No added halltickets found", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                                    selHtnoadded = a.getItemAtPosition(position).toString();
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
                        }else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            HTll.setVisibility(View.GONE);
                            addedactv.setVisibility(View.VISIBLE);
                            subspinner.setVisibility(View.GONE);
                            other_remarksll.setVisibility(View.VISIBLE);
                            selUsageId = "OTH";
                            txtSubject.setVisibility(View.VISIBLE);
                            // The other-usage choice offers every centre hall ticket and shows a
                            // remarks field.
                            LiveData<List<String>> centerhallticketslivedata = centerInfoRepository.getCenterHalltickets();
                            centerhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    centerhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                                    addedListRollnos = strings;
                                    if (addedListRollnos.size() > 0) {
                                        Log.d("addedsize", "===" + HTNamesRemove.size());
                                        final ArrayAdapter<String> adapteradded = new ArrayAdapter<String>
                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, addedListRollnos);
                                        addedactv.setAdapter(adapteradded);
                                        addedactv.setThreshold(10);
                                        addedactv.setTextColor(getResources().getColor(R.color.selected_blue));

                                    } else {
                                        Toast.makeText(BlankBarcodeTabActivity.this, "No Center halltickets found", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                            addedactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                                    selHtnoadded = a.getItemAtPosition(position).toString();
                                }
                            });
                            // The subject is cleared so that a spinner choice is required.
                            txtSubject.setVisibility(View.GONE);
                            txtSubject.setText("");
                            selSubject = "";
                            selSubCode = "";

                            subspinner.setVisibility(View.VISIBLE);
                            // Course and pc are looked up with selHtnoadded as it stands when the
                            // usage is chosen. The subject list here holds every subject of
                            // datesplit, with no exclusion.
                            LiveData<String> abstreamlivedata = centerInfoRepository.getCourse(selHtnoadded);
                            abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    courseCode = s;
                                    final LiveData<String> pclivedata = centerInfoRepository.getPC(selHtnoadded);
                                    pclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String s) {
                                            pclivedata.removeObservers(BlankBarcodeTabActivity.this);

                                            SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                            final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjectscurrentdate(datesplit);
                                            subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                                @Override
                                                public void onChanged(List<SubjectList> subjectsLists) {
                                                    subjectLists = subjectsLists;
                                                    subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                    Log.d("s2", "===2===" + subjectsLists.size());
                                                    if (subjectLists != null && subjectLists.size() > 0) {
                                                        subspinner.setVisibility(View.VISIBLE);
                                                        subjectNames.clear();
                                                        for (int j = 0; j < subjectsLists.size(); j++) {
                                                            subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                        }
                                                        subjectNames.add(0, "Select");
                                                        Log.d("s2", "===22===" + subjectNames.size());
                                                        try {

                                                            final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                    (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                            subspinner.setAdapter(subjectadapter);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }else {
                                                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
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
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    // "Select" means no status has been chosen.
                    if(!sp_status.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selBarcodeStatus = sp_status.getSelectedItem().toString();
                    }else {
                        selBarcodeStatus = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            subspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                    if(!subspinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        selSubject = subspinner.getSelectedItem().toString();
                    }else {
                        selSubject = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Hall tickets already recorded elsewhere for this date are dropped from the suggestions
            final LiveData<List<String>> notofferhallticketslivedata = notofferingRepository.getHalltickets(date);
            notofferhallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        notofferhallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        // Walks backwards so that removing index i does not shift entries that are
                        // still to be checked. The break stops the inner loop once entry i is
                        // gone, because get(i) would then read a different name. Example: [H1, H2,
                        // H3] with H2 already recorded becomes [H1, H3], and H3 is not skipped.
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            final LiveData<List<String>> blankbarcodehallticketslivedata = blankCodeRepository.getHallTickets(date);
            blankbarcodehallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        blankbarcodehallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            final LiveData<List<String>> mallpracticeshallticketslivedata = malpracticeRepository.getHalltickets(date);
            mallpracticeshallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        mallpracticeshallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            final LiveData<List<String>> absenthallticketslivedata = absRepository.getHallTickets(date);
            absenthallticketslivedata.observe(BlankBarcodeTabActivity.this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    try {
                        absenthallticketslivedata.removeObservers(BlankBarcodeTabActivity.this);
                        for(int i=HTNamesRemove.size()-1;i>=0;i--){
                            for(int j=0;j<strings.size();j++){
                                if(HTNamesRemove.get(i).equalsIgnoreCase(strings.get(j))){
                                    HTNamesRemove.remove(i);
                                    break;
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                    (this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
            // Suggestions appear only after 10 characters are typed.
            hno.setThreshold(10);
            hno.setAdapter(adapter1);
            hno.setTextColor(getResources().getColor(R.color.selected_blue));
            hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                    selHtno = arg0.getItemAtPosition(position).toString();
                    txtSubject.setText("");
                    Log.d("s1", "===2===" + selHtno);

                    // Under subject change, picking a hall ticket always sets "SC" and reloads the
                    // full subject list for its stream. The ticket's current subject is not
                    // excluded on this path.
                    if (selUsage.equalsIgnoreCase("Subject change")) {
                        subspinner.setVisibility(View.VISIBLE);
                        txtSubject.setVisibility(View.GONE);
                        txtSubject.setText("");
                        selSubject = "";
                        selSubCode = "";
                        selUsageId = "SC";

                        LiveData<String> abstreamlivedata = centerInfoRepository.getStream(selHtno);
                        abstreamlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                stream = s;

                                LiveData<String> abscoursesubjectlivedata = centerInfoRepository.getCourse(selHtno);
                                abscoursesubjectlivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        courseCode = s;
                                        SubjectsInfoRepository subjectsInfoRepository = new SubjectsInfoRepository(context);
                                        final LiveData<List<SubjectList>> subjectList = subjectsInfoRepository.getAllSubjects(datesplit,stream);
                                        subjectList.observe(BlankBarcodeTabActivity.this, new Observer<List<SubjectList>>() {
                                            @Override
                                            public void onChanged(List<SubjectList> subjectsLists) {
                                                subjectLists = subjectsLists;
                                                subjectList.removeObservers(BlankBarcodeTabActivity.this);
                                                Log.d("s2", "===3===" + subjectsLists.size());
                                                if (subjectLists != null && subjectLists.size() > 0) {
                                                    subjectNames.clear();
                                                    for (int j = 0; j < subjectsLists.size(); j++) {
                                                        subjectNames.add(subjectsLists.get(j).getSubjectName());
                                                    }
                                                    subjectNames.add(0, "Select");
                                                    try {

                                                        final ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>
                                                                (BlankBarcodeTabActivity.this, android.R.layout.simple_spinner_dropdown_item, subjectNames);
                                                        subspinner.setAdapter(subjectadapter);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }else {
                                                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No Subjects found");
                                                    subspinner.setVisibility(View.GONE);
                                                }

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }else if (selUsage.equalsIgnoreCase("Damaged barcode")) {
                        // The subject and pc are reloaded for the newly picked hall ticket.
                        selUsageId = "D";
                        subspinner.setVisibility(View.GONE);
                        txtSubject.setVisibility(View.VISIBLE);
                        final LiveData<String> damagesubjectLiveData = centerInfoRepository.getSubject(selHtno);
                        damagesubjectLiveData.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                damagesubjectLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                txtSubject.setText(s);
                                selSubject = s;

                            }
                        });
                        final LiveData<String> damagepclivedata = centerInfoRepository.getPC(selHtno);
                        damagepclivedata.observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                damagepclivedata.removeObservers(BlankBarcodeTabActivity.this);
                                selSubCode = s;
                            }

                        });
                    }
                }
            });

            try {

                // From the adapter, the status with code "A" is left out; from the activity, every
                // status is offered. Without a status master, the user is sent to download it.
                if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                    statusNames.clear();
                    if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                            if(!absentiesstatuses.get(j).getStatusCode().equalsIgnoreCase("A")) {
                                statusNames.add(absentiesstatuses.get(j).getDescription());
                            }
                        }

                    } else {
                        Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }else{
                    statusNames.clear();
                    if (absentiesstatuses != null && absentiesstatuses.size() > 0) {
                        for (int j = 0; j < absentiesstatuses.size(); j++) {
                            statusNames.add(absentiesstatuses.get(j).getDescription());
                        }

                    } else {
                        Utils.customAlert(this, getString(R.string.app_name), "Please download status master", DownloadActivity.class);
                    }
                }

                final ArrayAdapter<String> adapter = new ArrayAdapter<String>
                        (this, android.R.layout.simple_spinner_dropdown_item, statusNames);
                sp_status.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every selection and the remembered usage so that the next dialog
                    // starts empty.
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
                    GlobalDeclarations.UsageType = "";

                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields are read at submit time, because a hall ticket may be typed
                    // without being picked from the suggestions.
                    selHtno = hno.getText().toString();
                    selHtnoadded = addedactv.getText().toString();
                    flag = false;
                    flag1 = false;
                    // The barcode comes from the master entry blankBarcodes, not from anything
                    // typed in the dialog.
                    selBarcode = blankBarcodes.getBlankBarcode();
                    if (validate()) {

                        // Maps the chosen subject name back to its code, using whichever
                        // subjectLists was loaded last. If two entries share a name, the last one
                        // wins. If no name matches, selSubCode keeps the value set earlier by a pc
                        // lookup or by the "No" radio choice.
                        if (subjectLists != null && subjectLists.size() > 0 && !TextUtils.isEmpty(selSubject)) {
                            for (int m = 0; m < subjectLists.size(); m++) {
                                if (selSubject.equalsIgnoreCase(subjectLists.get(m).getSubjectName())) {
                                    selSubCode = subjectLists.get(m).getSubjectCode();
                                }
                            }
                        }
                        // Same lookup for the status, from description to code. When
                        // selBarcodeStatus is empty, selStatusCode keeps whatever value it held
                        // before.
                        if (absentiesstatuses != null && absentiesstatuses.size() > 0 && !TextUtils.isEmpty(selBarcodeStatus)) {
                            for (int k = 0; k < absentiesstatuses.size(); k++) {
                                if (selBarcodeStatus.equalsIgnoreCase(absentiesstatuses.get(k).getDescription())) {
                                    selStatusCode = absentiesstatuses.get(k).getStatusCode();
                                }
                            }
                        }

                        // Dismissed before the insert, so the dialog is closed whatever the insert
                        // reports back.
                        alertDialog.dismiss();
                        BlankBarcodeEntity blankBarcodeBean = new BlankBarcodeEntity();
                        blankBarcodeBean.setBlankbarcode(blankBarcodes.getBlankBarcode());
                        // "OMR not Printed" and the other-usage choice take the hall ticket from
                        // addedactv. All other usages take it from hno.
                        if(selUsage.equalsIgnoreCase("OMR not Printed")){
                            blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                        }else if(selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
                            blankBarcodeBean.setHno(addedactv.getText().toString().trim());
                        }else{
                            blankBarcodeBean.setHno(hno.getText().toString().trim());
                        }
                        blankBarcodeBean.setEntered_subject(selSubject);
                        // The entered subject is the user's choice, while the mapped subject is
                        // the one the master holds for this barcode. Both are stored on the
                        // record.
                        blankBarcodeBean.setMappedSubject(blankBarcodes.getSubject());
                        blankBarcodeBean.setPc(selSubCode);
                        blankBarcodeBean.setCentre_code(blankBarcodes.getCentre_code());
                        blankBarcodeBean.setDate(date);
                        // New records start with status "N" and are marked present.
                        blankBarcodeBean.setStatus("N");
                        blankBarcodeBean.setBarcodeStatus(selBarcodeStatus);
                        blankBarcodeBean.setBarcodeStatusCode(selStatusCode);
                        blankBarcodeBean.setIsPresent(GlobalDeclarations.Yes);
                        blankBarcodeBean.setUsageType(selUsage);
                        blankBarcodeBean.setUsageTypeId(selUsageId);
                        blankBarcodeBean.setOthremarks(other_remarks.getText().toString().trim());
                        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, blankBarcodeBean);
                        // No hall tickets left to record: mark blank barcodes as completed for this date
                        if (HTNamesRemove == null || HTNamesRemove.size() <= 0) {
                            final DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                            final LiveData<DateSubjectsEntity> dateSubjectsEntityLiveData = dateSubjectRepository.getRecord(date);
                            dateSubjectsEntityLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                                @Override
                                public void onChanged(DateSubjectsEntity roomDateSubjects) {
                                    dateSubjectsEntityLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                    // The date record is updated in the database, and its JSON is
                                    // saved under selectedExamDateBean so both hold the same flag.
                                    // commit writes synchronously.
                                    if (roomDateSubjects != null) {
                                        roomDateSubjects.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                                        dateSubjectRepository.updateDateSubjectEntity(roomDateSubjects, BlankBarcodeTabActivity.this);
                                        String selectedExamDateBean = gson.toJson(roomDateSubjects);
                                        editor.putString(GlobalDeclarations.selectedExamDateBean, selectedExamDateBean);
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

        }else {
            // From the adapter, a repeat scan rebuilds the pager and returns to tab "0" before the
            // message is shown.
            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                setupViewPager(binding.pager);
                scanflag = "0";
                switchToTab(scanflag);
            }
            Utils.customAlert(this, getString(R.string.app_name), "Barcode already scanned");
        }
    }

}
