/*
 * Converts app metadata between the reporter's nullable model and its protobuf message, in both
 * directions. A missing app and an empty proto stand for each other, and so do null strings and
 * empty strings, so data can pass through the proto and come back in the same shape.
 */
package com.uber.reporter

import com.uber.uflurry.v2.protos.model.App

object AppProtoMapper {
  /**
   * An all-default proto used as the marker for "no app" in both directions. Any proto equal to it
   * maps back to null, even if it was built from a non-null model.
   */
  private val DEFAULT_APP = App.newBuilder().build()

  fun toProto(app: com.uber.reporter.model.meta.App?): App {
    // Each null string becomes an empty string, because protobuf string fields cannot hold null.
    return if (app == null) DEFAULT_APP else App.newBuilder()
        .setType(AppTypeMapper.toProtoAppType(app.type()))
        .setAppVariant(ProtoStringMapper.emptyIfNullString(app.appVariant()))
        .setBuildType(ProtoStringMapper.emptyIfNullString(app.buildType()))
        .setBuildUuid(ProtoStringMapper.emptyIfNullString(app.buildUuid()))
        .setCommitHash(ProtoStringMapper.emptyIfNullString(app.commitHash()))
        .setId(ProtoStringMapper.emptyIfNullString(app.id()))
        .setInstallationSource(ProtoStringMapper.emptyIfNullString(app.installationSource()))
        .setVersion(ProtoStringMapper.emptyIfNullString(app.version()))
        .build()
  }

  fun fromProto(proto: App): com.uber.reporter.model.meta.App? {
    // Each empty string is turned back into null, reversing the conversion done in toProto.
    return if (proto == DEFAULT_APP) null else com.uber.reporter.model.meta.App.builder()
        .setType(AppTypeMapper.fromProtoAppType(proto.type))
        .setAppVariant(ProtoStringMapper.nullIfEmptyString(proto.appVariant))
        .setBuildType(ProtoStringMapper.nullIfEmptyString(proto.buildType))
        .setBuildUuid(ProtoStringMapper.nullIfEmptyString(proto.buildUuid))
        .setCommitHash(ProtoStringMapper.nullIfEmptyString(proto.commitHash))
        .setId(ProtoStringMapper.nullIfEmptyString(proto.id))
        .setInstallationSource(ProtoStringMapper.nullIfEmptyString(proto.installationSource))
        .setVersion(ProtoStringMapper.nullIfEmptyString(proto.version))
        .build()
  }
}
