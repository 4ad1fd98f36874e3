/*
 * Supplies clocks and time readings to reporter code. Every getConfig* method and wallClock builds
 * a new Clock on each call by default, so no instance is shared unless an implementation overrides
 * them. Implementers must supply only lastFlushTime and sourceTimeMillis, and either may return
 * null.
 */
package app.reporter;

import app.time.Clock;

public interface ConfigProvider {

    /**
     * All of these defaults are identical. Override a single method to hand its callers a specific
     * or shared Clock without affecting the rest.
     */
    default Clock getConfigB() {
        return new Clock();
    }

    default Clock getConfigC() {
        return new Clock();
    }

    default Clock getConfigD() {
        return new Clock();
    }

    default Clock getConfigE() {
        return new Clock();
    }

    default Clock getConfigF() {
        return new Clock();
    }

    default Clock getConfigG() {
        return new Clock();
    }

    default Clock getConfigH() {
        return new Clock();
    }

    default Clock getConfigI() {
        return new Clock();
    }

    default Clock getConfigJ() {
        return new Clock();
    }

    default Clock getConfigK() {
        return new Clock();
    }

    default Clock getConfigL() {
        return new Clock();
    }

    default Clock getConfigM() {
        return new Clock();
    }

    default Clock getConfigN() {
        return new Clock();
    }

    default Clock getConfigO() {
        return new Clock();
    }

    default Clock getConfigP() {
        return new Clock();
    }

    default Clock getConfigQ() {
        return new Clock();
    }

    default Clock getConfigR() {
        return new Clock();
    }

    default Clock wallClock() {
        return new Clock();
    }

    /**
     * The flush time of the previous poll, or null before the first one.
     */
    Long lastFlushTime();

    /**
     * The NTP time now, or null without an NTP reading.
     */
    Long sourceTimeMillis();

    /**
     * Null by default, so callers must handle an absent value, as with the two time readings
     * above.
     */
    default Long getLongValue(){
        return null;
    }
}
