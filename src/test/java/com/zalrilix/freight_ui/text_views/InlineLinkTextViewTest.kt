package com.zalrilix.freight_ui.text_views

import android.app.Activity
import com.zalrilix.presidio.freight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An inline link reads as one sentence: prefix, link and suffix, each set apart by one space. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InlineLinkTextViewTest {

    @Test
    fun suffixFollowsTheLinkAfterOneSpace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        val view = InlineLinkTextView(activity)

        view.setInlineText("Tap", "here", "to filter")

        assertEquals("Tap here to filter", view.text.toString())
    }
}
