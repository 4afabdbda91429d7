package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.os.Bundle;
import android.view.View;

import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

/**
 * Updates a centre again (a row of CentersUpdated): the same form as UpdateCentersInfo, filled
 * with the details UpdatedAdapter left in GlobalDeclarations and showing who updated it and when.
 * The location can be captured anew only when the centre's location is editable (EnabledTag);
 * otherwise the stored location is sent back unchanged.
 */
public class UpdateCentresInfoSecTime extends UpdateCentersInfo {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_updated.setVisibility(View.VISIBLE);
        tv_updatedby.setText(GlobalDeclarations.UpdatedBy);
        tv_updatedon.setText(GlobalDeclarations.Updatedon);
        et_landmark.setText(GlobalDeclarations.Landmark);
        et_pincode.setText(GlobalDeclarations.Pincode);
        et_remarks.setText(GlobalDeclarations.remarks);
        latlong = GlobalDeclarations.Latlong == null ? "" : GlobalDeclarations.Latlong;
        tv_latlong.setText(latlong);
        btn_location.setEnabled(GlobalDeclarations.EnabledTag);
    }
}
