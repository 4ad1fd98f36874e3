/*
 * Serves as the screen's layout root, holding a top bar, a scrolling list of cards, a shadow and a
 * sticky footer. The children are found in onFinishInflate, so the other methods only work on a
 * view inflated from the layout. It gives the presenter top-bar navigation clicks and footer CTA
 * clicks as Observables, and lets it set the footer's text and enabled state.
 */
package com.uber.trailer_pool_education;

import android.content.Context;
import android.util.AttributeSet;

import strings.StringResolver;
import ui.grid.GridAdapter;
import ui.grid.GridLayouts;
import kotlin.Unit;
import com.zalrilix.presidio.freight.R;

import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.Observable;

class TrailerPoolEducationView extends ULinearLayout {

    private URecyclerView educationList;
    private UPlainView shadow;
    private StickyFooterActionView footer;

    private TopbarRedesignView topBar;

    public TrailerPoolEducationView(Context context) {
        this(context, null);
    }

    public TrailerPoolEducationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrailerPoolEducationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The ids must exist in the inflated layout. The top bar's navigation icon is set to a cross,
     * and a tap on it becomes the interactor's close signal.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        topBar = findViewById(R.id.top_bar);
        educationList = findViewById(R.id.trailer_pool_education_list);
        shadow = findViewById(R.id.shadow);
        footer = findViewById(R.id.sticky_footer);

        topBar.setNavigationIcon(R.drawable.uf_ic_cross);
    }

    /**
     * The layout manager is built from the adapter before the adapter is attached to the list.
     */
    void setCards(GridAdapter cards) {
        educationList.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), cards));
        educationList.setAdapter(cards);
    }

    /**
     * The shadow and the footer are always shown or hidden together, and GONE frees their space in
     * the layout.
     */
    void setShadowVisible(boolean isVisible) {
        shadow.setVisibility(isVisible ? VISIBLE : GONE);
        footer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    void setFooterText(String text) {
        footer.setCtaText(text);
    }

    /**
     * Resolves the string resource to text with no format arguments before setting it as the CTA
     * text.
     */
    void setFooterTextRes(int stringRes) {
        footer.setCtaText(StringResolver.getString(getContext(), null, stringRes, new Object[0]));
    }

    void setFooterEnabled(boolean isEnabled) {
        footer.setEnabled(isEnabled);
    }

    Observable<Unit> topBarClicks() {
        return topBar.navigationClicks();
    }

    Observable<Unit> footerClicks() {
        return footer.ctaClicks();
    }
}
