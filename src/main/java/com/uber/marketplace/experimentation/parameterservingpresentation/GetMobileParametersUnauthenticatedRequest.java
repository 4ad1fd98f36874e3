package com.uber.marketplace.experimentation.parameterservingpresentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class GetMobileParametersUnauthenticatedRequest extends GeneratedMessageLite<GetMobileParametersUnauthenticatedRequest, GetMobileParametersUnauthenticatedRequest.Builder> implements GetMobileParametersUnauthenticatedRequestOrBuilder {
    public static final int CONSTRAINTS_FIELD_NUMBER = 1;
    private static final GetMobileParametersUnauthenticatedRequest DEFAULT_INSTANCE = new GetMobileParametersUnauthenticatedRequest();
    private static volatile Parser<GetMobileParametersUnauthenticatedRequest> PARSER = null;
    public static final int REQUEST_UUID_FIELD_NUMBER = 2;
    private RequestUUID requestUuid_;
    private MapFieldLite<String, String> constraints_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetMobileParametersUnauthenticatedRequest.class, DEFAULT_INSTANCE);
    }

    private GetMobileParametersUnauthenticatedRequest() {
    }

    private MapFieldLite<String, String> internalGetConstraints() {
        return this.constraints_;
    }

    private MapFieldLite<String, String> internalGetMutableConstraints() {
        if (!this.constraints_.isMutable()) {
            this.constraints_ = this.constraints_.mutableCopy();
        }
        return this.constraints_;
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public int getConstraintsCount() {
        return internalGetConstraints().size();
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public boolean containsConstraints(String key) {
        if (key != null) {
            return internalGetConstraints().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    @Deprecated
    public Map<String, String> getConstraints() {
        return getConstraintsMap();
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public Map<String, String> getConstraintsMap() {
        return Collections.unmodifiableMap(internalGetConstraints());
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public String getConstraintsOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetConstraints();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public String getConstraintsOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetConstraints();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    private Map<String, String> getMutableConstraintsMap() {
        return internalGetMutableConstraints();
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public boolean hasRequestUuid() {
        return this.requestUuid_ != null;
    }

    @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
    public RequestUUID getRequestUuid() {
        RequestUUID requestUUID = this.requestUuid_;
        return requestUUID == null ? RequestUUID.getDefaultInstance() : requestUUID;
    }

    private void setRequestUuid(RequestUUID value) {
        if (value != null) {
            this.requestUuid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeRequestUuid(RequestUUID value) {
        if (value != null) {
            RequestUUID requestUUID = this.requestUuid_;
            if (requestUUID == null || requestUUID == RequestUUID.getDefaultInstance()) {
                this.requestUuid_ = value;
            } else {
                this.requestUuid_ = RequestUUID.newBuilder(this.requestUuid_).mergeFrom(value).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearRequestUuid() {
        this.requestUuid_ = null;
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMobileParametersUnauthenticatedRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMobileParametersUnauthenticatedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMobileParametersUnauthenticatedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetMobileParametersUnauthenticatedRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMobileParametersUnauthenticatedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"constraints_", ConstraintsEntryDefaults.constraintsEntryDefault, "requestUuid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u00012\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetMobileParametersUnauthenticatedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMobileParametersUnauthenticatedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetMobileParametersUnauthenticatedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMobileParametersUnauthenticatedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final class ConstraintsEntryDefaults {
        static final MapEntryLite<String, String> constraintsEntryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetMobileParametersUnauthenticatedRequest, Builder> implements GetMobileParametersUnauthenticatedRequestOrBuilder {
        private Builder() {
            super(GetMobileParametersUnauthenticatedRequest.DEFAULT_INSTANCE);
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public int getConstraintsCount() {
            return ((GetMobileParametersUnauthenticatedRequest) this.instance).getConstraintsMap().size();
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public boolean containsConstraints(String key) {
            if (key != null) {
                return ((GetMobileParametersUnauthenticatedRequest) this.instance).getConstraintsMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public Builder clearConstraints() {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).getMutableConstraintsMap().clear();
            return this;
        }

        public Builder removeConstraints(String key) {
            if (key != null) {
                copyOnWrite();
                ((GetMobileParametersUnauthenticatedRequest) this.instance).getMutableConstraintsMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        @Deprecated
        public Map<String, String> getConstraints() {
            return getConstraintsMap();
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public Map<String, String> getConstraintsMap() {
            return Collections.unmodifiableMap(((GetMobileParametersUnauthenticatedRequest) this.instance).getConstraintsMap());
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public String getConstraintsOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((GetMobileParametersUnauthenticatedRequest) this.instance).getConstraintsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public String getConstraintsOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((GetMobileParametersUnauthenticatedRequest) this.instance).getConstraintsMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder putConstraints(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((GetMobileParametersUnauthenticatedRequest) this.instance).getMutableConstraintsMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllConstraints(Map<String, String> values) {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).getMutableConstraintsMap().putAll(values);
            return this;
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public boolean hasRequestUuid() {
            return ((GetMobileParametersUnauthenticatedRequest) this.instance).hasRequestUuid();
        }

        @Override // com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequestOrBuilder
        public RequestUUID getRequestUuid() {
            return ((GetMobileParametersUnauthenticatedRequest) this.instance).getRequestUuid();
        }

        public Builder setRequestUuid(RequestUUID value) {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).setRequestUuid(value);
            return this;
        }

        public Builder setRequestUuid(RequestUUID.Builder builderForValue) {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).setRequestUuid(builderForValue.build());
            return this;
        }

        public Builder mergeRequestUuid(RequestUUID value) {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).mergeRequestUuid(value);
            return this;
        }

        public Builder clearRequestUuid() {
            copyOnWrite();
            ((GetMobileParametersUnauthenticatedRequest) this.instance).clearRequestUuid();
            return this;
        }
    }
}
