/*
 * Shows the scanned blank barcodes that an earlier step saved as JSON in the "TSBIE" shared
 * preferences under the key SCANNED_BLANKBARCODE_LIST. onCreateView inflates the bound layout and
 * reads the session values and the saved JSON. It deserializes the JSON with Gson into
 * BlankBarcodeEntity objects, then either fills the RecyclerView through BlankbarcodeAdapter or
 * shows the no-data text. It also reads the device's ANDROID_ID and writes today's date into the
 * shared static GlobalDeclarations.CurrentDate, which other screens read as well.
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
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodeDoBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.ApprovedReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.BlankbarcodeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlankBarcodeDOFragment extends Fragment {
    FragmentBlankbarcodeDoBinding binding;
    CSPendingDataViewmodel csPendingDataViewmodel;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String name, token, desg, centerCode, serviceType, roleId;
    String Device_id;
    String submition_date;
    private BlankbarcodeAdapter blankbarcodeAdapter;
    /**
     * Null when the preference key is missing or holds an empty string, because Gson returns null
     * for empty input; the view then takes the no-data branch.
     */
    private List<BlankBarcodeEntity> blankBarcodeBeanList;

    ApprovedReportsAdapter approvedReportsAdapter;
    private Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blankbarcode_do, container, false);
        View root = binding.getRoot();

        try {
            // Mode 0 is MODE_PRIVATE; each session value falls back to an empty string when its
            // key is absent.
            sharedPreferences = getActivity().getSharedPreferences("TSBIE", 0);
            editor = sharedPreferences.edit();
            name = sharedPreferences.getString(GlobalDeclarations.Name, "");
            centerCode = sharedPreferences.getString(GlobalDeclarations.CenterCode, "");
            token = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            desg = sharedPreferences.getString(GlobalDeclarations.Desg, "");
            roleId = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            serviceType = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
            gson = new Gson();
            String json = sharedPreferences.getString("SCANNED_BLANKBARCODE_LIST", "");
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds BlankBarcodeEntity objects instead of generic maps.
            Type type = new TypeToken<ArrayList<BlankBarcodeEntity>>() {
            }.getType();
            blankBarcodeBeanList = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        csPendingDataViewmodel = (new CSPendingDataViewmodel(getActivity()));

        try {
            Device_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            // The dd-MM-yyyy pattern gives a two-digit day, a two-digit month and a four-digit
            // year joined by hyphens, in the device's default time zone.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
            GlobalDeclarations.CurrentDate = currentDate;
            submition_date = GlobalDeclarations.CurrentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty list hides frame2 and shows tvNoData; otherwise the list frame is shown
        // with one row per saved entity.
        if (blankBarcodeBeanList != null && blankBarcodeBeanList.size() > 0) {
            blankbarcodeAdapter = new BlankbarcodeAdapter(getActivity(), blankBarcodeBeanList);
            binding.blankbarcodelistView.setAdapter(blankbarcodeAdapter);
            binding.blankbarcodelistView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.frame2.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.frame2.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }


        return root;
    }
}
