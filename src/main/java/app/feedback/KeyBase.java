/*
 * Holds a non-null key string and bases equality and hashing on it for StoreKey subclasses.
 */
package app.feedback;

abstract class KeyBase extends StoreKey {
    private final String key;

    KeyBase(String key) {
        if (key == null) {
            throw new NullPointerException("Null value");
        } else {
            this.key = key;
        }
    }

    public String getKey() {
        return this.key;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StoreKey)) {
            return false;
        } else {
            StoreKey that = (StoreKey) obj;
            // Any StoreKey with the same getKey() string counts as equal, whatever its concrete
            // class.
            return this.key.equals(that.getKey());
        }
    }

    /**
     * For key "a", whose hashCode is 97, this gives 1000003 ^ 97 = 999970.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        return h;
    }
}
