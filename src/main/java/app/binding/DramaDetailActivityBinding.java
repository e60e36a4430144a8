/*
 * Inflates the drama detail layout and binds its views into one object with twenty-three public
 * final fields. Many field names differ from their layout ids, for example back becomes backIcon
 * and clUnlock becomes unlockContainer. inflate funnels into bind, which walks twenty-five ids in
 * a fixed order and stops at the first one whose lookup returns null. It then throws with that
 * id's resource name. Three image ids, ivEpisode, ivVideoDetailTip and ivVideoTip, must be present
 * but get no field. The root must be a ConstraintLayout, which bind casts only after all lookups
 * pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView;

import app.auth.ViewFinder;

public final class DramaDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id back. Field names here follow the role of each view, not its layout id, so
   * renaming an id means editing the matching lookup in bind.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkAutoIcon;

  /**
   * Bound from clUnlock. videoContainer comes from clVideo and videoDetailContainer from
   * clVideoDetail.
   */
  @NonNull
  public final ConstraintLayout unlockContainer;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ConstraintLayout videoDetailContainer;

  /**
   * Bound from episodeRecycleView. listRecycler, further down, comes from list_recycler_view.
   */
  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final LinearLayout layerLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * ShortVideoSceneView is the only custom view class here, so a layout that declares another
   * class under shortVideoSceneView fails at the cast in bind.
   */
  @NonNull
  public final ShortVideoSceneView sceneView;

  /**
   * The seven TextView fields from balanceText to titleDetailText are bound from tvBalance,
   * tvBookmark, tvEpisode, tvLike, tvPrice, tvTitle and tvTitleDetail.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleDetailText;

  /**
   * Parameters are positional and several runs share a type (five LinearLayouts, seven TextViews),
   * so a swapped pair still compiles but binds the wrong view.
   */
  public DramaDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView checkAutoIcon, @NonNull ConstraintLayout unlockContainer,
      @NonNull ConstraintLayout videoContainer, @NonNull ConstraintLayout videoDetailContainer,
      @NonNull RecyclerView episodeRecycler, @NonNull ImageView bookmarkIcon,
      @NonNull ImageView likeIcon, @NonNull LinearLayout bookmarkLayout, @NonNull LinearLayout episodeLayout,
      @NonNull LinearLayout layerLayout, @NonNull LinearLayout likeLayout, @NonNull LinearLayout unlockLayout,
      @NonNull RecyclerView listRecycler, @NonNull ShortVideoSceneView sceneView,
      @NonNull TextView balanceText, @NonNull TextView bookmarkText, @NonNull TextView episodeText,
      @NonNull TextView likeText, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull TextView titleDetailText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.checkAutoIcon = checkAutoIcon;
    this.unlockContainer = unlockContainer;
    this.videoContainer = videoContainer;
    this.videoDetailContainer = videoDetailContainer;
    this.episodeRecycler = episodeRecycler;
    this.bookmarkIcon = bookmarkIcon;
    this.likeIcon = likeIcon;
    this.bookmarkLayout = bookmarkLayout;
    this.episodeLayout = episodeLayout;
    this.layerLayout = layerLayout;
    this.likeLayout = likeLayout;
    this.unlockLayout = unlockLayout;
    this.listRecycler = listRecycler;
    this.sceneView = sceneView;
    this.balanceText = balanceText;
    this.bookmarkText = bookmarkText;
    this.episodeText = episodeText;
    this.likeText = likeText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.titleDetailText = titleDetailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which the
    // root cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      // Passing true with a null parent reaches addView on null, so callers attaching must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static DramaDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // Each cast assumes the view class in the layout; a different class throws
      // ClassCastException here, not the missing-view exception.
      ImageView backIcon = (ImageView) ViewFinder.find(R.id.back, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.checkAuto;
      ImageView checkAutoIcon = (ImageView) ViewFinder.find(R.id.checkAuto, rootView);
      if (checkAutoIcon == null) {
        break missingId;
      }

      id = R.id.clUnlock;
      ConstraintLayout unlockContainer = (ConstraintLayout) ViewFinder.find(R.id.clUnlock, rootView);
      if (unlockContainer == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewFinder.find(R.id.clVideo, rootView);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.clVideoDetail;
      ConstraintLayout videoDetailContainer = (ConstraintLayout) ViewFinder.find(R.id.clVideoDetail, rootView);
      if (videoDetailContainer == null) {
        break missingId;
      }

      id = R.id.episodeRecycleView;
      RecyclerView episodeRecycler = (RecyclerView) ViewFinder.find(R.id.episodeRecycleView, rootView);
      if (episodeRecycler == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView bookmarkIcon = (ImageView) ViewFinder.find(R.id.ivBookmark, rootView);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ivEpisode;
      // ivEpisode, ivVideoDetailTip and ivVideoTip only have to exist; bind discards them after
      // the null check.
      ImageView ivEpisode = (ImageView) ViewFinder.find(R.id.ivEpisode, rootView);
      if (ivEpisode == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView likeIcon = (ImageView) ViewFinder.find(R.id.ivLike, rootView);
      if (likeIcon == null) {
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
      // The five LinearLayout lookups fill bookmarkLayout, episodeLayout, layerLayout, likeLayout
      // and unlockLayout from lBookmark, lEpisode, lLayer, lLike and lUnlock.
      LinearLayout bookmarkLayout = (LinearLayout) ViewFinder.find(R.id.lBookmark, rootView);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.lEpisode;
      LinearLayout episodeLayout = (LinearLayout) ViewFinder.find(R.id.lEpisode, rootView);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.lLayer;
      LinearLayout layerLayout = (LinearLayout) ViewFinder.find(R.id.lLayer, rootView);
      if (layerLayout == null) {
        break missingId;
      }

      id = R.id.lLike;
      LinearLayout likeLayout = (LinearLayout) ViewFinder.find(R.id.lLike, rootView);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.lUnlock;
      LinearLayout unlockLayout = (LinearLayout) ViewFinder.find(R.id.lUnlock, rootView);
      if (unlockLayout == null) {
        break missingId;
      }

      // The id list_recycler_view maps to the field listRecycler. Renaming either one needs
      // the other side updated here.
      id = R.id.list_recycler_view;
      RecyclerView listRecycler = (RecyclerView) ViewFinder.find(R.id.list_recycler_view, rootView);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.shortVideoSceneView;
      // A null here stops the walk before any TextView lookup, so a missing scene view is reported
      // even if later ids are also absent.
      ShortVideoSceneView sceneView = (ShortVideoSceneView) ViewFinder.find(R.id.shortVideoSceneView, rootView);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = (TextView) ViewFinder.find(R.id.tvBalance, rootView);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      TextView bookmarkText = (TextView) ViewFinder.find(R.id.tvBookmark, rootView);
      if (bookmarkText == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView episodeText = (TextView) ViewFinder.find(R.id.tvEpisode, rootView);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView likeText = (TextView) ViewFinder.find(R.id.tvLike, rootView);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = (TextView) ViewFinder.find(R.id.tvPrice, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewFinder.find(R.id.tvTitle, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView titleDetailText = (TextView) ViewFinder.find(R.id.tvTitleDetail, rootView);
      if (titleDetailText == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters, not the lookup order above. For
      // example, likeIcon is looked up after ivEpisode but is passed right after bookmarkIcon.
      return new DramaDetailActivityBinding((ConstraintLayout) rootView, backIcon, checkAutoIcon, unlockContainer,
          videoContainer, videoDetailContainer, episodeRecycler, bookmarkIcon, likeIcon, bookmarkLayout, episodeLayout,
          layerLayout, likeLayout, unlockLayout, listRecycler, sceneView, balanceText, bookmarkText,
          episodeText, likeText, priceText, titleText, titleDetailText);
    }
    // id still holds the id that failed. If priceText is missing, the message ends in ":id/priceText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
