package transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The plain slide between feedback pages: each page is drawn where the pager places it, fully
 * opaque.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
