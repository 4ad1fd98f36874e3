package diagnostics;

import logging.Logger;

/**
 * Reports misuse of an API that the code survives, as a warning in the log.
 */
public final class Diagnostics {
    private Diagnostics() {}

    public static void report(String message) {
        Logger.forCode("diagnostics").warn(message);
    }
}
