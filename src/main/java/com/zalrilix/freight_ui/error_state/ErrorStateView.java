package com.zalrilix.freight_ui.error_state;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import resources.AppResources;

/**
 * Full-page error state. Like the card, its children are found in onFinishInflate, so it has to
 * come from layout inflation.
 */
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
        subtitleView = findViewById(AppResources.IdRes.error_state_subtitle);
        titleView = findViewById(AppResources.IdRes.error_state_title);
        iconView = findViewById(AppResources.IdRes.error_state_image);
    }

    /**
     * Title is a string resource and the subtitle is plain text.
     */
    public void setTitleAndSubtitle(int titleRes, String subtitle) {
        titleView.setText(titleRes);
        subtitleView.setText(subtitle);
    }

    /**
     * Offline shows ic_offline and anything else shows server_error_warning. The drawable is
     * replaced on every call, so rebinding switches it back.
     */
    public void setOffline(boolean offline) {
        iconView.setImageDrawable(offline ? UiExtensionsKt
                .getDrawable(getContext(), AppResources.DrawableResources.ic_offline) : UiExtensionsKt
                .getDrawable(getContext(), AppResources.DrawableResources.server_error_warning));
    }

    public void setTitleAndSubtitleRes(int titleResId, int subtitleResId) {
        titleView.setText(titleResId);
        subtitleView.setText(subtitleResId);
    }
}
