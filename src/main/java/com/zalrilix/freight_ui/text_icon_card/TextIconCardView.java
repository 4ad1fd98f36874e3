/*
 * Constraint-layout card that shows a title and an icon, filled either from XML attributes at
 * inflation or later through setCard. The constructors read cardTitle and cardIconDrawable into
 * fields. onFinishInflate then looks up the child views and applies those values. Because the
 * child view fields are null until then, setCard works only after inflation has finished.
 */
package com.zalrilix.freight_ui.text_icon_card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class TextIconCardView extends UConstraintLayout {

    UTextView titleView;
    UImageView iconView;

    private String cardTitle;
    private @DrawableRes int cardIconRes;

    public TextIconCardView(Context context) {
        this(context, null);
    }

    public TextIconCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextIconCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        readAttributes(context, attributeSet);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // A missing attribute yields a null title and icon 0; recycling in finally returns the
        // TypedArray to the pool even if a read throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextIconCardView);

        try {
            cardTitle = a.getString(R.styleable.TextIconCardView_cardTitle);
            cardIconRes = a.getResourceId(R.styleable.TextIconCardView_cardIconDrawable, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.card_title);
        iconView = findViewById(R.id.card_image);
        // The children exist only once inflation is finished, so the values read in the
        // constructor are applied here rather than there.
        setCard(cardTitle, cardIconRes);
    }

    /**
     * Needs onFinishInflate to have run first, since titleView and iconView are assigned there.
     */
    public void setCard(String title, @DrawableRes int icon) {
        titleView.setText(title);
        iconView.setImageResource(icon);
    }
}
