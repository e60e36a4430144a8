/*
 * Inflates layout fragment_short_video_layout and exposes its ConstraintLayout root, an
 * empty-state layout, a ShortVideoSceneView and a refresh text as final fields. The three-argument
 * inflate looks up three ids in order and passes all three views to the constructor. The first
 * lookup that returns null ends in a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView;

public final class ShortVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final ShortVideoSceneView sceneView;

  @NonNull
  public final TextView refreshText;

  /**
   * Fields are renamed from the ids. lEmpty becomes emptyLayout, shortVideoSceneView becomes
   * sceneView and tvRefresh becomes refreshText.
   */
  public ShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat lEmpty, @NonNull ShortVideoSceneView shortVideoSceneView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.emptyLayout = lEmpty;
    this.sceneView = shortVideoSceneView;
    this.refreshText = tvRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for the cast below. attachToParent true then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_short_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order is lEmpty, shortVideoSceneView, tv_refresh. id is set before each lookup, so if
    // shortVideoSceneView is missing the message names that id.
    missingId: {
      id = R.id.lEmpty;
      LinearLayoutCompat lEmpty = (LinearLayoutCompat) ViewFinder.findView(R.id.lEmpty, root);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.shortVideoSceneView;
      ShortVideoSceneView shortVideoSceneView = (ShortVideoSceneView) ViewFinder.findView(R.id.shortVideoSceneView, root);
      if (shortVideoSceneView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) ViewFinder.findView(R.id.tv_refresh, root);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShortVideoBinding((ConstraintLayout) root, lEmpty, shortVideoSceneView,
          tvRefresh);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
