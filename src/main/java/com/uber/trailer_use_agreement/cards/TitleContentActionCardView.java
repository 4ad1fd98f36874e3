/*
 * Linear layout with a title, content text and an action button, driven by
 * TitleContentActionCardBinder through package-private setters and a click stream. Children are
 * found once in onFinishInflate, so the setters need an instance inflated from a layout with those
 * ids.
 */
package com.uber.trailer_use_agreement.cards;

import android.content.Context;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;

/**
 * View Hierarchy card consisting of title, description of the title, and action button.
 */
public class TitleContentActionCardView extends ULinearLayout {
    UTextView titleView;
    UTextView contentView;
    BaseMaterialButton actionButton;

    public TitleContentActionCardView(Context context) {
        this(context, null);
    }

    public TitleContentActionCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContentActionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        actionButton = findViewById(R.id.action);
    }

    void setTitle(String text) {
        titleView.setText(text);
    }

    void setContent(String text) {
        TextViewBinder.bindTextOrHide(contentView, text);
    }

    void setActionText(String text) {
        // When StringUtils.isEmpty reports the text empty, the button becomes GONE and takes no
        // space. Otherwise it is made VISIBLE again before the text is set, which undoes an
        // earlier hide on a recycled view.
        if (StringUtils.isEmpty(text)) {
            actionButton.setVisibility(GONE);
        } else {
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(text);
        }
    }

    /**
     * Enablement is independent of visibility; a GONE button stays hidden whatever this sets.
     */
    void setActionEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
    }

    Observable<Unit> actionClicks() {
        return actionButton.clicks();
    }
}
