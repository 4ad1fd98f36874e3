package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrilix.ui.core.UFrameLayout;

import resources.AppResources;

/**
 * Simple toolbar with a back arrow and a title, used when the guidance is collapsed.
 */
public class CollapsedToolbar extends UFrameLayout {

    private final ImageView backArrow;
    private final TextView title;

    public CollapsedToolbar(final Context context,
                            final AttributeSet attrs) {
        this(context, attrs, AppResources.ColorTokens.ub__nav_collapsedGuidanceToolbarStyle);
    }

    public CollapsedToolbar(final Context context,
                            final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs);
        setClickable(true);

        inflate(context, AppResources.LayoutResources.ub__nav_collapsed_toolbar, this);

        final TypedArray ta = context.obtainStyledAttributes(attrs,
                AppResources.StyleableAttrs.CollapsedToolbar, defStyleAttr,
                AppResources.ParagraphStyles.NavView_Widget_CollapsedGuidance);
        final int titleTextAppearanceId = ta.getResourceId(
                AppResources.StyleableAttrs.CollapsedToolbar_ub__nav_collapsedTextAppearance,
                AppResources.ParagraphStyles.NavView_TextAppearance_ToolbarTitle);
        final ColorStateList backArrowColor = ta.getColorStateList(
                AppResources.StyleableAttrs.CollapsedToolbar_ub__nav_backArrowColor);
        final int backArrowSrcId = ta.getResourceId(
                AppResources.StyleableAttrs.CollapsedToolbar_ub__nav_backArrowSrc,
                AppResources.DrawableResources.ub__nav_arrow_back);
        ta.recycle();

        backArrow = ViewFinder.findView(this, AppResources.IdRes.ub__nav_collapsed_back);
        backArrow.setImageResource(backArrowSrcId);
        if (backArrowColor != null) {
            NavViewUtils.tintImageView(backArrow, backArrowColor);
        }

        title = ViewFinder.findView(this, AppResources.IdRes.ub__nav_collapsed_title);
        NavViewUtils.setFontFromStyle(title, titleTextAppearanceId);
    }
}
