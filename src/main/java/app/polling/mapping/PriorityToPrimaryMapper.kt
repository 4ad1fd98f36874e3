/*
 * Wraps a PriorityDto in a PrimaryDto together with one generic health event derived from its
 * grouped message list.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.PrimaryDto
import com.uber.reporter.model.internal.PriorityDto

class PriorityToPrimaryMapper(private val healthEventMapper: HealthEventMapper) {

    fun map(dto: PriorityDto): PrimaryDto {
        val event = healthEventMapper.toGenericHealthEvent(dto.list)
        return PrimaryDto(event, dto)
    }
}
