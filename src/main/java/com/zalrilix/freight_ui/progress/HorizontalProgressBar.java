/*
 * Progress bar drawn as a filled rectangle over a background color. The rectangle runs from the
 * left edge to the progress fraction of the width plus an optional peek offset. The constructor
 * reads the bar color from a theme attribute. It reads the background, peeking and animation
 * settings from styleable attributes, with theme or true defaults. setProgress either tweens the
 * stored fraction over one second, redrawing each frame, or sets it at once and redraws.
 */
package com.zalrilix.freight_ui.progress;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.AccelerateInterpolator;

import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UPlainView;

import com.zalrilix.presidio.freight.R;
public class HorizontalProgressBar extends UPlainView {

    private final Paint paint = new Paint();
    /**
     * A fraction of the measured width. For example, 0.25 on a 400 px wide bar draws 100 px plus
     * peekOffset. Nothing clamps it, so values above 1 draw past the width.
     */
    private float progress;

    /**
     * Adds a small rectangle to the left of the progress to indicate the beginning state of progress.
     */
    private int peekOffset;

    /**
     * Defaults to true unless the shouldAnimate attribute is false; setAnimate changes it later.
     */
    private boolean animate;

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(
                UiExtensionsKt.resolveAttr(getContext(), R.attr.iconAccent).getColor());
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The TypedArray is recycled in finally, so it is returned even if a lookup throws.
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        try {
            int backgroundColor = ta.getColor(
                    R.styleable.HorizontalProgressBar_progressBackgroundColor,
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.bgProgressBar).getColor());
            this.setBackgroundColor(backgroundColor);
            // isPeeking defaults to true, giving the 4x spacing unit in pixels. With false the
            // offset is 0, and a progress of 0 draws nothing.
            peekOffset =
                    ta.getBoolean(R.styleable.HorizontalProgressBar_isPeeking, true) ? getContext().getResources()
                            .getDimensionPixelSize(R.dimen.ui__spacing_unit_4x) : 0;
            animate = ta.getBoolean(R.styleable.HorizontalProgressBar_shouldAnimate, true);
        } finally {
            ta.recycle();
        }
    }

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measured sizes are used, so nothing shows before the first measure pass.
        canvas.drawRect(0,
                0,
                progress * getMeasuredWidth() + peekOffset,
                getMeasuredHeight(),
                paint);

    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }


    public void setProgress(final float progress) {
        if (animate) {
            // The custom Property writes the field directly and calls invalidate, so each
            // animation frame redraws. Its name string is unused because the Property object
            // itself is passed.
            PropertyValuesHolder progressHolder =
                    PropertyValuesHolder.ofFloat(new Property<HorizontalProgressBar, Float>(Float.class, "") {
                        @Override
                        public Float get(HorizontalProgressBar object) {
                            return object.progress;
                        }

                        @Override
                        public void set(HorizontalProgressBar object, Float value) {
                            object.progress = value;
                            object.invalidate();
                        }
                    }, this.progress, progress);
            // The tween starts from the current progress, so a new call continues from whatever is
            // drawn.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(HorizontalProgressBar.this);
            animator.setValues(progressHolder);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setEvaluator(new FloatEvaluator());
            // Accelerates from the old fraction to the new one over 1000 ms.
            animator.setDuration(1000);
            animator.start();
        } else {
            // Without animation the new fraction is drawn on the next frame.
            this.progress = progress;
            invalidate();
        }
    }
}
