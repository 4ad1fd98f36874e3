/*
 * Serves as the payload of a validation event: four optional lists that addToMap flattens into
 * string map entries as JSON, plus value equality and a schema name. A null list writes no map
 * entry and hashes as 0.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

@Suppress("INAPPLICABLE_JVM_NAME")
public open class ReporterGrpcValidationPayload(
  @get:JvmName("extraJsonFields")
  public open val extraJsonFields: ImmutableList<DataKeyDiff>? = null,
  @get:JvmName("extraProtoFields")
  public open val extraProtoFields: ImmutableList<DataKeyDiff>? = null,
  @get:JvmName("differentValueFields")
  public open val differentValueFields: ImmutableList<DataValueDiff>? = null,
  @get:JvmName("backendFields")
  public open val backendFields: ImmutableList<String>? = null,
) : BaseEvent() {
  /**
   * Each non-null list is written under prefix plus the field name, e.g. prefix "p_" and
   * backendFields ["a","b"] put key "p_backendFields" with the JSON text ["a","b"]; put replaces
   * any value already stored under that key, and a null list leaves its key untouched.
   */
  public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    extraJsonFields?.let { map.put("${prefix}extraJsonFields", GsonBuilder().create().toJson(it)) }
    extraProtoFields?.let { map.put("${prefix}extraProtoFields", GsonBuilder().create().toJson(it)) }
    differentValueFields?.let { map.put("${prefix}differentValueFields", GsonBuilder().create().toJson(it)) }
    backendFields?.let { map.put("${prefix}backendFields", GsonBuilder().create().toJson(it)) }
  }

  /**
   * Uses the runtime class's simple name, so an instance of a subclass reports the subclass's name
   * rather than this one.
   */
  public override fun schemaName(): String = this.javaClass.simpleName

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterGrpcValidationPayload) return false
    if (extraJsonFields != other.extraJsonFields) return false
    if (extraProtoFields != other.extraProtoFields) return false
    if (differentValueFields != other.differentValueFields) return false
    if (backendFields != other.backendFields) return false
    return true
  }

  /**
   * Null lists count as 0, so a payload with all four lists null hashes to 0.
   */
  public override fun hashCode(): Int =
      (((extraJsonFields?.hashCode() ?: 0) * 31 +
          (extraProtoFields?.hashCode() ?: 0)) * 31 +
          (differentValueFields?.hashCode() ?: 0)) * 31 +
          (backendFields?.hashCode() ?: 0)

  public override fun toString(): String =
      "ReporterGrpcValidationPayload(extraJsonFields=$extraJsonFields, extraProtoFields=$extraProtoFields, differentValueFields=$differentValueFields, backendFields=$backendFields)"

  public companion object
}
