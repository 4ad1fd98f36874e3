/*
 * Holds an immutable Wire protobuf message that pairs a required info item and map image with an
 * optional title and subtitle, plus the raw bytes of any fields it does not recognise. Instances
 * come from the constructor, copy, the Builder, stub or ADAPTER.decode. ADAPTER writes fields 1 to
 * 4 in that order and then appends the saved unknown bytes, so they survive a decode and re-encode
 * round trip. Reassigning Builder fields never changes the message that toBuilder was called on.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(StaticInfoItem_GsonTypeAdapter::class)
open class StaticInfoItem @JvmOverloads constructor(
    private val infoItem: UpfrontOfferInfoItem,
    private val mapImage: MapImage,
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<StaticInfoItem, Nothing>(ADAPTER, unknownItems) {

  open fun infoItem(): UpfrontOfferInfoItem = infoItem

  open fun mapImage(): MapImage = mapImage

  open fun title(): RichText? = title

  open fun subtitle(): RichText? = subtitle

  /**
   * Wire's own newBuilder cannot be used here and always throws; toBuilder returns this class's
   * Builder instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownItems is not carried into the builder, so a message rebuilt from it has empty unknown
   * bytes.
   */
  open fun toBuilder(): Builder = Builder(
      infoItem = infoItem(),
      mapImage = mapImage(),
      title = title(),
      subtitle = subtitle(),
  )

  open class Builder(
      private var infoItem: UpfrontOfferInfoItem? = null,
      private var mapImage: MapImage? = null,
      private var title: RichText? = null,
      private var subtitle: RichText? = null,
  ) {
    // Once mapImageBuilder has been called, this holds the nested builder in progress, and it
    // replaces the mapImage field until build.
    private var _mapImageBuilder: MapImage.Builder? = null

    open fun infoItem(infoItem: UpfrontOfferInfoItem) = apply { this.infoItem = infoItem }
    // A finished map image is refused after a nested builder has started, because build would
    // otherwise quietly prefer the builder's output over this value.
    open fun mapImage(mapImage: MapImage) = apply {
        if (_mapImageBuilder != null) {
            throw IllegalStateException("Cannot set mapImage after calling mapImageBuilder()")
        }
        this.mapImage = mapImage
    }
    open fun title(title: RichText?) = apply { this.title = title }
    open fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
    // Returns the same nested builder on every call. The first call seeds it from any map image
    // already set, or from an empty one, and clears mapImage so that later edits go only through
    // this builder.
    open fun mapImageBuilder(): MapImage.Builder {
        if (_mapImageBuilder == null) {
            _mapImageBuilder = mapImage?.toBuilder().let {
                if (it == null) MapImage.builder() else it
            }
            mapImage = null
        }
        return requireNotNull(_mapImageBuilder)
    }
    // Only infoItem is enforced here, with a NullPointerException; title and subtitle stay null
    // when they were never set.
    open fun build(): StaticInfoItem {
        // A started map image builder wins over the set value; with neither, an empty map image is built.
        val mapImage = _mapImageBuilder?.build() ?: this.mapImage ?: MapImage.builder().build()
        return StaticInfoItem(
            infoItem = infoItem ?: throw NullPointerException("infoItem is null!"),
            mapImage = mapImage,
            title = title,
            subtitle = subtitle,
        )
    }
  }

  operator fun component1(): UpfrontOfferInfoItem = infoItem()

  operator fun component2(): MapImage = mapImage()

  operator fun component3(): RichText? = title()

  operator fun component4(): RichText? = subtitle()

  operator fun component5(): ByteString = unknownItems

  fun copy(
    infoItem: UpfrontOfferInfoItem = this.infoItem(),
    mapImage: MapImage = this.mapImage(),
    title: RichText? = this.title(),
    subtitle: RichText? = this.subtitle(),
    unknownItems: ByteString = this.unknownItems,
  ): StaticInfoItem = StaticInfoItem(
      infoItem = infoItem,
      mapImage = mapImage,
      title = title,
      subtitle = subtitle,
      unknownItems = unknownItems,
  )

  /**
   * unknownItems is left out, so two messages with the same four fields but different unknown
   * bytes compare equal, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is StaticInfoItem
        && infoItem() == other.infoItem()
        && mapImage() == other.mapImage()
        && title() == other.title()
        && subtitle() == other.subtitle()
  }

  /**
   * Folds the four fields in declaration order with a multiplier of 31, and a null title or
   * subtitle adds 0.
   */
  override fun hashCode(): Int {
    var result = infoItem().hashCode()
    result = result * 31 + mapImage().hashCode()
    result = result * 31 + (title()?.hashCode() ?: 0)
    result = result * 31 + (subtitle()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "StaticInfoItem(infoItem=${infoItem()}, mapImage=${mapImage()}, title=${title()}, subtitle=${subtitle()}, unknownItems=$unknownItems)"

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Starts from stub(), so both required fields are already filled.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmField
    val ADAPTER: ProtoAdapter<StaticInfoItem> = object : ProtoAdapter<StaticInfoItem>(
      FieldEncoding.LENGTH_DELIMITED,
      StaticInfoItem::class
    ) {
      // This must agree with encode. It adds each field's tagged size, where a null optional field
      // adds nothing, and then the raw unknown bytes.
      override fun encodedSize(value: StaticInfoItem): Int = UpfrontOfferInfoItem.ADAPTER.encodedSizeWithTag(1, value.infoItem()) +
          MapImage.ADAPTER.encodedSizeWithTag(2, value.mapImage()) +
          RichText.ADAPTER.encodedSizeWithTag(3, value.title()) +
          RichText.ADAPTER.encodedSizeWithTag(4, value.subtitle()) +
          value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: StaticInfoItem) {
        UpfrontOfferInfoItem.ADAPTER.encodeWithTag(writer, 1, value.infoItem())
        MapImage.ADAPTER.encodeWithTag(writer, 2, value.mapImage())
        RichText.ADAPTER.encodeWithTag(writer, 3, value.title())
        RichText.ADAPTER.encodeWithTag(writer, 4, value.subtitle())
        writer.writeBytes(value.unknownItems)
      }

      // Reads tags until the message ends. A repeated tag keeps its last value, and any other tag
      // is collected into unknownItems. A missing field 1 or 2 throws here, unlike Builder.build,
      // which fills in an empty map image.
      override fun decode(reader: ProtoReader): StaticInfoItem {
        var infoItem: UpfrontOfferInfoItem? = null
        var mapImage: MapImage? = null
        var title: RichText? = null
        var subtitle: RichText? = null
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            1 -> infoItem = UpfrontOfferInfoItem.ADAPTER.decode(reader)
            2 -> mapImage = MapImage.ADAPTER.decode(reader)
            3 -> title = RichText.ADAPTER.decode(reader)
            4 -> subtitle = RichText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StaticInfoItem(
            infoItem = infoItem ?: throw missingRequiredFields(infoItem, "infoItem"),
            mapImage = mapImage ?: throw missingRequiredFields(mapImage, "mapImage"),
            title = title,
            subtitle = subtitle,
            unknownItems = unknownItems,
        )
      }

      // Redacts each nested message and drops all unknown bytes from the copy.
      override fun redact(value: StaticInfoItem): StaticInfoItem = value.copy(
          infoItem = UpfrontOfferInfoItem.ADAPTER.redact(value.infoItem()),
          mapImage = value.mapImage().let { MapImage.ADAPTER.redact(it) },
          title = value.title()?.let { RichText.ADAPTER.redact(it) },
          subtitle = value.subtitle()?.let { RichText.ADAPTER.redact(it) },
          unknownItems = ByteString.EMPTY
      )
    }

    /**
     * title and subtitle go through RandomUtil.nullableOf over the RichText stub, so either may be
     * absent in a given sample.
     */
    @JvmStatic
    fun stub(): StaticInfoItem = StaticInfoItem(
      infoItem = UpfrontOfferInfoItem.stub(),
      mapImage = MapImage.stub(),
      title = RandomUtil.nullableOf(RichText.Companion::stub),
      subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
      unknownItems = ByteString.EMPTY,
    )
  }
}
