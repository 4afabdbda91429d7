/*
 * Shows the entries saved as JSON under the ADDED_LIST preference as a list of BlankBarcodeEntity,
 * or a no-data message when there are none. The preference is read only when the view is created,
 * so later changes show only after the view is rebuilt.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentAddedBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AddedBlankbarcodeAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddedBlankcodeFragment extends Fragment {
    private AddedBlankbarcodeAdapter addedBlankbarcodeAdapter;
    private List<BlankBarcodeEntity> addedEntities;
    FragmentAddedBinding binding;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private Gson gson;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_added, container, false);
        final View root = binding.getRoot();
        prefs = getActivity().getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
        String json = prefs.getString("ADDED_LIST", "");
        Type type = new TypeToken<ArrayList<BlankBarcodeEntity>>() {
        }.getType();
        // With nothing saved, the default empty string makes Gson return null, and that is handled
        // by the null test below.
        addedEntities = gson.fromJson(json, type);
        // Each branch sets both views, so the list and the no-data text never show together.
        if (addedEntities != null && addedEntities.size()>0){
            addedBlankbarcodeAdapter = new AddedBlankbarcodeAdapter(getActivity(),addedEntities);
            binding.addedlistView.setAdapter(addedBlankbarcodeAdapter);
            binding.addedlistView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.addedlistView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }else {
            binding.addedlistView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        return root;
    }
}
