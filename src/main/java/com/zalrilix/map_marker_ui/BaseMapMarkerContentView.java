/*
 * Renders one map marker's content inside a pill-shaped constraint layout: a title, a subtitle,
 * leading and trailing icons and an optional leading view supplied by the caller. bind is the
 * single entry point. It stores the model, asks MarkerTextMeasurer for a MarkerLayout, then sizes
 * the view, binds text, icons and colors, and attaches the custom view. An experiment flag read in
 * the constructor picks a layout whose child views start as ViewStubs and are inflated on first
 * need, so every child field may stay null and each use is null-checked. setEnabled and setPressed
 * reuse the stored model and style to recolor without a new model.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.graphics.ColorUtils;
import com.google.common.base.Strings;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import experiments.ExperimentClient.AnalyticsFeatureProvider;
import logging.Logger;
import monitoring.ErrorCode;
import com.zalrilix.presidio.freight.R;

import java.util.Objects;

/**
 * A view displaying a {@link MapMarkerContent} content within the limits of a map marker.
 */
public class BaseMapMarkerContentView extends UConstraintLayout {

    /**
     * Read once from the experiment client. When true, the v2 layout is used, the title, subtitle,
     * icon and custom-view fields stay null after construction, and bind inflates each from its
     * stub only when the model has something to show in it.
     */
    private final boolean optimizedViewCreation;
    /**
     * The root view of the composition.
     */
    final View rootView;

    /**
     * Colors used in place of the model colors whenever the view is disabled. They are resolved
     * once from theme attributes, falling back to light gray for the background and dark gray for
     * text and icon tint.
     */
    final int disabledBackgroundColor;
    final int disabledContentColor;
    /**
     * The last bound model, starting as the default build so setEnabled, setPressed and the color
     * helpers always have one to read.
     */
    private MapMarkerContent viewModel;
    /**
     * Copy of the distinct flag from the last bind, so setEnabled and rebind can bind again with
     * the same condensed styling.
     */
    private boolean highlighted;
    /**
     * When false, setPressed only forwards to the superclass and colors never change on press; the
     * owning view sets it.
     */
    private boolean pressEnabled;
    /**
     * Layout computed by the most recent bind and read by hasStroke; it is null until the first
     * bind.
     */
    private MarkerLayout lastStyle;

    /**
     * With optimized creation each of these is null until its stub is inflated; once inflated it
     * is kept and reused by later binds, even when a later model leaves it empty.
     */
    UTextView titleView;
    UTextView subtitleView;
    UImageView leadingIconView;
    UImageView trailingIconView;
    UFrameLayout leadingCustomView;

    /**
     * Wraps the title and subtitle, is found in both layouts, and is hidden when neither label is
     * visible.
     */
    final ULinearLayout textContainer;

    /**
     * Computes sizes and margins per model; its condensed flag and minimum width are state that
     * must be set before buildLayout runs.
     */
    private final MarkerTextMeasurer styler;

    public BaseMapMarkerContentView(Context context) {
        this(context, null);
    }

    public BaseMapMarkerContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMapMarkerContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.optimizedViewCreation =
                AnalyticsFeatureProvider.from(context)
                        .parameters()
                        .isEnabled(
                                "map_marker_display_mobile",
                                "mmdf_view_creation_optimization");

        if (optimizedViewCreation) {
            // Inflating with this view passed as root returns that root, so rootView is this view
            // itself rather than a separate child.
            rootView =
                    inflate(
                            context,
                            R.layout.base_map_marker_content_view_v2,
                            BaseMapMarkerContentView.this);
        } else {
            rootView =
                    inflate(
                            context,
                            R.layout.base_map_marker_content_view,
                            BaseMapMarkerContentView.this);
        }

        // Resolved once here; applyColors and tintDrawable read these stored values instead of the
        // theme.
        disabledBackgroundColor =
                UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundStateDisabled)
                        .getColorOrDefault(Color.LTGRAY);
        disabledContentColor =
                UiExtensionsKt.resolveAttr(getContext(), R.attr.contentStateDisabled)
                        .getColorOrDefault(Color.DKGRAY);
        textContainer = findViewById(R.id.text_container);

        // Only the classic layout already contains these views; in the v2 layout the same ids
        // belong to stubs, which the inflate methods look up instead.
        if (!optimizedViewCreation) {
            titleView = findViewById(R.id.map_marker_title);
            subtitleView = findViewById(R.id.map_marker_subtitle);
            leadingIconView = findViewById(R.id.leading_icon);
            trailingIconView = findViewById(R.id.trailing_icon);
            leadingCustomView = findViewById(R.id.leading_custom_view);
        }
        styler = new MarkerTextMeasurer(getContext());

        // Set the default view model
        viewModel = MapMarkerContent.defaultBuilder().build();
    }

    /**
     * Bind this view with new marker data.
     *
     * @param newViewModel the model to display.
     * @param distinct if true uses a more condensed styling.
     */
    public void bind(@NonNull MapMarkerContent newViewModel, boolean distinct) {
        // Cache the state of this binding
        highlighted = distinct;

        // Compute the styling of this model
        viewModel = newViewModel;
        // Set before buildLayout so the style computed next uses this bind's condensed setting.
        styler.setCondensed(distinct);
        MarkerLayout style = styler.buildLayout(newViewModel);
        // Kept for hasStroke, which runs later from applyColors, including during press handling.
        lastStyle = style;

        // A primary color equal to the transparent theme attribute has no visible surface, so the
        // shadow is dropped. Any other color gets the standard marker elevation.
        if (Objects.equals(
                newViewModel.getColors().getPrimaryColor(), ThemeColor.ofAttr(R.attr.transparent))) {
            setElevation(0.f);
        } else {
            setElevation(
                    getContext()
                            .getResources()
                            .getDimension(R.dimen.map_marker_elevation));
        }

        // Actionable markers are at least as tall as the style's icon height; others are at least
        // as tall as the padded text height from the measurer.
        if (viewModel.isActionable()) {
            setMinHeight(style.getIconHeight());
        } else {
            setMinHeight(styler.getTextPadding(style, newViewModel));
        }

        setMinWidth(style.getIconWidth());

        // In the classic layout the icon views already exist, so margins can be applied before
        // binding. The optimized path waits until the icons are inflated below.
        if (!optimizedViewCreation) {
            applyMargins(style);
        }

        // Stubs are inflated only for non-empty strings, so a marker with no subtitle never
        // creates a subtitle view.
        if (optimizedViewCreation) {
            inflateTitle(newViewModel.getTitle());
            inflateSubtitle(newViewModel.getSubtitle());
        }

        // Bind strings and style
        if (titleView != null) {
            // A null size from the style hides the label; see bindTextView.
            bindTextView(titleView, newViewModel.getTitle(), style.getTitleSize());
        }

        if (subtitleView != null) {
            bindTextView(subtitleView, newViewModel.getSubtitle(), style.getSubtitleSize());
        }

        // Must follow the label binds, since it reads the visibility they leave behind.
        updateTextContainerVisibility();
        updateContentDescription();

        // Leading icons are colored with the inverse color and trailing icons with the inverse
        // secondary color; the press handlers use the same pairing.
        ThemeColor leadingIconColor = newViewModel.getColors().getInverseColor();
        ThemeColor trailingIconColor = newViewModel.getColors().getInverseSecondaryColor();

        if (optimizedViewCreation) {
            inflateLeadingIcon(newViewModel);
            inflateTrailingIcon(newViewModel);
            // Runs after icon inflation so icon views created during this bind get their margins
            // in the same pass.
            applyMargins(style);
        }

        if (leadingIconView != null) {
            bindIcon(
                    leadingIconView,
                    viewModel.getDrawable(),
                    viewModel.getPrimaryIcon(),
                    leadingIconColor,
                    style.getLeadingIconWidth(),
                    style.getLeadingIconHeight());
        }
        if (trailingIconView != null) {
            bindIcon(
                    trailingIconView,
                    viewModel.getSecondaryDrawable(),
                    viewModel.getSecondaryIcon(),
                    trailingIconColor,
                    style.getTrailingIconWidth(),
                    style.getTrailingIconHeight());
        }

        // No scrim is passed, so a bind shows the released colors even if the view is pressed at
        // that moment.
        applyColors(null);

        if (optimizedViewCreation) {
            // Inflated only when the model carries a view; otherwise bindCustomLeadingView returns
            // early while the container is still null.
            inflateLeadingCustomView(newViewModel);
        }

        bindCustomLeadingView(newViewModel.getView(), style);
    }

    private void updateContentDescription() {
        setContentDescription(viewModel.getContentDescription());
    }

    /**
     * The null check on the field keeps the stub from being looked up again, since a ViewStub can
     * be inflated only once and is removed from the hierarchy afterwards.
     */
    private void inflateTitle(String title) {
        if (titleView == null && !Strings.isNullOrEmpty(title)) {
            titleView = (UTextView) ((ViewStub) findViewById(R.id.map_marker_title_stub)).inflate();
            MarkerState.attach(titleView, this);
        }
    }

    private void inflateSubtitle(String subtitle) {
        if (subtitleView == null && !Strings.isNullOrEmpty(subtitle)) {
            subtitleView =
                    (UTextView) ((ViewStub) findViewById(R.id.map_marker_subtitle_stub)).inflate();
            MarkerState.attach(subtitleView, this);
        }
    }

    private void inflateLeadingIcon(MapMarkerContent newViewModel) {
        // Inflates only when the model has a drawable or a primary icon, the same two sources
        // bindIcon draws from.
        if (leadingIconView == null
                && (newViewModel.getDrawable() != null || newViewModel.hasPrimaryIcon())) {
            leadingIconView = (UImageView) ((ViewStub) findViewById(R.id.leading_icon)).inflate();
            MarkerState.attach(leadingIconView, this);
        }
    }

    private void inflateTrailingIcon(MapMarkerContent newViewModel) {
        // Mirrors inflateLeadingIcon, using the secondary drawable and the secondary icon.
        if (trailingIconView == null
                && (newViewModel.getSecondaryDrawable() != null
                        || newViewModel.hasSecondaryIcon())) {
            trailingIconView = (UImageView) ((ViewStub) findViewById(R.id.trailing_icon)).inflate();
            MarkerState.attach(trailingIconView, this);
        }
    }

    private void inflateLeadingCustomView(MapMarkerContent newViewModel) {
        if (leadingCustomView == null && newViewModel.getView() != null) {
            leadingCustomView =
                    (UFrameLayout) ((ViewStub) findViewById(R.id.leading_custom_view)).inflate();
            MarkerState.attach(leadingCustomView, this);
        }
    }

    @Override
    public void setPressed(boolean mapMarkerPressed) {
        // With press handling on, colors switch to the scrimmed or released set before the
        // framework updates its pressed state.
        if (pressEnabled) {
            if (mapMarkerPressed) {
                applyPressedColors();
            } else {
                applyReleasedColors();
            }
        }

        super.setPressed(mapMarkerPressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Rebinding with the stored model and flag is how the enabled state reaches the colors and
        // icon tint, since applyColors and tintDrawable branch on isEnabled.
        bind(viewModel, highlighted);
    }

    protected void setPressEnabled(boolean enable) {
        pressEnabled = enable;
    }

    void setHorizontalMargin(int marginWidth) {
        // Forwards the width to the measurer; it takes effect on the next bind, not on the current
        // layout.
        styler.setMinWidth(marginWidth);
    }

    /**
     * Each block calls setLayoutParams only when a margin differs, because setting layout params
     * requests a new layout pass.
     */
    private void applyMargins(MarkerLayout style) {
        if (leadingIconView != null) {
            ConstraintLayout.LayoutParams leadingLayoutParams =
                    (ConstraintLayout.LayoutParams) leadingIconView.getLayoutParams();
            if (leadingLayoutParams.getMarginStart() != style.getLeadingIconMarginStart()
                    || leadingLayoutParams.getMarginEnd() != style.getLeadingIconMarginEnd()) {
                leadingLayoutParams.setMarginStart(style.getLeadingIconMarginStart());
                leadingLayoutParams.setMarginEnd(style.getLeadingIconMarginEnd());
                leadingIconView.setLayoutParams(leadingLayoutParams);
            }
        }

        if (trailingIconView != null) {
            ConstraintLayout.LayoutParams trailingLayoutParams =
                    (ConstraintLayout.LayoutParams) trailingIconView.getLayoutParams();
            if (trailingLayoutParams.getMarginStart() != style.getTrailingIconMarginStart()
                    || trailingLayoutParams.getMarginEnd() != style.getTrailingIconMarginEnd()) {
                trailingLayoutParams.setMarginStart(style.getTrailingIconMarginStart());
                trailingLayoutParams.setMarginEnd(style.getTrailingIconMarginEnd());
                trailingIconView.setLayoutParams(trailingLayoutParams);
            }
        }

        // Text may have changed which might result in margin changes for the text container
        MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) textContainer.getLayoutParams();
        // Text margins are updated only when the style sizes at least one label. With both sizes
        // null the container keeps its previous margins and updateTextContainerVisibility hides
        // it.
        boolean useMargins = style.getTitleSize() != null || style.getSubtitleSize() != null;

        if (useMargins
                && (layoutParams.getMarginStart() != style.getTextMarginStart()
                        || layoutParams.getMarginEnd() != style.getTextMarginEnd())) {
            layoutParams.setMarginStart(style.getTextMarginStart());
            layoutParams.setMarginEnd(style.getTextMarginEnd());
            textContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds a text to a label with the provided configuration and visibility.
     *
     * @param label the label to bind the string to.
     * @param text the text to bind on the UI.
     * @param config how to use the string. If null, {@code label} will be hidden.
     */
    private void bindTextView(UTextView label, String text, @Nullable TextLabelConfig config) {
        // Alignment and text are set even when the label is then hidden, so the view always holds
        // the current model's string.
        label.setTextAlignment(viewModel.getAlignment().textAlignment);
        label.setText(text);

        if (config == null) {
            label.setVisibility(GONE);
            return;
        }

        // The configured minimum width goes to setWidth, which fixes the label to exactly that
        // width, alongside the line limit and truncation mode.
        label.setWidth(config.getMinWidth());
        label.setMaxLines(config.getMaxLines());
        label.setEllipsize(config.getTruncateAt());

        applyTextStyle(label, config);
        label.setVisibility(VISIBLE);
    }

    private void updateTextContainerVisibility() {
        // Shows the container, with gravity from the model's alignment, when either label exists
        // and is visible; otherwise it is gone so its margins take no space.
        if ((titleView != null && titleView.isVisible())
                || (subtitleView != null && subtitleView.isVisible())) {
            textContainer.setVisibility(VISIBLE);
            textContainer.setGravity(viewModel.getAlignment().gravity);
        } else {
            // If title and subtitles are hidden, hide the text container for correct margins.
            textContainer.setVisibility(GONE);
        }
    }

    /**
     * Applies a text style to a label, ensuring that its color remains unchanged.
     *
     * @param label the label to style.
     * @param config the style configuration to apply.
     */
    private void applyTextStyle(UTextView label, TextLabelConfig config) {
        // setTextAppearance also overwrites the text color, so the current color is saved and
        // restored. applyColors sets the real color later in bind.
        int color = label.getCurrentTextColor();
        label.setTextAppearance(getContext(), config.getStyle().textStyleRes);
        label.setTextColor(color);

        Integer lineHeight = config.getStyle().resolveLineHeight(getContext());
        // A null line height keeps the one from the text appearance.
        if (lineHeight != null) {
            label.setLineHeight(lineHeight);
        }

        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) label.getLayoutParams();
        // Only single-line configs get the style's title margin as a bottom margin; multi-line
        // ones get 0. The layout params are reassigned only when that value changes.
        int newMargin = config.isSingleLine() ? config.getStyle().resolveTitleMargin(getContext()) : 0;

        if (lp.bottomMargin != newMargin) {
            lp.bottomMargin = newMargin;
            label.setLayoutParams(lp);
        }
    }

    /**
     * Binds a drawable and/or icon to an image.
     *
     * @param image the image to bind the drawable to.
     * @param imageDrawable the drawable to bind on the UI.
     * @param icon an alternative to the drawable in case the latter is null.
     * @param iconOverlayColor the color used with {@code icon} to give it a surrounded color.
     */
    private void bindIcon(
            UImageView image,
            @Nullable Drawable imageDrawable,
            @Nullable PlatformIcon icon,
            ThemeColor iconOverlayColor,
            int width,
            int height) {
        // A supplied drawable wins. The platform icon is turned into a drawable by DotStyle only
        // when no drawable is given, and only that generated drawable is tinted for the disabled
        // state.
        Drawable drawable = imageDrawable;

        if (drawable == null && icon != null) {
            drawable = DotStyle.create(
                    icon,
                    getContext(),
                    iconOverlayColor,
                    ErrorCode.create("BaseMapMarkerContentView"));

            tintDrawable(drawable);
        }

        // With neither source the image is gone, so it takes no space in the row.
        if (drawable != null) {
            image.setImageDrawable(drawable);
            applySize(image, width, height);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
    }

    private void applySize(UImageView image, int width, int height) {
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // Reassigns layout params only when the width or height actually changes.
        if (lp.height != height || lp.width != width) {
            lp.height = height;
            lp.width = width;
            image.setLayoutParams(lp);
        }
    }

    private void tintDrawable(@Nullable Drawable drawable) {
        // Tints with the disabled content color only while the view is disabled; enabled drawables
        // keep the colors DotStyle gave them.
        if (drawable != null && !isEnabled()) {
            UiExtensionsKt.tint(drawable, disabledContentColor);
        }
    }

    /**
     * Resolves the surface, title and subtitle colors, optionally blends in a scrim, and writes
     * them to the background and labels. When enabled, each model color resolves with a fallback:
     * black surface, white title, green subtitle and transparent outline. A scrim moves each color
     * toward the scrim color by its alpha fraction; for example, an alpha of 0.2 keeps 80 percent
     * of the original color. When disabled, the stored disabled colors are used and no outline is
     * drawn.
     */
    private void applyColors(@Nullable ScrimColor scrimColor) {
        int surfaceColor;
        int titleColor;
        int subTitleColor;
        Integer pillOutlineColor = null;

        if (isEnabled()) {
            surfaceColor =
                    viewModel
                            .getColors()
                            .getPrimaryColor()
                            .resolve(getContext(), Color.BLACK);
            // The outline color stays null when the model has no secondary color, which later
            // clears the stroke.
            pillOutlineColor =
                    viewModel.getColors().getSecondaryColor() != null
                            ? viewModel
                                    .getColors()
                                    .getSecondaryColor()
                                    .resolve(getContext(), Color.TRANSPARENT)
                            : null;
            titleColor =
                    viewModel
                            .getColors()
                            .getInversePrimaryColor()
                            .resolve(getContext(), Color.WHITE);
            subTitleColor =
                    viewModel
                            .getColors()
                            .getPositiveColor()
                            .resolve(getContext(), Color.GREEN);

            if (scrimColor != null) {
                surfaceColor =
                        ColorUtils.blendARGB(
                                surfaceColor, scrimColor.color, scrimColor.alpha);
                titleColor =
                        ColorUtils.blendARGB(
                                titleColor, scrimColor.color, scrimColor.alpha);
                subTitleColor =
                        ColorUtils.blendARGB(
                                subTitleColor, scrimColor.color, scrimColor.alpha);
            }
        } else {
            surfaceColor = disabledBackgroundColor;
            titleColor = disabledContentColor;
            subTitleColor = disabledContentColor;
        }

        if (getBackground() != null) {
            // A GradientDrawable background, such as the one the callout view installs, is
            // recolored directly. mutate keeps the change from reaching other drawables that share
            // its state.
            if (getBackground() instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) getBackground();
                drawable.mutate();
                drawable.setColor(surfaceColor);

                // A stroke is drawn only when the view is enabled, an outline color exists and
                // hasStroke holds; otherwise any earlier stroke is cleared with width 0.
                if (isEnabled() && pillOutlineColor != null && hasStroke()) {
                    drawable.setStroke(getStrokeWidth(), pillOutlineColor);
                } else {
                    drawable.setStroke(0, Color.TRANSPARENT);
                }

            } else {
                // Any other kind of background is tinted with the surface color instead.
                UiExtensionsKt.tint(getBackground(), surfaceColor);
            }
        }

        if (subtitleView != null) {
            subtitleView.setTextColor(subTitleColor);
        }

        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    private int getStrokeWidth() {
        // Outline width grows with marker size: getDimen receives 4 for LARGE, 3 for MEDIUM and 2
        // for every other size.
        switch (viewModel.getSize()) {
            case LARGE:
                return UiExtensionsKt.getDimen(getResources(), 4);
            case MEDIUM:
                return UiExtensionsKt.getDimen(getResources(), 3);
            default:
                return UiExtensionsKt.getDimen(getResources(), 2);
        }
    }

    private boolean hasStroke() {
        // True only after a first bind, and only when the style's computed minimum height equals
        // the measurer's text padding for the current model.
        return lastStyle != null
                && MarkerTextMeasurer.computeMinHeight(lastStyle)
                        == styler.getTextPadding(lastStyle, viewModel);
    }

    private void applyPressedColors() {
        // Derives the scrim from the model's primary color, recolors the surface and text with it,
        // then applies it to each icon view that exists.
        ScrimColor scrimColor =
                viewModel.getColors().getPrimaryColor().resolveScrim(getContext());

        applyColors(scrimColor);

        if (leadingIconView != null) {
            applyPressedIcon(
                    viewModel.getDrawable(),
                    viewModel.getPrimaryIcon(),
                    viewModel.getColors().getInverseColor(),
                    leadingIconView,
                    scrimColor);
        }

        if (trailingIconView != null) {
            applyPressedIcon(
                    viewModel.getSecondaryDrawable(),
                    viewModel.getSecondaryIcon(),
                    viewModel.getColors().getInverseSecondaryColor(),
                    trailingIconView,
                    scrimColor);
        }
    }

    private void applyReleasedColors() {
        applyColors(null);

        if (leadingIconView != null) {
            applyReleasedIcon(
                    viewModel.getDrawable(),
                    viewModel.getPrimaryIcon(),
                    viewModel.getColors().getInverseColor(),
                    leadingIconView);
        }

        if (trailingIconView != null) {
            applyReleasedIcon(
                    viewModel.getSecondaryDrawable(),
                    viewModel.getSecondaryIcon(),
                    viewModel.getColors().getInverseSecondaryColor(),
                    trailingIconView);
        }
    }

    /**
     * A supplied drawable gets the scrim color, at the scrim's alpha byte, drawn over it with
     * SRC_OVER. A generated icon instead has its resolved color blended toward the scrim and
     * applied to the image's current drawable.
     */
    private void applyPressedIcon(
            @Nullable Drawable imageDrawable,
            @Nullable PlatformIcon icon,
            ThemeColor iconColor,
            UImageView image,
            ScrimColor scrimColor) {
        Drawable drawable = imageDrawable;

        if (drawable != null) {
            UiExtensionsKt.tintWithMode(drawable, PorterDuff.Mode.SRC_OVER);
            UiExtensionsKt.tint(
                    drawable, ColorUtils.setAlphaComponent(scrimColor.color, scrimColor.alphaByte));
        } else if (icon != null) {
            int color =
                    iconColor.resolve(getContext(), Color.WHITE);
            color = ColorUtils.blendARGB(color, scrimColor.color, scrimColor.alpha);
            UiExtensionsKt.tint(image.getDrawable(), color);
        }
    }

    /**
     * Reverses applyPressedIcon: the supplied drawable's tint list is cleared, and a generated
     * icon gets back its unblended resolved color.
     */
    private void applyReleasedIcon(
            @Nullable Drawable imageDrawable,
            @Nullable PlatformIcon icon,
            ThemeColor iconColor,
            UImageView image) {
        Drawable drawable = imageDrawable;

        if (drawable != null) {
            UiExtensionsKt.tintWithColorStateList(drawable, null);
        } else if (icon != null) {
            int color = iconColor.resolve(getContext(), Color.WHITE);
            UiExtensionsKt.tint(image.getDrawable(), color);
        }
    }

    /**
     * Moves the model's custom view into the leading container, sized and spaced from the style.
     * It does nothing when the container was never found or inflated.
     */
    private void bindCustomLeadingView(final View customLeadingView, final MarkerLayout style) {
        if (leadingCustomView == null) {
            return;
        }

        // Clearing first also detaches a custom view that already sits in this container, so it
        // has no parent when it is added again below.
        if (leadingCustomView.getChildCount() > 0) {
            leadingCustomView.removeAllViews();
        }

        if (customLeadingView == null) {
            leadingCustomView.setVisibility(GONE);
            return;
        }

        // A view can have only one parent, so it is released from any previous one before addView.
        ViewParent customViewParent = customLeadingView.getParent();

        if (customViewParent != null) {
            final ViewParent customViewGranParent = customViewParent.getParent();
            // If the parent's parent is another marker view, that marker is rebound without the
            // custom view, which clears its container and frees the view. Any other ViewGroup
            // parent simply has the view removed, and a warning is logged.
            if (customViewGranParent instanceof BaseMapMarkerContentView) {
                rebind((BaseMapMarkerContentView) customViewGranParent);
            } else if (customViewParent instanceof ViewGroup) {
                ((ViewGroup) customViewParent).removeView(customLeadingView);
                Logger.forTag("BaseMapMarkerContentView")
                        .warn(
                                "Supplied customLeadingView already has a parent View "
                                        + "that is not a BaseMapMarkerContentView.");
            }
        }

        // Size comes from the style's custom-view dimensions, and the end margin reuses the
        // leading icon's end margin.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        style.getCustomViewWidth(), style.getCustomViewHeight());
        layoutParams.setMarginEnd(style.getLeadingIconMarginEnd());

        leadingCustomView.addView(customLeadingView, layoutParams);
        leadingCustomView.setVisibility(VISIBLE);
    }

    /**
     * Keeps the other marker's model and condensed flag, changing only its custom view to null.
     */
    private static void rebind(BaseMapMarkerContentView mapMarkerContentView) {
        // Rebinds the other marker without its custom view so that it releases the view.
        mapMarkerContentView.bind(
                mapMarkerContentView.viewModel.toBuilder().setView(null).build(),
                mapMarkerContentView.highlighted);
    }
}
