/*
 * Singleton that hands out one shared static PositionProperty through getStore.
 */
package app.util2;

public final class DefaultInstances {
    public static final DefaultInstances instance = new DefaultInstances();
    private static final PositionProperty store = new PositionProperty();

    private DefaultInstances() {
    }

    public final PositionProperty getStore() {
        return store;
    }
}
