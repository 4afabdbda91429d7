/*
 * Lists the pending reports held in the static GlobalDeclarations.overallPendingList, which this
 * fragment reads but never fills. onCreateView inflates the bound layout, loads the session values
 * from the "TSBIE" preferences and stamps today's date into GlobalDeclarations.CurrentDate. It
 * then binds the list to a RecyclerView through PendingReportsAdapter. When the list is empty it
 * shows an error alert and the no_data_available message instead, so the list has to be filled
 * before this view is created.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentPendingBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.PendingReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PendingFragment extends Fragment {
    FragmentPendingBinding binding;
    CSPendingDataViewmodel csPendingDataViewmodel;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String name, token, desg, centerCode, serviceType, roleId;
    String Device_id;
    String submition_date;
    private String scanflag;
    PendingReportsAdapter pendingReportsAdapter;
    ReportsDataListEntity reportsDataListEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentPendingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pending, container, false);
        View root = binding.getRoot();
        try {
            // Mode 0 is MODE_PRIVATE; missing keys yield empty strings rather than null.
            sharedPreferences = getActivity().getSharedPreferences("TSBIE", 0);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        csPendingDataViewmodel = (new CSPendingDataViewmodel(getActivity()));

        try {
            Device_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            // The dd-MM-yyyy string replaces the shared static value each time this view is built,
            // so other screens reading CurrentDate see the latest one.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
            GlobalDeclarations.CurrentDate = currentDate;
            submition_date = GlobalDeclarations.CurrentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read after the try blocks, so it depends on sharedPreferences having been assigned in
        // the first one.
        scanflag = sharedPreferences.getString("FragmentId", "");

        try {
            // Takes the list branch for one or more items; if the static list is null, the size
            // call throws and the catch below only logs it, leaving both the list and the message
            // as the layout defines them.
            if (GlobalDeclarations.overallPendingList.size() > 0) {
                binding.tvMsg.setVisibility(View.GONE);
                pendingReportsAdapter = new PendingReportsAdapter(getActivity(), GlobalDeclarations.overallPendingList);
                binding.recyclerView.setAdapter(pendingReportsAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                // The alert is shown in addition to the inline tvMsg text, so an empty list
                // produces both a dialog and the message.
                Utils.customErrorAlert(getActivity(), getString(R.string.app_name), getResources().getString(R.string.no_data_available));
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(getResources().getString(R.string.no_data_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }
}
