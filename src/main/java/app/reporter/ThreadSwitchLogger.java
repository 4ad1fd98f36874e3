/*
 * Logs one observed thread hop, given as a pair of (from, to) thread names. ThreadSwitchFilter
 * classifies both names. A hop from a thread outside IO and reporter into an IO or reporter thread
 * goes to the debug log. Every other hop is logged as a warning tagged [false_positive].
 */
package app.reporter;

import kotlin.Pair;

import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;

class ThreadSwitchLogger {

    static void logThreadSwitch(Pair<String, String> threadPair) {
        Pair<ThreadSwitchFilter.ThreadKind, ThreadSwitchFilter.ThreadKind> classifiedPair =
                ThreadSwitchFilter.toThreadKindPair(threadPair);
        boolean isThreadSwitchIgnored = ThreadSwitchFilter.isSwitchIgnored(classifiedPair);
        // Example: "main" to "RxIoScheduler-2" is logged as a switch. "RxIoScheduler-2" to "main",
        // or any pair of identical names, is logged as a false positive.
        if (isThreadSwitchIgnored) {
            logFalsePositive(threadPair);
        } else {
            logSwitch(threadPair);
        }
    }

    private static void logSwitch(Pair<String, String> threadPair) {
        String from = threadPair.getFirst();
        String to = threadPair.getSecond();
        ReporterDebugLog.log(
                LogCategory.SCHEDULER, "Thread switched from %s to %s",
                from, to);
    }

    private static void logFalsePositive(Pair<String, String> threadPair) {
        String from = threadPair.getFirst();
        String to = threadPair.getSecond();
        ReporterDebugLog.logWarning(
                LogCategory.SCHEDULER, "[false_positive]:Thread switched from %s to %s",
                from, to);
    }
}
