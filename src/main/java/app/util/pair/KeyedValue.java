package app.util.pair;

import key.Key;

/**
 * A keyed value, i.e. a {@link Key} key with an associated {@link String}
 * name.
 */
public class KeyedValue {

    private final Key key;
    private final String name;

    /**
     * Stores both values as given; neither key nor name is checked for null.
     */
    public KeyedValue(Key key, String name) {
        this.key = key;
        this.name = name;
    }

    public Key getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
