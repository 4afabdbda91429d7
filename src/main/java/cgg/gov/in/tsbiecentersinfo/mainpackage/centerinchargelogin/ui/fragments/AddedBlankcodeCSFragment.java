/*
 * Shows the entries saved as JSON under the ADDED_LIST_CS preference as a list of
 * PendingListEntity, or a no-data message when there are none. The preference is read once, when
 * the view is created, so entries saved later appear only after the view is recreated.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.AddedBlankbarcodeAdapterCS;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddedBlankcodeCSFragment extends Fragment {
    private AddedBlankbarcodeAdapterCS addedBlankbarcodeAdapterCS;
    private List<PendingListEntity> addedEntities;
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
        String json = prefs.getString("ADDED_LIST_CS", "");
        Type type = new TypeToken<ArrayList<PendingListEntity>>() {
        }.getType();
        // Gson yields null for the empty default string, so both a missing key and an empty saved
        // array fall to the no-data branch below.
        addedEntities = gson.fromJson(json, type);
        // Visibility is switched both ways so that exactly one of the list and the no-data text is
        // shown.
        if (addedEntities != null && addedEntities.size()>0){
            addedBlankbarcodeAdapterCS = new AddedBlankbarcodeAdapterCS(getActivity(),addedEntities);
            binding.addedlistView.setAdapter(addedBlankbarcodeAdapterCS);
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
