/*
 * Checks that a horizontal RecyclerView with a fresh InfiniteLoopingAdapter, which has received no
 * items, can measure and lay out at 400x200 and creates no child views.
 */
package com.uber.display_messaging.surface.carousel.ui

import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The looping adapter lays out a carousel whose items have not arrived yet. */
@RunWith(RobolectricTestRunner::class)
class InfiniteLoopingAdapterTest {

  @Test
  fun aCarouselWithNoItemsYetLaysOutEmpty() {
    val context = RuntimeEnvironment.getApplication()
    val recycler = RecyclerView(context).apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = InfiniteLoopingAdapter()
    }
    // Measure comes before layout so that layout has sizes to work with. No window is attached, so
    // both steps are driven by hand.
    recycler.measure(
      MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
    )
    recycler.layout(0, 0, 400, 200)
    assertEquals(0, recycler.childCount)
  }
}
