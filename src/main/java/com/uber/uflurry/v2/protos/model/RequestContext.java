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

public final class RequestContext extends
    GeneratedMessageLite<
        RequestContext, RequestContext.Builder> implements
    RequestContextOrBuilder {
  private RequestContext() {
    coldLaunchUuid_ = "";
  }
  public static final int COLD_LAUNCH_UUID_FIELD_NUMBER = 1;
  private String coldLaunchUuid_;
  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @return The coldLaunchUuid.
   */
  @Override
  public String getColdLaunchUuid() {
    return coldLaunchUuid_;
  }
  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @return The bytes for coldLaunchUuid.
   */
  @Override
  public ByteString
      getColdLaunchUuidBytes() {
    return ByteString.copyFromUtf8(coldLaunchUuid_);
  }
  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @param value The coldLaunchUuid to set.
   */
  private void setColdLaunchUuid(
      String value) {
    value.getClass();
  
    coldLaunchUuid_ = value;
  }
  /**
   * <code>string cold_launch_uuid = 1;</code>
   */
  private void clearColdLaunchUuid() {
    
    coldLaunchUuid_ = getDefaultInstance().getColdLaunchUuid();
  }
  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @param value The bytes for coldLaunchUuid to set.
   */
  private void setColdLaunchUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    coldLaunchUuid_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * <code>AppType type = 2;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>AppType type = 2;</code>
   * @return The type.
   */
  @Override
  public AppType getType() {
    AppType result = AppType.forNumber(type_);
    return result == null ? AppType.UNRECOGNIZED : result;
  }
  /**
   * <code>AppType type = 2;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <code>AppType type = 2;</code>
   * @param value The type to set.
   */
  private void setType(AppType value) {
    type_ = value.getNumber();
    
  }
  /**
   * <code>AppType type = 2;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int SAMPLED_ANALYTICS_FIELD_NUMBER = 3;
  private boolean sampledAnalytics_;
  /**
   * <code>bool sampled_analytics = 3;</code>
   * @return The sampledAnalytics.
   */
  @Override
  public boolean getSampledAnalytics() {
    return sampledAnalytics_;
  }
  /**
   * <code>bool sampled_analytics = 3;</code>
   * @param value The sampledAnalytics to set.
   */
  private void setSampledAnalytics(boolean value) {
    
    sampledAnalytics_ = value;
  }
  /**
   * <code>bool sampled_analytics = 3;</code>
   */
  private void clearSampledAnalytics() {
    
    sampledAnalytics_ = false;
  }

  public static final int DEBUG_FIELD_NUMBER = 4;
  private boolean debug_;
  /**
   * <code>bool debug = 4;</code>
   * @return The debug.
   */
  @Override
  public boolean getDebug() {
    return debug_;
  }
  /**
   * <code>bool debug = 4;</code>
   * @param value The debug to set.
   */
  private void setDebug(boolean value) {
    
    debug_ = value;
  }
  /**
   * <code>bool debug = 4;</code>
   */
  private void clearDebug() {
    
    debug_ = false;
  }

  public static final int OS_FIELD_NUMBER = 5;
  private int os_;
  /**
   * <code>OsType os = 5;</code>
   * @return The enum numeric value on the wire for os.
   */
  @Override
  public int getOsValue() {
    return os_;
  }
  /**
   * <code>OsType os = 5;</code>
   * @return The os.
   */
  @Override
  public OsType getOs() {
    OsType result = OsType.forNumber(os_);
    return result == null ? OsType.UNRECOGNIZED : result;
  }
  /**
   * <code>OsType os = 5;</code>
   * @param value The enum numeric value on the wire for os to set.
   */
  private void setOsValue(int value) {
      os_ = value;
  }
  /**
   * <code>OsType os = 5;</code>
   * @param value The os to set.
   */
  private void setOs(OsType value) {
    os_ = value.getNumber();
    
  }
  /**
   * <code>OsType os = 5;</code>
   */
  private void clearOs() {
    
    os_ = 0;
  }

  public static final int GRPC_PROD_EXCLUSIVE_FIELD_NUMBER = 6;
  private boolean grpcProdExclusive_;
  /**
   * <code>bool grpc_prod_exclusive = 6;</code>
   * @return The grpcProdExclusive.
   */
  @Override
  public boolean getGrpcProdExclusive() {
    return grpcProdExclusive_;
  }
  /**
   * <code>bool grpc_prod_exclusive = 6;</code>
   * @param value The grpcProdExclusive to set.
   */
  private void setGrpcProdExclusive(boolean value) {
    
    grpcProdExclusive_ = value;
  }
  /**
   * <code>bool grpc_prod_exclusive = 6;</code>
   */
  private void clearGrpcProdExclusive() {
    
    grpcProdExclusive_ = false;
  }

  public static RequestContext parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestContext parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestContext parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestContext parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestContext parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestContext parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestContext parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestContext parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestContext parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestContext parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestContext parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestContext parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RequestContext prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RequestContext, Builder> implements
      RequestContextOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.RequestContext.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string cold_launch_uuid = 1;</code>
     * @return The coldLaunchUuid.
     */
    @Override
    public String getColdLaunchUuid() {
      return instance.getColdLaunchUuid();
    }
    /**
     * <code>string cold_launch_uuid = 1;</code>
     * @return The bytes for coldLaunchUuid.
     */
    @Override
    public ByteString
        getColdLaunchUuidBytes() {
      return instance.getColdLaunchUuidBytes();
    }
    /**
     * <code>string cold_launch_uuid = 1;</code>
     * @param value The coldLaunchUuid to set.
     * @return This builder for chaining.
     */
    public Builder setColdLaunchUuid(
        String value) {
      copyOnWrite();
      instance.setColdLaunchUuid(value);
      return this;
    }
    /**
     * <code>string cold_launch_uuid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearColdLaunchUuid() {
      copyOnWrite();
      instance.clearColdLaunchUuid();
      return this;
    }
    /**
     * <code>string cold_launch_uuid = 1;</code>
     * @param value The bytes for coldLaunchUuid to set.
     * @return This builder for chaining.
     */
    public Builder setColdLaunchUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setColdLaunchUuidBytes(value);
      return this;
    }

    /**
     * <code>AppType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>AppType type = 2;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>AppType type = 2;</code>
     * @return The type.
     */
    @Override
    public AppType getType() {
      return instance.getType();
    }
    /**
     * <code>AppType type = 2;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(AppType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>AppType type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>bool sampled_analytics = 3;</code>
     * @return The sampledAnalytics.
     */
    @Override
    public boolean getSampledAnalytics() {
      return instance.getSampledAnalytics();
    }
    /**
     * <code>bool sampled_analytics = 3;</code>
     * @param value The sampledAnalytics to set.
     * @return This builder for chaining.
     */
    public Builder setSampledAnalytics(boolean value) {
      copyOnWrite();
      instance.setSampledAnalytics(value);
      return this;
    }
    /**
     * <code>bool sampled_analytics = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSampledAnalytics() {
      copyOnWrite();
      instance.clearSampledAnalytics();
      return this;
    }

    /**
     * <code>bool debug = 4;</code>
     * @return The debug.
     */
    @Override
    public boolean getDebug() {
      return instance.getDebug();
    }
    /**
     * <code>bool debug = 4;</code>
     * @param value The debug to set.
     * @return This builder for chaining.
     */
    public Builder setDebug(boolean value) {
      copyOnWrite();
      instance.setDebug(value);
      return this;
    }
    /**
     * <code>bool debug = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDebug() {
      copyOnWrite();
      instance.clearDebug();
      return this;
    }

    /**
     * <code>OsType os = 5;</code>
     * @return The enum numeric value on the wire for os.
     */
    @Override
    public int getOsValue() {
      return instance.getOsValue();
    }
    /**
     * <code>OsType os = 5;</code>
     * @param value The enum numeric value on the wire for os to set.
     * @return This builder for chaining.
     */
    public Builder setOsValue(int value) {
      copyOnWrite();
      instance.setOsValue(value);
      return this;
    }
    /**
     * <code>OsType os = 5;</code>
     * @return The os.
     */
    @Override
    public OsType getOs() {
      return instance.getOs();
    }
    /**
     * <code>OsType os = 5;</code>
     * @param value The os to set.
     * @return This builder for chaining.
     */
    public Builder setOs(OsType value) {
      copyOnWrite();
      instance.setOs(value);
      return this;
    }
    /**
     * <code>OsType os = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearOs() {
      copyOnWrite();
      instance.clearOs();
      return this;
    }

    /**
     * <code>bool grpc_prod_exclusive = 6;</code>
     * @return The grpcProdExclusive.
     */
    @Override
    public boolean getGrpcProdExclusive() {
      return instance.getGrpcProdExclusive();
    }
    /**
     * <code>bool grpc_prod_exclusive = 6;</code>
     * @param value The grpcProdExclusive to set.
     * @return This builder for chaining.
     */
    public Builder setGrpcProdExclusive(boolean value) {
      copyOnWrite();
      instance.setGrpcProdExclusive(value);
      return this;
    }
    /**
     * <code>bool grpc_prod_exclusive = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGrpcProdExclusive() {
      copyOnWrite();
      instance.clearGrpcProdExclusive();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RequestContext();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "coldLaunchUuid_",
            "type_",
            "sampledAnalytics_",
            "debug_",
            "os_",
            "grpcProdExclusive_",
          };
          // Field layout read by the protobuf-lite runtime
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\f\u0003\u0007\u0004\u0007\u0005\f\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RequestContext> parser = PARSER;
        if (parser == null) {
          synchronized (RequestContext.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RequestContext>(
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


  private static final RequestContext DEFAULT_INSTANCE;
  static {
    RequestContext defaultInstance = new RequestContext();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RequestContext.class, defaultInstance);
  }

  public static RequestContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RequestContext> PARSER;

  public static com.google.protobuf.Parser<RequestContext> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
