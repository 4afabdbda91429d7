/*
 * Lists the pending blank-barcode entries held in the static
 * BlankBarcodeDataTabActivity.pendingListEntities, or shows a no-data message when there are none.
 * It also reads session values from the TSBIE preferences and the device ANDROID_ID, and writes
 * today's dd-MM-yyyy date to GlobalDeclarations.CurrentDate. The static list is read once, when
 * the view is created, so it must be filled, and non-null, before this fragment's view is built.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodeDoBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.ApprovedReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankDataAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankBarcodeDataTabActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BlankBarcodeCSFragment extends Fragment {
    FragmentBlankbarcodeDoBinding binding;
    ApprovedReportsAdapter approvedReportsAdapter;
    BlankDataAdapter blankDataAdapter;
    private String centerCode, desg, name, submition_date;
    private SharedPreferences sharedPreferences;
    String Device_id;
    CSPendingDataViewmodel csPendingDataViewmodel;
    private String token;
    private String serviceType;
    private String roleId;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blankbarcode_do, container, false);
        final View root = binding.getRoot();
        // Starts hidden; the branch below sets its final state.
        binding.tvNoData.setVisibility(View.GONE);
        try {
            sharedPreferences = getActivity().getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        csPendingDataViewmodel = new CSPendingDataViewmodel(getActivity());
        try {
            Device_id = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            submition_date = df.format(new Date()).toString();
            // The date is shared through a static field, so creating this view overwrites whatever
            // date another screen stored there.
            GlobalDeclarations.CurrentDate = submition_date;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Unlike the reads above, this is not inside a try block, so a null pendingListEntities
        // would stop view creation instead of being logged.
        if (BlankBarcodeDataTabActivity.pendingListEntities.size()>0){
            // frame2 is toggled opposite the no-data text, so only one of them shows.
            binding.frame2.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            blankDataAdapter = new BlankDataAdapter(getActivity(),BlankBarcodeDataTabActivity.pendingListEntities);
            // The adapter is given the static list directly, built each time the view is created.
            binding.blankbarcodelistView.setAdapter(blankDataAdapter);
            binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }else {
            binding.frame2.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        return root;
    }
}
