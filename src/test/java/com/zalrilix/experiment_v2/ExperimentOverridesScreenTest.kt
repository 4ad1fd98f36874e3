/*
 * Builds the experiment overrides screen from its scope with inline dependencies: a key-value
 * store backed by a map, a screen stack that does nothing, and an API that emits one experiment
 * definition. After attaching, the test waits until the definitions are cached in the store, opens
 * the manual override form, types a name and a treatment, and confirms. It then checks that the
 * form is gone, that the override sits in shared preferences under the typed name, and that the
 * list shows one overridden row under a header. Background work is awaited by polling with
 * waitFor.
 */
package com.zalrilix.experiment_v2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.google.gson.Gson
import com.uber.keyvaluestore.core.LegacyKeyValueStore
import com.uber.keyvaluestore.core.StoreKey
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.experiment.model.Experiment
import com.zalrilix.experiment.model.ExperimentDefinitions
import com.zalrilix.experiment_v2.loading.ExperimentUiApi
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.input.BaseEditText
import collections.ValueSet
import experiment.enums.ExperimentNamed
import experiments.CacheComponent
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Employee settings > Experiments: the screen built by its scope lists the server's experiments;
 * the manual override form stores the override (under the name typed), closes, and the experiment
 * then shows in the overridden section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentOverridesScreenTest {

    /**
     * Everything the screen puts in the key-value store lands here, keyed by StoreKey; the test
     * reads it to see that definitions were cached.
     */
    private val stored = HashMap<StoreKey, Any?>()

    private val keyValueStore = object : LegacyKeyValueStore {
        // fromCallable reads the map only when subscribed, and a missing key gives an absent
        // Optional rather than an error.
        override fun <T> getAsync(key: StoreKey): Single<Optional<T>> =
            Single.fromCallable { Optional.fromNullable(@Suppress("UNCHECKED_CAST") (stored[key] as T?)) }
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: StoreKey): T = stored[key] as T
        override fun put(key: StoreKey, item: Any) { stored[key] = item }
        override fun delete(key: StoreKey) { stored.remove(key) }
        // The typed puts and getters throw IllegalStateException with the message unused, so a
        // screen that called one would fail the test there.
        override fun put(key: StoreKey, entry: String) = error("unused")
        override fun put(key: StoreKey, entry: Int) = error("unused")
        override fun put(key: StoreKey, entry: Long) = error("unused")
        override fun put(key: StoreKey, entry: Boolean) = error("unused")
        override fun getStringAsync(key: StoreKey): Single<Optional<String>> = error("unused")
        override fun getIntAsync(key: StoreKey, orDefault: Int): Single<Int> = error("unused")
        override fun getLongAsync(key: StoreKey, orDefault: Long): Single<Long> = error("unused")
        override fun getBooleanAsync(key: StoreKey, orDefault: Boolean): Single<Boolean> = error("unused")
        override fun getString(key: StoreKey): String = error("unused")
        override fun getBoolean(key: StoreKey, orDefault: Boolean): Boolean = error("unused")
    }

    /**
     * Polls for up to 5 seconds, draining the main looper and sleeping 10 ms between checks so
     * work on other threads can go on. It never fails on timeout, leaving the assertion after it
     * to report the failure. The last idle also runs anything posted just as the condition came
     * true.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun manualOverrideIsStoredAndListed() {
        // The theme is set before any of the screen's views are created from this activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(R.style.Theme_Freight_Redesign) }
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val definitions = Gson().fromJson(
            """{"experiments":[{"name":"XP_Checkout","description":"Checkout flow"}]}""",
            ExperimentDefinitions::class.java)
        val scope = ExperimentOverridesScopeImpl(object : ExperimentOverridesScopeImpl.Dependencies {
            override fun getApplication() = activity.application
            override fun getContext(): Context = activity
            override fun getContainer(): ViewGroup = container
            override fun getExperimentsCache() = ValueSet.Builder<ExperimentNamed>().build()
            // The screen stack records nothing, reports size 0 and never emits events.
            override fun getScreenStack(): ScreenStack = object : ScreenStack {
                override fun push(entry: ScreenEntries) = Unit
                override fun pop() = false
                override fun pop(animate: Boolean) = false
                override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) = Unit
                override fun popTo(index: Int, animate: Boolean) = Unit
                override fun peek(): ScreenEntries? = null
                override fun handleBackPress() = false
                override fun size() = 0
                override fun events(): Observable<ScreenStackEvent> = Observable.never()
                override fun removeAll() = Unit
            }
            override fun getFreightFeatures() = object : CacheComponent {
                override fun keyValueStore() = keyValueStore
                override fun experiments(): Observable<Map<String, Experiment>> = Observable.just(emptyMap())
            }
            override fun getExperimentUiApi() = object : ExperimentUiApi {
                override fun getExperimentDefinitions() = Observable.just(definitions)
            }
        })
        val router = scope.router
        container.addView(router.view)
        router.dispatchAttach(null)
        waitFor { stored.isNotEmpty() }
        // The definition named XP_Checkout is cached under the lower-case key xp_checkout inside a
        // map value.
        assertTrue("definitions are cached", stored.values.any { (it as? Map<*, *>)?.containsKey("xp_checkout") == true })

        router.view.findViewById<View>(R.id.manual_override_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        router.view.findViewById<BaseEditText>(R.id.ub__morpheus_set_override_xp_name)!!.editText.setText("XP_Checkout")
        router.view.findViewById<BaseEditText>(R.id.ub__morpheus_set_override_treatment_name)!!.editText.setText("treatment")
        router.view.findViewById<View>(R.id.ub__morpheus_set_override_done_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull("the form closes", router.view.findViewById(R.id.ub__morpheus_set_override_xp_name))
        // The override name is kept as typed, XP_Checkout, in the experiment_overrides
        // preferences, and its value is a TreatmentGroupDefinition stored as JSON.
        val json = activity.getSharedPreferences("experiment_overrides", Context.MODE_PRIVATE).getString("XP_Checkout", null)
        assertEquals("treatment", Gson().fromJson(json, com.zalrilix.experiment.model.TreatmentGroupDefinition::class.java).name)
        val list = router.view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills in the background, so its item count is polled until it reaches 2.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("section header + overridden row", 2, list.adapter?.itemCount)
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at a fixed 1080 × 1920 before a row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Child 0 is the section header, so the overridden row is child 1.
        val row = list.getChildAt(1)
        assertEquals("treatment", row.findViewById<TextView>(R.id.experiment_treatment)!!.text.toString())
    }
}
