/*
 * View of one offer card. It holds a status header, a divider, the price with the segment count,
 * an info line, a bookmark icon, a container for nested job cards and a footer. It only sets text
 * and visibility and hands out click streams, so callers choose what to show. Every child is
 * looked up in onFinishInflate, so the view must come from a layout with these ids before any
 * other method is called.
 */
package com.zalrilix.card_offercard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import icons.IconRenderer;
import icons.Palette;

import monitoring.ErrorCode;

import kotlin.Unit;

import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.image.BaseImageView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/**
 * View of one offer card: status header, price, info lines, the nested job cards and a footer.
 */
public class OfferCardView extends ULinearLayout {

    /**
     * Null until onFinishInflate runs; every setter below dereferences these fields.
     */
    private UTextView statusText;
    private UPlainView divider;
    private UTextView priceText;
    private UTextView segmentsText;
    private UTextView infoText;
    private BaseImageView bookmarkIcon;
    private ULinearLayout jobCardsContainer;
    private UTextView footerText;

    public OfferCardView(Context context) {
        this(context, null);
    }

    public OfferCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The lookups depend on the inflated layout containing each offer_card id.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        statusText = findViewById(R.id.offer_card_status);
        divider = findViewById(R.id.offer_card_divider);
        priceText = findViewById(R.id.offer_card_price);
        segmentsText = findViewById(R.id.offer_card_segments);
        infoText = findViewById(R.id.offer_card_info);
        bookmarkIcon = findViewById(R.id.offer_card_bookmark_icon);
        jobCardsContainer = findViewById(R.id.offer_card_job_cards);
        footerText = findViewById(R.id.offer_card_footer);
    }

    void setStatusText(String text) {
        statusText.setText(text);
    }

    void showStatus() {
        statusText.setVisibility(View.VISIBLE);
    }

    void hideStatus() {
        statusText.setVisibility(View.GONE);
    }

    void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    /**
     * Price and segment count are always set together.
     */
    void setPrice(String price, String numberOfSegments) {
        priceText.setText(price);
        segmentsText.setText(numberOfSegments);
    }

    void setInfoText(String text) {
        infoText.setText(text);
    }

    void showInfo() {
        infoText.setVisibility(View.VISIBLE);
    }

    void hideInfo() {
        infoText.setVisibility(View.GONE);
    }

    /**
     * Removes every nested job card view, so a rebind that adds the cards again does not duplicate
     * them.
     */
    void clearJobCards() {
        jobCardsContainer.removeAllViews();
    }

    void addJobCard(View view) {
        jobCardsContainer.addView(view);
    }

    void setFooterText(String text) {
        footerText.setText(text);
    }

    void showFooter() {
        footerText.setVisibility(View.VISIBLE);
    }

    void hideFooter() {
        footerText.setVisibility(View.GONE);
    }

    /**
     * Every subscriber gets the footer's clicks through this stream.
     */
    Observable<Unit> getFooterClicks() {
        return footerText.clicks();
    }

    /**
     * Showing an icon also makes it visible; hideBookmarkIcon undoes this.
     */
    void showBookmarkIcon(StyledIcon styledIcon) {
        // Made visible before the illustration is set, so a failed load still leaves the icon's
        // space on screen.
        bookmarkIcon.setVisibility(View.VISIBLE);
        // The styled icon is wrapped in a PlatformIllustration and drawn in a transparent palette
        // style. The error code labels any render failure as the bookmark icon.
        bookmarkIcon.setIllustration(PlatformIllustration.builder().icon(styledIcon).build(),
                IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), ErrorCode.create("bookmark icon"));
    }

    void hideBookmarkIcon() {
        bookmarkIcon.setVisibility(View.GONE);
    }

    /**
     * Stream of taps on the bookmark icon; it takes no part in showing or hiding the icon.
     */
    Observable<Unit> getBookmarkClicks() {
        return bookmarkIcon.clicks();
    }
}
