package ui.attrs;

import di.ApiService;

import java.util.List;

import k8.OnDataListener;
import k8.Defaults;

import z3.ViewCallback;

/**
 * Holds the attribute id arrays passed when styled attributes are read, and also serves as the
 * OnDataListener and ViewCallback. Each array is read by position: the value for array[i] comes
 * back at index i of the returned attribute set. The order of entries is therefore part of the
 * contract with every caller that reads by index.
 */
public class ThemeAttributes implements OnDataListener, ViewCallback {

    /**
     * Shared instance. The class declares no instance fields, so this instance carries no state of
     * its own and needs no setup before use.
     */
    public static final ThemeAttributes instance = new ThemeAttributes();

    /**
     * Two literal ids come first, so the library attributes start at index 2. For example,
     * srlAccentColor is 2, srlDragRate is 5, srlEnableRefresh is 20 and srlReboundDuration is 36,
     * for a length of 37. Inserting an entry anywhere shifts every later index, so callers that
     * read by index have to move with it.
     */
    public static final int[] SmartRefreshLayout = new int[]{16842986, 16842987, com.zenvovia.owner.best.R.attr.srlAccentColor, com.zenvovia.owner.best.R.attr.srlDisableContentWhenLoading, com.zenvovia.owner.best.R.attr.srlDisableContentWhenRefresh, com.zenvovia.owner.best.R.attr.srlDragRate, com.zenvovia.owner.best.R.attr.srlEnableAutoLoadMore, com.zenvovia.owner.best.R.attr.srlEnableClipFooterWhenFixedBehind, com.zenvovia.owner.best.R.attr.srlEnableClipHeaderWhenFixedBehind, com.zenvovia.owner.best.R.attr.srlEnableFooterFollowWhenLoadFinished, com.zenvovia.owner.best.R.attr.srlEnableFooterFollowWhenNoMoreData, com.zenvovia.owner.best.R.attr.srlEnableFooterTranslationContent, com.zenvovia.owner.best.R.attr.srlEnableHeaderTranslationContent, com.zenvovia.owner.best.R.attr.srlEnableLoadMore, com.zenvovia.owner.best.R.attr.srlEnableLoadMoreWhenContentNotFull, com.zenvovia.owner.best.R.attr.srlEnableNestedScrolling, com.zenvovia.owner.best.R.attr.srlEnableOverScrollBounce, com.zenvovia.owner.best.R.attr.srlEnableOverScrollDrag, com.zenvovia.owner.best.R.attr.srlEnablePreviewInEditMode, com.zenvovia.owner.best.R.attr.srlEnablePureScrollMode, com.zenvovia.owner.best.R.attr.srlEnableRefresh, com.zenvovia.owner.best.R.attr.srlEnableScrollContentWhenLoaded, com.zenvovia.owner.best.R.attr.srlEnableScrollContentWhenRefreshed, com.zenvovia.owner.best.R.attr.srlFixedFooterViewId, com.zenvovia.owner.best.R.attr.srlFixedHeaderViewId, com.zenvovia.owner.best.R.attr.srlFooterHeight, com.zenvovia.owner.best.R.attr.srlFooterInsetStart, com.zenvovia.owner.best.R.attr.srlFooterMaxDragRate, com.zenvovia.owner.best.R.attr.srlFooterTranslationViewId, com.zenvovia.owner.best.R.attr.srlFooterTriggerRate, com.zenvovia.owner.best.R.attr.srlHeaderHeight, com.zenvovia.owner.best.R.attr.srlHeaderInsetStart, com.zenvovia.owner.best.R.attr.srlHeaderMaxDragRate, com.zenvovia.owner.best.R.attr.srlHeaderTranslationViewId, com.zenvovia.owner.best.R.attr.srlHeaderTriggerRate, com.zenvovia.owner.best.R.attr.srlPrimaryColor, com.zenvovia.owner.best.R.attr.srlReboundDuration};
    /**
     * Holds only layout_ attributes and is read apart from SmartRefreshLayout.
     * layout_srlBackgroundColor is 0 and layout_srlSpinnerStyle is 1.
     */
    public static final int[] SmartRefreshLayoutLayout = new int[]{com.zenvovia.owner.best.R.attr.layout_srlBackgroundColor, com.zenvovia.owner.best.R.attr.layout_srlSpinnerStyle};
    /**
     * One literal id comes first, so riv_border_color is 1, riv_corner_radius is 3 and
     * riv_tile_mode_y is 12. The array holds 13 entries.
     */
    public static final int[] RoundedImageView = new int[]{16843037,
            com.zenvovia.owner.best.R.attr.riv_border_color, com.zenvovia.owner.best.R.attr.riv_border_width, com.zenvovia.owner.best.R.attr.riv_corner_radius, com.zenvovia.owner.best.R.attr.riv_corner_radius_bottom_left, com.zenvovia.owner.best.R.attr.riv_corner_radius_bottom_right,
            com.zenvovia.owner.best.R.attr.riv_corner_radius_top_left, com.zenvovia.owner.best.R.attr.riv_corner_radius_top_right, com.zenvovia.owner.best.R.attr.riv_mutate_background, com.zenvovia.owner.best.R.attr.riv_oval, com.zenvovia.owner.best.R.attr.riv_tile_mode,
            com.zenvovia.owner.best.R.attr.riv_tile_mode_x, com.zenvovia.owner.best.R.attr.riv_tile_mode_y};
    /**
     * Three literal ids occupy indexes 0 to 2. After them, fastScrollEnabled is 3, layoutManager
     * is 8 and stackFromEnd is 11. These entries are reached through another package's R class,
     * but a read still depends only on the id value at each position.
     */
    public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, com.applovin.sdk.R.attr.fastScrollEnabled, com.applovin.sdk.R.attr.fastScrollHorizontalThumbDrawable, com.applovin.sdk.R.attr.fastScrollHorizontalTrackDrawable, com.applovin.sdk.R.attr.fastScrollVerticalThumbDrawable, com.applovin.sdk.R.attr.fastScrollVerticalTrackDrawable, com.applovin.sdk.R.attr.layoutManager, com.applovin.sdk.R.attr.reverseLayout, com.applovin.sdk.R.attr.spanCount, com.applovin.sdk.R.attr.stackFromEnd};
    /**
     * Entries reached through different R classes are still indexed by position alone. Here
     * elevation is 3, expanded is 4 and statusBarForeground is 8.
     */
    public static final int[] AppBarLayout = new int[]{16842964, 16843919, 16844096, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.expanded, com.zenvovia.owner.best.R.attr.liftOnScroll, com.zenvovia.owner.best.R.attr.liftOnScrollColor, com.zenvovia.owner.best.R.attr.liftOnScrollTargetViewId, com.zenvovia.owner.best.R.attr.statusBarForeground};
    public static final int[] AppBarLayoutLayout = new int[]{com.zenvovia.owner.best.R.attr.layout_scrollEffect, com.zenvovia.owner.best.R.attr.layout_scrollFlags, com.zenvovia.owner.best.R.attr.layout_scrollInterpolator};
    /**
     * There are no literal ids, so backgroundColor is at 0 and verticalOffsetWithText is last at
     * 21, giving 22 entries.
     */
    public static final int[] Badge = new int[]{com.zenvovia.owner.best.R.attr.backgroundColor, com.zenvovia.owner.best.R.attr.badgeGravity, com.zenvovia.owner.best.R.attr.badgeHeight, com.zenvovia.owner.best.R.attr.badgeRadius, com.zenvovia.owner.best.R.attr.badgeShapeAppearance, com.zenvovia.owner.best.R.attr.badgeShapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.badgeTextAppearance, com.zenvovia.owner.best.R.attr.badgeTextColor, com.zenvovia.owner.best.R.attr.badgeWidePadding, com.zenvovia.owner.best.R.attr.badgeWidth, com.zenvovia.owner.best.R.attr.badgeWithTextHeight, com.zenvovia.owner.best.R.attr.badgeWithTextRadius, com.zenvovia.owner.best.R.attr.badgeWithTextShapeAppearance, com.zenvovia.owner.best.R.attr.badgeWithTextShapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.badgeWithTextWidth, com.zenvovia.owner.best.R.attr.horizontalOffset, com.zenvovia.owner.best.R.attr.horizontalOffsetWithText, com.zenvovia.owner.best.R.attr.maxCharacterCount, com.zenvovia.owner.best.R.attr.number, com.zenvovia.owner.best.R.attr.offsetAlignmentMode, com.zenvovia.owner.best.R.attr.verticalOffset, com.zenvovia.owner.best.R.attr.verticalOffsetWithText};
    /**
     * One literal id, then hideAnimationBehavior at 1 through trackThickness at 8.
     * CircularProgressIndicator and LinearProgressIndicator each start again from 0 in their own
     * arrays.
     */
    public static final int[] ProgressIndicator = new int[]{16843065, com.zenvovia.owner.best.R.attr.hideAnimationBehavior, com.wang.avi.R.attr.indicatorColor, com.zenvovia.owner.best.R.attr.minHideDelay, com.zenvovia.owner.best.R.attr.showAnimationBehavior, com.zenvovia.owner.best.R.attr.showDelay, com.zenvovia.owner.best.R.attr.trackColor, com.zenvovia.owner.best.R.attr.trackCornerRadius, com.zenvovia.owner.best.R.attr.trackThickness};
    public static final int[] BottomAppBar = new int[]{com.zenvovia.owner.best.R.attr.addElevationShadow, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.fabAlignmentMode, com.zenvovia.owner.best.R.attr.fabAlignmentModeEndMargin, com.zenvovia.owner.best.R.attr.fabAnchorMode, com.zenvovia.owner.best.R.attr.fabAnimationMode, com.zenvovia.owner.best.R.attr.fabCradleMargin, com.zenvovia.owner.best.R.attr.fabCradleRoundedCornerRadius, com.zenvovia.owner.best.R.attr.fabCradleVerticalOffset, com.zenvovia.owner.best.R.attr.hideOnScroll, com.zenvovia.owner.best.R.attr.menuAlignmentMode, com.zenvovia.owner.best.R.attr.navigationIconTint, com.zenvovia.owner.best.R.attr.paddingBottomSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingLeftSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingRightSystemWindowInsets, com.zenvovia.owner.best.R.attr.removeEmbeddedFabElevation};
    public static final int[] BottomNavigationItem = new int[]{16843072, com.zenvovia.owner.best.R.attr.compatShadowEnabled, com.zenvovia.owner.best.R.attr.itemHorizontalTranslationEnabled};
    /**
     * Three literal ids, then backgroundTint at 3, behavior_draggable at 4, behavior_peekHeight at
     * 9 and shouldRemoveExpandedCorners last at 23. SideSheetBehavior matches the first five
     * positions exactly and diverges from index 5 on.
     */
    public static final int[] BottomSheetBehavior = new int[]{16843039, 16843040, 16843840, com.appsflyer.R.attr.backgroundTint, com.zenvovia.owner.best.R.attr.behavior_draggable, com.zenvovia.owner.best.R.attr.behavior_expandedOffset, com.zenvovia.owner.best.R.attr.behavior_fitToContents, com.zenvovia.owner.best.R.attr.behavior_halfExpandedRatio, com.zenvovia.owner.best.R.attr.behavior_hideable, com.zenvovia.owner.best.R.attr.behavior_peekHeight, com.zenvovia.owner.best.R.attr.behavior_saveFlags, com.zenvovia.owner.best.R.attr.behavior_significantVelocityThreshold, com.zenvovia.owner.best.R.attr.behavior_skipCollapsed, com.zenvovia.owner.best.R.attr.gestureInsetBottomIgnored, com.zenvovia.owner.best.R.attr.marginLeftSystemWindowInsets, com.zenvovia.owner.best.R.attr.marginRightSystemWindowInsets, com.zenvovia.owner.best.R.attr.marginTopSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingBottomSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingLeftSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingRightSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingTopSystemWindowInsets, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.shouldRemoveExpandedCorners};
    public static final int[] CardView = new int[]{16843071, 16843072, com.facebook.common.R.attr.cardBackgroundColor, com.facebook.common.R.attr.cardCornerRadius, com.facebook.common.R.attr.cardElevation, com.facebook.common.R.attr.cardMaxElevation, com.facebook.common.R.attr.cardPreventCornerOverlap, com.facebook.common.R.attr.cardUseCompatPadding, com.facebook.common.R.attr.contentPadding, com.facebook.common.R.attr.contentPaddingBottom, com.facebook.common.R.attr.contentPaddingLeft, com.facebook.common.R.attr.contentPaddingRight, com.facebook.common.R.attr.contentPaddingTop};
    /**
     * Seven literal ids occupy 0 to 6. After them, checkedIcon is 7, closeIcon is 25 and
     * textStartPadding is last at 41, giving 42 entries.
     */
    public static final int[] Chip = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, com.zenvovia.owner.best.R.attr.checkedIcon, com.zenvovia.owner.best.R.attr.checkedIconEnabled, com.zenvovia.owner.best.R.attr.checkedIconTint, com.zenvovia.owner.best.R.attr.checkedIconVisible, com.zenvovia.owner.best.R.attr.chipBackgroundColor, com.zenvovia.owner.best.R.attr.chipCornerRadius, com.zenvovia.owner.best.R.attr.chipEndPadding, com.zenvovia.owner.best.R.attr.chipIcon, com.zenvovia.owner.best.R.attr.chipIconEnabled, com.zenvovia.owner.best.R.attr.chipIconSize, com.zenvovia.owner.best.R.attr.chipIconTint, com.zenvovia.owner.best.R.attr.chipIconVisible, com.zenvovia.owner.best.R.attr.chipMinHeight, com.zenvovia.owner.best.R.attr.chipMinTouchTargetSize, com.zenvovia.owner.best.R.attr.chipStartPadding, com.zenvovia.owner.best.R.attr.chipStrokeColor, com.zenvovia.owner.best.R.attr.chipStrokeWidth, com.zenvovia.owner.best.R.attr.chipSurfaceColor, com.appsflyer.R.attr.closeIcon, com.zenvovia.owner.best.R.attr.closeIconEnabled, com.zenvovia.owner.best.R.attr.closeIconEndPadding, com.zenvovia.owner.best.R.attr.closeIconSize, com.zenvovia.owner.best.R.attr.closeIconStartPadding, com.zenvovia.owner.best.R.attr.closeIconTint, com.zenvovia.owner.best.R.attr.closeIconVisible, com.zenvovia.owner.best.R.attr.ensureMinTouchTargetSize, com.zenvovia.owner.best.R.attr.hideMotionSpec, com.zenvovia.owner.best.R.attr.iconEndPadding, com.zenvovia.owner.best.R.attr.iconStartPadding, com.zenvovia.owner.best.R.attr.rippleColor, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.showMotionSpec, com.zenvovia.owner.best.R.attr.textEndPadding, com.zenvovia.owner.best.R.attr.textStartPadding};
    public static final int[] ChipGroup = new int[]{com.zenvovia.owner.best.R.attr.checkedChip, com.zenvovia.owner.best.R.attr.chipSpacing, com.zenvovia.owner.best.R.attr.chipSpacingHorizontal, com.zenvovia.owner.best.R.attr.chipSpacingVertical, com.zenvovia.owner.best.R.attr.selectionRequired, com.zenvovia.owner.best.R.attr.singleLine, com.zenvovia.owner.best.R.attr.singleSelection};
    public static final int[] CircularProgressIndicator = new int[]{com.zenvovia.owner.best.R.attr.indicatorDirectionCircular, com.zenvovia.owner.best.R.attr.indicatorInset, com.zenvovia.owner.best.R.attr.indicatorSize};
    public static final int[] ClockFaceView = new int[]{com.zenvovia.owner.best.R.attr.clockFaceBackgroundColor, com.zenvovia.owner.best.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius is 1 here but 0 in CircleIndicator. The same attribute can sit at a
     * different index in each array.
     */
    public static final int[] ClockHandView = new int[]{com.zenvovia.owner.best.R.attr.clockHandColor, com.zenvovia.owner.best.R.attr.materialCircleRadius, com.zenvovia.owner.best.R.attr.selectorSize};
    public static final int[] CollapsingToolbarLayout = new int[]{com.zenvovia.owner.best.R.attr.collapsedTitleGravity, com.zenvovia.owner.best.R.attr.collapsedTitleTextAppearance, com.zenvovia.owner.best.R.attr.collapsedTitleTextColor, com.zenvovia.owner.best.R.attr.contentScrim, com.zenvovia.owner.best.R.attr.expandedTitleGravity, com.zenvovia.owner.best.R.attr.expandedTitleMargin, com.zenvovia.owner.best.R.attr.expandedTitleMarginBottom, com.zenvovia.owner.best.R.attr.expandedTitleMarginEnd, com.zenvovia.owner.best.R.attr.expandedTitleMarginStart, com.zenvovia.owner.best.R.attr.expandedTitleMarginTop, com.zenvovia.owner.best.R.attr.expandedTitleTextAppearance, com.zenvovia.owner.best.R.attr.expandedTitleTextColor, com.zenvovia.owner.best.R.attr.extraMultilineHeightEnabled, com.zenvovia.owner.best.R.attr.forceApplySystemWindowInsetTop, com.zenvovia.owner.best.R.attr.maxLines, com.zenvovia.owner.best.R.attr.scrimAnimationDuration, com.zenvovia.owner.best.R.attr.scrimVisibleHeightTrigger, com.zenvovia.owner.best.R.attr.statusBarScrim, com.appsflyer.R.attr.title, com.zenvovia.owner.best.R.attr.titleCollapseMode, com.zenvovia.owner.best.R.attr.titleEnabled, com.zenvovia.owner.best.R.attr.titlePositionInterpolator, com.zenvovia.owner.best.R.attr.titleTextEllipsize, com.zenvovia.owner.best.R.attr.toolbarId};
    public static final int[] CollapsingToolbarLayoutLayout = new int[]{com.zenvovia.owner.best.R.attr.layout_collapseMode, com.zenvovia.owner.best.R.attr.layout_collapseParallaxMultiplier};
    public static final int[] ExtendedFloatingActionButton = new int[]{com.zenvovia.owner.best.R.attr.collapsedSize, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.extendMotionSpec, com.zenvovia.owner.best.R.attr.extendStrategy, com.zenvovia.owner.best.R.attr.hideMotionSpec, com.zenvovia.owner.best.R.attr.showMotionSpec, com.zenvovia.owner.best.R.attr.shrinkMotionSpec};
    /**
     * Keeps behavior_autoHide at 0, the same index it has in FloatingActionButtonBehavior, and
     * adds behavior_autoShrink at 1.
     */
    public static final int[] ExtendedFloatingActionButtonBehavior = new int[]{com.zenvovia.owner.best.R.attr.behavior_autoHide, com.zenvovia.owner.best.R.attr.behavior_autoShrink};
    public static final int[] FloatingActionButton = new int[]{16842766, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode, com.zenvovia.owner.best.R.attr.borderWidth, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.ensureMinTouchTargetSize, com.zenvovia.owner.best.R.attr.fabCustomSize, com.zenvovia.owner.best.R.attr.fabSize, com.zenvovia.owner.best.R.attr.hideMotionSpec, com.zenvovia.owner.best.R.attr.hoveredFocusedTranslationZ, com.zenvovia.owner.best.R.attr.maxImageSize, com.zenvovia.owner.best.R.attr.pressedTranslationZ, com.zenvovia.owner.best.R.attr.rippleColor, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.showMotionSpec, com.zenvovia.owner.best.R.attr.useCompatPadding};
    /**
     * Single entry, so the only valid index is 0.
     */
    public static final int[] FloatingActionButtonBehavior = new int[]{com.zenvovia.owner.best.R.attr.behavior_autoHide};
    public static final int[] FlowLayout = new int[]{com.zenvovia.owner.best.R.attr.itemSpacing, com.zenvovia.owner.best.R.attr.lineSpacing};
    public static final int[] FrameLayout = new int[]{16843017, 16843264, com.zenvovia.owner.best.R.attr.foregroundInsidePadding};
    public static final int[] ScrimInsetsFrameLayout = new int[]{com.zenvovia.owner.best.R.attr.marginLeftSystemWindowInsets, com.zenvovia.owner.best.R.attr.marginRightSystemWindowInsets, com.zenvovia.owner.best.R.attr.marginTopSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingBottomSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingLeftSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingRightSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingTopSystemWindowInsets};
    public static final int[] LinearProgressIndicator = new int[]{com.zenvovia.owner.best.R.attr.indeterminateAnimationType, com.zenvovia.owner.best.R.attr.indicatorDirectionLinear};
    public static final int[] MaterialAutoCompleteTextView = new int[]{16843296, 16843916, com.zenvovia.owner.best.R.attr.simpleItemLayout, com.zenvovia.owner.best.R.attr.simpleItemSelectedColor, com.zenvovia.owner.best.R.attr.simpleItemSelectedRippleColor, com.zenvovia.owner.best.R.attr.simpleItems};
    /**
     * Six literal ids occupy 0 to 5. After them, backgroundTint is 6, icon is 10, strokeWidth is
     * 20 and toggleCheckedStateOnClick is last at 21.
     */
    public static final int[] MaterialButton = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode, com.zenvovia.owner.best.R.attr.cornerRadius, com.appsflyer.R.attr.elevation, com.appsflyer.R.attr.icon, com.zenvovia.owner.best.R.attr.iconGravity, com.zenvovia.owner.best.R.attr.iconPadding, com.zenvovia.owner.best.R.attr.iconSize, com.appsflyer.R.attr.iconTint, com.appsflyer.R.attr.iconTintMode, com.zenvovia.owner.best.R.attr.rippleColor, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.strokeColor, com.zenvovia.owner.best.R.attr.strokeWidth, com.zenvovia.owner.best.R.attr.toggleCheckedStateOnClick};
    public static final int[] MaterialButtonToggleGroup = new int[]{16842766, com.zenvovia.owner.best.R.attr.checkedButton, com.zenvovia.owner.best.R.attr.selectionRequired, com.zenvovia.owner.best.R.attr.singleSelection};
    public static final int[] MaterialCalendar = new int[]{16843277, com.zenvovia.owner.best.R.attr.dayInvalidStyle, com.zenvovia.owner.best.R.attr.daySelectedStyle, com.zenvovia.owner.best.R.attr.dayStyle, com.zenvovia.owner.best.R.attr.dayTodayStyle, com.zenvovia.owner.best.R.attr.nestedScrollable, com.zenvovia.owner.best.R.attr.rangeFillColor, com.zenvovia.owner.best.R.attr.yearSelectedStyle, com.zenvovia.owner.best.R.attr.yearStyle, com.zenvovia.owner.best.R.attr.yearTodayStyle};
    /**
     * These four literal ids also appear in MaterialButton, but shifted. They sit at 0 to 3 here
     * and at 1 to 4 there.
     */
    public static final int[] MenuItem = new int[]{16843191, 16843192, 16843193, 16843194, com.zenvovia.owner.best.R.attr.itemFillColor, com.zenvovia.owner.best.R.attr.itemShapeAppearance, com.zenvovia.owner.best.R.attr.itemShapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.itemStrokeColor, com.zenvovia.owner.best.R.attr.itemStrokeWidth, com.zenvovia.owner.best.R.attr.itemTextColor};
    public static final int[] MaterialCardView = new int[]{16843237,
            com.zenvovia.owner.best.R.attr.cardForegroundColor, com.zenvovia.owner.best.R.attr.checkedIcon, com.zenvovia.owner.best.R.attr.checkedIconGravity, com.zenvovia.owner.best.R.attr.checkedIconMargin, com.zenvovia.owner.best.R.attr.checkedIconSize, com.zenvovia.owner.best.R.attr.checkedIconTint, com.zenvovia.owner.best.R.attr.rippleColor, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay,
            com.zenvovia.owner.best.R.attr.state_dragged, com.zenvovia.owner.best.R.attr.strokeColor, com.zenvovia.owner.best.R.attr.strokeWidth};
    public static final int[] MaterialCheckBox = new int[]{16843015, com.bytedance.R.attr.buttonCompat, com.zenvovia.owner.best.R.attr.buttonIcon, com.zenvovia.owner.best.R.attr.buttonIconTint, com.zenvovia.owner.best.R.attr.buttonIconTintMode, com.appsflyer.R.attr.buttonTint, com.zenvovia.owner.best.R.attr.centerIfNoTextEnabled, com.zenvovia.owner.best.R.attr.checkedState, com.zenvovia.owner.best.R.attr.errorAccessibilityLabel, com.zenvovia.owner.best.R.attr.errorShown, com.zenvovia.owner.best.R.attr.useMaterialThemeColors};
    public static final int[] MaterialDivider = new int[]{com.zenvovia.owner.best.R.attr.dividerColor, com.zenvovia.owner.best.R.attr.dividerInsetEnd, com.zenvovia.owner.best.R.attr.dividerInsetStart, com.zenvovia.owner.best.R.attr.dividerThickness, com.zenvovia.owner.best.R.attr.lastItemDecorated};
    public static final int[] MaterialRadioButton = new int[]{com.appsflyer.R.attr.buttonTint, com.zenvovia.owner.best.R.attr.useMaterialThemeColors};
    public static final int[] ShapeAppearanceView = new int[]{com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay};
    public static final int[] MaterialSwitch = new int[]{com.zenvovia.owner.best.R.attr.thumbIcon, com.zenvovia.owner.best.R.attr.thumbIconTint, com.zenvovia.owner.best.R.attr.thumbIconTintMode, com.zenvovia.owner.best.R.attr.trackDecoration, com.zenvovia.owner.best.R.attr.trackDecorationTint, com.zenvovia.owner.best.R.attr.trackDecorationTintMode};
    /**
     * Same length as TextViewLineHeight, with 16844159 at 1 and lineHeight at 2 in both. Only the
     * entry at index 0 differs.
     */
    public static final int[] MaterialTextViewLineHeight = new int[]{16843958, 16844159, com.appsflyer.R.attr.lineHeight};
    public static final int[] TextViewLineHeight = new int[]{16842804, 16844159, com.appsflyer.R.attr.lineHeight};
    public static final int[] MaterialToolbar = new int[]{com.zenvovia.owner.best.R.attr.logoAdjustViewBounds, com.zenvovia.owner.best.R.attr.logoScaleType, com.zenvovia.owner.best.R.attr.navigationIconTint, com.zenvovia.owner.best.R.attr.subtitleCentered, com.zenvovia.owner.best.R.attr.titleCentered};
    public static final int[] ShapeableView = new int[]{16843093, 16843097, 16843173, com.zenvovia.owner.best.R.attr.marginHorizontal, com.zenvovia.owner.best.R.attr.shapeAppearance};
    /**
     * backgroundTint is 0 and menu is last at 13. menu is reached through yet another R class, but
     * it is still read by position.
     */
    public static final int[] BottomNavigationView = new int[]{com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.itemActiveIndicatorStyle, com.zenvovia.owner.best.R.attr.itemBackground, com.zenvovia.owner.best.R.attr.itemIconSize, com.zenvovia.owner.best.R.attr.itemIconTint, com.zenvovia.owner.best.R.attr.itemPaddingBottom, com.zenvovia.owner.best.R.attr.itemPaddingTop, com.zenvovia.owner.best.R.attr.itemRippleColor, com.zenvovia.owner.best.R.attr.itemTextAppearanceActive, com.zenvovia.owner.best.R.attr.itemTextAppearanceInactive, com.zenvovia.owner.best.R.attr.itemTextColor, com.zenvovia.owner.best.R.attr.labelVisibilityMode, com.bytedance.R.attr.menu};
    public static final int[] NavigationViewHeader = new int[]{com.zenvovia.owner.best.R.attr.headerLayout, com.zenvovia.owner.best.R.attr.itemMinHeight, com.zenvovia.owner.best.R.attr.menuGravity, com.zenvovia.owner.best.R.attr.paddingBottomSystemWindowInsets, com.zenvovia.owner.best.R.attr.paddingTopSystemWindowInsets};
    public static final int[] NavigationView = new int[]{16842931, 16842964, 16842973, 16843039, com.zenvovia.owner.best.R.attr.bottomInsetScrimEnabled, com.zenvovia.owner.best.R.attr.dividerInsetEnd, com.zenvovia.owner.best.R.attr.dividerInsetStart, com.zenvovia.owner.best.R.attr.drawerLayoutCornerSize, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.headerLayout, com.zenvovia.owner.best.R.attr.itemBackground, com.zenvovia.owner.best.R.attr.itemHorizontalPadding, com.zenvovia.owner.best.R.attr.itemIconPadding, com.zenvovia.owner.best.R.attr.itemIconSize, com.zenvovia.owner.best.R.attr.itemIconTint, com.zenvovia.owner.best.R.attr.itemMaxLines, com.zenvovia.owner.best.R.attr.itemRippleColor, com.zenvovia.owner.best.R.attr.itemShapeAppearance, com.zenvovia.owner.best.R.attr.itemShapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.itemShapeFillColor, com.zenvovia.owner.best.R.attr.itemShapeInsetBottom, com.zenvovia.owner.best.R.attr.itemShapeInsetEnd, com.zenvovia.owner.best.R.attr.itemShapeInsetStart, com.zenvovia.owner.best.R.attr.itemShapeInsetTop, com.zenvovia.owner.best.R.attr.itemTextAppearance, com.zenvovia.owner.best.R.attr.itemTextColor, com.zenvovia.owner.best.R.attr.itemVerticalPadding, com.bytedance.R.attr.menu, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.subheaderColor, com.zenvovia.owner.best.R.attr.subheaderInsetEnd, com.zenvovia.owner.best.R.attr.subheaderInsetStart, com.zenvovia.owner.best.R.attr.subheaderTextAppearance, com.zenvovia.owner.best.R.attr.topInsetScrimEnabled};
    /**
     * Single entry, so materialCircleRadius is at 0 here.
     */
    public static final int[] CircleIndicator = new int[]{com.zenvovia.owner.best.R.attr.materialCircleRadius};
    public static final int[] RangeSlider = new int[]{com.zenvovia.owner.best.R.attr.minSeparation, com.zenvovia.owner.best.R.attr.values};
    public static final int[] ScrimInsets = new int[]{com.zenvovia.owner.best.R.attr.insetForeground};
    public static final int[] HeaderScrollingViewBehavior = new int[]{com.zenvovia.owner.best.R.attr.behavior_overlapTop};
    public static final int[] MaterialToolbarLayout = new int[]{16842804, 16843087, 16843088, com.zenvovia.owner.best.R.attr.defaultMarginsEnabled, com.zenvovia.owner.best.R.attr.defaultScrollFlagsEnabled, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.forceDefaultNavigationOnClickListener, com.zenvovia.owner.best.R.attr.hideNavigationIcon, com.zenvovia.owner.best.R.attr.navigationIconTint, com.zenvovia.owner.best.R.attr.strokeColor, com.zenvovia.owner.best.R.attr.strokeWidth, com.zenvovia.owner.best.R.attr.tintNavigationIcon};
    /**
     * Seven literal ids occupy 0 to 6. After them, animateMenuItems is 7, closeIcon is 10 and
     * voiceIcon is last.
     */
    public static final int[] SearchView = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, com.zenvovia.owner.best.R.attr.animateMenuItems, com.zenvovia.owner.best.R.attr.animateNavigationIcon, com.zenvovia.owner.best.R.attr.autoShowKeyboard, com.appsflyer.R.attr.closeIcon, com.appsflyer.R.attr.commitIcon, com.appsflyer.R.attr.defaultQueryHint, com.appsflyer.R.attr.goIcon, com.zenvovia.owner.best.R.attr.headerLayout, com.zenvovia.owner.best.R.attr.hideNavigationIcon, com.appsflyer.R.attr.iconifiedByDefault, com.appsflyer.R.attr.layout, com.appsflyer.R.attr.queryBackground, com.appsflyer.R.attr.queryHint, com.appsflyer.R.attr.searchHintIcon, com.appsflyer.R.attr.searchIcon, com.zenvovia.owner.best.R.attr.searchPrefixText, com.appsflyer.R.attr.submitBackground, com.appsflyer.R.attr.suggestionRowLayout, com.zenvovia.owner.best.R.attr.useDrawerArrowDrawable, com.appsflyer.R.attr.voiceIcon};
    /**
     * Holds only corner settings. cornerFamily is 0, cornerSize is 5 and cornerSizeTopRight is
     * last at 9.
     */
    public static final int[] ShapeAppearance = new int[]{com.zenvovia.owner.best.R.attr.cornerFamily, com.zenvovia.owner.best.R.attr.cornerFamilyBottomLeft, com.zenvovia.owner.best.R.attr.cornerFamilyBottomRight, com.zenvovia.owner.best.R.attr.cornerFamilyTopLeft, com.zenvovia.owner.best.R.attr.cornerFamilyTopRight, com.zenvovia.owner.best.R.attr.cornerSize, com.zenvovia.owner.best.R.attr.cornerSizeBottomLeft, com.zenvovia.owner.best.R.attr.cornerSizeBottomRight, com.zenvovia.owner.best.R.attr.cornerSizeTopLeft, com.zenvovia.owner.best.R.attr.cornerSizeTopRight};
    /**
     * contentPaddingEnd at 2 and contentPaddingStart at 5 come through a different R class than
     * the other padding entries. Their positions are what callers read by.
     */
    public static final int[] ShapeableImageView = new int[]{com.facebook.common.R.attr.contentPadding, com.facebook.common.R.attr.contentPaddingBottom, com.zenvovia.owner.best.R.attr.contentPaddingEnd, com.facebook.common.R.attr.contentPaddingLeft, com.facebook.common.R.attr.contentPaddingRight, com.zenvovia.owner.best.R.attr.contentPaddingStart, com.facebook.common.R.attr.contentPaddingTop, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.strokeColor, com.zenvovia.owner.best.R.attr.strokeWidth};
    public static final int[] SideSheetBehavior = new int[]{16843039, 16843040, 16843840, com.appsflyer.R.attr.backgroundTint, com.zenvovia.owner.best.R.attr.behavior_draggable, com.zenvovia.owner.best.R.attr.coplanarSiblingViewId, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay};
    public static final int[] Slider = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, com.zenvovia.owner.best.R.attr.haloColor, com.zenvovia.owner.best.R.attr.haloRadius, com.zenvovia.owner.best.R.attr.labelBehavior, com.zenvovia.owner.best.R.attr.labelStyle, com.zenvovia.owner.best.R.attr.minTouchTargetSize, com.zenvovia.owner.best.R.attr.thumbColor, com.zenvovia.owner.best.R.attr.thumbElevation, com.zenvovia.owner.best.R.attr.thumbRadius, com.zenvovia.owner.best.R.attr.thumbStrokeColor, com.zenvovia.owner.best.R.attr.thumbStrokeWidth, com.zenvovia.owner.best.R.attr.tickColor, com.zenvovia.owner.best.R.attr.tickColorActive, com.zenvovia.owner.best.R.attr.tickColorInactive, com.zenvovia.owner.best.R.attr.tickRadiusActive, com.zenvovia.owner.best.R.attr.tickRadiusInactive, com.zenvovia.owner.best.R.attr.tickVisible, com.zenvovia.owner.best.R.attr.trackColor, com.zenvovia.owner.best.R.attr.trackColorActive, com.zenvovia.owner.best.R.attr.trackColorInactive, com.zenvovia.owner.best.R.attr.trackHeight};
    public static final int[] Snackbar = new int[]{16843039, com.zenvovia.owner.best.R.attr.actionTextColorAlpha, com.zenvovia.owner.best.R.attr.animationMode, com.zenvovia.owner.best.R.attr.backgroundOverlayColorAlpha, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode, com.appsflyer.R.attr.elevation, com.zenvovia.owner.best.R.attr.maxActionInlineWidth, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay};
    public static final int[] SwitchCompat = new int[]{com.zenvovia.owner.best.R.attr.useMaterialThemeColors};
    /**
     * Holds only literal ids, three entries in all, with nothing from an app R class.
     */
    public static final int[] TextAppearance = new int[]{16842754, 16842994, 16843087};
    public static final int[] TabLayout = new int[]{com.zenvovia.owner.best.R.attr.tabBackground, com.zenvovia.owner.best.R.attr.tabContentStart, com.zenvovia.owner.best.R.attr.tabGravity, com.zenvovia.owner.best.R.attr.tabIconTint, com.zenvovia.owner.best.R.attr.tabIconTintMode, com.zenvovia.owner.best.R.attr.tabIndicator, com.zenvovia.owner.best.R.attr.tabIndicatorAnimationDuration, com.zenvovia.owner.best.R.attr.tabIndicatorAnimationMode, com.zenvovia.owner.best.R.attr.tabIndicatorColor, com.zenvovia.owner.best.R.attr.tabIndicatorFullWidth, com.zenvovia.owner.best.R.attr.tabIndicatorGravity, com.zenvovia.owner.best.R.attr.tabIndicatorHeight, com.zenvovia.owner.best.R.attr.tabInlineLabel, com.zenvovia.owner.best.R.attr.tabMaxWidth, com.zenvovia.owner.best.R.attr.tabMinWidth, com.zenvovia.owner.best.R.attr.tabMode, com.zenvovia.owner.best.R.attr.tabPadding, com.zenvovia.owner.best.R.attr.tabPaddingBottom, com.zenvovia.owner.best.R.attr.tabPaddingEnd, com.zenvovia.owner.best.R.attr.tabPaddingStart, com.zenvovia.owner.best.R.attr.tabPaddingTop, com.zenvovia.owner.best.R.attr.tabRippleColor, com.zenvovia.owner.best.R.attr.tabSelectedTextAppearance, com.zenvovia.owner.best.R.attr.tabSelectedTextColor, com.zenvovia.owner.best.R.attr.tabTextAppearance, com.zenvovia.owner.best.R.attr.tabTextColor, com.zenvovia.owner.best.R.attr.tabUnboundedRipple};
    /**
     * Twelve literal ids fill 0 to 11. After them come fontFamily at 12, fontVariationSettings at
     * 13, textAllCaps at 14 and textLocale at 15.
     */
    public static final int[] TextAppearanceFont = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, com.appsflyer.R.attr.fontFamily, com.appsflyer.R.attr.fontVariationSettings, com.appsflyer.R.attr.textAllCaps, com.bytedance.R.attr.textLocale};
    public static final int[] TextInputLayoutFocusedRect = new int[]{com.zenvovia.owner.best.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * Seven literal ids occupy 0 to 6. After them, boxBackgroundColor is 7 and counterEnabled is
     * 18, and every later box, counter, icon and text entry follows in listed order.
     */
    public static final int[] TextInputLayout = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, com.zenvovia.owner.best.R.attr.boxBackgroundColor, com.zenvovia.owner.best.R.attr.boxBackgroundMode, com.zenvovia.owner.best.R.attr.boxCollapsedPaddingTop, com.zenvovia.owner.best.R.attr.boxCornerRadiusBottomEnd, com.zenvovia.owner.best.R.attr.boxCornerRadiusBottomStart, com.zenvovia.owner.best.R.attr.boxCornerRadiusTopEnd, com.zenvovia.owner.best.R.attr.boxCornerRadiusTopStart, com.zenvovia.owner.best.R.attr.boxStrokeColor, com.zenvovia.owner.best.R.attr.boxStrokeErrorColor, com.zenvovia.owner.best.R.attr.boxStrokeWidth, com.zenvovia.owner.best.R.attr.boxStrokeWidthFocused, com.zenvovia.owner.best.R.attr.counterEnabled, com.zenvovia.owner.best.R.attr.counterMaxLength, com.zenvovia.owner.best.R.attr.counterOverflowTextAppearance, com.zenvovia.owner.best.R.attr.counterOverflowTextColor, com.zenvovia.owner.best.R.attr.counterTextAppearance, com.zenvovia.owner.best.R.attr.counterTextColor, com.zenvovia.owner.best.R.attr.endIconCheckable, com.zenvovia.owner.best.R.attr.endIconContentDescription, com.zenvovia.owner.best.R.attr.endIconDrawable, com.zenvovia.owner.best.R.attr.endIconMinSize, com.zenvovia.owner.best.R.attr.endIconMode, com.zenvovia.owner.best.R.attr.endIconScaleType, com.zenvovia.owner.best.R.attr.endIconTint, com.zenvovia.owner.best.R.attr.endIconTintMode, com.zenvovia.owner.best.R.attr.errorAccessibilityLiveRegion, com.zenvovia.owner.best.R.attr.errorContentDescription, com.zenvovia.owner.best.R.attr.errorEnabled, com.zenvovia.owner.best.R.attr.errorIconDrawable, com.zenvovia.owner.best.R.attr.errorIconTint, com.zenvovia.owner.best.R.attr.errorIconTintMode, com.zenvovia.owner.best.R.attr.errorTextAppearance, com.zenvovia.owner.best.R.attr.errorTextColor, com.zenvovia.owner.best.R.attr.expandedHintEnabled, com.zenvovia.owner.best.R.attr.helperText, com.zenvovia.owner.best.R.attr.helperTextEnabled, com.zenvovia.owner.best.R.attr.helperTextTextAppearance, com.zenvovia.owner.best.R.attr.helperTextTextColor, com.zenvovia.owner.best.R.attr.hintAnimationEnabled, com.zenvovia.owner.best.R.attr.hintEnabled, com.zenvovia.owner.best.R.attr.hintTextAppearance, com.zenvovia.owner.best.R.attr.hintTextColor, com.zenvovia.owner.best.R.attr.passwordToggleContentDescription, com.zenvovia.owner.best.R.attr.passwordToggleDrawable, com.zenvovia.owner.best.R.attr.passwordToggleEnabled, com.zenvovia.owner.best.R.attr.passwordToggleTint, com.zenvovia.owner.best.R.attr.passwordToggleTintMode, com.zenvovia.owner.best.R.attr.placeholderText, com.zenvovia.owner.best.R.attr.placeholderTextAppearance, com.zenvovia.owner.best.R.attr.placeholderTextColor, com.zenvovia.owner.best.R.attr.prefixText, com.zenvovia.owner.best.R.attr.prefixTextAppearance, com.zenvovia.owner.best.R.attr.prefixTextColor, com.zenvovia.owner.best.R.attr.shapeAppearance, com.zenvovia.owner.best.R.attr.shapeAppearanceOverlay, com.zenvovia.owner.best.R.attr.startIconCheckable, com.zenvovia.owner.best.R.attr.startIconContentDescription, com.zenvovia.owner.best.R.attr.startIconDrawable, com.zenvovia.owner.best.R.attr.startIconMinSize, com.zenvovia.owner.best.R.attr.startIconScaleType, com.zenvovia.owner.best.R.attr.startIconTint, com.zenvovia.owner.best.R.attr.startIconTintMode, com.zenvovia.owner.best.R.attr.suffixText, com.zenvovia.owner.best.R.attr.suffixTextAppearance, com.zenvovia.owner.best.R.attr.suffixTextColor};
    public static final int[] MaterialTextAppearance = new int[]{16842804, com.zenvovia.owner.best.R.attr.enforceMaterialTheme, com.zenvovia.owner.best.R.attr.enforceTextAppearance};
    /**
     * Seven literal ids occupy 0 to 6, with backgroundTint last at 7, giving 8 entries.
     */
    public static final int[] Toolbar = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, com.appsflyer.R.attr.backgroundTint};
    /**
     * Shares srlAccentColor and srlPrimaryColor with SmartRefreshLayout, but at different
     * positions. They sit at 0 and 9 here and at 2 and 35 there, so an index is only meaningful
     * together with the array it was read through.
     */
    public static final int[] ClassicsHeader = new int[]{com.zenvovia.owner.best.R.attr.srlAccentColor, com.zenvovia.owner.best.R.attr.srlClassicsSpinnerStyle, com.zenvovia.owner.best.R.attr.srlDrawableArrow, com.zenvovia.owner.best.R.attr.srlDrawableArrowSize, com.zenvovia.owner.best.R.attr.srlDrawableMarginRight, com.zenvovia.owner.best.R.attr.srlDrawableProgress, com.zenvovia.owner.best.R.attr.srlDrawableProgressSize, com.zenvovia.owner.best.R.attr.srlDrawableSize, com.zenvovia.owner.best.R.attr.srlFinishDuration, com.zenvovia.owner.best.R.attr.srlPrimaryColor, com.zenvovia.owner.best.R.attr.srlTextFailed, com.zenvovia.owner.best.R.attr.srlTextFinish, com.zenvovia.owner.best.R.attr.srlTextLoading, com.zenvovia.owner.best.R.attr.srlTextNothing, com.zenvovia.owner.best.R.attr.srlTextPulling, com.zenvovia.owner.best.R.attr.srlTextRefreshing, com.zenvovia.owner.best.R.attr.srlTextRelease, com.zenvovia.owner.best.R.attr.srlTextSizeTitle};
    /**
     * keylines is 0 and statusBarBackground is 1.
     */
    public static final int[] CoordinatorLayout = new int[]{com.appsflyer.R.attr.keylines, com.appsflyer.R.attr.statusBarBackground};
    /**
     * One literal id at 0, then layout_anchor at 1 through layout_keyline at 6. Like the other
     * arrays ending in Layout, it holds layout_ attributes and is indexed on its own.
     */
    public static final int[] CoordinatorLayoutLayout = new int[]{16842931, com.appsflyer.R.attr.layout_anchor, com.appsflyer.R.attr.layout_anchorGravity, com.appsflyer.R.attr.layout_behavior, com.appsflyer.R.attr.layout_dodgeInsetEdges, com.appsflyer.R.attr.layout_insetEdge, com.appsflyer.R.attr.layout_keyline};

    /**
     * Asks ApiService.provider for a fresh value on every call; nothing is cached on this
     * instance.
     */
    @Override
    public Object getData() {
        // Reading the field makes sure Defaults is initialized first.
        List list = Defaults.entries;
        // This call must stay after the Defaults read above. Swapping the two lines would reach
        // the provider before Defaults has been touched.
        return ApiService.provider.get().value();
    }

    /**
     * Nothing to clear. The instance keeps no state, and every array reference here is final.
     */
    @Override
    public void reset() {
    }

}
