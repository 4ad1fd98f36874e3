/*
 * Models a tagged union holding one of two drop-down payloads, where type names the one meant.
 * Instances come from the create factories, the Builder or the constructor. Callers test the is
 * flags before reading the matching property, because nothing ties type to which payload is
 * non-null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Both payloads default to null and type defaults to UNKNOWN, so DropDownInputPayload() equals
 * createUnknown().
 */
@GsonSerializable(DropDownInputPayload_GsonTypeAdapter::class)
data class DropDownInputPayload(
    @get:JvmName("residenceTypePayload")
    val residenceTypePayload: ResidenceTypePayload? = null,
    @get:JvmName("selectionListPayload")
    val selectionListPayload: SelectionListPayload? = null,
    // NOTE: This is a union class. You must verify that the type matches
    // the specific property you are trying to access before using the data
    @get:JvmName("type")
    val type: DropDownInputPayloadUnionType = DropDownInputPayloadUnionType.UNKNOWN,
) {

    /**
     * Each flag checks only type, so createResidenceTypePayload(null) still reports
     * isResidenceTypePayload as true.
     */
    val isUnknown: Boolean get() = type == DropDownInputPayloadUnionType.UNKNOWN
    val isResidenceTypePayload: Boolean get() = type == DropDownInputPayloadUnionType.RESIDENCE_TYPE_PAYLOAD
    val isSelectionListPayload: Boolean get() = type == DropDownInputPayloadUnionType.SELECTION_LIST_PAYLOAD

    internal val _toString: String by lazy {
        // The branch is chosen by nullness, not by type. A non-null residenceTypePayload wins;
        // otherwise selectionListPayload is printed even when null, so createUnknown() prints
        // DropDownInputPayload(type=UNKNOWN, selectionListPayload=null).
        val (objType, objValue) = if (residenceTypePayload != null) {
            "residenceTypePayload" to residenceTypePayload.toString()
        } else {
            "selectionListPayload" to selectionListPayload.toString()
        }
        "DropDownInputPayload(type=$type, $objType=$objValue)"
    }

    override fun toString(): String = _toString

    /**
     * Being internal, this is reachable only within the module; builderWithDefaults depends on it.
     */
    internal fun toBuilder() = Builder(residenceTypePayload, selectionListPayload, type)

    class Builder(
        private var residenceTypePayload: ResidenceTypePayload? = null,
        private var selectionListPayload: SelectionListPayload? = null,
        private var type: DropDownInputPayloadUnionType? = DropDownInputPayloadUnionType.UNKNOWN
    ) {

        fun residenceTypePayload(residenceTypePayload: ResidenceTypePayload?) = apply { this.residenceTypePayload = residenceTypePayload }

        fun selectionListPayload(selectionListPayload: SelectionListPayload?) = apply { this.selectionListPayload = selectionListPayload }

        /**
         * @param type identifier associated with this object's data type.
         */
        fun type(type: DropDownInputPayloadUnionType) = apply { this.type = type }

        fun build(): DropDownInputPayload {
            // The type setter takes only non-null values, so this throw is reached only when null
            // is passed to the Builder constructor.
            val type = this.type ?: throw NullPointerException("type is null!")
            return DropDownInputPayload(
                residenceTypePayload = residenceTypePayload,
                selectionListPayload = selectionListPayload,
                type = type,
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn independently, so a stub may name one type yet carry the other
         * payload, both, or neither.
         */
        @JvmStatic
        fun stub() = DropDownInputPayload(
            residenceTypePayload = RandomUtil.nullableOf(ResidenceTypePayload.Companion::stub),
            selectionListPayload = RandomUtil.nullableOf(SelectionListPayload.Companion::stub),
            type = RandomUtil.randomMemberOf(DropDownInputPayloadUnionType::class.java),
        )

        @JvmStatic
        fun createUnknown() = DropDownInputPayload(type = DropDownInputPayloadUnionType.UNKNOWN)

        @JvmStatic
        fun createResidenceTypePayload(value: ResidenceTypePayload?) = DropDownInputPayload(
            residenceTypePayload = value,
            type = DropDownInputPayloadUnionType.RESIDENCE_TYPE_PAYLOAD,
        )

        @JvmStatic
        fun createSelectionListPayload(value: SelectionListPayload?) = DropDownInputPayload(
            selectionListPayload = value,
            type = DropDownInputPayloadUnionType.SELECTION_LIST_PAYLOAD,
        )
    }
}
