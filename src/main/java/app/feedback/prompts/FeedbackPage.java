/*
 * A single page in the feedback flow. It supplies its view for a container and is told when it is
 * shown, and it can override the pager transition and the top bar color.
 */
package app.feedback.prompts;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import transition.DefaultPageTransformer;

public interface FeedbackPage {
    default ViewPager.PageTransformer getPageTransition() {
        return new DefaultPageTransformer();
    }

    /**
     * Returns a theme attribute id, not a resolved color value.
     */
    default int getTopbarColor() {
        return com.zalrilix.presidio.freight.R.attr.bgContainer;
    }

    View getPageView(ViewGroup viewGroup);

    void onPageShown();
}
