/*
 * Static helpers that send NTP events to Logger, either as info lines or as errors under an
 * NtpMonitoringKey. They also count cache hits and misses as custom events on the portal's
 * analytics tracker. Results are rendered by NtpFormatter.format together with an elapsed time, so
 * success, audit and deviation lines share one format.
 */
package com.uber.time.ntp;

import dependencies.NtpTimeDependencyPortal;
import java.io.IOException;
import java.util.List;
import logging.Logger;

/**
 *  A tiny logging helper.
 *
 */
class NtpLogs {

  static void logRemoteSuccess(NtpResult result, long elapsedTimeMs) {
    Logger.info("[ntp][remote][success]:%s", NtpFormatter.format(result, elapsedTimeMs));
  }

  static void logFetchError(Throwable e) {
    Logger.error(NtpMonitoringKey.NTP_FETCH_UNKNOWN_ERROR).log(e, "[ntp]:Failed due to known error.");
  }

  static void logFetchExhausted(List<String> failoverURLs) {
    // DiffJsonBuilder.join combines the failover URLs into the single message logged under
    // NTP_FETCH_EXHAUSTED.
    Logger.error(NtpMonitoringKey.NTP_FETCH_EXHAUSTED).log(DiffJsonBuilder.join(failoverURLs));
  }

  static void logAuditResult(AuditResult audit, long elapsedTimeMs) {
    NtpResult calibrated = audit.getResult();
    String formatted = NtpFormatter.format(calibrated, elapsedTimeMs);
    Logger.info("[ntp][audit_result][valid:%s]:%s", audit.isValid(), formatted);
  }

  static void logAuditError(Throwable error, NtpResult cachedResult, long elapsedTimeMs) {
      String deviation = NtpFormatter.format(cachedResult, elapsedTimeMs);
      Logger.error(NtpMonitoringKey.NTP_AUDIT_UPSTREAM_ERROR).log(error, deviation);
  }

  static void logCacheFetchError(Throwable error) {
    // Unlike the other error helpers, this one emits through warn rather than log.
    Logger.error(NtpMonitoringKey.NTP_CACHE_UNKNOWN_ERROR).warn(error, "unexpected error on fetch ntp local cache");
  }

  public static void logCacheDeviation(NtpResult bean, long elapsedTimeMs) {
    String deviation = NtpFormatter.format(bean, elapsedTimeMs);
    Logger.info("[ntp][cached][deviated]:%s", deviation);
  }

  public static void logCacheDeserializationError(IOException e, String flag) {
    Logger.error(NtpMonitoringKey.NTP_CACHE_DESERIALIZATION_FAILED).log(e, flag);
  }

  public static void logCacheEraseError(Throwable error) {
    Logger.error(NtpMonitoringKey.NTP_CACHE_ERASE_ERROR).log(error, "Failed in erasing ntp cache.");
  }

  /**
   * Each marker sends one fixed event id through the portal's analytics tracker; callers pick
   * which marker to record for an outcome.
   */
  public static void markCacheHit(NtpTimeDependencyPortal portal) {
    portal.getAnalytics().trackCustom("89b8856b-9f02");
  }

  public static void markCacheMiss(NtpTimeDependencyPortal portal) {
    portal.getAnalytics().trackCustom("ba48a4ec-2192");
  }

  public static void logAuditTimeout(Throwable error) {
      Logger.error(NtpMonitoringKey.NTP_AUDIT_UPSTREAM_TIMEOUT).log(error, "Ntp audit timeout");
  }

  /**
   * Reported through a tag rather than a monitoring key; both the boot receiver and the background
   * worker call it when ComponentLocator returns no portal.
   */
  static void logPortalNotRegistered() {
    Logger.tag("NTP_PORTAL_ERROR").report("NtpTimeDependencyPortal is not registered.");
  }

  public static void logCallbackError(Exception exception) {
    Logger.error(NtpMonitoringKey.NTP_CALLBACK_ERROR_IGNORED).log(exception, "Ignored ntp fetch callback error");
  }
}
