/*
 * Moves the button's margins depending on whether the soft keyboard appears open. On attach, it
 * climbs to the content container and takes that container's first child as the reference view. It
 * then compares the child's height with the window's visible frame and applies one of two margin
 * sets. A global layout listener repeats the check and reapplies the margins only when the state
 * flips, and detaching unregisters it.
 */
package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zalrilix.ui.core.UButton;

import com.zalrilix.presidio.freight.R;

/**
 * A button that automatically adjusts its margins based on whether the keyboard is visible.
 */
@Deprecated
public class KeyboardButton extends UButton {

    /**
     * Both values come from the button's styled attributes, which default to false and 0.
     */
    boolean removeInsetTop;
    int softInputHiddenMarginTop;

    /**
     * The last applied state, so margins are rewritten only when it changes.
     */
    boolean keyboardVisible;
    ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public KeyboardButton(Context context) {
        super(context);
    }

    public KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super.initAttributes(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.KeyboardButton, defStyleAttr,
                        defStyleRes);
        try {
            removeInsetTop = a.getBoolean(R.styleable.KeyboardButton_removeInsetTop, false);
            softInputHiddenMarginTop = a.getDimensionPixelSize(R.styleable
                    .KeyboardButton_softInputHiddenMarginTop, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Watch the state of the keyboard
        ViewGroup parent = (ViewGroup) getParent();
        // The walk stops at the content container or when there is no parent.
        while (parent != null && parent.getId() != android.R.id.content) {
            parent = (ViewGroup) parent.getParent();
        }
        // Outside a content container the button keeps its own margins and tracks nothing.
        if (parent == null) {
            return;
        }

        final View keyboardReferenceView = parent.getChildAt(0);
        keyboardVisible = isKeyboardVisible(keyboardReferenceView);
        applyKeyboardMargins(keyboardVisible);

        keyboardListener = () -> updateKeyboardState(keyboardReferenceView);
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private void updateKeyboardState(View keyboardReferenceView) {
        boolean newKeyboardVisible = isKeyboardVisible(keyboardReferenceView);
        if (newKeyboardVisible != keyboardVisible) {
            applyKeyboardMargins(newKeyboardVisible);
            keyboardVisible = newKeyboardVisible;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (keyboardListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDetachedFromWindow();
    }

    private boolean isKeyboardVisible(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // The keyboard counts as open when at least 100 px of the reference view is not in the
        // visible frame. For example, a height of 1800 with a 1000 px frame is open.
        return rootView.getHeight() - (r.bottom - r.top) >= 100;
    }

    private void applyKeyboardMargins(boolean keyboardVisible) {
        final int marginSide;
        if (keyboardVisible) {
            // Negative side margins while the keyboard is visible.
            marginSide = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_1x) * -1;
        } else {
            // Regular side margins while the keyboard is hidden.
            marginSide = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
        }
        final int marginTop = computeTopMargin(keyboardVisible);
        // This cast requires a parent that provides margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The bottom margin reuses the side value, so it also goes negative while the keyboard is
        // open.
        layoutParams.setMargins(marginSide, marginTop, marginSide, marginSide);
        setLayoutParams(layoutParams);
    }

    private int computeTopMargin(boolean keyboardVisible) {
        // Example: with the inset at 6 and softInputHiddenMarginTop at 16, the result is 10 with
        // the keyboard hidden and −6 with it open.
        int marginTop = 0;
        if (removeInsetTop) {
            marginTop -= getResources()
                    .getDimensionPixelSize(R.dimen.ub__abc_button_inset_vertical_material);
        }
        if (!keyboardVisible) {
            marginTop += softInputHiddenMarginTop;
        }

        return marginTop;
    }

}
