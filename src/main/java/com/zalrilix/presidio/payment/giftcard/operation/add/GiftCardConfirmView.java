/*
 * Shows the gift card confirmation screen: a toolbar with a styled title, a title text, a message
 * text and a confirm button. After inflation it subscribes to the toolbar's back clicks and the
 * button's clicks. Both routes call the same optional listener's onConfirmed.
 */
package com.zalrilix.presidio.payment.giftcard.operation.add;

import android.content.Context;
import android.util.AttributeSet;

import views.BoundsCalculator;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.LanneRaListener;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import com.zalrilix.presidio.freight.R;

class GiftCardConfirmView extends ULinearLayout {

    static final int layoutId = R.layout.ub__payment_gift_card_confirm;

    private UToolbar toolbar;
    private UTextView titleText;
    private UTextView messageText;
    private LanneRaListener confirmButton;
    /**
     * May be null. Clicks that arrive before setListener runs, or after it is set to null, do
     * nothing.
     */
    private Listener listener;

    public GiftCardConfirmView(Context context) {
        this(context, null);
    }

    public GiftCardConfirmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftCardConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.toolbar = (UToolbar)BoundsCalculator.findView(this, R.id.toolbar);
        this.toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);
        this.toolbar.setTitleText(CalligraphyUtils.applyTypefaceSpan(strings.StringResolver.resolve(this.getContext(), R.string.gift_card_confirm_success), TypefaceUtils.load(this.getResources().getAssets(), this.getResources().getString(R.string.ub__font_book))));
        this.titleText = (UTextView)BoundsCalculator.findView(this, R.id.ub_optional__gift_confirm_title);
        this.messageText = (UTextView)BoundsCalculator.findView(this, R.id.ub_optional__gift_confirm_message);
        this.confirmButton = (LanneRaListener)BoundsCalculator.findView(this, R.id.ub_optional__gift_confirm_ok);
        GiftCardConfirmView view = this;

        // The subscriptions begin at inflation and are not kept, so they are never disposed here.
        this.toolbar.navClickStream().subscribe((unit) -> view.onNavigateBack(unit));
        this.confirmButton.clicks().subscribe((unit) -> view.onConfirmClicked(unit));
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Back navigation counts as confirmation, calling the same callback as the confirm button.
     */
    private void onNavigateBack(Unit unit) throws Exception {
        if (this.listener != null) {
            this.listener.onConfirmed();
        }

    }

    private void onConfirmClicked(Unit unit) throws Exception {
        if (this.listener != null) {
            this.listener.onConfirmed();
        }

    }

    public interface Listener {
        void onConfirmed();
    }
}
