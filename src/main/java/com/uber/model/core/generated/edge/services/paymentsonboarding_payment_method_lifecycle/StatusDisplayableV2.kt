/*
 * Models a two-case union over a status view model: type says which case is active, and viewModel
 * carries the payload for the VIEW_MODEL case. createViewModel and createUnknown set the type to
 * match their case. isViewModel and isUnknown read only the type, so createViewModel(null) still
 * reports isViewModel. The Builder round-trips both fields and rejects a missing type at build
 * time.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatusDisplayableV2_GsonTypeAdapter::class)
data class StatusDisplayableV2(
        @get:JvmName("viewModel") val viewModel: StatusDisplayableViewModelV2? = null,
        @get:JvmName("type") val type: StatusDisplayableV2UnionType = StatusDisplayableV2UnionType.UNKNOWN
) {
    class Builder(private var viewModel: StatusDisplayableViewModelV2? = null, private var type: StatusDisplayableV2UnionType? = StatusDisplayableV2UnionType.UNKNOWN) {
        fun viewModel(viewModel: StatusDisplayableViewModelV2?) = apply { this.viewModel = viewModel }
        fun type(type: StatusDisplayableV2UnionType) = apply { this.type = type }
        fun build(): StatusDisplayableV2 {
            val viewModel = viewModel
            // The type setter takes only non-null values, so a null here can only come from
            // passing null to the Builder constructor, and build then throws NullPointerException.
            val type = type ?: throw NullPointerException("type is null!")
            return StatusDisplayableV2(viewModel, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = StatusDisplayableV2(
                viewModel = RandomUtil.nullableOf { StatusDisplayableViewModelV2.stub() },
                type = RandomUtil.randomMemberOf(StatusDisplayableV2UnionType::class.java)
        )

        @JvmStatic
        fun createViewModel(v: StatusDisplayableViewModelV2?) = StatusDisplayableV2(viewModel = v, type = StatusDisplayableV2UnionType.VIEW_MODEL)

        @JvmStatic
        fun createUnknown() = StatusDisplayableV2(type = StatusDisplayableV2UnionType.UNKNOWN)
    }

    fun isViewModel() = type == StatusDisplayableV2UnionType.VIEW_MODEL

    fun isUnknown() = type == StatusDisplayableV2UnionType.UNKNOWN

    internal fun toBuilder() = Builder(viewModel = viewModel, type = type)
    override fun toString(): String = _toString
    /**
     * The string is built on the first toString call and reused afterwards. Because the fields are
     * vals, the cached text keeps matching them.
     */
    internal val _toString: String by lazy { "StatusDisplayableV2(type=${type}, viewModel=${viewModel})" }
}
