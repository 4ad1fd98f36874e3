/*
 * Linear layout that pairs a floating action button with a text message that can be faded out and
 * collapsed. onFinishInflate caches the button, the message and its container. show first cancels
 * any pending collapse, then fades the message over 300 ms and posts a runnable that sets the
 * container GONE after the same delay. observeClicks exposes the button's click stream.
 */
package com.zalrilix.freight_ui.button;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.Unit;

import com.zalrilix.ui.core.UFloatingActionButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class ExpandableFloatingActionButton extends ULinearLayout {

    /**
     * Created in the constructor with the no-argument Handler, so it is bound to the looper of the
     * thread that builds the view.
     */
    private final Handler handler;
    private UFloatingActionButton fab;
    private UFrameLayout textContainer;
    private UTextView message;

    /**
     * Holds the last posted collapse so that a repeated show can remove it.
     */
    private Runnable hideRunnable;

    public ExpandableFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExpandableFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        handler = new Handler();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        message = (UTextView) findViewById(R.id.fab_message);
        fab = (UFloatingActionButton) findViewById(R.id.fab);
        textContainer = (UFrameLayout) findViewById(R.id.text_container);

        // Needs the layout to have a LayoutTransition. The decelerate interpolator applies to the
        // CHANGING animation, which runs when the container's visibility change resizes this
        // layout.
        getLayoutTransition().setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());
    }

    public void setIcon(int resId) {
        fab.setImageResource(resId);
    }

    public void setMessage(String string) {
        message.setText(string);
    }

    /**
     * Calling this twice within 300 ms restarts the fade from full opacity and pushes the collapse
     * back, because the earlier runnable is removed before a new one is posted.
     */
    public void show() {
        cancelHide();

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(message, "alpha", 1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.start();

        hideRunnable = () -> hideText();
        // The container is set GONE once the fade has finished.
        handler.postDelayed(hideRunnable, fadeOut.getDuration());
    }

    private void hideText() {
        textContainer.setVisibility(View.GONE);
    }

    public Observable<Unit> observeClicks() {
        return fab.clicks();
    }

    private void cancelHide() {
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }
}
