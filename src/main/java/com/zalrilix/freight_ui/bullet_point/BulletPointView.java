/*
 * Shows a bullet marker and a message as two text views in a linear layout, filled through setters
 * after inflation.
 */
package com.zalrilix.freight_ui.bullet_point;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class BulletPointView extends ULinearLayout {
    private UTextView bulletPointText;
    private UTextView messageText;

    public BulletPointView(Context context) {
        this(context, null);
    }

    public BulletPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children are looked up by id once inflation finishes; until then the setters below
        // would dereference null fields.
        bulletPointText = (UTextView) findViewById(R.id.bullet_point);
        messageText = (UTextView) findViewById(R.id.message);
    }

    public void setBulletText(String bulletText) {
        bulletPointText.setText(bulletText);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    /**
     * Applies the same text appearance resource to both the marker and the message so the two
     * match. This uses the overload of setTextAppearance that takes a Context.
     */
    public void setTextAppearanceRes(int textAppearanceRes) {
        bulletPointText.setTextAppearance(getContext(), textAppearanceRes);
        messageText.setTextAppearance(getContext(), textAppearanceRes);
    }
}
