/*
 * Lays out a fixed marker from a pin head, a needle, an anchor and an optional badge, and restyles
 * them from a FixedMarkerConfig in bind. An experiment flag read once in the constructor picks
 * between two layouts: the newer one makes this view the marker container and creates the badge
 * lazily from a stub, while the older one includes the badge from the start. bind stores the
 * config first, then sets enabled and pressable state, needle height, anchor style and offset,
 * needle color, pin head and needle visibility, and the badge, in that order. setPressed blends a
 * scrim into the needle color only when the config made the marker pressable.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import experiments.ExperimentClient;
import com.zalrilix.presidio.freight.R;

/**
 * Renders a "Fixed" map marker on screen.
 */
public class FixedMapMarkerView extends UConstraintLayout {

    final AnchorView anchorView;
    final View needleView;
    final BaseMapMarkerContentView pinHeadView;

    final UConstraintLayout markerContainer;
    /**
     * Null until found in the older layout or inflated from the stub during bind; every use checks
     * for null first.
     */
    BadgeView badgeView;

    /**
     * Last bound config; it starts as the default so every method has a non-null config before the
     * first bind.
     */
    public FixedMarkerConfig viewModel;

    /**
     * Pixel offsets that showUnchecked adds together to push the anchor down when a needle sits
     * above it.
     */
    final int anchorTranslationY;
    final int needleTranslationY;

    private final FixedMarkerSizer styleHelper;

    /**
     * Read only by showChecked during bind, so a change shows on the next bind.
     */
    public boolean highlighted;
    /**
     * Holds pressability, set from the config's floating flag in updatePressedState; when false,
     * setPressed leaves the needle color alone.
     */
    private boolean pressed;

    private final int disabledBackgroundColor;

    /**
     * Fixed per view at construction; it decides both the layout and how the badge is created.
     */
    private final boolean useOptimizedViewCreation;

    public FixedMapMarkerView(Context context) {
        this(context, null);
    }

    public FixedMapMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedMapMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        useOptimizedViewCreation = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("map_marker_display_mobile", "mmdf_view_creation_optimization");

        if (useOptimizedViewCreation) {
            // In this branch the root has id map_marker, so findViewById(R.id.map_marker) below
            // returns this view itself as markerContainer.
            setId(R.id.map_marker);
            // Make it focusable by default
            setFocusable(true);
            inflate(context, R.layout.fixed_map_marker_view_v2, this);
        } else {
            inflate(context, R.layout.fixed_map_marker_view, this);
        }

        // Children moved by translation, such as the badge and the anchor, still draw where they
        // extend past this layout's bounds.
        setClipChildren(false);

        styleHelper = new FixedMarkerSizer(getContext());

        final int pinHeadRadius = context.getResources().getDimensionPixelSize(R.dimen.map_marker_pinhead_radius);

        // Needle color for markers whose config is not labelled; light gray if the theme attribute
        // gives no color.
        disabledBackgroundColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundStateDisabled).getColorOrDefault(Color.LTGRAY);

        anchorTranslationY = getContext().getResources().getDimensionPixelSize(R.dimen.map_marker_anchor_translationY);
        needleTranslationY = getContext().getResources().getDimensionPixelSize(R.dimen.map_marker_needle_translationY);

        markerContainer = (UConstraintLayout) findViewById(R.id.map_marker);

        pinHeadView = (BaseMapMarkerContentView) findViewById(R.id.map_marker_pin_head);
        pinHeadView.setHorizontalMargin(styleHelper.getHorizontalMargin());
        // The background drawable and the outline from applyCornerRadius share one radius, so the
        // drawn shape and its elevation shadow line up.
        final GradientDrawable pinHeadBackground = new GradientDrawable();
        pinHeadBackground.setCornerRadius(pinHeadRadius);
        pinHeadView.setBackground(pinHeadBackground);

        applyCornerRadius(pinHeadRadius);

        // Only the older layout holds the badge directly; the newer one has a stub that
        // inflateBadgeViewIfNeeded inflates.
        if (!useOptimizedViewCreation) {
            badgeView = (BadgeView) findViewById(R.id.map_marker_badge);
        }

        needleView = findViewById(R.id.map_marker_needle_view);

        anchorView = (AnchorView) findViewById(R.id.map_marker_anchor);

        // setScreenReaderFocusable exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            markerContainer.setScreenReaderFocusable(true);
        }

        viewModel = FixedMarkerConfig.defaultConfig().build();
        setOnTouchListener(new TouchPressListener(context, this));
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The field tested here is pressability, not the press itself: only pressable markers
        // switch to the scrim color on press and back on release. The framework pressed state is
        // updated either way.
        if (this.pressed) {
            if (pressed) {
                applyPressedColor();
            } else {
                clearPressedColor();
            }
        }
        super.setPressed(pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state to each child so it can draw its own disabled look; the badge may not
        // exist yet.
        super.setEnabled(enabled);
        pinHeadView.setEnabled(enabled);
        if (badgeView != null) {
            badgeView.setEnabled(enabled);
        }
        anchorView.setEnabled(enabled);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Records pressability for setPressed and forwards it to each child that exists.
     */
    protected void updatePressedState(boolean pressable) {
        this.pressed = pressable;
        pinHeadView.setPressEnabled(pressable);
        if (badgeView != null) {
            badgeView.setPressable(pressable);
        }
        anchorView.setPressable(pressable);
    }

    public void bind(FixedMarkerConfig viewModel) {
        this.viewModel = viewModel;
        // Must run before updateBadge, which returns early while the badge is null.
        if (useOptimizedViewCreation) {
            inflateBadgeViewIfNeeded();
        }
        // Unlabelled markers are disabled, and the same flag makes updateBackgroundColor use the
        // disabled needle color.
        setEnabled(viewModel.isLabelled());
        updatePressedState(viewModel.isFloating());
        final NeedleSize needleSize = styleHelper.resolveNeedle(viewModel);

        pinHeadView.bind(viewModel.getStyle(), false);


        // These are the needle's layout params; they are reassigned only when the height changes,
        // avoiding a needless relayout.
        final ViewGroup.LayoutParams pinHeadParams = needleView.getLayoutParams();
        if (pinHeadParams.height != needleSize.getHeight()) {
            pinHeadParams.height = needleSize.getHeight();
            needleView.setLayoutParams(pinHeadParams);
        }

        showUnchecked();
        // Starts from the unpressed color; setPressed adds the scrim later.
        updateBackgroundColor((ScrimColor) null);
        showChecked();
        updateBadge();
    }

    private void showUnchecked() {
        if (!viewModel.hasVisibleAnchor()) {
            anchorView.setStyle(AnchorStyle.OFF);
        } else {
            anchorView.setStyle(viewModel.getAnchorStyle());
            // The anchor takes the title color as its fill and the background color for its
            // content.
            anchorView.applyBackgroundColor(viewModel.getColorConfiguration().getTitleColor());
            anchorView.applyContentColor(viewModel.getColorConfiguration().getBackgroundColor());
        }

        // e.g. an anchor offset of 4 px and a needle offset of 6 px push the anchor 10 px down;
        // without both a needle and a visible anchor it returns to 0.
        if (viewModel.hasNeedle() && viewModel.hasVisibleAnchor()) {
            anchorView.setTranslationY(anchorTranslationY + needleTranslationY);
        } else {
            anchorView.setTranslationY(0f);
        }
    }

    private void showChecked() {
        // When highlighted, pin head and needle hide only for an anchor without a needle;
        // otherwise they hide whenever the style is not selectable. GONE also removes them from
        // layout.
        final boolean labelHidden = highlighted
                ? viewModel.hasAnchorWithoutNeedle()
                : !viewModel.getStyle().isSelectable();
        final int visibility = labelHidden ? View.GONE : View.VISIBLE;

        pinHeadView.setVisibility(visibility);
        needleView.setVisibility(visibility);
    }

    private void updateBackgroundColor(ScrimColor scrimColor) {

        int backgroundColor;

        if (viewModel.isLabelled()) {
            backgroundColor = viewModel.getColorConfiguration().getTitleColor().resolve(getContext(), Color.BLACK);

            if (scrimColor != null) {
                // blendARGB mixes the scrim into the title color by the scrim's alpha, where 0
                // keeps the title color and 1 gives the scrim color.
                backgroundColor = androidx.core.graphics.ColorUtils.blendARGB(backgroundColor, scrimColor.color, scrimColor.alpha);
            }
        } else {
            backgroundColor = disabledBackgroundColor;
        }

        needleView.setBackgroundColor(backgroundColor);
    }

    private void inflateBadgeViewIfNeeded() {
        // A ViewStub can be inflated only once, so the null check guards repeat binds; once
        // created the badge stays, and later binds can only hide it through updateBadge.
        if (badgeView == null && viewModel.getBadgeConfiguration().getBadge().getStyle() != Badge.BadgeStyle.NONE && viewModel.getStyle().isSelectable()) {
            final ViewStub badgeViewStub = findViewById(R.id.map_marker_badge_stub);
            badgeView = (BadgeView) badgeViewStub.inflate();
            MarkerState.attach(badgeView, this);
        }
    }

    private void updateBadge() {
        if (badgeView == null) {
            return;
        }

        // Non-selectable styles hide the badge and skip sizing and placement.
        if (!viewModel.getStyle().isSelectable()) {
            badgeView.setVisibility(View.GONE);
            return;
        }

        badgeView.setVisibility(View.VISIBLE);

        // Make a local reference of the badge configuration that can potentially be modified in order to match the
        // marker size.
        BadgeConfiguration badgeConfig = viewModel.getBadgeConfiguration();
        MarkerSize markerSize = viewModel.getStyle().getSize();
        Badge badge = badgeConfig.getBadge();

        // Adapts the badge to the marker: a small marker turns a large icon into Badge.icon of the
        // same icon and large text into a mini badge, and a large marker turns a small icon into a
        // large one. Other pairs, and icon styles with no icon, keep the configured badge.
        if (markerSize.equals(MarkerSize.SMALL) && badge.getStyle().equals(Badge.BadgeStyle.LARGE_ICON)) {
            if (badge.getIcon() != null) {
                badgeConfig = badgeConfig.withBadge(Badge.icon(badge.getIcon()));
            }
        } else if (markerSize.equals(MarkerSize.SMALL) && badge.getStyle().equals(Badge.BadgeStyle.LARGE_TEXT)) {
            badgeConfig = badgeConfig.withBadge(Badge.mini());
        } else if (markerSize.equals(MarkerSize.LARGE) && badge.getStyle().equals(Badge.BadgeStyle.SMALL_ICON) && badge.getIcon() != null) {
            badgeConfig = badgeConfig.withBadge(Badge.largeIcon(badge.getIcon()));
        }

        badgeView.setConfiguration(badgeConfig);

        // The badge is anchored by its center - we compute pixel translations such that the center of the
        // badge is inset relative to the anchor view.
        final int fixedBadgeInset = getBadgeInset(badgeConfig) + getBadgeSize(badgeConfig) / 2;
        if (getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            badgeView.setTranslationX(-fixedBadgeInset);
        } else {
            badgeView.setTranslationX(fixedBadgeInset);
        }
        badgeView.setTranslationY(fixedBadgeInset);
    }

    private int getBadgeSize(BadgeConfiguration badgeConfig) {
        // Styles not listed, such as NONE, keep the no-inset dimension as their size.
        int badgeRes = R.dimen.map_marker_no_inset;
        switch (badgeConfig.getBadge().getStyle()) {
            case MINI:
                badgeRes = R.dimen.map_marker_badge_mini_badge_size;
                break;
            case SMALL_ICON:
                badgeRes = R.dimen.map_marker_badge_small_badge_size;
                break;
            case LARGE_ICON:
            case LARGE_TEXT:
                badgeRes = R.dimen.map_marker_badge_large_badge_size;
        }

        return getResources().getDimensionPixelSize(badgeRes);
    }

    private int getBadgeInset(BadgeConfiguration badgeConfig) {
        final boolean isMiniBadge = badgeConfig.getBadge().getStyle().equals(Badge.BadgeStyle.MINI);
        int badgeRes = R.dimen.map_marker_no_inset;
        // Each marker size picks a mini inset for mini badges and an icon inset for every other
        // badge style.
        switch (viewModel.getStyle().getSize()) {
            case SMALL:
                if (isMiniBadge) {
                    badgeRes = R.dimen.map_marker_small_badge_mini_inset;
                } else {
                    badgeRes = R.dimen.map_marker_small_badge_icon_inset;
                }
                break;
            case MEDIUM:
                if (isMiniBadge) {
                    badgeRes = R.dimen.map_marker_medium_badge_mini_inset;
                } else {
                    badgeRes = R.dimen.map_marker_medium_badge_icon_inset;
                }
                break;
            case LARGE:
                if (isMiniBadge) {
                    badgeRes = R.dimen.map_marker_large_badge_mini_inset;
                } else {
                    badgeRes = R.dimen.map_marker_large_badge_icon_inset;
                }
        }

        return getResources().getDimensionPixelSize(badgeRes);
    }

    /**
     * The outline reads the view's current size each time it is asked, so it follows resizes and
     * gives the elevation shadow the same rounded shape as the background.
     */
    private void applyCornerRadius(final int radius) {
        pinHeadView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(/* left= */ 0, /* top= */ 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    private void applyPressedColor() {
        // resolveScrim supplies the overlay color and ratio that updateBackgroundColor blends into
        // the title color.
        final ScrimColor pinHeadBackgroundDrawable = viewModel.getColorConfiguration().getTitleColor().resolveScrim(getContext());
        updateBackgroundColor(pinHeadBackgroundDrawable);
    }

    private void clearPressedColor() {
        updateBackgroundColor((ScrimColor) null);
    }

}
