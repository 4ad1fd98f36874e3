/*
 * Exposes RatingTagSection's companion stub, imported from eaterfeedbackmodels, as a no-argument
 * factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eaterfeedbackmodels.RatingTagSection

internal val EaterStoreCompanionStub50: () -> RatingTagSection = RatingTagSection.Companion::stub
