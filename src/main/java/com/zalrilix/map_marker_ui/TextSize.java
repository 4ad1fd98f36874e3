/*
 * Three text sizes, each tied to a style resource. From that style it reads the line-height and
 * title-bottom-margin attributes as dimension resource ids and resolves them to pixels. A missing
 * line height yields null and a missing margin yields 0.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.TypedArray;

import com.zalrilix.presidio.freight.R;

public enum TextSize {
    SMALL(
            R.style.BaseMapMarker_TextStyle_LabelSmall
    ), MEDIUM(
            R.style.BaseMapMarker_TextStyle_LabelDefault
    ), LARGE(
            R.style.BaseMapMarker_TextStyle_LabelLarge
    );

    /**
     * The order is fixed: index 0 is the line height and index 1 the title bottom margin, matching
     * the getResourceId indices below.
     */
    private static final int[] styleAttrs = new int[] {
            R.attr.mapMarkerLineHeight,
            R.attr.mapMarkerTitleBottomMargin
    };

    final int textStyleRes;

    TextSize(int textStyleRes) {
        this.textStyleRes = textStyleRes;
    }

    Integer resolveLineHeight(Context context) {
        TypedArray sizeStyle = context.obtainStyledAttributes(textStyleRes, styleAttrs);
        // The attribute must reference a dimension resource; -1 means it is absent. Only the id is
        // needed, so the array is recycled before the lookup.
        int textSizeRes = sizeStyle.getResourceId(0, -1);
        sizeStyle.recycle();
        if (textSizeRes != -1) {
            return context.getResources().getDimensionPixelSize(textSizeRes);
        } else {
            // null rather than 0 lets a caller tell a missing line height apart from a zero one.
            return null;
        }
    }

    int resolveTitleMargin(Context context) {
        TypedArray sizeStyle = context.obtainStyledAttributes(textStyleRes, styleAttrs);
        int textSizeRes = sizeStyle.getResourceId(1, -1);
        sizeStyle.recycle();
        if (textSizeRes != -1) {
            return context.getResources().getDimensionPixelSize(textSizeRes);
        }
        return 0;
    }
}
