package app.compose

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrilix.presidio.freight.R
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import typography.LocalTextStyle
import typography.ProvideTextStyle

/** A ComposeView in a plain (non-Compose) activity renders once ComposeHost has attached it. */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeHostTest {

    @Test
    fun attachedViewComposesAndNestedTextStylesMerge() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        val view = ComposeView(activity)
        val scope = ComposeHost.attachTo(view)
        var seen: TextStyle? = null
        view.setContent {
            ProvideTextStyle(TextStyle(fontSize = 20.sp)) {
                ProvideTextStyle(TextStyle(color = Color.Red)) {
                    seen = LocalTextStyle.current
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // The inner style adds its colour and keeps the outer size.
        assertEquals(20.sp, seen!!.fontSize)
        assertEquals(Color.Red, seen!!.color)
        scope.cancel()
    }
}
