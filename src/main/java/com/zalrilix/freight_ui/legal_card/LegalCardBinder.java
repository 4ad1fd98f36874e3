/*
 * Renders a MarkdownCard's text as styled, clickable text in a LegalCardView and reports link
 * taps. On each bind a MarkupRenderer is built with escape, bold/italic, strikethrough and link
 * parsers, and the link color is read from the view's theme attribute. The binder passes itself as
 * the LinkParser's click listener, so taps arrive at onClick and are relayed to the
 * LegalCardLinkListener.
 */
package com.zalrilix.freight_ui.legal_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import app.markdown.BoldItalicParser;
import app.markdown.EscapeParser;
import app.markdown.LinkParser;
import app.markdown.MarkupRenderer;
import app.markdown.StrikethroughParser;

import util.StringUtils;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.MarkdownCard;
import com.zalrilix.ui.core.UiExtensionsKt;

/** An implementation of {@link GridAdapter.GridItem} which represents legal card. */
public class LegalCardBinder implements LinkParser.LinkClickListener, GridAdapter.GridItem {

    /**
     * Callback for link taps; it receives the link string exactly as the LinkParser reported it to
     * onClick.
     */
    public interface LegalCardLinkListener {
        void onLegalCardLinkClicked(String link);
    }

    private MarkdownCard cardModel;
    private LegalCardLinkListener listener;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((LegalCardView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public LegalCardBinder(MarkdownCard cardModel, final LegalCardLinkListener listener) {
        this.cardModel = cardModel;
        this.listener = listener;
    }

    /**
     * bind reads the markdown through this getter rather than the field directly.
     */
    public MarkdownCard getCardModel() {
        return cardModel;
    }

    public LegalCardView inflateView(ViewGroup parent) {
        return (LegalCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.legal_card, parent, false);
    }

    public void bind(LegalCardView view, ViewHolderScope scope) {
        // A fresh renderer per bind resolves the link color against the context of the view being
        // bound, so it follows that view's theme.
        MarkupRenderer markupRenderer = new MarkupRenderer();
        markupRenderer
                .addParser(new EscapeParser())
                .addParser(new BoldItalicParser())
                .addParser(new StrikethroughParser())
                .addParser(
                        new LinkParser(
                                true,
                                UiExtensionsKt.resolveAttr(view.getContext(), R.attr.textPrimary).getColor(),
                                this));

        // Handle empty markdown description States
        if (!StringUtils.isEmpty(getCardModel().markdownText())) {
            // When the markdown is empty, the view's text is cleared.
            view.setText(markupRenderer.render(getCardModel().markdownText()));
        } else {
            // When the markdown is empty, an empty string still goes through the renderer and into
            // the view, so a recycled view is overwritten and shows no text from an earlier card.
            view.setText(markupRenderer.render(""));
        }
    }

    /**
     * Called by the LinkParser built in bind; the link is forwarded to the listener unchanged.
     */
    @Override
    public void onClick(String link) {
        listener.onLegalCardLinkClicked(link);
    }
}
