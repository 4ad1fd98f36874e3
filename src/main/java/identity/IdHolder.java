/*
 * Reads the id from the given IdSource once, at construction, and returns that stored value on
 * every getId call.
 */
package identity;

import core.IdSource;

public class IdHolder {
    private final String id;

    public IdHolder(IdSource idSource) {
        this.id = idSource.getId();
    }

    public String getId() {
        return id;
    }
}
