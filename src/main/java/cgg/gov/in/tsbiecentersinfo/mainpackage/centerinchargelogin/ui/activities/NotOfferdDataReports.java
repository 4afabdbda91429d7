/*
 * Reads the centre name and the chosen report date from the "TSBIE" preferences into the title
 * bar. It then gives the adapter a list built from GlobalDeclarations.getNotofferedListReports and
 * hooks the search field to the adapter's filter. The two setup steps sit in separate try blocks,
 * so a failure in the title still lets the list load, and the header is set after both.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutNotofferdReportsBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.NotOfferedReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the not-offered report list held in GlobalDeclarations.getNotofferedListReports, for the
 * date stored under selecteddatereports, with a text search over it.
 */
public class NotOfferdDataReports extends AppCompatActivity {

    LayoutNotofferdReportsBinding binding;
    NotOfferedReportsAdapter notOfferedReportsAdapter;
    SharedPreferences sharedPreferences;
    /**
     * Default to "" so that a missing preference shows a blank line rather than throwing.
     */
    private String name, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_notofferd_reports);
        // If this block fails, the error is printed and setup goes on with the list.
        try {
            sharedPreferences = this.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            date = sharedPreferences.getString(GlobalDeclarations.selecteddatereports, "");
            binding.title.tvUserName.setText(" " + GlobalDeclarations.title);
            binding.title.centername.setText(name);
            binding.title.date.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A copy, so that a search leaves the report's own list whole.
            notOfferedReportsAdapter = new NotOfferedReportsAdapter(this, new ArrayList<>(GlobalDeclarations.getNotofferedListReports));
            binding.notofferedrecyclerview.setAdapter(notOfferedReportsAdapter);
            binding.notofferedrecyclerview.setLayoutManager(new LinearLayoutManager(this));

            binding.inputSearch.setCursorVisible(true);
            binding.inputSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Reads the whole field, not only the changed part, and lowercases it in the
                // device locale before filtering, so typing "AB12" filters with "ab12".
                @Override
                public void afterTextChanged(Editable s) {
                    String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    notOfferedReportsAdapter.filter(text);
                }
            });
            // Calling setText runs the watcher once with empty text before the user types
            // anything.
            binding.inputSearch.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.header.headerTitle.setText(getResources().getString(R.string.notoffering));
        // The back button only finishes the screen and returns nothing to the caller.
        binding.header.backBtn.setOnClickListener(view -> finish());
    }
}
