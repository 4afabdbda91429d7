/*
 * Guides a center through the barcode categories for one selected exam date, in a fixed order:
 * blank barcodes, then malpractice, then absentees, then not offered. onCreate reads the center,
 * name, selected date and session from the "TSBIE" shared preferences. It then asks
 * AddedListRepository for that date's added list, passing itself as the AddedListInterface
 * callback. The completion flags of the decoded DateSubjectsEntity decide which tile is
 * highlighted and set four boolean gates, which the tile click handlers check before opening a
 * category screen. getAddedList receives the list, copies it into the global OMRNotPrintedDataList
 * and decides what the count card does when tapped.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarCodeCategoriesBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AddedListRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.OMRDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

/* The BarCodeCategoriesActivity class extends the TimeZoneActivity and implements the AddedListInterface interface.
It is responsible for displaying different categories of barcodes and their status.
It also forwards to the submit preview activity. */
public class BarCodeCategoriesActivity extends TimeZoneActivity implements AddedListInterface {
    private ActivityBarCodeCategoriesBinding binding;
    private int year;
    private String name;
    private String subject="";
    private String date="";
    private String buildVariant;
    private String examSession="";
    /**
     * Selected exam date decoded from JSON in shared preferences; its four completion flags drive
     * the tile colors and gates set in onCreate.
     */
    private DateSubjectsEntity dateSubjectsEntity;
    private SharedPreferences.Editor editor;
    private OMRDataAdapter owrdataAdapter;

    private AddedListRepository addedListRepository;
    private  Gson gson;
    private String CenterId = "";
    private List<AddedListEntity> addedListEntities ;
    /**
     * Gates checked by the not-offered, malpractice and absentees click handlers. All four start
     * true, and a branch in onCreate only sets the ones it touches. For example, with blank Y,
     * malpractice Y and absentees N, only absentiesFlag (true) and notOfferedFlag (false) are
     * assigned, so malpracticeFlag keeps its default true.
     */
    private boolean notOfferedFlag=true;
    private boolean blankBarcodeFlag=true;
    private boolean malpracticeFlag=true;
    private boolean absentiesFlag=true;

    //Overridden onCreate method that sets the view for the activity and initializes some views and their respective listeners.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bar_code_categories);
        // Get shared preferences and gson instance
        SharedPreferences sharedPreferences = getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();
        gson = new Gson();
        addedListRepository = new AddedListRepository(getApplication());
        // Read the center, name and selected exam date/session from shared preferences
        CenterId = sharedPreferences.getString(GlobalDeclarations.CenterCode,"");
        name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        // A selected exam date must already be stored under this key. The decoded object is used
        // below for the date and every completion flag without a null check.
        String jsonString = sharedPreferences.getString(GlobalDeclarations.selectedExamDateBean, "");
        Gson gson = new Gson();
        dateSubjectsEntity = gson.fromJson(jsonString, DateSubjectsEntity.class);
        date=dateSubjectsEntity.getDate();
        examSession = sharedPreferences.getString(GlobalDeclarations.selectedExamSessionBean, "");

        // The result arrives through getAddedList, which fills the OMR count and attaches the
        // count card's click handler; this code gives the card no handler before then.
        addedListRepository.getAddedList(BarCodeCategoriesActivity.this, date);


        // Set listeners for header views
        binding.header.headerTitle.setText(getString(R.string.app_name));
        binding.header.backBtn.setOnClickListener(v -> onBackPressed());

        binding.header.versionTv.setVisibility(View.VISIBLE);
        // Check if the build variant is release or not
        buildVariant = "release";
        // buildVariant is assigned "release" just above, so the first branch runs and the header
        // shows only the version name.
        if (buildVariant.equalsIgnoreCase("release"))
            binding.header.versionTv.setText(Utils.getVersionName(this));
        else
            binding.header.versionTv.setText(buildVariant +" "+ Utils.getVersionName(this));

        // Get current year
        year=Calendar.getInstance().get(Calendar.YEAR);

// Set user name, center name, date, and exam session in UI
        binding.title.tvUserName.setText(" "+GlobalDeclarations.title);
        binding.title.centername.setText(name);
        binding.title.date.setText(date);
        binding.title.tvExamsessionval.setText(examSession);

        // Button to start the InactiveListActivity when clicked
        binding.btnInactiveBarcodes.setOnClickListener(v -> {
            try {
                Intent clearIntent = new Intent(BarCodeCategoriesActivity.this, InactiveListActivity.class);
                startActivity(clearIntent);
                // The date is handed over through the global ExamDatevalue instead of an Intent
                // extra, and it is assigned after startActivity has been called.
                GlobalDeclarations.ExamDatevalue=date;
                Log.d("datevallll DO",GlobalDeclarations.ExamDatevalue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // If blank barcode flag is set to 'n'
        if (dateSubjectsEntity.getBlankbarcode_completed_flag().equalsIgnoreCase(GlobalDeclarations.No)){
            // The blank-barcode tile has no gate; its click handler below always opens its screen,
            // so only its colors change here.
            binding.llBlankBarCodes.setBackgroundColor(getResources().getColor(R.color.gradientOrange3));
            binding.ivBlank.setColorFilter(getResources().getColor(R.color.white));
            binding.ivBlankArrow.setColorFilter(getResources().getColor(R.color.white));
            binding.tvBlank.setTextColor(getResources().getColor(R.color.white));
            //MalPractice
            binding.llMalparactice.setBackgroundColor(getResources().getColor(R.color.button_gray));
            binding.ivMal.setColorFilter(getResources().getColor(R.color.black));
            binding.ivMalpracticeArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvMalpractice.setTextColor(getResources().getColor(R.color.black));
            malpracticeFlag=false;
            //Absenties
            binding.llAbsenties.setBackgroundColor(getResources().getColor(R.color.button_gray));
            binding.ivAbsent.setColorFilter(getResources().getColor(R.color.black));
            binding.ivAbsentArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvAbsent.setTextColor(getResources().getColor(R.color.black));
            absentiesFlag=false;
            //NotOffering
            binding.llNotOffering.setBackgroundColor(getResources().getColor(R.color.button_gray));
            binding.ivNotOffer.setColorFilter(getResources().getColor(R.color.black));
            binding.ivNotOfferArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvNotOffer.setTextColor(getResources().getColor(R.color.black));
            notOfferedFlag=false;
        // If blank barcode flag is set to 'Y' and Malpractice is 'N'
        }else if (dateSubjectsEntity.getBlankbarcode_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes) && dateSubjectsEntity.getMalpractice_completed_flag().equalsIgnoreCase(GlobalDeclarations.No)){
            //Absenties  make as a gray
            binding.llAbsenties.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.ivAbsent.setColorFilter(getResources().getColor(R.color.black));
            binding.ivAbsentArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvAbsent.setTextColor(getResources().getColor(R.color.black));
            absentiesFlag=false;
            //MalPractice make as an active
            binding.llMalparactice.setBackgroundColor(getResources().getColor(R.color.gradientOrange3));
            binding.ivMal.setColorFilter(getResources().getColor(R.color.white));
            binding.ivMalpracticeArrow.setColorFilter(getResources().getColor(R.color.white));
            binding.tvMalpractice.setTextColor(getResources().getColor(R.color.white));
            malpracticeFlag=true;
            //NotOffering
            binding.llNotOffering.setBackgroundColor(getResources().getColor(R.color.button_gray));
            binding.ivNotOffer.setColorFilter(getResources().getColor(R.color.black));
            binding.ivNotOfferArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvNotOffer.setTextColor(getResources().getColor(R.color.black));
            notOfferedFlag=false;
         //If Malpractice flag is set to 'Y' and Absenties is 'N'
        }else if (dateSubjectsEntity.getMalpractice_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes) && dateSubjectsEntity.getAbsenties_completed_flag().equalsIgnoreCase(GlobalDeclarations.No)){
            //Absenties
            binding.llAbsenties.setBackgroundColor(getResources().getColor(R.color.gradientOrange3));
            binding.ivAbsent.setColorFilter(getResources().getColor(R.color.white));
            binding.ivAbsentArrow.setColorFilter(getResources().getColor(R.color.white));
            binding.tvAbsent.setTextColor(getResources().getColor(R.color.white));
            absentiesFlag=true;
            //NotOffering
            binding.llNotOffering.setBackgroundColor(getResources().getColor(R.color.button_gray));
            binding.ivNotOffer.setColorFilter(getResources().getColor(R.color.black));
            binding.ivNotOfferArrow.setColorFilter(getResources().getColor(R.color.black));
            binding.tvNotOffer.setTextColor(getResources().getColor(R.color.black));
            notOfferedFlag=false;
                    //If absenties  flag is set to 'Y' and NotOffered 'N'
        } else if (dateSubjectsEntity.getAbsenties_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes) && dateSubjectsEntity.getNotOffered_completed_flag().equalsIgnoreCase(GlobalDeclarations.No)) {
            //NotOffering
            binding.llNotOffering.setBackgroundColor(getResources().getColor(R.color.gradientOrange3));
            binding.ivNotOffer.setColorFilter(getResources().getColor(R.color.white));
            binding.ivNotOfferArrow.setColorFilter(getResources().getColor(R.color.white));
            binding.tvNotOffer.setTextColor(getResources().getColor(R.color.white));
            notOfferedFlag=true;
            // all categories are completed
        }else if (dateSubjectsEntity.getNotOffered_completed_flag().equalsIgnoreCase(GlobalDeclarations.Yes)){
            binding.footer.setVisibility(View.VISIBLE);
        }

        // Set onClickListener to binding.btnForwardCS button
        binding.btnForwardCS.setOnClickListener(v -> {
            // Start the SubmitPreviewActivity and finish the current activity
            startActivity(new Intent(BarCodeCategoriesActivity.this, SubmitPreviewActivity.class));
            finish();
        });

        // Set onClickListener to binding.btnSubmit button
        binding.btnSubmit.setOnClickListener(v -> {
        });

        // Set onClickListener to binding.llNotOffering layout
        binding.llNotOffering.setOnClickListener(v -> {
            // If Not Offered is unlocked start the NotOfferingActivity
            if (notOfferedFlag){
                // The launch does not finish this activity; only the forward button and back
                // handling call finish().
                startActivity(new Intent(this,NotOfferingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }else {
                Utils.customAlert(BarCodeCategoriesActivity.this,getString(R.string.app_name),"Please complete pending categories");
            }

        });
        // Set onClickListener to binding.llBlankBarCodes layout
        binding.llBlankBarCodes.setOnClickListener(v -> {
            // start the BlankBarcodeTabActivity
            startActivity(new Intent(this,BlankBarcodeTabActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
        // Set onClickListener to binding.llMalparactice layout
        binding.llMalparactice.setOnClickListener(v -> {
            // If Malpractice is unlocked start the MalpracticeActivity
            if (malpracticeFlag){
                startActivity(new Intent(this,MalpracticeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }else {
                Utils.customAlert(BarCodeCategoriesActivity.this,getString(R.string.app_name),"Please complete pending categories");
            }
        });
        // Set onClickListener to binding.llAbsenties layout
        binding.llAbsenties.setOnClickListener(v -> {
            // If Absenties is unlocked start the AbsentiesActivity
            if (absentiesFlag){
                startActivity(new Intent(this,AbsentiesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }else {
                Utils.customAlert(BarCodeCategoriesActivity.this,getString(R.string.app_name),"Please complete pending categories");
            }
        });
    }
    // Override the onBackPressed() method to return to the dashboard
    @Override
    public void onBackPressed() {
        // Set GlobalDeclarations.fromMPIN to an empty string, start the DODashboardActivity, and finish the current activity
        GlobalDeclarations.fromMPIN = "";
        // Back is handled explicitly: the global fromMPIN is cleared first, then the dashboard is
        // started instead of calling super.onBackPressed(), and finish() removes this screen.
        startActivity(new Intent(this, DODashboardActivity.class));
        finish();
    }
    // Defines a method called getAddedList that takes a List of AddedListEntity objects as its parameter
    @Override
    public void getAddedList(List<AddedListEntity> addedListEntities) {
        // Cleared before addAll, so repeated callbacks leave only the latest result in the shared
        // global list, not an accumulation.
        GlobalDeclarations.OMRNotPrintedDataList.clear();
        GlobalDeclarations.OMRNotPrintedDataList.addAll(addedListEntities);
        Log.d("listsize",GlobalDeclarations.OMRNotPrintedDataList.size()+"");
        if (GlobalDeclarations.OMRNotPrintedDataList!=null && GlobalDeclarations.OMRNotPrintedDataList.size()>0){
            binding.tvOmtCount.setText(GlobalDeclarations.OMRNotPrintedDataList.size()+"");
            // The intent carries no extras; the listener is replaced each time this callback runs,
            // so the card follows the latest list size.
            binding.omrcountcard.setOnClickListener(v -> {
                Log.d("size",GlobalDeclarations.OMRNotPrintedDataList.size()+"");
                Intent intent=new Intent(BarCodeCategoriesActivity.this, OMRDataNotPrintedList.class);
                startActivity(intent);
            });
        }else {
            // With an empty list the count still shows the size ("0"), and a tap on the card shows
            // a one-button info dialog instead of opening the list screen.
            binding.tvOmtCount.setText(GlobalDeclarations.OMRNotPrintedDataList.size()+"");
            Log.d("listsize1","==="+GlobalDeclarations.OMRNotPrintedDataList.size());
            binding.omrcountcard.setOnClickListener(v -> {
                try {
                    // A new dialog is built on every tap, so no dialog state carries over between
                    // taps.
                    final Dialog dialog = new Dialog(BarCodeCategoriesActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is set up and shown only when its window and window attributes
                    // exist; otherwise the tap has no visible effect.
                    if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.custom_alert_info);
                        // Not cancelable, so back or an outside touch cannot close it; only the Ok
                        // button dismisses it.
                        dialog.setCancelable(false);
                        TextView version_tv = dialog.findViewById(R.id.version_tv);
                        version_tv.setText("Version: " + Utils.getVersionName(BarCodeCategoriesActivity.this));
                        TextView dialogtitle = dialog.findViewById(R.id.dialog_title);
                        dialogtitle.setText(BarCodeCategoriesActivity.this.getResources().getString(R.string.app_name));
                        TextView dialogmessage = dialog.findViewById(R.id.dialog_message);
                        dialogmessage.setText("OMR Not Printed data not available");
                        Button negitivebutton = dialog.findViewById(R.id.btn_No);
                        // The No button is hidden, leaving Ok as the only action.
                        negitivebutton.setVisibility(View.GONE);
                        Button positvebutton = dialog.findViewById(R.id.btn_yes);
                        positvebutton.setText("Ok");
                        positvebutton.setOnClickListener(v12 -> {
                            if (dialog.isShowing())
                                dialog.dismiss();
                        });
                        if (!dialog.isShowing())
                            dialog.show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            });

        }
    }
    @Override
    public void getAddedListCS(List<AddedListEntity> addedListEntityCS) {

    }
}
