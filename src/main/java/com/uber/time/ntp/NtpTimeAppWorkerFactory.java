/*
 * Builds an NtpTimeAppWorkerScope for the given ViewManagerType through motif.c_2.a and returns
 * its worker plugin.
 */
package com.uber.time.ntp;

import app.wiring.CacheCleanupTask;

public class NtpTimeAppWorkerFactory {
    public static CacheCleanupTask createScope(ViewManagerType target) {
        NtpTimeAppWorkerScope scope = motif.c_2.a(NtpTimeAppWorkerScope.class, target);
        return scope.getWorkerPlugin();
    }
}
