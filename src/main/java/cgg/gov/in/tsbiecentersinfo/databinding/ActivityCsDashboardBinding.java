/*
 * Declares the typed view references for the activity_cs_dashboard layout and the static entry
 * points that inflate or bind it. The layout exposes a search box and date spinner, total-allotted
 * and present counts, and icon rows for blank-barcode, malpractice, absentee and not-offered
 * counts. It also exposes a remarks field, an inactive-barcodes button, approve and revert rows
 * and a footer, all as final fields that the constructor sets once. The header and title fields
 * are nested bindings for included layouts. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component; that twin calls into
 * ViewDataBinding and casts the result to this type.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;

/**
 * This class is abstract: setViewModel is left to the subclass, and instances come from inflate or
 * bind rather than from direct construction.
 */
public abstract class ActivityCsDashboardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLl;
    @NonNull
    public final android.widget.ImageView btnCgg;
    @NonNull
    public final Button btnInactiveBarcodes;
    @NonNull
    public final RelativeLayout footer;
    /**
     * Holds the layout's view model. It is null until the subclass's setViewModel stores a value,
     * and getViewModel reads it back.
     */
    @Bindable
    protected CSPendingDataViewmodel mViewModel;
    /**
     * This is the binding of an included layout, not a plain view, and its own views are reached
     * through it.
     */
    @NonNull
    public final ActionBarLayoutBinding header;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final ImageView ivAbsent;
    @NonNull
    public final ImageView ivBlank;
    @NonNull
    public final ImageView ivMal;
    @NonNull
    public final ImageView ivNotOffer;
    @NonNull
    public final LinearLayout llAbsenties;
    @NonNull
    public final LinearLayout llApprove;
    @NonNull
    public final LinearLayout llBlankBarCodes;
    @NonNull
    public final LinearLayout llMalparactice;
    /**
     * Unlike the other ll fields this is a CardView, so code that treats it as a LinearLayout will
     * not compile.
     */
    @NonNull
    public final CardView llNotOffering;
    @NonNull
    public final LinearLayout llRevert;
    @NonNull
    public final LinearLayout llTotalpresent;
    @NonNull
    public final LinearLayout llTotlaalloted;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout remarks;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText remarksEditText;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final Spinner spDateType;
    /**
     * This is also a nested binding for an included layout.
     */
    @NonNull
    public final HeaderLayoutScantypesBinding title;
    @NonNull
    public final TextView tvAbsent;
    @NonNull
    public final TextView tvAbsentiesCount;
    @NonNull
    public final TextView tvBlank;
    @NonNull
    public final TextView tvBlankcodeCount;
    @NonNull
    public final TextView tvDisplay;
    @NonNull
    public final TextView tvMalpracticceCount;
    @NonNull
    public final TextView tvMalpractice;
    @NonNull
    public final TextView tvNotOffer;
    @NonNull
    public final TextView tvNotofferedCount;
    @NonNull
    public final TextView tvPresent;
    @NonNull
    public final TextView tvPresentCnt;
    @NonNull
    public final TextView tvTotalalloted;
    @NonNull
    public final TextView tvTotalallotedCnt;

    /**
     * Only assigns each argument to its field. The parameter order is the contract the subclass
     * follows when it casts its mapped views, so adding or reordering a field means changing both.
     */
    protected ActivityCsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLl, android.widget.ImageView btnCgg, Button btnInactiveBarcodes, RelativeLayout footer, ActionBarLayoutBinding header, EditText inputSearch, ImageView ivAbsent, ImageView ivBlank, ImageView ivMal, ImageView ivNotOffer, LinearLayout llAbsenties, LinearLayout llApprove, LinearLayout llBlankBarCodes, LinearLayout llMalparactice, CardView llNotOffering, LinearLayout llRevert, LinearLayout llTotalpresent, LinearLayout llTotlaalloted, com.google.android.material.textfield.TextInputLayout remarks, com.google.android.material.textfield.TextInputEditText remarksEditText, RelativeLayout root, RelativeLayout searchLayout, Spinner spDateType, HeaderLayoutScantypesBinding title, TextView tvAbsent, TextView tvAbsentiesCount, TextView tvBlank, TextView tvBlankcodeCount, TextView tvDisplay, TextView tvMalpracticceCount, TextView tvMalpractice, TextView tvNotOffer, TextView tvNotofferedCount, TextView tvPresent, TextView tvPresentCnt, TextView tvTotalalloted, TextView tvTotalallotedCnt) {
        // _localFieldCount tells the base class how many observed values it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLl = bottomLl;
        this.btnCgg = btnCgg;
        this.btnInactiveBarcodes = btnInactiveBarcodes;
        this.footer = footer;
        this.header = header;
        this.inputSearch = inputSearch;
        this.ivAbsent = ivAbsent;
        this.ivBlank = ivBlank;
        this.ivMal = ivMal;
        this.ivNotOffer = ivNotOffer;
        this.llAbsenties = llAbsenties;
        this.llApprove = llApprove;
        this.llBlankBarCodes = llBlankBarCodes;
        this.llMalparactice = llMalparactice;
        this.llNotOffering = llNotOffering;
        this.llRevert = llRevert;
        this.llTotalpresent = llTotalpresent;
        this.llTotlaalloted = llTotlaalloted;
        this.remarks = remarks;
        this.remarksEditText = remarksEditText;
        this.root = root;
        this.searchLayout = searchLayout;
        this.spDateType = spDateType;
        this.title = title;
        this.tvAbsent = tvAbsent;
        this.tvAbsentiesCount = tvAbsentiesCount;
        this.tvBlank = tvBlank;
        this.tvBlankcodeCount = tvBlankcodeCount;
        this.tvDisplay = tvDisplay;
        this.tvMalpracticceCount = tvMalpracticceCount;
        this.tvMalpractice = tvMalpractice;
        this.tvNotOffer = tvNotOffer;
        this.tvNotofferedCount = tvNotofferedCount;
        this.tvPresent = tvPresent;
        this.tvPresentCnt = tvPresentCnt;
        this.tvTotalalloted = tvTotalalloted;
        this.tvTotalallotedCnt = tvTotalallotedCnt;
    }

    /**
     * The subclass implements this and writes mViewModel.
     */
    public abstract void setViewModel(@Nullable CSPendingDataViewmodel ViewModel);

    @Nullable
    public CSPendingDataViewmodel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent. Pass attachToRoot as true to add the
        // inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cs_dashboard. The cast throws ClassCastException if that
        // layout resolves to a binding of another type.
        return (ActivityCsDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cs_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent is present to generate layout parameters for the XML root.
        return (ActivityCsDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cs_dashboard, null, false, component);
    }

    @NonNull
    public static ActivityCsDashboardBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example by setContentView. It forwards
        // with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view against R.layout.activity_cs_dashboard, then
        // casts it to this type.
        return (ActivityCsDashboardBinding)bind(component, view, R.layout.activity_cs_dashboard);
    }
}
