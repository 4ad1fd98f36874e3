/*
 * Reads message groups from the audit repository's read side: query resolves a group UUID result
 * for a DiskQueryContext, and fetchPersistedDto loads that group's rows by UUID.
 */
package app.disk

import disk.AuditableMessageRepo

import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.FetchedMessageGroupUuid
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.PersistedRawDto

internal class PersistedDtoRepository(
    private val auditableMessageModelRepo: AuditableMessageRepo,
) {
    fun fetchPersistedDto(groupUuid: FetchedMessageGroupUuid): Result<PersistedRawDto> =
        runCatching { buildPersistedDto(groupUuid) }

    private fun buildPersistedDto(groupUuid: FetchedMessageGroupUuid): PersistedRawDto {
        val uuid = groupUuid.groupEntity.groupUuid()
        return PersistedRawDto.create(
            uuid,
            auditableMessageModelRepo.readRepo.queryByKey(uuid.value()),
        )
    }

    fun findMessageGroupUuid(param: DiskQueryContext): MessageGroupUuid =
        auditableMessageModelRepo.readRepo.query(param)
}
