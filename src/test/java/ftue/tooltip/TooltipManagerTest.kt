/*
 * Shows a tooltip in a Robolectric activity through a tooltip manager. The manager is backed by a
 * map-based key-value store and a parameter provider with every flag on. Rx work on the
 * computation scheduler goes to a test scheduler, and settle() moves that scheduler forward by
 * hand between main-looper drains. The test shows the tooltip and taps the latest popup window. It
 * then checks that the dismissal is stored and nothing is left shown, and that asking again shows
 * nothing.
 */
package ftue.tooltip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.parameters2.ParameterProvider
import app.parameters2.ParameterOverrides
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.keyvaluestore.core.LegacyKeyValueStore
import com.uber.keyvaluestore.core.StoreKey
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.presidio.core.parameters.Parameter
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipVisibilityState
import freight.parameters.FreightParameters
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A registered tooltip asked for on a shown view comes up next to it; a tap takes it down and
 * stores it as dismissed, so asking again shows nothing.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TooltipManagerTest {

    /**
     * The whole store state: boolean entries by key, read and written by the stub below and
     * checked by the test.
     */
    private val stored = HashMap<StoreKey, Boolean>()

    private val keyValueStore = object : LegacyKeyValueStore {
        // fromCallable reads the map at subscription, not at build time, so a dismissal stored
        // earlier is seen; a missing key yields orDefault.
        override fun getBooleanAsync(key: StoreKey, orDefault: Boolean): Single<Boolean> =
            Single.fromCallable { stored[key] ?: orDefault }
        override fun put(key: StoreKey, entry: Boolean) { stored[key] = entry }
        override fun delete(key: StoreKey) { stored.remove(key) }
        // Members the test does not expect to be used throw from error(), failing the test if the
        // manager calls them.
        override fun put(key: StoreKey, entry: String) = error("unused")
        override fun put(key: StoreKey, entry: Int) = error("unused")
        override fun put(key: StoreKey, entry: Long) = error("unused")
        override fun put(key: StoreKey, item: Any) = error("unused")
        override fun getStringAsync(key: StoreKey): Single<Optional<String>> = error("unused")
        override fun getIntAsync(key: StoreKey, orDefault: Int): Single<Int> = error("unused")
        override fun getLongAsync(key: StoreKey, orDefault: Long): Single<Long> = error("unused")
        override fun <T> getAsync(key: StoreKey): Single<Optional<T>> = error("unused")
        override fun getString(key: StoreKey): String = error("unused")
        override fun getBoolean(key: StoreKey, orDefault: Boolean): Boolean = error("unused")
        override fun <T> get(key: StoreKey): T = error("unused")
    }

    /** Every flag on, so the tooltips flag is too. */
    private val parameters = object : ParameterProvider {
        override fun getBoolean(boolParameter: BoolParameter) = true
        override fun getLong(longParameter: LongParameter) = 0L
        override fun getDouble(doubleParameter: DoubleParameter) = 0.0
        override fun getString(stringParameter: StringParameter) = ""
        override fun getOverrides(): ParameterOverrides = error("unused")
        override fun getAllParameters(): ImmutableList<Parameter> = ImmutableList.of()
    }

    /**
     * Stands in for the computation scheduler; its clock moves only when settle() advances it.
     */
    private val debounce = TestScheduler()

    @After
    fun tearDown() {
        // Puts the real schedulers back so the handler does not carry into other tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun tooltipShowsOnItsViewAndATapKeepsItDismissed() {
        RxJavaPlugins.setComputationSchedulerHandler { debounce }
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is set on the activity from get() before setup() creates it.
        controller.get().setTheme(R.style.Theme_Freight_Redesign)
        val activity = controller.setup().get()
        val topBar = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(topBar, 300, 100) })
        val manager = TooltipManager(TooltipStore(keyValueStore), FreightParameters.create(parameters))
        val key = TooltipKey2.KEY_WAYPOINT_BACK_TOOLTIP_FTUE

        manager.showTooltipIfEligible(key, topBar, "waypoint")
        settle()
        // getValue throws if the key was never added, so a tooltip that did not show fails here.
        val tooltip = manager.shownViews.getValue(key).second
        assertEquals(TooltipVisibilityState.SHOWN, tooltip.state)

        // Clicking the content view of the most recent popup window is the tap.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        settle()
        assertEquals(TooltipVisibilityState.HIDDEN, tooltip.state)
        assertEquals(true, stored[key])
        assertTrue(manager.shownViews.isEmpty())

        // The stored true makes this second request show nothing.
        manager.showTooltipIfEligible(key, topBar, "waypoint")
        settle()
        assertTrue(manager.shownViews.isEmpty())
    }

    /**
     * Drains the main looper and moves the test scheduler 500 ms ahead so due delayed work fires.
     * It then drains again for work that firing posted.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        debounce.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
