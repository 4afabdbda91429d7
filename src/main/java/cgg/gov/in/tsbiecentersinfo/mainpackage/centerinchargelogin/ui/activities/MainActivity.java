/*
 * Shows the centre in-charge's daily screen: today's date, three switches with scan buttons for
 * absentee, malpractice and blank-barcode entries, and a submit button. Each entry type can be
 * restored from a JSON list kept under its own key in the "TSBIE" shared preferences, decoded with
 * Gson and shown through a RecyclerView adapter. Turning a switch off hides its views and deletes
 * that key, so the next restore finds nothing. The absentee and blank-barcode scan buttons open
 * their scan activities; submit checks connectivity, and the back key asks before finishing.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityMainBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AbsentiesAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankbarcodeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.MallpracticeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends TimeZoneActivity {

    /**
     * Generated binding for activity_main; every view below is reached through it, so it must be
     * set before any other step in onCreate.
     */
    ActivityMainBinding binding;

    /**
     * These start empty but are replaced wholesale by the Gson result, which is null when the
     * stored key is absent, so every read checks for null before size.
     */
    ArrayList<AbsentiesEntity> absentiesList = new ArrayList<>();
    ArrayList<MallPracticeEntity> mallpracticeList = new ArrayList<>();
    ArrayList<BlankBarcodeEntity> blankbarcodeList = new ArrayList<>();

    AbsentiesAdapter daywiseadapter;
    MallpracticeAdapter maalpraadapter;
    BlankbarcodeAdapter blankbarcodeAdapter;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    Gson gson;
    /**
     * Compared case-insensitively to "scan_abs", "scan_mallpra" and "scan_blankbarcode" to decide
     * whether a list is restored; a null flag makes that comparison throw, and the surrounding
     * catch absorbs it.
     */
    String absflag, mallpraflag, blankbarcodeflag;

    private SimpleDateFormat dateFormat;
    private String date;
    private Calendar calendar;
    ArrayAdapter<String> adapter;

    private StringBuilder absemessage = new StringBuilder(), mallpracticemessage = new StringBuilder(), blankbarcodemessage = new StringBuilder();


    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        calendar = Calendar.getInstance();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
        // slashes, using the device's default locale and time zone.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date = dateFormat.format(calendar.getTime());
        binding.dateRes.setText(date);

        // This is the same "TSBIE" file that MalDataReports reads its session values from.
        prefs = this.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();


        // Each restore block follows one pattern: read the JSON string, decode it into a typed
        // ArrayList, then either fill the list and check the switch when it has items, or uncheck
        // the switch and hide the scan button. A failure in one block is printed and the next
        // block still runs.
        try {
            if (absflag.equalsIgnoreCase("scan_abs")) {
                String json = prefs.getString("ScanAbsentiesData", null);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AbsentiesEntity objects rather than generic maps.
                Type type = new TypeToken<ArrayList<AbsentiesEntity>>() {
                }.getType();
                absentiesList = gson.fromJson(json, type);
                Log.d("Size111=====", String.valueOf(absentiesList == null ? 0 : absentiesList.size()));
                if (absentiesList != null && !absentiesList.isEmpty()) {
                    // This setChecked runs before the change listeners below are attached, so
                    // restoring the state never triggers their delete branch.
                    binding.abSwitch.setChecked(true);
                    binding.scanAbscode.setVisibility(View.VISIBLE);
                    daywiseadapter = new AbsentiesAdapter(this, absentiesList);
                    binding.absentieslistView.setAdapter(daywiseadapter);
                    binding.absentieslistView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    // An absent key gives a null string, which Gson decodes to null, so this
                    // branch handles both a missing list and an empty one.
                    binding.abSwitch.setChecked(false);
                    binding.scanAbscode.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // These are the same steps as the absentee block, keyed by ScanMallpracticeData and
            // using the malpractice views.
            if (mallpraflag.equalsIgnoreCase("scan_mallpra")) {
                String json = prefs.getString("ScanMallpracticeData", null);
                Type type = new TypeToken<ArrayList<MallPracticeEntity>>() {
                }.getType();
                mallpracticeList = gson.fromJson(json, type);
                Log.d("Size222=====", String.valueOf(mallpracticeList == null ? 0 : mallpracticeList.size()));
                if (mallpracticeList != null && !mallpracticeList.isEmpty()) {
                    binding.mallpracticeSwitch.setChecked(true);
                    binding.scanMallpracticecode.setVisibility(View.VISIBLE);
                    maalpraadapter = new MallpracticeAdapter(this, mallpracticeList);
                    binding.mallpracticelistView.setAdapter(maalpraadapter);
                    binding.mallpracticelistView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    binding.mallpracticeSwitch.setChecked(false);
                    binding.scanMallpracticecode.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // These are the same steps again, keyed by ScanBlankbarcodeData and using the
            // blank-barcode views.
            if (blankbarcodeflag.equalsIgnoreCase("scan_blankbarcode")) {
                String json = prefs.getString("ScanBlankbarcodeData", null);
                Type type = new TypeToken<ArrayList<BlankBarcodeEntity>>() {
                }.getType();
                blankbarcodeList = gson.fromJson(json, type);
                Log.d("Size333=====", String.valueOf(blankbarcodeList == null ? 0 : blankbarcodeList.size()));
                if (blankbarcodeList != null && !blankbarcodeList.isEmpty()) {
                    binding.blankbarcodeSwitch.setChecked(true);
                    binding.scanBlankbarcodecode.setVisibility(View.VISIBLE);
                    blankbarcodeAdapter = new BlankbarcodeAdapter(this, blankbarcodeList);
                    binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
                    binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    binding.blankbarcodeSwitch.setChecked(false);
                    binding.scanBlankbarcodecode.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only connectivity is checked here; when online, the custom toast is the whole
                // outcome.
                if (CheckInternet.isOnline(MainActivity.this)) {
                    showToast("Submitted Successfully");
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                    // The dialog is not cancelable, so only the Ok button closes it.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(getResources().getString(R.string.no_internet));
                    alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });

                    alertDialogBuilder.show();
                }
            }
        });


        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity is started without finish(), so this screen stays on the back
                // stack beneath it.
                Intent it = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(it);

            }
        });

        binding.abSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the switch only reveals the scan button; the list view hidden by
                // unchecking is not made visible again here.
                if (isChecked) {
                    binding.scanAbscode.setVisibility(View.VISIBLE);
                } else {
                    binding.scanAbscode.setVisibility(View.GONE);
                    binding.absentieslistView.setVisibility(View.GONE);
                    // commit() writes synchronously, so the key is gone before the handler
                    // returns, and a later restore reads null and leaves the switch unchecked.
                    prefs.edit().remove("ScanAbsentiesData").commit();
                }

            }
        });

        binding.mallpracticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.scanMallpracticecode.setVisibility(View.VISIBLE);
                } else {
                    binding.scanMallpracticecode.setVisibility(View.GONE);
                    binding.mallpracticelistView.setVisibility(View.GONE);
                    // The malpractice switch mirrors the absentee one, deleting
                    // ScanMallpracticeData when turned off.
                    prefs.edit().remove("ScanMallpracticeData").commit();
                }

            }
        });


        binding.blankbarcodeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.scanBlankbarcodecode.setVisibility(View.VISIBLE);
                } else {
                    binding.scanBlankbarcodecode.setVisibility(View.GONE);
                    binding.blankbarcodelistView.setVisibility(View.GONE);
                    // The blank-barcode switch mirrors the absentee one, deleting
                    // ScanBlankbarcodeData when turned off.
                    prefs.edit().remove("ScanBlankbarcodeData").commit();
                }

            }
        });

        binding.scanAbscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the absentee scan screen; any failure to start it is printed and the
                    // user stays here.
                    Intent it = new Intent(MainActivity.this, ScanAbsentiesBarcodeActivity.class);
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.scanMallpracticecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.scanBlankbarcodecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the blank-barcode scan screen, with failures printed the same way.
                    Intent it = new Intent(MainActivity.this, ScanBlankBarcodeActivity.class);
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a long toast built from the custom_toast layout, putting msg into its txtvw text view.
     */
    private void showToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));

        TextView text = layout.findViewById(R.id.txtvw);
        text.setText(msg);

        // The toast is created on the application context, and the inflated layout replaces the
        // default toast view.
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Replaces the default back action with a confirmation: YES finishes this activity and NO only
     * closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Delete?");
        // Because the dialog is not cancelable, a tap outside it or another back press cannot
        // dismiss it; one of the two buttons must be chosen.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("Are you sure you want to go back?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.show();
    }
}
