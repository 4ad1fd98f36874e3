/*
 * Overlay holding a loading indicator inside a group view. show makes the group visible and starts
 * the indicator. hide makes the group GONE, which also removes it from layout, and stops the
 * indicator. Both need the fields found in the constructor or in onFinishInflate.
 */
package com.zalrilix.freight_ui.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;
public class OverlayBitloader extends UFrameLayout {

    private BitLoadingIndicator indicator;
    private UFrameLayout loadingGroup;

    public OverlayBitloader(Context context) {
        this(context, null);
    }

    public OverlayBitloader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OverlayBitloader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout is inflated into this view and the fields are found here, so show and hide
        // work for views built in code as well as inflated ones.
        inflate(context, R.layout.uf_overlay_bit_loader, this);
        indicator = (BitLoadingIndicator) this.findViewById(R.id.loading_indicator);
        loadingGroup = (UFrameLayout) this.findViewById(R.id.loading_view_group);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up again once XML inflation finishes, so the fields point at the views that exist
        // after inflation.
        indicator = (BitLoadingIndicator) this.findViewById(R.id.loading_indicator);
        loadingGroup = (UFrameLayout) this.findViewById(R.id.loading_view_group);
    }

    public void show() {
        // The group is shown before the indicator starts, so its animation runs while visible.
        loadingGroup.setVisibility(View.VISIBLE);
        indicator.start();
    }

    public void hide() {
        // Stopping the indicator along with hiding keeps it from animating while GONE.
        loadingGroup.setVisibility(View.GONE);
        indicator.stop();
    }

}
