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
    // nullIfEmptyString. The other fields are copied from metadata unchanged.
    return Session.builder()
        .setIsAdminUser(ConverterUtils.nullIfFalseBoolean(metadata.isAdminUser()))
        .setTenancy(metadata.tenancy())
        .setUserUuid(
            ConverterUtils.nullIfEmptyString(metadata.userUuid()))
        .setSessionId(metadata.sessionId())
        .setSessionCookie(metadata.sessionCookie())
        .setSessionStartTimeMs(metadata.sessionStartTimeMs())
        .setAppLifecycleState(metadata.appLifecycleState())
        .setForegroundStartTimeMs(metadata.foregroundStartTimeMs())
        .setColdLaunchId(appVisibilityLifeCycle)
        .setHotLaunchId(
            ConverterUtils.nullIfEmptyString(metadata.hotLaunchId()))
        .build();
  }
}
