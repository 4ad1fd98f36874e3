/*
 * Abstract key whose ofKey factory always builds a CachedHashKey and rejects null with a
 * NullPointerException.
 */
package app.feedback;

public abstract class StoreKey {

    protected StoreKey() {
    }

    public static StoreKey ofKey(final String key) {
        return new CachedHashKey(key);
    }

    public abstract String getKey();

    public final String toString() {
        return String.valueOf(getKey());
    }
}
