/*
 * Holds one text view for a centered bullet's content, found after inflation and filled through a
 * single setter.
 */
package com.zalrilix.freight_ui.bullet_point;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class CenteredBulletPointView extends ULinearLayout {

    private UTextView bulletText;

    public CenteredBulletPointView(Context context) {
        this(context, null);
    }

    public CenteredBulletPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredBulletPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bulletText = (UTextView) findViewById(R.id.bullet_text);
    }

    /**
     * Takes a CharSequence so styled text keeps its spans; it works only after onFinishInflate has
     * assigned the field.
     */
    public void setBulletText(CharSequence bulletText) {
        this.bulletText.setText(bulletText);
    }
}
