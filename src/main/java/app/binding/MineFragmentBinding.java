/*
 * Inflates layout fragment_mine_layout and exposes its NestedScrollView root plus fifteen views as
 * final fields. The three-argument inflate looks up twenty-six required views in a fixed order.
 * Eleven of them are only checked for presence, and the other fifteen are passed to the
 * constructor in field order. The first lookup that returns null stops the sequence, and a
 * NullPointerException names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.views.PriorityRecycleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cHis;

  @NonNull
  public final ConstraintLayout ctLike;

  @NonNull
  public final ConstraintLayout ctRateUs;

  /**
   * The lookup casts to PriorityRecycleView, so the layout must declare that class or a subclass
   * at id historyList.
   */
  @NonNull
  public final PriorityRecycleView historyList;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lHistoryAll;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final ConstraintLayout rFree;

  /**
   * Bound from id top_up.
   */
  @NonNull
  public final TextView topItems;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View because its lookup has no cast, so any view class at id userLine is
   * accepted.
   */
  @NonNull
  public final View userLine;

  /**
   * Assigns each argument to the field of the same name without checks. Four ConstraintLayout and
   * four TextView parameters sit side by side, so a misordered call still compiles and silently
   * swaps views such as tvBouns and tvCoins.
   */
  public MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cHis, @NonNull ConstraintLayout ctLike,
      @NonNull ConstraintLayout ctRateUs, @NonNull PriorityRecycleView historyList,
      @NonNull ImageView ivDetails, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivSetting, @NonNull LinearLayout lHistoryAll,
      @NonNull LinearLayoutCompat llLogin, @NonNull ConstraintLayout rFree,
      @NonNull TextView topItems, @NonNull TextView tvBouns,
      @NonNull TextView tvCoins, @NonNull TextView tvName, @NonNull View userLine) {
    this.rootView = rootView;
    this.cHis = cHis;
    this.ctLike = ctLike;
    this.ctRateUs = ctRateUs;
    this.historyList = historyList;
    this.ivDetails = ivDetails;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.lHistoryAll = lHistoryAll;
    this.llLogin = llLogin;
    this.rFree = rFree;
    this.topItems = topItems;
    this.tvBouns = tvBouns;
    this.tvCoins = tvCoins;
    this.tvName = tvName;
    this.userLine = userLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the NestedScrollView root itself so it can be cast below.
    // Attaching is done separately, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup, so only the first missing view is reported. For example,
    // if both tvBouns and tvCoins are absent, the error names tvBouns because it is checked first.
    missingId: {
      // bgFree, cUserTip, copyTv, ivLike, ivRateUs, lHistoryTitle, lSetting, llTitle, rTop, rUser
      // and tvUserId must exist for inflation to succeed, although no field keeps them.
      id = R.id.bgFree;
      ImageView bgFree = (ImageView) ViewFinder.findView(R.id.bgFree, root);
      if (bgFree == null) {
        break missingId;
      }

      id = R.id.cHis;
      ConstraintLayout cHis = (ConstraintLayout) ViewFinder.findView(R.id.cHis, root);
      if (cHis == null) {
        break missingId;
      }

      id = R.id.cUserTip;
      ConstraintLayout cUserTip = (ConstraintLayout) ViewFinder.findView(R.id.cUserTip, root);
      if (cUserTip == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = (TextView) ViewFinder.findView(R.id.copyTv, root);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.ctLike;
      ConstraintLayout ctLike = (ConstraintLayout) ViewFinder.findView(R.id.ctLike, root);
      if (ctLike == null) {
        break missingId;
      }

      id = R.id.ctRateUs;
      ConstraintLayout ctRateUs = (ConstraintLayout) ViewFinder.findView(R.id.ctRateUs, root);
      if (ctRateUs == null) {
        break missingId;
      }

      id = R.id.historyList;
      PriorityRecycleView historyList = (PriorityRecycleView) ViewFinder.findView(R.id.historyList, root);
      if (historyList == null) {
        break missingId;
      }

      // The field ivDetails is bound from id iv_details.
      id = R.id.iv_details;
      ImageView ivDetails = (ImageView) ViewFinder.findView(R.id.iv_details, root);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = (ShapeableImageView) ViewFinder.findView(R.id.ivHead, root);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) ViewFinder.findView(R.id.ivLike, root);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      AppCompatImageView ivRateUs = (AppCompatImageView) ViewFinder.findView(R.id.ivRateUs, root);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) ViewFinder.findView(R.id.ivSetting, root);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lHistoryAll;
      LinearLayout lHistoryAll = (LinearLayout) ViewFinder.findView(R.id.lHistoryAll, root);
      if (lHistoryAll == null) {
        break missingId;
      }

      id = R.id.lHistoryTitle;
      LinearLayout lHistoryTitle = (LinearLayout) ViewFinder.findView(R.id.lHistoryTitle, root);
      if (lHistoryTitle == null) {
        break missingId;
      }

      id = R.id.lSetting;
      ConstraintLayout lSetting = (ConstraintLayout) ViewFinder.findView(R.id.lSetting, root);
      if (lSetting == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayoutCompat llLogin = (LinearLayoutCompat) ViewFinder.findView(R.id.llLogin, root);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewFinder.findView(R.id.llTitle, root);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rFree;
      ConstraintLayout rFree = (ConstraintLayout) ViewFinder.findView(R.id.rFree, root);
      if (rFree == null) {
        break missingId;
      }

      id = R.id.rTop;
      ConstraintLayout rTop = (ConstraintLayout) ViewFinder.findView(R.id.rTop, root);
      if (rTop == null) {
        break missingId;
      }

      id = R.id.rUser;
      ConstraintLayout rUser = (ConstraintLayout) ViewFinder.findView(R.id.rUser, root);
      if (rUser == null) {
        break missingId;
      }

      id = R.id.top_up;
      TextView topItems = (TextView) ViewFinder.findView(R.id.top_up, root);
      if (topItems == null) {
        break missingId;
      }

      id = R.id.tvBouns;
      TextView tvBouns = (TextView) ViewFinder.findView(R.id.tvBouns, root);
      if (tvBouns == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = (TextView) ViewFinder.findView(R.id.tvCoins, root);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findView(R.id.tvName, root);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = (TextView) ViewFinder.findView(R.id.tvUserId, root);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userLine;
      View userLine = ViewFinder.findView(R.id.userLine, root);
      if (userLine == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new MineFragmentBinding((NestedScrollView) root, cHis, ctLike, ctRateUs,
          historyList, ivDetails, ivHead, ivSetting, lHistoryAll, llLogin, rFree, topItems,
          tvBouns, tvCoins, tvName, userLine);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // <package>:id/tvCoins.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
