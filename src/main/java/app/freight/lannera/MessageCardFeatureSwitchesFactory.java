/*
 * Returns a new DefaultMessageCardFeatureSwitches on each call; nothing is cached.
 */
package app.freight.lannera;

public class MessageCardFeatureSwitchesFactory {
    public static MessageCardFeatureSwitches create() {
        return new DefaultMessageCardFeatureSwitches();
    }
}
