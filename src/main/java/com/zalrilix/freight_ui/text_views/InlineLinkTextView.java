/*
 * Text view that joins a prefix, link text and suffix with single spaces and colours only the link
 * part with the theme accent. The three parts come either from XML attributes, read in the
 * constructor, or from setInlineText at runtime.
 */
package com.zalrilix.freight_ui.text_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import util.StringUtils;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class InlineLinkTextView extends UTextView {

    public InlineLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    public InlineLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InlineLinkTextView(Context context) {
        this(context, null);
    }

    /**
     * Sets up the inline text for this view and stylizes the linkText.
     */
    public void setInlineText(String prefix, String linkText, String suffix) {
        StringBuilder text = new StringBuilder();
        // These bound the accent span and stay equal, meaning no span, unless linkText is
        // non-empty.
        int formatStart = 0;
        int formatEnd = 0;

        if (!StringUtils.isEmpty(prefix)) {
            text.append(prefix);
            text.append(' ');
            // The +1 covers the space after the prefix: prefix "Read", link "terms" and suffix
            // "now" give "Read terms now" with the span at [5, 10).
            formatStart = prefix.length() + 1;
            formatEnd = formatStart;
        }

        if (!StringUtils.isEmpty(linkText)) {
            // With no prefix the span starts at 0, so link "terms" alone gives [0, 5).
            formatEnd += linkText.length();
            text.append(linkText);
        }

        if (!StringUtils.isEmpty(suffix)) {
            text.append(' ');
            text.append(suffix);
        }

        // Equal bounds mean there is no link text, so a plain string is set instead.
        if (formatStart != formatEnd) {
            String allText = text.toString();
            SpannableString formattedString = new SpannableString(allText);

            int textAccent = UiExtensionsKt.resolveAttr(this.getContext(),
                    R.attr.textAccent).getColor();

            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the accent colour,
            // while text inserted at its end does not.
            formattedString.setSpan(new ForegroundColorSpan(textAccent),
                    formatStart,
                    formatEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            super.setText(formattedString);
        } else {
            super.setText(text.toString());
        }
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // attrs is null when the view is built from code; no text is set then.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InlineLinkTextView);

        try {
            setInlineText(a.getString(R.styleable.InlineLinkTextView_prefix),
                    a.getString(R.styleable.InlineLinkTextView_linkText),
                    a.getString(R.styleable.InlineLinkTextView_suffix));
        } finally {
            a.recycle();
        }
    }
}
