/*
 * Shell screen for the truck post flow: a top bar, a horizontal progress bar, an overlay loader
 * and a linear container into which callers place each step's content view. Callers drive it only
 * through these methods, which forward to the child views looked up in onFinishInflate. None of
 * them may be called before inflation has finished, because until then the fields are null.
 */
package com.zalrilix.freight.truck_post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.freight_ui.progress.HorizontalProgressBar;
import com.zalrilix.freight_ui.progress.OverlayBitloader;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import kotlin.Unit;
import com.zalrilix.presidio.freight.R;

public class TruckPostView extends UConstraintLayout {

    private ULinearLayout containerView;
    private HorizontalProgressBar progressBar;
    private TopbarRedesignView topbarView;
    private OverlayBitloader overlayBitLoader;

    public TruckPostView(Context context) {
        this(context, null);
    }

    public TruckPostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TruckPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        containerView = (ULinearLayout) findViewById(R.id.container);

        progressBar = (HorizontalProgressBar) findViewById(R.id.progress);

        topbarView = (TopbarRedesignView) findViewById(R.id.topbar);
        // The cross icon is the default, set once at inflation; setNavigationIcon can replace it
        // later.
        topbarView.setNavigationIcon(R.drawable.uf_ic_cross);

        overlayBitLoader = (OverlayBitloader) findViewById(R.id.overlay_bit_loader);
    }

    public void showLoading() {
        overlayBitLoader.show();
    }

    public void hideLoading() {
        overlayBitLoader.hide();
    }

    /**
     * Views are appended to the linear container in call order; removeContent takes out the same
     * instance.
     */
    public void addContent(View content) {
        containerView.addView(content);
    }

    public void removeContent(View content) {
        containerView.removeView(content);
    }

    public void setTitle(String title) {
        topbarView.setTitle(title);
    }

    public void setNavigationIcon(int iconResId) {
        topbarView.setNavigationIcon(iconResId);
    }

    public void setProgress(float progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Emits each tap on the top bar's navigation icon, whichever icon is currently set.
     */
    public Observable<Unit> navigationClicks() {
        return topbarView.navigationClicks();
    }
}
