/*
 * Models a bid/ask fare screen with a required default fare, a required reset button, a list of
 * fare alternatives, and an optional popup and two optional icons. Instances come from the
 * Builder, from a random stub, or from ADAPTER decoding protobuf bytes. ADAPTER writes fields 1 to
 * 6 in tag order and keeps any unrecognized bytes in unknownItems so they survive a round trip.
 * Redaction rebuilds the message through each nested type's own adapter.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Gson goes through the named type adapter. unknownItems holds raw bytes of fields the decoder did
 * not recognize and is empty for any instance built in code.
 */
@GsonSerializable(BidAskContent_GsonTypeAdapter::class)
data class BidAskContent @JvmOverloads constructor(
  @get:JvmName("defaultFare") val defaultFare: BidAskFareAlternative,
  @get:JvmName("popupInformationModel") val popupInformationModel: PopupInformationModel? = null,
  @get:JvmName("resetFare") val resetFare: ButtonViewModel,
  @get:JvmName("fareAlternatives") val fareAlternatives: ImmutableList<BidAskFareAlternative>,
  @get:JvmName("defaultFareIcon") val defaultFareIcon: PlatformIllustration? = null,
  @get:JvmName("leadingFareIcon") val leadingFareIcon: PlatformIllustration? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskContent, Nothing>(ADAPTER, unknownItems) {
  /**
   * The Nothing type parameter makes Wire's builder unusable, so any call throws AssertionError.
   * Callers must use toBuilder() or builder() instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown fields are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BidAskContent) return false
    return defaultFare == other.defaultFare &&
        popupInformationModel == other.popupInformationModel &&
        resetFare == other.resetFare &&
        fareAlternatives == other.fareAlternatives &&
        defaultFareIcon == other.defaultFareIcon &&
        leadingFareIcon == other.leadingFareIcon
  }

  override fun hashCode(): Int {
    // This matches equals by hashing the same six fields and leaving out unknownItems. Each absent
    // optional field adds 0, so with all three nulls the result is
    // ((((d*31+0)*31+r)*31+f)*31+0)*31+0.
    var result = defaultFare.hashCode()
    result = 31 * result + (popupInformationModel?.hashCode() ?: 0)
    result = 31 * result + resetFare.hashCode()
    result = 31 * result + fareAlternatives.hashCode()
    result = 31 * result + (defaultFareIcon?.hashCode() ?: 0)
    result = 31 * result + (leadingFareIcon?.hashCode() ?: 0)
    return result
  }

  /**
   * unknownItems is not passed to the Builder, so a message rebuilt from it loses any unrecognized
   * bytes.
   */
  fun toBuilder(): Builder = Builder(
    defaultFare = defaultFare,
    popupInformationModel = popupInformationModel,
    resetFare = resetFare,
    fareAlternatives = fareAlternatives,
    defaultFareIcon = defaultFareIcon,
    leadingFareIcon = leadingFareIcon
  )

  /**
   * Fields are nullable here so that build() can detect required values that were never set.
   */
  class Builder(
    private var defaultFare: BidAskFareAlternative? = null,
    private var popupInformationModel: PopupInformationModel? = null,
    resetFare: ButtonViewModel? = null,
    private var fareAlternatives: List<BidAskFareAlternative>? = null,
    private var defaultFareIcon: PlatformIllustration? = null,
    private var leadingFareIcon: PlatformIllustration? = null
  ) {
    // resetFare is held either as a finished value or as a nested builder. After
    // resetFareBuilder() is called, only the builder counts.
    private var _resetFareBuilder: ButtonViewModel.Builder? = null
    private var resetFare: ButtonViewModel? = resetFare

    fun defaultFare(defaultFare: BidAskFareAlternative) = apply { this.defaultFare = defaultFare }

    fun popupInformationModel(popupInformationModel: PopupInformationModel?) = apply { this.popupInformationModel = popupInformationModel }

    fun resetFare(resetFare: ButtonViewModel) = apply {
      // Once the nested builder exists, build() reads the builder and ignores this field. Setting
      // the field then would be silently lost, so it throws IllegalStateException instead.
      check(_resetFareBuilder == null) { "Cannot set resetFare after calling resetFareBuilder()" }
      this.resetFare = resetFare
    }

    // The first call seeds the builder from the current resetFare, or from a blank one, and clears
    // the field. Later calls return that same builder, so edits made through it accumulate.
    fun resetFareBuilder(): ButtonViewModel.Builder = _resetFareBuilder ?: run {
      val builder = resetFare?.toBuilder() ?: ButtonViewModel.builder()
      resetFare = null
      _resetFareBuilder = builder
      builder
    }

    // The list is kept by reference and copied only in build(). Changes made to it before build()
    // therefore still show up.
    fun fareAlternatives(fareAlternatives: List<BidAskFareAlternative>) = apply { this.fareAlternatives = fareAlternatives }

    fun defaultFareIcon(defaultFareIcon: PlatformIllustration?) = apply { this.defaultFareIcon = defaultFareIcon }

    fun leadingFareIcon(leadingFareIcon: PlatformIllustration?) = apply { this.leadingFareIcon = leadingFareIcon }

    // A missing resetFare falls back to a ButtonViewModel built from an empty builder, so only
    // defaultFare and fareAlternatives can make build() throw NullPointerException. An empty
    // fareAlternatives list is accepted.
    fun build(): BidAskContent = BidAskContent(
      resetFare = _resetFareBuilder?.build() ?: resetFare ?: ButtonViewModel.builder().build(),
      defaultFare = defaultFare ?: throw NullPointerException("defaultFare is null!"),
      popupInformationModel = popupInformationModel,
      fareAlternatives = fareAlternatives?.let { ImmutableList.copyOf(it) }
          ?: throw NullPointerException("fareAlternatives is null!"),
      defaultFareIcon = defaultFareIcon,
      leadingFareIcon = leadingFareIcon
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): BidAskContent = BidAskContent(
      defaultFare = BidAskFareAlternative.stub(),
      popupInformationModel = RandomUtil.nullableOf { PopupInformationModel.stub() },
      resetFare = ButtonViewModel.stub(),
      fareAlternatives = ImmutableList.copyOf(RandomUtil.randomListOf { BidAskFareAlternative.stub() }),
      defaultFareIcon = RandomUtil.nullableOf { PlatformIllustration.stub() },
      leadingFareIcon = RandomUtil.nullableOf { PlatformIllustration.stub() }
    )

    /**
     * The message is sent length-delimited, so it can be nested inside other messages.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BidAskContent> = object : ProtoAdapter<BidAskContent>(
      FieldEncoding.LENGTH_DELIMITED,
      BidAskContent::class
    ) {
      override fun encodedSize(value: BidAskContent): Int {
        // The size is the unknown bytes plus each field with its tag. An absent optional field
        // adds nothing.
        var size = value.unknownItems.size
        size += BidAskFareAlternative.ADAPTER.encodedSizeWithTag(1, value.defaultFare)
        size += PopupInformationModel.ADAPTER.encodedSizeWithTag(2, value.popupInformationModel)
        size += ButtonViewModel.ADAPTER.encodedSizeWithTag(3, value.resetFare)
        // Each list element is sized as its own tag-4 entry, so an empty list contributes 0.
        size += BidAskFareAlternative.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fareAlternatives)
        size += PlatformIllustration.ADAPTER.encodedSizeWithTag(5, value.defaultFareIcon)
        size += PlatformIllustration.ADAPTER.encodedSizeWithTag(6, value.leadingFareIcon)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BidAskContent) {
        BidAskFareAlternative.ADAPTER.encodeWithTag(writer, 1, value.defaultFare)
        PopupInformationModel.ADAPTER.encodeWithTag(writer, 2, value.popupInformationModel)
        ButtonViewModel.ADAPTER.encodeWithTag(writer, 3, value.resetFare)
        BidAskFareAlternative.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fareAlternatives)
        PlatformIllustration.ADAPTER.encodeWithTag(writer, 5, value.defaultFareIcon)
        PlatformIllustration.ADAPTER.encodeWithTag(writer, 6, value.leadingFareIcon)
        // Unknown bytes are written last, after the known fields, so fields this version skipped
        // are sent on unchanged.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): BidAskContent {
        var defaultFare: BidAskFareAlternative? = null
        var popupInformationModel: PopupInformationModel? = null
        var resetFare: ButtonViewModel? = null
        val fareAlternatives = mutableListOf<BidAskFareAlternative>()
        var defaultFareIcon: PlatformIllustration? = null
        var leadingFareIcon: PlatformIllustration? = null
        // forEachTag reads fields until the message ends and returns the bytes that
        // readUnknownField collected for unhandled tags.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value replaces the earlier one. Tag 4 is the exception:
            // each occurrence adds one more list element.
            1 -> defaultFare = BidAskFareAlternative.ADAPTER.decode(reader)
            2 -> popupInformationModel = PopupInformationModel.ADAPTER.decode(reader)
            3 -> resetFare = ButtonViewModel.ADAPTER.decode(reader)
            4 -> fareAlternatives.add(BidAskFareAlternative.ADAPTER.decode(reader))
            5 -> defaultFareIcon = PlatformIllustration.ADAPTER.decode(reader)
            6 -> leadingFareIcon = PlatformIllustration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unlike the Builder, decoding has no fallback for resetFare. If tag 1 or tag 3 never
        // appeared, missingRequiredFields throws.
        return BidAskContent(
          defaultFare = defaultFare ?: throw missingRequiredFields(defaultFare, "defaultFare"),
          popupInformationModel = popupInformationModel,
          resetFare = resetFare ?: throw missingRequiredFields(resetFare, "resetFare"),
          fareAlternatives = ImmutableList.copyOf(fareAlternatives),
          defaultFareIcon = defaultFareIcon,
          leadingFareIcon = leadingFareIcon,
          unknownItems = unknownItems
        )
      }

      // Nested values are redacted through their own adapters, null optional fields stay null, and
      // unknown bytes are dropped.
      override fun redact(value: BidAskContent): BidAskContent = value.copy(
        defaultFare = BidAskFareAlternative.ADAPTER.redact(value.defaultFare),
        popupInformationModel = value.popupInformationModel?.let { PopupInformationModel.ADAPTER.redact(it) },
        resetFare = ButtonViewModel.ADAPTER.redact(value.resetFare),
        fareAlternatives = ImmutableList.copyOf(value.fareAlternatives.redactElements(BidAskFareAlternative.ADAPTER)),
        defaultFareIcon = value.defaultFareIcon?.let { PlatformIllustration.ADAPTER.redact(it) },
        leadingFareIcon = value.leadingFareIcon?.let { PlatformIllustration.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
    }
  }
}
