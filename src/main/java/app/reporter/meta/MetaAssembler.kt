/*
 * Builds message Meta. Each path creates a MetaInput for the timestamp, takes a UUID provider from
 * ReporterIdentifiers and hands both to the MetaDataSource as a MetaDataInput. Only the provider
 * differs: the user id for createMeta, a per-priority id for priority message types, and the
 * session id otherwise.
 */
package app.reporter.meta

import app.reporter.ReporterIdentifiers
import app.reporter.UuidProvider
import app.reporter.MetaInputFactory

import com.uber.reporter.model.Meta
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MetaDataInput
import com.uber.reporter.model.internal.MetaInput

import logging.Logger

class MetaAssembler(
    private val metaProvider: MetaDataSource,
    private val metaInputProvider: MetaInputFactory,
    private val uuidSourceProvider: ReporterIdentifiers
) {
    init {
        Logger.tag("ur_dev_initial").log("MetaProvider created  $this")
    }

    fun createMeta(timestamp: Long): Meta {
        return createMetaWithSource(timestamp, uuidSourceProvider.getUserId())
    }

    /**
     * Only MessageTypePriority types get a priority-specific id; every other type falls back to
     * the session-id provider.
     */
    fun createMetaForType(timestamp: Long, type: MessageType): Meta {
        return if (type is MessageTypePriority) {
            createMetaWithSource(
                timestamp,
                uuidSourceProvider.getIdForPriority(type)
            )
        } else {
            createFallbackMeta(timestamp)
        }
    }

    fun createFallbackMeta(timestamp: Long): Meta {
        return createMetaWithSource(timestamp, uuidSourceProvider.getSessionId())
    }

    private fun createMetaWithSource(
        timestamp: Long,
        uuidProvider: UuidProvider
    ): Meta {
        val metaInput: MetaInput = metaInputProvider.create(timestamp)
        // The UUID is read once per Meta, and MetaProviderImpl.buildMeta sets it as the message
        // id.
        val uuidStr: String = uuidProvider.getUuid().toString()
        return metaProvider.buildMeta(MetaDataInput(uuidStr, metaInput))
    }
}
