package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cgg.gov.in.tsbiecentersinfo.databinding.ActivityCsDashboardBinding;

/**
 * Factory for CSPendingDataViewmodel through its binding constructor (package-private), which also
 * sets up the repository and the submit callback. The activity must implement SubmitCSInterface.
 */
public class CSPendingDataCustomViewModel implements ViewModelProvider.Factory {
    private ActivityCsDashboardBinding binding;
    private Context context;

    public CSPendingDataCustomViewModel(ActivityCsDashboardBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CSPendingDataViewmodel(binding, context);
    }
}
