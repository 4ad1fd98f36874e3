/*
 * Holds an immutable record of five optional values, with Gson serialization handled by the
 * adapter named in the annotation. The open accessors are the only read path, and equals,
 * hashCode, toString, copy, toBuilder and the componentN operators all go through them, so a
 * subclass overriding an accessor changes all of these. To make changes, take a Builder, set
 * fields and call build, which yields a new instance.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.money.generated.common.checkout.action.ActionMetadata
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionResult_GsonTypeAdapter::class)
open class ActionResult(
    private val actionUUID: UUID? = null,
    private val status: ActionResultStatus? = null,
    private val data: ActionResultData? = null,
    private val paymentProfileUUID: UUID? = null,
    private val metadata: ActionMetadata? = null
) {

    open fun actionUUID(): UUID? = actionUUID

    open fun status(): ActionResultStatus? = status

    open fun data(): ActionResultData? = data

    open fun paymentProfileUUID(): UUID? = paymentProfileUUID

    open fun metadata(): ActionMetadata? = metadata

    /**
     * Seeds a new Builder with the current accessor values, so building it unchanged gives an
     * instance equal to this one.
     */
    open fun toBuilder(): Builder {
        return Builder(
            actionUUID = actionUUID(),
            status = status(),
            data = data(),
            paymentProfileUUID = paymentProfileUUID(),
            metadata = metadata()
        )
    }

    /**
     * component1 to component5 follow constructor order and allow destructuring such as val (uuid,
     * status) = result, so reordering them would swap values at call sites.
     */
    operator fun component1(): UUID? = actionUUID()

    operator fun component2(): ActionResultStatus? = status()

    operator fun component3(): ActionResultData? = data()

    operator fun component4(): UUID? = paymentProfileUUID()

    operator fun component5(): ActionMetadata? = metadata()

    /**
     * Each argument defaults to this instance's value, so copy(status = s) replaces only the
     * status.
     */
    fun copy(
        actionUUID: UUID? = this.actionUUID(),
        status: ActionResultStatus? = this.status(),
        data: ActionResultData? = this.data(),
        paymentProfileUUID: UUID? = this.paymentProfileUUID(),
        metadata: ActionMetadata? = this.metadata()
    ): ActionResult {
        return ActionResult(actionUUID, status, data, paymentProfileUUID, metadata)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check admits subclasses, so a subclass instance holding the same five values
        // compares equal.
        if (other !is ActionResult) return false
        if (actionUUID() != other.actionUUID()) return false
        if (status() != other.status()) return false
        if (data() != other.data()) return false
        if (paymentProfileUUID() != other.paymentProfileUUID()) return false
        if (metadata() != other.metadata()) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in order with multiplier 31 and counts null as 0: all null gives 0, and
        // only metadata set with hash 7 gives 7; Int overflow wraps silently.
        return ((((actionUUID()?.hashCode() ?: 0) * 31 +
            (status()?.hashCode() ?: 0)) * 31 +
            (data()?.hashCode() ?: 0)) * 31 +
            (paymentProfileUUID()?.hashCode() ?: 0)) * 31 +
            (metadata()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionResult(actionUUID=" + actionUUID() + ", status=" + status() + ", data=" + data() +
            ", paymentProfileUUID=" + paymentProfileUUID() + ", metadata=" + metadata() + ")"
    }

    /**
     * Starts with every field null and validates nothing, so build() with no setters called gives
     * an all-null result.
     */
    open class Builder(
            private var actionUUID: UUID? = null,
            private var status: ActionResultStatus? = null,
            private var data: ActionResultData? = null,
            private var paymentProfileUUID: UUID? = null,
            private var metadata: ActionMetadata? = null
    ) {

        /**
         * Setters assign and return the same Builder through apply, so calls chain and passing
         * null clears a field.
         */
        open fun actionUUID(actionUUID: UUID?): Builder = apply { this.actionUUID = actionUUID }

        open fun status(status: ActionResultStatus?): Builder = apply { this.status = status }

        open fun data(data: ActionResultData?): Builder = apply { this.data = data }

        open fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder = apply { this.paymentProfileUUID = paymentProfileUUID }

        open fun metadata(metadata: ActionMetadata?): Builder = apply { this.metadata = metadata }

        /**
         * Creates a fresh instance on each call, so later setter calls do not affect results
         * already built.
         */
        open fun build(): ActionResult {
              return ActionResult(
                  actionUUID = actionUUID,
                  status = status,
                  data = data,
                  paymentProfileUUID = paymentProfileUUID,
                  metadata = metadata
              )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ActionResult {
            // Takes each scalar from a RandomUtil call and fills the nested data and metadata from
            // their own types' stub methods.
            return ActionResult(
                actionUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                status = RandomUtil.nullableRandomMemberOf(ActionResultStatus::class.java),
                data = RandomUtil.nullableOf { ActionResultData.stub() },
                paymentProfileUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                metadata = RandomUtil.nullableOf { ActionMetadata.stub() }
            )
        }
    }
}
