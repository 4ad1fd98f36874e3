/*
 * Linear layout with an optional title, a message and a horizontal progress bar, filled through
 * public setters after inflation. Whether there is a title decides both the title's visibility and
 * which side the message aligns to. TextViewBinder decides whether the message text is shown or
 * hidden.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import util.StringUtils;

import freight.accessibility.TextViewBinder;

import com.zalrilix.freight_ui.progress.HorizontalProgressBar;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class MessageDrawerProgressBar extends ULinearLayout {
    /**
     * Package-visible rather than private, so classes in this package can reach the bar directly.
     */
    HorizontalProgressBar progressBar;
    private UTextView titleView;
    private UTextView messageView;

    public MessageDrawerProgressBar(Context context) {
        this(context, null);
    }

    public MessageDrawerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageDrawerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageDrawerProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (UTextView) findViewById(R.id.title);
        messageView = (UTextView) findViewById(R.id.progress_message);
        progressBar = (HorizontalProgressBar) findViewById(R.id.progress_bar);
    }

    public void setProgress(float progress) {
        // The float is passed on unchanged; its valid range is whatever HorizontalProgressBar
        // accepts.
        progressBar.setProgress(progress);
    }

    public void setTitle(String title) {
        // StringUtils.isEmpty decides whether there is a title; its result drives all three steps
        // below.
        final boolean hasTitle = !StringUtils.isEmpty(title);

        titleView.setVisibility(hasTitle ? VISIBLE : GONE);
        // With a title, the message aligns to the end; without one it moves to the start, so a
        // left-to-right layout shows it on the left.
        messageView.setGravity(hasTitle ? Gravity.END : Gravity.START);

        // When the new title is empty, the old text stays in the now hidden title view.
        if (hasTitle) {
            titleView.setText(title);
        }
    }

    public void setMessage(String message) {
        TextViewBinder.bindTextOrHide(messageView, message);
    }
}
