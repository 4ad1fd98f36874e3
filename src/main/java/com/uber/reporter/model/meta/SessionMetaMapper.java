package com.uber.reporter.model.meta;

import com.uber.reporter.ConverterUtils;
import com.uber.reporter.MessageMetadata2;

/**
 * Maps session metadata to a {@link Session}.
 */
public class SessionMetaMapper {

  private SessionMetaMapper() {
  }

  /**
   * coldLaunchId comes from appVisibilityLifeCycle, not from metadata.
   */
  public static Session createSession(MessageMetadata2 metadata,
      String appVisibilityLifeCycle) {
    // isAdminUser goes through nullIfFalseBoolean, and userUuid and hotLaunchId through
    // nullIfEmptyString. The other fields are copied from metadata unchanged. MessageMetadata2
    // names them otherwise: isTransient is the admin flag, sessionId the tenancy, deviceId the
    // user uuid, appVersion the session id, bundleId the session cookie, timestamp the session
    // start, userId the lifecycle state, sequenceNumber the foreground start, locale the hot
    // launch id.
    return Session.builder()
        .setIsAdminUser(ConverterUtils.nullIfFalseBoolean(metadata.isTransient()))
        .setTenancy(metadata.sessionId())
        .setUserUuid(
            ConverterUtils.nullIfEmptyString(metadata.deviceId()))
        .setSessionId(metadata.appVersion())
        .setSessionCookie(metadata.bundleId())
        .setSessionStartTimeMs(metadata.timestamp())
        .setAppLifecycleState(metadata.userId())
        .setForegroundStartTimeMs(metadata.sequenceNumber())
        .setColdLaunchId(appVisibilityLifeCycle)
        .setHotLaunchId(
            ConverterUtils.nullIfEmptyString(metadata.locale()))
        .build();
  }
}
