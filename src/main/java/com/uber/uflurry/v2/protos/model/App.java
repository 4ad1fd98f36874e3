package com.uber.uflurry.v2.protos.model;

/**
 * <pre>
 * App related details.
 * </pre>
 */
public final class App extends
    com.google.protobuf.GeneratedMessageLite<
        App, App.Builder> implements
    AppOrBuilder {
  private App() {
    id_ = "";
    version_ = "";
    buildType_ = "";
    commitHash_ = "";
    buildUuid_ = "";
    installationSource_ = "";
    appVariant_ = "";
  }
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  @java.lang.Override
  public com.uber.uflurry.v2.protos.model.AppType getType() {
    com.uber.uflurry.v2.protos.model.AppType result = com.uber.uflurry.v2.protos.model.AppType.forNumber(type_);
    return result == null ? com.uber.uflurry.v2.protos.model.AppType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  private void setType(com.uber.uflurry.v2.protos.model.AppType value) {
    type_ = value.getNumber();

  }
  /**
   * <pre>
   * Type of app.
   * </pre>
   *
   * AppType type = 1;
   */
  private void clearType() {

    type_ = 0;
  }

  /**
   * string id = 2;
   */
  public static final int ID_FIELD_NUMBER = 2;
  private java.lang.String id_;
  /**
   * string id = 2;
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * string id = 2;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * string id = 2;
   */
  private void setId(
      java.lang.String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * string id = 2;
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * string id = 2;
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  public static final int VERSION_FIELD_NUMBER = 3;
  private java.lang.String version_;
  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  @java.lang.Override
  public java.lang.String getVersion() {
    return version_;
  }
  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(version_);
  }
  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  private void setVersion(
      java.lang.String value) {
    value.getClass();

    version_ = value;
  }
  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  private void clearVersion() {

    version_ = getDefaultInstance().getVersion();
  }
  /**
   * <pre>
   * Version of the app
   * </pre>
   *
   * string version = 3;
   */
  private void setVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();

  }

  /**
   * string build_type = 4;
   */
  public static final int BUILD_TYPE_FIELD_NUMBER = 4;
  private java.lang.String buildType_;
  /**
   * string build_type = 4;
   */
  @java.lang.Override
  public java.lang.String getBuildType() {
    return buildType_;
  }
  /**
   * string build_type = 4;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBuildTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(buildType_);
  }
  /**
   * string build_type = 4;
   */
  private void setBuildType(
      java.lang.String value) {
    value.getClass();

    buildType_ = value;
  }
  /**
   * string build_type = 4;
   */
  private void clearBuildType() {

    buildType_ = getDefaultInstance().getBuildType();
  }
  /**
   * string build_type = 4;
   */
  private void setBuildTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    buildType_ = value.toStringUtf8();

  }

  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  public static final int COMMIT_HASH_FIELD_NUMBER = 5;
  private java.lang.String commitHash_;
  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  @java.lang.Override
  public java.lang.String getCommitHash() {
    return commitHash_;
  }
  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCommitHashBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(commitHash_);
  }
  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  private void setCommitHash(
      java.lang.String value) {
    value.getClass();

    commitHash_ = value;
  }
  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  private void clearCommitHash() {

    commitHash_ = getDefaultInstance().getCommitHash();
  }
  /**
   * <pre>
   * Commit Hash
   * </pre>
   *
   * string commit_hash = 5;
   */
  private void setCommitHashBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    commitHash_ = value.toStringUtf8();

  }

  /**
   * string build_uuid = 6;
   */
  public static final int BUILD_UUID_FIELD_NUMBER = 6;
  private java.lang.String buildUuid_;
  /**
   * string build_uuid = 6;
   */
  @java.lang.Override
  public java.lang.String getBuildUuid() {
    return buildUuid_;
  }
  /**
   * string build_uuid = 6;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBuildUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(buildUuid_);
  }
  /**
   * string build_uuid = 6;
   */
  private void setBuildUuid(
      java.lang.String value) {
    value.getClass();

    buildUuid_ = value;
  }
  /**
   * string build_uuid = 6;
   */
  private void clearBuildUuid() {

    buildUuid_ = getDefaultInstance().getBuildUuid();
  }
  /**
   * string build_uuid = 6;
   */
  private void setBuildUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    buildUuid_ = value.toStringUtf8();

  }

  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  public static final int INSTALLATION_SOURCE_FIELD_NUMBER = 7;
  private java.lang.String installationSource_;
  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  @java.lang.Override
  public java.lang.String getInstallationSource() {
    return installationSource_;
  }
  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInstallationSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(installationSource_);
  }
  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  private void setInstallationSource(
      java.lang.String value) {
    value.getClass();

    installationSource_ = value;
  }
  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  private void clearInstallationSource() {

    installationSource_ = getDefaultInstance().getInstallationSource();
  }
  /**
   * <pre>
   * The application installation source.
   * </pre>
   *
   * string installation_source = 7;
   */
  private void setInstallationSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    installationSource_ = value.toStringUtf8();

  }

  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  public static final int APP_VARIANT_FIELD_NUMBER = 8;
  private java.lang.String appVariant_;
  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  @java.lang.Override
  public java.lang.String getAppVariant() {
    return appVariant_;
  }
  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppVariantBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVariant_);
  }
  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  private void setAppVariant(
      java.lang.String value) {
    value.getClass();

    appVariant_ = value;
  }
  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  private void clearAppVariant() {

    appVariant_ = getDefaultInstance().getAppVariant();
  }
  /**
   * <pre>
   * The application variant.
   * </pre>
   *
   * string app_variant = 8;
   */
  private void setAppVariantBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appVariant_ = value.toStringUtf8();

  }

  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.uber.uflurry.v2.protos.model.App parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.uber.uflurry.v2.protos.model.App parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.uber.uflurry.v2.protos.model.App parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.uber.uflurry.v2.protos.model.App prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * App related details.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.uber.uflurry.v2.protos.model.App, Builder> implements
      com.uber.uflurry.v2.protos.model.AppOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.App.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Type of app.
     * </pre>
     *
     * AppType type = 1;
     */
    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     * Type of app.
     * </pre>
     *
     * AppType type = 1;
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Type of app.
     * </pre>
     *
     * AppType type = 1;
     */
    @java.lang.Override
    public com.uber.uflurry.v2.protos.model.AppType getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * Type of app.
     * </pre>
     *
     * AppType type = 1;
     */
    public Builder setType(com.uber.uflurry.v2.protos.model.AppType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * Type of app.
     * </pre>
     *
     * AppType type = 1;
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * string id = 2;
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * string id = 2;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * string id = 2;
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * string id = 2;
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * string id = 2;
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Version of the app
     * </pre>
     *
     * string version = 3;
     */
    @java.lang.Override
    public java.lang.String getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * Version of the app
     * </pre>
     *
     * string version = 3;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    /**
     * <pre>
     * Version of the app
     * </pre>
     *
     * string version = 3;
     */
    public Builder setVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * Version of the app
     * </pre>
     *
     * string version = 3;
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }
    /**
     * <pre>
     * Version of the app
     * </pre>
     *
     * string version = 3;
     */
    public Builder setVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVersionBytes(value);
      return this;
    }

    /**
     * string build_type = 4;
     */
    @java.lang.Override
    public java.lang.String getBuildType() {
      return instance.getBuildType();
    }
    /**
     * string build_type = 4;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBuildTypeBytes() {
      return instance.getBuildTypeBytes();
    }
    /**
     * string build_type = 4;
     */
    public Builder setBuildType(
        java.lang.String value) {
      copyOnWrite();
      instance.setBuildType(value);
      return this;
    }
    /**
     * string build_type = 4;
     */
    public Builder clearBuildType() {
      copyOnWrite();
      instance.clearBuildType();
      return this;
    }
    /**
     * string build_type = 4;
     */
    public Builder setBuildTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBuildTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Commit Hash
     * </pre>
     *
     * string commit_hash = 5;
     */
    @java.lang.Override
    public java.lang.String getCommitHash() {
      return instance.getCommitHash();
    }
    /**
     * <pre>
     * Commit Hash
     * </pre>
     *
     * string commit_hash = 5;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCommitHashBytes() {
      return instance.getCommitHashBytes();
    }
    /**
     * <pre>
     * Commit Hash
     * </pre>
     *
     * string commit_hash = 5;
     */
    public Builder setCommitHash(
        java.lang.String value) {
      copyOnWrite();
      instance.setCommitHash(value);
      return this;
    }
    /**
     * <pre>
     * Commit Hash
     * </pre>
     *
     * string commit_hash = 5;
     */
    public Builder clearCommitHash() {
      copyOnWrite();
      instance.clearCommitHash();
      return this;
    }
    /**
     * <pre>
     * Commit Hash
     * </pre>
     *
     * string commit_hash = 5;
     */
    public Builder setCommitHashBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCommitHashBytes(value);
      return this;
    }

    /**
     * string build_uuid = 6;
     */
    @java.lang.Override
    public java.lang.String getBuildUuid() {
      return instance.getBuildUuid();
    }
    /**
     * string build_uuid = 6;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBuildUuidBytes() {
      return instance.getBuildUuidBytes();
    }
    /**
     * string build_uuid = 6;
     */
    public Builder setBuildUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setBuildUuid(value);
      return this;
    }
    /**
     * string build_uuid = 6;
     */
    public Builder clearBuildUuid() {
      copyOnWrite();
      instance.clearBuildUuid();
      return this;
    }
    /**
     * string build_uuid = 6;
     */
    public Builder setBuildUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBuildUuidBytes(value);
      return this;
    }

    /**
     * <pre>
     * The application installation source.
     * </pre>
     *
     * string installation_source = 7;
     */
    @java.lang.Override
    public java.lang.String getInstallationSource() {
      return instance.getInstallationSource();
    }
    /**
     * <pre>
     * The application installation source.
     * </pre>
     *
     * string installation_source = 7;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallationSourceBytes() {
      return instance.getInstallationSourceBytes();
    }
    /**
     * <pre>
     * The application installation source.
     * </pre>
     *
     * string installation_source = 7;
     */
    public Builder setInstallationSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setInstallationSource(value);
      return this;
    }
    /**
     * <pre>
     * The application installation source.
     * </pre>
     *
     * string installation_source = 7;
     */
    public Builder clearInstallationSource() {
      copyOnWrite();
      instance.clearInstallationSource();
      return this;
    }
    /**
     * <pre>
     * The application installation source.
     * </pre>
     *
     * string installation_source = 7;
     */
    public Builder setInstallationSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInstallationSourceBytes(value);
      return this;
    }

    /**
     * <pre>
     * The application variant.
     * </pre>
     *
     * string app_variant = 8;
     */
    @java.lang.Override
    public java.lang.String getAppVariant() {
      return instance.getAppVariant();
    }
    /**
     * <pre>
     * The application variant.
     * </pre>
     *
     * string app_variant = 8;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVariantBytes() {
      return instance.getAppVariantBytes();
    }
    /**
     * <pre>
     * The application variant.
     * </pre>
     *
     * string app_variant = 8;
     */
    public Builder setAppVariant(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppVariant(value);
      return this;
    }
    /**
     * <pre>
     * The application variant.
     * </pre>
     *
     * string app_variant = 8;
     */
    public Builder clearAppVariant() {
      copyOnWrite();
      instance.clearAppVariant();
      return this;
    }
    /**
     * <pre>
     * The application variant.
     * </pre>
     *
     * string app_variant = 8;
     */
    public Builder setAppVariantBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVariantBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.uber.uflurry.v2.protos.model.App();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "id_",
            "version_",
            "buildType_",
            "commitHash_",
            "buildUuid_",
            "installationSource_",
            "appVariant_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.uber.uflurry.v2.protos.model.App> parser = PARSER;
        if (parser == null) {
          synchronized (com.uber.uflurry.v2.protos.model.App.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.uber.uflurry.v2.protos.model.App>(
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


  private static final com.uber.uflurry.v2.protos.model.App DEFAULT_INSTANCE;
  static {
    App defaultInstance = new App();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      App.class, defaultInstance);
  }

  public static com.uber.uflurry.v2.protos.model.App getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<App> PARSER;

  public static com.google.protobuf.Parser<App> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
