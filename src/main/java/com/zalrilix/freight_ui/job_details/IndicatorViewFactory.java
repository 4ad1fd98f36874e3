/*
 * Grid item that binds an Indicator and a button label to an IndicatorView and reports button taps
 * to a listener, together with the indicator. The label comes either as a string or as a string
 * resource, and textRes 0 marks the string form. A null listener is replaced by a no-op instance,
 * so the click handler never checks for null.
 */
package com.zalrilix.freight_ui.job_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import strings.StringResolver;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class IndicatorViewFactory implements GridAdapter.GridItem<IndicatorView> {

    public interface IndicatorItemButtonListener {
        void onIndicatorItemButtonClicked(Indicator indicator);
    }

    private static class NoOpIndicatorItemButtonListener implements IndicatorItemButtonListener {

        @Override
        public void onIndicatorItemButtonClicked(Indicator indicator) { }
    }

    private final String text;
    private final int textRes;
    /**
     * May be null. The view then hides itself, and the listener still receives null on a click.
     */
    private final Indicator indicator;
    private final IndicatorItemButtonListener listener;

    public IndicatorViewFactory(
            @Nullable Indicator indicator,
            @Nullable String text,
            @Nullable IndicatorItemButtonListener listener) {
        this.indicator = indicator;
        this.text = text;
        this.textRes = 0;
        this.listener = listener != null ? listener : new NoOpIndicatorItemButtonListener();
    }

    public IndicatorViewFactory(
            @Nullable Indicator indicator,
            @StringRes int text,
            @Nullable IndicatorItemButtonListener listener) {
        this.indicator = indicator;
        this.textRes = text;
        this.text = null;
        this.listener = listener != null ? listener : new NoOpIndicatorItemButtonListener();
    }

    @Override
    public IndicatorView createView(@NonNull ViewGroup parent) {
        return (IndicatorView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.indicator, parent, false);
    }

    @Override
    public void bindView(@NonNull IndicatorView view, @NonNull ViewHolderScope scope) {
        view.setIndicator(indicator);
        // The string constructor leaves textRes at 0, so this branch reads text. A resource
        // constructor given 0 also lands here, with text null, which hides the button.
        if (textRes == 0)
            view.setButtonText(text);
        else
            view.setButtonText(StringResolver.getString(view.getContext(), null, textRes, new Object[0]));
        // Subscribed on every bind. AutoDispose disposes the subscription when the holder scope
        // ends, so it does not outlive that scope.
        view.buttonClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onButtonClicked);
    }

    /**
     * The Unit from the click is ignored. The listener always receives the indicator this factory
     * was built with.
     */
    private void onButtonClicked(Unit unit) throws Exception {
        listener.onIndicatorItemButtonClicked(indicator);
    }
}
