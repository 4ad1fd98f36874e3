/*
 * Supplies the CardSwitches implementation as a new DefaultCardSwitches per call.
 */
package app.plugins;

public class CardSwitchesFactory {

    public static CardSwitches create() {
        return new DefaultCardSwitches();
    }
}
