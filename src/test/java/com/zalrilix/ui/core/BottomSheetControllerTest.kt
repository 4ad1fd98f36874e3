/*
 * Drives a bottom sheet controller inside a plain activity whose content is a themed frame layout,
 * with a text view as the sheet's body. Each test shows the sheet and lets the main looper run out
 * its animations before asserting. It then taps the scrim and checks attachment, removal from the
 * screen and the dismiss streams.
 */
package com.zalrilix.ui.core

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zalrilix.presidio.freight.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A bottom sheet slides its content in over the screen; a tap on the scrim around it closes it,
 * unless the sheet is persistent.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomSheetControllerTest {

  /**
   * These fields are set afresh before each test. screen is the activity's content container,
   * which the sheet attaches to.
   */
  private lateinit var screen: ViewGroup
  private lateinit var sheet: BottomSheetController
  private lateinit var body: TextView

  @Before
  fun setUp() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val context = ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign)
    activity.setContentView(FrameLayout(context))
    screen = activity.findViewById(android.R.id.content)!!
    body = TextView(context).apply { text = "Leave this load?" }
    sheet = BottomSheetController(context)
    sheet.setContent(body)
  }

  /**
   * Idles the paused main looper for one second of virtual time, which lets the show and hide
   * animations finish before the assertions run.
   */
  private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

  @Test
  fun showsOverTheScreenAndAScrimTapClosesIt() {
    val dismissed = sheet.dismissed().test()
    sheet.show()
    settle()

    assertTrue(sheet.isAttached)
    // Walks up from the body to the view that sits directly in the screen, which is the sheet's
    // outermost view. The loop throws if the body is never placed under the screen.
    var root: View = body
    while (root.parent !== screen) root = root.parent as View
    assertSame(screen, root.parent)
    assertEquals(View.VISIBLE, body.visibility)

    root.findViewById<View>(R.id.scrim)!!.performClick()
    settle()

    assertFalse(sheet.isAttached)
    // Minus one means the outer view was taken out of the screen, not merely hidden.
    assertEquals(-1, screen.indexOfChild(root))
    dismissed.assertValueCount(1)
  }

  @Test
  fun aSecondScrimTapDuringTheSlideOutDismissesOnce() {
    val dismissing = sheet.dismissing().test()
    sheet.show()
    settle()

    val scrim = screen.findViewById<View>(R.id.scrim)!!
    // Both taps land before settling, while the slide-out is still running, yet dismissing must
    // emit only once.
    scrim.performClick()
    scrim.performClick()
    settle()

    dismissing.assertValueCount(1)
  }

  @Test
  fun aPersistentSheetStaysOnAScrimTap() {
    sheet.setPersistent(true)
    sheet.show()
    settle()

    screen.findViewById<View>(R.id.scrim)!!.performClick()
    settle()

    assertTrue(sheet.isAttached)
  }
}
