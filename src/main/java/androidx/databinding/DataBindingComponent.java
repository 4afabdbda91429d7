package androidx.databinding;

/**
 * The component DataBindingUtil hands to every binding. The app's layouts use only the static
 * binding adapters of the androidx adapters library, so there is no adapter instance to supply.
 */
public interface DataBindingComponent {
}
