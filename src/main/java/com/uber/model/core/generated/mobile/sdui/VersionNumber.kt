/*
 * Defines a protobuf message of three required int32 parts, major, minor and patch, with its Wire
 * adapter, builder and random stub. ADAPTER writes the parts as tags 1 to 3 and then appends
 * unknownItems. Decoding rejects a message that lacks any part, and property lookups by name go
 * through VersionNumber_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(VersionNumber_GsonTypeAdapter::class)
data class VersionNumber @JvmOverloads constructor(
  @get:JvmName("major")
  val major: Int,
  @get:JvmName("minor")
  val minor: Int,
  @get:JvmName("patch")
  val patch: Int,
  val unknownItems: ByteString = ByteString.EMPTY,
) : Message<VersionNumber, Nothing>(ADAPTER, unknownItems),
    Retrievable by VersionNumber_Retriever {
  /**
   * With Nothing as the builder type, this override can only throw. Use toBuilder or Builder to
   * derive a changed copy.
   */
  override fun newBuilder(): Nothing {
        throw AssertionError()
    }
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VersionNumber> = object : ProtoAdapter<VersionNumber>(
      FieldEncoding.LENGTH_DELIMITED, 
      VersionNumber::class
    ) {
      // Every part is written even when it is zero. For 1.2.3, each part costs one tag byte plus
      // one varint byte, 6 bytes before unknownItems, while a negative part takes 10 value bytes.
      override fun encodedSize(value: VersionNumber): Int {
        var size = 0
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.major)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minor)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.patch)
        size += value.unknownItems.size
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: VersionNumber) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.patch)
        writer.writeBytes(value.unknownItems)
      }
      
      // Reads tags until -1, with later duplicates overwriting earlier ones. Unrecognized tags are
      // skipped and gathered as unknownItems.
      override fun decode(reader: ProtoReader): VersionNumber {
        var major: Int? = null
        var minor: Int? = null
        var patch: Int? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> major = ProtoAdapter.INT32.decode(reader)
            2 -> minor = ProtoAdapter.INT32.decode(reader)
            3 -> patch = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        // All three parts are required, so a message missing minor fails here even though major
        // was read. An explicit 0 is accepted.
        return VersionNumber(
          major = major ?: throw missingRequiredFields(major, "major"),
          minor = minor ?: throw missingRequiredFields(minor, "minor"),
          patch = patch ?: throw missingRequiredFields(patch, "patch"),
          unknownItems = unknownItems,
        )
      }
      
      // Only the unknown bytes are cleared, and the version numbers are kept as they are.
      override fun redact(value: VersionNumber): VersionNumber = value.copy(
        unknownItems = ByteString.EMPTY,
      )
    }
  
    @JvmStatic
    fun builder() = Builder()
  
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
  
    /**
     * Fills every part from RandomUtil.randomInt, and builderWithDefaults starts from such a stub.
     */
    @JvmStatic
    fun stub(): VersionNumber = VersionNumber(
          major = RandomUtil.randomInt(),
          minor = RandomUtil.randomInt(),
          patch = RandomUtil.randomInt(),
        )
  }
  
  fun toBuilder(): Builder = Builder(
        major = major,
        minor = minor,
        patch = patch,
      )
  
  /**
   * Compares the three parts only. unknownItems are ignored, so equal versions with different
   * unrecognized fields are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VersionNumber) return false
    return this.major == other.major
      && this.minor == other.minor
      && this.patch == other.patch
  }
  
  /**
   * For 1.2.3 this gives (1 * 31 + 2) * 31 + 3 = 1026, since an Int hashes to its own value.
   */
  override fun hashCode(): Int {
    var result = this.major.hashCode()
    result = result * 31 + (this.minor.hashCode())
    result = result * 31 + (this.patch.hashCode())
    return result
  }
  
  override fun toString(): String = "VersionNumber(" +
    "major=${this.major}, " +
    "minor=${this.minor}, " +
    "patch=${this.patch}, " +
    "unknownItems=${this.unknownItems}" +
  ")"
  
  /**
   * Each part stays null until it is set. build checks major, then minor, then patch, and throws
   * NullPointerException for the first one unset.
   */
  class Builder (
    private var major: Int? = null,
    private var minor: Int? = null,
    private var patch: Int? = null,
  ) {
    fun major(major: Int) = apply { this.major = major }
    fun minor(minor: Int) = apply { this.minor = minor }
    fun patch(patch: Int) = apply { this.patch = patch }
    fun build(): VersionNumber = VersionNumber(
          major = major ?: throw NullPointerException("major is null!"),
          minor = minor ?: throw NullPointerException("minor is null!"),
          patch = patch ?: throw NullPointerException("patch is null!"),
        )
  }
}
