/*
 * Binds a title and drawable to a TextIconCardView and passes taps on the card to an optional
 * listener. createView inflates the card layout, and bindView fills it with the stored title and
 * icon. bindView then subscribes to the card's clicks for as long as the view holder scope lasts.
 * The card is enabled only when a listener was supplied, so a card built with the two-argument
 * constructor is shown disabled.
 */
package com.zalrilix.freight_ui.text_icon_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;

import com.zalrilix.presidio.freight.R;

public class TextIconCard2 extends BaseViewBinder<TextIconCardView> {

    private String title;
    private @DrawableRes int iconRes;
    /**
     * Null when the two-argument constructor is used; bindView reads this to decide whether the
     * card is enabled.
     */
    private TextIconCardListener listener;

    public TextIconCard2(String title, @DrawableRes int icon) {
        this.title = title;
        this.iconRes = icon;
        setPadding(Padding.horizontalPadding());
    }

    public TextIconCard2(String title, @DrawableRes int icon, TextIconCardListener listener) {
        this(title, icon);
        this.listener = listener;
        setPadding(Padding.horizontalPadding());
    }

    @Override
    public TextIconCardView createView(ViewGroup parent) {
        // attachToRoot is false because the grid's parent attaches the view itself; the cast needs
        // the root of text_icon_card to be a TextIconCardView.
        return (TextIconCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_icon_card, parent, false);
    }

    @Override
    public void bindView(TextIconCardView view, ViewHolderScope viewHolderScope) {
        super.bindView(view, viewHolderScope);
        view.setCard(title, iconRes);
        view.setEnabled(listener != null);
        // AutoDispose ties the subscription to viewHolderScope, so it ends with that scope and a
        // recycled view does not keep forwarding clicks from an earlier binding.
        view.clicks()
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(this::onCardClicked);
    }

    private void onCardClicked(Unit click) throws Exception {
        if (listener != null) {
            listener.onTextIconCardClicked();
        }
    }

    public interface TextIconCardListener {
        void onTextIconCardClicked();
    }
}
