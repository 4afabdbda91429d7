/*
 * A ViewModelProvider factory that passes the report tab's binding and context into each
 * BarcodeReportsNewViewmodel it creates.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReporttabBinding;

/**
 * Factory for BarcodeReportsNewViewmodel, whose only constructor is package-private.
 */
public class BarcodeReportsNewCustomViewModel implements ViewModelProvider.Factory {
    private ActivityReporttabBinding binding;
    private Context context;

    public BarcodeReportsNewCustomViewModel(ActivityReporttabBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: a BarcodeReportsNewViewmodel is always built, so the
        // factory must only be asked for that type.
        return (T) new BarcodeReportsNewViewmodel(binding, context);
    }
}
