/*
 * Holds a card made of a nullable name, a required immutable list of InfoField entries and an
 * optional InfoFieldAction, with data-class style equality, hashing, copying and destructuring.
 * Instances are made directly, through the Builder, or as random test data by stub().
 * builderWithDefaults() turns a stub into a Builder via toBuilder(). fields is the only required
 * value, so a Builder that never received one cannot build.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(InfoFieldsCard_GsonTypeAdapter::class)
open class InfoFieldsCard(
    @get:JvmName("name") open val name: String? = null,
    @get:JvmName("fields") open val fields: ImmutableList<InfoField>,
    @get:JvmName("infoFieldAction") open val infoFieldAction: InfoFieldAction? = null
) {

    /**
     * Passes the ImmutableList into the Builder's List slot, and build() copies it back with
     * ImmutableList.copyOf.
     */
    open fun toBuilder(): Builder {
        return Builder(
                name = name,
                fields = fields,
                infoFieldAction = infoFieldAction
        )
    }

    operator fun component1(): String? = name

    operator fun component2(): ImmutableList<InfoField> = fields

    operator fun component3(): InfoFieldAction? = infoFieldAction

    fun copy(
        name: String? = this.name,
        fields: ImmutableList<InfoField> = this.fields,
        infoFieldAction: InfoFieldAction? = this.infoFieldAction
    ): InfoFieldsCard {
        return InfoFieldsCard(name, fields, infoFieldAction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoFieldsCard) return false
        val externalEquals1 = name == other.name
        if (!externalEquals1) return false
        // List equality compares elements one by one in order, so it relies on InfoField.equals.
        val externalEquals2 = fields == other.fields
        if (!externalEquals2) return false
        val externalEquals3 = infoFieldAction == other.infoFieldAction
        if (!externalEquals3) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name or infoFieldAction contributes 0 through Kotlin's Any?.hashCode().
        var result = name.hashCode()
        result = 31 * result + fields.hashCode()
        result = 31 * result + infoFieldAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoFieldsCard(" +
                "name=$name, " +
                "fields=$fields, " +
                "infoFieldAction=$infoFieldAction" + ")"
    }

    /**
     * The Builder keeps fields as a plain List and passes it through ImmutableList.a only in build().
     * Changes made through fields() therefore take effect only when build() runs.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder(
        private var name: String? = null,
        private var fields: List<InfoField>? = null,
        private var infoFieldAction: InfoFieldAction? = null
    ) {

        open fun name(name: String?) = apply { this.name = name }
        open fun fields(fields: List<InfoField>) = apply { this.fields = fields }
        open fun infoFieldAction(infoFieldAction: InfoFieldAction?) = apply { this.infoFieldAction = infoFieldAction }
        open fun build(): InfoFieldsCard {
            return InfoFieldsCard(
                    name = name,
                    fields = fields?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("fields is null!"),
                    infoFieldAction = infoFieldAction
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

        @JvmStatic
        fun stub(): InfoFieldsCard {
            return InfoFieldsCard(
                    name = RandomUtil.nullableRandomString(),
                    fields = RandomUtil.randomListOf { InfoField.stub() }.let { ImmutableList.copyOf(it) },
                    infoFieldAction = RandomUtil.nullableOf { InfoFieldAction.stub() }
            )
        }
    }
}
