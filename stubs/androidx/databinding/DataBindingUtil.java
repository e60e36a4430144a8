package androidx.databinding;

/** Stand-in for the DataBinding runtime's DataBindingUtil: holds the app's binder mapper. */
public class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
