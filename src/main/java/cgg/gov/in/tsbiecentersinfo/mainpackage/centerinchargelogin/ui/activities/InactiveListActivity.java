/*
 * Lists the inactive barcode records for the current exam date, or shows a no-data dialog that
 * closes the screen when confirmed. onCreate reads session values from the "TSBIE" preferences and
 * fills the title bar from globals. It then copies from GlobalDeclarations.InactiveBarcodesList
 * only the entries whose date equals GlobalDeclarations.ExamDatevalue. The filtered list feeds
 * InactiveBarcodeReportsAdapter. The header title and back button are set up last, on both paths.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityInactiveListBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.InactiveBarcodeReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InactiveListActivity extends AppCompatActivity {

    ActivityInactiveListBinding binding;
    private int failedCnt = 0;
    private String name,centerCode;
    private String token, desg, roleId, serviceType;
    private String SelectedDate,SelectedDateSplit,date;

    private int year;
    /**
     * Entries for the current exam date, filled once in onCreate; whether it is empty decides
     * between the list and the dialog.
     */
    public List<CenterInfoEntity> barcodesList = new ArrayList<>();
    InactiveBarcodeReportsAdapter inactiveBarcodeReportsAdapter;
    private CenterInfoRepository centerInfoRepository;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private String scannedBarcodeData;
    private static final int RC_BARCODE_CAPTURE = 9001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inactive_list);
        centerInfoRepository = new CenterInfoRepository(this);

        try {

            sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            date = sharedPreferences.getString(GlobalDeclarations.selecteddatereports, "");

            SelectedDate = sharedPreferences.getString(GlobalDeclarations.selecteddate, "");

            Log.d("examdate",SelectedDate);
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);

            // Title bar values come from globals set by earlier screens; the date shown is the
            // same ExamDatevalue used for filtering below.
            binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
            binding.title.centername.setText(name);
            binding.title.date.setText(GlobalDeclarations.ExamDatevalue);

            // Dates are compared as exact strings, so an entry whose date is written in another
            // format is left out. If the global list is null, the exception is caught and
            // barcodesList stays empty. If an entry throws partway through, the loop stops and
            // only the matches found so far are kept.
            for (int i = 0; i < GlobalDeclarations.InactiveBarcodesList.size(); i++) {

                if (GlobalDeclarations.InactiveBarcodesList.get(i).getDate().equals(GlobalDeclarations.ExamDatevalue)){
                    barcodesList.add(GlobalDeclarations.InactiveBarcodesList.get(i));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter and layout manager are attached only when at least one record matched.
        if (barcodesList.size() > 0) {

            inactiveBarcodeReportsAdapter = new InactiveBarcodeReportsAdapter(InactiveListActivity.this, barcodesList);
            binding.notofferedrecyclerview.setAdapter(inactiveBarcodeReportsAdapter);
            binding.notofferedrecyclerview.setLayoutManager(new LinearLayoutManager(InactiveListActivity.this));
        } else {
            // With no matches, the list is hidden and an error-styled dialog shows the no-data
            // message instead.
            binding.notofferedrecyclerview.setVisibility(View.GONE);
            try {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.custom_alert_error);
                    // The dialog is not cancelable, so back and outside taps do nothing; the OK
                    // button is the only way out.
                    dialog.setCancelable(false);
                    TextView txt_version = (TextView) dialog.findViewById(R.id.version_tv);
                    txt_version.setText("Version: "+Utils.getVersionName(InactiveListActivity.this));
                    TextView txt_title = (TextView) dialog.findViewById(R.id.dialog_title);
                    txt_title.setText(getResources().getString(R.string.app_name));
                    TextView txt_message = (TextView) dialog.findViewById(R.id.dialog_message);
                    txt_message.setText(getResources().getString(R.string.no_data_available));
                    Button btnOk = (Button) dialog.findViewById(R.id.btDialogYes);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK dismisses the dialog and finishes the activity, returning to the
                            // previous screen.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                finish();
                            }
                        }
                    });
                    // now that the dialog is set up, it's time to show it
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        // This runs on both branches, so the header is set even while the no-data dialog is
        // showing.
        binding.header.headerTitle.setText(getResources().getString(R.string.Inactive));
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
