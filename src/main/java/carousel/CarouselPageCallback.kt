/*
 * Relays ViewPager2 page events to a CarouselView2. Selecting a page passes its index to
 * setCurrentPosition, which in CarouselAdapter may record an impression, and each time scrolling
 * settles to idle an ad-visible event is posted to the optional instrumentation stream.
 */
package carousel

import androidx.viewpager2.widget.ViewPager2
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.adssdk.instrumentation.AdUiEvent
import com.uber.display_messaging.surface.carousel.CarouselView2
import io.reactivex.subjects.PublishSubject

class CarouselPageCallback(private val adapter: CarouselView2, private val instrumentation: AdEventStream?) : ViewPager2.OnPageChangeCallback() {

    private val dragSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {

        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            dragSubject.onNext(Unit)
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Fires on every settle, including after a programmatic scroll; a null stream skips
            // posting.
            instrumentation?.postUiEvent(AdUiEvent.OnAdVisible)
        }
    }

    override fun onPageSelected(position: Int) {
        adapter.setCurrentPosition(position)
    }
}
