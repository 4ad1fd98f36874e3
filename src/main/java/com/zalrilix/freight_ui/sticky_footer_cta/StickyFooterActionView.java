/*
 * Vertical footer with one call-to-action button and an indicator text, with the layout inflated
 * into the view by every constructor. Callers set the button text and enabled state, show the
 * indicator with a hint, and subscribe to the button's clicks as an Observable.
 */
package com.zalrilix.freight_ui.sticky_footer_cta;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class StickyFooterActionView extends ULinearLayout {

    private BaseMaterialButton ctaButton;
    private UTextView ctaDescription;
    private UTextView indicator;

    public StickyFooterActionView(Context context) {
        this(context, null);
    }

    public StickyFooterActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyFooterActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The layout's children stack vertically in this LinearLayout.
        setOrientation(VERTICAL);
        inflate(context, R.layout.sticky_footer_cta, this);
        ctaButton = findViewById(R.id.cta_button);
        ctaDescription = findViewById(R.id.cta_description);
        indicator = findViewById(R.id.indicator);
    }

    public Observable<Unit> ctaClicks() {
        return ctaButton.clicks();
    }

    public void setCtaText(String ctaText) {
        ctaButton.setText(ctaText);
    }

    public void setCtaEnabled(boolean enabled){
        ctaButton.setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ctaButton.setEnabled(enabled);
    }

    public void setIndicatorText(String indicatorHint){
        indicator.setVisibility(VISIBLE);
        // Showing the indicator removes the button's top margin and gives the indicator the label
        // text style.
        MarginLayoutParams params = (MarginLayoutParams) ctaButton.getLayoutParams();
        params.topMargin = 0;
        indicator.setText(indicatorHint);
        indicator.setTextAppearance(getContext(), R.style.Platform_TextStyle_LabelDefault);
    }
}
