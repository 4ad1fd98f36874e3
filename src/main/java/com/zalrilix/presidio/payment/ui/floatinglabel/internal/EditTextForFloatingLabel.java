/*
 * A form text field that can show an error highlight, take resolvable error text and supply its
 * current text. Turning the toggle on adds a custom drawable state that the background can style.
 * Any edit turns the toggle off again through a watcher added in the constructor. It also accepts
 * input from a chosen proxy view and hides hint text from accessibility on Android O and later.
 */
package com.zalrilix.presidio.payment.ui.floatinglabel.internal;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import core.consumer.Consumer2;
import core.model.ResourceText;
import core.supplier.Supplier;
import ui.listener.ToggleListener;

import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UEditText;

public class EditTextForFloatingLabel extends UEditText implements Consumer2<ResourceText>, Supplier, ToggleListener {

    /**
     * The single custom state merged into the drawable state while showError is true.
     */
    private static final int[] ERROR_HIGHLIGHT_STATE = new int[]{com.zalrilix.presidio.freight.R.attr.state_error_highlight};
    private boolean showError;
    private View proxyView;

    public EditTextForFloatingLabel(Context context) {
        this(context, null);
    }

    public EditTextForFloatingLabel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextForFloatingLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so every instance clears the error highlight on each text
        // change.
        addTextChangedListener(new ErrorClearingWatcher());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Focusability follows visibility, so INVISIBLE and GONE fields can take neither keyboard
        // nor touch focus.
        if (visibility == View.VISIBLE) {
            setFocusable(true);
            setFocusableInTouchMode(true);
        } else {
            setFocusable(false);
            setFocusableInTouchMode(false);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (showError) {
            // One extra slot is reserved so that mergeDrawableStates has room for the error state.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(state, ERROR_HIGHLIGHT_STATE);

            return state;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    @Override
    public void onToggled(boolean toggledOn) {
        // The drawable state is rebuilt only when the flag actually changes.
        if (showError != toggledOn) {
            showError = toggledOn;
            refreshDrawableState();
        }
    }

    /**
     * @return {@link Editable}
     */
    public CharSequence getTextContent() {
        return getText();
    }

    /**
     * A null text clears the error. Otherwise the text is resolved against this view's resources.
     */
    public void accept4(ResourceText text) {
        if (text == null) {
            setError(null);
        } else {
            setError(text.resolve(getResources()));
        }
    }

    @Override
    public boolean checkInputConnectionProxy(View view) {
        // Matches the proxy by identity, then falls back to the default check.
        return (proxyView != null && proxyView == view) || super.checkInputConnectionProxy(view);
    }

    public void setProxyView(View proxyView) {
        this.proxyView = proxyView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // The hint-text accessor methods exist only from API 26, so older versions keep the
        // default node info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            info.setShowingHintText(false);
            info.setHintText(null);
        }
    }

    @Override
    public Object get() {
        return getTextContent();
    }

    private class ErrorClearingWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            onToggled(false);
        }

    }

}
