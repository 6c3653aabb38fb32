package androidx.databinding;

/** The component handed to bindings: the app's binding adapters are static, so it has no members. */
public interface DataBindingComponent {
}
