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

public final class CurrentProduct extends GeneratedMessageLite<CurrentProduct, CurrentProduct.Builder> implements CurrentProductOrBuilder {
    private CurrentProduct() {
        this.id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;

    private String id_;
    @Override
    public String getId() {
        return id_;
    }
    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setId(String value) {
        // Rejects null values
        value.getClass();
        id_ = value;
    }
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }
    public static CurrentProduct parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentProduct parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentProduct parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentProduct parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentProduct parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentProduct parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentProduct parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentProduct parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentProduct parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentProduct parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentProduct parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentProduct parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.uber.uflurry.v2.protos.model.CurrentProduct.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static com.uber.uflurry.v2.protos.model.CurrentProduct.Builder newBuilder(com.uber.uflurry.v2.protos.model.CurrentProduct prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CurrentProduct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CurrentProduct> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentProduct();
            case BUILD_MESSAGE_INFO:
                Object[] objs = new Object[1];
                objs[0] = "id_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objs);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.uber.uflurry.v2.protos.model.CurrentProduct> parser = PARSER;
                if (parser == null) {
                    synchronized (com.uber.uflurry.v2.protos.model.CurrentProduct.class){
                        parser=PARSER;
                        if (parser==null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER=defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final CurrentProduct DEFAULT_INSTANCE;
    private static volatile Parser<CurrentProduct> PARSER;

    static {
        DEFAULT_INSTANCE = new CurrentProduct();
        GeneratedMessageLite.registerDefaultInstance(CurrentProduct.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CurrentProduct, Builder> implements CurrentProductOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

    }
}
