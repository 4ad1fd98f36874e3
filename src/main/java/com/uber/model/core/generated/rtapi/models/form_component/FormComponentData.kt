/*
 * Models a tagged union whose payload is either text input data or label data, with a separate
 * type enum naming the case. The create* factories set one payload together with its matching
 * type, while the constructor and Builder accept any mix. The is* checks read only type, but
 * toString picks what it prints by which payload is non-null.
 */
package com.uber.model.core.generated.rtapi.models.form_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FormComponentData_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class FormComponentData(
    @Property
    @get:JvmName("textInputData")
    val textInputData: TextInputData? = null,
    @Property
    @get:JvmName("labelData")
    val labelData: LabelData? = null,
    @Property
    @get:JvmName("type")
    val type: FormComponentDataUnionType = FormComponentDataUnionType.UNKNOWN
) {
    /**
     * Computed once, on the first toString call. The first pair element holds the payload text and
     * the second holds the field name, so a set textInputData prints "type=...,
     * textInputData=<payload>". If both payloads are null, the label branch prints
     * "labelData=null".
     */
    internal val _toString: String by lazy {
        val (discriminator, value) = when {
            textInputData != null -> textInputData.toString() to "textInputData"
            else -> labelData.toString() to "labelData"
        }
        "FormComponentData(type=$type, $value=$discriminator)"
    }

    /**
     * Reads only the type tag, so createTextInputData(null) still reports true here while carrying
     * a null payload.
     */
    val isTextInputData: Boolean
        get() = type == FormComponentDataUnionType.TEXT_INPUT_DATA

    val isLabelData: Boolean
        get() = type == FormComponentDataUnionType.LABEL_DATA

    val isUnknown: Boolean
        get() = type == FormComponentDataUnionType.UNKNOWN

    /**
     * Internal, unlike LabelData's public toBuilder, so only code in the same module can copy and
     * modify a union value.
     */
    internal fun toBuilder(): Builder = Builder(
        textInputData = textInputData,
        labelData = labelData,
        type = type
    )

    override fun toString(): String = _toString

    @ThriftElement.Builder
    class Builder(
        private var textInputData: TextInputData? = null,
        private var labelData: LabelData? = null,
        private var type: FormComponentDataUnionType? = FormComponentDataUnionType.UNKNOWN
    ) {
        fun textInputData(textInputData: TextInputData?) = apply { this.textInputData = textInputData }
        fun labelData(labelData: LabelData?) = apply { this.labelData = labelData }
        fun type(type: FormComponentDataUnionType) = apply { this.type = type }

        @RequiredMethods("type")
        fun build(): FormComponentData = FormComponentData(
            textInputData = textInputData,
            labelData = labelData,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both payloads and the type from RandomUtil for stub(). The type is chosen
         * independently of the payloads, and the second textInputData call replaces the value set
         * by the first.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .textInputData(TextInputData.stub())
            .textInputData(RandomUtil.nullableOf { TextInputData.stub() })
            .labelData(RandomUtil.nullableOf { LabelData.stub() })
            .type(RandomUtil.randomMemberOf(FormComponentDataUnionType::class.java))

        @JvmStatic
        fun stub(): FormComponentData = builderWithDefaults().build()

        /**
         * Each of these factories sets exactly one payload plus its matching type and leaves the
         * other payload null; createUnknown sets neither payload.
         */
        @JvmStatic
        fun createTextInputData(data: TextInputData?): FormComponentData = FormComponentData(
            textInputData = data,
            type = FormComponentDataUnionType.TEXT_INPUT_DATA
        )

        @JvmStatic
        fun createLabelData(data: LabelData?): FormComponentData = FormComponentData(
            labelData = data,
            type = FormComponentDataUnionType.LABEL_DATA
        )

        @JvmStatic
        fun createUnknown(): FormComponentData = FormComponentData(
            type = FormComponentDataUnionType.UNKNOWN
        )
    }
}
