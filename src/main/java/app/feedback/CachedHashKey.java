/*
 * This is the StoreKey that StoreKey.ofKey returns; it computes KeyBase's hash once and then
 * reuses it.
 */
package app.feedback;

final class CachedHashKey extends KeyBase {
    private transient volatile int cachedHash;
    private transient volatile boolean hashComputed;

    CachedHashKey(String key) {
        super(key);
    }

    public int hashCode() {
        // Double-checked locking: cachedHash is written before the volatile hashComputed flag, so
        // any thread that sees the flag as true also sees the stored hash.
        if (!this.hashComputed) {
            synchronized (this) {
                if (!this.hashComputed) {
                    this.cachedHash = super.hashCode();
                    this.hashComputed = true;
                }
            }
        }

        return this.cachedHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Only another CachedHashKey can be equal. A differing hash rejects it early;
            // otherwise KeyBase compares the key strings.
            return !(obj instanceof CachedHashKey) || this.hashCode() != obj.hashCode() ? false : super.equals(obj);
        }
    }
}
