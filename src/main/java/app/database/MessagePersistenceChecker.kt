package app.database

import app.messagetags.MessageTagger
import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PersistedMessageModel
import java.util.Optional
import reporter.meta.NameExtractor

/**
 * Checks if message models are eligible for disk persistence.
 */
object MessagePersistenceChecker {

    /**
     * Checks if a message should be persisted to disk.
     */
    fun isPersistable(model: MessageModel): Boolean = isPersistenceEnabled(model)

    /**
     * Rebuilds the item with its message bean passed through MessageTagger.
     */
    @JvmStatic
    fun withSanitizedBean(item: PersistedMessageModel): PersistedMessageModel =
        PersistedMessageModel.create(
            item.properties, MessageTagger.markRestoredFromDiskIfPresent(item.bean), item.status)

    /**
     * A type with persistenceEnabled is stored directly. Otherwise only HEALTH messages whose
     * sealed data names a persistable type are stored.
     */
    private fun isPersistenceEnabled(model: MessageModel): Boolean =
        model.messageType().persistenceEnabled || shouldPersist(model)

    /**
     * isHealthMessage is checked first, so sealed data is read only for HEALTH messages.
     */
    private fun shouldPersist(model: MessageModel): Boolean =
        isHealthMessage(model) && passesDataCheck(model)

    private fun passesDataCheck(model: MessageModel): Boolean =
        hasMatchingSealedData(model)

    /**
     * Checks if the model's sealed data resolves to a known message type
     * that supports persistence.
     */
    private fun hasMatchingSealedData(model: MessageModel): Boolean {
        val bean = model.messageBean()
        val sealedDataName = NameExtractor.getName(bean.sealedData())
        // False when no name is extracted, the name parses to no type, or that type has
        // persistenceEnabled off.
        return sealedDataName
            .flatMap { name: String -> Optional.ofNullable<MessageType>(MessageTypes.parseMessageType(name)) }
            .filter { type: MessageType -> type.persistenceEnabled }
            .isPresent
    }

    private fun isHealthMessage(model: MessageModel) =
        MessageTypeStatus.HEALTH == model.messageType()
}
