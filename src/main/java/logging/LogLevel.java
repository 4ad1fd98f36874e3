/*
 * Turns an integer priority into one of five levels.
 */
package logging;

import android.util.Log;

/** The level of a log line, from android.util.Log's priorities. */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * ERROR and above, ASSERT (7) included, give ERROR. WARN, INFO and DEBUG map to themselves,
     * and anything else, such as VERBOSE (2) or 0, gives VERBOSE.
     */
    public static LogLevel fromPriority(int priority) {
        if (priority >= Log.ERROR) {
            return ERROR;
        }
        if (priority == Log.WARN) {
            return WARN;
        }
        if (priority == Log.INFO) {
            return INFO;
        }
        return priority == Log.DEBUG ? DEBUG : VERBOSE;
    }
}
