/*
 * Footer with a primary and a secondary button plus an indicator text, with the layout inflated
 * into the view by every constructor. Callers set the button text and enabled state and subscribe
 * to each button's clicks as Observables. setSecondaryText and setIndicatorText also make their
 * view visible.
 */
package com.zalrilix.freight_ui.sticky_footer_cta;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class SplitStickyFooterActionView extends ULinearLayout {

    private UButton primaryButton;
    private UButton secondaryButton;
    private ULinearLayout buttonContainer;
    private UTextView indicator;

    public SplitStickyFooterActionView(Context context) {
        this(context, null);
    }

    public SplitStickyFooterActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitStickyFooterActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // that follow can find them.
        inflate(context, R.layout.split_sticky_footer_cta, this);
        primaryButton = findViewById(R.id.primary_button);
        secondaryButton = findViewById(R.id.secondary_button);
        buttonContainer = findViewById(R.id.button_container);
        indicator = findViewById(R.id.indicator);
    }

    public void setPrimaryText(String ctaText) {
        primaryButton.setText(ctaText);
    }

    public void setPrimaryEnabled(boolean enabled){
        primaryButton.setEnabled(enabled);
    }

    public void setSecondaryEnabled(boolean enabled){
        secondaryButton.setEnabled(enabled);
    }

    public void setSecondaryText(String text){
        secondaryButton.setVisibility(VISIBLE);
        secondaryButton.setText(text);
    }

    public void setIndicatorText(String indicatorHint){
        indicator.setVisibility(VISIBLE);
        // Showing the indicator also sets the button container's top margin to zero, and the
        // indicator text takes the label style.
        MarginLayoutParams params = (MarginLayoutParams) buttonContainer.getLayoutParams();
        params.topMargin = 0;
        indicator.setText(indicatorHint);
        indicator.setTextAppearance(getContext(), R.style.Platform_TextStyle_LabelDefault);
    }

    public Observable<Unit> primaryClicks() {
        return primaryButton.clicks();
    }

    public Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
