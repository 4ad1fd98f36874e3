/*
 * Adapts StoreHeroBackground.Companion into a () -> StoreHeroBackground function, and every call
 * forwards to the companion's stub() with no caching.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.store_hero_background.StoreHeroBackground

internal class EaterStoreStub84(
  private val receiver: StoreHeroBackground.Companion,
) : () -> StoreHeroBackground {
  override operator fun invoke() = receiver.stub()
}
