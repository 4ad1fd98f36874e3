/*
 * Lists every bean uuid in a delivery's dto, event by event, keeping order and duplicates.
 */
package reporter.convert

import com.uber.reporter.model.internal.DeliveryDto

object MessageUuidCollector {

    fun collectUuids(deliveryDto: DeliveryDto): List<String> {
        return deliveryDto.genericDto()
                .list()
                .flatMap { it.list() }
                .map { it.uuid() }
    }
}
