/*
 * Deprecated top bar whose title, menu image and support image are found in onFinishInflate. That
 * method also prepares fade-out and fade-in animations that swap the menu image: when the fade-out
 * ends, the image is replaced according to navigateBack and then faded back in.
 */
package com.zalrilix.freight_ui.top_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import androidx.core.view.ViewCompat;

import com.zalrilix.presidio.freight.R;
@Deprecated
public class TopbarView extends UFrameLayout {

    UImageView menuImage;
    UImageView supportImage;
    private UTextView titleText;

    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    /**
     * Read when the fade-out ends: true shows the back icon and false shows the menu icon.
     */
    boolean navigateBack = false;

    public TopbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = (UTextView) findViewById(R.id.top_bar_title);
        menuImage = (UImageView) findViewById(R.id.menu_image);
        supportImage = (UImageView) findViewById(R.id.support_image);

        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swapping the image at the end of the fade-out makes the change while the image
                // is faded out, and the fade-in then reveals the new icon.
                menuImage.setImageResource(
                        navigateBack ? R.drawable.navigation_icon_back : R.drawable.uf_ic_menu);
                menuImage.startAnimation(fadeInAnimation);
            }
        });
        // Raises the bar by the toolbar_elevation dimension, so it is drawn above content at lower
        // elevation.
        ViewCompat.setElevation(this, getResources().getDimension(R.dimen.toolbar_elevation));
    }
}
