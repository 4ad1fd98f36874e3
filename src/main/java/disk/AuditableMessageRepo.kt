package disk

import logging.Logger

/**
 * Holds the write and read repositories of messages.
 */
internal class AuditableMessageRepo(val writeRepo: AuditableWriteRepo, val readRepo: DiskStore) {
    init {
        val logger = Logger.tagged("ur_dev_initial")
        logger.info("AuditableMessageModelRepo created  $this")
    }

    /**
     * Hands out the write repo typed as WriteRepo, so callers see only deletion and removal.
     */
    internal fun getAuditableWriteRepo(): WriteRepo
             =  writeRepo

}
