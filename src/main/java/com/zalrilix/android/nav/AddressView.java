/*
 * Shows a point-of-interest name and an address as one or two text lines, and paints an icon and a
 * caret directly on the canvas. The constructor reads style attributes and dimensions, picks one
 * of two layouts from NavigationParameters, and reads an experiment flag once. setAddress decides
 * which text views are visible and sets the minimum height, setIcon stores the icon and caret
 * flag, and onDraw paints them. In the left-aligned layout the icon goes into an ImageView instead
 * of being painted, while the caret is painted in either layout.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.zalrilix.ui.core.UiExtensionsKt;
import experiments.ExperimentClient;
import com.zalrilix.presidio.freight.R;

/**
 * An UI component to display the configurable addresses info. Optionally include an icon and
 * address title/subtitle.
 */
public class AddressView extends FrameLayout {

    private final TextSizeByLinesTextView addressTextView;
    private final Drawable caret;
    private final boolean hideTextViewsWhenInfoMissing;
    private final boolean leftAligned;
    private final TextSizeByLinesTextView poiTextView;
    private final int spacingUnit;
    private final int textSizeAddressOneLine;
    private final int textSizeAddressTwoLine;
    private final int textSizeSubtitle;
    private final int textSizeSubtitleAlt;
    private final int textSizeSubtitleV2;
    private final int textSizeTitleAlt;
    private final int textSizeTitleV2;

    private final int addressMinHeightTitleOnly;
    private final int addressMinHeightTitleAndSubtitle;
    private final int defaultDrawableTint;
    private Drawable icon;
    private ImageView destinationIcon;
    private boolean showCaret;

    public AddressView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_addressViewStyle);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come from attrs first, then the theme style named by defStyleAttr, then the
        // NavView_Widget_AddressView style; every read happens before a.recycle(), after which the
        // TypedArray must not be used.
        final TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AddressView,
                defStyleAttr,
                R.style.NavView_Widget_AddressView);

        defaultDrawableTint = a.getColor(R.styleable.AddressView_ub__nav_defaultDrawableTint,
                ContextCompat.getColor(context, R.color.ub__nav_uber_black));

        int styleIdForPoiTextView = a.getResourceId(
                R.styleable.AddressView_ub__nav_pointOfInterestTextAppearance,
                R.style.NavView_TextAppearance_AddressPoiText);
        int styleIdForAddressTextView = a.getResourceId(
                R.styleable.AddressView_ub__nav_addressTextAppearance,
                R.style.NavView_TextAppearance_AddressText);
        a.recycle();

        // allow TouchTarget.
        setClickable(true);

        // Decided once here, so the layout, and whether onDraw paints the icon, stay fixed for
        // this view's lifetime.
        leftAligned = NavigationParameters.isAddressViewLeftAligned(getContext());

        if (leftAligned) {
            inflate(context, R.layout.ub__nav_left_aligned_address_view, this);
        } else {
            inflate(context, R.layout.ub__nav_address_view, this);
        }

        // The views are looked up only after inflate, since the chosen layout supplies them.
        destinationIcon = ViewFinder.findView(this, R.id.ub__nav_destination_icon);

        poiTextView = ViewFinder.findView(this, R.id.ub__nav_address_view_poi_text);
        NavViewUtils.setFontFromStyle(poiTextView, styleIdForPoiTextView);

        addressTextView = ViewFinder.findView(this, R.id.ub__nav_address_view_address_text);
        NavViewUtils.setFontFromStyle(addressTextView, styleIdForAddressTextView);

        Resources r = getResources();
        caret = UiExtensionsKt.getDrawable(context, R.drawable.ub__nav_caret);
        spacingUnit = r.getDimensionPixelSize(R.dimen.ub__nav_spacing_unit_2x);

        addressMinHeightTitleOnly = r.getDimensionPixelSize(
                R.dimen.ub__nav_address_min_height_title_only);
        // Starts at the single-line height; setAddress raises it to the two-line height when both
        // poi and address are shown.
        setMinimumHeight(addressMinHeightTitleOnly);

        addressMinHeightTitleAndSubtitle = r.getDimensionPixelSize(
                R.dimen.ub__nav_address_min_height_title_and_subtitle);

        textSizeAddressOneLine = r.getDimensionPixelSize(
                R.dimen.ub__nav_text_size_address_address_one_line);
        textSizeAddressTwoLine = r.getDimensionPixelSize(
                R.dimen.ub__nav_text_size_address_address_two_line);
        textSizeSubtitle = r.getDimensionPixelSize(R.dimen.ub__nav_text_size_address_subtitle);
        textSizeSubtitleAlt = r.getDimensionPixelSize(R.dimen.ub__nav_text_size_address_subtitle);
        textSizeSubtitleV2 = r.getDimensionPixelSize(
                R.dimen.ub__nav_text_size_address_subtitle_v2);
        textSizeTitleV2 = r.getDimensionPixelSize(R.dimen.ub__nav_text_size_address_title_v2);
        textSizeTitleAlt = r.getDimensionPixelSize(R.dimen.ub__nav_text_size_address_title_v2);

        // FrameLayout, like other ViewGroups, skips onDraw by default; without this the icon and
        // caret painted in onDraw would never appear.
        setWillNotDraw(false);
        // Read once at construction, so a flag change affects only views created afterwards.
        hideTextViewsWhenInfoMissing = ExperimentClient.AnalyticsFeatureProvider.from(context).getExperiments()
                .isEnabled("maps_navigation_mobile", "address_view_hide_text_views_when_address_info_missing");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // && binds tighter than ||, so this reads showCaret || (icon != null && !leftAligned):
        // drawing happens when the caret is on, or when there is an icon to paint in the centered
        // layout.
        if (showCaret || icon != null && !leftAligned) {
            // layout direction 0 is left-to-right
            final boolean isLtr = dw.ae_2.j(this) == 0;

            // Draw the icon if one is set.
            if (icon != null && !leftAligned) {
                int restoreCount = canvas.save();
                int contentHeight = icon.getIntrinsicHeight();
                int contentWidth = icon.getIntrinsicWidth();

                // Places the icon spacingUnit in from the leading edge, left in LTR and right in
                // RTL, and centers it vertically within the single-line minimum height rather than
                // the view's actual height; for example, with a 48 px minimum and a 24 px icon the
                // top sits at 24 - 12 = 12 px.
                canvas.translate(
                        isLtr ? spacingUnit : getWidth() - spacingUnit - contentWidth,
                        (addressMinHeightTitleOnly / 2.0f) - (contentHeight / 2.0f));

                icon.setBounds(0, 0, contentWidth, contentHeight);
                icon.draw(canvas);

                // Restoring to the saved count undoes the translate, so the caret below starts
                // from the untranslated canvas.
                canvas.restoreToCount(restoreCount);
            }

            // Draw the caret if it is enabled.
            if (showCaret) {
                int restoreCount = canvas.save();
                int contentHeight = caret.getIntrinsicHeight();
                int contentWidth = caret.getIntrinsicWidth();

                // The caret takes the trailing edge, mirroring the icon: right in LTR, left in
                // RTL, with the same vertical centering.
                canvas.translate(
                        isLtr ? (getWidth() - spacingUnit - contentWidth) : spacingUnit,
                        (addressMinHeightTitleOnly / 2.0f) - (contentHeight / 2.0f));

                caret.setBounds(0, 0, contentWidth, contentHeight);
                caret.draw(canvas);

                canvas.restoreToCount(restoreCount);
            }
        }
    }

    /**
     * Sets an address if any value supplied.
     */
    public void setAddress(String poi, String address) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so either value counts as
        // absent.
        boolean hasPOI = !TextUtils.isEmpty(poi);
        boolean hasAddress = !TextUtils.isEmpty(address);

        // The same size is registered for each line count from one to four on both text views.
        int titleSpValue = hasAddress ? textSizeTitleV2 : textSizeTitleAlt;
        poiTextView.setTextSizeForLines(titleSpValue, 1);
        poiTextView.setTextSizeForLines(titleSpValue, 2);
        poiTextView.setTextSizeForLines(titleSpValue, 3);
        poiTextView.setTextSizeForLines(titleSpValue, 4);
        poiTextView.setDefaultTextSize(0);

        final int addressSpValue = textSizeSubtitleV2;
        addressTextView.setTextSizeForLines(addressSpValue, 1);
        addressTextView.setTextSizeForLines(addressSpValue, 2);
        addressTextView.setTextSizeForLines(addressSpValue, 3);
        addressTextView.setTextSizeForLines(addressSpValue, 4);
        addressTextView.setDefaultTextSize(0);

        // Resolved from the current theme on every call and applied only to the address line; the
        // poi text color is not changed here.
        final int color = UiExtensionsKt
                .resolveAttr(getContext(), R.attr.contentOnColor)
                .getColor();
        addressTextView.setTextColor(color);

        if (hasPOI && hasAddress) {
            poiTextView.setText(poi);
            poiTextView.setVisibility(VISIBLE);
            addressTextView.setText(address);
            addressTextView.setVisibility(VISIBLE);
            setMinimumHeight(addressMinHeightTitleAndSubtitle);
        } else if (hasPOI) {
            poiTextView.setVisibility(GONE);
            addressTextView.setText(poi);
            addressTextView.setVisibility(VISIBLE);
            setMinimumHeight(addressMinHeightTitleOnly);
        } else if (hasAddress) {
            poiTextView.setVisibility(GONE);
            addressTextView.setText(address);
            addressTextView.setVisibility(VISIBLE);
            setMinimumHeight(addressMinHeightTitleOnly);
        } else if (hideTextViewsWhenInfoMissing) {
            // With an empty poi and address and the flag on, both views are hidden.
            // With the flag off, nothing is changed, so the earlier text and visibility stay.
            poiTextView.setVisibility(GONE);
            addressTextView.setVisibility(GONE);
        }
    }

    /**
     * Sets the destination icon and whether the caret is shown.
     */
    public void setIcon(Drawable icon, boolean showCaretDefault) {

        // Only the left-aligned layout shows the icon in the ImageView; the field is still set
        // below, but onDraw skips painting it when leftAligned is true.
        if (destinationIcon != null && leftAligned) {
            destinationIcon.setImageDrawable(icon);
        }

        this.icon = icon;
        showCaret = showCaretDefault;
        // Schedules a new onDraw so the changed icon and caret appear.
        invalidate();
    }
}
