/*
 * Models a tagged union whose type enum says which of two optional members, infoTextField or
 * infoBoolField, the value stands for. Values come from the constructor, the create factories, a
 * Builder, or stub() for random test data. copy() and toBuilder() derive new instances, and
 * equals, hashCode and the componentN operators give it data-class behaviour. The is predicates
 * read only type, so the member fields are never checked against it, and the constructor lets both
 * members be set at once.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoField_GsonTypeAdapter::class)
open class InfoField(
    @get:JvmName("infoTextField") open val infoTextField: InfoTextField? = null,
    @get:JvmName("infoBoolField") open val infoBoolField: InfoBoolField? = null,
    @get:JvmName("type") open val type: InfoFieldUnionType = InfoFieldUnionType.UNKNOWN
) {

    // Shows the union type and whichever member is set, falling back to infoBoolField.
    internal open val _toString: String by lazy {
        // For example, createInfoBoolField(b) prints as InfoField(type=INFO_BOOL_FIELD,
        // infoBoolField=b), and createUnknown() prints InfoField(type=UNKNOWN,
        // infoBoolField=null). If both members are set, only infoTextField appears. Because the
        // property is lazy, the string is built once, on first use, and then reused.
        val (k, v) =
                infoTextField?.let { "infoTextField" to it }
                        ?: run {
                    "infoBoolField" to infoBoolField
                }
        "InfoField(type=$type, $k=$v)"
    }

    /**
     * True whenever type is INFO_TEXT_FIELD, even if infoTextField itself is null.
     */
    open fun isInfoTextField(): Boolean {
        return type == InfoFieldUnionType.INFO_TEXT_FIELD
    }

    open fun isInfoBoolField(): Boolean {
        return type == InfoFieldUnionType.INFO_BOOL_FIELD
    }

    /**
     * This is internal, so callers outside the module either build from scratch or start from
     * builderWithDefaults(), which uses it to copy a stub into a Builder.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
                infoTextField = infoTextField,
                infoBoolField = infoBoolField,
                type = type
        )
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Unknown union value: no union member was detected.
     */
    open fun isUnknown(): Boolean {
        return type == InfoFieldUnionType.UNKNOWN
    }

    operator fun component1(): InfoTextField? = infoTextField

    operator fun component2(): InfoBoolField? = infoBoolField

    operator fun component3(): InfoFieldUnionType = type

    fun copy(
        infoTextField: InfoTextField? = this.infoTextField,
        infoBoolField: InfoBoolField? = this.infoBoolField,
        type: InfoFieldUnionType = this.type
    ): InfoField {
        return InfoField(infoTextField, infoBoolField, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoField) return false
        val externalEquals1 = infoTextField == other.infoTextField
        if (!externalEquals1) return false
        val externalEquals2 = infoBoolField == other.infoBoolField
        if (!externalEquals2) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Null members hash through Kotlin's Any?.hashCode() and add 0. With both members null,
        // the result reduces to type.hashCode(), which keeps it consistent with equals, since
        // equals compares the same three values.
        var result = infoTextField.hashCode()
        result = 31 * result + infoBoolField.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    open class Builder(
        private var infoTextField: InfoTextField? = null,
        private var infoBoolField: InfoBoolField? = null,
        private var type: InfoFieldUnionType? = InfoFieldUnionType.UNKNOWN
    ) {

        open fun infoTextField(infoTextField: InfoTextField?) = apply { this.infoTextField = infoTextField }
        open fun infoBoolField(infoBoolField: InfoBoolField?) = apply { this.infoBoolField = infoBoolField }
        open fun type(type: InfoFieldUnionType) = apply { this.type = type }
        /**
         * type can be null here only if null was passed to the Builder constructor, because the
         * type() setter takes a non-null value. In that case build() throws NullPointerException.
         */
        open fun build(): InfoField {
            return InfoField(
                    infoTextField = infoTextField,
                    infoBoolField = infoBoolField,
                    type = type ?: throw NullPointerException("type is null!")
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
        fun stub(): InfoField {
            // Members and type are drawn independently. A stub may therefore say INFO_TEXT_FIELD
            // while infoTextField is null or infoBoolField is set.
            return InfoField(
                    infoTextField = RandomUtil.nullableOf { InfoTextField.stub() },
                    infoBoolField = RandomUtil.nullableOf { InfoBoolField.stub() },
                    type = RandomUtil.randomMemberOf(InfoFieldUnionType::class.java)
            )
        }

        @JvmStatic
        fun createInfoTextField(infoTextField: InfoTextField?): InfoField {
            return InfoField(
                    infoTextField = infoTextField,
                    type = InfoFieldUnionType.INFO_TEXT_FIELD
            )
        }

        @JvmStatic
        fun createInfoBoolField(infoBoolField: InfoBoolField?): InfoField {
            return InfoField(
                    infoBoolField = infoBoolField,
                    type = InfoFieldUnionType.INFO_BOOL_FIELD
            )
        }

        @JvmStatic
        fun createUnknown(): InfoField {
            return InfoField(
                    type = InfoFieldUnionType.UNKNOWN
            )
        }
    }
}
