/*
 * Clickable toolbar inflated from a layout with a back arrow image and a title text. Style
 * attributes pick the arrow drawable, an optional arrow tint and the title's text appearance,
 * falling back to built-in defaults. Being clickable, it handles touches itself rather than
 * leaving them to the views behind it.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

/**
 * Simple toolbar with a back arrow and a title, used when the guidance is collapsed.
 */
public class CollapsedToolbar extends UFrameLayout {

    private final ImageView backArrow;
    private final TextView title;

    public CollapsedToolbar(final Context context,
                            final AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_collapsedGuidanceToolbarStyle);
    }

    public CollapsedToolbar(final Context context,
                            final AttributeSet attrs,
                            final int defStyleAttr) {
        // The parent gets only the context and attrs; defStyleAttr is used below only to read this
        // toolbar's own attributes.
        super(context, attrs);
        setClickable(true);

        // Inflation must come before the findView calls because it creates the arrow and title
        // children.
        inflate(context, R.layout.ub__nav_collapsed_toolbar, this);

        // When the theme attribute supplies no style, NavView_Widget_CollapsedGuidance provides
        // the default values.
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CollapsedToolbar, defStyleAttr,
                R.style.NavView_Widget_CollapsedGuidance);
        final int titleTextAppearanceId = ta.getResourceId(
                R.styleable.CollapsedToolbar_ub__nav_collapsedTextAppearance,
                R.style.NavView_TextAppearance_ToolbarTitle);
        final ColorStateList backArrowColor = ta.getColorStateList(
                R.styleable.CollapsedToolbar_ub__nav_backArrowColor);
        final int backArrowSrcId = ta.getResourceId(
                R.styleable.CollapsedToolbar_ub__nav_backArrowSrc,
                R.drawable.ub__nav_arrow_back);
        ta.recycle();

        backArrow = ViewFinder.findView(this, R.id.ub__nav_collapsed_back);
        backArrow.setImageResource(backArrowSrcId);
        // The arrow is tinted only when a color was styled; otherwise the drawable keeps its own
        // colors.
        if (backArrowColor != null) {
            NavViewUtils.tintImageView(backArrow, backArrowColor);
        }

        title = ViewFinder.findView(this, R.id.ub__nav_collapsed_title);
        // Applies the font from the chosen text appearance to the title.
        NavViewUtils.setFontFromStyle(title, titleTextAppearanceId);
    }
}
