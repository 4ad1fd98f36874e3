package com.uber.uflurry.v2.protos;

import java.util.Collections;
import java.util.List;

public final class PublishMessagesResponse extends
    com.google.protobuf.GeneratedMessageLite<
        PublishMessagesResponse, PublishMessagesResponse.Builder> implements
    PublishMessagesResponseOrBuilder {
  private PublishMessagesResponse() {
    analyticsResults_ = emptyProtobufList();
    sampledAnalyticsResults_ = emptyProtobufList();
    healthResults_ = emptyProtobufList();
  }
  public static final int ANALYTICS_RESULTS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<PublishResult> analyticsResults_;
  @Override
  public java.util.List<PublishResult> getAnalyticsResultsList() {
    return analyticsResults_;
  }
  public java.util.List<? extends PublishResultOrBuilder>
      getAnalyticsResultsOrBuilderList() {
    return analyticsResults_;
  }
  @Override
  public int getAnalyticsResultsCount() {
    return analyticsResults_.size();
  }
  @Override
  public PublishResult getAnalyticsResults(int index) {
    return analyticsResults_.get(index);
  }
  public PublishResultOrBuilder getAnalyticsResultsOrBuilder(
      int index) {
    return analyticsResults_.get(index);
  }
  private void ensureAnalyticsResultsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PublishResult> tmp = analyticsResults_;
    if (!tmp.isModifiable()) {
      analyticsResults_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setAnalyticsResults(
      int index, PublishResult value) {
    value.getClass();
  ensureAnalyticsResultsIsMutable();
    analyticsResults_.set(index, value);
  }

  private void addAnalyticsResults(PublishResult value) {
    value.getClass();
  ensureAnalyticsResultsIsMutable();
    analyticsResults_.add(value);
  }

  private void addAnalyticsResults(
      int index, PublishResult value) {
    value.getClass();
  ensureAnalyticsResultsIsMutable();
    analyticsResults_.add(index, value);
  }

  private void addAllAnalyticsResults(
      Iterable<? extends PublishResult> values) {
    ensureAnalyticsResultsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, analyticsResults_);
  }

  private void clearAnalyticsResults() {
    analyticsResults_ = emptyProtobufList();
  }

  private void removeAnalyticsResults(
      int index) {
    ensureAnalyticsResultsIsMutable();
    analyticsResults_.remove(index);
  }

  public static final int SAMPLED_ANALYTICS_RESULTS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<PublishResult> sampledAnalyticsResults_;
  @Override
  public java.util.List<PublishResult> getSampledAnalyticsResultsList() {
    return sampledAnalyticsResults_;
  }
  public java.util.List<? extends PublishResultOrBuilder>
      getSampledAnalyticsResultsOrBuilderList() {
    return sampledAnalyticsResults_;
  }
  @Override
  public int getSampledAnalyticsResultsCount() {
    return sampledAnalyticsResults_.size();
  }
  @Override
  public PublishResult getSampledAnalyticsResults(int index) {
    return sampledAnalyticsResults_.get(index);
  }
  public PublishResultOrBuilder getSampledAnalyticsResultsOrBuilder(
      int index) {
    return sampledAnalyticsResults_.get(index);
  }
  private void ensureSampledAnalyticsResultsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PublishResult> tmp = sampledAnalyticsResults_;
    if (!tmp.isModifiable()) {
      sampledAnalyticsResults_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setSampledAnalyticsResults(
      int index, PublishResult value) {
    value.getClass();
  ensureSampledAnalyticsResultsIsMutable();
    sampledAnalyticsResults_.set(index, value);
  }

  private void addSampledAnalyticsResults(PublishResult value) {
    value.getClass();
  ensureSampledAnalyticsResultsIsMutable();
    sampledAnalyticsResults_.add(value);
  }

  private void addSampledAnalyticsResults(
      int index, PublishResult value) {
    value.getClass();
  ensureSampledAnalyticsResultsIsMutable();
    sampledAnalyticsResults_.add(index, value);
  }

  private void addAllSampledAnalyticsResults(
      Iterable<? extends PublishResult> values) {
    ensureSampledAnalyticsResultsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, sampledAnalyticsResults_);
  }

  private void clearSampledAnalyticsResults() {
    sampledAnalyticsResults_ = emptyProtobufList();
  }

  private void removeSampledAnalyticsResults(
      int index) {
    ensureSampledAnalyticsResultsIsMutable();
    sampledAnalyticsResults_.remove(index);
  }

  public static final int HEALTH_RESULTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<PublishResult> healthResults_;
  @Override
  public java.util.List<PublishResult> getHealthResultsList() {
    return healthResults_;
  }
  public java.util.List<? extends PublishResultOrBuilder>
      getHealthResultsOrBuilderList() {
    return healthResults_;
  }
  @Override
  public int getHealthResultsCount() {
    return healthResults_.size();
  }
  @Override
  public PublishResult getHealthResults(int index) {
    return healthResults_.get(index);
  }
  public PublishResultOrBuilder getHealthResultsOrBuilder(
      int index) {
    return healthResults_.get(index);
  }
  private void ensureHealthResultsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PublishResult> tmp = healthResults_;
    if (!tmp.isModifiable()) {
      healthResults_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setHealthResults(
      int index, PublishResult value) {
    value.getClass();
  ensureHealthResultsIsMutable();
    healthResults_.set(index, value);
  }

  private void addHealthResults(PublishResult value) {
    value.getClass();
  ensureHealthResultsIsMutable();
    healthResults_.add(value);
  }

  private void addHealthResults(
      int index, PublishResult value) {
    value.getClass();
  ensureHealthResultsIsMutable();
    healthResults_.add(index, value);
  }

  private void addAllHealthResults(
      Iterable<? extends PublishResult> values) {
    ensureHealthResultsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, healthResults_);
  }

  private void clearHealthResults() {
    healthResults_ = emptyProtobufList();
  }

  private void removeHealthResults(
      int index) {
    ensureHealthResultsIsMutable();
    healthResults_.remove(index);
  }

  public static final int HTTP_HEADERS_FIELD_NUMBER = 4;
  private static final class HttpHeadersEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> httpHeaders_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetHttpHeaders() {
    return httpHeaders_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableHttpHeaders() {
    if (!httpHeaders_.isMutable()) {
      httpHeaders_ = httpHeaders_.mutableCopy();
    }
    return httpHeaders_;
  }

  @Override
  public int getHttpHeadersCount() {
    return internalGetHttpHeaders().size();
  }
  @Override
  public boolean containsHttpHeaders(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetHttpHeaders().containsKey(key);
  }
  /**
   * Use {@link #getHttpHeadersMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getHttpHeaders() {
    return getHttpHeadersMap();
  }
  @Override

  public java.util.Map<String, String> getHttpHeadersMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetHttpHeaders());
  }
  @Override

  public String getHttpHeadersOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, String> map =
        internalGetHttpHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getHttpHeadersOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, String> map =
        internalGetHttpHeaders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableHttpHeadersMap() {
    return internalGetMutableHttpHeaders();
  }

  public static PublishMessagesResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PublishMessagesResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PublishMessagesResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PublishMessagesResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PublishMessagesResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PublishMessagesResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PublishMessagesResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PublishMessagesResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PublishMessagesResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PublishMessagesResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PublishMessagesResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PublishMessagesResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PublishMessagesResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PublishMessagesResponse, Builder> implements
      PublishMessagesResponseOrBuilder {
    // Construct using PublishMessagesResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<PublishResult> getAnalyticsResultsList() {
      return Collections.unmodifiableList(
          instance.getAnalyticsResultsList());
    }
    @Override
    public int getAnalyticsResultsCount() {
      return instance.getAnalyticsResultsCount();
    }    @Override
    public PublishResult getAnalyticsResults(int index) {
      return instance.getAnalyticsResults(index);
    }
    public Builder setAnalyticsResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.setAnalyticsResults(index, value);
      return this;
    }
    public Builder setAnalyticsResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.setAnalyticsResults(index, builderForValue.build());
      return this;
    }
    public Builder addAnalyticsResults(PublishResult value) {
      copyOnWrite();
      instance.addAnalyticsResults(value);
      return this;
    }
    public Builder addAnalyticsResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.addAnalyticsResults(index, value);
      return this;
    }
    public Builder addAnalyticsResults(
        PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addAnalyticsResults(builderForValue.build());
      return this;
    }
    public Builder addAnalyticsResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addAnalyticsResults(index, builderForValue.build());
      return this;
    }
    public Builder addAllAnalyticsResults(
        Iterable<? extends PublishResult> values) {
      copyOnWrite();
      instance.addAllAnalyticsResults(values);
      return this;
    }
    public Builder clearAnalyticsResults() {
      copyOnWrite();
      instance.clearAnalyticsResults();
      return this;
    }
    public Builder removeAnalyticsResults(int index) {
      copyOnWrite();
      instance.removeAnalyticsResults(index);
      return this;
    }

    @Override
    public List<PublishResult> getSampledAnalyticsResultsList() {
      return Collections.unmodifiableList(
          instance.getSampledAnalyticsResultsList());
    }
    @Override
    public int getSampledAnalyticsResultsCount() {
      return instance.getSampledAnalyticsResultsCount();
    }    @Override
    public PublishResult getSampledAnalyticsResults(int index) {
      return instance.getSampledAnalyticsResults(index);
    }
    public Builder setSampledAnalyticsResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.setSampledAnalyticsResults(index, value);
      return this;
    }
    public Builder setSampledAnalyticsResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.setSampledAnalyticsResults(index, builderForValue.build());
      return this;
    }
    public Builder addSampledAnalyticsResults(PublishResult value) {
      copyOnWrite();
      instance.addSampledAnalyticsResults(value);
      return this;
    }
    public Builder addSampledAnalyticsResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.addSampledAnalyticsResults(index, value);
      return this;
    }
    public Builder addSampledAnalyticsResults(
        PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addSampledAnalyticsResults(builderForValue.build());
      return this;
    }
    public Builder addSampledAnalyticsResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addSampledAnalyticsResults(index, builderForValue.build());
      return this;
    }
    public Builder addAllSampledAnalyticsResults(
        Iterable<? extends PublishResult> values) {
      copyOnWrite();
      instance.addAllSampledAnalyticsResults(values);
      return this;
    }
    public Builder clearSampledAnalyticsResults() {
      copyOnWrite();
      instance.clearSampledAnalyticsResults();
      return this;
    }
    public Builder removeSampledAnalyticsResults(int index) {
      copyOnWrite();
      instance.removeSampledAnalyticsResults(index);
      return this;
    }

    @Override
    public List<PublishResult> getHealthResultsList() {
      return Collections.unmodifiableList(
          instance.getHealthResultsList());
    }
    @Override
    public int getHealthResultsCount() {
      return instance.getHealthResultsCount();
    }    @Override
    public PublishResult getHealthResults(int index) {
      return instance.getHealthResults(index);
    }
    public Builder setHealthResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.setHealthResults(index, value);
      return this;
    }
    public Builder setHealthResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.setHealthResults(index, builderForValue.build());
      return this;
    }
    public Builder addHealthResults(PublishResult value) {
      copyOnWrite();
      instance.addHealthResults(value);
      return this;
    }
    public Builder addHealthResults(
        int index, PublishResult value) {
      copyOnWrite();
      instance.addHealthResults(index, value);
      return this;
    }
    public Builder addHealthResults(
        PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addHealthResults(builderForValue.build());
      return this;
    }
    public Builder addHealthResults(
        int index, PublishResult.Builder builderForValue) {
      copyOnWrite();
      instance.addHealthResults(index, builderForValue.build());
      return this;
    }
    public Builder addAllHealthResults(
        Iterable<? extends PublishResult> values) {
      copyOnWrite();
      instance.addAllHealthResults(values);
      return this;
    }
    public Builder clearHealthResults() {
      copyOnWrite();
      instance.clearHealthResults();
      return this;
    }
    public Builder removeHealthResults(int index) {
      copyOnWrite();
      instance.removeHealthResults(index);
      return this;
    }

    @Override
    public int getHttpHeadersCount() {
      return instance.getHttpHeadersMap().size();
    }
    @Override
    public boolean containsHttpHeaders(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getHttpHeadersMap().containsKey(key);
    }
    public Builder clearHttpHeaders() {
      copyOnWrite();
      instance.getMutableHttpHeadersMap().clear();
      return this;
    }
    public Builder removeHttpHeaders(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableHttpHeadersMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getHttpHeadersMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getHttpHeaders() {
      return getHttpHeadersMap();
    }
    @Override
    public java.util.Map<String, String> getHttpHeadersMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getHttpHeadersMap());
    }
    @Override

    public String getHttpHeadersOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          instance.getHttpHeadersMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public String getHttpHeadersOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          instance.getHttpHeadersMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putHttpHeaders(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableHttpHeadersMap().put(key, value);
      return this;
    }
    public Builder putAllHttpHeaders(java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableHttpHeadersMap().putAll(values);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PublishMessagesResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "analyticsResults_",
            PublishResult.class,
            "sampledAnalyticsResults_",
            PublishResult.class,
            "healthResults_",
            PublishResult.class,
            "httpHeaders_",
            HttpHeadersEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0003\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\u001b\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PublishMessagesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PublishMessagesResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PublishMessagesResponse>(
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


  private static final PublishMessagesResponse DEFAULT_INSTANCE;
  static {
    PublishMessagesResponse defaultInstance = new PublishMessagesResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PublishMessagesResponse.class, defaultInstance);
  }

  public static PublishMessagesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PublishMessagesResponse> PARSER;

  public static com.google.protobuf.Parser<PublishMessagesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
