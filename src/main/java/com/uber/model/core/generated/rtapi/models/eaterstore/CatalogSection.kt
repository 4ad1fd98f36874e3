package com.uber.model.core.generated.rtapi.models.eaterstore

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class CatalogSection {
    companion object {
        @JvmStatic
        fun stub(): CatalogSection = CatalogSection()
    }
}
