/*
 * Carries the request for listing onboarding flows as six optional fields, from an entity UUID and
 * a request context through client details to a country ID. Accessors, copy and the component
 * functions all follow the constructor order, and destructuring relies on that order. Builder
 * holds the same six fields as mutable state, and build passes them unchanged to the constructor.
 * toBuilder seeds a Builder from an existing instance, so a caller can change one field and build
 * again.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListOnboardingFlowsRequest_GsonTypeAdapter::class)
open class ListOnboardingFlowsRequest(
    private val entityUUID: String? = null,
    private val requestContext: OnboardingFlowsRequestContext? = null,
    private val clientName: String? = null,
    private val clientVersion: String? = null,
    private val deviceOS: String? = null,
    private val countryID: Int? = null,
) {
    open fun entityUUID(): String? = entityUUID

    open fun requestContext(): OnboardingFlowsRequestContext? = requestContext

    open fun clientName(): String? = clientName

    open fun clientVersion(): String? = clientVersion

    open fun deviceOS(): String? = deviceOS

    open fun countryID(): Int? = countryID

    /**
     * Argument order must match the Builder constructor's parameter order. Four of the parameters
     * are nullable Strings, so swapping two of them would still compile.
     */
    open fun toBuilder(): Builder =
        Builder(entityUUID(), requestContext(), clientName(), clientVersion(), deviceOS(), countryID())

    operator fun component1(): String? = entityUUID()

    operator fun component2(): OnboardingFlowsRequestContext? = requestContext()

    operator fun component3(): String? = clientName()

    operator fun component4(): String? = clientVersion()

    operator fun component5(): String? = deviceOS()

    operator fun component6(): Int? = countryID()

    /**
     * Each parameter defaults to the current value, so copy(countryID = 5) keeps the other five
     * fields and replaces only the country ID.
     */
    fun copy(
        entityUUID: String? = entityUUID(),
        requestContext: OnboardingFlowsRequestContext? = requestContext(),
        clientName: String? = clientName(),
        clientVersion: String? = clientVersion(),
        deviceOS: String? = deviceOS(),
        countryID: Int? = countryID(),
    ): ListOnboardingFlowsRequest =
        ListOnboardingFlowsRequest(entityUUID, requestContext, clientName, clientVersion, deviceOS, countryID)

    /**
     * Compares all six fields in order and returns false at the first mismatch. A null field
     * equals only another null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListOnboardingFlowsRequest) {
            return false
        }
        if (entityUUID() != other.entityUUID()) {
            return false
        }
        if (requestContext() != other.requestContext()) {
            return false
        }
        if (clientName() != other.clientName()) {
            return false
        }
        if (clientVersion() != other.clientVersion()) {
            return false
        }
        if (deviceOS() != other.deviceOS()) {
            return false
        }
        if (countryID() != other.countryID()) {
            return false
        }
        return true
    }

    /**
     * Folds the six field hashes in constructor order with multiplier 31, counting null as 0. For
     * example, only countryID set to 7 yields 7, while only entityUUID set with hash 1 yields 1 *
     * 31^5 = 28629151. Larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = entityUUID()?.hashCode() ?: 0
        result = result * 31 + (requestContext()?.hashCode() ?: 0)
        result = result * 31 + (clientName()?.hashCode() ?: 0)
        result = result * 31 + (clientVersion()?.hashCode() ?: 0)
        result = result * 31 + (deviceOS()?.hashCode() ?: 0)
        result = result * 31 + (countryID()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ListOnboardingFlowsRequest(entityUUID=${entityUUID()}, requestContext=${requestContext()}" +
            ", clientName=${clientName()}, clientVersion=${clientVersion()}, deviceOS=${deviceOS()}" +
            ", countryID=${countryID()})"

    /**
     * Setters return the same Builder, so calls can be chained. Each builder field starts null
     * unless it is passed to the constructor.
     */
    open class Builder(
        private var entityUUID: String? = null,
        private var requestContext: OnboardingFlowsRequestContext? = null,
        private var clientName: String? = null,
        private var clientVersion: String? = null,
        private var deviceOS: String? = null,
        private var countryID: Int? = null,
    ) {
        open fun entityUUID(entityUUID: String?): Builder = apply { this.entityUUID = entityUUID }
        open fun requestContext(requestContext: OnboardingFlowsRequestContext?): Builder = apply { this.requestContext = requestContext }
        open fun clientName(clientName: String?): Builder = apply { this.clientName = clientName }
        open fun clientVersion(clientVersion: String?): Builder = apply { this.clientVersion = clientVersion }
        open fun deviceOS(deviceOS: String?): Builder = apply { this.deviceOS = deviceOS }
        open fun countryID(countryID: Int?): Builder = apply { this.countryID = countryID }
        open fun build(): ListOnboardingFlowsRequest = ListOnboardingFlowsRequest(
            entityUUID = entityUUID,
            requestContext = requestContext,
            clientName = clientName,
            clientVersion = clientVersion,
            deviceOS = deviceOS,
            countryID = countryID,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Builds an instance from RandomUtil values, taking the context from
         * OnboardingFlowsRequestContext.stub. builderWithDefaults starts a Builder from such a
         * stub.
         */
        @JvmStatic
        fun stub(): ListOnboardingFlowsRequest = ListOnboardingFlowsRequest(
            entityUUID = RandomUtil.nullableRandomString(),
            requestContext = RandomUtil.nullableOf { OnboardingFlowsRequestContext.stub() },
            clientName = RandomUtil.nullableRandomString(),
            clientVersion = RandomUtil.nullableRandomString(),
            deviceOS = RandomUtil.nullableRandomString(),
            countryID = RandomUtil.nullableRandomInt(),
        )
    }
}
