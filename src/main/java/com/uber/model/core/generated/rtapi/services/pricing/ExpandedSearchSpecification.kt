/*
 * Wraps an optional list of ExpandedSearchProductConfiguration entries and carries it to and from
 * protobuf wire form under repeated tag 1, keeping any unrecognised bytes. A null list and an
 * empty list count as the same value. equals and hashCode treat them alike, decoding always yields
 * a list, and redaction turns null into an empty list. The Builder takes any List and freezes it
 * into an ImmutableList on build, while copy and the constructor take the immutable type directly.
 * stub picks a random list of random configurations, and that list may be null.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** The list of product configurations, each given by `ProductId`, `FareId` and/or `ProductTypeId`. */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ExpandedSearchSpecification_GsonTypeAdapter::class)
open class ExpandedSearchSpecification @JvmOverloads constructor(
    @get:JvmName(name = "productConfigurations") open val productConfigurations: ImmutableList<ExpandedSearchProductConfiguration>? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ExpandedSearchSpecification, Nothing>(ADAPTER, unknownItems) {

    /**
     * Throws on every call; toBuilder gives the Builder this class uses.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * The Builder keeps only the list, so unknown bytes do not survive a round trip through it.
     */
    open fun toBuilder(): Builder {
        return Builder(productConfigurations)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ExpandedSearchSpecification) {
            return false
        }
        // A missing list and an empty list are treated as equal.
        val thisConfigurations = productConfigurations
        val otherConfigurations = other.productConfigurations
        // For example, null against ImmutableList.of() matches the second clause and is equal,
        // while null against a one-element list fails all three clauses; two non-null lists are
        // compared element by element through the configurations' equals.
        return (otherConfigurations == null && thisConfigurations != null && thisConfigurations.isEmpty()) ||
                (thisConfigurations == null && otherConfigurations != null && otherConfigurations.isEmpty()) ||
                otherConfigurations == thisConfigurations
    }


    override fun hashCode(): Int {
        // Mapping null to an empty list keeps the hash in line with equals: null and an empty list
        // both give the empty list's hash, which is 1 under the List contract; unknownItems is not
        // included.
        var result = (productConfigurations ?: emptyList<ExpandedSearchProductConfiguration>()).hashCode()
        return result
    }


    override fun toString() =
        "ExpandedSearchSpecification(productConfigurations=$productConfigurations, unknownItems=$unknownItems)"

    operator fun component1(): ImmutableList<ExpandedSearchProductConfiguration>? {
        return productConfigurations
    }

    operator fun component2(): ByteString {
        return unknownItems
    }

    fun copy(
        productConfigurations: ImmutableList<ExpandedSearchProductConfiguration>? = this.productConfigurations,
        unknownItems: ByteString = this.unknownItems
    ): ExpandedSearchSpecification {
        return ExpandedSearchSpecification(productConfigurations, unknownItems)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmField
        val ADAPTER = object : ProtoAdapter<ExpandedSearchSpecification>(
            FieldEncoding.LENGTH_DELIMITED,
            ExpandedSearchSpecification::class
        ) {
            override fun encodedSize(value: ExpandedSearchSpecification): Int {
                var size = 0
                // The repeated adapter sizes each element as its own tag-1 field, so the total
                // grows with every configuration; unknown bytes count as they will be written.
                size += ExpandedSearchProductConfiguration.ADAPTER.asRepeated().encodedSizeWithTag(1, value.productConfigurations)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExpandedSearchSpecification) {
                ExpandedSearchProductConfiguration.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.productConfigurations)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ExpandedSearchSpecification {
                // Each tag-1 occurrence appends one decoded element in wire order; a message with
                // no such tag gives an empty list, never null.
                val productConfigurations = mutableListOf<ExpandedSearchProductConfiguration>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        1 -> productConfigurations.add(ExpandedSearchProductConfiguration.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExpandedSearchSpecification(productConfigurations = ImmutableList.copyOf(productConfigurations), unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: ExpandedSearchSpecification): ExpandedSearchSpecification {
                // Each element goes through the configuration adapter's redact, which redacts its
                // fare id and drops its unknown bytes; a null list becomes empty, which equals
                // still treats as the same value.
                return value.copy(
                    productConfigurations = ImmutableList.copyOf(value.productConfigurations?.redactElements(ExpandedSearchProductConfiguration.ADAPTER) ?: emptyList()),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun stub(): ExpandedSearchSpecification {
            // When the random list is not null, it is copied into an ImmutableList to fit the
            // field type.
            return ExpandedSearchSpecification(productConfigurations = RandomUtil.nullableRandomListOf(ExpandedSearchProductConfiguration.Companion::stub)?.let { ImmutableList.copyOf(it) })
        }
    }

    open class Builder @JvmOverloads constructor(
        private var productConfigurations: List<ExpandedSearchProductConfiguration>? = null) {
        open fun productConfigurations(productConfigurations: List<ExpandedSearchProductConfiguration>?): Builder = apply { this.productConfigurations = productConfigurations }


        open fun build(): ExpandedSearchSpecification {
            // ImmutableList.copyOf takes a snapshot, so later changes to the list given to the
            // Builder do not reach the built value; Guava rejects null elements here with a
            // NullPointerException.
            return ExpandedSearchSpecification(
                productConfigurations?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
