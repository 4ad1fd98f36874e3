package app.migration

import java.util.UUID

/**
 * Gives each migrated call its id.
 */
interface UuidGenerator {
    fun generate(): UUID
}
