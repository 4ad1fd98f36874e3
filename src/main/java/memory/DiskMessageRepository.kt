/*
 * Adapts InMemoryMessageStore to the DiskStoreAccess interface, so code written against disk
 * storage can run on memory. Each override forwards to one store method, sometimes unpacking or
 * looping over its arguments. The class holds only the store reference, so capacity limits come
 * from how that store was created, capped or unbounded.
 */
package memory

import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTagUpdateParam
import com.uber.reporter.model.internal.PersistedMessageModel
import disk.DiskStoreAccess

/**
 * DiskStoreAccess that delegates every operation to an InMemoryMessageStore.
 *
 * The store can be injected, or the no-argument constructor creates an unbounded one.
 */
class DiskMessageRepository(
    private val repo: InMemoryMessageStore
) : DiskStoreAccess {

    /**
     * Creates a repository backed by an unbounded in-memory store.
     */
    constructor() : this(InMemoryMessageStore.createUnbounded())

    /**
     * The key is taken to be a group UUID and matched against the store's groups.
     */
    override fun queryByKey(groupUuid: String): List<PersistedMessageModel> {
        return repo.listPersistedMessageModelByGroup(groupUuid)
    }

    /**
     * The whole context is passed through; how exclusions and locking are honoured is up to the
     * store.
     */
    override fun query(param: DiskQueryContext): MessageGroupUuid {
        return repo.fetchNextGroupUuid(param)
    }

    override fun insertModel(model: MessageModel) {
        repo.add(model)
    }

    override fun insertModels(list: List<MessageModel>) {
        // Each model is added by its own call, so an empty list adds nothing, and a failure
        // partway leaves the earlier models in the store.
        list.forEach { insertModel(it) }
    }

    override fun updateGroupUuid(param: MessageGroupUuidUpdateParam) {
        repo.updateGroups(param)
    }

    override fun updateTags(param: MessageTagUpdateParam) {
        repo.updateTags(param)
    }

    override fun removeModel(model: MessageModel) {
        repo.addMessage(model)
    }

    override fun deleteMessage(groupUuid: String): Int {
        // Returns the count reported by the store for the removed group.
        return repo.removeGroupAndCount(groupUuid)
    }

    override fun deleteMessagesByUuid(messageUuidList: List<String>): Int {
        return repo.removeMessages(messageUuidList)
    }

    /**
     * Unpacks the param into the restore type, the UUIDs to skip, and the reserved capacity, which
     * is passed to the store as the size.
     */
    override fun restore2(param: DiskRestoringParam): List<MessageModel> {
        val restoreConfig = param.getRestoreConfig()
        val type = restoreConfig.getType()
        val excludeUuids = param.getExcludedUuidList()
        val size = restoreConfig.getReservedCapacity()
        return repo.restore(type, excludeUuids, size)
    }

    companion object
}
