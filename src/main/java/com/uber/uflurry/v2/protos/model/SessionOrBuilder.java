/*
 * Read-only accessors for a session: whether the user is an admin, tenancy, user uuid, session id
 * and cookie, session start time, app lifecycle state, foreground start time, and cold and hot
 * launch ids.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;

/**
 * Shared by Session and its Builder for read-only access.
 */
public interface SessionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean getIsAdminUser();

    String getTenancy();

    ByteString getTenancyBytes();

    String getUserUuid();

    ByteString getUserUuidBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getSessionCookie();

    ByteString getSessionCookieBytes();

    /**
     * No has-method exists for this long, so the protobuf default 0 comes back both when it is
     * unset and when it is set to 0.
     */
    long getSessionStartTimeMs();

    String getAppLifecycleState();

    ByteString getAppLifecycleStateBytes();

    long getForegroundStartTimeMs();

    String getColdLaunchId();

    ByteString getColdLaunchIdBytes();

    String getHotLaunchId();

    ByteString getHotLaunchIdBytes();

}
