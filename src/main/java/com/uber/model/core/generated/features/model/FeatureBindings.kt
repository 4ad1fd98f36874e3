/*
 * Holds a feature key and thirteen string-keyed maps of bindings as an immutable Wire protobuf
 * message, with a mutable Builder and a ProtoAdapter for its wire form. Values come from three
 * places: the Builder copies each set map into an ImmutableMap in build, ADAPTER.decode gathers
 * map entries as they arrive and always yields non-null maps, and stub fills fields with random
 * data. Decoding turns absent maps into empty ones while the Builder leaves them null, so equals
 * and hashCode treat null and empty maps alike, and a message that goes through encode and decode
 * comes back equal. encodedSize and encode must visit the same fields with the same tags, since
 * the computed size serves as the length prefix when this message is nested in another.
 */
package com.uber.model.core.generated.features.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.Action
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap
@GsonSerializable(FeatureBindings_GsonTypeAdapter::class)
data class FeatureBindings @JvmOverloads constructor(
  @get:JvmName("featureKey")
  val featureKey: String? = null,
  @get:JvmName("booleanBindings")
  val booleanBindings: ImmutableMap<String, FeatureBooleanBinding>? = null,
  @get:JvmName("integerBindings")
  val integerBindings: ImmutableMap<String, FeatureIntegerBinding>? = null,
  @get:JvmName("doubleBindings")
  val doubleBindings: ImmutableMap<String, FeatureDoubleBinding>? = null,
  @get:JvmName("stringBindings")
  val stringBindings: ImmutableMap<String, FeatureStringBinding>? = null,
  @get:JvmName("booleanListBindings")
  val booleanListBindings: ImmutableMap<String, FeatureBooleanListBinding>? = null,
  @get:JvmName("integerListBindings")
  val integerListBindings: ImmutableMap<String, FeatureIntegerListBinding>? = null,
  @get:JvmName("doubleListBindings")
  val doubleListBindings: ImmutableMap<String, FeatureDoubleListBinding>? = null,
  @get:JvmName("stringListBindings")
  val stringListBindings: ImmutableMap<String, FeatureStringListBinding>? = null,
  @get:JvmName("actionBindings")
  val actionBindings: ImmutableMap<String, Action>? = null,
  @get:JvmName("richTextBindings")
  val richTextBindings: ImmutableMap<String, FeatureRichTextBinding>? = null,
  @get:JvmName("richIllustrationBindings")
  val richIllustrationBindings: ImmutableMap<String, FeatureRichIllustrationBinding>? = null,
  @get:JvmName("richTextListBindings")
  val richTextListBindings: ImmutableMap<String, FeatureRichTextListBinding>? = null,
  @get:JvmName("richIllustrationListBindings")
  val richIllustrationListBindings: ImmutableMap<String, FeatureRichIllustrationListBinding>? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureBindings, Nothing>(ADAPTER, unknownItems), Retrievable by FeatureBindings_Retriever {

  // A null map counts as equal to an empty one; unknown items are not compared.
  override fun equals(other: Any?): Boolean {
    // A same-reference check skips the long field walk below.
    if (other === this) return true
    // Only another FeatureBindings can be equal, and the smart cast lets the clauses below read
    // other's properties directly.
    if (other !is FeatureBindings) return false
    // A map clause holds in three cases: the other side is null and this side is null or empty,
    // this side is null and the other is null or empty, or both maps are equal by entries. For
    // example, a null booleanBindings against an empty map passes the first test. Null against a
    // one-entry map fails all three, because isEmpty() != false is false for a non-empty map.
    // featureKey is compared strictly, so a null key only equals another null key.
    return featureKey == other.featureKey &&
        (other.booleanBindings == null && booleanBindings?.isEmpty() != false ||
            booleanBindings == null && other.booleanBindings?.isEmpty() != false ||
            other.booleanBindings == booleanBindings) &&
        (other.integerBindings == null && integerBindings?.isEmpty() != false ||
            integerBindings == null && other.integerBindings?.isEmpty() != false ||
            other.integerBindings == integerBindings) &&
        (other.doubleBindings == null && doubleBindings?.isEmpty() != false ||
            doubleBindings == null && other.doubleBindings?.isEmpty() != false ||
            other.doubleBindings == doubleBindings) &&
        (other.stringBindings == null && stringBindings?.isEmpty() != false ||
            stringBindings == null && other.stringBindings?.isEmpty() != false ||
            other.stringBindings == stringBindings) &&
        (other.booleanListBindings == null && booleanListBindings?.isEmpty() != false ||
            booleanListBindings == null && other.booleanListBindings?.isEmpty() != false ||
            other.booleanListBindings == booleanListBindings) &&
        (other.integerListBindings == null && integerListBindings?.isEmpty() != false ||
            integerListBindings == null && other.integerListBindings?.isEmpty() != false ||
            other.integerListBindings == integerListBindings) &&
        (other.doubleListBindings == null && doubleListBindings?.isEmpty() != false ||
            doubleListBindings == null && other.doubleListBindings?.isEmpty() != false ||
            other.doubleListBindings == doubleListBindings) &&
        (other.stringListBindings == null && stringListBindings?.isEmpty() != false ||
            stringListBindings == null && other.stringListBindings?.isEmpty() != false ||
            other.stringListBindings == stringListBindings) &&
        (other.actionBindings == null && actionBindings?.isEmpty() != false ||
            actionBindings == null && other.actionBindings?.isEmpty() != false ||
            other.actionBindings == actionBindings) &&
        (other.richTextBindings == null && richTextBindings?.isEmpty() != false ||
            richTextBindings == null && other.richTextBindings?.isEmpty() != false ||
            other.richTextBindings == richTextBindings) &&
        (other.richIllustrationBindings == null && richIllustrationBindings?.isEmpty() != false ||
            richIllustrationBindings == null && other.richIllustrationBindings?.isEmpty() != false ||
            other.richIllustrationBindings == richIllustrationBindings) &&
        (other.richTextListBindings == null && richTextListBindings?.isEmpty() != false ||
            richTextListBindings == null && other.richTextListBindings?.isEmpty() != false ||
            other.richTextListBindings == richTextListBindings) &&
        (other.richIllustrationListBindings == null && richIllustrationListBindings?.isEmpty() != false ||
            richIllustrationListBindings == null && other.richIllustrationListBindings?.isEmpty() != false ||
            other.richIllustrationListBindings == richIllustrationListBindings)
  }

  // Folds featureKey and the thirteen map hashes together with the usual multiply-by-31 step, in
  // declaration order, and Int overflow simply wraps. A null map adds 0, and by the Map contract
  // an empty map also hashes to 0. That keeps hashCode consistent with equals, which treats null
  // and empty as the same. unknownItems is left out for the same reason equals skips it.
  override fun hashCode(): Int {
    // On a null String? the hashCode extension returns 0, so a message with no key and no maps
    // hashes to 0: each later step is 0 * 31 + 0.
    var result = featureKey.hashCode()
    // The order of these steps shapes the value, so reordering them changes every hash, though not
    // equality.
    result = result * 31 + (booleanBindings?.hashCode() ?: 0)
    result = result * 31 + (integerBindings?.hashCode() ?: 0)
    result = result * 31 + (doubleBindings?.hashCode() ?: 0)
    result = result * 31 + (stringBindings?.hashCode() ?: 0)
    result = result * 31 + (booleanListBindings?.hashCode() ?: 0)
    result = result * 31 + (integerListBindings?.hashCode() ?: 0)
    result = result * 31 + (doubleListBindings?.hashCode() ?: 0)
    result = result * 31 + (stringListBindings?.hashCode() ?: 0)
    result = result * 31 + (actionBindings?.hashCode() ?: 0)
    result = result * 31 + (richTextBindings?.hashCode() ?: 0)
    result = result * 31 + (richIllustrationBindings?.hashCode() ?: 0)
    result = result * 31 + (richTextListBindings?.hashCode() ?: 0)
    result = result * 31 + (richIllustrationListBindings?.hashCode() ?: 0)
    return result
  }

  // Prints every field in declaration order and then unknownItems, which equals and hashCode
  // ignore but this output shows. Maps print through their own toString and a null map prints as
  // null. Two equal messages can therefore print differently, for example one holding a null map
  // and one holding an empty map printed as {}.
  override fun toString(): String = buildString {
    append("FeatureBindings(")
    append("featureKey=")
    append(featureKey)
    append(", booleanBindings=")
    append(booleanBindings)
    append(", integerBindings=")
    append(integerBindings)
    append(", doubleBindings=")
    append(doubleBindings)
    append(", stringBindings=")
    append(stringBindings)
    append(", booleanListBindings=")
    append(booleanListBindings)
    append(", integerListBindings=")
    append(integerListBindings)
    append(", doubleListBindings=")
    append(doubleListBindings)
    append(", stringListBindings=")
    append(stringListBindings)
    append(", actionBindings=")
    append(actionBindings)
    append(", richTextBindings=")
    append(richTextBindings)
    append(", richIllustrationBindings=")
    append(richIllustrationBindings)
    append(", richTextListBindings=")
    append(richTextListBindings)
    append(", richIllustrationListBindings=")
    append(richIllustrationListBindings)
    // unknownItems prints through ByteString's own toString, not as decoded fields.
    append(", unknownItems=")
    append(unknownItems)
    append(')')
  }

  // Message's builder type parameter is Nothing, so this override can never return a value and
  // throws AssertionError instead. Callers need toBuilder or the companion's builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  // Seeds a Builder with the current field values, handing the ImmutableMaps over as plain Maps;
  // they are copied again only when build runs. unknownItems is not carried over, so a message
  // rebuilt this way has an empty unknownItems.
  fun toBuilder(): Builder = Builder(
    featureKey = featureKey,
    booleanBindings = booleanBindings,
    integerBindings = integerBindings,
    doubleBindings = doubleBindings,
    stringBindings = stringBindings,
    booleanListBindings = booleanListBindings,
    integerListBindings = integerListBindings,
    doubleListBindings = doubleListBindings,
    stringListBindings = stringListBindings,
    actionBindings = actionBindings,
    richTextBindings = richTextBindings,
    richIllustrationBindings = richIllustrationBindings,
    richTextListBindings = richTextListBindings,
    richIllustrationListBindings = richIllustrationListBindings,
  )

  // Mutable staging area for a FeatureBindings, made of plain vars with no synchronization. Each
  // setter stores the Map reference it receives, so changes made to that map before build show up
  // in the built message. Changes made after build do not, because build copies each map. Every
  // setter returns the same Builder, so calls can be chained.
  class Builder(
    private var featureKey: String? = null,
    private var booleanBindings: Map<String, FeatureBooleanBinding>? = null,
    private var integerBindings: Map<String, FeatureIntegerBinding>? = null,
    private var doubleBindings: Map<String, FeatureDoubleBinding>? = null,
    private var stringBindings: Map<String, FeatureStringBinding>? = null,
    private var booleanListBindings: Map<String, FeatureBooleanListBinding>? = null,
    private var integerListBindings: Map<String, FeatureIntegerListBinding>? = null,
    private var doubleListBindings: Map<String, FeatureDoubleListBinding>? = null,
    private var stringListBindings: Map<String, FeatureStringListBinding>? = null,
    private var actionBindings: Map<String, Action>? = null,
    private var richTextBindings: Map<String, FeatureRichTextBinding>? = null,
    private var richIllustrationBindings: Map<String, FeatureRichIllustrationBinding>? = null,
    private var richTextListBindings: Map<String, FeatureRichTextListBinding>? = null,
    private var richIllustrationListBindings: Map<String, FeatureRichIllustrationListBinding>? = null,
  ) {
    // Passing null clears a key set earlier, and the string is not checked in any way.
    fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }

    // Setting a map replaces any map set earlier instead of merging with it, and passing null
    // returns the field to unset.
    fun booleanBindings(booleanBindings: Map<String, FeatureBooleanBinding>?) = apply { this.booleanBindings = booleanBindings }

    fun integerBindings(integerBindings: Map<String, FeatureIntegerBinding>?) = apply { this.integerBindings = integerBindings }

    fun doubleBindings(doubleBindings: Map<String, FeatureDoubleBinding>?) = apply { this.doubleBindings = doubleBindings }

    fun stringBindings(stringBindings: Map<String, FeatureStringBinding>?) = apply { this.stringBindings = stringBindings }

    fun booleanListBindings(booleanListBindings: Map<String, FeatureBooleanListBinding>?) = apply { this.booleanListBindings = booleanListBindings }

    fun integerListBindings(integerListBindings: Map<String, FeatureIntegerListBinding>?) = apply { this.integerListBindings = integerListBindings }

    fun doubleListBindings(doubleListBindings: Map<String, FeatureDoubleListBinding>?) = apply { this.doubleListBindings = doubleListBindings }

    fun stringListBindings(stringListBindings: Map<String, FeatureStringListBinding>?) = apply { this.stringListBindings = stringListBindings }

    // These values are Action objects from the bindings model package, not one of the Feature*
    // binding types the other setters take.
    fun actionBindings(actionBindings: Map<String, Action>?) = apply { this.actionBindings = actionBindings }

    fun richTextBindings(richTextBindings: Map<String, FeatureRichTextBinding>?) = apply { this.richTextBindings = richTextBindings }

    fun richIllustrationBindings(richIllustrationBindings: Map<String, FeatureRichIllustrationBinding>?) = apply { this.richIllustrationBindings = richIllustrationBindings }

    fun richTextListBindings(richTextListBindings: Map<String, FeatureRichTextListBinding>?) = apply { this.richTextListBindings = richTextListBindings }

    // Follows the same replace-not-merge rule as the other map setters.
    fun richIllustrationListBindings(richIllustrationListBindings:
        Map<String, FeatureRichIllustrationListBinding>?) = apply {
        this.richIllustrationListBindings = richIllustrationListBindings
    }

    // A map left null stays null in the message, while a set map, even an empty one, is passed
    // through ImmutableMap.a. Either way equals treats null and empty alike.
    fun build(): FeatureBindings = FeatureBindings(
      featureKey = featureKey,
      booleanBindings = booleanBindings?.let { ImmutableMap.copyOf(it) },
      integerBindings = integerBindings?.let { ImmutableMap.copyOf(it) },
      doubleBindings = doubleBindings?.let { ImmutableMap.copyOf(it) },
      stringBindings = stringBindings?.let { ImmutableMap.copyOf(it) },
      booleanListBindings = booleanListBindings?.let { ImmutableMap.copyOf(it) },
      integerListBindings = integerListBindings?.let { ImmutableMap.copyOf(it) },
      doubleListBindings = doubleListBindings?.let { ImmutableMap.copyOf(it) },
      stringListBindings = stringListBindings?.let { ImmutableMap.copyOf(it) },
      actionBindings = actionBindings?.let { ImmutableMap.copyOf(it) },
      richTextBindings = richTextBindings?.let { ImmutableMap.copyOf(it) },
      richIllustrationBindings = richIllustrationBindings?.let { ImmutableMap.copyOf(it) },
      richTextListBindings = richTextListBindings?.let { ImmutableMap.copyOf(it) },
      richIllustrationListBindings = richIllustrationListBindings?.let { ImmutableMap.copyOf(it) },
    )
  }

  // Holds the shared ADAPTER and the factory functions for builders and stub values.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FeatureBindings> = object :
        ProtoAdapter<FeatureBindings>(
          FieldEncoding.LENGTH_DELIMITED,
          FeatureBindings::class
        ) {
      // Each map field gets its own map adapter, built from STRING keys and the value type's
      // ADAPTER. In protobuf map encoding every entry is a separate tagged key/value record, so a
      // map's field tag repeats once per entry on the wire. These adapters are created once and
      // reused for every message.
      private val booleanBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureBooleanBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureBooleanBinding.ADAPTER)

      private val integerBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureIntegerBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureIntegerBinding.ADAPTER)

      private val doubleBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureDoubleBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureDoubleBinding.ADAPTER)

      private val stringBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureStringBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureStringBinding.ADAPTER)

      private val booleanListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureBooleanListBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureBooleanListBinding.ADAPTER)

      private val integerListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureIntegerListBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureIntegerListBinding.ADAPTER)

      private val doubleListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureDoubleListBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureDoubleListBinding.ADAPTER)

      private val stringListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureStringListBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureStringListBinding.ADAPTER)

      // Tag 10 is encoded with Action.ADAPTER for its values, the only map whose value type is not
      // a Feature* binding.
      private val actionBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String, Action>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Action.ADAPTER)

      private val richTextBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureRichTextBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureRichTextBinding.ADAPTER)

      private val richIllustrationBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureRichIllustrationBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureRichIllustrationBinding.ADAPTER)

      private val richTextListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureRichTextListBinding>> = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureRichTextListBinding.ADAPTER)

      // This is the last map field, on tag 14. Any new field needs its own adapter here and
      // matching steps in encodedSize, encode, decode and redact.
      private val richIllustrationListBindingsAdapter: ProtoAdapter<kotlin.collections.Map<String,
          FeatureRichIllustrationListBinding>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
          FeatureRichIllustrationListBinding.ADAPTER)

      // Adds up the byte size of every tagged field and the retained unknown bytes.
      // encodedSizeWithTag returns 0 for a null value, and a map adapter yields 0 for an empty
      // map, so unset fields add nothing. The sum must match exactly what encode writes.
      override fun encodedSize(value: FeatureBindings): Int {
        // Unknown bytes are counted at their raw length, because encode writes them back as they
        // are after the known fields.
        var size = value.unknownItems.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.featureKey)
        size += booleanBindingsAdapter.encodedSizeWithTag(2, value.booleanBindings)
        size += integerBindingsAdapter.encodedSizeWithTag(3, value.integerBindings)
        size += doubleBindingsAdapter.encodedSizeWithTag(4, value.doubleBindings)
        size += stringBindingsAdapter.encodedSizeWithTag(5, value.stringBindings)
        size += booleanListBindingsAdapter.encodedSizeWithTag(6, value.booleanListBindings)
        size += integerListBindingsAdapter.encodedSizeWithTag(7, value.integerListBindings)
        size += doubleListBindingsAdapter.encodedSizeWithTag(8, value.doubleListBindings)
        size += stringListBindingsAdapter.encodedSizeWithTag(9, value.stringListBindings)
        size += actionBindingsAdapter.encodedSizeWithTag(10, value.actionBindings)
        size += richTextBindingsAdapter.encodedSizeWithTag(11, value.richTextBindings)
        size += richIllustrationBindingsAdapter.encodedSizeWithTag(12,
            value.richIllustrationBindings)
        size += richTextListBindingsAdapter.encodedSizeWithTag(13, value.richTextListBindings)
        size += richIllustrationListBindingsAdapter.encodedSizeWithTag(14,
            value.richIllustrationListBindings)
        return size
      }

      // Writes fields in tag order 1 to 14, where null values and empty maps produce no bytes, and
      // then appends the unknown bytes untouched. Unknown fields that sat between known ones in
      // the input therefore end up at the end. Their content is unchanged, and protobuf readers
      // accept fields in any order.
      override fun encode(writer: ProtoWriter, value: FeatureBindings) {
        // A null featureKey writes nothing for tag 1, so it decodes back as null.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureKey)
        booleanBindingsAdapter.encodeWithTag(writer, 2, value.booleanBindings)
        integerBindingsAdapter.encodeWithTag(writer, 3, value.integerBindings)
        doubleBindingsAdapter.encodeWithTag(writer, 4, value.doubleBindings)
        stringBindingsAdapter.encodeWithTag(writer, 5, value.stringBindings)
        booleanListBindingsAdapter.encodeWithTag(writer, 6, value.booleanListBindings)
        integerListBindingsAdapter.encodeWithTag(writer, 7, value.integerListBindings)
        doubleListBindingsAdapter.encodeWithTag(writer, 8, value.doubleListBindings)
        stringListBindingsAdapter.encodeWithTag(writer, 9, value.stringListBindings)
        actionBindingsAdapter.encodeWithTag(writer, 10, value.actionBindings)
        richTextBindingsAdapter.encodeWithTag(writer, 11, value.richTextBindings)
        richIllustrationBindingsAdapter.encodeWithTag(writer, 12, value.richIllustrationBindings)
        richTextListBindingsAdapter.encodeWithTag(writer, 13, value.richTextListBindings)
        richIllustrationListBindingsAdapter.encodeWithTag(writer, 14,
            value.richIllustrationListBindings)
        // Written last, so every known tag above always comes before any field this adapter did
        // not recognise.
        writer.writeBytes(value.unknownItems)
      }

      // Reads tags until the message ends and collects map entries into LinkedHashMaps, so entries
      // keep the order in which they arrive. Every map starts empty and is always copied, so the
      // result never has a null map, even for fields missing from the input. equals still counts
      // it as equal to the null-map message that was encoded.
      override fun decode(reader: ProtoReader): FeatureBindings {
        // Stays null unless tag 1 appears; if tag 1 appears more than once, the last value wins.
        var featureKey: String? = null
        // LinkedHashMap keeps first-arrival order, and a repeated key replaces the value but keeps
        // its original position. For example, entries a→x, b→y, a→z give {a=z, b=y}.
        val booleanBindings: MutableMap<String, FeatureBooleanBinding> = LinkedHashMap()
        val integerBindings: MutableMap<String, FeatureIntegerBinding> = LinkedHashMap()
        val doubleBindings: MutableMap<String, FeatureDoubleBinding> = LinkedHashMap()
        val stringBindings: MutableMap<String, FeatureStringBinding> = LinkedHashMap()
        val booleanListBindings: MutableMap<String, FeatureBooleanListBinding> = LinkedHashMap()
        val integerListBindings: MutableMap<String, FeatureIntegerListBinding> = LinkedHashMap()
        val doubleListBindings: MutableMap<String, FeatureDoubleListBinding> = LinkedHashMap()
        val stringListBindings: MutableMap<String, FeatureStringListBinding> = LinkedHashMap()
        val actionBindings: MutableMap<String, Action> = LinkedHashMap()
        val richTextBindings: MutableMap<String, FeatureRichTextBinding> = LinkedHashMap()
        val richIllustrationBindings: MutableMap<String, FeatureRichIllustrationBinding> =
            LinkedHashMap()
        val richTextListBindings: MutableMap<String, FeatureRichTextListBinding> = LinkedHashMap()
        val richIllustrationListBindings: MutableMap<String, FeatureRichIllustrationListBinding> =
            LinkedHashMap()
        // forEachTag runs the lambda once per field and returns the bytes of each field handed to
        // readUnknownField, and those bytes become unknownItems.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            1 -> featureKey = ProtoAdapter.STRING.decode(reader)
            // Each map adapter decode reads one map entry and returns it as a one-entry map, so
            // putAll builds up the field across all of its repeated tags.
            2 -> booleanBindings.putAll(booleanBindingsAdapter.decode(reader))
            3 -> integerBindings.putAll(integerBindingsAdapter.decode(reader))
            4 -> doubleBindings.putAll(doubleBindingsAdapter.decode(reader))
            5 -> stringBindings.putAll(stringBindingsAdapter.decode(reader))
            6 -> booleanListBindings.putAll(booleanListBindingsAdapter.decode(reader))
            7 -> integerListBindings.putAll(integerListBindingsAdapter.decode(reader))
            8 -> doubleListBindings.putAll(doubleListBindingsAdapter.decode(reader))
            9 -> stringListBindings.putAll(stringListBindingsAdapter.decode(reader))
            10 -> actionBindings.putAll(actionBindingsAdapter.decode(reader))
            11 -> richTextBindings.putAll(richTextBindingsAdapter.decode(reader))
            12 -> richIllustrationBindings.putAll(richIllustrationBindingsAdapter.decode(reader))
            13 -> richTextListBindings.putAll(richTextListBindingsAdapter.decode(reader))
            // Any tag other than 1 to 14 falls to the else branch and is kept as unknown bytes
            // instead of failing the decode.
            14 -> richIllustrationListBindings.putAll(richIllustrationListBindingsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // All maps are non-null at this point, so each is passed to ImmutableMap.a unconditionally.
        return FeatureBindings(
          featureKey = featureKey,
          booleanBindings = ImmutableMap.copyOf(booleanBindings),
          integerBindings = ImmutableMap.copyOf(integerBindings),
          doubleBindings = ImmutableMap.copyOf(doubleBindings),
          stringBindings = ImmutableMap.copyOf(stringBindings),
          booleanListBindings = ImmutableMap.copyOf(booleanListBindings),
          integerListBindings = ImmutableMap.copyOf(integerListBindings),
          doubleListBindings = ImmutableMap.copyOf(doubleListBindings),
          stringListBindings = ImmutableMap.copyOf(stringListBindings),
          actionBindings = ImmutableMap.copyOf(actionBindings),
          richTextBindings = ImmutableMap.copyOf(richTextBindings),
          richIllustrationBindings = ImmutableMap.copyOf(richIllustrationBindings),
          richTextListBindings = ImmutableMap.copyOf(richTextListBindings),
          richIllustrationListBindings = ImmutableMap.copyOf(richIllustrationListBindings),
          unknownItems = unknownItems
        )
      }

      // Missing maps become empty ones; the feature key is kept as it is.
      override fun redact(value: FeatureBindings): FeatureBindings = value.copy(
        booleanBindings = ImmutableMap.copyOf(value.booleanBindings?.let { it.redactElements(FeatureBooleanBinding.ADAPTER) } ?: emptyMap()),
        integerBindings = ImmutableMap.copyOf(value.integerBindings?.let { it.redactElements(FeatureIntegerBinding.ADAPTER) } ?: emptyMap()),
        doubleBindings = ImmutableMap.copyOf(value.doubleBindings?.let { it.redactElements(FeatureDoubleBinding.ADAPTER) } ?: emptyMap()),
        stringBindings = ImmutableMap.copyOf(value.stringBindings?.let { it.redactElements(FeatureStringBinding.ADAPTER) } ?: emptyMap()),
        booleanListBindings = ImmutableMap.copyOf(value.booleanListBindings?.let { it.redactElements(FeatureBooleanListBinding.ADAPTER) } ?: emptyMap()),
        integerListBindings = ImmutableMap.copyOf(value.integerListBindings?.let { it.redactElements(FeatureIntegerListBinding.ADAPTER) } ?: emptyMap()),
        doubleListBindings = ImmutableMap.copyOf(value.doubleListBindings?.let { it.redactElements(FeatureDoubleListBinding.ADAPTER) } ?: emptyMap()),
        stringListBindings = ImmutableMap.copyOf(value.stringListBindings?.let { it.redactElements(FeatureStringListBinding.ADAPTER) } ?: emptyMap()),
        actionBindings = ImmutableMap.copyOf(value.actionBindings?.let { it.redactElements(Action.ADAPTER) } ?: emptyMap()),
        richTextBindings = ImmutableMap.copyOf(value.richTextBindings?.let { it.redactElements(FeatureRichTextBinding.ADAPTER) } ?: emptyMap()),
        richIllustrationBindings = ImmutableMap.copyOf(value.richIllustrationBindings?.let { it.redactElements(FeatureRichIllustrationBinding.ADAPTER) } ?: emptyMap()),
        richTextListBindings = ImmutableMap.copyOf(value.richTextListBindings?.let { it.redactElements(FeatureRichTextListBinding.ADAPTER) } ?: emptyMap()),
        richIllustrationListBindings =
            ImmutableMap.copyOf(value.richIllustrationListBindings?.let { it.redactElements(FeatureRichIllustrationListBinding.ADAPTER) } ?: emptyMap()),
        unknownItems = ByteString.EMPTY
      )
    }

    /**
     * Returns an empty Builder. Building it right away gives a message with a null key and every
     * map null, which equals a message decoded from zero bytes, whose maps are empty.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from stub's random values, so each call gives a different starting point. The stub's
     * unknownItems is empty, so toBuilder drops nothing here.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Fills fields with generated data: the key comes from nullableRandomString, and each map
     * comes from nullableRandomMapOf with randomString keys and values from the value type's own
     * stub. A non-null map is copied into an ImmutableMap, and a null one stays null. Nested
     * values recurse through those types' stub functions, and unknownItems keeps its empty
     * default.
     */
    @JvmStatic
    fun stub(): FeatureBindings = FeatureBindings(
      featureKey = RandomUtil.nullableRandomString(),
      booleanBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureBooleanBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      integerBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureIntegerBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      doubleBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureDoubleBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      stringBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureStringBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      booleanListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureBooleanListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      integerListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureIntegerListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      doubleListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureDoubleListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      stringListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureStringListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      actionBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          Action.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      richTextBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureRichTextBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      richIllustrationBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureRichIllustrationBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      richTextListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureRichTextListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
      richIllustrationListBindings = RandomUtil.nullableRandomMapOf(
          RandomUtil::randomString,
          FeatureRichIllustrationListBinding.Companion::stub
      )?.let { ImmutableMap.copyOf(it) },
    )
  }
}
