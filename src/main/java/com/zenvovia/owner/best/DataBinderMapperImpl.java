/*
 * Turns Android layout resource ids into data-binding objects for ten list and item layouts. A
 * static SparseIntArray maps each resource id to a local constant from 1 to 10. getDataBinder
 * switches on that constant, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching binding class. getLayoutId maps the other way, from a tag string
 * back to a resource id, through TagLayoutMap. collectDependencies names one further mapper, from
 * the androidx base-adapters library, as a dependency.
 */
package com.zenvovia.owner.best;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.HomeListTypeHisBinding;
import binding.HomeListTypeNormalBinding;
import binding.HomeListTypeRecommendBinding;
import binding.HomeListTypeTopBinding;
import app.binding.RankItemBinding;
import app.binding.VideoGridItemEpisodeBindingImpl;
import app.binding.VideoHisItemLayoutBindingImpl;
import app.binding.VideoItemEpisodeBindingImpl;
import app.binding.VideoListItemBindingImpl;
import app.binding.VideoListPlayItemBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. So 0
   * means "not one of these layouts", which is why getDataBinder tests for a value greater than 0.
   */
  private static final int LAYOUT_HOMELISTTYPEHIS = 1;

  private static final int LAYOUT_HOMELISTTYPENORMAL = 2;

  private static final int LAYOUT_HOMELISTTYPERECOMMEND = 3;

  private static final int LAYOUT_HOMELISTTYPETOP = 4;

  private static final int LAYOUT_VIDEOGRIDITEMEPISODE = 5;

  private static final int LAYOUT_VIDEOHISITEMLAYOUT = 6;

  private static final int LAYOUT_VIDEOITEMEPISODE = 7;

  private static final int LAYOUT_VIDEOLISTITEMLAYOUT = 8;

  private static final int LAYOUT_VIDEOLISTPLAYITEMLAYOUT = 9;

  private static final int LAYOUT_VIDEOLISTTOPITEMLAYOUT = 10;

  /**
   * Ten entries, one per layout constant. Keys are R.layout ids and values are the local
   * constants. These entries, the switch in getDataBinder and TagLayoutMap must all list the same
   * layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_type_his, LAYOUT_HOMELISTTYPEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_type_normal, LAYOUT_HOMELISTTYPENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_type_recommend, LAYOUT_HOMELISTTYPERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_type_top, LAYOUT_HOMELISTTYPETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_grid_item_episode, LAYOUT_VIDEOGRIDITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_his_item_layout, LAYOUT_VIDEOHISITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_episode, LAYOUT_VIDEOITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item_layout, LAYOUT_VIDEOLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_play_item_layout, LAYOUT_VIDEOLISTPLAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_top_item_layout, LAYOUT_VIDEOLISTTOPITEMLAYOUT);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.video_list_top_item_layout gives 10, which reaches the last case. An id
    // not registered gives 0, skips the switch and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the inflated view really belongs to this layout. A missing
      // tag throws, while an unknown layout only returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMELISTTYPEHIS: {
          // The tag must match exactly, including the "_0" suffix. Any other value falls through
          // to the IllegalArgumentException, which quotes the received tag.
          if ("layout/home_list_type_his_0".equals(tag)) {
            return new HomeListTypeHisBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_list_type_his is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTTYPENORMAL: {
          if ("layout/home_list_type_normal_0".equals(tag)) {
            return new HomeListTypeNormalBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_list_type_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTTYPERECOMMEND: {
          if ("layout/home_list_type_recommend_0".equals(tag)) {
            return new HomeListTypeRecommendBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_list_type_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTTYPETOP: {
          if ("layout/home_list_type_top_0".equals(tag)) {
            return new HomeListTypeTopBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_list_type_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGRIDITEMEPISODE: {
          if ("layout/video_grid_item_episode_0".equals(tag)) {
            return new VideoGridItemEpisodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_grid_item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOHISITEMLAYOUT: {
          if ("layout/video_his_item_layout_0".equals(tag)) {
            return new VideoHisItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_his_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMEPISODE: {
          if ("layout/video_item_episode_0".equals(tag)) {
            return new VideoItemEpisodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEMLAYOUT: {
          if ("layout/video_list_item_layout_0".equals(tag)) {
            return new VideoListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTPLAYITEMLAYOUT: {
          if ("layout/video_list_play_item_layout_0".equals(tag)) {
            return new VideoListPlayItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_list_play_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTTOPITEMLAYOUT: {
          if ("layout/video_list_top_item_layout_0".equals(tag)) {
            // The top-item layout is bound by RankItemBinding, not by a class named after the
            // layout. The tag check is still the layout's own string.
            return new RankItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for video_list_top_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every registered case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    // For a registered layout, only the first view's tag is checked, and a missing tag throws.
    // Otherwise this overload returns null for every input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "not found" value the SparseIntArray
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class TagLayoutMap {
    /**
     * Keys are the exact tag strings compared in getDataBinder, so a tag changed in one place must
     * be changed in both.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(10);

    static {
      tagLayoutIds.put("layout/home_list_type_his_0", R.layout.home_list_type_his);
      tagLayoutIds.put("layout/home_list_type_normal_0", R.layout.home_list_type_normal);
      tagLayoutIds.put("layout/home_list_type_recommend_0", R.layout.home_list_type_recommend);
      tagLayoutIds.put("layout/home_list_type_top_0", R.layout.home_list_type_top);
      tagLayoutIds.put("layout/video_grid_item_episode_0", R.layout.video_grid_item_episode);
      tagLayoutIds.put("layout/video_his_item_layout_0", R.layout.video_his_item_layout);
      tagLayoutIds.put("layout/video_item_episode_0", R.layout.video_item_episode);
      tagLayoutIds.put("layout/video_list_item_layout_0", R.layout.video_list_item_layout);
      tagLayoutIds.put("layout/video_list_play_item_layout_0", R.layout.video_list_play_item_layout);
      tagLayoutIds.put("layout/video_list_top_item_layout_0", R.layout.video_list_top_item_layout);
    }
  }
}
