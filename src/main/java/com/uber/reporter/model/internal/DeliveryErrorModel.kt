/*
 * Groups a delivery DTO with its error status and error configuration.
 */
package com.uber.reporter.model.internal

data class DeliveryErrorModel(
        val deliveryDto: DeliveryDto,
        val status: DeliveryErrorStatus,
        val config: DeliveryErrorConfig
)
