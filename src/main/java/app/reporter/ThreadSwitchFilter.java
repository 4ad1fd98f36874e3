package app.reporter;

import kotlin.Pair;

/**
 * Decides if a thread switch is a false positive or not.
 *
 * <p>Every switch is a false positive except a jump from a thread that is neither IO nor
 * UnifiedReporter into an IO or UnifiedReporter thread.
 */
class ThreadSwitchFilter {

    public enum ThreadKind {
        MAIN,
        COMPUTATION,
        IO,
        UNIFIED_REPORTER,
        OTHERS
    }

    /**
     * True for every switch except one from a non-IO, non-reporter thread into IO or
     * UnifiedReporter. For example, MAIN to IO is reported, while IO to UNIFIED_REPORTER and
     * COMPUTATION to MAIN are ignored.
     */
    static boolean isSwitchIgnored(Pair<ThreadKind, ThreadKind> threadKindPair) {
        return !isSwitchIntoIoOrReporter(threadKindPair);
    }

    private static boolean isSwitchIntoIoOrReporter(Pair<ThreadKind, ThreadKind> threadKindPair) {
        ThreadKind from = threadKindPair.getFirst();
        ThreadKind to = threadKindPair.getSecond();

        boolean isFromIoOrUnifiedReporter = isIoOrReporter(from);
        boolean isToIoOrUnifiedReporter = isIoOrReporter(to);

        // IO -> MAIN / COMPUTATION is a false positive
        // MAIN -> IO is not a false positive
        return !isFromIoOrUnifiedReporter && isToIoOrUnifiedReporter;
    }

    private static boolean isIoOrReporter(ThreadKind kind) {
        return kind.equals(ThreadKind.IO) || kind.equals(ThreadKind.UNIFIED_REPORTER);
    }

    static Pair<ThreadKind, ThreadKind> toThreadKindPair(Pair<String, String> threadPair) {
        return new Pair<>(classifyThread(threadPair.getFirst()), classifyThread(threadPair.getSecond()));
    }

    /**
     * Names are matched by case-sensitive substring, and the first match wins. A name containing
     * both "UnifiedReporter" and "main" is UNIFIED_REPORTER, and any name containing "main", such
     * as "domain-worker", counts as MAIN.
     */
    private static ThreadKind classifyThread(String threadName) {
        if (threadName.contains("UnifiedReporter")) {
            return ThreadKind.UNIFIED_REPORTER;
        } else if (threadName.contains("RxComputationScheduler")) {
            return ThreadKind.COMPUTATION;
        } else if (threadName.contains("RxIoScheduler")) {
            return ThreadKind.IO;
        } else if (threadName.contains("main")) {
            return ThreadKind.MAIN;
        } else {
            return ThreadKind.OTHERS;
        }
    }
}
