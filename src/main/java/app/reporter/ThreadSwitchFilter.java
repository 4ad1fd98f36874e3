package app.reporter;

import bmw.p_2;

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
    static boolean isSwitchIgnored(p_2<ThreadKind, ThreadKind> threadKindPair) {
        return !isSwitchIntoIoOrReporter(threadKindPair);
    }

    private static boolean isSwitchIntoIoOrReporter(p_2<ThreadKind, ThreadKind> threadKindPair) {
        ThreadKind from = threadKindPair.a();
        ThreadKind to = threadKindPair.b();

        boolean isFromIoOrUnifiedReporter = isIoOrReporter(from);
        boolean isToIoOrUnifiedReporter = isIoOrReporter(to);

        // IO -> MAIN / COMPUTATION is a false positive
        // MAIN -> IO is not a false positive
        return !isFromIoOrUnifiedReporter && isToIoOrUnifiedReporter;
    }

    private static boolean isIoOrReporter(ThreadKind kind) {
        return kind.equals(ThreadKind.IO) || kind.equals(ThreadKind.UNIFIED_REPORTER);
    }

    static p_2<ThreadKind, ThreadKind> toThreadKindPair(p_2<String, String> threadPair) {
        return new p_2<>(classifyThread(threadPair.a()), classifyThread(threadPair.b()));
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
