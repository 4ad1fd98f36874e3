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

public final class Location extends GeneratedMessageLite<Location, Location.Builder> implements LocationOrBuilder {
    public static final int ALTITUDE_FIELD_NUMBER = 3;
    public static final int CITY_FIELD_NUMBER = 4;
    public static final int CITY_ID_FIELD_NUMBER = 5;
    public static final int COURSE_FIELD_NUMBER = 9;
    public static final int GPS_TIME_MS_FIELD_NUMBER = 10;
    public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 7;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile Parser<Location> PARSER = null;
    public static final int SPEED_FIELD_NUMBER = 6;
    public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 8;
    private static final Location DEFAULT_INSTANCE = new Location();
    private double altitude_;
    private int cityId_;
    private double course_;
    private long gpsTimeMs_;
    private float horizontalAccuracy_;
    private double latitude_;
    private double longitude_;
    private double speed_;
    private float verticalAccuracy_;
    private String city_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
    }

    private Location() {
    }

    @Override
    public double getLatitude() {
        return this.latitude_;
    }

    private void setLatitude(double value) {
        this.latitude_ = value;
    }

    private void clearLatitude() {
        this.latitude_ = 0.0d;
    }

    @Override
    public double getLongitude() {
        return this.longitude_;
    }

    private void setLongitude(double value) {
        this.longitude_ = value;
    }

    private void clearLongitude() {
        this.longitude_ = 0.0d;
    }

    @Override
    public double getAltitude() {
        return this.altitude_;
    }

    private void setAltitude(double value) {
        this.altitude_ = value;
    }

    private void clearAltitude() {
        this.altitude_ = 0.0d;
    }

    @Override
    public String getCity() {
        return this.city_;
    }

    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    private void setCity(String value) {
        value.getClass();
        this.city_ = value;
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void setCityBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.city_ = value.toStringUtf8();
    }

    @Override
    public int getCityId() {
        return this.cityId_;
    }

    private void setCityId(int value) {
        this.cityId_ = value;
    }

    private void clearCityId() {
        this.cityId_ = 0;
    }

    @Override
    public double getSpeed() {
        return this.speed_;
    }

    private void setSpeed(double value) {
        this.speed_ = value;
    }

    private void clearSpeed() {
        this.speed_ = 0.0d;
    }

    @Override
    public float getHorizontalAccuracy() {
        return this.horizontalAccuracy_;
    }

    private void setHorizontalAccuracy(float value) {
        this.horizontalAccuracy_ = value;
    }

    private void clearHorizontalAccuracy() {
        this.horizontalAccuracy_ = 0.0f;
    }

    @Override
    public float getVerticalAccuracy() {
        return this.verticalAccuracy_;
    }

    private void setVerticalAccuracy(float value) {
        this.verticalAccuracy_ = value;
    }

    private void clearVerticalAccuracy() {
        this.verticalAccuracy_ = 0.0f;
    }

    @Override
    public double getCourse() {
        return this.course_;
    }

    private void setCourse(double value) {
        this.course_ = value;
    }

    private void clearCourse() {
        this.course_ = 0.0d;
    }

    @Override
    public long getGpsTimeMs() {
        return this.gpsTimeMs_;
    }

    private void setGpsTimeMs(long value) {
        this.gpsTimeMs_ = value;
    }

    private void clearGpsTimeMs() {
        this.gpsTimeMs_ = 0;
    }

    public static Location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Location parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Location parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Location parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Location parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Location parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Location prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Location();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0208\u0005\u0004\u0006\u0000\u0007\u0001\b\u0001\t\u0000\n\u0002", new Object[]{"latitude_", "longitude_", "altitude_", "city_", "cityId_", "speed_", "horizontalAccuracy_", "verticalAccuracy_", "course_", "gpsTimeMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Location> parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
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

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Location> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Location, Builder> implements LocationOrBuilder {
        private Builder() {
            super(Location.DEFAULT_INSTANCE);
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public double getLatitude() {
            return this.instance.getLatitude();
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            ((Location) this.instance).setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            ((Location) this.instance).clearLatitude();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public double getLongitude() {
            return this.instance.getLongitude();
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            ((Location) this.instance).setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            ((Location) this.instance).clearLongitude();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public double getAltitude() {
            return this.instance.getAltitude();
        }

        public Builder setAltitude(double value) {
            copyOnWrite();
            ((Location) this.instance).setAltitude(value);
            return this;
        }

        public Builder clearAltitude() {
            copyOnWrite();
            ((Location) this.instance).clearAltitude();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public String getCity() {
            return this.instance.getCity();
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public ByteString getCityBytes() {
            return this.instance.getCityBytes();
        }

        public Builder setCity(String value) {
            copyOnWrite();
            ((Location) this.instance).setCity(value);
            return this;
        }

        public Builder clearCity() {
            copyOnWrite();
            ((Location) this.instance).clearCity();
            return this;
        }

        public Builder setCityBytes(ByteString value) {
            copyOnWrite();
            ((Location) this.instance).setCityBytes(value);
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public int getCityId() {
            return this.instance.getCityId();
        }

        public Builder setCityId(int value) {
            copyOnWrite();
            ((Location) this.instance).setCityId(value);
            return this;
        }

        public Builder clearCityId() {
            copyOnWrite();
            ((Location) this.instance).clearCityId();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public double getSpeed() {
            return this.instance.getSpeed();
        }

        public Builder setSpeed(double value) {
            copyOnWrite();
            ((Location) this.instance).setSpeed(value);
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            ((Location) this.instance).clearSpeed();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public float getHorizontalAccuracy() {
            return this.instance.getHorizontalAccuracy();
        }

        public Builder setHorizontalAccuracy(float value) {
            copyOnWrite();
            ((Location) this.instance).setHorizontalAccuracy(value);
            return this;
        }

        public Builder clearHorizontalAccuracy() {
            copyOnWrite();
            ((Location) this.instance).clearHorizontalAccuracy();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public float getVerticalAccuracy() {
            return this.instance.getVerticalAccuracy();
        }

        public Builder setVerticalAccuracy(float value) {
            copyOnWrite();
            ((Location) this.instance).setVerticalAccuracy(value);
            return this;
        }

        public Builder clearVerticalAccuracy() {
            copyOnWrite();
            ((Location) this.instance).clearVerticalAccuracy();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public double getCourse() {
            return this.instance.getCourse();
        }

        public Builder setCourse(double value) {
            copyOnWrite();
            ((Location) this.instance).setCourse(value);
            return this;
        }

        public Builder clearCourse() {
            copyOnWrite();
            ((Location) this.instance).clearCourse();
            return this;
        }

        @Override // com.uber.uflurry.v2.protos.model.LocationOrBuilder
        public long getGpsTimeMs() {
            return this.instance.getGpsTimeMs();
        }

        public Builder setGpsTimeMs(long value) {
            copyOnWrite();
            ((Location) this.instance).setGpsTimeMs(value);
            return this;
        }

        public Builder clearGpsTimeMs() {
            copyOnWrite();
            ((Location) this.instance).clearGpsTimeMs();
            return this;
        }
    }
}
