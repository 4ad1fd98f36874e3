/*
 * A single row of the directions list: a turn icon, a street line, a distance line and a tappable
 * edit caret, inflated from a layout into this frame. The constructor first resolves style
 * attributes with fallbacks, then inflates the layout and looks up the child views, then applies
 * the resolved styles. The setters only push values into those children; DirectionListAdapter
 * calls them while binding a row.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

public class DirectionItemView extends UFrameLayout {

    private final ImageView iconView;
    private final TextView streetView;
    private final TextView distanceView;
    private final ImageView editIconView;
    private final View editIconWrap;

    public DirectionItemView(Context context) {
        super(context, null, R.attr.ub__nav_directionItemStyle);

        // Get style attributes
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.DirectionItemView, R.attr.ub__nav_directionItemStyle, R.style.NavView_Widget_DirectionItem);
        // Each lookup falls back to the given default resource when neither the style attribute
        // nor the default style sets it.
        int textStyleId = a.getResourceId(
                R.styleable.DirectionItemView_ub__nav_directionTextAppearance,
                R.style.NavView_TextAppearance_DirectionItem);
        int distanceStyleId = a.getResourceId(
                R.styleable.DirectionItemView_ub__nav_directionDistanceTextAppearance,
                R.style.NavView_TextAppearance_DirectionDistanceItem);
        int backgroundDrawableId = a.getResourceId(
                R.styleable.DirectionItemView_ub__nav_directionItemBackground,
                R.drawable.ub__nav_underline_background);
        int editIconDrawableId = a.getResourceId(
                R.styleable.DirectionItemView_ub__nav_directionDestinationEditIcon,
                R.drawable.ub__nav_caret);
        // The TypedArray is recycled once all resource ids are read; the int ids stay usable
        // afterwards.
        a.recycle();

        // Init view
        inflate(context, R.layout.ub__nav_direction_list_item, this);
        setBackgroundResource(backgroundDrawableId);

        // Get view references
        iconView = ViewFinder.findView(this, R.id.ub__nav_direction_icon);
        streetView = ViewFinder.findView(this, R.id.ub__nav_direction_text_street);
        distanceView = ViewFinder.findView(this, R.id.ub__nav_direction_text_distance);
        editIconView = ViewFinder.findView(this, R.id.ub__nav_direction_edit_icon);
        editIconWrap = ViewFinder.findView(this, R.id.ub__nav_direction_edit_icon_wrap);

        // Set styles
        editIconView.setImageResource(editIconDrawableId);
        NavViewUtils.setFontFromStyle(streetView, textStyleId);
        NavViewUtils.setFontFromStyle(distanceView, distanceStyleId);
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        iconView.setImageBitmap(iconBitmap);
    }

    public void setIconDrawable(Drawable iconBitmap) {
        iconView.setImageDrawable(iconBitmap);
    }

    /**
     * Joins value and unit with one space, e.g. "0.6" and "mi" give "0.6 mi".
     */
    public void setDistance(String distanceValue, String distanceUnit) {
        // Set distance view
        distanceView.setText(String.format("%s %s", distanceValue, distanceUnit));
    }

    public void setStreet(String streetName) {
        streetView.setText(streetName);
    }

    public void setStreetVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a row without a street takes no space for that line.
        streetView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEditClickListener(OnClickListener editClickListener) {
        // The listener goes on the wrapper, not the icon, so the whole wrapped area is the tap
        // target and hides with it in setEditVisible.
        editIconWrap.setOnClickListener(editClickListener);
    }

    public void setEditVisible(boolean visible) {
        editIconWrap.setVisibility(visible ? VISIBLE : GONE);
    }
}
