/*
 * Setting the peek padding twice must leave exactly one SpacingItemDecoration on the pager, so
 * each call replaces the earlier spacing rather than adding to it; a count of 2 would mean the
 * first decoration was kept.
 */
package carousel

import androidx.viewpager2.widget.ViewPager2
import com.uber.display_messaging.surface.carousel.ui.SpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewPager2HostTest {

    @Test
    fun peekPaddingSetAgainReplacesTheEarlierSpacing() {
        val pager = ViewPager2(RuntimeEnvironment.getApplication())
        val host: CarouselPagerSource = ViewPager2Host(pager)

        host.setPeekPadding(16, 16)
        host.setPeekPadding(24, 24)

        assertEquals(1, pager.itemDecorationCount)
        assertTrue(pager.getItemDecorationAt(0) is SpacingItemDecoration)
    }
}
