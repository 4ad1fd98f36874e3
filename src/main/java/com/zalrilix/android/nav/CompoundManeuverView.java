/*
 * Text view that shows a compound maneuver's text with an optional icon at its start side. Colors,
 * text appearance and text size come from the style and resources when the view is built.
 * setManeuver sets the text and, if an icon provider was given through setIconProvider, asks it
 * for a bitmap for the maneuver code and both colors, sized to a fixed dimension. Without a
 * provider, any existing compound drawables are cleared, so the provider must be set before
 * setManeuver for an icon to appear.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

/**
 * Text view showing a compound maneuver.
 * Can show an icon for the maneuver as well using the {@link #setIconProvider(CachingBitmapProvider)}
 * method.
 */
public class CompoundManeuverView extends UTextView {

    /**
     * Provider of the maneuver icons.
     */
    private CachingBitmapProvider iconProvider;

    /**
     * maneuverColor and shadowColor are passed together to iconProvider.getBitmap for every icon.
     */
    private int maneuverColor;
    private int shadowColor;
    /**
     * Pixel text size, reapplied on each setManeuver.
     */
    private final int textSize;

    public CompoundManeuverView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_compoundManeuverViewStyle);
    }

    public CompoundManeuverView(final Context context,
                                final AttributeSet attrs,
                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);

        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CompoundManeuverView, defStyleAttr,
                R.style.NavView_Widget_CompoundManeuver);
        // Both colors fall back to resource colors when the style does not set them.
        maneuverColor = ta.getColor(R.styleable.CompoundManeuverView_ub__nav_maneuverColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_black));
        shadowColor = ta.getColor(R.styleable.CompoundManeuverView_ub__nav_maneuverShadowColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_grey_4));

        final Resources res = context.getResources();
        textSize = res.getDimensionPixelSize(R.dimen.ub__nav_text_size_compound_maneuver_v2);

        final int textAppearanceId = ta.getResourceId(
                R.styleable.CompoundManeuverView_android_textAppearance,
                R.style.NavView_TextAppearance_CompoundManeuver);

        ta.recycle();

        NavViewUtils.setFontFromStyle(this, textAppearanceId);

        // Only in the layout editor preview, shows a sample maneuver code and street name.
        if (isInEditMode()) {
            setManeuver(100663296, "Mac Arthur Blvd");
        }
    }

    /**
     * @param iconProvider the provider of the icons
     */
    public void setIconProvider(final CachingBitmapProvider iconProvider) {
        // Not null-checked; passing null makes later setManeuver calls clear the icon.
        this.iconProvider = iconProvider;
    }

    /**
     * Update this view for a new maneuver, and trigger the rendering of the icon.
     */
    public void setManeuver(final int maneuver, final String compoundString) {
        applyText(compoundString);
        // The icon is fetched only when a provider exists; otherwise the else branch removes any
        // icon from an earlier maneuver.
        if (iconProvider != null) {
            final float iconSize = getResources().getDimension(
                    R.dimen.ub__nav_compound_maneuver_icon_size);

            final Bitmap bitmap = iconProvider.getBitmap(maneuver, maneuverColor, shadowColor);
            final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // setCompoundDrawablesRelative draws using the drawable's bounds, so they are set
            // explicitly to the icon dimension, truncated to whole pixels.
            drawable.setBounds(0, 0, (int) iconSize, (int) iconSize);
            // The start position is left in left-to-right layouts and right in right-to-left ones.
            TextViewCompat.setCompoundDrawablesRelative(this, drawable, null, null, null);
        } else {
            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null);
        }
    }

    private void applyText(final String compoundString) {
        // COMPLEX_UNIT_PX is used because textSize was read as pixels; a scaled unit would resize
        // it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(compoundString);
    }
}
