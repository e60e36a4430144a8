package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView;

import app.auth.ViewFinder;

/**
 * Typed references to the views of activity_drama_detail. All 23 fields are non-null after bind.
 * Adding a view means updating the field list, the constructor and the call at the end of bind
 * together.
 */
public final class DramaDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkAuto;

  @NonNull
  public final ConstraintLayout clUnlock;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clVideoDetail;

  @NonNull
  public final RecyclerView episodeRecycleView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout lBookmark;

  @NonNull
  public final LinearLayout lEpisode;

  @NonNull
  public final LinearLayout lLayer;

  @NonNull
  public final LinearLayout lLike;

  @NonNull
  public final LinearLayout lUnlock;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ShortVideoSceneView shortVideoSceneView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  public DramaDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView checkAuto, @NonNull ConstraintLayout clUnlock,
      @NonNull ConstraintLayout clVideo, @NonNull ConstraintLayout clVideoDetail,
      @NonNull RecyclerView episodeRecycleView, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivLike, @NonNull LinearLayout lBookmark, @NonNull LinearLayout lEpisode,
      @NonNull LinearLayout lLayer, @NonNull LinearLayout lLike, @NonNull LinearLayout lUnlock,
      @NonNull RecyclerView listRecyclerView, @NonNull ShortVideoSceneView shortVideoSceneView,
      @NonNull TextView tvBalance, @NonNull TextView tvBookmark, @NonNull TextView tvEpisode,
      @NonNull TextView tvLike, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.back = back;
    this.checkAuto = checkAuto;
    this.clUnlock = clUnlock;
    this.clVideo = clVideo;
    this.clVideoDetail = clVideoDetail;
    this.episodeRecycleView = episodeRecycleView;
    this.ivBookmark = ivBookmark;
    this.ivLike = ivLike;
    this.lBookmark = lBookmark;
    this.lEpisode = lEpisode;
    this.lLayer = lLayer;
    this.lLike = lLike;
    this.lUnlock = lUnlock;
    this.listRecyclerView = listRecyclerView;
    this.shortVideoSceneView = shortVideoSceneView;
    this.tvBalance = tvBalance;
    this.tvBookmark = tvBookmark;
    this.tvEpisode = tvEpisode;
    this.tvLike = tvLike;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always passes false to the inflater and attaches manually, so the root gets the
   * parent's layout params either way. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DramaDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null aborts with a NullPointerException naming that
   * id. A view of the wrong type fails earlier, with ClassCastException.
   */
  @NonNull
  private static DramaDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewFinder.find(R.id.back, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkAuto;
      ImageView checkAuto = (ImageView) ViewFinder.find(R.id.checkAuto, rootView);
      if (checkAuto == null) {
        break missingId;
      }

      id = R.id.clUnlock;
      ConstraintLayout clUnlock = (ConstraintLayout) ViewFinder.find(R.id.clUnlock, rootView);
      if (clUnlock == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = (ConstraintLayout) ViewFinder.find(R.id.clVideo, rootView);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.clVideoDetail;
      ConstraintLayout clVideoDetail = (ConstraintLayout) ViewFinder.find(R.id.clVideoDetail, rootView);
      if (clVideoDetail == null) {
        break missingId;
      }

      id = R.id.episodeRecycleView;
      RecyclerView episodeRecycleView = (RecyclerView) ViewFinder.find(R.id.episodeRecycleView, rootView);
      if (episodeRecycleView == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = (ImageView) ViewFinder.find(R.id.ivBookmark, rootView);
      if (ivBookmark == null) {
        break missingId;
      }

      // ivEpisode, ivVideoDetailTip and ivVideoTip must be present for bind to succeed, but none
      // of them is stored.
      id = R.id.ivEpisode;
      ImageView ivEpisode = (ImageView) ViewFinder.find(R.id.ivEpisode, rootView);
      if (ivEpisode == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewFinder.find(R.id.ivLike, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivVideoDetailTip;
      ImageView ivVideoDetailTip = (ImageView) ViewFinder.find(R.id.ivVideoDetailTip, rootView);
      if (ivVideoDetailTip == null) {
        break missingId;
      }

      id = R.id.ivVideoTip;
      ImageView ivVideoTip = (ImageView) ViewFinder.find(R.id.ivVideoTip, rootView);
      if (ivVideoTip == null) {
        break missingId;
      }

      id = R.id.lBookmark;
      LinearLayout lBookmark = (LinearLayout) ViewFinder.find(R.id.lBookmark, rootView);
      if (lBookmark == null) {
        break missingId;
      }

      id = R.id.lEpisode;
      LinearLayout lEpisode = (LinearLayout) ViewFinder.find(R.id.lEpisode, rootView);
      if (lEpisode == null) {
        break missingId;
      }

      id = R.id.lLayer;
      LinearLayout lLayer = (LinearLayout) ViewFinder.find(R.id.lLayer, rootView);
      if (lLayer == null) {
        break missingId;
      }

      id = R.id.lLike;
      LinearLayout lLike = (LinearLayout) ViewFinder.find(R.id.lLike, rootView);
      if (lLike == null) {
        break missingId;
      }

      id = R.id.lUnlock;
      LinearLayout lUnlock = (LinearLayout) ViewFinder.find(R.id.lUnlock, rootView);
      if (lUnlock == null) {
        break missingId;
      }

      // The id list_recycler_view maps to the field listRecyclerView. Renaming either one needs
      // the other side updated here.
      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = (RecyclerView) ViewFinder.find(R.id.list_recycler_view, rootView);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The layout must declare ShortVideoSceneView, or a subclass, at this id, or the cast
      // throws.
      id = R.id.shortVideoSceneView;
      ShortVideoSceneView shortVideoSceneView = (ShortVideoSceneView) ViewFinder.find(R.id.shortVideoSceneView, rootView);
      if (shortVideoSceneView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewFinder.find(R.id.tvBalance, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      TextView tvBookmark = (TextView) ViewFinder.find(R.id.tvBookmark, rootView);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView tvEpisode = (TextView) ViewFinder.find(R.id.tvEpisode, rootView);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = (TextView) ViewFinder.find(R.id.tvLike, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewFinder.find(R.id.tvPrice, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.find(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = (TextView) ViewFinder.find(R.id.tvTitleDetail, rootView);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The constructor takes 23 views positionally, with many of the same type. Swapping two
      // TextViews or LinearLayouts still compiles but binds the wrong views.
      return new DramaDetailActivityBinding((ConstraintLayout) rootView, back, checkAuto, clUnlock,
          clVideo, clVideoDetail, episodeRecycleView, ivBookmark, ivLike, lBookmark, lEpisode,
          lLayer, lLike, lUnlock, listRecyclerView, shortVideoSceneView, tvBalance, tvBookmark,
          tvEpisode, tvLike, tvPrice, tvTitle, tvTitleDetail);
    }
    // id still holds the id that failed. If tvPrice is missing, the message ends in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
