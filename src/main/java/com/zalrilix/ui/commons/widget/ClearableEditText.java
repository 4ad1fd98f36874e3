/*
 * Shows a clear icon in the right compound-drawable slot while the field has text. Tapping the
 * icon empties the field and emits on clearSubject. The field installs itself as its own touch,
 * focus and text listener. Touch and focus listeners set from outside are stored and called
 * through its handlers instead of replacing them, so touches outside the icon and all focus
 * changes still reach them. The icon is shown or hidden by rewriting only the right slot, and
 * focus and text edits recompute that state separately.
 */
package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import util.StringUtils;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.ui.core.UTextInputEditText;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class ClearableEditText extends UTextInputEditText implements TextWatcher,
        View.OnFocusChangeListener, View.OnTouchListener {

    private Drawable clearIcon;
    private boolean clearEnabled;
    /**
     * Emits one Unit each time a tap on the icon clears the text.
     */
    private final PublishRelay<Unit> clearSubject = PublishRelay.create();

    private OnTouchListener externalTouchListener;
    private OnFocusChangeListener externalFocusListener;

    /**
     * Index 2 is the right drawable in the left, top, right, bottom array returned by
     * getCompoundDrawables().
     */
    enum DrawableSide {
        RIGHT(2);

        final int index;

        DrawableSide(int index) {
            this.index = index;
        }
    }

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Kept for forwarding; the view stays its own touch listener.
        externalTouchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.externalFocusListener = onFocusChangeListener;
    }

    private void init() {
        // Calls super to get past the overrides above, which would otherwise only store the
        // listener.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        clearEnabled = true;
        this.addTextChangedListener(this);
        initClearIcon();
        setClearIconVisible(false);
    }

    private void initClearIcon() {
        // A right drawable set in the layout is reused as the icon. Otherwise the default clear
        // drawable is loaded.
        clearIcon = getCompoundDrawables()[DrawableSide.RIGHT.index];
        if (clearIcon == null) {
            clearIcon = UiExtensionsKt.getDrawable(getContext(), R.drawable.ub__edit_text_icon_clear);
        }

        // Bounds are required because setCompoundDrawables() uses them as they are.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // Padding plus icon height, for example 8 + 24 + 8 = 40 px, so the icon is never clipped.
        final int clearIconRequiredHeight =
                getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < clearIconRequiredHeight) {
            setMinimumHeight(clearIconRequiredHeight);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the other three drawables and swaps only the right one.
        super.setCompoundDrawables(
                drawables[0],
                drawables[1],
                visible ? clearIcon : null,
                drawables[3]
        );
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        int x = (int) event.getX();
        int y = (int) event.getY();
        int iconWidth = clearIcon != null ? clearIcon.getIntrinsicWidth() : 0;
        // The hit zone runs from the icon's left edge to the view's right edge over the full
        // height. For example, width 400, right padding 16 and icon 24 give x ≥ 360.
        int leftOfIcon = getWidth() - getPaddingRight() - iconWidth;

        handled = ((x >= leftOfIcon && x <= getWidth()) && (y >= 0 && y <= getBottom() - getTop()));
        // Hits count only while clearing is enabled and the icon is the one currently shown.
        handled = (clearEnabled && getCompoundDrawables()[DrawableSide.RIGHT.index] == clearIcon && handled);

        if (handled) {
            // Clearing happens on ACTION_UP. Earlier events in the zone are still consumed and
            // never reach the external listener.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
                setText("");
                clearSubject.accept(Unit.INSTANCE);
            }
        } else if (externalTouchListener != null) {
            return externalTouchListener.onTouch(v, event);
        }

        return handled;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(v, hasFocus);
        }
        // When focus changes, the icon shows only if the field is focused and has text.
        setClearIconVisible(hasFocus && !StringUtils.isEmpty(getText()));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearEnabled) {
            // When text changes, focus is ignored; any non-empty text shows the icon.
            setClearIconVisible(!StringUtils.isEmpty(getText()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
