/*
 * Exposes ScheduledOrderInfo's companion stub function as a no-argument factory value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal val EaterStoreCompanionStub69: () -> ScheduledOrderInfo = ScheduledOrderInfo.Companion::stub
