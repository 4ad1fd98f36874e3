/*
 * TextView that chooses its text size from the number of lines the text needs. It tries one line
 * at the one-line size, two at the two-line size, and so on up to the max line count (capped at
 * 4), and applies the first size whose layout fits. With maxLinesBehavior 1 and no fit, it then
 * shrinks the last tried size pixel by pixel toward a minimum. Sizing reruns on every measure and
 * every text change, and setTextSizeForLines requests a layout so the next measure picks up new
 * sizes.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class TextSizeByLinesTextView extends UTextView {

    /**
     * Per-line-count sizes in pixels, selected by textSizeForLines.
     */
    private int fourLineTextSize;
    private int threeLineTextSize;
    private int twoLineTextSize;
    private int oneLineTextSize;
    /**
     * A value of 1 turns on shrinking after no line count fits; any other value keeps the last
     * tried size.
     */
    private int maxLinesBehavior;
    /**
     * Lower bound in pixels for that shrinking.
     */
    private int minScaleSize;

    public TextSizeByLinesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_textSizeByLinesStyle);
    }

    public TextSizeByLinesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextSizeByLinesTextView, defStyleAttr, 0);
        oneLineTextSize = getTextSizeAttr(ta, R.styleable.TextSizeByLinesTextView_ub__nav_oneLineTextSize,
                R.dimen.ub__nav_text_size_primary_maneuver_one_line);
        twoLineTextSize = getTextSizeAttr(ta, R.styleable.TextSizeByLinesTextView_ub__nav_twoLineTextSize,
                R.dimen.ub__nav_text_size_primary_maneuver_two_lines);
        threeLineTextSize = getTextSizeAttr(ta, R.styleable.TextSizeByLinesTextView_ub__nav_threeLineTextSize,
                R.dimen.ub__nav_text_size_primary_maneuver_three_lines);
        fourLineTextSize = getTextSizeAttr(ta, R.styleable.TextSizeByLinesTextView_ub__nav_fourLineTextSize,
                R.dimen.ub__nav_text_size_primary_maneuver_four_lines);
        // Defaults to 4; setMaxLines caps any larger value at 4, one for each stored size.
        setMaxLines(ta.getInt(R.styleable.TextSizeByLinesTextView_android_maxLines, 4));
        maxLinesBehavior = ta.getInt(R.styleable.TextSizeByLinesTextView_ub__nav_maxLinesBehavior, 0);

        minScaleSize = context.getResources().getDimensionPixelSize(R.dimen.ub__nav_text_size_min_scale_size);

        // The end ellipsis covers text that still overflows at the chosen size.
        setEllipsize(TextUtils.TruncateAt.END);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super, so getMeasuredWidth already holds this pass's width.
        autoSize(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        autoSize(text);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // E.g. setMaxLines(6) stores 4.
        super.setMaxLines(Math.min(4, maxLines));
    }

    public void setMaxLinesBehavior(int behavior) {
        maxLinesBehavior = behavior;
    }

    /**
     * Line values outside 1 to 4 change no size but still request a layout.
     */
    public void setTextSizeForLines(int size, int line) {
        switch (line) {
            case 1:
                oneLineTextSize = size;
                break;
            case 2:
                twoLineTextSize = size;
                break;
            case 3:
                threeLineTextSize = size;
                break;
            case 4:
                fourLineTextSize = size;
                break;
        }
        requestLayout();
    }

    private void autoSize(CharSequence text) {
        if (text == null) {
            return;
        }

        // Horizontal padding plus 2 extra pixels, subtracted from the width before trial layouts.
        final int padding = getPaddingLeft() + getPaddingRight() + 2;
        final int availWidthPreDraw = getMeasuredWidth() - padding;
        final int availWidthPostDraw = getWidth() - padding;

        // Neither width is known yet, e.g. before the first measure, so sizing waits for a later
        // call.
        if (availWidthPostDraw <= 0 && availWidthPreDraw <= 0) {
            return;
        }

        // The measured width is available before layout and the actual width after it; the larger
        // one is used.
        final int availWidth = Math.max(availWidthPostDraw, availWidthPreDraw);
        int measuredLines = 1;
        int measuredSize = oneLineTextSize;
        boolean fits = false;
        // E.g. with maxLines 3 it tries 1 line at the one-line size, 2 at the two-line size and 3
        // at the three-line size, stopping at the first fit; with no fit, measuredSize stays at
        // the three-line size.
        for (measuredLines = 1; measuredLines <= getMaxLines(); ++measuredLines) {
            measuredSize = textSizeForLines(measuredLines);
            if (fitsInLines(measuredLines, text, availWidth, measuredSize)) {
                fits = true;
                break;
            }
        }
        // Behavior 1: shrink the text down to the minimum size until it fits in the maximum lines.
        if (!fits && maxLinesBehavior == 1) {
            // E.g. from 20 px with a minimum of 12 it tries 19, 18 and so on, stopping at the
            // first size that fits max lines; with no fit it ends at 12, and a size already at or
            // below the minimum is left as is.
            while (measuredSize > minScaleSize) {
                --measuredSize;
                if (fitsInLines(getMaxLines(), text, availWidth, measuredSize)) {
                    break;
                }
            }
        }
        // Pixels, the same unit as the stored sizes and the trial layouts.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, measuredSize);
    }

    private boolean fitsInLines(final int lineLimit, CharSequence text, int availWidth, int trialSize) {
        // A copy of the paint, so trial sizes leave the view's own paint untouched.
        TextPaint tp = new TextPaint(getPaint());
        // Layout sizes are in pixels.
        tp.setTextSize(trialSize);
        final int lineCount = StaticLayout.Builder.obtain(text, 0, trialSize, tp, availWidth)
                .setText(text)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build()
                .getLineCount();
        // The text fits when the trial layout's line count does not exceed the limit.
        return lineLimit >= lineCount;
    }

    private int textSizeForLines(int lines) {
        switch (lines) {
            case 1:
                return oneLineTextSize;
            case 2:
                return twoLineTextSize;
            case 3:
                return threeLineTextSize;
            default:
                // Any count above 3 uses the four-line size.
                return fourLineTextSize;
        }
    }

    private int getTextSizeAttr(TypedArray ta, int index, int defId) {
        // 0 counts as unset and falls back to the dimension resource, so an explicit size of 0
        // cannot be set through the attribute.
        int textSize = ta.getDimensionPixelSize(index, 0);
        return textSize == 0
                ? getResources().getDimensionPixelSize(defId)
                : textSize;
    }
}
