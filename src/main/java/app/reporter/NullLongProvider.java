/*
 * LongProvider that returns null on every call, meaning no value.
 */
package app.reporter;

import app.common.LongProvider;

public final class NullLongProvider implements LongProvider {

    @Override
    public Long getValue() {
        return null;
    }
}
