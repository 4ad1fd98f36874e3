package com.zalrilix.experiment_v2

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.zalrilix.experiment.model.Experiment
import com.zalrilix.experiment.model.TreatmentGroupDefinition
import com.zalrilix.experiment_v2.loading.ExperimentListsLoader
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An override stored from the manual override form (any case) replaces the server's treatment in
 * the lists the overrides screen shows, keeps the server value beside it and marks the row dirty;
 * removing it puts the server's treatment back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentOverridesTest {

    private val preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("xp_test", Context.MODE_PRIVATE)
    private val store = ExperimentOverridesStore(Gson(), preferences)

    private fun lists(store: ExperimentOverridesStore = this.store) = ExperimentListsLoader(
        setOf("xp_checkout", "xp_plain"),
        Observable.just(mapOf(
            "xp_checkout" to Experiment.create("xp_checkout", TreatmentGroupDefinition.create("control", null)),
            "xp_plain" to Experiment.create("xp_plain", TreatmentGroupDefinition.create("control", null)))),
        Observable.just(emptyMap()),
        store.overridesStream,
        Observable.just(emptyList())
    ).blockingFirst()

    @Test
    fun localOverrideWinsOverServerTreatment() {
        store.putOverride("XP_Checkout", TreatmentGroupDefinition.create("treatment", null))

        val overridden = lists().overriddenExperiments
        assertEquals(1, overridden.size)
        val row = overridden[0]
        assertEquals("xp_checkout", row.definition.name)
        assertEquals("treatment", row.experiment.treatmentGroupName)
        assertEquals("control", row.serverTreatmentValue)
        assertTrue(row.isDirty)
        assertEquals(2, lists().allExperiments.size)

        store.removeOverride("XP_Checkout")
        // A store opened after the removal reads the stored overrides afresh (the first store's
        // live stream may register its listener only after its first value).
        val all = lists(ExperimentOverridesStore(Gson(), preferences))
        assertTrue(all.overriddenExperiments.isEmpty())
        assertFalse(all.allExperiments.any { it.isOverridden })
        assertTrue(all.allExperiments.all { it.experiment.treatmentGroupName == "control" })
    }
}
