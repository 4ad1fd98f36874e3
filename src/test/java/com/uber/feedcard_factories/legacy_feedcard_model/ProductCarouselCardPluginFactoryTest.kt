/*
 * Robolectric test that checks three things about ProductCarouselCardPluginFactory. It applies to
 * product-carousel models and not to filler models. An empty ProductCarouselCard becomes exactly
 * one FreightCarouselItem. The bound CarouselView's RecyclerView uses the pool from the
 * dependencies and starts with no items.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.freight.feed.FeedCardModel
import app.productcard.FreightCarouselItem
import com.uber.freightui.core.base.CarouselView
import com.uber.model.core.generated.freight.ufc.presentation.ProductCarouselCard
import com.zalrilix.presidio.freight.R
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.grid.ViewHolderScope
import ui.grid.ViewTypeRegistry

/** Home's product carousel card: one carousel row on the shared pool, inflated from its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductCarouselCardPluginFactoryTest {
  private val pool = RecyclerView.RecycledViewPool()
  /**
   * Dynamic proxy for the factory's dependencies. recycledViewPool returns the test's pool,
   * viewTypeMapper returns a new registry on each call, and every other method returns null.
   */
  private val dependencies = Proxy.newProxyInstance(
    javaClass.classLoader, arrayOf(ProductCarouselCardPluginFactory.Dependencies::class.java)
  ) { _, method, _ ->
    when (method.name) {
      "recycledViewPool" -> pool
      "viewTypeMapper" -> ViewTypeRegistry()
      else -> null
    }
  } as ProductCarouselCardPluginFactory.Dependencies

  @Test
  fun carouselCardBecomesOneCarouselRowOnTheSharedPool() {
    val factory = ProductCarouselCardPluginFactory(dependencies)
    val model = FeedCardModel.ProductCarouselCardModel(ProductCarouselCard())
    assertTrue(factory.isApplicable(model))
    assertFalse(factory.isApplicable(FeedCardModel.SpaceFillerCardModel(FeedCardModel.FillerType.EMPTY)))

    val items = factory.createNewPlugin(model)
    assertEquals(1, items.size)
    val carousel = items[0] as FreightCarouselItem

    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setTheme(R.style.Theme_Freight_Redesign)
    val view = carousel.createView(FrameLayout(activity))
    // The scope's Completable never completes, so binding is never ended during the test.
    carousel.bindView(view, ViewHolderScope { Completable.never() })
    // assertSame checks identity, so a copied or new pool fails even if it is configured the same
    // way.
    assertSame(pool, (view as CarouselView).recyclerView.recycledViewPool)
    // The card has no products, so the carousel's adapter holds no items.
    assertEquals(0, view.recyclerView.adapter!!.itemCount)
  }
}
