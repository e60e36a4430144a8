package androidx.databinding;

/** Stand-in for the DataBinding runtime's DataBindingComponent; the app defines no binding adapters. */
public interface DataBindingComponent {
}
