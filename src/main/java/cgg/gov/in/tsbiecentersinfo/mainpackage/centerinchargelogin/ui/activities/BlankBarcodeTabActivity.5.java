package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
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
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for recording blank barcodes against the exam date held in date. Repository results come
 * back through the implemented callback interfaces.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {

    private SharedPreferences prefs;
    private String htno_barcode;
    private String blankbarcodeflag;
    private String scanflag;
    private LinearLayout ll_subChange;
    private boolean subChange_flag = false;
    private TabAdapter adapter;
    private DateSubjectsEntity dateSubjectsEntity;
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    private String selBarcode = "";
    private List<String> barcodeNames, subjectNames, addedListRollnos,HTNamesRemove;
    private String selUsage, selHtno,selHtnoadded, selStream, selSubject;
    private String date = "";
    private SharedPreferences.Editor editor;
    private Gson gson;
    private BlankCodeRepository blankCodeRepository;
    private CenterInfoRepository centerInfoRepository;
    private AbsRepository absRepository;
    private AddedListRepository addedListRepository;
    private Spinner subspinner;
    private int failedCnt = 0;
    private boolean flag = false;
    private boolean flag1 = false;
    private AutoCompleteTextView hno;
    private TextInputEditText other_remarks;
    TextView scan_hallticket;
    LinearLayout HTll;
    Spinner sp_usage;
    private FragmentBlankbarcodesTabBinding binding;

    /**
     * Returns true only when barcode, purpose, hall ticket and subject all pass for the selected
     * usage. Each failure shows a toast.
     */
    private boolean validate() {
        boolean flag = true;
        if (selBarcode.isEmpty()) {
            Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if(!validateBarcode()){
            Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (sp_usage.getSelectedItemPosition() == 0) {
            Toast.makeText(BlankBarcodeTabActivity.this, "Please select purpose", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        // The barcode and purpose checks above only clear flag and fall through. The
        // usage-specific checks below therefore still run and can return false with their own
        // message. If those all pass, the earlier flag decides the result.
        if (selUsage.equalsIgnoreCase("OMR not Printed")) {
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!validateHtnoAdded()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if(selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))){
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if(!validateHtnoOther()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }else if (validateDuplicateHTno()) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Hallticket already used. Please enter valid hallticket", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The Other purpose additionally requires non-empty remarks.
            if(TextUtils.isEmpty(other_remarks.getText().toString())){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                return false;
            }



        } else {
            if (TextUtils.isEmpty(selHtno)) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!validateHtno()){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }

            // When the subject change row is visible, subChange_flag must be set before any
            // subject is accepted.
            if (ll_subChange.getVisibility() == View.VISIBLE) {
                if (!subChange_flag) {
                    Toast.makeText(BlankBarcodeTabActivity.this, "Please check subject change", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(BlankBarcodeTabActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(!validateSubject() && selUsage.equalsIgnoreCase("Subject change")){
                Toast.makeText(BlankBarcodeTabActivity.this, "Please enter valid subject", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return flag;
    }

    /**
     * The hall ticket must appear in addedListRollnos, ignoring case, only when the scanner was
     * opened from the blank barcode activity. From any other source every value passes. This
     * writes the field flag, not validate()'s local of the same name.
     */
    private boolean validateHtnoOther() {
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<addedListRollnos.size();i++){
                if(selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;

    }


    /**
     * For the blank barcode source, true means the entered hall ticket already appears as hno on a
     * loaded blank barcode row, ignoring case. validate() rejects the entry in that case.
     */
    private boolean validateDuplicateHTno() {
        flag1 = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<blankBarcodeBeanList.size();i++){
                if(selHtnoadded.equalsIgnoreCase(blankBarcodeBeanList.get(i).getHno())){
                    flag1 = true;
                }
            }
        }else{
            flag1 = true;
        }
        return flag1;
    }




    /**
     * When opened from the blank barcode activity, the subject must match one of subjectNames,
     * ignoring case. validate() applies this only for the "Subject change" purpose.
     */
    private boolean validateSubject(){
        boolean flag = true;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            flag = false;
            for(int i=0;i<subjectNames.size();i++){
                if(subjectNames.get(i).equalsIgnoreCase(selSubject)){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }

        return flag;
    }

    /**
     * Same source rule as validateHtnoOther, but checked against HTNamesRemove and selHtno for the
     * remaining purposes.
     */
    private boolean validateHtno(){
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<HTNamesRemove.size();i++){
                if(selHtno.equalsIgnoreCase(HTNamesRemove.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    /**
     * Used for "OMR not Printed". The hall ticket must be one of addedListRollnos when opened from
     * the blank barcode activity.
     */
    private boolean validateHtnoAdded(){
        flag = false;
        if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)){
            for(int i=0;i<addedListRollnos.size();i++){
                if(selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))){
                    flag = true;

                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    /**
     * A null or empty barcodeNames accepts any barcode. Otherwise the value must match one entry,
     * ignoring case. The loop does not stop early, so duplicates in the list make no difference.
     */
    private boolean validateBarcode(){
        flag = false;
        if(barcodeNames != null && barcodeNames.size()>0){
            for(int i=0;i<barcodeNames.size();i++){
                if(selBarcode.equalsIgnoreCase(barcodeNames.get(i))){
                    flag = true;
                }
            }
        }else{
            flag = true;
        }
        return flag;
    }

    @Override
    public void deleteBlankCodeRec(String mBarcode, String rollnum) {
        blankCodeRepository.deleteBlankRecord(mBarcode, rollnum, this);
        addedListRepository.updateStatus(this, rollnum, GlobalDeclarations.No, null, date);
        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
            @Override
            public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                // Removing the observer on its first value makes this a one-shot read of the
                // date's subject record, not a live subscription.
                subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                if (dateSubjectsEntity != null) {
                    // Deleting a row reopens the date's blank barcode step. The completion flag
                    // goes back to No both in the database and in the cached JSON under
                    // selectedExamDateBean, and commit() writes that synchronously.
                    dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                    dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity,BlankBarcodeTabActivity.this);
                    String dateSubjectObjct = gson.toJson(dateSubjectsEntity);
                    editor.putString(GlobalDeclarations.selectedExamDateBean, dateSubjectObjct);
                    editor.commit();
                } else {
                    Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                    subspinner.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void deleteRecordResult(Integer value) {

        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeanList) {
                // The callback parameter shadows the field, so the field is replaced with the
                // fresh rows for this date before anything below reads it.
                BlankBarcodeTabActivity.this.blankBarcodeBeanList = blankBarcodeBeanList;
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                if(blankBarcodeBeanList.size()>0){
                    // If the first row's hno is "NA", the No option is selected. Any other hno
                    // selects Yes.
                    if(blankBarcodeBeanList.get(0).getHno().equalsIgnoreCase("NA")){
                        binding.rbNo.setChecked(true);
                        List<DateSubjectsEntity> subjectsList = new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }else{
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                        binding.rbYes.setChecked(true);
                    }

                }else{
                    // With no rows left for the date, the completion flag is reset to No, as in
                    // deleteBlankCodeRec. The pager is rebuilt straight away, without waiting for
                    // this lookup.
                    DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(BlankBarcodeTabActivity.this);
                    LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
                    subjectsLiveData.observe(BlankBarcodeTabActivity.this, new Observer<DateSubjectsEntity>() {
                        @Override
                        public void onChanged(DateSubjectsEntity dateSubjectsEntity) {
                            subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                            if (dateSubjectsEntity != null) {
                                dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.No);
                                dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity,BlankBarcodeTabActivity.this);
                                String dateSubjectObjct = gson.toJson(dateSubjectsEntity);
                                editor.putString(GlobalDeclarations.selectedExamDateBean, dateSubjectObjct);
                                editor.commit();
                            } else {
                                Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");
                                subspinner.setVisibility(View.GONE);
                            }
                        }
                    });

                    List<DateSubjectsEntity> subjectsList = new ArrayList<>();
                    setupViewPager(binding.pager);
                    switchToTab(scanflag);
                }
            }
        });


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001: blank barcode scan, 9002: hall ticket scan
        if (requestCode == 9001) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        blankbarcodeflag = data.getExtras().getString(GlobalDeclarations.scannedBarcode);
                        // Only a non-empty scan is looked up in the blank barcode table, and it
                        // also clears the failure count.
                        if (blankbarcodeflag != null && blankbarcodeflag.length() > 0) {
                            failedCnt = 0;
                            blankCodeRepository.checkBlankBarcodeTable(BlankBarcodeTabActivity.this, blankbarcodeflag);
                        } else {
                            failedCnt = failedCnt + 1;
                            // failedCnt is shared with the hall ticket scan below, so empty
                            // results from either scan add up toward the same count. The third one
                            // in a row resets the count and falls back to typing the barcode by
                            // hand.
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();
                                openBarcodeEntryDialog();
                            } else {
                                // Below three failures, a scan started from the list adapter
                                // rebuilds the pager and returns to tab "0".
                                if(prefs.getString(GlobalDeclarations.openScannerFrom,"").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)){
                                    setupViewPager(binding.pager);
                                    scanflag = "0";
                                    switchToTab(scanflag);
                                }

                            }
                        }
                    }
                }
            } else {
                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();

            }
        } else if (requestCode == 9002) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        htno_barcode = data.getExtras().getString("SCANNED_HALLTICKET");
                        Log.d("usage",GlobalDeclarations.UsageType);
                        if (htno_barcode != null && htno_barcode.length() > 0) {
                            failedCnt = 0;
                            // A non-empty hall ticket scan clears the shared failure count and is
                            // checked against the center info for this date.
                            absRepository.checkCenterInfo(BlankBarcodeTabActivity.this, htno_barcode,date);
                        } else {
                            failedCnt = failedCnt + 1;
                            if (failedCnt == 3) {
                                failedCnt = 0;
                                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan barcode", Toast.LENGTH_SHORT).show();

                                scan_hallticket.setVisibility(View.GONE);
                                hno.setFocusableInTouchMode(true);
                                hno.setClickable(true);
                                hno.setEnabled(true);
                                ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, HTNamesRemove);
                                // With a threshold of 10, suggestions from HTNamesRemove only
                                // appear after ten characters have been typed.
                                hno.setThreshold(10);
                                hno.setAdapter(adapter1);
                                hno.setTextColor(getResources().getColor(R.color.selected_blue));

                                hno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        selHtno = adapterView.getItemAtPosition(i).toString();
                                        Log.d("s1", "===3===" + selHtno);
                                        // The stream decides which purposes are offered. "V" and
                                        // "G" each load their own usage list, and any other value
                                        // leaves the usage spinner unchanged.
                                        centerInfoRepository.getStream(selHtno).observe(BlankBarcodeTabActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String stream) {
                                                selStream = stream;
                                                if (selStream.equalsIgnoreCase("V")) {
                                                    loadUsageSpinner();
                                                } else if (selStream.equalsIgnoreCase("G")) {
                                                    loadUsageSpinnerGeneral();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                HTll.setVisibility(View.VISIBLE);
                                scan_hallticket.setVisibility(View.VISIBLE);
                                // Below three failures the field stays locked, so the hall ticket
                                // can only come from another scan.
                                hno.setFocusableInTouchMode(false);
                                hno.setClickable(false);
                                hno.setEnabled(false);
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(BlankBarcodeTabActivity.this, "Failed to scan qr code, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
