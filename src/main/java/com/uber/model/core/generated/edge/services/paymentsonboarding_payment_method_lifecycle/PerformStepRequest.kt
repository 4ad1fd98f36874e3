package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request class for Perform Step API
 * @param workflowUUID Workflow UUID
 * @param params Workflow parameters
 * @param previousStepResult Result of the previous workflow step
 * @param workflowState Current state of the workflow
 * @param idempotencyKey Idempotency key UUID
 * @param entityUUID UUID of the entity
 * @param actorUUID UUID of the actor
 * @param miscData Miscellaneous data
 */
@GsonSerializable(PerformStepRequest_GsonTypeAdapter::class)
data class PerformStepRequest(
    @get:JvmName("workflowUUID") val workflowUUID: UUID? = null,
    @get:JvmName("params") val params: WorkflowParams? = null,
    @get:JvmName("previousStepResult") val previousStepResult: WorkflowStepResult? = null,
    @get:JvmName("workflowState") val workflowState: String? = null,
    @get:JvmName("idempotencyKey") val idempotencyKey: UUID? = null,
    @get:JvmName("entityUUID") val entityUUID: UUID? = null,
    @get:JvmName("actorUUID") val actorUUID: UUID? = null,
    @get:JvmName("miscData") val miscData: MiscData? = null
) {

    /**
     * Arguments are positional and must stay in constructor order. Since the fields here are vals,
     * later setter calls on the returned builder leave this instance unchanged.
     */
    fun toBuilder(): Builder = Builder(workflowUUID, params, previousStepResult, workflowState, idempotencyKey, entityUUID, actorUUID, miscData)
    /**
     * build() runs no checks, so any field never set stays null in the result. The constructor
     * parameter order must match build() and toBuilder(), or values would land in the wrong
     * fields.
     */
    open class Builder(
        private var workflowUUID: UUID? = null,
        private var params: WorkflowParams? = null,
        private var previousStepResult: WorkflowStepResult? = null,
        private var workflowState: String? = null,
        private var idempotencyKey: UUID? = null,
        private var entityUUID: UUID? = null,
        private var actorUUID: UUID? = null,
        private var miscData: MiscData? = null
    ) {

        // Each setter returns the same builder so calls can be chained. Passing null clears a
        // value taken from toBuilder() or builderWithDefaults().
        open fun workflowUUID(workflowUUID: UUID?): Builder = apply { this.workflowUUID = workflowUUID }
        open fun params(params: WorkflowParams?): Builder = apply { this.params = params }
        open fun previousStepResult(previousStepResult: WorkflowStepResult?): Builder = apply { this.previousStepResult = previousStepResult }
        open fun workflowState(workflowState: String?): Builder = apply { this.workflowState = workflowState }
        open fun idempotencyKey(idempotencyKey: UUID?): Builder = apply { this.idempotencyKey = idempotencyKey }
        open fun entityUUID(entityUUID: UUID?): Builder = apply { this.entityUUID = entityUUID }
        open fun actorUUID(actorUUID: UUID?): Builder = apply { this.actorUUID = actorUUID }
        open fun miscData(miscData: MiscData?): Builder = apply { this.miscData = miscData }

        /* @return a new instance of [PerformStepRequest] */
        open fun build(): PerformStepRequest = PerformStepRequest(workflowUUID, params, previousStepResult, workflowState, idempotencyKey, entityUUID, actorUUID, miscData)
    }

    /**
     * builder() leaves every field null, while builderWithDefaults() starts from stub(). Code that
     * relies on unset fields being null should use builder().
     */
    companion object {
        /* @return a new instance builder of [PerformStepRequest] */
        @JvmStatic
        fun builder(): Builder = Builder()

        /* @return a new instance builder of [PerformStepRequest] with default values from [stub] */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /* @return a mock stubbed instance of [PerformStepRequest] */
        @JvmStatic
        fun stub(): PerformStepRequest = PerformStepRequest(
            workflowUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            params = RandomUtil.nullableOf(WorkflowParams.Companion::stub),
            previousStepResult = RandomUtil.nullableOf(WorkflowStepResult.Companion::stub),
            workflowState = RandomUtil.nullableRandomString(),
            idempotencyKey = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            entityUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            actorUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            miscData = RandomUtil.nullableOf(MiscData.Companion::stub)
        )
    }
}
