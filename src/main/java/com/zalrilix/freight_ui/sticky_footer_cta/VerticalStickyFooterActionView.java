package com.zalrilix.freight_ui.sticky_footer_cta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import kotlin.Unit;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
/**
 * Footer with two stacked buttons. The layout is inflated and the fields are bound in the
 * constructor.
 */
public class VerticalStickyFooterActionView extends ULinearLayout {
    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;

    public VerticalStickyFooterActionView(Context context) {
        this(context, null);
    }

    public VerticalStickyFooterActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStickyFooterActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.vertical_sticky_footer_cta, this);
        primaryButton = findViewById(R.id.primary_button);
        secondaryButton = findViewById(R.id.secondary_button);
    }

    /**
     * Runs only when this view is inflated from XML. If it is constructed in code, the button
     * fields are assigned by the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        primaryButton = findViewById(R.id.primary_button);
        secondaryButton = findViewById(R.id.secondary_button);
    }

    public void setPrimaryText(String ctaText) {
        primaryButton.setText(ctaText);
    }

    public void setPrimaryEnabled(boolean isEnabled) {
        primaryButton.setEnabled(isEnabled);
    }

    public void setSecondaryText(String ctaText) {
        // The secondary button becomes visible only once its text is set.
        secondaryButton.setVisibility(VISIBLE);
        secondaryButton.setText(ctaText);
    }

    public Observable<Unit> primaryClicks() {
        return primaryButton.clicks();
    }

    public Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
