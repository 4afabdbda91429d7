/*
 * Draws a pie chart from the global AbsCount, MallCount and BlankCount values, each slice in its
 * own colour resource, with GlobalDeclarations.PCName as the text in the centre circle. Home
 * clears fromMPIN, opens DashboardMenuActivity and finishes this screen; back only finishes it.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityGraphReportsBinding;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class GraphReportsActivity extends AppCompatActivity {

    ActivityGraphReportsBinding binding;
    /**
     * Holds the three slices in a fixed order: AbsCount, MallCount, BlankCount.
     */
    List<SliceValue> pieData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_graph_reports);

        binding.ivHome.setVisibility(View.VISIBLE);
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN="";
                Intent intent = new Intent(GraphReportsActivity.this, DashboardMenuActivity.class);
                startActivity(intent);
                finish();

            }
        });
        binding.headerTitle.setText(R.string.graphreport);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each slice starts at 30, then setValue replaces that with the count. Slice sizes follow
        // the counts' shares of the total, so counts of 6, 3 and 1 give 60%, 30% and 10% of the
        // circle.
        pieData.add(new SliceValue(30, getResources().getColor(R.color.ABScount)).setValue((float)GlobalDeclarations.AbsCount));
        pieData.add(new SliceValue(30, getResources().getColor(R.color.Mallcount)).setValue((float)GlobalDeclarations.MallCount));
        pieData.add(new SliceValue(30, getResources().getColor(R.color.Blankcount)).setValue((float)GlobalDeclarations.BlankCount));

        PieChartData pieChartData = new PieChartData(pieData);
        // Each slice is labelled with its value at text size 14.
        pieChartData.setHasLabels(true).setValueLabelTextSize(14);
        pieChartData.setHasCenterCircle(true).setCenterText1(GlobalDeclarations.PCName).setCenterText1FontSize(15).setCenterText1Color(Color.parseColor("#000000"));
        binding.chart.setPieChartData(pieChartData);
    }
}
