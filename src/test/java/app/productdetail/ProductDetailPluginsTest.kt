/*
 * Drives ProductDetailPlugins for a save product card. The plugin collection is built from
 * experiments in which every boolean parameter reads true, a gate that enables every switch, and a
 * dynamic proxy that supplies the dependencies. One saved job's card is then expanded into items.
 * The test checks those items, checks that the saved state reached the map-backed save manager,
 * and checks that clicking the card item calls the save listener with the same action and item.
 * parameters() builds the CachedParameterProvider used by the experiments.
 */
package app.productdetail

import android.app.Activity
import android.widget.FrameLayout
import app.experiment2.CachedExperiments
import app.freight.cards.SaveProductCardPlugin
import app.parameters2.CachedParameterProvider
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.plugins.JobSummaryCardPlugin
import com.google.common.collect.ImmutableSet
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductCard
import com.zalrilix.freight_ui.text_action_card.StyledTextActionCardItem
import com.zalrilix.presidio.freight.R
import divider.DividerItemBinder
import jobdetails.JobDetails2
import com.uber.model.core.generated.data.schemas.basic.UUID as DataUuid
import io.reactivex.Observable
import app.product2.ProductSaveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.InMemoryParameterStore
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import java.lang.reflect.Proxy

/** Job Details' card plug-ins: a saved job's save card is laid out, and a tap reaches the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductDetailPluginsTest {

    @Test
    fun savedJobsSaveCardIsLaidOutAndHandsTheTapOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        val product = Product(UUID.wrap("job-7"), ProductMetadata())
        // Backs the save manager: setSaveState writes here, and getSaveState reads back with
        // UNSAVED for a product that is absent. The later assertion reads this same map.
        val states = mutableMapOf<Product, ProductSaveState>()
        val saves = object : ProductSaveManager {
            override fun reset() = states.clear()
            override fun getSaveState(p: Product) = states[p] ?: ProductSaveState.UNSAVED
            // Both observe methods return Observable.never(), so no save-state update is ever
            // emitted during the test.
            override fun observeSaveState(p: Product): Observable<ProductSaveState> = Observable.never()
            override fun setSaveState(p: Product, s: ProductSaveState, sync: Boolean, page: com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2?) {
                states[p] = s
            }
            override fun observeSaveStates(): Observable<kotlin.Unit> = Observable.never()
        }
        // The proxy returns this job for both commitment store getter names.
        val job = JobDetails2.create(DataUuid.wrap("job-7")).build()
        val taps = mutableListOf<Pair<SaveProductAction, StyledTextActionCardItem>>()
        val listener = object : SaveProductCardPlugin.SaveListener {
            override fun onSaveProduct(saveProductAction: SaveProductAction, item: StyledTextActionCardItem) {
                taps += saveProductAction to item
            }
        }
        // One proxy implements both dependency interfaces and answers each call by method name.
        // Any name not listed gets null.
        val dependencies = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(ProductDetailPlugins.Dependencies::class.java, JobSummaryCardPlugin.JobSummaryCardDependencies::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "productStateHandler" -> saves
                "context2" -> activity
                "saveListener" -> listener
                "getCommitmentStore", "commitmentStore" -> job
                "parentView" -> FrameLayout(activity)
                else -> null
            }
        } as ProductDetailPlugins.Dependencies
        // No global disable and every switch enabled, so the gate itself removes no plugin.
        val allOn = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }
        val plugins = ProductDetailPlugins(CachedExperiments({ null }, parameters()), allOn, dependencies)
        val action = SaveProductAction(product, productSaveState = ProductSaveState.SAVED)

        // single() throws unless createPlugins yields exactly one result for this card.
        val items = plugins.createPlugins(ProductDetailCard.createSaveProductCard(SaveProductCard(action))).single()

        // Two items are expected: the save card item first and a divider second.
        assertEquals(2, items.size)
        assertTrue(items[1] is DividerItemBinder)
        // The action carries SAVED, and after createPlugins the map holds SAVED for the product,
        // so building the card pushes the action's state into the save manager.
        assertEquals(ProductSaveState.SAVED, states[product])
        // Not bound to a view: the item's click listener is called directly.
        val card = items[0] as StyledTextActionCardItem
        // The listener is called without any view or touch event, and the !! fails the test if the
        // item has no click listener.
        card.clickListener!!.onItemViewClicked()
        assertEquals(1, taps.size)
        // assertSame checks identity: the listener receives the exact action object passed in and
        // the exact item that was clicked.
        assertSame(action, taps[0].first)
        assertSame(card, taps[0].second)
    }

    /**
     * The fetch function builds a boolean parameter set to true for whatever namespace and key it
     * is given. The store is a new InMemoryParameterStore, and the listener aggregator gets an
     * empty set.
     */
    private fun parameters(): CachedParameterProvider {
        val flow = ParameterAccessFlow()
        val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
        // Every switch reads as on.
        return CachedParameterProvider({ namespace, key ->
            Parameter.newBuilder().setNamespace(namespace).setKey(key).setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true).build()
        }, InMemoryParameterStore(), object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow))
    }
}
