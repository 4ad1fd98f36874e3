/*
 * Models a card that pairs a required header text with a required, ordered list of
 * OfferDetailsSegment entries. The constructor stores the ImmutableList it is given. The Builder
 * takes any List and snapshots it with ImmutableList.copyOf in build(), and stub fills both fields
 * with random data for tests. Equality, hashing and text output read through the open accessors
 * and use both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferContentCard_GsonTypeAdapter::class)
open class OfferContentCard(
    private val header: String,
    private val segments: ImmutableList<OfferDetailsSegment>
) {

    open fun header(): String = header

    open fun segments(): ImmutableList<OfferDetailsSegment> = segments

    /**
     * Calling build() on the result yields an instance equal to this one, because equality
     * compares the header and the list contents.
     */
    open fun toBuilder(): Builder {
        return Builder(
            header = header(),
            segments = segments()
        )
    }

    operator fun component1(): String = header()

    operator fun component2(): ImmutableList<OfferDetailsSegment> = segments()

    /**
     * The given list reaches the constructor uncopied, unlike the Builder path.
     */
    fun copy(
        header: String = this.header(),
        segments: ImmutableList<OfferDetailsSegment> = this.segments()
    ): OfferContentCard {
        return OfferContentCard(header, segments)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfferContentCard) {
            return false
        }
        if (header() != other.header()) {
            return false
        }
        if (segments() != other.segments()) {
            return false
        }
        return true
    }

    /**
     * For example, header "AB" hashes to 65*31+66 = 2081, and with an empty list (hash 1) the
     * result is 2081*31+1 = 64512.
     */
    override fun hashCode(): Int {
        return header().hashCode() * 31 + segments().hashCode()
    }

    override fun toString(): String {
        return "OfferContentCard(header=${header()}, segments=${segments()})"
    }

    /**
     * Fields start null; the non-null setters mean a null can only come from this constructor, and
     * build() rejects it.
     */
    open class Builder(
        private var header: String? = null,
        private var segments: List<OfferDetailsSegment>? = null
    ) {

        open fun header(header: String): Builder {
            this.header = header
            return this
        }

        open fun segments(segments: List<OfferDetailsSegment>): Builder {
            this.segments = segments
            return this
        }

        /**
         * A missing header is reported before missing segments. The copy detaches the card from
         * the caller's list and throws on null elements.
         */
        open fun build(): OfferContentCard {
            return OfferContentCard(
                header = header
                        ?: throw NullPointerException(
                                "header is null!"
                        ),
                segments = segments?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException(
                                "segments is null!"
                        )
            )
        }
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

        /**
         * The random list is wrapped in an ImmutableList to match the constructor's parameter
         * type.
         */
        @JvmStatic
        fun stub(): OfferContentCard {
            return OfferContentCard(
                    header = RandomUtil.randomString(),
                    segments = ImmutableList.copyOf(RandomUtil.randomListOf {
                        OfferDetailsSegment.stub()
                    })
            )
        }
    }
}
