/*
 * Linear layout that shows an image, a title and a message, all filled by a single setContent
 * call. Its child views are found once in onFinishInflate, so setContent works only on an instance
 * inflated from a layout containing those ids.
 */
package com.uber.trailer_use_agreement.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class ImageTitleMessageView extends ULinearLayout {
    UImageView imageView;
    UTextView titleView;
    UTextView contentView;

    public ImageTitleMessageView(Context context) {
        this(context, null);
    }

    public ImageTitleMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTitleMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Before this runs the fields are null, and setContent would throw NullPointerException.
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content_message);
    }

    /**
     * Sets the image resource and both texts together, so a caller cannot leave the view half
     * updated.
     */
    public void setContent(int imageRes, String title, String message) {
        imageView.setImageResource(imageRes);
        titleView.setText(title);
        contentView.setText(message);
    }
}
