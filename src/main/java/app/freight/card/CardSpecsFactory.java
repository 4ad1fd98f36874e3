/*
 * Returns a new CardSpecsImpl as this package's WaypointPluginSwitches implementation.
 */
package app.freight.card;

public class CardSpecsFactory {
    public static WaypointPluginSwitches create() {
        return new CardSpecsImpl();
    }
}
