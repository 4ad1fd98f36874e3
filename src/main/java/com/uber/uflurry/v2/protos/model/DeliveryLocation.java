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

public final class DeliveryLocation extends GeneratedMessageLite<DeliveryLocation, DeliveryLocation.Builder> implements DeliveryLocationOrBuilder {
    private DeliveryLocation() {

    }
    public static final int LAT_FIELD_NUMBER = 1;

    private double lat_;
    @Override
    public double getLat() {
        return this.lat_;
    }
    private void setLat(double value) {

        this.lat_ = value;
    }
    private void clearLat() {

        this.lat_ = 0d;
    }

    public static final int LNG_FIELD_NUMBER = 2;

    private double lng_;
    @Override
    public double getLng() {
        return this.lng_;
    }
    private void setLng(double value) {

        this.lng_ = value;
    }
    private void clearLng() {

        this.lng_ = 0d;
    }
    public static DeliveryLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryLocation parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliveryLocation parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliveryLocation parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.uber.uflurry.v2.protos.model.DeliveryLocation.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static com.uber.uflurry.v2.protos.model.DeliveryLocation.Builder newBuilder(com.uber.uflurry.v2.protos.model.DeliveryLocation prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeliveryLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeliveryLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryLocation();
            case BUILD_MESSAGE_INFO:
                Object[] objs = new Object[2];
                objs[0] = "lat_";
                objs[1] = "lng_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", objs);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.uber.uflurry.v2.protos.model.DeliveryLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (com.uber.uflurry.v2.protos.model.DeliveryLocation.class){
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

        }
        throw new UnsupportedOperationException();
    }

    private static final DeliveryLocation DEFAULT_INSTANCE;
    private static volatile Parser<DeliveryLocation> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryLocation, Builder> implements DeliveryLocationOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public double getLat() {
            return instance.getLat();
        }

        public Builder setLat(double value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        public double getLng() {
            return instance.getLng();
        }

        public Builder setLng(double value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }

        public Builder clearLng() {
            copyOnWrite();
            instance.clearLng();
            return this;
        }

    }

    static {
        DEFAULT_INSTANCE = new DeliveryLocation();
        GeneratedMessageLite.registerDefaultInstance(DeliveryLocation.class, DEFAULT_INSTANCE);
    }

}
