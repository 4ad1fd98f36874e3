/*
 * Description text item that renders lightweight markup (escapes, bold/italic, strikethrough and
 * links) and colours it from a theme attribute. Link taps go to an optional callback, and the item
 * can emit a tick three seconds after each bind. All constructors funnel into the five-argument
 * one. bindView first lets SimpleTextItem set the raw text and visibility, then replaces the text
 * with the rendered markup. timerTicks exposes the relay that the timer feeds.
 */
package com.zalrilix.freight_ui.text_views;

import android.text.method.LinkMovementMethod;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import app.markdown.BoldItalicParser;
import app.markdown.EscapeParser;
import app.markdown.LinkParser;
import app.markdown.MarkupRenderer;
import app.markdown.StrikethroughParser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import util.StringUtils;

import java.util.concurrent.TimeUnit;

import ui.grid.ViewHolderScope;

import com.zalrilix.presidio.freight.R;

public class DescriptionText extends SimpleTextItem implements LinkParser.LinkClickListener {

    /**
     * Holds a theme attribute id, not a colour int; it is resolved against the view's context at
     * bind time.
     */
    private int textColor = R.attr.textPrimary;

    /**
     * Used to notify listeners that the 3 second timer has elapsed. Only ticks when
     * dismissAfterDelay is set.
     */
    private final PublishRelay<Unit> timerRelay;
    /**
     * A separate copy of the text, needed because bindView must read it to render markup.
     */
    private final CharSequence text;
    private boolean dismissAfterDelay;
    /**
     * Optional; when null, onClick ignores link taps.
     */
    private LinkCallback callback;

    public DescriptionText(CharSequence text) {
        this(text, false);
    }

    public DescriptionText(CharSequence text, boolean selectable) {
        this(text, selectable, false);
    }

    public DescriptionText(CharSequence text, boolean selectable, int textColor, LinkCallback callback) {
        this(text, selectable, false, textColor, callback);
    }

    public DescriptionText(CharSequence text, boolean selectable, boolean dismissAfterDelay) {
        this(text, selectable, dismissAfterDelay, R.attr.textPrimary);
    }

    public DescriptionText(CharSequence text, boolean selectable, boolean dismissAfterDelay, int textColor) {
        this(text, selectable, dismissAfterDelay, textColor, null);
    }

    /**
     * hideIfEmpty is passed as true, so the superclass hides the view when the text is empty.
     */
    public DescriptionText(CharSequence text, boolean selectable, boolean dismissAfterDelay, int textColor, LinkCallback callback) {
        super(text, true, selectable);
        this.timerRelay = PublishRelay.create();
        this.text = text;
        this.dismissAfterDelay = dismissAfterDelay;
        this.callback = callback;
        this.textColor = textColor;
    }

    @Override
    public int layoutRes() {
        return R.layout.recycler_item_text_message;
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        super.bindView(view, viewHolderScope);

        // Markup renderer to format the description text
        MarkupRenderer renderer = new MarkupRenderer();
        // A new renderer is built on each bind so the link colour is resolved from textAccent in
        // the bound view's context; this item is the LinkParser's click listener.
        renderer.addParser(new EscapeParser())
                .addParser(new BoldItalicParser())
                .addParser(new StrikethroughParser())
                .addParser(new LinkParser(false,
                        UiExtensionsKt.resolveAttr(view.getContext(), R.attr.textAccent).getColor(),
                        this));

        // Only render when the text is not empty
        if (!StringUtils.isEmpty(text)) {
            // Apply the markup to the body of the description text
            view.setText(renderer.render(text.toString()));
            // Click spans in a TextView receive taps only with LinkMovementMethod set; without it,
            // onClick would never be reached.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            // Set only for non-empty text; empty text keeps the layout's colour and is already
            // hidden by the superclass.
            view.setTextColor(UiExtensionsKt.resolveAttr(view.getContext(), textColor).getColor());
        }

        // Tick the timer relay after a brief period
        if (dismissAfterDelay) {
            // Each bind starts its own timer; if the scope ends within three seconds it is
            // disposed and no tick is sent. Subscribers to timerTicks receive the tick on an io
            // thread.
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .as(AutoDispose.autoDisposable(viewHolderScope))
                    .subscribe(this::onTimerElapsed);
        }
    }

    private void onTimerElapsed(Long timer) throws Exception {
        timerRelay.accept(Unit.INSTANCE);
    }

    /**
     * @return an {@link Observable} representing the relay for ticking the three second timer.
     */
    public Observable<Unit> timerTicks() {
        // hide() stops callers from casting back to the relay and pushing values themselves.
        return timerRelay.hide();
    }

    /**
     * Invoked through LinkParser, which received this item as its listener in bindView.
     */
    @Override
    public void onClick(String link) {
        if (callback != null) {
            callback.onLinkClicked(link);
        }
    }

    public interface LinkCallback {
        void onLinkClicked(String action);
    }
}
