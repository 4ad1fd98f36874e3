/*
 * Holds one server-driven view description as an immutable Wire protobuf message. Its only
 * required field is type; the rest are an optional JSON payload, data and event bindings, layout,
 * accessibility and test fields. Instances come from the primary constructor, the Java-friendly
 * overloads, the Builder, stub() for random test data, or ADAPTER.decode. ADAPTER also sizes,
 * writes and redacts them using field tags 1 to 12. Equality and hashing ignore unknownItems and
 * treat a null binding list like an empty one, so a message built with null lists equals one
 * decoded with no binding entries.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements

@GsonSerializable(EncodedViewModel_GsonTypeAdapter::class)
data class EncodedViewModel(
  @get:JvmName("jsonData") val jsonData: String? = null,
  @get:JvmName("type") val type: String,
  @get:JvmName("dataBindings") val dataBindings: ImmutableList<DataBinding>? = null,
  @get:JvmName("eventBindings") val eventBindings: ImmutableList<EventBinding>? = null,
  @get:JvmName("size") val size: ViewModelSize? = null,
  @get:JvmName("margin") val margin: PlatformLocalizedEdgeInsets? = null,
  @get:JvmName("escapedJsonData") val escapedJsonData: String? = null,
  @get:JvmName("onAppear") val onAppear: EventBinding? = null,
  @get:JvmName("accessibilityLabel") val accessibilityLabel: String? = null,
  @get:JvmName("alpha") val alpha: Double? = null,
  @get:JvmName("uiTestingID") val uiTestingID: String? = null,
  @get:JvmName("viewModelData") val viewModelData: BaseViewModels? = null,
  val unknownItems: ByteString = ByteString.EMPTY
): Message<EncodedViewModel, Nothing>(ADAPTER, unknownItems), Retrievable {

   /**
    * The same EncodedViewModel_Retriever object is used by every instance, and getValue forwards
    * each lookup to it.
    */
   private val retriever: EncodedViewModel_Retriever = EncodedViewModel_Retriever
   /**
    * Each overload passes null for the next parameter and the last one passes ByteString.EMPTY,
    * so Java callers can leave off trailing arguments; only type is required.
    */
   constructor(type: String) : this(null, type) {}
   constructor(jsonData: String?,type: String) : this(jsonData, type, null) {}
   constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?) : this(jsonData, type, dataBindings, null) {}
   constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?) : this(jsonData, type, dataBindings, eventBindings, null) {}
   constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?) : this(jsonData, type, dataBindings, eventBindings, size, null) {}
   constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?) : this(jsonData, type, dataBindings, eventBindings, size, margin, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?, onAppear: EventBinding?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, onAppear, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?, onAppear: EventBinding?, accessibilityLabel: String?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, onAppear, accessibilityLabel, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?, onAppear: EventBinding?, accessibilityLabel: String?, alpha: Double?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, onAppear, accessibilityLabel, alpha, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?, onAppear: EventBinding?, accessibilityLabel: String?, alpha: Double?, uiTestingID: String?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, onAppear, accessibilityLabel, alpha, uiTestingID, null) {}
      constructor(jsonData: String?,type: String, dataBindings: ImmutableList<DataBinding>?, eventBindings: ImmutableList<EventBinding>?, size: ViewModelSize?, margin: PlatformLocalizedEdgeInsets?, escapedJsonData: String?, onAppear: EventBinding?, accessibilityLabel: String?, alpha: Double?, uiTestingID: String?, viewModelData: BaseViewModels?) : this(jsonData, type, dataBindings, eventBindings, size, margin, escapedJsonData, onAppear, accessibilityLabel, alpha, uiTestingID, viewModelData, ByteString.EMPTY) {}
      

  /**
   * The message declares Nothing as its Wire builder type, so this override can never return and
   * always throws AssertionError; use toBuilder() or builder() instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  // A null list and an empty list are treated as equal; unknownItems are not compared.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EncodedViewModel) return false
    // For dataBindings, `other.dataBindings?.isEmpty() != false` is true when the other list is
    // null or empty. The `!!` in the second branch only runs when this list is non-null, because a
    // null here with a non-empty other list already fails on other.dataBindings == null. Example:
    // null versus emptyList() matches the first branch, while null versus [b] falls through to
    // plain list equality and is false. eventBindings follow the same pattern.
    return  jsonData == other.jsonData && type == other.type &&  (((dataBindings == null && other.dataBindings?.isEmpty() != false) || (other.dataBindings == null && dataBindings!!.isEmpty()))
            || (dataBindings == other.dataBindings)) && (((eventBindings == null && other.eventBindings?.isEmpty() != false) || (other.eventBindings == null && eventBindings!!.isEmpty()))
                || (eventBindings == other.eventBindings)) && (size == other.size) && (margin == other.margin) && (escapedJsonData == other.escapedJsonData) && (onAppear == other.onAppear) && (accessibilityLabel == other.accessibilityLabel) && (alpha == other.alpha) && (uiTestingID == other.uiTestingID) && (viewModelData == other.viewModelData)
  }

  
  /**
   * unknownItems is not passed on, so a message rebuilt from this builder has unknownItems set to
   * ByteString.EMPTY.
   */
  fun toBuilder(): Builder {
      // Lists are handed over unchanged; Builder.build copies them again into ImmutableList.
      return Builder(
    jsonData,type,dataBindings,eventBindings,size,margin,escapedJsonData,onAppear,accessibilityLabel,alpha,uiTestingID,viewModelData
)}
  

  override fun hashCode(): Int {
    // Uses the usual 31-multiplier hash over the same twelve fields that equals compares, skipping
    // unknownItems, and a null field adds 0. Example: with jsonData null and type "a", this step
    // and the next give 0 * 31 + "a".hashCode() = 97.
    var result = jsonData?.hashCode() ?: 0
    result = result * 31 + type.hashCode()
    // takeIf maps an empty list to null, so it hashes as 0 just like a null list. This keeps
    // hashCode consistent with equals, which treats the two as equal.
    result = result * 31 + (dataBindings?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
    result = result * 31 + (eventBindings?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
    result = result * 31 + (size?.hashCode() ?: 0)
    result = result * 31 + (margin?.hashCode() ?: 0)
    result = result * 31 + (escapedJsonData?.hashCode() ?: 0)
    result = result * 31 + (onAppear?.hashCode() ?: 0)
    result = result * 31 + (accessibilityLabel?.hashCode() ?: 0)
    result = result * 31 + (alpha?.hashCode() ?: 0)
    result = result * 31 + (uiTestingID?.hashCode() ?: 0)
    result = result * 31 + (viewModelData?.hashCode() ?: 0)
    return result
  }

  /**
   * Unlike equals and hashCode, the output includes unknownItems, and every field is printed, with
   * null ones shown as "null".
   */
  override fun toString(): String {
    val str = StringBuilder()
    str.append("jsonData=" + jsonData)
    str.append(", type=" + type)
    str.append(", dataBindings=" + dataBindings)
    str.append(", eventBindings=" + eventBindings)
    str.append(", size=" + size)
    str.append(", margin=" + margin)
    str.append(", escapedJsonData=" + escapedJsonData)
    str.append(", onAppear=" + onAppear)
    str.append(", accessibilityLabel=" + accessibilityLabel)
    str.append(", alpha=" + alpha)
    str.append(", uiTestingID=" + uiTestingID)
    str.append(", viewModelData=" + viewModelData)
    str.append(", unknownItems=" + unknownItems)
    return "EncodedViewModel(" + str.toString() + ")"
  }

  /**
   * Resolves member against rootObject through the shared retriever; this class adds no logic of
   * its own.
   */
  override fun getValue(rootObject: Any, member: String): Any? {
    return retriever.getValue(rootObject, member)
  }

  
  /**
   * Mutable holder for every field except unknownItems. type may stay null here and is only
   * enforced in build(). Setters return the same builder so calls chain, and the list setters
   * accept any List.
   */
  class Builder(private var jsonData: String? = null,private var type: String? = null,private var dataBindings: List<DataBinding>? = null,private var eventBindings: List<EventBinding>? = null,private var size: ViewModelSize? = null,private var margin: PlatformLocalizedEdgeInsets? = null,private var escapedJsonData: String? = null,private var onAppear: EventBinding? = null,private var accessibilityLabel: String? = null,private var alpha: Double? = null,private var uiTestingID: String? = null,private var viewModelData: BaseViewModels? = null) {
	fun jsonData(jsonData: String?) = apply {this.jsonData = jsonData}
	fun type(type: String) = apply {this.type = type}
	fun dataBindings(dataBindings: List<DataBinding>?) = apply {this.dataBindings = dataBindings}
	fun eventBindings(eventBindings: List<EventBinding>?) = apply {this.eventBindings = eventBindings}
	fun size(size: ViewModelSize?) = apply {this.size = size}
	fun margin(margin: PlatformLocalizedEdgeInsets?) = apply {this.margin = margin}
	fun escapedJsonData(escapedJsonData: String?) = apply {this.escapedJsonData = escapedJsonData}
	fun onAppear(onAppear: EventBinding?) = apply {this.onAppear = onAppear}
	fun accessibilityLabel(accessibilityLabel: String?) = apply {this.accessibilityLabel = accessibilityLabel}
	fun alpha(alpha: Double?) = apply {this.alpha = alpha}
	fun uiTestingID(uiTestingID: String?) = apply {this.uiTestingID = uiTestingID}
	fun viewModelData(viewModelData: BaseViewModels?) = apply {this.viewModelData = viewModelData}
	
	fun build(): EncodedViewModel {
      	val jsonData = jsonData
	// Fails with NullPointerException when type was never set, since the message requires it.
	val type = type ?: throw NullPointerException("type is null!")
	// Copying into Guava's ImmutableList detaches the message from later changes to the caller's
	// list. Guava's copyOf rejects null elements with NullPointerException. A null list stays
	// null.
	val dataBindings = dataBindings?.let {ImmutableList.copyOf(it)}
	val eventBindings = eventBindings?.let {ImmutableList.copyOf(it)}
	val size = size
	val margin = margin
	val escapedJsonData = escapedJsonData
	val onAppear = onAppear
	val accessibilityLabel = accessibilityLabel
	val alpha = alpha
	val uiTestingID = uiTestingID
	val viewModelData = viewModelData
	return EncodedViewModel(
          jsonData,type,dataBindings,eventBindings,size,margin,escapedJsonData,onAppear,accessibilityLabel,alpha,uiTestingID,viewModelData
        )	}
  }

  companion object {
     
        @JvmStatic
        fun builder(): Builder {
          return Builder()
        }

        /**
         * Returns a builder preloaded with stub() values, so a test can override only the fields
         * it cares about. Because type is already set, build() works at once.
         */
        @JvmStatic fun builderWithDefaults(): Builder{
          return stub().toBuilder()
        }

     /**
      * Fills type with a random string and each optional field with a random value or null through
      * RandomUtil. Nested messages come from their own stub() methods, and lists are wrapped in
      * ImmutableList to match the field types.
      */
     @JvmStatic fun stub(): EncodedViewModel {
       return EncodedViewModel(
      jsonData = RandomUtil.nullableRandomString(),
      type = RandomUtil.randomString(),
      dataBindings = RandomUtil.nullableRandomListOf{ DataBinding.stub() }?.let { ImmutableList.copyOf(it) },
      eventBindings = RandomUtil.nullableRandomListOf{ EventBinding.stub() }?.let { ImmutableList.copyOf(it) },
      size = RandomUtil.nullableOf{ ViewModelSize.stub() },
      margin = RandomUtil.nullableOf{ PlatformLocalizedEdgeInsets.stub() },
      escapedJsonData = RandomUtil.nullableRandomString(),
      onAppear = RandomUtil.nullableOf{ EventBinding.stub() },
      accessibilityLabel = RandomUtil.nullableRandomString(),
      alpha = RandomUtil.nullableRandomDouble(),
      uiTestingID = RandomUtil.nullableRandomString(),
      viewModelData = RandomUtil.nullableOf{ BaseViewModels.stub() }
   )
       }

     @JvmField
        val ADAPTER: ProtoAdapter<EncodedViewModel> = object : ProtoAdapter<EncodedViewModel>(FieldEncoding.LENGTH_DELIMITED, EncodedViewModel::class) {
          // Must total exactly the bytes that encode writes, so any field added to encode needs
          // its own term here. unknownItems count at their raw byte length, because encode copies
          // them verbatim.
          override fun encodedSize(value: EncodedViewModel): Int {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.jsonData) +
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.type) +
              DataBinding.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dataBindings) +
              EventBinding.ADAPTER.asRepeated().encodedSizeWithTag(4, value.eventBindings) +
              ViewModelSize.ADAPTER.encodedSizeWithTag(5, value.size) +
              PlatformLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(6, value.margin) +
              ProtoAdapter.STRING.encodedSizeWithTag(7, value.escapedJsonData) +
              EventBinding.ADAPTER.encodedSizeWithTag(8, value.onAppear) +
              ProtoAdapter.STRING.encodedSizeWithTag(9, value.accessibilityLabel) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.alpha) +
              ProtoAdapter.STRING.encodedSizeWithTag(11, value.uiTestingID) +
              BaseViewModels.ADAPTER.encodedSizeWithTag(12, value.viewModelData) +
              value.unknownItems.size
          }

          // Writes the known fields in tag order, with each list element as a separate tag 3 or
          // tag 4 entry. It then re-emits the preserved unknown bytes, so fields not listed here
          // survive a decode and encode round trip.
          override fun encode(writer: ProtoWriter, value: EncodedViewModel) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jsonData)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
            DataBinding.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dataBindings)
            EventBinding.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.eventBindings)
            ViewModelSize.ADAPTER.encodeWithTag(writer, 5, value.size)
            PlatformLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 6, value.margin)
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.escapedJsonData)
            EventBinding.ADAPTER.encodeWithTag(writer, 8, value.onAppear)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.accessibilityLabel)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.alpha)
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.uiTestingID)
            BaseViewModels.ADAPTER.encodeWithTag(writer, 12, value.viewModelData)
            writer.writeBytes(value.unknownItems)
          }

          // Reads tags until the reader reports the end of the message. A scalar field seen twice
          // keeps its last value, while each tag 3 or tag 4 entry is appended in the order it
          // arrives.
          override fun decode(reader: ProtoReader): EncodedViewModel {
            // Lists start empty rather than null, so a decoded message always has non-null
            // dataBindings and eventBindings.
            val dataBindings = mutableListOf<DataBinding>()
            val eventBindings = mutableListOf<EventBinding>()
            // The token must be passed back to endMessageAndGetUnknownFields once the loop ends.
            // That call also returns the bytes gathered by readUnknownField for unrecognised tags.
            val token = reader.beginMessage()
            var jsonData: String? = null
            var type: String? = null
            var size: ViewModelSize? = null
            var margin: PlatformLocalizedEdgeInsets? = null
            var escapedJsonData: String? = null
            var onAppear: EventBinding? = null
            var accessibilityLabel: String? = null
            var alpha: Double? = null
            var uiTestingID: String? = null
            var viewModelData: BaseViewModels? = null
            while (true) {
              val tag = reader.nextTag()
              // nextTag returns -1 once the message's bytes are used up.
              if (tag == -1) {
                break
              }
              when (tag) {
                1 -> jsonData = ProtoAdapter.STRING.decode(reader)
                2 -> type = ProtoAdapter.STRING.decode(reader)
                3 -> dataBindings.add(DataBinding.ADAPTER.decode(reader))
                4 -> eventBindings.add(EventBinding.ADAPTER.decode(reader))
                5 -> size = ViewModelSize.ADAPTER.decode(reader)
                6 -> margin = PlatformLocalizedEdgeInsets.ADAPTER.decode(reader)
                7 -> escapedJsonData = ProtoAdapter.STRING.decode(reader)
                8 -> onAppear = EventBinding.ADAPTER.decode(reader)
                9 -> accessibilityLabel = ProtoAdapter.STRING.decode(reader)
                10 -> alpha = ProtoAdapter.DOUBLE.decode(reader)
                11 -> uiTestingID = ProtoAdapter.STRING.decode(reader)
                12 -> viewModelData = BaseViewModels.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            val unknownItems = reader.endMessageAndGetUnknownFields(token)
            // Input with no tag 2 fails here through missingRequiredFields instead of producing a
            // model without a type.
            return EncodedViewModel(
              jsonData = jsonData,
              type = type ?: throw missingRequiredFields(type, "type"),
              dataBindings = ImmutableList.copyOf(dataBindings),
              eventBindings = ImmutableList.copyOf(eventBindings),
              size = size,
              margin = margin,
              escapedJsonData = escapedJsonData,
              onAppear = onAppear,
              accessibilityLabel = accessibilityLabel,
              alpha = alpha,
              uiTestingID = uiTestingID,
              viewModelData = viewModelData,
              unknownItems = unknownItems
            )
          }

          // Keeps the string and number fields as they are, runs each nested message and each list
          // element through its own adapter's redact, and drops unknownItems. Null lists come back
          // as empty ImmutableLists, which equals still treats as equal to the original.
          override fun redact(value: EncodedViewModel): EncodedViewModel {
            return value.copy(
              dataBindings = ImmutableList.copyOf(value.dataBindings?.let { it.redactElements(DataBinding.ADAPTER) } ?: emptyList()),
              eventBindings = ImmutableList.copyOf(value.eventBindings?.let { it.redactElements(EventBinding.ADAPTER) } ?: emptyList()),
              size = value.size?.let { ViewModelSize.ADAPTER.redact(it) },
              margin = value.margin?.let { PlatformLocalizedEdgeInsets.ADAPTER.redact(it) },
              onAppear = value.onAppear?.let { EventBinding.ADAPTER.redact(it) },
              viewModelData = value.viewModelData?.let { BaseViewModels.ADAPTER.redact(it) },
              unknownItems = ByteString.EMPTY
            )
          }
        }
        
  }
}
