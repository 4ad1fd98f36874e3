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

/**
 * <pre>
 * network info
 * </pre>
 */
public final class Network extends
    GeneratedMessageLite<
        Network, Network.Builder> implements
    NetworkOrBuilder {
  private Network() {
    type_ = "";
    latencyBand_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;
  /**
   * <code>string type = 1;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 1;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 1;</code>
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();
  
    type_ = value;
  }
  /**
   * <code>string type = 1;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 1;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    
  }

  public static final int LATENCY_BAND_FIELD_NUMBER = 2;
  private String latencyBand_;
  /**
   * <code>string latency_band = 2;</code>
   * @return The latencyBand.
   */
  @Override
  public String getLatencyBand() {
    return latencyBand_;
  }
  /**
   * <code>string latency_band = 2;</code>
   * @return The bytes for latencyBand.
   */
  @Override
  public ByteString
      getLatencyBandBytes() {
    return ByteString.copyFromUtf8(latencyBand_);
  }
  /**
   * <code>string latency_band = 2;</code>
   * @param value The latencyBand to set.
   */
  private void setLatencyBand(
      String value) {
    value.getClass();
  
    latencyBand_ = value;
  }
  /**
   * <code>string latency_band = 2;</code>
   */
  private void clearLatencyBand() {
    
    latencyBand_ = getDefaultInstance().getLatencyBand();
  }
  /**
   * <code>string latency_band = 2;</code>
   * @param value The bytes for latencyBand to set.
   */
  private void setLatencyBandBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    latencyBand_ = value.toStringUtf8();
    
  }

  public static Network parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Network parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Network parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Network parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Network parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Network parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Network parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Network parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Network parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Network parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Network parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Network parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Network prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * network info
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Network, Builder> implements
      NetworkOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.Network.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 1;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>string latency_band = 2;</code>
     * @return The latencyBand.
     */
    @Override
    public String getLatencyBand() {
      return instance.getLatencyBand();
    }
    /**
     * <code>string latency_band = 2;</code>
     * @return The bytes for latencyBand.
     */
    @Override
    public ByteString
        getLatencyBandBytes() {
      return instance.getLatencyBandBytes();
    }
    /**
     * <code>string latency_band = 2;</code>
     * @param value The latencyBand to set.
     * @return This builder for chaining.
     */
    public Builder setLatencyBand(
        String value) {
      copyOnWrite();
      instance.setLatencyBand(value);
      return this;
    }
    /**
     * <code>string latency_band = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatencyBand() {
      copyOnWrite();
      instance.clearLatencyBand();
      return this;
    }
    /**
     * <code>string latency_band = 2;</code>
     * @param value The bytes for latencyBand to set.
     * @return This builder for chaining.
     */
    public Builder setLatencyBandBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLatencyBandBytes(value);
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
        return new Network();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "latencyBand_",
          };
          // Field layout read by the protobuf-lite runtime
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Network> parser = PARSER;
        if (parser == null) {
          synchronized (Network.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Network>(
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


  private static final Network DEFAULT_INSTANCE;
  static {
    Network defaultInstance = new Network();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Network.class, defaultInstance);
  }

  public static Network getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Network> PARSER;

  public static com.google.protobuf.Parser<Network> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
