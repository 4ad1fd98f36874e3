/*
 * Vertical layout with a message line above a HorizontalProgressBar, both inflated in the
 * constructor. The message takes its text appearance from the titleTextAppearance attribute, or a
 * default paragraph style if that is not set. Its color is then forced to the theme's iconAccent.
 * setProgress and setMessage forward to the two children.
 */
package com.zalrilix.freight_ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
/**
 * Horizontal progress bar with a title line.
 */
public class TitleHorizontalProgressBar extends ULinearLayout {

    UTextView messageView;
    HorizontalProgressBar progressBar;

    public TitleHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public TitleHorizontalProgressBar(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public TitleHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.title_progress_bar_content, this);

        messageView = (UTextView) findViewById(R.id.progress_message);
        // The appearance is applied before the color, so the accent color overrides any color the
        // appearance sets.
        messageView.setTextAppearance(context, readTitleAppearance(attrs));
        messageView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.iconAccent).getColor());

        progressBar = (HorizontalProgressBar) findViewById(R.id.progress_bar);
    }

    public void setProgress(float progress) {
        // Forwarded unchanged; whether it animates depends on the child bar's animate flag.
        progressBar.setProgress(progress);
    }

    public void setMessage(@Nullable String message) {
        // The message may be null; the binder gets the value as passed.
        TextViewBinder.bindTextOrHide(messageView, message);
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    @StyleRes
    private int readTitleAppearance(@Nullable AttributeSet attrs) {
        // attrs is null for the one-argument constructor, so the default style id is returned.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleHorizontalProgressBar);
        try {
            return ta.getResourceId(R.styleable.TitleHorizontalProgressBar_titleTextAppearance,
                    R.style.Freight_TextStyle_ParagraphDefault_Medium);
        } finally {
            ta.recycle();
        }
    }
}
