package androidx.databinding;

/**
 * The app's data-binding component: no binding adapter of this app is an instance method, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
