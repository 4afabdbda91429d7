package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.Intent;
import android.widget.Toast;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab screen of blank-barcode records for SelectedDate. It receives the sync, delete, update and
 * count callbacks from the repositories.
 */
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface{

    LayoutBlankDataBinding binding;
    private AddedListRepository addedListRepository;
    /**
     * Static, so the list outlives each instance, including the fresh instance started after an
     * OMR update.
     */
    public static ArrayList<AddedListEntity> addedblankBarcodeBeanListAll = new ArrayList<>();
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    public static ArrayList<PendingListEntity> pendingListEntities;
    private String SelectedDate, scanflag;

    @Override
    public void subjectsCount(int count_of_subjects) {
        if (count_of_subjects>0){
            Toast.makeText(BlankBarcodeDataTabActivity.this, "Updated successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateCSRecord(String rollno, String actual_barcode_number, String barcodeType, String eval_status, String usageTypeID) {
        // Usage type "O", in any case, takes the OMR update and then restarts this screen so it
        // reloads. Other types stay on screen and refresh through updateRecordResult.
        if (usageTypeID.equalsIgnoreCase("O")){
            csStatusdataInfoRepository.updateCSRecordOMR(rollno,SelectedDate,actual_barcode_number,barcodeType,BlankBarcodeDataTabActivity.this);
            startActivity(new Intent(BlankBarcodeDataTabActivity.this,BlankBarcodeDataTabActivity.class));
            finish();
        }else{
            csStatusdataInfoRepository.updateCSRecord(rollno,SelectedDate,actual_barcode_number,barcodeType,BlankBarcodeDataTabActivity.this);
        }

    }

    @Override
    public void updateRecordResult(Integer integer, String rollno) {
        if (integer>0){
            // Only the first roll number that matches, ignoring case, gets status No; with no
            // match, the tabs still reload.
            for (int i = 0;i<addedblankBarcodeBeanListAll.size();i++){
                if (addedblankBarcodeBeanListAll.get(i).getRollno().equalsIgnoreCase(rollno)){
                    addedListRepository.updateStatus(BlankBarcodeDataTabActivity.this,rollno, GlobalDeclarations.No,null,SelectedDate);
                    break;
                }
            }

            csStatusdataInfoRepository.getdatewiseCsBlankdata(SelectedDate,getResources().getString(R.string.blankcodes),"false").observe(this, new Observer<List<PendingListEntity>>() {
                @Override
                public void onChanged(List<PendingListEntity> csPendinglist) {
                    // Cleared first so each emission replaces the list instead of adding to it.
                    pendingListEntities.clear();
                    if(csPendinglist != null && csPendinglist.size()>0){
                        pendingListEntities.addAll(csPendinglist);
                        if(pendingListEntities.size()>0){
                            // The pager is rebuilt before the tab named by scanflag is selected.
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        }

                    }else{
                        pendingListEntities = new ArrayList<>();
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }
                }
            });
        }
    }
}
