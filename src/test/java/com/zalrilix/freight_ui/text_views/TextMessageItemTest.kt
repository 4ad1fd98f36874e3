package com.zalrilix.freight_ui.text_views

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.zalrilix.presidio.freight.R
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.grid.ViewHolderScope

/** A message row in a list shows its text, follows later updates and hides while it is empty. */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextMessageItemTest {

    @Test
    fun boundRowFollowsUpdatesAndHidesWhenEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        val item = TextMessageItem("Load picked up")
        val view = item.createView(FrameLayout(activity))
        val scope = ViewHolderScope { Completable.never() }

        item.bindView(view, scope)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Load picked up", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(view.isTextSelectable)

        item.update("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.visibility)

        item.update("Delivered")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Delivered", view.text.toString())
    }
}
