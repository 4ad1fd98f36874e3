/*
 * Image view that acts as an on/off switch by implementing Checkable. It keeps a boolean and,
 * while checked, adds android's state_checked to its drawable state, so state-list drawables
 * supplied through the style can draw the two looks. setChecked and toggle refresh the drawable
 * state only when the value actually changes.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

/**
 * Checkable image view for toggling audio on/off.
 */
public class AudioToggleView extends UImageView implements Checkable {

    private static final int[] checkedStateArray = new int[]{ android.R.attr.state_checked };

    /**
     * Whether or not this view is checked.
     */
    private boolean checked;

    public AudioToggleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_audioToggleStyle);
    }

    public AudioToggleView(final Context context,
                           final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for one extra slot so the single checked state merged below has room in
        // the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateArray);
        }
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Returning early when nothing changes skips a needless refreshDrawableState call.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
