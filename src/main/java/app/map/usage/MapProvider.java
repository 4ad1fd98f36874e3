package app.map.usage;

import java.util.Locale;

/**
 * A map provider: which renderer draws the map.
 */
public final class MapProvider {

    public enum Type {
        GOOGLE,
        UBER,
        UNKNOWN
    }

    private final Type type;

    private MapProvider(Type type) {
        this.type = type;
    }

    public static MapProvider of(Type type) {
        return new MapProvider(type);
    }

    /** The provider of the given type name (case and surrounding spaces ignored); UNKNOWN otherwise. */
    public static MapProvider fromName(String name) {
        if (name != null) {
            String trimmed = name.trim().toUpperCase(Locale.US);
            for (Type type : Type.values()) {
                if (type.name().equals(trimmed)) {
                    return of(type);
                }
            }
        }
        return of(Type.UNKNOWN);
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapProvider && ((MapProvider) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
