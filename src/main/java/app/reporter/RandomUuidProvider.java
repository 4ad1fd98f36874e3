/*
 * UuidProvider that returns a new random version 4 UUID per call.
 */
package app.reporter;

import java.util.UUID;

public class RandomUuidProvider implements UuidProvider {

    @Override
    public UUID getUuid() {
        return UUID.randomUUID();
    }
}
