package com.uber.reporter.model.internal

data class RestoredGroupModel(
        val deliveryDto: DeliveryDto,
        val toBeDispensed: DispensingModel,
)
