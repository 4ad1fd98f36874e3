/*
 * Holds one immutable protobuf message with one required field, clientStatus, and eight optional
 * nested messages, and converts it to and from wire bytes through the companion ADAPTER. Decoding
 * reads tagged fields into locals and builds the message, rejecting input that lacks tag 1.
 * Encoding walks the same tags in ascending order and appends any bytes kept as unknownItems. copy
 * keeps unknownItems, while toBuilder and Builder.build always drop them. stub and
 * builderWithDefaults produce filled sample instances from the nested types' own stubs.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.thirdpartyprovider.DispatchProvider
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatusResponse_GsonTypeAdapter::class)
open class StatusResponse @JvmOverloads constructor(
  private val clientStatus: ClientStatus,
  private val eyeball: Eyeball? = null,
  private val trip: Trip? = null,
  private val city: City? = null,
  private val dispatchStatus: DispatchStatus? = null,
  private val metadata: StatusMetadata? = null,
  private val provider: DispatchProvider? = null,
  private val fulfillmentStateData: FulfillmentStateData? = null,
  private val scaledOffers: ScaledOffers? = null,
  open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StatusResponse, Nothing>(
  ADAPTER,
  unknownItems
) {

  /**
   * clientStatus is the one non-null field; decode and Builder.build refuse to create a message
   * without it.
   */
  open fun clientStatus(): ClientStatus = clientStatus

  open fun eyeball(): Eyeball? = eyeball

  open fun trip(): Trip? = trip

  open fun city(): City? = city

  open fun dispatchStatus(): DispatchStatus? = dispatchStatus

  open fun metadata(): StatusMetadata? = metadata

  open fun provider(): DispatchProvider? = provider

  open fun fulfillmentStateData(): FulfillmentStateData? = fulfillmentStateData

  open fun scaledOffers(): ScaledOffers? = scaledOffers

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // A null argument fails the is check, so equals(null) returns false.
    if (other !is StatusResponse) return false
    return clientStatus() == other.clientStatus()
        && eyeball() == other.eyeball()
        && trip() == other.trip()
        && city() == other.city()
        && dispatchStatus() == other.dispatchStatus()
        && metadata() == other.metadata()
        && provider() == other.provider()
        && fulfillmentStateData() == other.fulfillmentStateData()
        && scaledOffers() == other.scaledOffers()
  }

  override fun hashCode(): Int {
      // Hashes exactly the fields equals compares and likewise leaves out unknownItems, so equal
      // messages hash alike. Each step multiplies by 31 and adds the next field's hash, with 0 for
      // null; for example, with clientStatus hash h and all eight optional fields null, the result
      // is h times 31 to the 8th in wrapping Int arithmetic.
      var result = clientStatus().hashCode()
      result = result * 31 + (eyeball()?.hashCode() ?: 0)
      result = result * 31 + (trip()?.hashCode() ?: 0)
      result = result * 31 + (city()?.hashCode() ?: 0)
      result = result * 31 + (dispatchStatus()?.hashCode() ?: 0)
      result = result * 31 + (metadata()?.hashCode() ?: 0)
      result = result * 31 + (provider()?.hashCode() ?: 0)
      result = result * 31 + (fulfillmentStateData()?.hashCode() ?: 0)
      result = result * 31 + (scaledOffers()?.hashCode() ?: 0)
      return result
  }

  /**
   * Unlike equals and hashCode, the text includes unknownItems, so two equal messages can print
   * differently.
   */
  override fun toString(): String =
      "StatusResponse(clientStatus=${clientStatus()}, eyeball=${eyeball()}, trip=${trip()}, city=${city()}, " +
      "dispatchStatus=${dispatchStatus()}, metadata=${metadata()}, provider=${provider()}, " +
      "fulfillmentStateData=${fulfillmentStateData()}, scaledOffers=${scaledOffers()}, unknownItems=$unknownItems)"

  /**
   * Always throws AssertionError; a builder comes from toBuilder, builder or builderWithDefaults
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownItems is not passed on, so a message built from this builder ends up with the default
   * ByteString.EMPTY.
   */
  open fun toBuilder(): Builder = Builder(
    clientStatus(),
    eyeball(),
    trip(),
    city(),
    dispatchStatus(),
    metadata(),
    provider(),
    fulfillmentStateData(),
    scaledOffers()
  )

  /**
   * The componentN functions allow destructuring in declaration order; component10 exposes
   * unknownItems even though equals ignores it.
   */
  fun component1(): ClientStatus = clientStatus()
  fun component2(): Eyeball? = eyeball()
  fun component3(): Trip? = trip()
  fun component4(): City? = city()
  fun component5(): DispatchStatus? = dispatchStatus()
  fun component6(): StatusMetadata? = metadata()
  fun component7(): DispatchProvider? = provider()
  fun component8(): FulfillmentStateData? = fulfillmentStateData()
  fun component9(): ScaledOffers? = scaledOffers()
  fun component10(): ByteString = unknownItems

  /**
   * Each parameter defaults to the current value, including unknownItems, so copy() with no
   * arguments yields an equal message that still carries the unknown bytes, unlike
   * toBuilder().build().
   */
  fun copy(
    clientStatus: ClientStatus = clientStatus(),
    eyeball: Eyeball? = eyeball(),
    trip: Trip? = trip(),
    city: City? = city(),
    dispatchStatus: DispatchStatus? = dispatchStatus(),
    metadata: StatusMetadata? = metadata(),
    provider: DispatchProvider? = provider(),
    fulfillmentStateData: FulfillmentStateData? = fulfillmentStateData(),
    scaledOffers: ScaledOffers? = scaledOffers(),
    unknownItems: ByteString = this.unknownItems
  ): StatusResponse = StatusResponse(
    clientStatus,
    eyeball,
    trip,
    city,
    dispatchStatus,
    metadata,
    provider,
    fulfillmentStateData,
    scaledOffers,
    unknownItems
  )

  /**
   * Holds clientStatus as nullable so a builder can start empty; the requirement is checked only
   * in build. Each setter mutates this builder and returns it, so calls chain.
   */
  open class Builder(
    private var clientStatus: ClientStatus? = null,
    private var eyeball: Eyeball? = null,
    private var trip: Trip? = null,
    private var city: City? = null,
    private var dispatchStatus: DispatchStatus? = null,
    private var metadata: StatusMetadata? = null,
    private var provider: DispatchProvider? = null,
    private var fulfillmentStateData: FulfillmentStateData? = null,
    private var scaledOffers: ScaledOffers? = null
  ) {

    // The parameter is non-null, so clientStatus cannot be cleared through this setter, only
    // through the constructor.
    open fun clientStatus(clientStatus: ClientStatus): Builder = apply { this.clientStatus = clientStatus }
    open fun eyeball(eyeball: Eyeball?): Builder = apply { this.eyeball = eyeball }
    open fun trip(trip: Trip?): Builder = apply { this.trip = trip }
    open fun city(city: City?): Builder = apply { this.city = city }
    open fun dispatchStatus(dispatchStatus: DispatchStatus?): Builder = apply { this.dispatchStatus = dispatchStatus }
    open fun metadata(metadata: StatusMetadata?): Builder = apply { this.metadata = metadata }
    open fun provider(provider: DispatchProvider?): Builder = apply { this.provider = provider }
    open fun fulfillmentStateData(fulfillmentStateData: FulfillmentStateData?): Builder = apply { this.fulfillmentStateData = fulfillmentStateData }
    open fun scaledOffers(scaledOffers: ScaledOffers?): Builder = apply { this.scaledOffers = scaledOffers }
    // Throws NullPointerException when clientStatus was never set. The result always carries ByteString.EMPTY
    // as unknownItems.
    open fun build(): StatusResponse = StatusResponse(
      clientStatus = clientStatus ?: throw NullPointerException("clientStatus is null!"),
      eyeball = eyeball,
      trip = trip,
      city = city,
      dispatchStatus = dispatchStatus,
      metadata = metadata,
      provider = provider,
      fulfillmentStateData = fulfillmentStateData,
      scaledOffers = scaledOffers
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that when this message is a field of another message, it is written
     * with a length prefix, which encodedSize supplies.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StatusResponse> = object : ProtoAdapter<StatusResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatusResponse::class
    ) {
      // Must agree with encode field for field. Each encodedSizeWithTag returns 0 for a null
      // value, matching encodeWithTag writing nothing, and the unknown bytes count at their raw
      // size because encode writes them unchanged. Adding a field to one method but not the other
      // gives a wrong length prefix when this message is nested.
      override fun encodedSize(value: StatusResponse): Int = ClientStatus.ADAPTER.encodedSizeWithTag(1, value.clientStatus()) +
          Eyeball.ADAPTER.encodedSizeWithTag(2, value.eyeball()) +
          Trip.ADAPTER.encodedSizeWithTag(3, value.trip()) +
          City.ADAPTER.encodedSizeWithTag(4, value.city()) +
          DispatchStatus.ADAPTER.encodedSizeWithTag(6, value.dispatchStatus()) +
          StatusMetadata.ADAPTER.encodedSizeWithTag(7, value.metadata()) +
          DispatchProvider.ADAPTER.encodedSizeWithTag(8, value.provider()) +
          FulfillmentStateData.ADAPTER.encodedSizeWithTag(9, value.fulfillmentStateData()) +
          ScaledOffers.ADAPTER.encodedSizeWithTag(10, value.scaledOffers()) +
          value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: StatusResponse) {
        // Fields go out in ascending tag order, with tag 5 never written; a null optional field
        // produces no bytes.
        ClientStatus.ADAPTER.encodeWithTag(writer, 1, value.clientStatus())
        Eyeball.ADAPTER.encodeWithTag(writer, 2, value.eyeball())
        Trip.ADAPTER.encodeWithTag(writer, 3, value.trip())
        City.ADAPTER.encodeWithTag(writer, 4, value.city())
        DispatchStatus.ADAPTER.encodeWithTag(writer, 6, value.dispatchStatus())
        StatusMetadata.ADAPTER.encodeWithTag(writer, 7, value.metadata())
        DispatchProvider.ADAPTER.encodeWithTag(writer, 8, value.provider())
        FulfillmentStateData.ADAPTER.encodeWithTag(writer, 9, value.fulfillmentStateData())
        ScaledOffers.ADAPTER.encodeWithTag(writer, 10, value.scaledOffers())
        // Unknown bytes captured at decode are written back unchanged after the known fields, so
        // tags this adapter does not handle survive a decode and re-encode.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): StatusResponse {
        // The value from reader.beginMessage() is handed back after the loop to collect unknownItems, so
        // these two calls bracket the field loop.
        val unknownFields = reader.beginMessage()
        // Locals start null so that an absent optional tag leaves its field null and an absent tag
        // 1 can be detected after the loop.
        var clientStatus: ClientStatus? = null
        var eyeball: Eyeball? = null
        var trip: Trip? = null
        var city: City? = null
        var dispatchStatus: DispatchStatus? = null
        var metadata: StatusMetadata? = null
        var provider: DispatchProvider? = null
        var fulfillmentStateData: FulfillmentStateData? = null
        var scaledOffers: ScaledOffers? = null

        while (true) {
          // When reader.nextTag() returns -1, the message has ended. A repeated tag overwrites the
          // earlier value, so the last occurrence wins. Unlisted tags, including 5, are passed to
          // reader.readUnknownField(tag).
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each nested adapter reads one sub-message; for example, input with tags 1, 3 and
            // then 1 again keeps the second ClientStatus and the single Trip.
            1 -> clientStatus = ClientStatus.ADAPTER.decode(reader)
            2 -> eyeball = Eyeball.ADAPTER.decode(reader)
            3 -> trip = Trip.ADAPTER.decode(reader)
            4 -> city = City.ADAPTER.decode(reader)
            6 -> dispatchStatus = DispatchStatus.ADAPTER.decode(reader)
            7 -> metadata = StatusMetadata.ADAPTER.decode(reader)
            8 -> provider = DispatchProvider.ADAPTER.decode(reader)
            9 -> fulfillmentStateData = FulfillmentStateData.ADAPTER.decode(reader)
            10 -> scaledOffers = ScaledOffers.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects everything readUnknownField kept, including any tag 5 data, so it is stored in
        // the message and re-encoded later.
        val unknownItems = reader.endMessageAndGetUnknownFields(unknownFields)
        // A message without tag 1 is not built; the exception from missingRequiredFields is thrown instead.
        return StatusResponse(
          clientStatus = clientStatus ?: throw missingRequiredFields(clientStatus, "clientStatus"),
          eyeball = eyeball,
          trip = trip,
          city = city,
          dispatchStatus = dispatchStatus,
          metadata = metadata,
          provider = provider,
          fulfillmentStateData = fulfillmentStateData,
          scaledOffers = scaledOffers,
          unknownItems = unknownItems
        )
      }

      // provider is kept unchanged
      override fun redact(value: StatusResponse): StatusResponse = value.copy(
        clientStatus = ClientStatus.ADAPTER.redact(value.clientStatus()),
        eyeball = value.eyeball()?.let { Eyeball.ADAPTER.redact(it) },
        trip = value.trip()?.let { Trip.ADAPTER.redact(it) },
        city = value.city()?.let { City.ADAPTER.redact(it) },
        dispatchStatus = value.dispatchStatus()?.let { DispatchStatus.ADAPTER.redact(it) },
        metadata = value.metadata()?.let { StatusMetadata.ADAPTER.redact(it) },
        fulfillmentStateData = value.fulfillmentStateData()?.let { FulfillmentStateData.ADAPTER.redact(it) },
        scaledOffers = value.scaledOffers()?.let { ScaledOffers.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
    }
    /**
     * Starts from a random stub and converts it with toBuilder, so the builder holds stub values
     * but no unknown bytes.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * Returns an empty builder; build throws until clientStatus is set.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
    /**
     * clientStatus always comes from ClientStatus.stub() because build and decode reject a null
     * one. Each other field takes a RandomUtil result and may be null as its type allows, and
     * provider is drawn through the DispatchProvider class rather than a stub function.
     */
    @JvmStatic
    fun stub(): StatusResponse  = StatusResponse(
        clientStatus = ClientStatus.stub(),
        eyeball = RandomUtil.nullableOf(Eyeball.Companion::stub),
        trip = RandomUtil.nullableOf(Trip.Companion::stub),
        city = RandomUtil.nullableOf(City.Companion::stub),
        dispatchStatus = RandomUtil.nullableOf(DispatchStatus.Companion::stub),
        metadata = RandomUtil.nullableOf(StatusMetadata.Companion::stub),
        provider = RandomUtil.nullableRandomMemberOf(DispatchProvider::class.java),
        fulfillmentStateData = RandomUtil.nullableOf(FulfillmentStateData.Companion::stub),
        scaledOffers = RandomUtil.nullableOf(ScaledOffers.Companion::stub)
        )
  }
}
