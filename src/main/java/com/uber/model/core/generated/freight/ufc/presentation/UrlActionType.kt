/*
 * Models a tagged union: type says which variant is active, and cancellationPolicyUrlAction
 * carries the payload for the one non-unknown variant. The create factories set the tag and
 * payload together, but the constructor and Builder accept any pairing. The isX checks look only
 * at the tag, never at the payload. stub and builderWithDefaults build random instances for use as
 * defaults.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UrlActionType_GsonTypeAdapter::class)
data class UrlActionType(
    @get:JvmName("cancellationPolicyUrlAction") val cancellationPolicyUrlAction: CancellationPolicyUrlAction? = null,
    @get:JvmName("type") val type: UrlActionTypeUnionType = UrlActionTypeUnionType.UNKNOWN
) {

    /**
     * Builds the text on first use and caches it, because the fields are vals and so the string is
     * formed at most once per instance.
     */
    internal val _toString: String by lazy {
        "UrlActionType(type=$type, cancellationPolicyUrlAction=${cancellationPolicyUrlAction.toString()})"
    }

    fun isCancellationPolicyUrlAction(): Boolean {
        return type == UrlActionTypeUnionType.CANCELLATION_POLICY_URL_ACTION
    }

    /**
     * Internal, so only code in this module can copy an instance into a Builder, as
     * builderWithDefaults does.
     */
    internal fun toBuilder(): Builder {
        return Builder(cancellationPolicyUrlAction, type)
    }

    override fun toString(): String {
        return _toString
    }

    fun isUnknown(): Boolean {
        return type == UrlActionTypeUnionType.UNKNOWN
    }

    open class Builder(
        private var cancellationPolicyUrlAction: CancellationPolicyUrlAction? = null,
        private var type: UrlActionTypeUnionType? = UrlActionTypeUnionType.UNKNOWN
    ) {

        open fun cancellationPolicyUrlAction(
            cancellationPolicyUrlAction: CancellationPolicyUrlAction?
        ): Builder {
            this.cancellationPolicyUrlAction = cancellationPolicyUrlAction
            return this
        }

        open fun type(type: UrlActionTypeUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): UrlActionType {
            val cancellationPolicyUrlAction = this.cancellationPolicyUrlAction
            // Reached only when null is passed to the Builder constructor. The payload is copied
            // through unchecked.
            val type = this.type ?: throw NullPointerException("type is null!")
            return UrlActionType(cancellationPolicyUrlAction, type)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun createCancellationPolicyUrlAction(
            cancellationPolicyUrlAction: CancellationPolicyUrlAction?
        ): UrlActionType {
            return UrlActionType(
                cancellationPolicyUrlAction = cancellationPolicyUrlAction,
                type = UrlActionTypeUnionType.CANCELLATION_POLICY_URL_ACTION
            )
        }

        @JvmStatic
        fun createUnknown(): UrlActionType {
            return UrlActionType(type = UrlActionTypeUnionType.UNKNOWN)
        }

        @JvmStatic
        fun stub(): UrlActionType {
            // Picks the payload and the tag through separate RandomUtil calls, so nothing ties one
            // to the other.
            return UrlActionType(
                RandomUtil.nullableOf(CancellationPolicyUrlAction.Companion::stub),
                RandomUtil.randomMemberOf(UrlActionTypeUnionType::class.java)
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
