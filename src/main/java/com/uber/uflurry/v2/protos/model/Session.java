package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Session extends GeneratedMessageLite<Session, Session.Builder> implements SessionOrBuilder {
    public static final int APP_LIFECYCLE_STATE_FIELD_NUMBER = 7;
    public static final int COLD_LAUNCH_ID_FIELD_NUMBER = 9;
    public static final int FOREGROUND_START_TIME_MS_FIELD_NUMBER = 8;
    public static final int HOT_LAUNCH_ID_FIELD_NUMBER = 10;
    public static final int IS_ADMIN_USER_FIELD_NUMBER = 1;
    private static volatile Parser<Session> PARSER = null;
    public static final int SESSION_COOKIE_FIELD_NUMBER = 5;
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    public static final int SESSION_START_TIME_MS_FIELD_NUMBER = 6;
    public static final int TENANCY_FIELD_NUMBER = 2;
    public static final int USER_UUID_FIELD_NUMBER = 3;
    private static final Session DEFAULT_INSTANCE;
    private String appLifecycleState_;
    private long foregroundStartTimeMs_;
    private boolean isAdminUser_;
    private long sessionStartTimeMs_;
    private String tenancy_;
    private String userUuid_;
    private String coldLaunchId_;
    private String hotLaunchId_;
    private String sessionCookie_;
    private String sessionId_;

    private Session() {
        this.tenancy_ = "";
        this.userUuid_ = "";
        this.sessionId_ = "";
        this.sessionCookie_ = "";
        this.appLifecycleState_ = "";
        this.coldLaunchId_ = "";
        this.hotLaunchId_ = "";
    }

    public boolean getIsAdminUser() {
        return this.isAdminUser_;
    }

    private void setIsAdminUser(boolean value) {
        this.isAdminUser_ = value;
    }

    private void clearIsAdminUser() {
        this.isAdminUser_ = false;
    }

    public String getTenancy() {
        return this.tenancy_;
    }

    public ByteString getTenancyBytes() {
        return ByteString.copyFromUtf8(this.tenancy_);
    }

    private void setTenancy(String value) {
        value.getClass();
        this.tenancy_ = value;
    }

    private void clearTenancy() {
        this.tenancy_ = getDefaultInstance().getTenancy();
    }

    private void setTenancyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.tenancy_ = value.toStringUtf8();
    }

    public String getUserUuid() {
        return this.userUuid_;
    }

    public ByteString getUserUuidBytes() {
        return ByteString.copyFromUtf8(this.userUuid_);
    }

    private void setUserUuid(String value) {
        value.getClass();
        this.userUuid_ = value;
    }

    private void clearUserUuid() {
        this.userUuid_ = getDefaultInstance().getUserUuid();
    }

    private void setUserUuidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userUuid_ = value.toStringUtf8();
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    public String getSessionCookie() {
        return this.sessionCookie_;
    }

    public ByteString getSessionCookieBytes() {
        return ByteString.copyFromUtf8(this.sessionCookie_);
    }

    private void setSessionCookie(String value) {
        value.getClass();
        this.sessionCookie_ = value;
    }

    private void clearSessionCookie() {
        this.sessionCookie_ = getDefaultInstance().getSessionCookie();
    }

    private void setSessionCookieBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sessionCookie_ = value.toStringUtf8();
    }

    public long getSessionStartTimeMs() {
        return this.sessionStartTimeMs_;
    }

    private void setSessionStartTimeMs(long value) {
        this.sessionStartTimeMs_ = value;
    }

    private void clearSessionStartTimeMs() {
        this.sessionStartTimeMs_ = 0;
    }

    public String getAppLifecycleState() {
        return this.appLifecycleState_;
    }

    public ByteString getAppLifecycleStateBytes() {
        return ByteString.copyFromUtf8(this.appLifecycleState_);
    }

    private void setAppLifecycleState(String value) {
        value.getClass();
        this.appLifecycleState_ = value;
    }

    private void clearAppLifecycleState() {
        this.appLifecycleState_ = getDefaultInstance().getAppLifecycleState();
    }

    private void setAppLifecycleStateBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appLifecycleState_ = value.toStringUtf8();
    }

    public long getForegroundStartTimeMs() {
        return this.foregroundStartTimeMs_;
    }

    private void setForegroundStartTimeMs(long value) {
        this.foregroundStartTimeMs_ = value;
    }

    private void clearForegroundStartTimeMs() {
        this.foregroundStartTimeMs_ = 0;
    }

    public String getColdLaunchId() {
        return this.coldLaunchId_;
    }

    public ByteString getColdLaunchIdBytes() {
        return ByteString.copyFromUtf8(this.coldLaunchId_);
    }

    private void setColdLaunchId(String value) {
        value.getClass();
        this.coldLaunchId_ = value;
    }

    private void clearColdLaunchId() {
        this.coldLaunchId_ = getDefaultInstance().getColdLaunchId();
    }

    private void setColdLaunchIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.coldLaunchId_ = value.toStringUtf8();
    }

    public String getHotLaunchId() {
        return this.hotLaunchId_;
    }

    public ByteString getHotLaunchIdBytes() {
        return ByteString.copyFromUtf8(this.hotLaunchId_);
    }

    private void setHotLaunchId(String value) {
        value.getClass();
        this.hotLaunchId_ = value;
    }

    private void clearHotLaunchId() {
        this.hotLaunchId_ = getDefaultInstance().getHotLaunchId();
    }

    private void setHotLaunchIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.hotLaunchId_ = value.toStringUtf8();
    }

    public static Session parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Session parseDelimitedFrom(InputStream input) throws IOException {
        return (Session) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Session) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Session parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Session session) {
        return DEFAULT_INSTANCE.createBuilder(session);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Session();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0002\t\u0208\n\u0208", new Object[]{
                        "isAdminUser_",
                        "tenancy_",
                        "userUuid_",
                        "sessionId_",
                        "sessionCookie_",
                        "sessionStartTimeMs_",
                        "appLifecycleState_",
                        "foregroundStartTimeMs_",
                        "coldLaunchId_",
                        "hotLaunchId_"
                });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Session> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (Session.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Session getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Session, Builder> implements SessionOrBuilder {
        private Builder() {
            super(Session.DEFAULT_INSTANCE);
        }

        public boolean getIsAdminUser() {
            return ((Session) this.instance).getIsAdminUser();
        }

        public Builder setIsAdminUser(boolean value) {
            copyOnWrite();
            ((Session) this.instance).setIsAdminUser(value);
            return this;
        }

        public Builder clearIsAdminUser() {
            copyOnWrite();
            ((Session) this.instance).clearIsAdminUser();
            return this;
        }

        public String getTenancy() {
            return ((Session) this.instance).getTenancy();
        }

        public ByteString getTenancyBytes() {
            return ((Session) this.instance).getTenancyBytes();
        }

        public Builder setTenancy(String value) {
            copyOnWrite();
            ((Session) this.instance).setTenancy(value);
            return this;
        }

        public Builder clearTenancy() {
            copyOnWrite();
            ((Session) this.instance).clearTenancy();
            return this;
        }

        public Builder setTenancyBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setTenancyBytes(value);
            return this;
        }

        public String getUserUuid() {
            return ((Session) this.instance).getUserUuid();
        }

        public ByteString getUserUuidBytes() {
            return ((Session) this.instance).getUserUuidBytes();
        }

        public Builder setUserUuid(String value) {
            copyOnWrite();
            ((Session) this.instance).setUserUuid(value);
            return this;
        }

        public Builder clearUserUuid() {
            copyOnWrite();
            ((Session) this.instance).clearUserUuid();
            return this;
        }

        public Builder setUserUuidBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setUserUuidBytes(value);
            return this;
        }

        public String getSessionId() {
            return ((Session) this.instance).getSessionId();
        }

        public ByteString getSessionIdBytes() {
            return ((Session) this.instance).getSessionIdBytes();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((Session) this.instance).setSessionId(value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((Session) this.instance).clearSessionId();
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setSessionIdBytes(value);
            return this;
        }

        public String getSessionCookie() {
            return ((Session) this.instance).getSessionCookie();
        }

        public ByteString getSessionCookieBytes() {
            return ((Session) this.instance).getSessionCookieBytes();
        }

        public Builder setSessionCookie(String value) {
            copyOnWrite();
            ((Session) this.instance).setSessionCookie(value);
            return this;
        }

        public Builder clearSessionCookie() {
            copyOnWrite();
            ((Session) this.instance).clearSessionCookie();
            return this;
        }

        public Builder setSessionCookieBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setSessionCookieBytes(value);
            return this;
        }

        public long getSessionStartTimeMs() {
            return ((Session) this.instance).getSessionStartTimeMs();
        }

        public Builder setSessionStartTimeMs(long value) {
            copyOnWrite();
            ((Session) this.instance).setSessionStartTimeMs(value);
            return this;
        }

        public Builder clearSessionStartTimeMs() {
            copyOnWrite();
            ((Session) this.instance).clearSessionStartTimeMs();
            return this;
        }

        public String getAppLifecycleState() {
            return ((Session) this.instance).getAppLifecycleState();
        }

        public ByteString getAppLifecycleStateBytes() {
            return ((Session) this.instance).getAppLifecycleStateBytes();
        }

        public Builder setAppLifecycleState(String value) {
            copyOnWrite();
            ((Session) this.instance).setAppLifecycleState(value);
            return this;
        }

        public Builder clearAppLifecycleState() {
            copyOnWrite();
            ((Session) this.instance).clearAppLifecycleState();
            return this;
        }

        public Builder setAppLifecycleStateBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setAppLifecycleStateBytes(value);
            return this;
        }

        public long getForegroundStartTimeMs() {
            return ((Session) this.instance).getForegroundStartTimeMs();
        }

        public Builder setForegroundStartTimeMs(long value) {
            copyOnWrite();
            ((Session) this.instance).setForegroundStartTimeMs(value);
            return this;
        }

        public Builder clearForegroundStartTimeMs() {
            copyOnWrite();
            ((Session) this.instance).clearForegroundStartTimeMs();
            return this;
        }

        public String getColdLaunchId() {
            return ((Session) this.instance).getColdLaunchId();
        }

        public ByteString getColdLaunchIdBytes() {
            return ((Session) this.instance).getColdLaunchIdBytes();
        }

        public Builder setColdLaunchId(String value) {
            copyOnWrite();
            ((Session) this.instance).setColdLaunchId(value);
            return this;
        }

        public Builder clearColdLaunchId() {
            copyOnWrite();
            ((Session) this.instance).clearColdLaunchId();
            return this;
        }

        public Builder setColdLaunchIdBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setColdLaunchIdBytes(value);
            return this;
        }

        public String getHotLaunchId() {
            return ((Session) this.instance).getHotLaunchId();
        }

        public ByteString getHotLaunchIdBytes() {
            return ((Session) this.instance).getHotLaunchIdBytes();
        }

        public Builder setHotLaunchId(String value) {
            copyOnWrite();
            ((Session) this.instance).setHotLaunchId(value);
            return this;
        }

        public Builder clearHotLaunchId() {
            copyOnWrite();
            ((Session) this.instance).clearHotLaunchId();
            return this;
        }

        public Builder setHotLaunchIdBytes(ByteString value) {
            copyOnWrite();
            ((Session) this.instance).setHotLaunchIdBytes(value);
            return this;
        }
    }

    public static Parser<Session> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Session defaultInstance = new Session();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Session.class, defaultInstance);
    }

}
