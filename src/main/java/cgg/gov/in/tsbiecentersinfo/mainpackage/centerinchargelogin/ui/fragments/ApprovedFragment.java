/*
 * Shows the approved reports held in the static GlobalDeclarations.overallApprovedList, or a
 * no-data message when that list is empty. Before that it reads the session values (name, center
 * code, token, designation, role, service type) from the TSBIE preferences and the device's
 * ANDROID_ID. It also writes today's date in day-month-year form to
 * GlobalDeclarations.CurrentDate. The list is not fetched here: it must be filled before this view
 * is created, and it is read only once, at that point.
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
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentApprovedBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.ApprovedReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApprovedFragment extends Fragment {

    FragmentApprovedBinding binding;
    ReportsDataListEntity reportsDataListEntity;

    private String centerCode, desg, name, submition_date,selectedDate;
    private SharedPreferences sharedPreferences;
    String Device_id;
    CSPendingDataViewmodel csPendingDataViewmodel;
    private String barcodeVal,htnoVal,subject,scanflag,barcodestatus,barcodestatuscode;
    private String token, pc;
    private String serviceType ;
    private String roleId ;
    private String categoryType ;
    private SharedPreferences.Editor editor;
    ApprovedReportsAdapter approvedReportsAdapter;
    private List<Absentee> NotOfferedList;
    private List<Absentee> NotOfferedListAll;
    private List<Absentee> BlankList;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved, container, false);
        final View root = binding.getRoot();
        // These three lists start empty on every view creation.
        NotOfferedList = new ArrayList<>();
        NotOfferedListAll = new ArrayList<>();
        BlankList = new ArrayList<>();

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
            // The dd-MM-yyyy pattern gives a two-digit day and month and a four-digit year joined
            // by hyphens. Because the value is stored in a static field, creating this view
            // overwrites the shared current date.
            GlobalDeclarations.CurrentDate = submition_date;
        }catch (Exception e){
            e.printStackTrace();
        }
        // This read sits outside the try blocks, so it relies on the preferences having been
        // obtained above.
        scanflag=sharedPreferences.getString("FragmentId", "");
        try {
            // A null list would throw here and be caught below, leaving the view without an
            // adapter and the message unchanged.
            if (GlobalDeclarations.overallApprovedList.size()>0){
                binding.tvMsg.setVisibility(View.GONE);
                approvedReportsAdapter = new ApprovedReportsAdapter(getActivity(), GlobalDeclarations.overallApprovedList);
                binding.recyclerView.setAdapter(approvedReportsAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }else {
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(getResources().getString(R.string.no_data_available));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return root;
    }
}
