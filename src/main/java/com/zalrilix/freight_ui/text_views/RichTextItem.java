/*
 * Grid item that shows either plain text or a RichText model in a content text view. Each
 * constructor sets one of the two fields and leaves the other null. bindView prefers the rich
 * text, converting it with RichTextUtils and passing an error code that names this item as the
 * source of a parse failure.
 */
package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import monitoring.ErrorCode;

import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.zalrilix.ui.core.UTextView;

import ui.grid.GridAdapter;

import app.text.RichTextUtils;

import com.zalrilix.presidio.freight.R;

public class RichTextItem implements GridAdapter.GridItem<UTextView> {

    private final CharSequence text;
    /**
     * Null when built from plain text; bindView branches on this field.
     */
    private final RichText richText;

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        // A RichTextItem built with a null RichText falls through to text, which is also null, so
        // the view shows empty text.
        if (richText != null) {
            view.setText(RichTextUtils.toCharSequence(view.getContext(),
                    richText,
                    RichTextError.CONTEXT_TEXT_ITEM_RICH_TEXT_PARSER_FAILED,
                    null));
        } else {
            view.setText(text);
        }
    }

    /**
     * Constructs an {@link RichTextItem} with a {@link CharSequence} of text
     */
    public RichTextItem(CharSequence text) {
        this.text = text;
        this.richText = null;
    }

    /**
     * Constructs an {@link RichTextItem} with a {@link RichText} object
     */
    public RichTextItem(RichText richText) {
        this.text = null;
        this.richText = richText;
    }

    /**
     * Constructs a new instance of UTextView from parent
     */
    public UTextView createStyledTextView(ViewGroup parent) {
        return (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_text, parent, false);
    }

    enum RichTextError implements ErrorCode {
        CONTEXT_TEXT_ITEM_RICH_TEXT_PARSER_FAILED,
    }
}
