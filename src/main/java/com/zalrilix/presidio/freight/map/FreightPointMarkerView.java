/*
 * A map marker that shows an icon, a title and a subtitle as a linear layout. Its children are
 * declared in the XML that inflates this view and are looked up once in onFinishInflate. The three
 * setters only forward values to those children, so they must not run before inflation has
 * finished.
 */
package com.zalrilix.presidio.freight.map;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class FreightPointMarkerView extends ULinearLayout {

    private UImageView icon;
    private UTextView title;
    private UTextView subtitle;

    public FreightPointMarkerView(Context context) {
        super(context);
    }

    public FreightPointMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreightPointMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up after inflation because only then do they exist, and each
        // setter below depends on the matching field being set here.
        icon = (UImageView) findViewById(R.id.marker_icon);
        title = (UTextView) findViewById(R.id.marker_title);
        subtitle = (UTextView) findViewById(R.id.marker_subtitle);
    }

    public void setTitle(String value) {
        title.setText(value);
    }

    public void setSubtitle(String value) {
        subtitle.setText(value);
    }

    /**
     * The argument goes straight to setImageResource, so it must be a drawable resource id.
     */
    public void setIcon(int pinColor) {
        icon.setImageResource(pinColor);
    }
}
