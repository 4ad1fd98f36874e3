/*
 * Converts PushActionData2 to and from a JSON object with snake_case keys through Moshi. While
 * reading, each key is matched against a fixed option list and its value is parsed by a per-type
 * adapter taken from the Moshi instance. A bit mask records which properties that have defaults
 * were present. If all of them were present, the normal constructor is called. Otherwise the mask
 * goes to the synthetic defaults constructor, found by reflection, so that absent properties take
 * their Kotlin defaults. Writing always emits all seven keys in a fixed order.
 */
package com.zalrilix.push_notification.model.core

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushActionData2JsonAdapter(moshi: Moshi) : JsonAdapter<PushActionData2>() {
  /**
   * The index of each name here is the number selectName returns, and the branches in fromJson
   * rely on it, so reordering this list breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_identifier", "action_deeplink", "action_type",
      "action_button_text", "action_hint_text", "action_should_cancel", "payload")

  /**
   * This one String adapter is shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionIdentifier")

  private val pushActionType2Adapter: JsonAdapter<PushActionType2>
      = moshi.adapter(PushActionType2::class.java, emptySet(), "actionType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "actionShouldCancel")

  @Volatile
  private var constructorRef: Constructor<PushActionData2>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PushActionData2)"

  override fun fromJson(reader: JsonReader): PushActionData2 {
    var actionIdentifier: String? = null
    var actionDeeplink: String? = null
    var actionType: PushActionType2? = null
    var actionButtonText: String? = null
    var actionHintText: String? = null
    // This starts non-null because the slot maps to a primitive boolean parameter, and passing
    // null there through reflection would fail. When the key is absent, the set mask bit makes the
    // constructor use its own default instead.
    var actionShouldCancel: Boolean? = false
    var payload: String? = null
    // All bits start set. Bits 2 to 6 belong to the five defaulted properties, and each is cleared
    // once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than treated as absent. Only a missing
          // key falls back to a default.
          actionIdentifier = stringAdapter.fromJson(reader)
          if (actionIdentifier == null) {
            throw Util.unexpectedNull("actionIdentifier", "action_identifier", reader)
          }
        }
        1 -> {
          actionDeeplink = stringAdapter.fromJson(reader)
          if (actionDeeplink == null) {
            throw Util.unexpectedNull("actionDeeplink", "action_deeplink", reader)
          }
        }
        2 -> {
          actionType = pushActionType2Adapter.fromJson(reader)
          if (actionType == null) {
            throw Util.unexpectedNull("actionType", "action_type", reader)
          }
          // Clears bit 2 (value 4). Bits 3 to 6 are cleared in the branches below the same way.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          actionButtonText = stringAdapter.fromJson(reader)
          if (actionButtonText == null) {
            throw Util.unexpectedNull("actionButtonText", "action_button_text", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          actionHintText = stringAdapter.fromJson(reader)
          if (actionHintText == null) {
            throw Util.unexpectedNull("actionHintText", "action_hint_text", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          actionShouldCancel = booleanAdapter.fromJson(reader)
          if (actionShouldCancel == null) {
            throw Util.unexpectedNull("actionShouldCancel", "action_should_cancel", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          payload = stringAdapter.fromJson(reader)
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 through 6 cleared, meaning every defaulted key was read. For
    // example, JSON lacking only payload leaves bit 6 set, giving 0xffffffc3 and taking the
    // reflective branch.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      actionIdentifier ?: throw Util.missingProperty("actionIdentifier", "action_identifier", reader)
      // The first two properties have no mask bit, so they are required and reported as missing by
      // name.
      actionDeeplink ?: throw Util.missingProperty("actionDeeplink", "action_deeplink", reader)
      // The casts and !! hold because each value was checked for non-null in the branch that
      // cleared its bit.
      return PushActionData2(
          actionIdentifier = actionIdentifier,
          actionDeeplink = actionDeeplink,
          actionType = actionType as PushActionType2,
          actionButtonText = actionButtonText as String,
          actionHintText = actionHintText as String,
          actionShouldCancel = actionShouldCancel!!,
          payload = payload as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushActionData2> = this.constructorRef ?:
          PushActionData2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          PushActionType2::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // There are nine slots: the seven properties in declaration order, then the mask, then the
      // marker slot.
      val constructorArgs = arrayOfNulls<Any?>(9)
      constructorArgs[0] = actionIdentifier ?: throw Util.missingProperty("actionIdentifier",
          "action_identifier", reader)
      constructorArgs[1] = actionDeeplink ?: throw Util.missingProperty("actionDeeplink", "action_deeplink",
          reader)
      constructorArgs[2] = actionType
      constructorArgs[3] = actionButtonText
      constructorArgs[4] = actionHintText
      constructorArgs[5] = actionShouldCancel
      constructorArgs[6] = payload
      // A set bit tells the constructor to ignore the passed value and use that parameter's
      // default.
      constructorArgs[7] = mask0
      constructorArgs[8] = null
      val newInstance = localConstructor.newInstance(*constructorArgs)
      return newInstance
    }
  }

  /**
   * Every key is written, so JSON produced here always takes the direct-constructor path when read
   * back.
   */
  override fun toJson(writer: JsonWriter, value_: PushActionData2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_identifier")
    stringAdapter.toJson(writer, value_.actionIdentifier)
    writer.name("action_deeplink")
    stringAdapter.toJson(writer, value_.actionDeeplink)
    writer.name("action_type")
    pushActionType2Adapter.toJson(writer, value_.actionType)
    writer.name("action_button_text")
    stringAdapter.toJson(writer, value_.actionButtonText)
    writer.name("action_hint_text")
    stringAdapter.toJson(writer, value_.actionHintText)
    writer.name("action_should_cancel")
    booleanAdapter.toJson(writer, value_.actionShouldCancel)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
