package androidx.databinding;

/**
 * The data-binding compiler's component interface. This app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
