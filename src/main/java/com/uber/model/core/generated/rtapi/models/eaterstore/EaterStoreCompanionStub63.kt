/*
 * Exposes OptoutRestaurantExperiments's companion stub, imported from the eats store package, as a
 * no-argument factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.everything.eats.store.OptoutRestaurantExperiments

internal val EaterStoreCompanionStub63: () -> OptoutRestaurantExperiments = OptoutRestaurantExperiments.Companion::stub
