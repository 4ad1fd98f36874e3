/*
 * DescriptionText with default options (not selectable, no timer, textPrimary colour, no link
 * callback) that inflates its view from the secondary message layout by overriding
 * createStyledTextView instead of using layoutRes.
 */
package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class RequirementDescription extends DescriptionText {

    public RequirementDescription(CharSequence text) {
        super(text);
    }

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    @Override
    public UTextView createStyledTextView(ViewGroup parent) {
        return (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.secondary_message_text, parent, false);
    }
}
