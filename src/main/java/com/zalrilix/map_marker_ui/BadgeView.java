/*
 * Renders a marker badge from a BadgeConfiguration: setConfiguration hides the children, sizes a
 * rounded background by badge style, shows either a centered icon or centered text, and then
 * applies colors. applyColors tints the background, the icon drawable and the text with the
 * configuration's theme colors, disabled colors when disabled, or a scrim blend when pressable and
 * pressed. The icon view is created in code and the text view comes from the inflated layout.
 * Whether icons load in outlined style is read once at construction.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import androidx.core.graphics.ColorUtils;
import experiments.ExperimentClient;
import icons.IconStyle;
import icons.IconSet;
import logging.Logger;
import monitoring.ErrorCode;
import com.zalrilix.presidio.freight.R;

/**
 * View for badges in map markers.
 */
public class BadgeView extends UFrameLayout {

    /**
     * Pixel sizes read once from dimensions: the square container size per badge style and the
     * icon size inside it.
     */
    private final int miniBadgeSize;
    private final int smallBadgeSize;
    private final int largeBadgeSize;
    private final int smallIconSize;
    private final int largeIconSize;

    private final UImageView iconView;
    private final UTextView textView;

    /**
     * Disabled colors, read once; the background comes from the backgroundPrimary attribute with
     * light gray as fallback.
     */
    final int backgroundDisabledColor;
    final int contentDisabledColor;

    /**
     * Starts as the default configuration (no badge, default colors), so applyColors has colors
     * before setConfiguration is called.
     */
    BadgeConfiguration configuration;
    /**
     * Last size given to the background; starting at 0 makes the first non-zero setBadgeSize build
     * a background.
     */
    private int currentBadgeSize;
    private boolean pressable;
    /**
     * Read once here, so this instance keeps the value for its lifetime.
     */
    private final boolean useOutlinedIcons;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates the layout that holds the text view found below.
        inflate(context, R.layout.badge_view_content, this);
        Resources res = getContext().getResources();

        miniBadgeSize = res.getDimensionPixelSize(R.dimen.map_marker_badge_mini_badge_size);
        smallBadgeSize = res.getDimensionPixelSize(R.dimen.map_marker_badge_small_badge_size);
        largeBadgeSize = res.getDimensionPixelSize(R.dimen.map_marker_badge_large_badge_size);
        smallIconSize = res.getDimensionPixelSize(R.dimen.map_marker_badge_small_icon_size);
        largeIconSize = res.getDimensionPixelSize(R.dimen.map_marker_badge_large_icon_size);

        backgroundDisabledColor = UiExtensionsKt
                .resolveAttr(getContext(), R.attr.backgroundPrimary)
                .getColorOrDefault(Color.LTGRAY);
        contentDisabledColor = UiExtensionsKt
                .resolveAttr(getContext(), R.attr.contentStateDisabled)
                .getColorOrDefault(Color.DKGRAY);

        configuration = BadgeConfiguration.defaultBuilder().build();

        // Initialize icon view
        iconView = new UImageView(getContext());
        iconView.setVisibility(GONE);
        // Added with the frame's default layout params, which configureIcon later casts to
        // FrameLayout.LayoutParams and edits.
        addView(iconView);

        // Initialize text view
        textView = (UTextView) findViewById(R.id.map_marker_badge_text);

        useOutlinedIcons = ExperimentClient.AnalyticsFeatureProvider.from(getContext())
                .parameters()
                .isEnabled("eats_platform_mobile", "outlined_base_icons");
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Recolors on each press change so the scrim appears right away.
        applyColors();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Switches between configured and disabled colors right away.
        applyColors();
    }

    protected void setPressable(boolean pressable) {
        this.pressable = pressable;
    }

    public void setConfiguration(BadgeConfiguration newConfig) {
        // Stored before the views change because configureIcon, configureText and applyColors read
        // the badge and colors from this field.
        configuration = newConfig;
        Badge badge = configuration.getBadge();

        // Hide all views and add only those needed to this configuration in the section below.
        resetViews();

        if (badge.getStyle().equals(Badge.BadgeStyle.NONE)) {
            // NONE hides the whole badge but keeps its last background and currentBadgeSize.
            setVisibility(GONE);

        } else if (badge.getStyle().equals(Badge.BadgeStyle.MINI)) {
            setBadgeSize(miniBadgeSize);
            setVisibility(VISIBLE);

            iconView.setVisibility(GONE);

        } else if (badge.getStyle().equals(Badge.BadgeStyle.SMALL_ICON)) {
            setBadgeSize(smallBadgeSize);
            configureIcon(smallIconSize);
            setVisibility(VISIBLE);

        } else if (badge.getStyle().equals(Badge.BadgeStyle.LARGE_ICON)) {
            setBadgeSize(largeBadgeSize);
            configureIcon(largeIconSize);
            setVisibility(VISIBLE);

        } else if (badge.getStyle().equals(Badge.BadgeStyle.LARGE_TEXT)) {
            setBadgeSize(largeBadgeSize);
            configureText();
            setVisibility(VISIBLE);
        }

        // Runs last because setBadgeSize may have created an untinted background and configureIcon
        // an untinted icon drawable.
        applyColors();
    }

    private void resetViews() {
        iconView.setVisibility(GONE);

        // Guards against the layout lacking the text view.
        if (textView != null) {
            textView.setVisibility(GONE);
        }
    }

    private void applyColors() {
        Context context = getContext();

        int backgroundColor;
        int contentColor;

        if (isEnabled()) {
            ThemeColor themeBackgroundColor =
                    configuration.getColorConfiguration().getBackgroundColor();
            backgroundColor = themeBackgroundColor.resolve(context, Color.BLACK);
            contentColor = configuration.getColorConfiguration().getContentColor()
                    .resolve(context, Color.WHITE);

            // The scrim blends by its alpha as ratio, e.g. 0.5 gives each channel halfway between
            // the resolved color and the scrim color; disabled takes precedence and shows no
            // scrim.
            if (pressable && isPressed()) {
                ScrimColor scrimColor = themeBackgroundColor.resolveScrim(context);
                backgroundColor = ColorUtils
                        .blendARGB(backgroundColor, scrimColor.color, scrimColor.alpha);
                contentColor = ColorUtils
                        .blendARGB(contentColor, scrimColor.color, scrimColor.alpha);
            }
        } else {
            backgroundColor = backgroundDisabledColor;
            contentColor = contentDisabledColor;
        }

        // The GradientDrawable from setBadgeSize, or null if no visible style has sized the badge
        // yet.
        Drawable background = getBackground();
        if (background != null) {
            UiExtensionsKt.tint(background, backgroundColor);
        }

        // Null when no icon has been loaded, as for MINI and text badges before any icon style.
        Drawable foreground = iconView.getDrawable();
        if (foreground != null) {
            UiExtensionsKt.tint(foreground, contentColor);
        }

        // The text color is applied for every badge style, though only the large text one shows it.
        textView.setTextColor(contentColor);
    }

    /**
     * Should be called to configure an badge with an icon.
     *
     * @param iconSize size in pixels that the icon should be
     */
    private void configureIcon(int iconSize) {
        Badge badge = configuration.getBadge();
        PlatformIcon iconString = badge.getIcon();

        // A null icon is logged and skipped, leaving the icon hidden by resetViews while the badge
        // still shows its sized background.
        if (iconString == null) {
            Logger.create("BadgeView")
                    .log("Icon was null in configureIcon for badge.", badge);
            return;
        }

        Drawable icon = loadIcon(iconString);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(VISIBLE);

        // Centers the icon and sets it to the given square size inside the badge container.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = iconSize;
        params.height = iconSize;
        iconView.setLayoutParams(params);
    }

    /**
     * Should be called to configure an badge with a text string.
     */
    private void configureText() {
        Badge badge = configuration.getBadge();
        String text = badge.getText();
        // Null or empty text is logged and skipped, leaving the text hidden.
        if (text == null || text.isEmpty()) {
            Logger.create("BadgeView")
                    .log("Text was null or empty in configureText for badge.", badge);
            return;
        }
        textView.setText(text);
        textView.setVisibility(VISIBLE);

        // Only gravity is changed; the text view keeps the size given by the inflated layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
    }

    /**
     * Sets the size of the badge layout.
     *
     * @param badgeSize container layout should be changed to a size of badgeSize.
     */
    private void setBadgeSize(int badgeSize) {
        // An unchanged size keeps the existing background drawable and its tint.
        if (badgeSize == currentBadgeSize) {
            return;
        }

        currentBadgeSize = badgeSize;

        // A new drawable per size change; the corner radius always comes from the large radius
        // dimension, and setSize gives it an intrinsic badgeSize square that the view uses as its
        // suggested minimum size.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(getContext().getResources()
                .getDimensionPixelSize(R.dimen.map_marker_badge_large_radius));
        backgroundDrawable.setSize(badgeSize, badgeSize);
        setBackground(backgroundDrawable);
    }

    private Drawable loadIcon(PlatformIcon iconString) {
        // The icon is looked up by the enum constant's name, in outlined style when the flag read
        // at construction is set.
        if (useOutlinedIcons) {
            return IconSet.getIconDrawable(getContext(), iconString.name(), IconStyle.OUTLINED,
                    "BadgeView");
        } else {
            return IconSet.getIconDrawable(getContext(), iconString.name(),
                    "BadgeView");
        }
    }
}
