/*
 * Sticky footer layout holding one button; it exposes the button's clicks as an Observable of Unit
 * and a setter for its label.
 */
package com.uber.cta_completetrailerdrop;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class CompleteTrailerDropActionView extends ULinearLayout {
    private UButton button;

    public CompleteTrailerDropActionView(Context context) {
        this(context, null);
    }

    public CompleteTrailerDropActionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CompleteTrailerDropActionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound only once inflation finishes, so buttonClicks and setButtonText need the view
        // inflated from a layout containing complete_trailer_drop_button. Until then the button
        // field is null.
        this.button = (UButton) findViewById(R.id.complete_trailer_drop_button);
    }

    Observable<Unit> buttonClicks() {
        return this.button.clicks();
    }

    public void setButtonText(String text) {
        this.button.setText(text);
    }
}
