package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GenericMessage extends GeneratedMessageLite<GenericMessage, GenericMessage.Builder>
    implements GenericMessageOrBuilder {
  private GenericMessage() {
    tags_ = emptyProtobufList();
  }

  public enum DataCase {
    ANALYTICS_DATA(5),
    HEALTH_DATA(6),
    DATA_NOT_SET(0);
    private final int value;

    private DataCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DataCase valueOf(int value) {
      return forNumber(value);
    }

    public static DataCase forNumber(int value) {
      switch (value) {
        case 5: return ANALYTICS_DATA;
        case 6: return HEALTH_DATA;
        case 0: return DATA_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  private int dataCase_ = 0;
  private Object data_;
  public DataCase
      getDataCase() {
    return DataCase.forNumber(
        dataCase_);
  }

  private void clearData() {
    dataCase_ = 0;
    data_ = null;
  }

  public static final int META_FIELD_NUMBER = 1;
  private Meta meta_;
  public boolean hasMeta() {
    return meta_ != null;
  }
  @java.lang.Override
  public Meta getMeta() {
    return meta_ == null ? Meta.getDefaultInstance() : meta_;
  }
  private void setMeta(Meta value) {
    value.getClass();
    meta_ = value;
    
    }
  private void mergeMeta(Meta value) {
    value.getClass();
  if (meta_ != null &&
        meta_ != Meta.getDefaultInstance()) {
      meta_ =
        Meta.newBuilder(meta_).mergeFrom(value).buildPartial();
    } else {
      meta_ = value;
    }
    
  }
  private void clearMeta() {  meta_ = null;
    
  }

  public static final int TAGS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> tags_;
  public List<String>
      getTagsList() {
    return tags_;
  }
  public int getTagsCount() {
    return tags_.size();
  }
  public String getTags(int index) {
    return tags_.get(index);
  }
  public ByteString
      getTagsBytes(int index) {
    return ByteString.copyFromUtf8(tags_.get(index));
  }
  private void ensureTagsIsMutable() {
    Internal.ProtobufList<String> tmp = tags_;
    if (!tmp.isModifiable()) {
      tags_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTags(
      int index, String value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.set(index, value);
  }
  private void addTags(
      String value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.add(value);
  }
  private void addAllTags(
      Iterable<String> values) {
    ensureTagsIsMutable();
    AbstractMessageLite.addAll(
        values, tags_);
  }
  private void clearTags() {
    tags_ = emptyProtobufList();
  }
  private void addTagsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureTagsIsMutable();
    tags_.add(value.toStringUtf8());
  }

  public static final int SCHEMA_ID_FIELD_NUMBER = 3;
  private int schemaId_;
  public int getSchemaId() {
    return schemaId_;
  }
  private void setSchemaId(int value) {
    
    schemaId_ = value;
  }
  private void clearSchemaId() {
    
    schemaId_ = 0;
  }

  public static final int HIGH_PRIORITY_FIELD_NUMBER = 4;
  private boolean highPriority_;
  public boolean getHighPriority() {
    return highPriority_;
  }
  private void setHighPriority(boolean value) {
    
    highPriority_ = value;
  }
  private void clearHighPriority() {
    
    highPriority_ = false;
  }

  public static final int ANALYTICS_DATA_FIELD_NUMBER = 5;
  public boolean hasAnalyticsData() {
    return dataCase_ == 5;
  }
  public AnalyticsData getAnalyticsData() {
    if (dataCase_ == 5) {
       return (AnalyticsData) data_;
    }
    return AnalyticsData.getDefaultInstance();
  }
  private void setAnalyticsData(
      AnalyticsData value) {
    value.getClass();
  data_ = value;
    dataCase_ = 5;
  }
  private void mergeAnalyticsData(AnalyticsData value) {
    value.getClass();
  if (dataCase_ == 5 &&
        data_ != AnalyticsData.getDefaultInstance()) {
      data_ = AnalyticsData.newBuilder((AnalyticsData) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 5;
  }
  private void clearAnalyticsData() {
    if (dataCase_ == 5) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int HEALTH_DATA_FIELD_NUMBER = 6;
  public boolean hasHealthData() {
    return dataCase_ == 6;
  }
  public HealthData getHealthData() {
    if (dataCase_ == 6) {
       return (HealthData) data_;
    }
    return HealthData.getDefaultInstance();
  }
  private void setHealthData(
      HealthData value) {
    value.getClass();
  data_ = value;
    dataCase_ = 6;
  }
  private void mergeHealthData(HealthData value) {
    value.getClass();
  if (dataCase_ == 6 &&
        data_ != HealthData.getDefaultInstance()) {
      data_ = HealthData.newBuilder((HealthData) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 6;
  }
  private void clearHealthData() {
    if (dataCase_ == 6) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static GenericMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenericMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenericMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenericMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenericMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenericMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenericMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenericMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenericMessage parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GenericMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GenericMessage, Builder>
      implements GenericMessageOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.GenericMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public DataCase
        getDataCase() {
      return instance.getDataCase();
    }

    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }


    public boolean hasMeta() {
      return instance.hasMeta();
    }
    public Meta getMeta() {
      return instance.getMeta();
    }
    public Builder setMeta(Meta value) {
      copyOnWrite();
      instance.setMeta(value);
      return this;
      }
    public Builder setMeta(
        Meta.Builder builderForValue) {
      copyOnWrite();
      instance.setMeta(builderForValue.build());
      return this;
    }
    public Builder mergeMeta(Meta value) {
      copyOnWrite();
      instance.mergeMeta(value);
      return this;
    }
    public Builder clearMeta() {  copyOnWrite();
      instance.clearMeta();
      return this;
    }

    public List<String>
        getTagsList() {
      return Collections.unmodifiableList(
          instance.getTagsList());
    }
    public int getTagsCount() {
      return instance.getTagsCount();
    }
    public String getTags(int index) {
      return instance.getTags(index);
    }
    public ByteString
        getTagsBytes(int index) {
      return instance.getTagsBytes(index);
    }
    public Builder setTags(
        int index, String value) {
      copyOnWrite();
      instance.setTags(index, value);
      return this;
    }
    public Builder addTags(
        String value) {
      copyOnWrite();
      instance.addTags(value);
      return this;
    }
    public Builder addAllTags(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllTags(values);
      return this;
    }
    public Builder clearTags() {
      copyOnWrite();
      instance.clearTags();
      return this;
    }
    public Builder addTagsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addTagsBytes(value);
      return this;
    }

    public int getSchemaId() {
      return instance.getSchemaId();
    }
    public Builder setSchemaId(int value) {
      copyOnWrite();
      instance.setSchemaId(value);
      return this;
    }
    public Builder clearSchemaId() {
      copyOnWrite();
      instance.clearSchemaId();
      return this;
    }

    public boolean getHighPriority() {
      return instance.getHighPriority();
    }
    public Builder setHighPriority(boolean value) {
      copyOnWrite();
      instance.setHighPriority(value);
      return this;
    }
    public Builder clearHighPriority() {
      copyOnWrite();
      instance.clearHighPriority();
      return this;
    }

    public boolean hasAnalyticsData() {
      return instance.hasAnalyticsData();
    }
    public AnalyticsData getAnalyticsData() {
      return instance.getAnalyticsData();
    }
    public Builder setAnalyticsData(AnalyticsData value) {
      copyOnWrite();
      instance.setAnalyticsData(value);
      return this;
      }
    public Builder setAnalyticsData(
        AnalyticsData.Builder builderForValue) {
      copyOnWrite();
      instance.setAnalyticsData(builderForValue.build());
      return this;
    }
    public Builder mergeAnalyticsData(AnalyticsData value) {
      copyOnWrite();
      instance.mergeAnalyticsData(value);
      return this;
    }
    public Builder clearAnalyticsData() {  copyOnWrite();
      instance.clearAnalyticsData();
      return this;
    }

    public boolean hasHealthData() {
      return instance.hasHealthData();
    }
    public HealthData getHealthData() {
      return instance.getHealthData();
    }
    public Builder setHealthData(HealthData value) {
      copyOnWrite();
      instance.setHealthData(value);
      return this;
      }
    public Builder setHealthData(
        HealthData.Builder builderForValue) {
      copyOnWrite();
      instance.setHealthData(builderForValue.build());
      return this;
    }
    public Builder mergeHealthData(HealthData value) {
      copyOnWrite();
      instance.mergeHealthData(value);
      return this;
    }
    public Builder clearHealthData() {  copyOnWrite();
      instance.clearHealthData();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GenericMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "data_",
            "dataCase_",
            "meta_",
            "tags_",
            "schemaId_",
            "highPriority_",
            AnalyticsData.class,
            HealthData.class,
          };
          String info =
              "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\t\u0002\u021a" +
              "\u0003\u0004\u0004\u0007\u0005<\u0000\u0006<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GenericMessage> parser = PARSER;
        if (parser == null) {
          synchronized (GenericMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GenericMessage>(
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


  private static final GenericMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GenericMessage();
    GeneratedMessageLite.registerDefaultInstance(
      GenericMessage.class, DEFAULT_INSTANCE);
  }

  public static GenericMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GenericMessage> PARSER;

  public static Parser<GenericMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
