/*
 * View for the learn-more card, with package-private setters and a click stream used by
 * PaymentLearnMoreItem. Its two text views are found in onFinishInflate. So it must be inflated
 * from a layout that holds those ids before the setters or learnMoreClicks are called; earlier
 * calls would hit null fields.
 */
package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

public class PaymentLearnMoreView extends UConstraintLayout {
    UTextView scheduleView;
    UTextView learnMoreButton;

    public PaymentLearnMoreView(Context context) {
        this(context, null);
    }

    public PaymentLearnMoreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaymentLearnMoreView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.scheduleView = (UTextView) findViewById(R.id.payment_schedule);
        this.learnMoreButton = (UTextView) findViewById(R.id.learn_more_button);
    }

    void setScheduleText(String text) {
        this.scheduleView.setText(text);
    }

    void setLearnMoreText(String text) {
        this.learnMoreButton.setText(text);
    }

    Observable<Unit> learnMoreClicks() {
        // Clicks come from the button's own clicks() stream, one Unit value per tap.
        return this.learnMoreButton.clicks();
    }
}
