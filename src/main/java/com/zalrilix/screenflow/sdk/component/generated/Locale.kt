/*
 * Holds a locale as three strings and converts it to and from string-keyed maps, with a list
 * helper that turns a null list into an empty one and drops entries whose value is not a map.
 */
package com.zalrilix.screenflow.sdk.component.generated

import base.PropValue
import base.Record
import it.p_2

data class Locale(
    @JvmField val identifier: String,
    @JvmField val countryISOCode: String,
    @JvmField val languageISOCode: String
) : Record() {
  /**
   * Throws NullPointerException when any key is missing or its value is not a String.
   */
  constructor(record: Map<String, PropValue>) : this(
          (record["identifier"]?.value() as? String)!!,
          (record["countryISOCode"]?.value() as? String)!!,
          (record["languageISOCode"]?.value() as? String)!!
  )

  override fun getMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["identifier"] = identifier
    map["countryISOCode"] = countryISOCode
    map["languageISOCode"] = languageISOCode

    return map
  }

  companion object {
    @JvmStatic
    fun convertRecords(records: List<PropValue>?): List<Locale> = records
            ?.mapNotNull { it.value() as? Map<String, PropValue> }
            ?.map { Locale(it) } ?: emptyList()
    @JvmStatic
    internal fun createDefault(parser: p_2): Locale = Locale(
            identifier = "identifier",
       countryISOCode = "countryISOCode",
       languageISOCode = "languageISOCode"
    )
  }
}
