/*
 * Inflates layout fragment_refresh_home and exposes its RelativeLayout root plus six views,
 * including a SmartRefreshLayout, a RecyclerView and the app's SlackLoadingView, as final fields.
 * The three-argument inflate looks up six ids in a fixed order and passes every view it finds to
 * the constructor. The first lookup that returns null stops the sequence, and a
 * NullPointerException names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.views.SlackLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTipLayout;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlackLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refreshText;

  /**
   * Parameter names follow the layout ids, but the fields do not. lBottomTip goes to
   * bottomTipLayout, lEmpty to emptyLayout, listRecyclerView to recyclerView, swipeRefreshLayout
   * to refreshLayout and tvRefresh to refreshText.
   */
  public RefreshHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lBottomTip,
      @NonNull LinearLayoutCompat lEmpty, @NonNull RecyclerView listRecyclerView,
      @NonNull SlackLoadingView loadingView, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.bottomTipLayout = lBottomTip;
    this.emptyLayout = lEmpty;
    this.recyclerView = listRecyclerView;
    this.loadingView = loadingView;
    this.refreshLayout = swipeRefreshLayout;
    this.refreshText = tvRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root itself so it can be cast. When attachToParent
    // is true it is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_refresh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id tracks the lookup in progress, so the error names only the first absent view. With lEmpty
    // and tv_refresh both missing, lEmpty is reported.
    missingId: {
      id = R.id.lBottomTip;
      LinearLayout lBottomTip = (LinearLayout) ViewFinder.findView(R.id.lBottomTip, root);
      if (lBottomTip == null) {
        break missingId;
      }

      id = R.id.lEmpty;
      LinearLayoutCompat lEmpty = (LinearLayoutCompat) ViewFinder.findView(R.id.lEmpty, root);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      // The field recyclerView is bound from id list_recycler_view.
      RecyclerView listRecyclerView = (RecyclerView) ViewFinder.findView(R.id.list_recycler_view, root);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The cast requires the layout to declare SlackLoadingView, or a subclass, at id
      // loading_view.
      SlackLoadingView loadingView = (SlackLoadingView) ViewFinder.findView(R.id.loading_view, root);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) ViewFinder.findView(R.id.swipeRefreshLayout, root);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) ViewFinder.findView(R.id.tv_refresh, root);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RefreshHomeBinding((RelativeLayout) root, lBottomTip, lEmpty, listRecyclerView,
          loadingView, swipeRefreshLayout, tvRefresh);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
