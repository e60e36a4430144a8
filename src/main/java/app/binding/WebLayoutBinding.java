/*
 * Inflates layout web_layout and exposes its ConstraintLayout root, a back image, a ProgressBar, a
 * title TextView and a WebView as final fields. The three-argument inflate checks five ids in
 * order and passes four of the views to the constructor. The first lookup that returns null ends
 * in a NullPointerException with that resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;

public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view as given; the fields keep the argument names.
   */
  public WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for the cast. A true attachToParent adds
    // it to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewFinder.findView(R.id.back, root);
      if (back == null) {
        break missingId;
      }

      // common_web_nav_rl must be present for inflation to succeed, although no field keeps it.
      id = R.id.common_web_nav_rl;
      RelativeLayout commonWebNavRl = (RelativeLayout) ViewFinder.findView(R.id.common_web_nav_rl, root);
      if (commonWebNavRl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.progress_bar, root);
      if (progressBar == null) {
        break missingId;
      }

      // The id constant for the title view comes from com.appsflyer.R, not the app's R. Both the
      // lookup and any error message use that constant.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewFinder.findView(com.appsflyer.R.id.title, root);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = (WebView) ViewFinder.findView(R.id.webview, root);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebLayoutBinding((ConstraintLayout) root, back, progressBar, title, webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
