package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {
    CenterInfoEntity centerInfoEntity;
    private CenterInfoRepository centerInfoRepository;
    private List<CenterInfoEntity> centerInfoEntities;
    private AutoCompleteTextView hno;
    private String htno_barcode;
    private String selSubject, selBarcode = "", selUsage, selStream, selUsageId, selHtno, selSubCode;
    private String statusValue;
    ArrayList<PendingListEntity> overallHTlist;
    private boolean subChange_flag = false;
    SharedPreferences.Editor editor;

    @Override
    public void CSmasterCount(int count) {
        // A zero count leaves the pending list and the current selections untouched. A positive
        // count reloads the list and clears every selection.
        if (count > 0) {
            getPendingListdata();
            selSubject = "";
            subChange_flag = false;
            selBarcode = "";
            selHtno = "";
            selUsage = "";
            statusValue = "";
            selUsageId = "";
            selSubCode = "";
        }

    }

    @Override
    public void checkCenterInfoResult(final CenterInfoEntity centerInfoEntity) {
        this.centerInfoEntity = centerInfoEntity;


        // Both a matching entity and a non-empty scanned barcode are required; anything else is
        // treated as invalid.
        if (centerInfoEntity != null && !TextUtils.isEmpty(htno_barcode)) {

            // Hall Ticket is there
            boolean ALREADY_ASSIGNED = false;
            // A case-insensitive match against any pending hall ticket counts as assigned, and the
            // loop does not stop early. overallHTlist must be set before a result arrives.
            for (int j = 0; j < overallHTlist.size(); j++) {
                if (centerInfoEntity.getRollno().equalsIgnoreCase(overallHTlist.get(j).getRollno())) {
                    ALREADY_ASSIGNED = true;
                }
            }

            if (ALREADY_ASSIGNED) {
                Utils.customAlert(this, this.getString(R.string.app_name), "Hallticket already assigned for blank barcode");
            } else {
                final LiveData<List<CenterInfoEntity>> rollNoLiveData = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                rollNoLiveData.observe(this, new Observer<List<CenterInfoEntity>>() {
                    @Override
                    public void onChanged(List<CenterInfoEntity> centerInfoEntities) {
                        // Observer removes itself on its first emission, so the lookup runs once;
                        // otherwise later database changes would re-fill selHtno and re-load the
                        // usage spinner.
                        rollNoLiveData.removeObservers(BlankBarcodeDataTabActivity.this);

                        // Only the last row's roll number and stream are kept; an empty list
                        // leaves both at their previous values.
                        for (int i = 0; i < centerInfoEntities.size(); i++) {
                            selHtno = centerInfoEntities.get(i).getRollno();
                            selStream = centerInfoEntities.get(i).getStream();

                        }

                        hno.setText(selHtno);

                        // Vocational and general streams use different usage lists
                        if (selStream.equalsIgnoreCase("V")) {
                            loadUsageSpinner();
                        } else if (selStream.equalsIgnoreCase("G")) {
                            loadUsageSpinnerGeneral();
                        }

                    }
                });


            }
        } else {
            // commit() writes synchronously, so the stored barcode is already cleared when the
            // alert shows.
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            // Invalid barcode
            Utils.customAlert(this, this.getString(R.string.app_name), "Invalid Barcode");
        }
    }
}
