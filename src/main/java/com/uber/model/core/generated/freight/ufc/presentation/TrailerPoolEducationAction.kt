/*
 * Models a tagged union of two trailer-agreement actions, where type records which member is
 * meant. The create factories set exactly one member together with its matching type, while stub
 * fills each member and the type independently at random. toBuilder copies the fields into a
 * Builder and build turns them back into an instance, rejecting a null type. The toString text is
 * built once on first use and cached, choosing viewAgreementAction when it is non-null and
 * otherwise shareAgreementAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Union of the trailer pool education actions; [type] tells which member is set.
 */
@GsonSerializable(TrailerPoolEducationAction_GsonTypeAdapter::class)
data class TrailerPoolEducationAction(
    @get:JvmName("viewAgreementAction") val viewAgreementAction: ViewTrailerAgreementAction? = null,
    @get:JvmName("shareAgreementAction") val shareAgreementAction: ShareTrailerAgreementAction? = null,
    @get:JvmName("type") val type: TrailerPoolEducationActionUnionType = TrailerPoolEducationActionUnionType.UNKNOWN
) {
    /**
     * Built on the first toString call and cached, which holds because every property is a
     * read-only val. The branch goes by nullness rather than by type, so an instance with both
     * members null prints shareAgreementAction=null.
     */
    internal val _toString: String by lazy {
        val valueString: String
        val valueType: String
        if (viewAgreementAction != null) {
            valueString = viewAgreementAction.toString()
            valueType = "viewAgreementAction"
        } else {
            valueString = shareAgreementAction.toString()
            valueType = "shareAgreementAction"
        }
        "TrailerPoolEducationAction(type=$type, $valueType=$valueString)"
    }

    /**
     * Whether this union holds a view agreement action.
     */
    fun isViewAgreementAction(): Boolean {
        // Checks only the type tag, so createViewAgreementAction(null) still answers true here
        // even though the member is null.
        return type == TrailerPoolEducationActionUnionType.VIEW_AGREEMENT_ACTION
    }

    /**
     * Whether this union holds a share agreement action.
     */
    fun isShareAgreementAction(): Boolean {
        return type == TrailerPoolEducationActionUnionType.SHARE_AGREEMENT_ACTION
    }

    /**
     * Used by builderWithDefaults to turn a random stub into an editable builder.
     */
    internal fun toBuilder(): Builder {
        return Builder(viewAgreementAction = viewAgreementAction, shareAgreementAction = shareAgreementAction, type = type)
    }

    /**
     * The type field is nullable only through the constructor parameter, since the type setter
     * takes a non-null value.
     */
    open class Builder(
        private var viewAgreementAction: ViewTrailerAgreementAction? = null,
        private var shareAgreementAction: ShareTrailerAgreementAction? = null,
        private var type: TrailerPoolEducationActionUnionType? = TrailerPoolEducationActionUnionType.UNKNOWN
    ) {
        fun viewAgreementAction(viewAgreementAction: ViewTrailerAgreementAction?) = apply { this.viewAgreementAction = viewAgreementAction }
        fun shareAgreementAction(shareAgreementAction: ShareTrailerAgreementAction?) = apply { this.shareAgreementAction = shareAgreementAction }
        fun type(type: TrailerPoolEducationActionUnionType) = apply { this.type = type }
        fun build(): TrailerPoolEducationAction {
            return TrailerPoolEducationAction(
                viewAgreementAction = viewAgreementAction,
                shareAgreementAction = shareAgreementAction,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * UNKNOWN is also the type a plain constructor call gets when no type is passed.
     */
    fun isUnknown(): Boolean {
        return type == TrailerPoolEducationActionUnionType.UNKNOWN
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The defaults are random, because the builder starts from stub().
            return this.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TrailerPoolEducationAction {
            // Members and type are drawn independently, so the type tag need not match which
            // member, if any, is non-null.
            return TrailerPoolEducationAction(
                viewAgreementAction = RandomUtil.nullableOf { ViewTrailerAgreementAction.stub() },
                shareAgreementAction = RandomUtil.nullableOf { ShareTrailerAgreementAction.stub() },
                type = RandomUtil.randomMemberOf(TrailerPoolEducationActionUnionType::class.java)
            )
        }

        @JvmStatic
        fun createViewAgreementAction(viewAgreementAction: ViewTrailerAgreementAction?): TrailerPoolEducationAction {
            // shareAgreementAction keeps its null default.
            return TrailerPoolEducationAction(viewAgreementAction = viewAgreementAction, type = TrailerPoolEducationActionUnionType.VIEW_AGREEMENT_ACTION)
        }

        @JvmStatic
        fun createShareAgreementAction(shareAgreementAction: ShareTrailerAgreementAction?): TrailerPoolEducationAction {
            return TrailerPoolEducationAction(shareAgreementAction = shareAgreementAction, type = TrailerPoolEducationActionUnionType.SHARE_AGREEMENT_ACTION)
        }

        @JvmStatic
        fun createUnknown(): TrailerPoolEducationAction {
            // Both members stay null.
            return TrailerPoolEducationAction(type = TrailerPoolEducationActionUnionType.UNKNOWN)
        }
    }
}
