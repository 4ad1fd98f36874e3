/*
 * Source of UUIDs. Whether repeated calls return the same value depends on the implementation.
 */
package app.reporter;

import java.util.UUID;

public interface UuidProvider {
     UUID getUuid();
}
