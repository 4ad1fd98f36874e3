/*
 * Linear layout that shows a title and a message for the current job. It finds its two text views
 * after inflation, and the setters write to them directly.
 */
package com.zalrilix.freight_ui.current_job_bar;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class CurrentJobBarView extends ULinearLayout {
    private UTextView titleText;
    private UTextView messageText;


    public CurrentJobBarView(Context context) {
        // The shorter constructors chain to the three-argument one, which passes defStyleAttr 0.
        this(context, null);
    }

    public CurrentJobBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentJobBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleText = findViewById(R.id.current_job_bar_title);
        messageText = findViewById(R.id.current_job_bar_message);
    }

    /**
     * Works only after onFinishInflate has assigned the text views.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
