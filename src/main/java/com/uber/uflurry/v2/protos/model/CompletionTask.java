package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * <pre>
 * Schema for a completion task that contains completed job UUIDs and this
 * completion task's UUID.
 * </pre>
 *
 * Protobuf type {@code CompletionTask}
 */
public final class CompletionTask extends
    GeneratedMessageLite<CompletionTask, CompletionTask.Builder> implements
    // @@protoc_insertion_point(message_implements:CompletionTask)
    CompletionTaskOrBuilder {
  private CompletionTask() {
    taskUuid_ = "";
    type_ = "";
    jobUuids_ = emptyProtobufList();
  }
  public static final int TASK_UUID_FIELD_NUMBER = 1;
  private String taskUuid_;
  /**
   * <pre>
   * The UUID associated with this completion task.
   * </pre>
   *
   * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
   */
  public String getTaskUuid() {
    return taskUuid_;
  }
  /**
   * <pre>
   * The UUID associated with this completion task.
   * </pre>
   *
   * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
   */
  public ByteString
      getTaskUuidBytes() {
    return ByteString.copyFromUtf8(taskUuid_);
  }
  /**
   * <pre>
   * The UUID associated with this completion task.
   * </pre>
   *
   * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
   */
  private void setTaskUuid(
      String value) {
    value.getClass();
  
    taskUuid_ = value;
  }
  /**
   * <pre>
   * The UUID associated with this completion task.
   * </pre>
   *
   * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
   */
  private void clearTaskUuid() {
    
    taskUuid_ = getDefaultInstance().getTaskUuid();
  }
  /**
   * <pre>
   * The UUID associated with this completion task.
   * </pre>
   *
   * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
   */
  private void setTaskUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    taskUuid_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private String type_;
  /**
   * <pre>
   * The type of this completion task.
   * </pre>
   *
   * <code>string type = 2 [json_name = "type"];</code>
   */
  public String getType() {
    return type_;
  }
  /**
   * <pre>
   * The type of this completion task.
   * </pre>
   *
   * <code>string type = 2 [json_name = "type"];</code>
   */
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <pre>
   * The type of this completion task.
   * </pre>
   *
   * <code>string type = 2 [json_name = "type"];</code>
   */
  private void setType(
      String value) {
    value.getClass();
  
    type_ = value;
  }
  /**
   * <pre>
   * The type of this completion task.
   * </pre>
   *
   * <code>string type = 2 [json_name = "type"];</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <pre>
   * The type of this completion task.
   * </pre>
   *
   * <code>string type = 2 [json_name = "type"];</code>
   */
  private void setTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    
  }

  public static final int JOB_UUIDS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> jobUuids_;
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  public List<String>
      getJobUuidsList() {
    return jobUuids_;
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  public int getJobUuidsCount() {
    return jobUuids_.size();
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  public String getJobUuids(int index) {
    return jobUuids_.get(index);
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  public ByteString
      getJobUuidsBytes(int index) {
    return ByteString.copyFromUtf8(jobUuids_.get(index));
  }
  private void ensureJobUuidsIsMutable() {
    Internal.ProtobufList<String> tmp = jobUuids_;
    if (!tmp.isModifiable()) {
      jobUuids_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  private void setJobUuids(
      int index, String value) {
    value.getClass();
    ensureJobUuidsIsMutable();
    jobUuids_.set(index, value);
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  private void addJobUuids(
      String value) {
    value.getClass();
    ensureJobUuidsIsMutable();
    jobUuids_.add(value);
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  private void addAllJobUuids(
      Iterable<String> values) {
    ensureJobUuidsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, jobUuids_);
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  private void clearJobUuids() {
    jobUuids_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of the job UUIDs that have been completed.
   * </pre>
   *
   * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
   */
  private void addJobUuidsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureJobUuidsIsMutable();
    jobUuids_.add(value.toStringUtf8());
  }

  public static CompletionTask parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CompletionTask parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompletionTask parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CompletionTask parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompletionTask parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CompletionTask parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompletionTask parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CompletionTask parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CompletionTask parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CompletionTask parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CompletionTask parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CompletionTask parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CompletionTask prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Schema for a completion task that contains completed job UUIDs and this
   * completion task's UUID.
   * </pre>
   *
   * Protobuf type {@code CompletionTask}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CompletionTask, Builder> implements
      // @@protoc_insertion_point(builder_implements:CompletionTask)
      CompletionTaskOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.CompletionTask.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The UUID associated with this completion task.
     * </pre>
     *
     * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
     */
    public String getTaskUuid() {
      return instance.getTaskUuid();
    }
    /**
     * <pre>
     * The UUID associated with this completion task.
     * </pre>
     *
     * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
     */
    public ByteString
        getTaskUuidBytes() {
      return instance.getTaskUuidBytes();
    }
    /**
     * <pre>
     * The UUID associated with this completion task.
     * </pre>
     *
     * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
     */
    public Builder setTaskUuid(
        String value) {
      copyOnWrite();
      instance.setTaskUuid(value);
      return this;
    }
    /**
     * <pre>
     * The UUID associated with this completion task.
     * </pre>
     *
     * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
     */
    public Builder clearTaskUuid() {
      copyOnWrite();
      instance.clearTaskUuid();
      return this;
    }
    /**
     * <pre>
     * The UUID associated with this completion task.
     * </pre>
     *
     * <code>string task_uuid = 1 [json_name = "taskUuid"];</code>
     */
    public Builder setTaskUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTaskUuidBytes(value);
      return this;
    }

    /**
     * <pre>
     * The type of this completion task.
     * </pre>
     *
     * <code>string type = 2 [json_name = "type"];</code>
     */
    public String getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * The type of this completion task.
     * </pre>
     *
     * <code>string type = 2 [json_name = "type"];</code>
     */
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <pre>
     * The type of this completion task.
     * </pre>
     *
     * <code>string type = 2 [json_name = "type"];</code>
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * The type of this completion task.
     * </pre>
     *
     * <code>string type = 2 [json_name = "type"];</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <pre>
     * The type of this completion task.
     * </pre>
     *
     * <code>string type = 2 [json_name = "type"];</code>
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public List<String>
        getJobUuidsList() {
      return java.util.Collections.unmodifiableList(
          instance.getJobUuidsList());
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public int getJobUuidsCount() {
      return instance.getJobUuidsCount();
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public String getJobUuids(int index) {
      return instance.getJobUuids(index);
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public ByteString
        getJobUuidsBytes(int index) {
      return instance.getJobUuidsBytes(index);
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public Builder setJobUuids(
        int index, String value) {
      copyOnWrite();
      instance.setJobUuids(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public Builder addJobUuids(
        String value) {
      copyOnWrite();
      instance.addJobUuids(value);
      return this;
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public Builder addAllJobUuids(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllJobUuids(values);
      return this;
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public Builder clearJobUuids() {
      copyOnWrite();
      instance.clearJobUuids();
      return this;
    }
    /**
     * <pre>
     * A list of the job UUIDs that have been completed.
     * </pre>
     *
     * <code>repeated string job_uuids = 3 [json_name = "jobUuids"];</code>
     */
    public Builder addJobUuidsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addJobUuidsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:CompletionTask)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CompletionTask();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "taskUuid_",
            "type_",
            "jobUuids_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ț" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CompletionTask> parser = PARSER;
        if (parser == null) {
          synchronized (CompletionTask.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CompletionTask>(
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


  // @@protoc_insertion_point(class_scope:CompletionTask)
  private static final CompletionTask DEFAULT_INSTANCE;
  static {
    CompletionTask defaultInstance = new CompletionTask();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CompletionTask.class, defaultInstance);
  }

  public static CompletionTask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CompletionTask> PARSER;

  public static com.google.protobuf.Parser<CompletionTask> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
