package app.reporter;

import bmw.p_2;

import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;

class ThreadSwitchLogger {

    /**
     * Every observed hop is logged. Ignored switches become a warning tagged [false_positive] and
     * the rest a regular debug entry; none are dropped.
     */
    static void logThreadSwitch(p_2<String, String> threadPair) {
        p_2<ThreadSwitchFilter.ThreadKind, ThreadSwitchFilter.ThreadKind> classifiedPair =
                ThreadSwitchFilter.toThreadKindPair(threadPair);
        boolean isThreadSwitchIgnored = ThreadSwitchFilter.isSwitchIgnored(classifiedPair);
        if (isThreadSwitchIgnored) {
            logFalsePositive(threadPair);
        } else {
            logSwitch(threadPair);
        }
    }

    private static void logSwitch(p_2<String, String> threadPair) {
        String from = threadPair.a();
        String to = threadPair.b();
        ReporterDebugLog.log(
                LogCategory.SCHEDULER, "Thread switched from %s to %s",
                from, to);
    }

    private static void logFalsePositive(p_2<String, String> threadPair) {
        String from = threadPair.a();
        String to = threadPair.b();
        ReporterDebugLog.logWarning(
                LogCategory.SCHEDULER, "[false_positive]:Thread switched from %s to %s",
                from, to);
    }
}
