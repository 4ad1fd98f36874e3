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

public final class HealthData extends GeneratedMessageLite<HealthData, HealthData.Builder>
        implements HealthDataOrBuilder {

    public static final int NAME_FIELD_NUMBER = 9;
    public static final int NUM_ADDED_FIELD_NUMBER = 1;
    public static final int NUM_DROPPED_FIELD_NUMBER = 5;
    public static final int NUM_FILTERED_FIELD_NUMBER = 7;
    public static final int NUM_FLUSHED_FIELD_NUMBER = 3;
    public static final int NUM_REMAINING_FIELD_NUMBER = 6;
    public static final int NUM_RESTORED_FIELD_NUMBER = 2;
    public static final int NUM_RETRIES_FIELD_NUMBER = 4;
    public static final int STALE_TIME_FIELD_NUMBER = 8;
    private static final HealthData DEFAULT_INSTANCE = new HealthData();
    private static volatile Parser<HealthData> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(HealthData.class, DEFAULT_INSTANCE);
    }

    private String name_;
    private long numAdded_;
    private long numDropped_;
    private long numFiltered_;
    private long numFlushed_;
    private long numRemaining_;
    private long numRestored_;
    private long numRetries_;
    private long staleTime_;

    private HealthData() {
        name_ = "";
    }

    public static HealthData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HealthData healthData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(healthData);
    }

    public static HealthData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void setNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    public static Parser<HealthData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public long getNumAdded() {
        return this.numAdded_;
    }

    private void setNumAdded(long value) {
        this.numAdded_ = value;
    }

    private void clearNumAdded() {
        this.numAdded_ = 0;
    }

    @Override
    public long getNumRestored() {
        return this.numRestored_;
    }

    private void setNumRestored(long value) {
        this.numRestored_ = value;
    }

    private void clearNumRestored() {
        this.numRestored_ = 0;
    }

    @Override
    public long getNumFlushed() {
        return this.numFlushed_;
    }

    private void setNumFlushed(long value) {
        this.numFlushed_ = value;
    }

    private void clearNumFlushed() {
        this.numFlushed_ = 0;
    }

    @Override
    public long getNumRetries() {
        return this.numRetries_;
    }

    private void setNumRetries(long value) {
        this.numRetries_ = value;
    }

    private void clearNumRetries() {
        this.numRetries_ = 0;
    }

    @Override
    public long getNumDropped() {
        return this.numDropped_;
    }

    private void setNumDropped(long value) {
        this.numDropped_ = value;
    }

    private void clearNumDropped() {
        this.numDropped_ = 0;
    }

    @Override
    public long getNumRemaining() {
        return this.numRemaining_;
    }

    private void setNumRemaining(long value) {
        this.numRemaining_ = value;
    }

    private void clearNumRemaining() {
        this.numRemaining_ = 0;
    }

    @Override
    public long getNumFiltered() {
        return this.numFiltered_;
    }

    private void setNumFiltered(long value) {
        this.numFiltered_ = value;
    }

    private void clearNumFiltered() {
        this.numFiltered_ = 0;
    }

    @Override
    public long getStaleTime() {
        return this.staleTime_;
    }

    private void setStaleTime(long value) {
        this.staleTime_ = value;
    }

    private void clearStaleTime() {
        this.staleTime_ = 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static HealthData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HealthData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HealthData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HealthData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HealthData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HealthData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HealthData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HealthData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HealthData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HealthData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HealthData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HealthData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0002\t\u0208", new Object[]{"numAdded_", "numRestored_", "numFlushed_", "numRetries_", "numDropped_", "numRemaining_", "numFiltered_", "staleTime_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HealthData> parser = PARSER;
                if (parser == null) {
                    synchronized (HealthData.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<HealthData, Builder> implements HealthDataOrBuilder {
        private Builder() {
            super(HealthData.DEFAULT_INSTANCE);
        }

        public Builder clearName() {
            copyOnWrite();
            ((HealthData) this.instance).clearName();
            return this;
        }

        public Builder clearNumAdded() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumAdded();
            return this;
        }

        public Builder clearNumDropped() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumDropped();
            return this;
        }

        public Builder clearNumFiltered() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumFiltered();
            return this;
        }

        public Builder clearNumFlushed() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumFlushed();
            return this;
        }

        public Builder clearNumRemaining() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumRemaining();
            return this;
        }

        public Builder clearNumRestored() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumRestored();
            return this;
        }

        public Builder clearNumRetries() {
            copyOnWrite();
            ((HealthData) this.instance).clearNumRetries();
            return this;
        }

        public Builder clearStaleTime() {
            copyOnWrite();
            ((HealthData) this.instance).clearStaleTime();
            return this;
        }

        @Override
        public String getName() {
            return ((HealthData) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((HealthData) this.instance).getNameBytes();
        }

        @Override
        public long getNumAdded() {
            return ((HealthData) this.instance).getNumAdded();
        }

        @Override
        public long getNumDropped() {
            return ((HealthData) this.instance).getNumDropped();
        }

        @Override
        public long getNumFiltered() {
            return ((HealthData) this.instance).getNumFiltered();
        }

        @Override
        public long getNumFlushed() {
            return ((HealthData) this.instance).getNumFlushed();
        }

        @Override
        public long getNumRemaining() {
            return ((HealthData) this.instance).getNumRemaining();
        }

        @Override
        public long getNumRestored() {
            return ((HealthData) this.instance).getNumRestored();
        }

        @Override
        public long getNumRetries() {
            return ((HealthData) this.instance).getNumRetries();
        }

        @Override
        public long getStaleTime() {
            return ((HealthData) this.instance).getStaleTime();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HealthData) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((HealthData) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setNumAdded(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumAdded(value);
            return this;
        }

        public Builder setNumDropped(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumDropped(value);
            return this;
        }

        public Builder setNumFiltered(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumFiltered(value);
            return this;
        }

        public Builder setNumFlushed(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumFlushed(value);
            return this;
        }

        public Builder setNumRemaining(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumRemaining(value);
            return this;
        }

        public Builder setNumRestored(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumRestored(value);
            return this;
        }

        public Builder setNumRetries(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setNumRetries(value);
            return this;
        }

        public Builder setStaleTime(long value) {
            copyOnWrite();
            ((HealthData) this.instance).setStaleTime(value);
            return this;
        }
    }
}
