package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * [PubFunc]
 * Description of app UI state.
 * </pre>
 *
 * Protobuf type {@code com.uber.uflurry.v2.protos.model.UIState}
 */
public final class UIState extends
        GeneratedMessageLite<UIState, UIState.Builder> implements
        // @@protoc_insertion_point(message_implements:com.uber.uflurry.v2.protos.model.UIState)
        UIStateOrBuilder {
    private UIState() {
        name_ = "";
        scene_ = emptyProtobufList();
        instanceId_ = "";
        metadata_ = com.google.protobuf.MapFieldLite.emptyMapField();
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;

    /**
     * <pre>
     * State name literal.
     * </pre>
     *
     * <code>string name = 1;</code>
     *
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }

    /**
     * <pre>
     * State name literal.
     * </pre>
     *
     * <code>string name = 1;</code>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * State name literal.
     * </pre>
     *
     * <code>string name = 1;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        name_ = value;
    }

    /**
     * <pre>
     * State name literal.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * State name literal.
     * </pre>
     *
     * <code>string name = 1;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int SCENE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> scene_;

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @return A list containing the scene.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
    getSceneList() {
        return scene_;
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @return The count of scene.
     */
    @java.lang.Override
    public int getSceneCount() {
        return scene_.size();
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The scene at the given index.
     */
    @java.lang.Override
    public java.lang.String getScene(int index) {
        return scene_.get(index);
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the scene at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSceneBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(scene_.get(index));
    }

    private void ensureSceneIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = scene_;
        if (!tmp.isModifiable()) {
            scene_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param index The index to set the value at.
     * @param value The scene to set.
     */
    private void setScene(
            int index, java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureSceneIsMutable();
        scene_.set(index, value);
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param value The scene to add.
     */
    private void addScene(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureSceneIsMutable();
        scene_.add(value);
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param values The scene to add.
     */
    private void addAllScene(
            java.lang.Iterable<java.lang.String> values) {
        ensureSceneIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, scene_);
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     */
    private void clearScene() {
        scene_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Simple scene literal.
     * </pre>
     *
     * <code>repeated string scene = 2;</code>
     *
     * @param value The bytes of the scene to add.
     */
    private void addSceneBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureSceneIsMutable();
        scene_.add(value.toStringUtf8());
    }

    public static final int INSTANCE_ID_FIELD_NUMBER = 3;
    private java.lang.String instanceId_;

    /**
     * <pre>
     * Instantiated UI Element ID.
     * </pre>
     *
     * <code>string instance_id = 3;</code>
     *
     * @return The instanceId.
     */
    @java.lang.Override
    public java.lang.String getInstanceId() {
        return instanceId_;
    }

    /**
     * <pre>
     * Instantiated UI Element ID.
     * </pre>
     *
     * <code>string instance_id = 3;</code>
     *
     * @return The bytes for instanceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInstanceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(instanceId_);
    }

    /**
     * <pre>
     * Instantiated UI Element ID.
     * </pre>
     *
     * <code>string instance_id = 3;</code>
     *
     * @param value The instanceId to set.
     */
    private void setInstanceId(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        instanceId_ = value;
    }

    /**
     * <pre>
     * Instantiated UI Element ID.
     * </pre>
     *
     * <code>string instance_id = 3;</code>
     */
    private void clearInstanceId() {

        instanceId_ = getDefaultInstance().getInstanceId();
    }

    /**
     * <pre>
     * Instantiated UI Element ID.
     * </pre>
     *
     * <code>string instance_id = 3;</code>
     *
     * @param value The bytes for instanceId to set.
     */
    private void setInstanceIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        instanceId_ = value.toStringUtf8();
    }

    public static final int METADATA_FIELD_NUMBER = 4;
    private static final class MetadataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, java.lang.String> metadata_;

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMetadata() {
        return metadata_;
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableMetadata() {
        if (!metadata_.isMutable()) {
            metadata_ = metadata_.mutableCopy();
        }
        return metadata_;
    }

    @java.lang.Override

    public int getMetadataCount() {
        return internalGetMetadata().size();
    }

    /**
     * <pre>
     * Other UI data.
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */

    @java.lang.Override
    public boolean containsMetadata(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetMetadata().containsKey(key);
    }

    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getMetadata() {
        return getMetadataMap();
    }

    /**
     * <pre>
     * Other UI data.
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetMetadata());
    }

    /**
     * <pre>
     * Other UI data.
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @java.lang.Override

    public /* nullable */
    java.lang.String getMetadataOrDefault(
            java.lang.String key,
            /* nullable */
            java.lang.String defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> map =
                internalGetMetadata();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * Other UI data.
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @java.lang.Override

    public java.lang.String getMetadataOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> map =
                internalGetMetadata();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<java.lang.String, java.lang.String>
    getMutableMetadataMap() {
        return internalGetMutableMetadata();
    }

    public static final int TIMESTAMP_MS_FIELD_NUMBER = 5;
    private long timestampMs_;

    /**
     * <code>int64 timestamp_ms = 5;</code>
     *
     * @return The timestampMs.
     */
    @java.lang.Override
    public long getTimestampMs() {
        return timestampMs_;
    }

    /**
     * <code>int64 timestamp_ms = 5;</code>
     *
     * @param value The timestampMs to set.
     */
    private void setTimestampMs(long value) {


        timestampMs_ = value;
    }

    /**
     * <code>int64 timestamp_ms = 5;</code>
     */
    private void clearTimestampMs() {

        timestampMs_ = 0L;
    }

    public static UIState parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UIState parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UIState parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UIState parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UIState parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UIState parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UIState parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UIState parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UIState parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UIState parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UIState parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UIState parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UIState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * [PubFunc]
     * Description of app UI state.
     * </pre>
     * <p>
     * Protobuf type {@code com.uber.uflurry.v2.protos.model.UIState}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UIState, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.uber.uflurry.v2.protos.model.UIState)
            UIStateOrBuilder {
        // Construct using UIState.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * State name literal.
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * State name literal.
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * State name literal.
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * State name literal.
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * State name literal.
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @return A list containing the scene.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getSceneList() {
            return java.util.Collections.unmodifiableList(
                    instance.getSceneList());
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @return The count of scene.
         */
        @java.lang.Override
        public int getSceneCount() {
            return instance.getSceneCount();
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The scene at the given index.
         */
        @java.lang.Override
        public java.lang.String getScene(int index) {
            return instance.getScene(index);
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the scene at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSceneBytes(int index) {
            return instance.getSceneBytes(index);
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The scene to set.
         * @return This builder for chaining.
         */
        public Builder setScene(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setScene(index, value);
            return this;
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param value The scene to add.
         * @return This builder for chaining.
         */
        public Builder addScene(
                java.lang.String value) {
            copyOnWrite();
            instance.addScene(value);
            return this;
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param values The scene to add.
         * @return This builder for chaining.
         */
        public Builder addAllScene(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllScene(values);
            return this;
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScene() {
            copyOnWrite();
            instance.clearScene();
            return this;
        }

        /**
         * <pre>
         * Simple scene literal.
         * </pre>
         *
         * <code>repeated string scene = 2;</code>
         *
         * @param value The bytes of the scene to add.
         * @return This builder for chaining.
         */
        public Builder addSceneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSceneBytes(value);
            return this;
        }

        /**
         * <pre>
         * Instantiated UI Element ID.
         * </pre>
         *
         * <code>string instance_id = 3;</code>
         *
         * @return The instanceId.
         */
        @java.lang.Override
        public java.lang.String getInstanceId() {
            return instance.getInstanceId();
        }

        /**
         * <pre>
         * Instantiated UI Element ID.
         * </pre>
         *
         * <code>string instance_id = 3;</code>
         *
         * @return The bytes for instanceId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInstanceIdBytes() {
            return instance.getInstanceIdBytes();
        }

        /**
         * <pre>
         * Instantiated UI Element ID.
         * </pre>
         *
         * <code>string instance_id = 3;</code>
         *
         * @param value The instanceId to set.
         * @return This builder for chaining.
         */
        public Builder setInstanceId(
                java.lang.String value) {
            copyOnWrite();
            instance.setInstanceId(value);
            return this;
        }

        /**
         * <pre>
         * Instantiated UI Element ID.
         * </pre>
         *
         * <code>string instance_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInstanceId() {
            copyOnWrite();
            instance.clearInstanceId();
            return this;
        }

        /**
         * <pre>
         * Instantiated UI Element ID.
         * </pre>
         *
         * <code>string instance_id = 3;</code>
         *
         * @param value The bytes for instanceId to set.
         * @return This builder for chaining.
         */
        public Builder setInstanceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInstanceIdBytes(value);
            return this;
        }


        @java.lang.Override

        public int getMetadataCount() {
            return instance.getMetadataMap().size();
        }

        /**
         * <pre>
         * Other UI data.
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 4;</code>
         */
        @java.lang.Override

        public boolean containsMetadata(
                java.lang.String key) {
            java.lang.Class<?> valueClass = key.getClass();
            return instance.getMetadataMap().containsKey(key);
        }

        public Builder clearMetadata() {
            copyOnWrite();
            instance.getMutableMetadataMap().clear();
            return this;
        }

        /**
         * <pre>
         * Other UI data.
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 4;</code>
         */

        public Builder removeMetadata(
                java.lang.String key) {
            java.lang.Class<?> valueClass = key.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getMetadataMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getMetadata() {
            return getMetadataMap();
        }

        /**
         * <pre>
         * Other UI data.
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 4;</code>
         */
        @java.lang.Override

        public java.util.Map<java.lang.String, java.lang.String> getMetadataMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getMetadataMap());
        }

        /**
         * <pre>
         * Other UI data.
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 4;</code>
         */
        @java.lang.Override

        public /* nullable */
        java.lang.String getMetadataOrDefault(
                java.lang.String key,
                /* nullable */
                java.lang.String defaultValue) {
            java.lang.Class<?> valueClass = key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getMetadataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * Other UI data.
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 4;</code>
         */
        @java.lang.Override

        public java.lang.String getMetadataOrThrow(
                java.lang.String key) {
            java.lang.Class<?> valueClass = key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getMetadataMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putMetadata(
                java.lang.String key,
                java.lang.String value) {
            java.lang.Class<?> valueClass = key.getClass();
            java.lang.Class<?> valueClass1 = value.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().put(key, value);
            return this;
        }

        public Builder putAllMetadata(
                java.util.Map<java.lang.String, java.lang.String> values) {
            copyOnWrite();
            instance.getMutableMetadataMap().putAll(values);
            return this;
        }

        /**
         * <code>int64 timestamp_ms = 5;</code>
         *
         * @return The timestampMs.
         */
        @java.lang.Override
        public long getTimestampMs() {
            return instance.getTimestampMs();
        }

        /**
         * <code>int64 timestamp_ms = 5;</code>
         *
         * @param value The timestampMs to set.
         * @return This builder for chaining.
         */
        public Builder setTimestampMs(long value) {
            copyOnWrite();
            instance.setTimestampMs(value);
            return this;
        }

        /**
         * <code>int64 timestamp_ms = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimestampMs() {
            copyOnWrite();
            instance.clearTimestampMs();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.uber.uflurry.v2.protos.model.UIState)
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UIState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "name_",
                        "scene_",
                        "instanceId_",
                        "metadata_",
                        MetadataDefaultEntryHolder.defaultEntry,
                        "timestampMs_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0208\u0002" +
                                "\u021a\u0003\u0208\u00042\u0005\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UIState> parser = PARSER;
                if (parser == null) {
                    synchronized (UIState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UIState>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.uber.uflurry.v2.protos.model.UIState)
    private static final UIState DEFAULT_INSTANCE;

    static {
        UIState defaultInstance = new UIState();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UIState.class, defaultInstance);
    }

    public static UIState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UIState> PARSER;

    public static com.google.protobuf.Parser<UIState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
