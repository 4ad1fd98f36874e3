package transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Cross-fades feedback pages in place: the page fades with its distance from the centre
 * (position 0 is fully shown, -1 and 1 are gone) while the pager's slide is cancelled.
 */
public class PageTransition implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
        page.setTranslationX(page.getWidth() * -position);
    }
}
