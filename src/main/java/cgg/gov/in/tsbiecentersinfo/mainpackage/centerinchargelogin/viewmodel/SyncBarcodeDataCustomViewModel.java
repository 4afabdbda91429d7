/*
 * A ViewModelProvider factory that builds SyncBarcodeDataViewmodel from the dashboard menu binding
 * and the context given at construction.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDashboardMenuBinding;

/**
 * Factory for SyncBarcodeDataViewmodel, whose binding constructor is package-private. The activity
 * must implement SubmitInterface.
 */
public class SyncBarcodeDataCustomViewModel implements ViewModelProvider.Factory {
    private ActivityDashboardMenuBinding binding;
    private Context context;

    public SyncBarcodeDataCustomViewModel(ActivityDashboardMenuBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is ignored and a SyncBarcodeDataViewmodel is always returned through
        // an unchecked cast, so this factory fits only requests for that type.
        return (T) new SyncBarcodeDataViewmodel(binding, context);
    }
}
