/*
 * Abstract point marker layout whose look is driven by MarkerState. After inflation it finds its
 * child views, sets the icon supplied by the subclass and applies the HIGHLIGHTED look through
 * applySelection(false). applyState stores the state, then resizes and recolors the background
 * circle or pin, the icon, the title, the subtitle and the cluster decoration, and finally posts
 * an anchor update. The anchor is reported as fractions of the view size so that a listener can
 * align the circle center or the pin tip with the marker position. Colors and pixel sizes are
 * resolved from theme attributes and dimensions once per instance, during construction.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilix.ui.core.DrawableTints;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public abstract class PointMarkerView extends ULinearLayout {

    /**
     * Receives the anchor fractions. While it is null, notifyAnchorChanged posts nothing.
     */
    private PointMarkerAnchorListener anchorListener = null;

    /**
     * Written by applyState and read by computeAnchorY to choose the anchor height.
     */
    protected MarkerState markerState = MarkerState.AMBIENT;

    public UImageView icon;
    public UImageView backgroundIcon;
    public UImageView clusteredIcon;
    public ULinearLayout clusteredLayout;

    public UTextView titleView;
    public UTextView subtitleView;

    /**
     * mapPrimaryColor and iconColor are not final, so a new value shows only on the next call to
     * applyState or setIconResource.
     */
    public int mapPrimaryColor =
            DrawableTints.resolveAttr(getContext(), R.attr.mapPrimary).getColor();
    public final int accentTertiaryColor =
            DrawableTints.resolveAttr(getContext(), R.attr.accentTertiary).getColor();
    public final int accentPrimaryColor =
            DrawableTints.resolveAttr(getContext(), R.attr.accentPrimary).getColor();
    public int iconColor = DrawableTints.resolveAttr(getContext(), R.attr.iconColorInverse).getColor();

    /**
     * Background diameters. AMBIENT, HIGHLIGHTED and CLUSTERED use the circle sizes, and SELECTED
     * and NAVIGATION use the pin sizes.
     */
    public final int circleSizeMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.circle_background_size_medium);
    public final int circleSizeLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.circle_background_size_large);
    public final int circleSizeSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.circle_background_size_small);

    public final int pinSizeLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.pin_background_size_large);
    public final int pinSizeMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.pin_background_size_medium);
    public final int pinSizeSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.pin_background_size_small);

    public final int iconSizeMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_medium);
    public final int iconSizeLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_large);
    public final int iconSizeSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_small);
    public final int iconSizeXsmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_xsmall);

    /**
     * Top margins that place the icon inside its background. Each name pairs an icon size with a
     * background; for example, AMBIENT puts a small icon in a medium circle.
     */
    public final int topMarginSmallCircleMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.margin_top_icon_size_small_circle_medium);
    public final int topMarginMediumCircleLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.margin_top_icon_size_medium_circle_large);
    public final int topMarginMediumPinMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.margin_top_icon_size_medium_pin_medium);
    public final int topMarginLargePinLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.margin_top_icon_size_large_pin_large);

    /**
     * The sizes are stored as raw pixels and applied with COMPLEX_UNIT_PX, so font scaling is not
     * applied a second time.
     */
    public final float quaternaryTextSize =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_quaternary_text_size);
    public final float tertiaryTextSize =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_tertiary_text_size);
    public final float primaryTextSize =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_primary_text_size);

    public final int titleMaxWidthSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_title_text_max_width_small);
    public final int titleMaxWidthLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_title_text_max_width_large);

    public PointMarkerView(Context context) {
        this(context, null);
    }

    public PointMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backgroundIcon = (UImageView) findViewById(R.id.marker_background_icon);
        icon = (UImageView) findViewById(R.id.marker_icon);
        titleView = (UTextView) findViewById(R.id.marker_title);
        subtitleView = (UTextView) findViewById(R.id.marker_subtitle);
        clusteredLayout = (ULinearLayout) findViewById(R.id.point_marker_clustered_layout);
        clusteredIcon = (UImageView) findViewById(R.id.point_marker_clustered_icon);
        // getMarkerIcon is called only after the child lookup, so icon already exists.
        // applySelection(false) gives every inflated marker the HIGHLIGHTED look, even though the
        // field starts at AMBIENT.
        setIconResource(getMarkerIcon());
        applySelection(false);
    }

    /**
     * true maps to SELECTED and false to HIGHLIGHTED. AMBIENT, NAVIGATION, CLUSTERED and DISABLED
     * can only be reached through applyState.
     */
    public void applySelection(boolean selected) {
        if (selected) {
            applyState(MarkerState.SELECTED);
        } else {
            applyState(MarkerState.HIGHLIGHTED);
        }
    }

    /**
     * Every state except DISABLED restyles the background, the icon and both text views. DISABLED
     * only hides the cluster decoration and keeps the previous sizes and colors.
     * notifyAnchorChanged runs for every state because the anchor depends on the background shape
     * and size.
     */
    public void applyState(MarkerState state) {
        markerState = state;

        switch (markerState) {
            case AMBIENT: {
                styleBackgroundCircle(circleSizeMedium, mapPrimaryColor);
                setIconSize(iconSizeSmall, topMarginSmallCircleMedium);
                setTitleTextSize(tertiaryTextSize);
                setTitleColor(mapPrimaryColor);
                setTitleMaxWidth(titleMaxWidthSmall);
                setSubtitleTextSize(quaternaryTextSize);
                setSubtitleColor(mapPrimaryColor);
                setSubtitleMaxWidth(titleMaxWidthSmall);
                clearClusterBackground();
                hideClusterIcon();
            }
            break;
            case HIGHLIGHTED: {
                styleBackgroundCircle(circleSizeLarge, mapPrimaryColor);
                setIconSize(iconSizeMedium, topMarginMediumCircleLarge);
                setTitleTextSize(primaryTextSize);
                setTitleColor(mapPrimaryColor);
                setTitleMaxWidth(titleMaxWidthLarge);
                setSubtitleTextSize(tertiaryTextSize);
                setSubtitleColor(mapPrimaryColor);
                setSubtitleMaxWidth(titleMaxWidthLarge);
                clearClusterBackground();
                hideClusterIcon();
            }
            break;
            // Pin states give both text views the pin's accent color: the primary accent for
            // SELECTED and the tertiary accent for NAVIGATION.
            case SELECTED: {
                styleBackgroundPin(pinSizeLarge, accentPrimaryColor);
                setIconSize(iconSizeLarge, topMarginLargePinLarge);
                setTitleTextSize(primaryTextSize);
                setTitleMaxWidth(titleMaxWidthLarge);
                setTitleColor(accentPrimaryColor);
                setSubtitleTextSize(tertiaryTextSize);
                setSubtitleMaxWidth(titleMaxWidthLarge);
                setSubtitleColor(accentPrimaryColor);
                clearClusterBackground();
                hideClusterIcon();
            }
            break;
            case NAVIGATION: {
                styleBackgroundPin(pinSizeMedium, accentTertiaryColor);
                setIconSize(iconSizeMedium, topMarginMediumPinMedium);
                setTitleTextSize(primaryTextSize);
                setTitleMaxWidth(titleMaxWidthLarge);
                setTitleColor(accentTertiaryColor);
                setSubtitleTextSize(tertiaryTextSize);
                setSubtitleMaxWidth(titleMaxWidthLarge);
                setSubtitleColor(accentTertiaryColor);
                clearClusterBackground();
                hideClusterIcon();
            }
            break;
            // Uses the HIGHLIGHTED circle and icon sizing, then adds the cluster background and
            // shows the cluster icon. setClusterBackground must come before tintClusterBackground,
            // which tints whatever background is attached at that moment.
            case CLUSTERED: {
                styleBackgroundCircle(circleSizeLarge, mapPrimaryColor);
                setIconSize(iconSizeMedium, topMarginMediumCircleLarge);
                setTitleTextSize(primaryTextSize);
                setTitleMaxWidth(titleMaxWidthLarge);
                setTitleColor(mapPrimaryColor);
                setClusterBackground(R.drawable.boost_background);
                tintClusterBackground(accentPrimaryColor);
                setSubtitleTextSize(tertiaryTextSize);
                setSubtitleMaxWidth(titleMaxWidthLarge);
                setSubtitleColor(mapPrimaryColor);
                showClusterIcon();
            }
            break;
            case DISABLED:
            default: {
                clearClusterBackground();
                hideClusterIcon();
            }
        }

        notifyAnchorChanged();
    }

    protected void clearClusterBackground() {
        // Removes the drawable added by setClusterBackground when a state other than CLUSTERED is
        // applied.
        clusteredLayout.setBackground(null);
    }

    protected void setClusterBackground(final int drawableRes) {
        clusteredLayout.setBackgroundResource(drawableRes);
    }

    protected void tintClusterBackground(final int tint) {
        // Acts on whatever getBackground returns when called, so the result depends on
        // setClusterBackground having run first.
        DrawableTints.tint(clusteredLayout.getBackground(), tint);
    }

    protected void showClusterIcon() {
        clusteredIcon.setVisibility(View.VISIBLE);
    }

    protected void hideClusterIcon() {
        // GONE rather than INVISIBLE, so the hidden cluster icon takes up no layout space.
        clusteredIcon.setVisibility(View.GONE);
    }

    protected void setTitleColor(final int color) {
        titleView.setTextColor(color);
    }

    /**
     * Only this subtitle setter allows a null subtitleView. The size and width setters call it
     * directly, so every state except DISABLED needs marker_subtitle in the layout.
     */
    protected final void setSubtitleColor(final int color) {
        if (subtitleView != null) {
            subtitleView.setTextColor(color);
        }
    }

    /**
     * Sets the background to a size-by-size square. SRC_IN keeps only the alpha of the drawable,
     * so every visible pixel of the pin takes the given color.
     */
    protected void styleBackgroundPin(int size, int color) {
        backgroundIcon.getLayoutParams().width = size;
        backgroundIcon.getLayoutParams().height = size;
        backgroundIcon.setImageResource(R.drawable.ic_pin);
        backgroundIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Same as styleBackgroundPin, but with the circle image.
     */
    protected void styleBackgroundCircle(int size, int color) {
        backgroundIcon.getLayoutParams().width = size;
        backgroundIcon.getLayoutParams().height = size;
        backgroundIcon.setImageResource(R.drawable.ic_circle);
        backgroundIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The SRC_IN filter replaces the drawable's own colors with iconColor and keeps its alpha
     * shape.
     */
    public void setIconResource(int resource) {
        icon.setImageResource(resource);
        icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
    }

    protected void setIconSize(int size, int topMargin) {
        icon.getLayoutParams().width = size;
        icon.getLayoutParams().height = size;
        ((ViewGroup.MarginLayoutParams) icon.getLayoutParams()).topMargin = topMargin;
        icon.requestLayout();
    }

    protected final void setTitleTextSize(float tv) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv);
    }

    protected void setTitleMaxWidth(int width) {
        titleView.setMaxWidth(width);
    }

    protected void setSubtitleTextSize(float tv) {
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv);
    }

    protected void setSubtitleMaxWidth(int width) {
        subtitleView.setMaxWidth(width);
    }

    /**
     * The update is posted rather than called directly, so it runs in a later turn of the UI
     * thread, normally after the requested layout has updated getMeasuredHeight. The listener is
     * checked again inside because it can become null before the runnable runs.
     */
    protected void notifyAnchorChanged() {
        if (anchorListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (anchorListener != null) {
                        anchorListener
                                .onAnchorChanged(getAnchorX(), computeAnchorY());
                    }
                }
            });
        }
    }

    /**
     * The horizontal anchor is always the middle of the view's width.
     */
    protected float getAnchorX() {
        return 0.5f;
    }

    /**
     * Returns a fraction of the measured view height, measured from the top. Circles anchor at
     * half of their drawn size and pins at their full height. E.g. a 24 px circle in a 60 px view
     * gives 24 / 2 / 60 = 0.2. CLUSTERED and DISABLED give 0. With a measured height of 0, the
     * float division yields Infinity instead of throwing.
     */
    protected float computeAnchorY() {
        switch (markerState) {
            case AMBIENT:
                return (float) circleSizeMedium / 2.0f / getMeasuredHeight();
            case HIGHLIGHTED:
                return (float) circleSizeLarge / 2.0f / getMeasuredHeight();
            // A pin anchors at its tip. For example, a 48 px large pin in a 60 px view gives 48 /
            // 60 = 0.8.
            case SELECTED:
                return 1.0f * pinSizeLarge / getMeasuredHeight();
            case NAVIGATION:
                return 1.0f * pinSizeMedium / getMeasuredHeight();
        }
        return 0f;
    }

    /**
     * Called on the UI thread with the values from getAnchorX and computeAnchorY.
     */
    public interface PointMarkerAnchorListener {
        void onAnchorChanged(float anchorX, float anchorY);
    }

    /**
     * Drawable resource id for the foreground icon. onFinishInflate reads it once and tints it
     * with iconColor.
     */
    public abstract int getMarkerIcon();

}
