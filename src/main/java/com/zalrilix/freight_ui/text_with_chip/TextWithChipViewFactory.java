/*
 * Describes one grid row shown as a TextWithChipView. A Builder collects text, colors, style,
 * icons and a click listener, and GridAdapter calls createView to inflate the row and bindView to
 * fill it. Text, text color and chip text are kept in BehaviorRelays, so a value pushed through
 * the public setters reaches every currently bound view, and each new bind replays the latest
 * value. Every subscription made in bindView is tied to the ViewHolderScope through AutoDispose,
 * and chip and circle clicks are forwarded to the listener.
 */
package com.zalrilix.freight_ui.text_with_chip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;
public class TextWithChipViewFactory implements GridAdapter.GridItem {

    /**
     * BehaviorRelay keeps its last value, so a view bound later still receives text that was set
     * before it existed.
     */
    private final Relay<CharSequence> textRelay = BehaviorRelay.create();
    /**
     * Optional.absent means the chip has no text, and the chip is then hidden at bind time.
     */
    private final Relay<Optional<CharSequence>> chipTextRelay = BehaviorRelay.create();
    /**
     * Holds a theme attribute id, not a color; when absent, the text falls back to textPrimary.
     */
    private final Relay<Optional<Integer>> textColorRelay = BehaviorRelay.create();

    private final Integer textStyle;
    private Integer chipIconRes;
    private TextWithChipViewFactory.ChipActionListener listener;
    private final boolean chipEnabled;
    private Integer circleIconRes;

    @Override
    public void bindView(View view, ViewHolderScope holderScope) {
        // GridAdapter hands in a plain View, and the cast holds because createView builds the row
        // through inflateView, which returns a TextWithChipView.
        bindView((TextWithChipView) view, holderScope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    private TextWithChipViewFactory(TextWithChipViewFactory.Builder builder) {
        this.textRelay.accept(builder.text);
        // fromNullable turns an unset builder value into absent, which applyTextColor reads as
        // "use the default color" and applyChipText reads as "hide the chip".
        this.textColorRelay.accept(Optional.fromNullable(builder.textColor));
        this.chipTextRelay.accept(Optional.fromNullable(builder.chipText));
        // Falls back to the default label style when the builder set none, so setTextAppearance
        // never receives a null id.
        this.textStyle = builder.textStyle != null
                ? builder.textStyle
                : R.style.Platform_TextStyle_LabelDefault;
        this.chipIconRes = builder.chipIconRes;
        this.listener = builder.listener;
        this.chipEnabled = builder.chipEnabled;
        this.circleIconRes = builder.circleIcon;
    }

    public TextWithChipView inflateView(ViewGroup parent) {
        // attachToRoot is false so the grid adapter attaches the row itself, and the root of
        // text_with_chip must be a TextWithChipView for the cast to succeed.
        return (TextWithChipView) LayoutInflater.from(parent.getContext()).inflate(R.layout.text_with_chip, parent, false);
    }

    public void bindView(TextWithChipView textWithChipView, ViewHolderScope holderScope) {
        // Both icon branches reset the view explicitly, so a recycled view that showed another
        // item's icon does not keep it.
        if (this.chipIconRes != null) {
            textWithChipView.setChipIcon(this.chipIconRes);
        } else {
            textWithChipView.clearChipIcon();
        }
        if (this.circleIconRes != null) {
            textWithChipView.showCircleIcon(this.circleIconRes);
        } else {
            textWithChipView.hideCircleIcon();
        }
        textWithChipView.setTextAppearance(this.textStyle);
        // The chip is enabled only if a listener was set on the builder; otherwise chipEnabled
        // stays false.
        textWithChipView.setChipEnabled(this.chipEnabled);
        // Each subscription lasts until holderScope ends. Because the relays replay their last
        // value, text, color and chip text are applied right after subscribing, and again on every
        // later setter call.
        this.textRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(holderScope)).subscribe(textWithChipView::setText);
        this.textColorRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(holderScope)).subscribe(optionalTextColor -> applyTextColor(textWithChipView, optionalTextColor));
        this.chipTextRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(holderScope)).subscribe(optionalChipText -> applyChipText(textWithChipView, optionalChipText));
        // A chip click does nothing with the builder's default listener, and a circle click calls
        // onCircleActionClicked, which is a no-op unless the listener overrides it.
        textWithChipView.chipClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(holderScope)).subscribe(this::onChipClicked);
        textWithChipView.circleClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(holderScope)).subscribe(this::onCircleClicked);
    }

    private static void applyTextColor(TextWithChipView textWithChipView,
            Optional<Integer> optionalTextColor) throws Exception {
        if (optionalTextColor.isPresent()) {
            textWithChipView.setTextColor(optionalTextColor.get());
        } else {
            // Without a color, the text uses the textPrimary attribute, which setTextColor
            // resolves in the theme.
            textWithChipView.setTextColor(R.attr.textPrimary);
        }
    }

    private static void applyChipText(TextWithChipView textWithChipView,
            Optional<CharSequence> optionalChipText) throws Exception {
        if (optionalChipText.isPresent()) {
            textWithChipView.setChipText(optionalChipText.get());
        } else {
            textWithChipView.hideChip();
        }
    }

    private void onChipClicked(Unit event) throws Exception {
        this.listener.onChipActionClicked();
    }

    private void onCircleClicked(Unit event) throws Exception {
        this.listener.onCircleActionClicked();
    }

    public void setText(CharSequence text) {
        this.textRelay.accept(text);
    }

    public void setTextColor(Integer colorId) {
        this.textColorRelay.accept(Optional.fromNullable(colorId));
    }

    /**
     * Passing null hides the chip on every bound view through applyChipText.
     */
    public void setChipText(String text) {
        this.chipTextRelay.accept(Optional.fromNullable(text));
    }

    public static class Builder {

        private String text;
        private Integer textColor;
        private Integer textStyle;
        private String chipText;
        private Integer chipIconRes;
        private Integer circleIcon;
        /**
         * Defaults to a listener that does nothing, so clicks have a target even when setListener
         * is never called.
         */
        private TextWithChipViewFactory.ChipActionListener listener =
                () -> noop();
        private boolean chipEnabled = false;

        public Builder(String text) {
            this.text = text;
        }

        public TextWithChipViewFactory.Builder setTextColor(Integer textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextWithChipViewFactory.Builder setTextStyle(Integer textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public TextWithChipViewFactory.Builder setChipText(String chipText) {
            this.chipText = chipText;
            return this;
        }

        public TextWithChipViewFactory.Builder setChipIcon(Integer chipIconRes) { this.chipIconRes = chipIconRes; return this; }
        public TextWithChipViewFactory.Builder setCircleIcon(Integer circleIcon) {
            this.circleIcon = circleIcon;
            return this;
        }

        /**
         * Setting any listener also turns chipEnabled on, so this call is the only way to make the
         * chip clickable.
         */
        public TextWithChipViewFactory.Builder setListener(TextWithChipViewFactory.ChipActionListener listener) {
            this.listener = listener;
            this.chipEnabled = true;
            return this;
        }

        public TextWithChipViewFactory build() {
            return new TextWithChipViewFactory(this);
        }

        private static void noop() {}
    }

    public interface ChipActionListener {

        void onChipActionClicked();

        /**
         * The default body leaves a single abstract method, which is why a plain lambda such as
         * the builder default can implement this interface.
         */
        default void onCircleActionClicked() {}
    }
}
