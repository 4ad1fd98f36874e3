package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

/**
 * Extends from {@link StyledText}. Difference is the layout includes side standard padding.
 */
public class SideMessageStyledText extends StyledText {

    /**
     * Constructs an {@link StyledText} with a {@link CharSequence} of text
     */
    public SideMessageStyledText(CharSequence text, @StyleRes int styleRes) {
        super(text, styleRes);
    }

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    @Override
    public UTextView createStyledTextView(ViewGroup parent) {
        UTextView textView = (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_text_side_padding, parent, false);
        // Without this line, the side-padded layout would lose the container background the parent
        // applies.
        textView.setBackgroundColor(UiExtensionsKt.resolveAttr(parent.getContext(), R.attr.bgContainer).getColor());
        return textView;
    }
}
