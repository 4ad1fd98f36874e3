/*
 * Shows an error state with a title, a subtitle and an icon that depends on whether the failure
 * was offline. The child views are looked up after inflation, so the setters work only on an
 * instance inflated from the layout. The two title setters differ only in whether the subtitle is
 * text or a resource id.
 */
package com.zalrilix.freight_ui.error_state;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;
public class ErrorStateView extends UConstraintLayout {
    UTextView titleView;
    UTextView subtitleView;
    UImageView iconView;

    public ErrorStateView(Context context) {
        this(context, null);
    }

    public ErrorStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        subtitleView = findViewById(R.id.error_state_subtitle);
        titleView = findViewById(R.id.error_state_title);
        iconView = findViewById(R.id.error_state_image);
    }

    public void setTitleAndSubtitle(int titleRes, String subtitle) {
        titleView.setText(titleRes);
        subtitleView.setText(subtitle);
    }

    public void setOffline(boolean offline) {
        // True picks the offline drawable and false the server warning drawable; each call
        // replaces the previous image, so a recycled view shows the latest state.
        iconView.setImageDrawable(offline ? UiExtensionsKt
                .getDrawable(getContext(), R.drawable.ic_offline) : UiExtensionsKt
                .getDrawable(getContext(), R.drawable.server_error_warning));
    }

    public void setTitleAndSubtitleRes(int titleResId, int subtitleResId) {
        titleView.setText(titleResId);
        subtitleView.setText(subtitleResId);
    }
}
