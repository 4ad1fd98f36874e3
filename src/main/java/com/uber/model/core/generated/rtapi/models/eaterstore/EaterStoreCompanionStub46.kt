/*
 * Exposes StoreRewardTracker's companion stub, imported from restaurant_rewards, as a no-argument
 * factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.restaurant_rewards.StoreRewardTracker

internal val EaterStoreCompanionStub46: () -> StoreRewardTracker = StoreRewardTracker.Companion::stub
