/*
 * Builds a vertical layout that inflates its own title and message text views in the constructor
 * and fills both in one call.
 */
package com.zalrilix.freight_ui.empty_data_message;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
public class EmptyDataMessageView extends ULinearLayout {

    private UTextView titleText;

    private UTextView messageText;

    public EmptyDataMessageView(Context context) {
        this(context, null);
    }

    public EmptyDataMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyDataMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Inflating into this view during construction, rather than in onFinishInflate, means the
        // text fields are ready even when the view is created with new, as EmptyDataMessageBinder
        // does.
        inflate(context, R.layout.empty_message_view, this);
        titleText = findViewById(R.id.title_text);
        messageText = findViewById(R.id.message_text);
    }

    public void setTitleAndMessage(String title, String message) {
        titleText.setText(title);
        messageText.setText(message);
    }
}
