/*
 * Builds the generic inactive screen through its scope inside a themed FrameLayout, attaches its
 * router and checks the headline text. It then clicks the action button and checks that exactly
 * one send-to intent with the expected mailto URI reaches the ActivityStarter, which records
 * intents instead of launching them.
 */
package com.uber.inactive_generic

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.uber.rib.core.ActivityStarter
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UButtonMdc
import com.zalrilix.ui.core.UTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InactiveGenericScreenTest {

    @Test
    fun genericInactiveScreenShowsItsStateAndEmailsSupport() {
        // Wraps the application context in the freight theme so views that read theme attributes
        // get them.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign)
        val container = FrameLayout(context)
        // Both start methods record into this list, so the size check counts launches from either
        // path.
        val started = mutableListOf<Intent>()
        val starter = object : ActivityStarter {
            override fun startActivity(intent: Intent) {
                started.add(intent)
            }

            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                started.add(intent)
            }
        }
        val router = InactiveGenericScopeImpl(object : InactiveGenericScopeImpl.InactiveGenericScopeDependencies {
            override fun getParentView() = container
            override fun getRibScope() = starter
        }).router()

        // Passes null because there is no saved state to restore.
        router.dispatchAttach(null)
        val headline = router.view.findViewById<UTextView>(R.id.headline_text)!!
        assertEquals(context.getString(R.string.inactive_generic_title), headline.text.toString())

        router.view.findViewById<UButtonMdc>(R.id.action_button)!!.performClick()
        // Runs the tasks posted to the main looper so any work the click scheduled has finished
        // before the intents are counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, started.size)
        assertEquals(Intent.ACTION_SENDTO, started[0].action)
        assertEquals("mailto:carrier-support@example.com", started[0].data.toString())
    }
}
