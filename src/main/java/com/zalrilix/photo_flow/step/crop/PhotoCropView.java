/*
 * Abstract frame-layout base shared by the crop screens; its three constructors chain down to the
 * styled one and add no behavior of their own.
 */
package com.zalrilix.photo_flow.step.crop;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

public abstract class PhotoCropView extends UFrameLayout {

    public PhotoCropView(Context context) {
        this(context, null);
    }

    public PhotoCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
