/*
 * Row view for one choice: main text, optional subtext and an indicator image. onFinishInflate
 * caches the children and starts the indicator in the unselected state. setChoiceState then swaps
 * the image by selection and style, and the text setters fill the labels.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import android.content.Context;
import android.util.AttributeSet;

import util.StringUtils;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class ChoiceSelectionView extends UConstraintLayout {

    private UTextView choiceText;
    private UTextView choiceSubtext;
    private UImageView selectedImage;

    public ChoiceSelectionView(Context context) {
        super(context);
    }

    public ChoiceSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        choiceText = (UTextView) findViewById(R.id.choice_text);
        choiceSubtext = (UTextView) findViewById(R.id.choice_subtext);
        selectedImage = (UImageView) findViewById(R.id.choice_selected_image);
        // Starting unselected gives a freshly inflated row a valid indicator before setChoiceState
        // is first called.
        selectedImage.setImageResource(R.drawable.ic_circle_check_unselected_filled);
    }

    /**
     * Radio mode changes only the selected image, and both modes share one unselected image. For
     * example, selected true with inRadioMode false gives ic_circle_check_filled.
     */
    public void setChoiceState(boolean selected, boolean inRadioMode) {
        if (selected) {
            selectedImage.setImageResource(inRadioMode ? R.drawable.ic_choice_selected_radio : R.drawable.ic_circle_check_filled);
        } else {
            selectedImage.setImageResource(R.drawable.ic_circle_check_unselected_filled);
        }
    }

    public void setChoiceText(CharSequence choiceTextLabel) {
        choiceText.setText(choiceTextLabel);
    }

    /**
     * Null or empty subtext collapses the line with GONE so it takes no space. Any other value
     * shows the line with that text.
     */
    public void setChoiceSubtext(CharSequence choiceSubtextLabel) {
        if (StringUtils.isEmpty(choiceSubtextLabel)) {
            choiceSubtext.setVisibility(GONE);
        } else {
            choiceSubtext.setVisibility(VISIBLE);
            choiceSubtext.setText(choiceSubtextLabel);
        }
    }
}
