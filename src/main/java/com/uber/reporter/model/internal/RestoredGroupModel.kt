/*
 * Pairs a DeliveryDto with the DispensingModel still to be dispensed.
 */
package com.uber.reporter.model.internal

internal data class RestoredGroupModel(
        val deliveryDto: DeliveryDto,
        val toBeDispensed: DispensingModel,
)
