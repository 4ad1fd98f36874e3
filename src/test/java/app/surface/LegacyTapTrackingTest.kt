package app.surface

import android.view.ContextThemeWrapper
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UFrameLayout
import io.reactivex.functions.Function
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With standard tap tracking off, a tap on a view that has an analytics id goes down the legacy
 * path: ImpressionTrackers hands the id and the view's metadata on to the app (FreightAppDelegate
 * subscribes to taps()).
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegacyTapTrackingTest {

  private val context =
      ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign)

  @Test
  fun tapOnTrackedViewIsHandedOnWithItsMetadata() {
    val view = UFrameLayout(context)
    view.analyticsId = "tap-id"
    view.setAnalyticsMetadataFunc(Function { id -> mapOf("source" to id) })
    val taps = ImpressionTrackers.taps(context).test()
    view.clicks().subscribe()

    view.performClick()

    taps.assertValueCount(1)
    taps.assertValue { it.first == "tap-id" && it.second == mapOf("source" to "tap-id") }
  }

  @Test
  fun tapOnViewWithoutAnalyticsIdIsNotHandedOn() {
    val view = UFrameLayout(context)
    val taps = ImpressionTrackers.taps(context).test()
    view.clicks().subscribe()

    view.performClick()

    taps.assertNoValues()
  }
}
