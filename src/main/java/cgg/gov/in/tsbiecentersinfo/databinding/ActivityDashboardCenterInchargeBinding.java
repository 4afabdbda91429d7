/*
 * Declares the typed references for the activity_dashboard_center_incharge layout and the static
 * factories that inflate or bind it. The layout holds a drawer layout, a navigation view and an
 * included app bar binding. Overloads without a component forward to their deprecated counterparts
 * with DataBindingUtil's default component; those call ViewDataBinding and cast the result to this
 * type.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.navigation.NavigationView;

/**
 * This class is abstract: instances come from inflate or bind, and it has no view model accessor.
 */
public abstract class ActivityDashboardCenterInchargeBinding extends ViewDataBinding {

    /**
     * Nested binding for the included app bar layout, through which that layout's views are
     * reached.
     */
    @NonNull
    public final AppBarDashboardBinding dashInclude;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;

    /**
     * Only stores the three references. A subclass must cast its mapped views in the order of this
     * parameter list.
     */
    protected ActivityDashboardCenterInchargeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarDashboardBinding dashInclude, androidx.drawerlayout.widget.DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashInclude = dashInclude;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public static ActivityDashboardCenterInchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot as true to add the inflated tree to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDashboardCenterInchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDashboardCenterInchargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_center_incharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardCenterInchargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDashboardCenterInchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDashboardCenterInchargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_center_incharge, null, false, component);
    }

    @NonNull
    public static ActivityDashboardCenterInchargeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDashboardCenterInchargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout resolves to a binding of another
        // type.
        return (ActivityDashboardCenterInchargeBinding)bind(component, view, R.layout.activity_dashboard_center_incharge);
    }
}
