/*
 * Turns a disk query into one DiskMessageDto in two steps: a group UUID lookup, then a load of
 * that group's persisted DTO only when a UUID was found. Each outcome becomes a result object
 * rather than a thrown exception: absent, lookup error tagged FETCH_GROUP_UUID, load error tagged
 * FETCH_GROUP_DTO, or the fetched group paired with its query context.
 */
package app.disk

import com.uber.reporter.model.internal.AbsentMessageGroupResult
import com.uber.reporter.model.internal.AbsentMessageGroupUuid
import com.uber.reporter.model.internal.DiskMessageDto
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.ErrorSource
import com.uber.reporter.model.internal.FetchMessageGroupUuidError
import com.uber.reporter.model.internal.FetchedMessageGroup
import com.uber.reporter.model.internal.FetchedMessageGroupUuid
import com.uber.reporter.model.internal.MessageGroupError

internal class DiskMessageFetcher(
    private val persistedDtoRepo: PersistedDtoRepository,
    private val persistableMessageStoring: PersistedDtoRepository,
) {
    fun fetchDiskMessage(context: DiskQueryContext): DiskMessageDto {
        // The UUID lookup goes through persistableMessageStoring, while the DTO load uses
        // persistedDtoRepo; both are PersistedDtoRepository instances.
        return when (val result = persistableMessageStoring.findMessageGroupUuid(context)) {
            is AbsentMessageGroupUuid -> createAbsentResult(context)
            is FetchMessageGroupUuidError -> toErrorResult(result)
            is FetchedMessageGroupUuid -> fetchGroupDto(result, context)
        }
    }

    private fun createAbsentResult(context: DiskQueryContext): DiskMessageDto =
        AbsentMessageGroupResult(context)

    /**
     * The error takes the lookup result's excluded value as its context, not the caller's query
     * context.
     */
    private fun toErrorResult(e: FetchMessageGroupUuidError): DiskMessageDto =
        MessageGroupError(
            throwable = e.throwable,
            context = e.excluded,
            source = ErrorSource.FETCH_GROUP_UUID,
        )

    private fun fetchGroupDto(
        uuid: FetchedMessageGroupUuid,
        context: DiskQueryContext,
    ): DiskMessageDto =
        persistedDtoRepo
            .fetchPersistedDto(uuid)
            .map { FetchedMessageGroup(it, context) }
            .getOrElse { MessageGroupError(it, context, ErrorSource.FETCH_GROUP_DTO) }
}
