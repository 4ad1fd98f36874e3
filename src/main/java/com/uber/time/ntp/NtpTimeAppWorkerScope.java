/*
 * Scope whose single entry point returns the NTP worker plugin; its builder implements
 * NtpTimeScopeDependencies.
 */
package com.uber.time.ntp;

import app.wiring.CacheCleanupTask;

interface NtpTimeAppWorkerScope extends motif.a_2<com.uber.time.ntp.ViewManagerType> {
    CacheCleanupTask getWorkerPlugin();
    abstract class AppWorkerScopeBuilder implements NtpTimeScopeDependencies {}
}
