package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX ViewBinding's runtime interface (not served): a binding hands out its root view. */
public interface ViewBinding {
    View getRoot();
}
