package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.BlankBarcodeDOFragment;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlankBarcodeTabActivity extends TimeZoneActivity implements SyncAbsentiesInterface, SubmitInterface, DeleteInterface, SyncMallpracticesInterface, DateSubjectInterface, SyncBlankBarcodeInterface, InsertEmptyRecordInterface, AddedBarcodeInterface, AddedListInterface, SyncNotOfferingInterface {
    private TabAdapter adapter;
    private FragmentBlankbarcodesTabBinding binding;
    private CenterInfoRepository centerInfoRepository;
    private BlankCodeRepository blankCodeRepository;
    private AddedListRepository addedListRepository;
    private NotofferingRepository notofferingRepository;
    private AbsRepository absRepository;
    MalpracticeRepository malpracticeRepository;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Gson gson;
    public List<BlankBarcodeEntity> addedblankBarcodeBeanList = new ArrayList<>();
    public List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    CenterInfoEntity centerInfoEntity;
    BlankBarcodesMasterEntity blankBarcodes;
    private String Subjectname="";
    private String selHtno;
    private String date = "";
    private String scanflag;
    private String htno_barcode;
    private String selBarcode = "";
    private AutoCompleteTextView hno;
    private String selStream;
    private List<String> mUsageNamesList;
    private List<String> mUsageNamesgeneralList;
    Spinner sp_usage;
    private String selUsage,selBarcodeStatus, selUsageId, selSubCode, selStatusCode, selHtnoadded, blankbarcodeflag, selSubject;
    private boolean subChange_flag = false;
    private List<String> addedListRollnos;

    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabAdapter(getSupportFragmentManager());

        // The lists are passed on through preferences. An empty added list is stored as an empty
        // string, not as "[]".
        if (addedblankBarcodeBeanList.size() > 0) {
            String json = gson.toJson(addedblankBarcodeBeanList);
            editor.putString("ADDED_LIST", json);
        } else {
            editor.putString("ADDED_LIST", "");
        }

        String json = gson.toJson(blankBarcodeBeanList);
        editor.putString("SCANNED_BLANKBARCODE_LIST", json);
        // commit() writes synchronously, so both keys are stored before the fragment below is
        // created.
        editor.commit();

        adapter.addFragment(new BlankBarcodeDOFragment(), getResources().getString(R.string.scannedblankcodes));

        //setting adapter to view pager.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only "0" and "1" move the pager; any other value keeps the current page. The argument must
     * not be null.
     */
    private void switchToTab(String s) {
        if (s.equals("0")) {
            binding.pager.setCurrentItem(0);
        } else if (s.equals("1")) {
            binding.pager.setCurrentItem(1);
        }
        // FragmentId is cleared after every switch, even when no page change happened.
        editor.putString("FragmentId", "");
        editor.commit();
    }


    @Override
    public void checkMalPracticeResult(MallPracticeEntity mallRollnoTableBean) {
        if (mallRollnoTableBean == null) {
            // Having no malpractice record is the only way the check moves on to the not-offered
            // table.
            notofferingRepository.checkNotOfferingsTable(this, htno_barcode);
        } else {
            editor.putString("ABSBcheckNotOfferingResultarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Malpractice", "");
        }
    }

    @Override
    public void barcodesCount(int absMaster) {
        if (absMaster > 0) {
            LiveData<List<BlankBarcodeEntity>> blankLivData = blankCodeRepository.getAllData(date);
            blankLivData.observe(this, new Observer<List<BlankBarcodeEntity>>() {
                @Override
                public void onChanged(List<BlankBarcodeEntity> blankBarcodeEntities) {

                    // The list field is replaced by the query result itself, so the addAll calls
                    // below add the result's rows onto the same list.
                    blankBarcodeBeanList = blankBarcodeEntities;
                    // One-shot read: the observer detaches on its first emission, so later table
                    // changes do not rebuild the pager.
                    blankLivData.removeObservers(BlankBarcodeTabActivity.this);
                    if (blankBarcodeEntities != null && blankBarcodeEntities.size() > 0) {
                        // A first row whose Hno is "NA" skips the added-list status update.
                        if (!blankBarcodeEntities.get(0).getHno().equalsIgnoreCase("NA")) {

                            if (addedListRollnos != null) {
                                addedListRepository.updateStatus(BlankBarcodeTabActivity.this, selHtnoadded, GlobalDeclarations.Yes, GlobalDeclarations.Yes, date);
                            }
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        } else {
                            blankBarcodeBeanList.addAll(blankBarcodeEntities);
                            setupViewPager(binding.pager);
                            switchToTab(scanflag);
                        }
                    } else {
                        blankBarcodeBeanList.addAll(blankBarcodeEntities);
                        setupViewPager(binding.pager);
                        switchToTab(scanflag);
                    }

                }
            });
            // These selections are cleared as soon as the observer is registered, before the query
            // result arrives. The clearing only happens when the count is above zero.
            selSubject = "";
            subChange_flag = false;
            selBarcode = "";
            selHtno = "";
            selUsage = "";
            selBarcodeStatus = "";
            selUsageId = "";
            selSubCode = "";
            selStatusCode = "";
        }
    }

    @Override
    public void checkNotOfferingResult(NotOfferedEntity notOfferingBean) {
        // Any unmet condition leads to the "Not Offered" alert, not only a found record. A null
        // center entity or an empty barcode also ends up there.
        if (notOfferingBean == null && centerInfoEntity != null && !TextUtils.isEmpty(htno_barcode)) {
            LiveData<List<String>> blankLiveData = blankCodeRepository.getHallTickets(date);
            blankLiveData.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> strings) {
                    blankLiveData.removeObservers(BlankBarcodeTabActivity.this);

                    boolean show_alert = false;
                    // A case-insensitive match against any hall ticket already tied to a blank
                    // barcode for this date blocks the assignment.
                    for (int i = 0; i < strings.size(); i++) {
                        if (centerInfoEntity.getRollno().equalsIgnoreCase(strings.get(i))) {
                            show_alert = true;
                        }
                    }

                    if (show_alert) {
                        Utils.customAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Hallticket already assigned for blank barcode");
                    }else {
                        LiveData<List<CenterInfoEntity>> rollNoLiveData = centerInfoRepository.getAllRollnumDetails(htno_barcode);
                        rollNoLiveData.observe(BlankBarcodeTabActivity.this, new Observer<List<CenterInfoEntity>>() {
                            @Override
                            public void onChanged(List<CenterInfoEntity> masterEntities) {
                                rollNoLiveData.removeObservers(BlankBarcodeTabActivity.this);
                                // If several rows match, the last row's roll number and stream
                                // win.
                                for (int i = 0; i < masterEntities.size(); i++) {
                                    selHtno = masterEntities.get(i).getRollno();
                                    selStream = masterEntities.get(i).getStream();
                                }
                                hno.setText(selHtno);
                                // The stream picks the usage list: "V" uses categories_v and "G"
                                // uses categories. Any other stream leaves the spinner unchanged.
                                if (selStream.equalsIgnoreCase("V")) {
                                    loadUsageSpinner();
                                } else if (selStream.equalsIgnoreCase("G")) {
                                    loadUsageSpinnerGeneral();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            editor.putString("ABSBarcodeData", "");
            editor.commit();
            Utils.customincludeBoldTextAlert(BlankBarcodeTabActivity.this, getString(R.string.app_name), "Barcode already scanned in ", "Not Offered", "");
        }
    }

    @Override
    public void subjectsCount(String absMaster) {
        // Only a non-empty value containing "-" is accepted. Anything else keeps the previous
        // subject name.
        if (!TextUtils.isEmpty(absMaster) && absMaster.contains("-")) {
            Subjectname = absMaster;
        }
    }

    private void loadUsageSpinner() {
        mUsageNamesList =  Arrays.asList(getResources().getStringArray(R.array.categories_v));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, mUsageNamesList);
        sp_usage.setAdapter(adapter);

        // The usage type chosen last time is preselected when it is present in the new list.
        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }
    private void loadUsageSpinnerGeneral() {
        mUsageNamesgeneralList =  Arrays.asList(getResources().getStringArray(R.array.categories));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, mUsageNamesgeneralList);
        sp_usage.setAdapter(adapter);

        if (GlobalDeclarations.UsageType != null) {
            int spinnerPosition = adapter.getPosition(GlobalDeclarations.UsageType);
            sp_usage.setSelection(spinnerPosition);
        }
    }
    @Override
    public void checkAbsentiesTableResult(AbsentiesEntity absentiesBean) {

        if (absentiesBean == null) {
            malpracticeRepository.getmallRecord(this,htno_barcode);
        }else{
            Utils.customincludeBoldTextAlert(this, getString(R.string.app_name), "Barcode already scanned in ", "Absenties", "");
        }
    }

    @Override
    public void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity) {
        // Stored even when null, so a failed lookup clears the previous master record.
        blankBarcodes = blankBarcodesMasterEntity;

        if (blankBarcodesMasterEntity != null) {
            // A master row without a blank barcode counts as invalid, the same as a missing row.
            if (blankBarcodesMasterEntity.getBlankBarcode() != null) {
                blankCodeRepository.getBlankcodeEntityRecord(this, blankbarcodeflag);
            }else {
                Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
                // The pager is rebuilt and reset to the first tab only when the scanner was opened
                // from the blank barcode adapter.
                if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                    setupViewPager(binding.pager);
                    scanflag = "0";
                    switchToTab(scanflag);
                }
            }
        }else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            if (prefs.getString(GlobalDeclarations.openScannerFrom, "").equalsIgnoreCase(GlobalDeclarations.fromBlankBarcodeAdapter)) {
                setupViewPager(binding.pager);
                scanflag = "0";
                switchToTab(scanflag);
            }
        }
    }

    /**
     * First step of the scan check chain: center info, then absentees, then malpractice, then
     * not-offered. Each step goes on only when the previous table has no record for the barcode.
     */
    @Override
    public void checkCenterInfoResult(CenterInfoEntity centerInfoEntity) {
        // Kept even when null; checkNotOfferingResult reads this field later.
        this.centerInfoEntity = centerInfoEntity;
        if (centerInfoEntity != null) {
            if (centerInfoEntity.getBarcode() != null) {
                absRepository.checkAbsentiesTable(this,centerInfoEntity.getBarcode());
            }else {
                Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
            }
        }else {
            Utils.customAlert(this, getString(R.string.app_name), "Invalid Barcode");
        }

    }

}
