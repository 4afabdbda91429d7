package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedBarcodeInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.BlankBarcodeCSFragment;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

// Activity for blank barcode data entry: validates the barcode, hall ticket and subject inputs,
// manages the tabs and pager, and processes the added-candidate lists.
public class BlankBarcodeDataTabActivity extends TimeZoneActivity implements SyncCSInfoInterface, DeleteCSInterface, DateSubjectInterface, UpdateCSInterface, AddedBarcodeInterface, AddedListInterface {

    /**
     * selBarcode and selHtnoadded start as empty strings, so their checks run before any input.
     * selHtno, selSubject and selUsage stay null until set. validate() calls equalsIgnoreCase on
     * selUsage directly.
     */
    private String selBarcode = "";
    private String selHtno;
    private String selSubject;
    private String selUsage;
    private String selHtnoadded = "";

    private LinearLayout ll_subChange;

    private boolean flag = false;
    private boolean subChange_flag = false;
    private boolean flag1 = false;

    List<String> BarcodesList;
    List<String> HtList;
    private TabAdapter adapter;

    /**
     * Static, so it is shared by every instance of this activity and lives beyond any one of them.
     */
    public static ArrayList<PendingListEntity> pendingListEntities;

    private ArrayList<String> subjectNames;

    private Gson gson;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    CSStatusdataInfoRepository csStatusdataInfoRepository;
    Spinner sp_usage;
    private List<String> addedListRollnos;
    private List<AddedListEntity> addedListEntities;
    private String CenterId;
    private String examSession;
    private String SelectedDate;
    /**
     * Static lists are shared across instances and keep their contents after this activity
     * finishes. They are only cleared in getAddedList and getAddedListCS.
     */
    public static ArrayList<PendingListEntity> addedblankBarcodeBeanList = new ArrayList<>();
    public static ArrayList<AddedListEntity> addedblankBarcodeBeanListAll = new ArrayList<>();
    private AddedListRepository addedListRepository;
    private TextInputEditText other_remarks;

    LayoutBlankDataBinding binding;


    /**
     * Returns true only when the barcode, the purpose and the usage-specific fields all pass. Each
     * usage-specific failure shows one toast and returns at once. The barcode and purpose checks
     * only record their result, so the checks below them still run.
     */
    private boolean validate() {
        boolean valid;
        if (selBarcode.isEmpty()) {
            valid = false;
            Toast.makeText(this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
        } else if (!validateBarcode()) {
            valid = false;
            Toast.makeText(this, "Please enter valid barcode", Toast.LENGTH_SHORT).show();
        } else if (sp_usage.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(this, "Please select purpose", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        // The usage checks run even when the barcode or purpose check above already failed, so a
        // second toast can follow the first. The result is still false then, because valid stays
        // false unless those first checks passed.
        if (selUsage.equalsIgnoreCase("OMR not Printed")) {
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtnoAdded()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else if (selUsage.equalsIgnoreCase(getResources().getString(R.string.othtext))) {
            if (TextUtils.isEmpty(selHtnoadded)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtnoOther()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (validateDuplicateHTno()) {
                Toast.makeText(this, "Hallticket already used. Please enter valid hallticket", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(other_remarks.getText().toString())) {
                Toast.makeText(this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else {

            if (TextUtils.isEmpty(selHtno)) {
                Toast.makeText(this, "Please enter hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!validateHtno()) {
                Toast.makeText(this, "Please enter valid hallticket No", Toast.LENGTH_SHORT).show();
                return false;
            }
            // When the subject-change row is visible, subChange_flag must be set before the entry
            // is accepted.
            if (ll_subChange.getVisibility() == View.VISIBLE && !subChange_flag) {
                Toast.makeText(this, "Please check subject change", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(selSubject) || selSubject.equalsIgnoreCase("Select")) {
                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The entered subject must match a loaded subject name only for the "Subject change"
            // usage. Other usages accept any subject other than "Select".
            if (!validateSubject() && selUsage.equalsIgnoreCase("Subject change")) {
                Toast.makeText(this, "Please enter valid subject", Toast.LENGTH_SHORT).show();
                return false;
            }

        }
        return valid;
    }

    /**
     * For the "Other" usage, the hall ticket must be one of the added roll numbers, ignoring case.
     * Outside the blank barcode scanner flow, any value passes.
     */
    private boolean validateHtnoOther() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < addedListRollnos.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * True means the hall ticket already appears as a roll number in the pending list. Outside the
     * blank barcode scanner flow it returns true without checking.
     */
    private boolean validateDuplicateHTno() {
        flag1 = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < pendingListEntities.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(pendingListEntities.get(i).getRollno())) {
                    flag1 = true;
                }
            }

        } else {
            flag1 = true;
        }


        return flag1;
    }

    /**
     * Same rule as validateHtnoOther, used for the "OMR not Printed" usage.
     */
    private boolean validateHtnoAdded() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < addedListRollnos.size(); i++) {
                if (selHtnoadded.equalsIgnoreCase(addedListRollnos.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * In the scanner flow, an empty subject list makes every subject invalid. Outside it, every
     * subject is valid.
     */
    private boolean validateSubject() {
        boolean flag2;
        flag2 = true;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            flag2 = false;
            for (int i = 0; i < subjectNames.size(); i++) {
                if (subjectNames.get(i).equalsIgnoreCase(selSubject)) {

                    flag2 = true;
                }
            }

        } else {
            flag2 = true;
        }


        return flag2;
    }

    /**
     * A null or empty barcode list accepts any barcode. Otherwise the barcode must equal one
     * entry, ignoring case.
     */
    private boolean validateBarcode() {
        flag = false;
        if (BarcodesList != null && BarcodesList.size() > 0) {
            for (int i = 0; i < BarcodesList.size(); i++) {

                if (selBarcode.equalsIgnoreCase(BarcodesList.get(i))) {
                    flag = true;

                }
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * In the scanner flow, the hall ticket must be in HtList, ignoring case. Outside it, any value
     * passes.
     */
    private boolean validateHtno() {
        flag = false;
        if (sharedPreferences.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeActivity)) {
            for (int i = 0; i < HtList.size(); i++) {
                if (selHtno.equalsIgnoreCase(HtList.get(i))) {
                    flag = true;
                }
            }

        } else {
            flag = true;
        }


        return flag;
    }

    /**
     * The added list is written to "ADDED_LIST_CS" before the fragment is added. commit() writes
     * synchronously, so the stored value is already current when it returns.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabAdapter(getSupportFragmentManager());
        String addedListStr = gson.toJson(addedblankBarcodeBeanList);
        editor.putString("ADDED_LIST_CS", addedListStr);
        editor.commit();

        // Only one tab is added to the pager.
        adapter.addFragment(new BlankBarcodeCSFragment(), getResources().getString(R.string.scannedblankcodes));

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only "0" and "1" move the pager, and any other id leaves the current page unchanged. The
     * stored "FragmentId" is cleared in every case.
     */
    private void switchToTab(String fragmentId) {

        if (fragmentId.equals("0")) {
            binding.pager.setCurrentItem(0);
        } else if (fragmentId.equals("1")) {
            binding.pager.setCurrentItem(1);
        }
        editor.putString("FragmentId", "");
        editor.commit();
    }


    @Override
    public void addedbarcodesCount() {
        try {
            // The scan screen's result comes back with request code 9001.
            Intent intent = new Intent(this, ScanCSBarcodeActivity.class);
            startActivityForResult(intent, 9001);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateStatusCS(String status, PendingListEntity addedListEntity) {

        addedListRepository.updateStatus(this, addedListEntity.getRollno(), status, GlobalDeclarations.No, SelectedDate);

        PendingListEntity pendingListEntity = new PendingListEntity();
        pendingListEntity.setDate(SelectedDate);
        pendingListEntity.setExamSession(examSession);
        pendingListEntity.setBarcode("X");
        pendingListEntity.setRollno(addedListEntity.getRollno());
        pendingListEntity.setSubject(addedListEntity.getEntered_subject());
        pendingListEntity.setPc(addedListEntity.getPc());
        pendingListEntity.setCategoryType(getResources().getString(R.string.blankcodes));
        pendingListEntity.setCSstatus("N");
        pendingListEntity.setStatus("ABSENT");
        // Status code "A" goes with the "ABSENT" status set just above.
        pendingListEntity.setStatus_code("A");//set status code

        pendingListEntity.setAbsenteesFlag("Y");
        pendingListEntity.setNotOfferedFlag("Y");
        pendingListEntity.setMalpracticesFlag("Y");
        pendingListEntity.setBlankbarcodesFlag("Y");
        pendingListEntity.setBlankcodedeleteflag("false");
        pendingListEntity.setIsPresent(GlobalDeclarations.No);
        pendingListEntity.setUsageType("Added candidate");
        pendingListEntity.setUsageTypeId("N");
        addedListEntity.setCentre_code(CenterId);

        csStatusdataInfoRepository.insertCSPendingData(this, pendingListEntity);

    }

    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        addedblankBarcodeBeanList.clear();
        this.addedListEntities = addedListEntities;

        if (addedListEntities != null && addedListEntities.size() > 0) {
            for (int i = 0; i < addedListEntities.size(); i++) {
                PendingListEntity pendingListEntity = new PendingListEntity();
                pendingListEntity.setRollno(addedListEntities.get(i).getRollno());
                pendingListEntity.setPc(addedListEntities.get(i).getPc());
                pendingListEntity.setEntered_subject(addedListEntities.get(i).getSubject_name());
                pendingListEntity.setCentre_code(CenterId);
                pendingListEntity.setIsCompleted(addedListEntities.get(i).getIsCompleted());
                pendingListEntity.setIsPresent(addedListEntities.get(i).getIsPresent());
                pendingListEntity.setDate(addedListEntities.get(i).getDate());
                pendingListEntity.setStatus(GlobalDeclarations.No);
                pendingListEntity.setUsageType("Added candidate");
                pendingListEntity.setOthremarks(other_remarks.getText().toString().trim());
				
                addedblankBarcodeBeanList.add(pendingListEntity);
            }

        }
    }

    @Override
    public void getAddedListCS(List<AddedListEntity> list) {
        // Replaces the whole list. A null argument makes addAll throw.
        addedblankBarcodeBeanListAll.clear();
        addedblankBarcodeBeanListAll.addAll(list);
    }

    @Override
    public void deleteCSRecord(String Barcode, String Categorytype) {

    }

    @Override
    public void deleteCSBlankRecord(String Barcode, String Categorytypeg, String deleteflag) {

    }

    @Override
    public void deleteRecordResult(Integer result) {

    }

    @Override
    public void updateStatus(String s, BlankBarcodeEntity blankBarcodeEntity) {

    }

    @Override
    public void addRecordResult(Integer result) {

    }

    @Override
    public void updateRecordResultOMR(Integer rollNo, String enteredBarcode) {

    }

    @Override
    public void updateCSStatus(Integer integer) {

    }
}
