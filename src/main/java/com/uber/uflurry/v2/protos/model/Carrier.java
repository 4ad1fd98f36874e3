package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Carrier and network information.
 */
public final class Carrier extends
    GeneratedMessageLite<Carrier, Carrier.Builder> implements
    // @@protoc_insertion_point(message_implements:Carrier)
    CarrierOrBuilder {
  private Carrier() {
    name_ = "";
    mcc_ = "";
    mnc_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * Name of this carrier ("Verizon", "AT&amp;T", etc).
   * </pre>
   *
   * <code>string name = 1 [json_name = "name"];</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name of this carrier ("Verizon", "AT&amp;T", etc).
   * </pre>
   *
   * <code>string name = 1 [json_name = "name"];</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Name of this carrier ("Verizon", "AT&amp;T", etc).
   * </pre>
   *
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   * Name of this carrier ("Verizon", "AT&amp;T", etc).
   * </pre>
   *
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name of this carrier ("Verizon", "AT&amp;T", etc).
   * </pre>
   *
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int MCC_FIELD_NUMBER = 2;
  private String mcc_;
  /**
   * <pre>
   * String representing the mobile country code.</pre>
   *
   * <code>string mcc = 2 [json_name = "mcc"];</code>
   */
  public String getMcc() {
    return mcc_;
  }
  /**
   * <pre>
   * String representing the mobile country code.</pre>
   *
   * <code>string mcc = 2 [json_name = "mcc"];</code>
   */
  public ByteString
      getMccBytes() {
    return ByteString.copyFromUtf8(mcc_);
  }
  /**
   * <pre>
   * String representing the mobile country code.</pre>
   *
   * <code>string mcc = 2 [json_name = "mcc"];</code>
   */
  private void setMcc(
      String value) {
    value.getClass();
  
    mcc_ = value;
  }
  /**
   * <pre>
   * String representing the mobile country code.</pre>
   *
   * <code>string mcc = 2 [json_name = "mcc"];</code>
   */
  private void clearMcc() {
    
    mcc_ = getDefaultInstance().getMcc();
  }
  /**
   * <pre>
   * String representing the mobile country code.</pre>
   *
   * <code>string mcc = 2 [json_name = "mcc"];</code>
   */
  private void setMccBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    mcc_ = value.toStringUtf8();
    
  }

  public static final int MNC_FIELD_NUMBER = 3;
  private String mnc_;
  /**
   * <pre>
   * String representing the mobile network code.</pre>
   *
   * <code>string mnc = 3 [json_name = "mnc"];</code>
   */
  public String getMnc() {
    return mnc_;
  }
  /**
   * <pre>
   * String representing the mobile network code.</pre>
   *
   * <code>string mnc = 3 [json_name = "mnc"];</code>
   */
  public ByteString
      getMncBytes() {
    return ByteString.copyFromUtf8(mnc_);
  }
  /**
   * <pre>
   * String representing the mobile network code.</pre>
   *
   * <code>string mnc = 3 [json_name = "mnc"];</code>
   */
  private void setMnc(
      String value) {
    value.getClass();
  
    mnc_ = value;
  }
  /**
   * <pre>
   * String representing the mobile network code.</pre>
   *
   * <code>string mnc = 3 [json_name = "mnc"];</code>
   */
  private void clearMnc() {
    
    mnc_ = getDefaultInstance().getMnc();
  }
  /**
   * <pre>
   * String representing the mobile network code.</pre>
   *
   * <code>string mnc = 3 [json_name = "mnc"];</code>
   */
  private void setMncBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    mnc_ = value.toStringUtf8();
    
  }

  public static Carrier parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Carrier parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Carrier parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Carrier parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Carrier parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Carrier parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Carrier parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Carrier parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Carrier parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Carrier parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Carrier parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Carrier parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Carrier prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Carrier}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Carrier, Builder> implements
      // @@protoc_insertion_point(builder_implements:Carrier)
      CarrierOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.Carrier.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Name of this carrier ("Verizon", "AT&amp;T", etc).
     * </pre>
     *
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name of this carrier ("Verizon", "AT&amp;T", etc).
     * </pre>
     *
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name of this carrier ("Verizon", "AT&amp;T", etc).
     * </pre>
     *
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Name of this carrier ("Verizon", "AT&amp;T", etc).
     * </pre>
     *
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Name of this carrier ("Verizon", "AT&amp;T", etc).
     * </pre>
     *
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * String representing the mobile country code.
     * </pre>
     *
     * <code>string mcc = 2 [json_name = "mcc"];</code>
     */
    public String getMcc() {
      return instance.getMcc();
    }
    /**
     * <pre>
     * String representing the mobile country code.
     * </pre>
     *
     * <code>string mcc = 2 [json_name = "mcc"];</code>
     */
    public ByteString
        getMccBytes() {
      return instance.getMccBytes();
    }
    /**
     * <pre>
     * String representing the mobile country code.
     * </pre>
     *
     * <code>string mcc = 2 [json_name = "mcc"];</code>
     */
    public Builder setMcc(
        String value) {
      copyOnWrite();
      instance.setMcc(value);
      return this;
    }
    /**
     * <pre>
     * String representing the mobile country code.
     * </pre>
     *
     * <code>string mcc = 2 [json_name = "mcc"];</code>
     */
    public Builder clearMcc() {
      copyOnWrite();
      instance.clearMcc();
      return this;
    }
    /**
     * <pre>
     * String representing the mobile country code.
     * </pre>
     *
     * <code>string mcc = 2 [json_name = "mcc"];</code>
     */
    public Builder setMccBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMccBytes(value);
      return this;
    }

    /**
     * <pre>
     * String representing the mobile network code.
     * </pre>
     *
     * <code>string mnc = 3 [json_name = "mnc"];</code>
     */
    public String getMnc() {
      return instance.getMnc();
    }
    /**
     * <pre>
     * String representing the mobile network code.
     * </pre>
     *
     * <code>string mnc = 3 [json_name = "mnc"];</code>
     */
    public ByteString
        getMncBytes() {
      return instance.getMncBytes();
    }
    /**
     * <pre>
     * String representing the mobile network code.
     * </pre>
     *
     * <code>string mnc = 3 [json_name = "mnc"];</code>
     */
    public Builder setMnc(
        String value) {
      copyOnWrite();
      instance.setMnc(value);
      return this;
    }
    /**
     * <pre>
     * String representing the mobile network code.
     * </pre>
     *
     * <code>string mnc = 3 [json_name = "mnc"];</code>
     */
    public Builder clearMnc() {
      copyOnWrite();
      instance.clearMnc();
      return this;
    }
    /**
     * <pre>
     * String representing the mobile network code.
     * </pre>
     *
     * <code>string mnc = 3 [json_name = "mnc"];</code>
     */
    public Builder setMncBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMncBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Carrier)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Carrier();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "mcc_",
            "mnc_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Carrier> parser = PARSER;
        if (parser == null) {
          synchronized (Carrier.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Carrier>(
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


  // @@protoc_insertion_point(class_scope:Carrier)
  private static final Carrier DEFAULT_INSTANCE;
  static {
    Carrier defaultInstance = new Carrier();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Carrier.class, defaultInstance);
  }

  public static Carrier getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Carrier> PARSER;

  public static com.google.protobuf.Parser<Carrier> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
