package com.uber.privacy.privacy_center;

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

public final class PrivacyWebCache extends GeneratedMessageLite<PrivacyWebCache, PrivacyWebCache.Builder> implements PrivacyWebCacheOrBuilder {
    private static final PrivacyWebCache DEFAULT_INSTANCE;
    private static volatile Parser<PrivacyWebCache> PARSER = null;
    public static final int PRIVACY_WEB_CACHE_DATA_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> privacyWebCacheData_;

    private static final class EntryDefaults {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrivacyWebCache, Builder> implements PrivacyWebCacheOrBuilder {
        private Builder() {
            super(PrivacyWebCache.DEFAULT_INSTANCE);
        }

        @Override
        public int getPrivacyWebCacheDataCount() {
            return ((PrivacyWebCache) this.instance).getPrivacyWebCacheDataMap().size();
        }

        @Override
        public boolean containsPrivacyWebCacheData(String str) {
            if (str != null) {
                return ((PrivacyWebCache) this.instance).getPrivacyWebCacheDataMap().containsKey(str);
            }
            throw new NullPointerException();
        }

        public Builder clearPrivacyWebCacheData() {
            copyOnWrite();
            ((PrivacyWebCache) this.instance).getMutablePrivacyWebCacheDataMap().clear();
            return this;
        }

        public Builder removePrivacyWebCacheData(String str) {
            if (str != null) {
                copyOnWrite();
                ((PrivacyWebCache) this.instance).getMutablePrivacyWebCacheDataMap().remove(str);
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getPrivacyWebCacheData() {
            return getPrivacyWebCacheDataMap();
        }

        @Override
        public Map<String, String> getPrivacyWebCacheDataMap() {
            return Collections.unmodifiableMap(((PrivacyWebCache) this.instance).getPrivacyWebCacheDataMap());
        }

        @Override
        public String getPrivacyWebCacheDataOrDefault(String str, String str2) {
            if (str == null) {
                throw new NullPointerException();
            }
            Map privacyWebCacheDataMap = ((PrivacyWebCache) this.instance).getPrivacyWebCacheDataMap();
            if (privacyWebCacheDataMap.containsKey(str)) {
                str2 = (String) privacyWebCacheDataMap.get(str);
            }
            return str2;
        }

        @Override
        public String getPrivacyWebCacheDataOrThrow(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            Map privacyWebCacheDataMap = ((PrivacyWebCache) this.instance).getPrivacyWebCacheDataMap();
            if (privacyWebCacheDataMap.containsKey(str)) {
                return (String) privacyWebCacheDataMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public Builder putPrivacyWebCacheData(String str, String str2) {
            if (str == null) {
                throw new NullPointerException();
            } else if (str2 != null) {
                copyOnWrite();
                ((PrivacyWebCache) this.instance).getMutablePrivacyWebCacheDataMap().put(str, str2);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllPrivacyWebCacheData(Map<String, String> map) {
            copyOnWrite();
            ((PrivacyWebCache) this.instance).getMutablePrivacyWebCacheDataMap().putAll(map);
            return this;
        }
    }

    private PrivacyWebCache() {
        this.privacyWebCacheData_ = MapFieldLite.emptyMapField();
    }

    private MapFieldLite<String, String> internalGetPrivacyWebCacheData() {
        return this.privacyWebCacheData_;
    }

    private MapFieldLite<String, String> internalGetMutablePrivacyWebCacheData() {
        if (!this.privacyWebCacheData_.isMutable()) {
            this.privacyWebCacheData_ = this.privacyWebCacheData_.mutableCopy();
        }
        return this.privacyWebCacheData_;
    }

    @Override
    public int getPrivacyWebCacheDataCount() {
        return internalGetPrivacyWebCacheData().size();
    }

    @Override
    public boolean containsPrivacyWebCacheData(String str) {
        if (str != null) {
            return internalGetPrivacyWebCacheData().containsKey(str);
        }
        throw new NullPointerException();
    }

    @Override
    @Deprecated
    public Map<String, String> getPrivacyWebCacheData() {
        return getPrivacyWebCacheDataMap();
    }

    @Override
    public Map<String, String> getPrivacyWebCacheDataMap() {
        return Collections.unmodifiableMap(internalGetPrivacyWebCacheData());
    }

    @Override
    public String getPrivacyWebCacheDataOrDefault(String str, String str2) {
        if (str == null) {
            throw new NullPointerException();
        }
        Map internalGetPrivacyWebCacheData = internalGetPrivacyWebCacheData();
        if (internalGetPrivacyWebCacheData.containsKey(str)) {
            str2 = (String) internalGetPrivacyWebCacheData.get(str);
        }
        return str2;
    }

    @Override
    public String getPrivacyWebCacheDataOrThrow(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        Map internalGetPrivacyWebCacheData = internalGetPrivacyWebCacheData();
        if (internalGetPrivacyWebCacheData.containsKey(str)) {
            return (String) internalGetPrivacyWebCacheData.get(str);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, String> getMutablePrivacyWebCacheDataMap() {
        return internalGetMutablePrivacyWebCacheData();
    }

    public static PrivacyWebCache parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrivacyWebCache parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrivacyWebCache parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrivacyWebCache parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrivacyWebCache parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrivacyWebCache parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrivacyWebCache parseFrom(InputStream inputStream) throws IOException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrivacyWebCache parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrivacyWebCache parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PrivacyWebCache) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrivacyWebCache parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrivacyWebCache) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrivacyWebCache parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrivacyWebCache parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrivacyWebCache) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrivacyWebCache privacyWebCache) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(privacyWebCache);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PrivacyWebCache();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"privacyWebCacheData_", EntryDefaults.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrivacyWebCache.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PrivacyWebCache getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrivacyWebCache> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PrivacyWebCache privacyWebCache = new PrivacyWebCache();
        DEFAULT_INSTANCE = privacyWebCache;
        GeneratedMessageLite.registerDefaultInstance(PrivacyWebCache.class, privacyWebCache);
    }
}
