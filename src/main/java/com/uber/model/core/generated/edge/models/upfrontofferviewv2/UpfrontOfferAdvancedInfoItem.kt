/*
 * Models a protobuf message with a repeated list of cluster views, an optional bottom-divider flag
 * and optional divider rich text, and carries any unrecognized wire bytes alongside them. The
 * nested Builder collects fields and checks that clusters is set, while toBuilder copies an
 * instance back into a Builder. The companion ADAPTER writes fields as tags 1 to 3 followed by the
 * kept unknown bytes, and reads them back the same way. stub fills every field with random values.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.offerviewv3.ClusterView
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Gson serialization goes through this named type adapter, separately from the Wire ADAPTER in the
 * companion.
 */
@GsonSerializable(UpfrontOfferAdvancedInfoItem_GsonTypeAdapter::class)
data class UpfrontOfferAdvancedInfoItem @JvmOverloads constructor(

    @get:JvmName("clusters")
    val clusters: ImmutableList<ClusterView>,

    @get:JvmName("showBottomDivider")
    val showBottomDivider: Boolean? = null,

    @get:JvmName("bottomDividerText")
    val bottomDividerText: RichText? = null,

    val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpfrontOfferAdvancedInfoItem, Nothing>(ADAPTER, unknownItems) {

  /**
   * The message's builder type is Nothing, so this always throws; use toBuilder or builder
   * instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  // unknownItems are not part of equality
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpfrontOfferAdvancedInfoItem) return false
    return clusters == other.clusters &&
        showBottomDivider == other.showBottomDivider &&
        bottomDividerText == other.bottomDividerText
  }

  /**
   * Hashes the same three fields that equals compares, so equal instances hash alike even when
   * their unknownItems differ.
   */
  override fun hashCode(): Int = listOf(clusters, showBottomDivider, bottomDividerText).hashCode()

  open class Builder(
      private var clusters: List<ClusterView>? = null,
      private var showBottomDivider: Boolean? = null,
      private var bottomDividerText: RichText? = null
  ) {

    open fun clusters(clusters: List<ClusterView>): Builder = apply { this.clusters = clusters }
    open fun showBottomDivider(showBottomDivider: Boolean?): Builder = apply { this.showBottomDivider = showBottomDivider }
    open fun bottomDividerText(bottomDividerText: RichText?): Builder = apply { this.bottomDividerText = bottomDividerText }
    // Throws NullPointerException if clusters was never set; copyOf means later changes to a
    // mutable list passed in do not reach the built message.
    open fun build(): UpfrontOfferAdvancedInfoItem {
      return UpfrontOfferAdvancedInfoItem(
          clusters = clusters?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("clusters is null!"),
          showBottomDivider = showBottomDivider,
          bottomDividerText = bottomDividerText
      )
    }
  }

  fun toBuilder(): Builder =
      Builder(clusters = clusters,
          showBottomDivider = showBottomDivider,
          bottomDividerText = bottomDividerText)

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<UpfrontOfferAdvancedInfoItem> = object :
        ProtoAdapter<UpfrontOfferAdvancedInfoItem>(FieldEncoding.LENGTH_DELIMITED,
            UpfrontOfferAdvancedInfoItem::class) {
      // Must agree byte for byte with encode: the three tagged field sizes plus the raw unknown
      // byte count. A null optional or an empty cluster list adds zero.
      override fun encodedSize(value: UpfrontOfferAdvancedInfoItem) =
          ClusterView.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clusters) +
              BOOL.encodedSizeWithTag(2, value.showBottomDivider) +
              RichText.ADAPTER.encodedSizeWithTag(3, value.bottomDividerText) +
              value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: UpfrontOfferAdvancedInfoItem) {
        ClusterView.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clusters)
        BOOL.encodeWithTag(writer, 2, value.showBottomDivider)
        RichText.ADAPTER.encodeWithTag(writer, 3, value.bottomDividerText)
        // Appending the unknown bytes last lets fields this schema doesn't know survive a decode
        // and re-encode round trip.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): UpfrontOfferAdvancedInfoItem {
        val clusters = mutableListOf<ClusterView>()
        var showBottomDivider: Boolean? = null
        var bottomDividerText: RichText? = null
        // forEachTag gathers whatever readUnknownField consumes and returns it as the bytes for
        // unknownItems.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one cluster in wire order, so input with no tag 1 decodes
            // to an empty list.
            1 -> clusters.add(ClusterView.ADAPTER.decode(reader))
            // If tag 2 or 3 appears more than once, the later value replaces the earlier one.
            2 -> showBottomDivider = BOOL.decode(reader)
            3 -> bottomDividerText = RichText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpfrontOfferAdvancedInfoItem(
            clusters = ImmutableList.copyOf(clusters),
            showBottomDivider = showBottomDivider,
            bottomDividerText = bottomDividerText,
            unknownItems = unknownItems
        )
      }

      // Redacts each cluster and the divider text through their own adapters, keeps the boolean as
      // is, and drops the unknown bytes.
      override fun redact(value: UpfrontOfferAdvancedInfoItem) = value.copy(
          clusters = ImmutableList.copyOf(value.clusters.redactElements(ClusterView.ADAPTER)),
          bottomDividerText = value.bottomDividerText?.let { RichText.ADAPTER.redact(it) },
          unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): UpfrontOfferAdvancedInfoItem = UpfrontOfferAdvancedInfoItem(
        clusters = ImmutableList.copyOf(RandomUtil.randomListOf(ClusterView.Companion::stub)),
        showBottomDivider = RandomUtil.nullableRandomBoolean(),
        bottomDividerText = RandomUtil.nullableOf(RichText.Companion::stub)
    )
  }
}
