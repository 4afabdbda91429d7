/*
 * Records malpractice cases for the exam date stored in the "TSBIE" preferences, either from a
 * scanned barcode or, after repeated empty scans, from a typed hall ticket number. onCreate loads
 * the date's hall-ticket rows into barcodesList. It also starts two reads: getPendingListdata
 * fills the on-screen list, and getoverallList keeps overalllist for duplicate checks. A scan or
 * manual entry is first matched against overalllist; an unmatched barcode goes to
 * checkCenterInfodata, and checkCenterInfoResult builds and inserts the new malpractice row.
 * addRecordResult, deleteRecordResult and CSmasterCount reread the rows and rebuild the adapter
 * after a change.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.CommonStatusCodes;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutMalpracticeDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.MalpracticeDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MalpracticeData extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, SyncCenterInfoInterface {
    /**
     * Last barcode being processed. onActivityResult writes it from the scanner, and the
     * manual-entry submit writes it from the row whose roll number was typed. Both paths then use
     * it for the duplicate check and the lookup.
     */
    private String scannedBarcodeData;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Counts successful scanner results that came back with no barcode text. It resets to 0 on any
     * non-empty scan and whenever it reaches 3.
     */
    private int failedCnt=0;
    private String name;
    private int year;
    private AutoCompleteTextView ac_barcode;
    /**
     * Hall-ticket rows for the selected date. They are replaced only when a non-empty list
     * arrives, so an empty emission keeps the previous rows. Manual entry uses them to map a roll
     * number to its barcode and to build the suggestion list.
     */
    public List<CenterInfoEntity> barcodesList=new ArrayList<>();
    /**
     * Request code that ties the scanner's result back to this screen; onActivityResult ignores
     * results with any other code.
     */
    private static final int RC_BARCODE_CAPTURE=9001;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    private List<CenterInfoEntity> centerInfoEntities;
    LayoutMalpracticeDataBinding binding;
    private String CenterId;
    /**
     * After the submit loop, true only when the typed roll number matched a row in barcodesList.
     * It is reset to false on each pass, and the loop breaks as soon as a match is found.
     */
    boolean flag1;
    private String SelectedDate;
    CenterInfoEntity centerInfoEntity;
    PendingListEntity pendingListEntity;
    /**
     * Rows shown in the malpractice list and handed to MalpracticeDataAdapter. The refresh
     * callbacks clear and refill it, except deleteRecordResult's empty case, which swaps in a new
     * empty list.
     */
    ArrayList<PendingListEntity> pendingListEntities;
    /**
     * Every recorded row for the date, mirrored from compatetabledata. Scanned and typed entries
     * are compared against it by barcode, and manual suggestions exclude its roll numbers.
     */
    ArrayList<PendingListEntity> overalllist;
    /**
     * Category type and status copied from the overalllist row that matches a scanned barcode.
     * Together they decide whether the scan is converted or rejected as already scanned.
     */
    private String Category="";
    private String CategoryStatus="";


    MalpracticeDataAdapter malpracticeDataAdapter;
    private String examSession;
    private ArrayList mallpracticesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.layout_malpractice_data);
        // Mode 0 is Context.MODE_PRIVATE. Each value below falls back to "" when it is absent, and
        // the selected date keys every repository query on this screen.
        sharedPreferences=getSharedPreferences("TSBIE",0);
        editor=sharedPreferences.edit();
        SelectedDate=sharedPreferences.getString(GlobalDeclarations.selecteddate,"");
        pendingListEntities=new ArrayList<>();
        overalllist=new ArrayList<>();
        examSession=sharedPreferences.getString(GlobalDeclarations.CSexamsession,"");
        binding.title.tvExamsessionval.setText(examSession);
        csStatusdataInfoRepository=new CSStatusdataInfoRepository(getApplicationContext());
        CenterId=sharedPreferences.getString(GlobalDeclarations.CenterCode,"");
        name=sharedPreferences.getString(GlobalDeclarations.Name, "");
        year= Calendar.getInstance().get(Calendar.YEAR);
        binding.title.tvUserName.setText(" "+GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(SelectedDate);
        binding.header.headerTitle.setText(getString(R.string.mallpractices));
        binding.title.rlScanner.setVisibility(View.VISIBLE);
        // Writes the selected date back to preferences before opening AbsentiesData. The activity
        // then finishes, so Back from the next screen does not return here.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences=getSharedPreferences("TSBIE",0);
                editor=sharedPreferences.edit();
                editor.putString(GlobalDeclarations.selecteddate,SelectedDate);
                editor.commit();
                Intent intent=new Intent(MalpracticeData.this,AbsentiesData.class);
                startActivity(intent);
                finish();
            }
        });
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears GlobalDeclarations.fromMPIN and opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP.
        // If a dashboard instance is already in the task, the activities above it are closed.
        binding.header.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN="";
                Intent intent=new Intent(MalpracticeData.this,DashboardMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The scanner result comes back through onActivityResult under RC_BARCODE_CAPTURE.
        binding.title.scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MalpracticeData.this, ScanCSBarcodeActivity.class);
                startActivityForResult(intent,RC_BARCODE_CAPTURE );
            }
        });
        // Stays subscribed for the activity's lifetime, so barcodesList and
        // GlobalDeclarations.HallticketsList follow later changes to the date's hall tickets. Null
        // or empty emissions leave both unchanged.
        csStatusdataInfoRepository.getHallTicketsData(SelectedDate).observe(this, new Observer<List<CenterInfoEntity>>() {
            @Override
            public void onChanged(List<CenterInfoEntity> htnobean) {
                if(htnobean!=null&&htnobean.size()>0){
                    barcodesList.clear();
                    barcodesList.addAll(htnobean);
                    GlobalDeclarations.HallticketsList=htnobean;
                }
            }
        });
// Both reads only attach observers here, so overalllist stays empty until compatetabledata first
// emits.
getPendingListdata();
getoverallList();
    }

    /**
     * Loads the date's rows once, passing the malpractice and blank-code category strings plus
     * "MALPRACTICE" to the repository. It shows frame2 with a fresh adapter, or hides frame2 when
     * nothing comes back.
     */
    private void getPendingListdata() {
        final LiveData<List<PendingListEntity>> pendingListLivData=
                csStatusdataInfoRepository.getdatewiseMalpracticedata(SelectedDate,
                getResources().getString(R.string.mallpractices),
                        getResources().getString(R.string.blankcodes),"MALPRACTICE");
        pendingListLivData.observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendinglist) {
                // Removing the observer on the first callback makes this a one-time read. Later
                // changes are picked up only when CSmasterCount, addRecordResult or
                // deleteRecordResult request a new read.
                pendingListLivData.removeObservers(MalpracticeData.this);
                if(csPendinglist!=null&&csPendinglist.size()>0){
                    pendingListEntities.clear();
                    pendingListEntities.addAll(csPendinglist);
                    if(pendingListEntities.size()>0){
                        binding.frame2.setVisibility(View.VISIBLE);
                        malpracticeDataAdapter=new MalpracticeDataAdapter(MalpracticeData.this,pendingListEntities);
                        binding.malrecyclerview.setAdapter(malpracticeDataAdapter);
                        binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(MalpracticeData.this));

                        binding.inputSearch.setCursorVisible(true);
                        // Each edit lowercases the search text with the default locale and hands
                        // it to the adapter's filter.
                        binding.inputSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                malpracticeDataAdapter.filter(text);

                            }
                        });
                        // Setting the text to empty fires afterTextChanged, which runs filter("")
                        // on the new adapter and resets any earlier search.
                        binding.inputSearch.setText("");
                    }else{
                        binding.frame2.setVisibility(View.GONE);
                    }
                }else{
                    binding.frame2.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Keeps overalllist in step with compatetabledata for the date. Every scan and manual entry is
     * checked against it for duplicates.
     */
    private void getoverallList() {
        csStatusdataInfoRepository.compatetabledata(SelectedDate).observe(this, new Observer<List<PendingListEntity>>() {
            @Override
            public void onChanged(List<PendingListEntity> csPendinglist) {
                // The list is cleared even on a null or empty emission, so rows deleted elsewhere
                // stop counting as duplicates.
                overalllist.clear();
                if(csPendinglist!=null&&csPendinglist.size()>0){
                    overalllist.addAll(csPendinglist);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==RC_BARCODE_CAPTURE){
            // Only CommonStatusCodes.SUCCESS proceeds; any other result code just shows the retry
            // toast.
            if(resultCode==CommonStatusCodes.SUCCESS){
                // A result with no intent or no extras is dropped silently and is not counted as a
                // failed scan.
                if(data!=null&&data.getExtras()!=null){
                    scannedBarcodeData=data.getExtras().getString(GlobalDeclarations.scannedcsBarcode);
                    if(scannedBarcodeData!=null&&scannedBarcodeData.length()>0){
                        failedCnt=0;
                        // Matching is case-insensitive. Example: if barcode X is already in
                        // overalllist with the blank-code category and status "PRESENT", it is
                        // passed to addCSMalRecord as a malpractice. Any other category or status
                        // gives "Barcode already scanned".
                        if(overalllist.size()>0){
                            for(int i=0;i<overalllist.size();i++){
                                if(scannedBarcodeData.equalsIgnoreCase(overalllist.get(i).getBarcode())){
                                    Category=overalllist.get(i).getCategoryType();
                                    CategoryStatus=overalllist.get(i).getStatus();
                                    if(Category.equalsIgnoreCase(getResources().getString(R.string.blankcodes))&&
                                            CategoryStatus.equalsIgnoreCase("PRESENT")){
                                        csStatusdataInfoRepository.addCSMalRecord(scannedBarcodeData,
                                                getResources().getString(R.string.mallpractices),MalpracticeData.this);
                                    }else{
                                        Utils.customAlert(MalpracticeData.this, getString(R.string.app_name), "Barcode already scanned");
                                    }
                                    // Returning here on the first match keeps a known barcode from
                                    // also going through checkCenterInfodata.
                                    return;
                                }
                            }
                        }
                        // The barcode is not yet recorded for the date, so it is looked up in
                        // center info, with this activity passed as the callback.
                        csStatusdataInfoRepository.checkCenterInfodata(MalpracticeData.this,scannedBarcodeData,SelectedDate);
                    }else{
                        // Example: an empty, empty, non-empty, empty sequence leaves the count at
                        // 1, because the non-empty scan reset it. The dialog needs three empty
                        // results in a row.
                        failedCnt++;
                        // after three failed scans, offer manual entry
                        if(failedCnt==3){
                            failedCnt=0;
                            Toast.makeText(this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                            openBarcodeEntryDialog();
                        }
                    }
                }
            }else{
                Toast.makeText(this, "Failed to scan barcode, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds a non-cancelable dialog for typing a hall ticket number. Nothing is shown if the
     * window or its attributes are null. Only Resources.NotFoundException is caught.
     */
    private void openBarcodeEntryDialog() {
        try{
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if(dialog.getWindow() != null && dialog.getWindow().getAttributes() != null){
                dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.manuvalbarcode_info);

                ac_barcode =(AutoCompleteTextView) dialog.findViewById(R.id.ac_barcode);

                dialog.setCancelable(false);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);


                // Without hall-ticket rows there is nothing to map a typed roll number to, so the
                // user gets an alert instead of the dialog.
                if(barcodesList.size()>0){
                    List<String> hallticketslist=new ArrayList<String>();
                    final List<String> overallhalltickets=new ArrayList<String>();
                    // Suggestions are the roll numbers in barcodesList minus those already in
                    // overalllist. Example: rows A, B and C, with B already recorded, suggest A
                    // and C. removeAll compares with equals, so this step is case-sensitive.
                    for(int i=0;i<overalllist.size();i++){
                        overallhalltickets.add(overalllist.get(i).getRollno());
                    }
                    for(int i=0;i<barcodesList.size();i++){
                        hallticketslist.add(barcodesList.get(i).getRollno());
                    }
                    if(overallhalltickets.size()>0){
                        hallticketslist.removeAll(overallhalltickets);
                    }
                    ArrayAdapter<String>adapter=new
                            ArrayAdapter<String>(this,android.R.layout.select_dialog_item,hallticketslist);
                    // With a threshold of 10, suggestions appear only after ten characters have
                    // been typed.
                    ac_barcode.setThreshold(10);
                    ac_barcode.setAdapter(adapter);
                    ac_barcode.setTextColor(getResources().getColor(R.color.selected_blue));


                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(dialog!=null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                        }
                    });

                    Button btn_sub=(Button)dialog.findViewById(R.id.btn_sub);

                    btn_sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before validation, so every outcome below is
                            // reported by an alert rather than in the dialog itself.
                            if(dialog!=null&&dialog.isShowing()){
                                dialog.dismiss();
                                for(int i=0;i<barcodesList.size();i++){
                                    flag1=false;
                                    // The roll number is compared case-insensitively, and its
                                    // barcode replaces scannedBarcodeData for the checks that
                                    // follow.
                                    if(barcodesList.get(i).getRollno().equalsIgnoreCase(ac_barcode.getText().toString())){
                                        flag1=true;
                                        scannedBarcodeData=barcodesList.get(i).getBarcode();
                                        // On this path, any existing row with the same barcode is
                                        // rejected, whatever its category or status. There is no
                                        // blank-code conversion here.
                                        if(overalllist.size()>0){
                                            for(int j=0;j<overalllist.size();j++){
                                                if(scannedBarcodeData.equalsIgnoreCase(overalllist.get(j).getBarcode())){
                                                    Utils.customAlert(MalpracticeData.this, getString(R.string.app_name), "Barcode already scanned");
                                                    return;
                                                }
                                            }
                                        }
                                        csStatusdataInfoRepository.checkCenterInfodata(MalpracticeData.this,scannedBarcodeData,SelectedDate);
                                        // Stopping at the first match keeps flag1 true for the
                                        // check below.
                                        break;
                                    }
                                }
                                if(!flag1){
                                    Utils.customAlert(MalpracticeData.this, getString(R.string.app_name), "Invalid Hall Ticket Number");
                                }


                            }
                        }
                    });

                    if(!dialog.isShowing()){
                        dialog.show();
                    }
                }else{
                    Utils.customAlert(this, getString(R.string.app_name), "No barcodes avaliable");
                }
            }



        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }


    @Override
    public void CSmasterCount(int count) {
        // Only a positive count triggers a reload of the displayed rows; zero or negative counts
        // are ignored.
        if(count>0) {
            getPendingListdata();
        }
    }

    /**
     * This screen takes no action on the remaining count callbacks.
     */
    @Override
    public void blankbarcodesCount(int count) {

    }

    @Override
    public void subjectsmasterCount(int count) {

    }

    @Override
    public void barcodesCount(int count) {

    }

    @Override
    public void statusmasterCount(int count) {

    }

    @Override
    public void addedListCount(int count) {

    }

    @Override
    public void checkCenterInfoResult(final CenterInfoEntity centerInfoEntity){
        // The result is kept in a field before validation, so it reflects the latest lookup even
        // when that lookup is rejected.
        this.centerInfoEntity=centerInfoEntity;
        // A null entity or one without a barcode means the lookup found nothing, and the user sees
        // "Invalid Barcode".
        if(centerInfoEntity!=null&&centerInfoEntity.getBarcode()!=null){
            binding.frame2.setVisibility(View.VISIBLE);
            // One-time read of the roll numbers for the date. If the entity's roll number appears
            // there, it is rejected rather than inserted.
            final LiveData<List<String>> blankLiveData=csStatusdataInfoRepository.getHallTickets(SelectedDate);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(MalpracticeData.this);
                    boolean flag=false;
                    // The loop checks the whole list without breaking; a single case-insensitive
                    // match is enough to block the insert.
                    for(int i=0;i<strings.size();i++){
                        if(centerInfoEntity.getRollno().equalsIgnoreCase(strings.get(i))){
                            flag=true;
                        }
                    }
                    if(flag){
                        Utils.customAlert(MalpracticeData.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    }else{
                        // The new row copies the date, session, barcode, roll number, subject and
                        // pc from the lookup. It is tagged with the malpractice category and CS
                        // status "N", has all four flags set to "Y" and blank-code delete set to
                        // "false". It is inserted with this activity as the callback.
                        pendingListEntity=new PendingListEntity();
                        pendingListEntity.setDate(centerInfoEntity.getDate());
                        pendingListEntity.setExamSession(centerInfoEntity.getExamSession());
                        pendingListEntity.setBarcode(centerInfoEntity.getBarcode());
                        pendingListEntity.setRollno(centerInfoEntity.getRollno());
                        pendingListEntity.setSubject(centerInfoEntity.getSubject());
                        pendingListEntity.setPc(centerInfoEntity.getPc());
                        pendingListEntity.setCategoryType(getResources().getString(R.string.mallpractices));
                        pendingListEntity.setCSstatus("N");
                        pendingListEntity.setAbsenteesFlag("Y");
                        pendingListEntity.setNotOfferedFlag("Y");
                        pendingListEntity.setMalpracticesFlag("Y");
                        pendingListEntity.setBlankbarcodesFlag("Y");
                        pendingListEntity.setBlankcodedeleteflag("false");
                        csStatusdataInfoRepository.insertCSPendingData(MalpracticeData.this,pendingListEntity);
                    }
                }
            });

        }else{
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }
    }

    @Override
    public void deleteCSRecord(String data,String Categorytype) {
        // Forwards the delete to the repository and passes this activity as the callback for the
        // result.
        csStatusdataInfoRepository.deleteCSRecord(data,Categorytype,MalpracticeData.this);
    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity count) {

    }

    @Override
    public void deleteRecordResult(Integer integer) {
        // A zero or negative count leaves the list unchanged.
        if(integer>0){
            // The observer is removed on the first emission, so this is a single read.
            final LiveData<List<PendingListEntity>> deleteLiveData=csStatusdataInfoRepository.getdatewiseMalldata(SelectedDate,getResources().getString(R.string.mallpractices));
            deleteLiveData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> csPendinglist) {
                    deleteLiveData.removeObservers(MalpracticeData.this);
                    if(csPendinglist!=null&&csPendinglist.size()>0){
                        pendingListEntities.clear();
                        pendingListEntities.addAll(csPendinglist);
                        binding.frame2.setVisibility(View.VISIBLE);
                        if(pendingListEntities.size()>0){
                            binding.frame2.setVisibility(View.VISIBLE);
                            malpracticeDataAdapter=new MalpracticeDataAdapter(MalpracticeData.this,pendingListEntities);
                            binding.malrecyclerview.setAdapter(malpracticeDataAdapter);
                            binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(MalpracticeData.this));

                            binding.inputSearch.setCursorVisible(true);
                            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    malpracticeDataAdapter.filter(text);
                                }
                            });
                            binding.inputSearch.setText("");
                        }else{
                            binding.frame2.setVisibility(View.GONE);
                        }
                    }else{
                        binding.frame2.setVisibility(View.GONE);
                        // A new empty list and adapter clear the rows still on screen when the
                        // last record was deleted.
                        pendingListEntities=new ArrayList<>();
                        malpracticeDataAdapter=new MalpracticeDataAdapter(MalpracticeData.this,pendingListEntities);
                        binding.malrecyclerview.setAdapter(malpracticeDataAdapter);
                        malpracticeDataAdapter.notifyDataSetChanged();
                    }
                    // The layout manager is set again whichever branch ran, including the empty
                    // case.
                    binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(MalpracticeData.this));
                }
            });
        }
    }

    @Override
    public void deleteCSBlankRecord(String data,String Categorytypeg,String deleteflag) {

    }

    @Override
    public void addRecordResult(Integer integer) {
        // After a successful insert, this reruns the same query as getPendingListdata, so newly
        // added rows appear. A zero or negative count leaves the screen as it was.
        if(integer>0){
            final LiveData<List<PendingListEntity>> addLiveData=csStatusdataInfoRepository.getdatewiseMalpracticedata(SelectedDate,
                    getResources().getString(R.string.mallpractices),
                    getResources().getString(R.string.blankcodes),"MALPRACTICE");
            addLiveData.observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> csPendinglist) {
                    addLiveData.removeObservers(MalpracticeData.this);
                    if(csPendinglist!=null&&csPendinglist.size()>0){
                        pendingListEntities.clear();
                        pendingListEntities.addAll(csPendinglist);
                        binding.frame2.setVisibility(View.VISIBLE);
                        if(pendingListEntities.size()>0){
                            binding.frame2.setVisibility(View.VISIBLE);
                            malpracticeDataAdapter=new MalpracticeDataAdapter(MalpracticeData.this,pendingListEntities);
                            binding.malrecyclerview.setAdapter(malpracticeDataAdapter);
                            binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(MalpracticeData.this));

                            binding.inputSearch.setCursorVisible(true);
                            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                                    malpracticeDataAdapter.filter(text);
                                }
                            });
                            binding.inputSearch.setText("");
                        }else{
                            binding.frame2.setVisibility(View.GONE);
                        }
                    }else{
                        binding.frame2.setVisibility(View.GONE);
                        // An empty result swaps in a new empty list and adapter, so stale rows
                        // disappear.
                        pendingListEntities=new ArrayList<>();
                        malpracticeDataAdapter=new MalpracticeDataAdapter(MalpracticeData.this,pendingListEntities);
                        binding.malrecyclerview.setAdapter(malpracticeDataAdapter);
                    }
                    binding.malrecyclerview.setLayoutManager(new LinearLayoutManager(MalpracticeData.this));
                }
            });
        }
    }

    @Override
    public void getCenterInfo(List<CenterInfoEntity> centerInfoEntities) {
        // A null or empty center list leads to an alert through the Utils.customAlert overload
        // that takes DownloadActivity, with a prompt to download the centers master; a non-empty
        // list is not used here.
        if(centerInfoEntities==null||centerInfoEntities.size()<=0){
            Utils.customAlert(this, getString(R.string.app_name), "Please download centers master", DownloadActivity.class);
        }
    }

    @Override
    public void getCenterInfoResponse(CentersMasterResponse centersMasterResponse) {

    }
}
