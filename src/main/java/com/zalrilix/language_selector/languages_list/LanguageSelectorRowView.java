/*
 * One row of the language list: after inflation it finds its title, subtitle and check image by id
 * and creates a divider model for itself. Constructors chain to the three-argument form with null
 * attributes and style 0.
 */
package com.zalrilix.language_selector.languages_list;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.collection.model.DividerViewModel;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class LanguageSelectorRowView extends ULinearLayout {

    // Default UI elements
    private UTextView titleText;
    private UTextView subtitleText;
    private UImageView checkImage;
    private DividerViewModel divider;

    public LanguageSelectorRowView(Context context) {
        this(context, null);
    }

    public LanguageSelectorRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectorRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleText = (UTextView) findViewById(R.id.title_text);
        subtitleText = (UTextView) findViewById(R.id.subtitle_text);
        checkImage = (UImageView) findViewById(R.id.check_image);
        // The divider model comes from DividerViewModel.create rather than from the layout, so it
        // needs no id.
        divider = DividerViewModel.create();
    }
}
