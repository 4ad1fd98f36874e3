/*
 * Moshi adapter that reads and writes SSOFirstPartyDTO as a JSON object. fromJson matches each
 * property name against options, decodes the value with the adapter for its type, and clears a bit
 * in mask0 for each defaulted property it finds. After the object ends, the mask decides the path.
 * If all four defaulted properties were present, it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection and caches it in
 * constructorRef. toJson always writes all five properties.
 */
package com.uber.firstpartysso.storage.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SSOFirstPartyDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SSOFirstPartyDTO>() {
  /**
   * The order of names here fixes the indices that selectName returns in fromJson, so it must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userUuid", "ssoEnabled", "inUse",
      "skipAddSsoId", "latestUsage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userUuid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "ssoEnabled")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "latestUsage")

  /**
   * Read and written without locking, so two threads may each look the constructor up once. Both
   * find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SSOFirstPartyDTO>? = null

  /**
   * The capacity 38 is the length of the built string, so the builder never grows.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SSOFirstPartyDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SSOFirstPartyDTO {
    var result0: String? = null
    // These starting values only matter when a property was present. Properties that were absent
    // keep their mask bit set and receive the constructor default instead.
    var result1: Boolean? = false
    var result2: Boolean? = false
    var result3: Boolean? = false
    var result4: Long? = 0L

    // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit means
    // "use the default".
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown properties are skipped, so extra fields in the stored JSON do not cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // userUuid has no default, so it clears no mask bit. An explicit JSON null is rejected
          // here.
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUuid", "userUuid", reader)
        }
        1 -> {
          result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssoEnabled", "ssoEnabled",
              reader)
          // Clears bit 1, which is ssoEnabled. For example, reading only ssoEnabled and inUse
          // leaves the mask at 0xfffffff9.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inUse", "inUse", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipAddSsoId",
              "skipAddSsoId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latestUsage", "latestUsage",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()

    // 0xffffffe1 is the starting -1 with bits 1–4 cleared, meaning all four defaulted properties
    // were read.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return SSOFirstPartyDTO(
          userUuid = result0 ?: throw Util.missingProperty("userUuid", "userUuid", reader),
          ssoEnabled = result1!!,
          inUse = result2!!,
          skipAddSsoId = result3!!,
          latestUsage = result4!!
        )
    }

    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: SSOFirstPartyDTO::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Long::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults. The
    // trailing null fills the marker parameter. A missing userUuid throws before the call.
    val instance = localConstructor.newInstance(
        result0 ?: throw Util.missingProperty("userUuid", "userUuid", reader),
        result1,
        result2,
        result3,
        result4,
        mask0.toInt(),
        null
    ) as SSOFirstPartyDTO
    return instance
  }

  override fun toJson(writer: JsonWriter, value: SSOFirstPartyDTO?) {
    // Null values are refused here. Writing a nullable value requires the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userUuid")
    stringAdapter.toJson(writer, value.userUuid)

    writer.name("ssoEnabled")
    booleanAdapter.toJson(writer, value.ssoEnabled)

    writer.name("inUse")
    booleanAdapter.toJson(writer, value.inUse)

    writer.name("skipAddSsoId")
    booleanAdapter.toJson(writer, value.skipAddSsoId)

    writer.name("latestUsage")
    longAdapter.toJson(writer, value.latestUsage)

    writer.endObject()
  }
}
