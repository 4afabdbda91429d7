package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for CentersViewmodel, which needs the activity as its context. The activity must
 * implement SyncCenterInfoInterface.
 */
public class CentersCustomViewModel implements ViewModelProvider.Factory {
    private Context context;

    public CentersCustomViewModel(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CentersViewmodel(context);
    }
}
