/*
 * Creates a fresh DefaultCardFeatureSwitches on each call; no instance is cached.
 */
package app.freight.lannera;

public class CardFeatureSwitchesFactory {
    public static CardFeatureSwitches create() {
        return new DefaultCardFeatureSwitches();
    }
}
