/*
 * Effect types, each paired with a lower-case name string such as "draw" or "blur".
 */
package app.norlalia;

import java.util.HashMap;
import java.util.Map;

/**
 * Various effect types for typed retrieval of the effect.
 */
public enum BitmapEffectType {
    DRAW("draw"),
    BLUR("blur");

    private static final Map<String, BitmapEffectType> valuesByName = new HashMap<>();

    static {
        for (BitmapEffectType type : BitmapEffectType.values()) {
            valuesByName.put(type.getName(), type);
        }
    }

    /**
     * The lower-case name that getName returns.
     */
    private final String name;

    BitmapEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
