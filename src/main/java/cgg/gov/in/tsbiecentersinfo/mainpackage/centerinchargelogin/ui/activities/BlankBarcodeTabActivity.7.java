package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.DateSubjectRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Blank-barcode screen for the exam date held in date. Of the many callbacks it implements, only
 * onBackPressed, insertEmptyRecord, getAddedList, addedbarcodesCount and updateStatus act; the
 * other bodies are empty.
 */
public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface
        , DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {
    private FragmentBlankbarcodesTabBinding binding;
    private String date = "";

    private String CenterId = "";
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>(), addedblankBarcodeBeanList = new ArrayList<>();
    private Spinner subspinner;
    private TextInputEditText other_remarks;
    private SharedPreferences.Editor editor;
    private DateSubjectsEntity dateSubjectsEntity;
    private BlankCodeRepository blankCodeRepository;
    private BlankBarcodeEntity blankBarcodeBean;
    private AddedListRepository addedListRepository;
    private Gson gson;
    private List<AddedListEntity> addedListEntities;
    private List<String> addedListRollnos;


    @Override
    public void onBackPressed() {

        // Both queries are only built here. Each result arrives later through its observer, so the
        // subject update below and the navigation further down run in no fixed order.
        LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);

        DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
        LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
        // true only when no added candidate is still marked as not completed
        boolean allCompleted = true;
        // This reads the list that getAddedList stored. Status is compared to
        // GlobalDeclarations.No without regard to case.
        for (int i = 0; i < addedListEntities.size(); i++) {
            if (addedListEntities.get(i).getIsCompleted().equalsIgnoreCase(GlobalDeclarations.No))
                allCompleted = false;
        }
        if (allCompleted) {
            subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
                @Override
                public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                    // Removing the observer at once makes this a one-shot read, so later edits to
                    // the record do not update it again.
                    subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                    if (dateSubjectsEntity != null) {
                        // The record is written back unchanged. It is also cached as JSON under
                        // selectedExamDateBean, so screens that read the preference see the same
                        // values.
                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                        String jsonString = gson.toJson(dateSubjectsEntity);
                        editor.putString(GlobalDeclarations.selectedExamDateBean, jsonString);
                        // commit() writes at once rather than in the background, so the value is
                        // stored before any navigation.
                        editor.commit();
                    } else {
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "No subjects found");

                        subspinner.setVisibility(View.GONE);
                    }
                }
            });
        }

        blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
            @Override
            public void onChanged(@Nullable List<BlankBarcodeEntity> blankBarcodeBeanList1) {
                blankBarcodeBeanList = blankBarcodeBeanList1;
                // One-shot read. Without the removal, each later insert for this date would repeat
                // the alert or the navigation.
                blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                // Yes or No is chosen but no rows are stored for this date. The user stays here
                // and is told to press NEXT to save the change. Any other case leaves the screen.
                if ((binding.rbYes.isChecked() || binding.rbNo.isChecked()) && blankBarcodeBeanList1.size() == 0) {

                    Utils.customincludeBoldTextAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Click ", "NEXT ", "to update the changes");
                } else {
                    startActivity(new Intent(BlankBarcodeTabActivity.this, BarCodeCategoriesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // The saved BlankarcodeData draft is cleared only on the leaving path.
                    editor.putString("BlankarcodeData", "");
                    editor.commit();
                }

            }
        });
    }

    /**
     * Stores a placeholder row with "NA" fields and status "N" for the current date, so the date
     * has at least one blank-barcode row even when none were scanned.
     */
    @Override
    public void insertEmptyRecord() {
        BlankBarcodeEntity bbBean = new BlankBarcodeEntity();
        bbBean.setBlankbarcode("NA");
        bbBean.setHno("NA");
        bbBean.setMappedSubject("NA");
        bbBean.setEntered_subject("NA");
        bbBean.setCentre_code("NA");
        bbBean.setPc("NA");
        bbBean.setBarcodeStatus("NA");
        bbBean.setBarcodeStatusCode("NA");
        bbBean.setDate(date);
        bbBean.setStatus("N");
        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, bbBean);
        // A null or empty roll-number list counts as none. Only then is the date's blankbarcode
        // completed flag set to Yes.
        if (addedListRollnos == null || addedListRollnos.size() <= 0) {

            DateSubjectRepository dateSubjectRepository = new DateSubjectRepository(this);
            LiveData<DateSubjectsEntity> subjectsLiveData = dateSubjectRepository.getRecord(date);
            subjectsLiveData.observe(this, new Observer<DateSubjectsEntity>() {
                @Override
                public void onChanged(@Nullable DateSubjectsEntity dateSubjectsEntity) {
                    subjectsLiveData.removeObservers(BlankBarcodeTabActivity.this);
                    if (dateSubjectsEntity != null) {
                        dateSubjectsEntity.setBlankbarcode_completed_flag(GlobalDeclarations.Yes);
                        dateSubjectRepository.updateDateSubjectEntity(dateSubjectsEntity, BlankBarcodeTabActivity.this);
                        String jsonString = gson.toJson(dateSubjectsEntity);
                        editor.putString(GlobalDeclarations.selectedExamDateBean, jsonString);
                        editor.commit();
                    } else {
                        // No subject record exists for this date, so the user is sent to download
                        // center information.
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Please download center information", DownloadActivity.class);

                    }
                }
            });
        }
        // Navigation happens at once without waiting for the observer above. The flag update may
        // finish after this screen is closed.
        startActivity(new Intent(BlankBarcodeTabActivity.this, MalpracticeActivity.class));
        finish();

    }

    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        // Earlier added barcodes are dropped. The list passed in is kept by reference, not copied.
        addedblankBarcodeBeanList.clear();
        this.addedListEntities = addedListEntities;
    }

    @Override
    public void addedbarcodesCount() {

        try {
            // The scan result comes back with request code 9001. A failure to start is only
            // logged, and the user stays on this screen.
            startActivityForResult(new Intent(this, ScanBlankBarcodeActivity.class), 9001);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void barcodesCount1(int count) {

    }

    @Override
    public void blankScanCount(CenterInfoEntity count) {

    }

    @Override
    public void dateSubjectsCount(int count) {

    }

    @Override
    public void updateMastersData() {

    }

    @Override
    public void serMalBarcodesScanCount(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void serBlankBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void serBarcodesScanCount(CenterInfoEntity count) {

    }

    @Override
    public void malScanCount(CenterInfoEntity count) {

    }

    @Override
    public void updateBBMalStatus(Integer subsCount) {

    }

    @Override
    public void updateBBMalDeleteStatus(Integer subsCount) {

    }

    @Override
    public void deleteMallRec(String rollno) {

    }

    @Override
    public void getBlankMalDetails(List<BlankBarcodeEntity> barCodeCategories) {

    }

    @Override
    public void subjectsCount(int counts) {

    }

    @Override
    public void checkCentreInfoResult(CenterInfoEntity centerInfoEntity) {

    }

    @Override
    public void getBlankAbsDetails(List<BlankBarcodeEntity> barCodeCategories11) {

    }

    @Override
    public void updateStatusCount(Integer count) {

    }

    @Override
    public void delCount(int count) {

    }

    @Override
    public void deleteRec(String rollno) {

    }

    /**
     * Marks the added candidate's hall ticket with status s and completion No for the current
     * date. It then stores an absent row for that candidate: barcode "x", status ABSENT with code
     * "A", usage "Added candidate".
     */
    @Override
    public void updateStatus(String s, BlankBarcodeEntity barCodeCategories11) {
        addedListRepository.updateStatus(BlankBarcodeTabActivity.this, barCodeCategories11.getHno(), s, GlobalDeclarations.No, date);
        BlankBarcodeEntity bbBean = new BlankBarcodeEntity();
        bbBean.setBlankbarcode("x");
        bbBean.setHno(barCodeCategories11.getHno());
        bbBean.setEntered_subject(barCodeCategories11.getEntered_subject());

        // The centre code comes from CenterId, not from the entity passed in.
        bbBean.setCentre_code(CenterId);
        bbBean.setPc(barCodeCategories11.getPc());
        bbBean.setBarcodeStatus("ABSENT");
        bbBean.setBarcodeStatusCode("A");
        // The date comes from the entity passed in, not from the screen's date field.
        bbBean.setDate(barCodeCategories11.getDate());
        bbBean.setStatus(GlobalDeclarations.No);
        bbBean.setIsPresent(GlobalDeclarations.No);
        bbBean.setUsageType("Added candidate");
        bbBean.setUsageTypeId("N");
        blankBarcodeBean.setOthremarks(other_remarks.getText().toString().trim());
        blankCodeRepository.insertBlankcodepraDataOne(BlankBarcodeTabActivity.this, bbBean);

    }

    @Override
    public void updateStatusCS(String s, PendingListEntity barCodeCategories11) {

    }

    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntities) {

    }

    @Override
    public void notofferinginsertCount(Integer insertStatus) {

    }

    @Override
    public void getSubmitResponse(SubmitBarcodesBean submitBarcodesBean) {

    }

}
