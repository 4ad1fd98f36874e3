/*
 * Supplies a new random (version 4) UUID on every generate call.
 */
package app.migration

import java.util.UUID

object RandomUuidGenerator : UuidGenerator {
    override fun generate(): UUID {
        return UUID.randomUUID()
    }
}
