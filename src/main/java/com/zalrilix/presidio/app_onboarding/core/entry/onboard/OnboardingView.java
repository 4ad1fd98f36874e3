package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ViewUtils;
import com.zalrilix.ui.core.toast.Toaster;

import display.SplashScreenConfig;

/**
 * View of the onboarding (sign-in) screen: a content container that holds the step views, with a
 * progress indicator over it.
 */
public class OnboardingView extends UFrameLayout {

    private ViewGroup content;
    private ProgressBar progress;
    private ImageView splash;

    public OnboardingView(Context context) {
        this(context, null);
    }

    public OnboardingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.onboarding_content);
        progress = findViewById(R.id.onboarding_progress);
        splash = findViewById(R.id.onboarding_splash);
    }

    public ViewGroup contentView() {
        return content;
    }

    /**
     * Shows the splash image over its background, tinted and padded as the config asks.
     */
    public void showSplash(SplashScreenConfig config) {
        splash.setBackgroundResource(config.getSplashScreenDrawableResource());
        splash.setImageResource(config.getSplashImageResource());
        if (config.getSplashImageTintColor() != null) {
            splash.setColorFilter(getContext().getColor(config.getSplashImageTintColor()));
        }
        splash.setPadding(0, config.getTopPadding(), 0, 0);
        splash.setVisibility(View.VISIBLE);
    }

    public void hideSplash() {
        splash.setVisibility(View.GONE);
    }

    public void setSplashProgress(int value) {
        progress.setProgress(value);
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * While loading, the progress shows and the steps take no input.
     */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        setEnabledRecursively(content, !loading);
    }

    private static void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursively(group.getChildAt(i), enabled);
            }
        }
    }

    public void showAuthFailure() {
        Toaster.show(getContext(), R.string.onboarding_auth_failure);
    }

    public void hideKeyboard() {
        ViewUtils.Companion.hideKeyboard(this);
    }

    /**
     * Removes the top step view. With animate the removal is animated by the container's layout
     * transition.
     */
    public boolean popStep(boolean animate) {
        int count = content.getChildCount();
        if (count == 0) {
            return false;
        }
        if (animate) {
            content.removeViewAt(count - 1);
        } else {
            content.removeViewsInLayout(count - 1, 1);
            content.requestLayout();
        }
        return true;
    }

    /**
     * What the onboarding screen hears from its view.
     */
    public interface Listener {

        void onViewShown();

        void onContinue();
    }
}
