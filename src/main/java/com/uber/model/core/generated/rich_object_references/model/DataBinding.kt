// Java callers see the accessors as booleanBinding(), type() etc., also on the open properties.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rich_object_references.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.DoubleBinding
import com.uber.model.core.generated.bindings.model.IntegerBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationBinding
import com.uber.model.core.generated.bindings.model.RichTextBinding
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Holds one of six binding kinds, with `type` naming which one. The constructor does not check
 * that `type` matches the field that is set; the create* factories are what pair each field with
 * its tag, and the other fields default to null.
 */
@GsonSerializable(DataBinding_GsonTypeAdapter::class)
open class DataBinding(
    @get:JvmName("booleanBinding") open val booleanBinding: BooleanBinding? = null, //distinct union part 1
    @get:JvmName("integerBinding") open val integerBinding: IntegerBinding? = null, //distinct union part 2
    @get:JvmName("doubleBinding") open val doubleBinding: DoubleBinding? = null, //distinct union part 3
    @get:JvmName("stringBinding") open val stringBinding: StringBinding? = null, //distinct union part 4
    @get:JvmName("richTextBinding") open val richTextBinding: RichTextBinding? = null, //distinct union part 5
    @get:JvmName("richIllustrationBinding") open val richIllustrationBinding: RichIllustrationBinding? = null, //distinct union part 6
    @get:JvmName("type") open val type: DataBindingUnionType = DataBindingUnionType.UNKNOWN) {

    /**
     * Each is* check looks only at `type`, not at whether the matching field is non-null, so
     * createBooleanBinding(null).isBooleanBinding() returns true even though booleanBinding is
     * null.
     */
    open fun isBooleanBinding() = type === DataBindingUnionType.BOOLEAN_BINDING
    open fun isIntegerBinding() = type === DataBindingUnionType.INTEGER_BINDING
    open fun isDoubleBinding() = type === DataBindingUnionType.DOUBLE_BINDING
    open fun isStringBinding() = type === DataBindingUnionType.STRING_BINDING
    open fun isRichTextBinding() = type === DataBindingUnionType.RICH_TEXT_BINDING
    open fun isRichIllustrationBinding() = type === DataBindingUnionType.RICH_ILLUSTRATION_BINDING
    open fun isUnknown() = type === DataBindingUnionType.UNKNOWN

    /**
     * Copies all seven values, so the builder starts from this instance's current state;
     * builderWithDefaults relies on this to turn a stub into an editable builder.
     */
    internal open fun toBuilder(): Builder = Builder(booleanBinding, integerBinding, doubleBinding, stringBinding, richTextBinding, richIllustrationBinding, type)

    /**
     * `type` is nullable here only because the internal constructor allows it; the public type()
     * setter takes a non-null value, so a null can only come from constructor arguments.
     */
    open class Builder internal constructor(private var booleanBinding: BooleanBinding? = null,
        private var integerBinding: IntegerBinding? = null,
        private var doubleBinding: DoubleBinding? = null,
        private var stringBinding: StringBinding? = null,
        private var richTextBinding: RichTextBinding? = null,
        private var richIllustrationBinding: RichIllustrationBinding? = null,
        private var type: DataBindingUnionType? = DataBindingUnionType.UNKNOWN) {
        open fun booleanBinding(booleanBinding: BooleanBinding?)= apply { this.booleanBinding = booleanBinding }
        open fun integerBinding(integerBinding: IntegerBinding?)= apply { this.integerBinding = integerBinding }
        open fun doubleBinding(doubleBinding: DoubleBinding?)= apply { this.doubleBinding = doubleBinding }
        open fun stringBinding(stringBinding: StringBinding?)= apply { this.stringBinding = stringBinding }
        open fun richTextBinding(richTextBinding: RichTextBinding?)= apply { this.richTextBinding = richTextBinding }
        open fun richIllustrationBinding(richIllustrationBinding: RichIllustrationBinding?)= apply { this.richIllustrationBinding = richIllustrationBinding }
        open fun type(type: DataBindingUnionType)= apply { this.type = type }
        // Binding fields may still be null at this point, and nothing checks that the set field
        // agrees with `type`.
        open fun build(): DataBinding {
            // Rejects a builder whose `type` was left null, because DataBinding's `type` is
            // non-nullable.
            val type = this.type ?: throw NullPointerException("type is null!")
            return DataBinding(booleanBinding, integerBinding, doubleBinding, stringBinding, richTextBinding, richIllustrationBinding, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The values come from stub() and are then copied into a builder by toBuilder(), so
         * callers can override selected fields before build().
         */
        @JvmStatic
        fun builderWithDefaults() = DataBinding.stub()
                .toBuilder()

        /**
         * Each binding field comes from its own RandomUtil.nullableOf call, and `type` is chosen
         * separately by randomMemberOf. Nothing ties `type` to which fields end up populated.
         */
        @JvmStatic
        fun stub() = DataBinding(
                booleanBinding = RandomUtil.nullableOf(BooleanBinding.Companion::stub),
                integerBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
                doubleBinding = RandomUtil.nullableOf(DoubleBinding.Companion::stub),
                stringBinding = RandomUtil.nullableOf(StringBinding.Companion::stub),
                richTextBinding = RandomUtil.nullableOf(RichTextBinding.Companion::stub),
                richIllustrationBinding = RandomUtil.nullableOf(RichIllustrationBinding.Companion::stub),
                type = RandomUtil.randomMemberOf(DataBindingUnionType::class.java))

        /**
         * Sets only booleanBinding and tags the result BOOLEAN_BINDING. A null argument is
         * accepted, which gives a correctly tagged instance with no payload.
         */
        @JvmStatic
        fun createBooleanBinding(booleanBinding: BooleanBinding?)  =
                DataBinding(booleanBinding = booleanBinding, type = DataBindingUnionType.BOOLEAN_BINDING)

        @JvmStatic
        fun createIntegerBinding(integerBinding: IntegerBinding?)  =
                DataBinding(integerBinding = integerBinding, type = DataBindingUnionType.INTEGER_BINDING)

        @JvmStatic
        fun createDoubleBinding(doubleBinding: DoubleBinding?)  =
                DataBinding(doubleBinding = doubleBinding, type = DataBindingUnionType.DOUBLE_BINDING)

        @JvmStatic
        fun createStringBinding(stringBinding: StringBinding?)  =
                DataBinding(stringBinding = stringBinding, type = DataBindingUnionType.STRING_BINDING)

        @JvmStatic
        fun createRichTextBinding(richTextBinding: RichTextBinding?)  =
                DataBinding(richTextBinding = richTextBinding, type = DataBindingUnionType.RICH_TEXT_BINDING)

        @JvmStatic
        fun createRichIllustrationBinding(richIllustrationBinding: RichIllustrationBinding?)  =
                DataBinding(richIllustrationBinding = richIllustrationBinding, type = DataBindingUnionType.RICH_ILLUSTRATION_BINDING)

        /**
         * Equivalent to DataBinding() with all defaults: every field is null and the type is
         * UNKNOWN.
         */
        @JvmStatic
        fun createUnknown()  =
                DataBinding(booleanBinding = null, integerBinding = null, doubleBinding = null, stringBinding = null, richTextBinding = null, richIllustrationBinding = null, type = DataBindingUnionType.UNKNOWN)
    }

    /**
     * Computed once, on the first toString() call, and cached afterwards. It prints the first
     * non-null field in declaration order and ignores `type`, so if two fields are set, only the
     * earlier one appears.
     */
    internal open val _toString: String by lazy {

        val nonNullMember = if (booleanBinding != null) {
            booleanBinding.toString() to "booleanBinding"
        } else if (integerBinding != null) {
            integerBinding.toString() to "integerBinding"
        } else if (doubleBinding != null) {
            doubleBinding.toString() to "doubleBinding"
        } else if (stringBinding != null) {
            stringBinding.toString() to "stringBinding"
        } else if (richTextBinding != null) {
            richTextBinding.toString() to "richTextBinding"
        } else {
            // Also reached when every field is null. For example, createUnknown() prints
            // "DataBinding(type=UNKNOWN, richIllustrationBinding=null)".
            richIllustrationBinding.toString() to "richIllustrationBinding"
        }
        "DataBinding(type=$type, ${nonNullMember.second}=${nonNullMember.first})"
    }

    override fun toString() = _toString

    /**
     * component1 through component7 follow constructor order, so `val (b, i, d, s, rt, ri, t) =
     * binding` destructures the same way a data class would.
     */
    operator fun component1(): BooleanBinding? = booleanBinding

    operator fun component2(): IntegerBinding? = integerBinding

    operator fun component3(): DoubleBinding? = doubleBinding

    operator fun component4(): StringBinding? = stringBinding

    operator fun component5(): RichTextBinding? = richTextBinding

    operator fun component6(): RichIllustrationBinding? = richIllustrationBinding

    operator fun component7(): DataBindingUnionType = type

    /**
     * Each argument defaults to the current value, so copy(type = X) changes only the tag. The
     * result is always a plain DataBinding, even when copy is called on a subclass.
     */
    fun copy(booleanBinding: BooleanBinding? = this.booleanBinding,
        integerBinding: IntegerBinding? = this.integerBinding,
        doubleBinding: DoubleBinding? = this.doubleBinding,
        stringBinding: StringBinding? = this.stringBinding,
        richTextBinding: RichTextBinding? = this.richTextBinding,
        richIllustrationBinding: RichIllustrationBinding? = this.richIllustrationBinding,
        type: DataBindingUnionType = this.type): DataBinding =
            DataBinding(booleanBinding, integerBinding, doubleBinding, stringBinding, richTextBinding, richIllustrationBinding, type)

    /**
     * All seven values take part, including `type`, so two instances with the same payload but
     * different tags are unequal. Because of the `is` check, a subclass instance can equal a base
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataBinding)
            return false

        return booleanBinding == other.booleanBinding &&
                integerBinding == other.integerBinding &&
                doubleBinding == other.doubleBinding &&
                stringBinding == other.stringBinding &&
                richTextBinding == other.richTextBinding &&
                richIllustrationBinding == other.richIllustrationBinding &&
                type == other.type
    }

    /**
     * Folds the values in constructor order with multiplier 31, counting a null field as 0, so it
     * stays consistent with equals. With all fields null the result is just type.hashCode(), since
     * each step gives 0*31+0. Int overflow wraps silently.
     */
    override fun hashCode(): Int =
            ((((((booleanBinding?.hashCode() ?: 0) * 31 +
                    (integerBinding?.hashCode() ?: 0)) * 31 +
                    (doubleBinding?.hashCode() ?: 0)) * 31 +
                    (stringBinding?.hashCode() ?: 0)) * 31 +
                    (richTextBinding?.hashCode() ?: 0)) * 31 +
                    (richIllustrationBinding?.hashCode() ?: 0)) * 31 +
                    type.hashCode()
}
