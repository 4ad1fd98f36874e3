/*
 * Holds four typed test values, read from a map of PropValue entries and written back by getMap
 * under the same keys in declaration order.
 */
package com.zalrilix.screenflow.sdk.component.generated

import base.PropValue
import base.Record
import com.google.gson.JsonParser

data class InnerTestRecord(
  @JvmField
  val innerStringVal: String,
  @JvmField
  val innerNumberVal: Double,
  @JvmField
  val innerIntVal: Int,
  @JvmField
  val innerBooleanVal: Boolean,
) : Record() {
  /**
   * Every key is required, and a missing or wrongly typed value throws NullPointerException.
   * innerIntVal must arrive as a Double and is truncated toward zero, so 3.9 becomes 3.
   */
  public constructor(record: Map<String, PropValue>) : this (
    (record["innerStringVal"]?.value() as? String)!!,
    (record["innerNumberVal"]?.value() as? Double)!!,
    (record["innerIntVal"]?.value() as? Double)?.toInt()!!,
    (record["innerBooleanVal"]?.value() as? Boolean)!!,
  )

  override fun getMap(): Map<String, Any?> {
    val map = linkedMapOf<String, Any?>()
    map["innerStringVal"] = innerStringVal
    map["innerNumberVal"] = innerNumberVal
    map["innerIntVal"] = innerIntVal
    map["innerBooleanVal"] = innerBooleanVal
    return map
  }

  companion object {
    @JvmStatic
    public fun convertRecords(records: List<PropValue>?): List<InnerTestRecord> =
        records?.mapNotNull { it.value() as? Map<String, PropValue> }?.map { InnerTestRecord(it) } ?:
        emptyList()

    @JvmStatic
    internal fun createDefault(parser: JsonParser): InnerTestRecord = InnerTestRecord(
      innerStringVal = "innerStringVal",
      innerNumberVal = 0.toDouble(),
      innerIntVal = 0,
      innerBooleanVal = false,
    )
  }
}
