/*
 * Grid item that shows fixed text with a text appearance style, plus a colour that can be changed
 * after binding. The style is applied on each bind. The colour goes through a BehaviorRelay, so a
 * colour set before binding is replayed on bind. Later setColor calls recolour the bound view on
 * the main thread until the view holder scope ends.
 */
package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zalrilix.presidio.freight.R;

public class StyledText implements GridAdapter.GridItem<UTextView> {

    private final int styleRes;
    private final CharSequence text;
    /**
     * Empty until setColor is first called; until then the view keeps the colour from its style.
     */
    private BehaviorRelay<Integer> colorRelay = BehaviorRelay.create();

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        view.setText(text);
        // The style is applied before subscribing, so a colour replayed from the relay overrides
        // any text colour the style sets.
        view.setTextAppearance(view.getContext(), styleRes);
        colorRelay.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(color -> applyColor(view, color));
    }

    /**
     * Constructs an {@link StyledText} with a {@link CharSequence} of text
     */
    public StyledText(CharSequence text, @StyleRes int styleRes) {
        // A styleRes of 0 means no style was given and is replaced by the LabelDefault platform
        // style.
        this.styleRes = styleRes == 0 ? R.style.Platform_TextStyle_LabelDefault : styleRes;
        this.text = text;
    }

    /**
     * Constructs a new instance of UTextView from parent
     */
    public UTextView createStyledTextView(ViewGroup parent) {
        UTextView textView = (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_with_style, parent, false);
        textView.setBackgroundColor(UiExtensionsKt.resolveAttr(parent.getContext(), R.attr.bgContainer).getColor());
        return textView;
    }

    /**
     * Updates text color for listener.
     *
     * @param color Color to be set.
     */
    private static void applyColor(UTextView textView, Integer color) throws Exception {
        textView.setTextColor(color);
    }

    /**
     * Sets text color.
     *
     * @param color Color to be set.
     */
    public void setColor(@ColorInt int color) {
        // May be called from any thread, because bindView moves delivery to the main thread with
        // observeOn.
        colorRelay.accept(color);
    }
}
