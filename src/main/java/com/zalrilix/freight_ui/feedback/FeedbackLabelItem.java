/*
 * Styled text item that shows a label which can change after creation. updateLabel stores the new
 * text and pushes it through a relay, so a bound view updates at once and a later bind shows the
 * stored value.
 */
package com.zalrilix.freight_ui.feedback;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight_ui.text_views.StyledText;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;
public class FeedbackLabelItem extends StyledText {
    CharSequence label;
    private PublishRelay<CharSequence> labelRelay = PublishRelay.create();

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    public FeedbackLabelItem(final CharSequence label) {
        super(
                label,
                R.style.freight_TextStyle_LabelDefault
        );
        this.label = label;
    }

    @Override
    public UTextView createStyledTextView(final ViewGroup parent) {
        final UTextView textView = super.createStyledTextView(parent);
        // Zeroes only the top padding and keeps the other three sides from the styled view.
        textView.setPadding(textView.getPaddingLeft(), 0, textView.getPaddingRight(), textView.getPaddingBottom());
        return textView;
    }

    @Override
    public void bindView(final UTextView view, final ViewHolderScope scope) {
        super.bindView(view, scope);

        // Label updates reach this view on the main thread until the holder scope ends.
        labelRelay.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(text -> setLabelText(view, text));
        // Writes the stored label last, so the view shows the most recent updateLabel value rather
        // than any text set earlier in this method.
        view.setText(label);
    }

    private static void setLabelText(UTextView view, CharSequence text) throws Exception {
        view.setText(text);
    }

    public void updateLabel(final CharSequence text) {
        label = text;
        labelRelay.accept(text);
    }
}
