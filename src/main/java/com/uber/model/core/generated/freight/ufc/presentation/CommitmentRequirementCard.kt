/*
 * Holds an immutable card with an optional title, subtitle and description and a required list of
 * InfoField entries, registered for Gson through its type adapter. Builder collects the entries as
 * a plain List, and build turns them into an ImmutableList; toBuilder and copy start from an
 * existing card's values. stub fills the texts with RandomUtil values and the list with InfoField
 * stubs, and builderWithDefaults wraps that stub in a Builder. Equality, hashing and the text form
 * all go through the open accessors.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CommitmentRequirementCard_GsonTypeAdapter::class)
open class CommitmentRequirementCard(
    private val title: String? = null,
    private val subtitle: String? = null,
    private val description: String? = null,
    private val fields: ImmutableList<InfoField>
) {

    open fun title(): String? = title

    open fun subtitle(): String? = subtitle

    open fun description(): String? = description

    open fun fields(): ImmutableList<InfoField> = fields

    operator fun component1(): String? = title()

    operator fun component2(): String? = subtitle()

    operator fun component3(): String? = description()

    operator fun component4(): ImmutableList<InfoField> = fields()

    fun copy(
        title: String? = this.title(),
        subtitle: String? = this.subtitle(),
        description: String? = this.description(),
        fields: ImmutableList<InfoField> = this.fields()
    ): CommitmentRequirementCard {
        return CommitmentRequirementCard(title, subtitle, description, fields)
    }

    /**
     * Compares the three texts and then the field lists. List equality is ordered and calls
     * InfoField.equals on each pair of elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommitmentRequirementCard) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (subtitle() != other.subtitle()) {
            return false
        }
        if (description() != other.description()) {
            return false
        }
        if (fields() != other.fields()) {
            return false
        }
        return true
    }

    /**
     * Null texts count as 0, and fields always adds its list hash. For example, a title hash of 2,
     * the other texts null and an empty fields list (hash 1) give ((2*31+0)*31+0)*31+1 = 59583.
     */
    override fun hashCode(): Int {
        return (((title()?.hashCode() ?: 0) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
            (description()?.hashCode() ?: 0)) * 31 + fields().hashCode()
    }

    override fun toString(): String {
        return "CommitmentRequirementCard(title=" + title() + ", subtitle=" + subtitle() + ", description=" +
            description() + ", fields=" + fields() + ")"
    }

    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var description: String? = null,
        private var fields: List<InfoField>? = null
    ) {

        open fun title(title: String?): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: String?): Builder {
            this.subtitle = subtitle
            return this
        }

        open fun description(description: String?): Builder {
            this.description = description
            return this
        }

        open fun fields(fields: List<InfoField>): Builder {
            this.fields = fields
            return this
        }

        /**
         * The only required value is fields: build throws NullPointerException when it was never
         * set, and otherwise copies it into an ImmutableList, so later changes to the caller's
         * list do not reach the card.
         */
        open fun build(): CommitmentRequirementCard {
            return CommitmentRequirementCard(
                title = title,
                subtitle = subtitle,
                description = description,
                fields = fields?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("fields is null!")
            )
        }
    }

    /**
     * Hands the ImmutableList back as the Builder's List, so the next build passes it through
     * ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(title(), subtitle(), description(), fields())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): CommitmentRequirementCard {
            return CommitmentRequirementCard(
                title = RandomUtil.nullableRandomString(),
                subtitle = RandomUtil.nullableRandomString(),
                description = RandomUtil.nullableRandomString(),
                fields = ImmutableList.copyOf(RandomUtil.randomListOf { InfoField.stub() })
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
