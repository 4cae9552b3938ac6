package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates: the app's binding
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
