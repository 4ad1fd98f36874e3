package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import freight.accessibility.TextViewBinder;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UTextView;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

/**
 * Text item that observes a relay, instead of a raw {@link java.lang.CharSequence} to
 * display updatable text on the item view.
 * <p>
 * Extending from {@link RelayTextItem} is most helpful when we want to display text that can be
 * modified asynchronously.
 */
public abstract class RelayTextItem implements GridAdapter.GridItem<UTextView> {
    /**
     * Holds the current text. update() pushes replacements into it.
     */
    private final Relay<CharSequence> relay;
    private final boolean hideIfEmpty;
    private final boolean selectable;

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    /**
     * Apply bound text via the relay to the provided {@link UTextView}.
     *
     * @param view the UTextView to apply the bound text to.
     */
    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        // Views are reused, so selectability is reset on every bind.
        view.setTextIsSelectable(selectable);

        // update() may be called from any thread, so text is delivered on the main thread. The
        // subscription ends with viewHolderScope, so a reused view stops following this item.
        relay.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(text -> bindText(view, text));
    }

    /**
     * Constructs a {@link RelayTextItem} with a {@link CharSequence} of text.
     *
     * @param text the underlying CharSequence that is displayed on the {@link GridAdapter.GridItem}
     *             view.
     * @param hideIfEmpty whether this text will be hidden if empty (TextUtils.isEmpty(text) ==
     *             true).
     * @param selectable whether this text will be text selectable.
     */
    public RelayTextItem(CharSequence text, boolean hideIfEmpty, boolean selectable) {
        // Seeded with the constructor text before any view is bound.
        this.relay = BehaviorRelay.create();
        this.relay.accept(text);

        this.hideIfEmpty = hideIfEmpty;
        this.selectable = selectable;
    }

    /**
     * Constructs a new instance of {@link UTextView}} from parent.
     */
    public UTextView createStyledTextView(ViewGroup parent) {
        return (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(layoutRes(), parent, false);
    }

    /**
     * Replaces the displayed text on whichever view is currently bound to this item.
     */
    public void update(CharSequence text) {
        relay.accept(text);
    }

    private void bindText(UTextView view, CharSequence text) throws Exception {
        // With hideIfEmpty set, empty text hides the view instead of showing an empty line.
        if (hideIfEmpty) {
            TextViewBinder.bindTextOrHide(view, text);
        } else {
            view.setText(text);
        }
    }

    /**
     * The layout resource of this text item.
     *
     * @return returns the layout resource for this TextItem.
     */
    public abstract int layoutRes();
}
