/*
 * Exposes DeliveryHoursInfo's companion stub, imported from eats_common, as a no-argument factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eats_common.DeliveryHoursInfo

internal val EaterStoreCompanionStub61: () -> DeliveryHoursInfo = DeliveryHoursInfo.Companion::stub
