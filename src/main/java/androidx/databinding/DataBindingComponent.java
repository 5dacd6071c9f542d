package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: it gives bindings the
 * instances of non-static binding adapters. The app's adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
