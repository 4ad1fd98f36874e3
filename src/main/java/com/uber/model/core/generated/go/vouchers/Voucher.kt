/*
 * Defines an immutable voucher record with seventeen fields, all nullable and all defaulting to
 * null, plus a mutable Builder for assembling or editing one. Values reach a Voucher in one of two
 * ways: through Builder setters followed by build(), or from an existing Voucher through
 * toBuilder(), which seeds a Builder with its values before build() creates a new instance. The
 * companion offers an empty builder, a stub whose fields come from RandomUtil calls, and a builder
 * seeded from such a stub. The annotation ties the class to the named Gson type adapter.
 */
package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.UUID
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

/**
 * Because every property is nullable with a null default, a Voucher can be built with any subset
 * of fields, and callers must null-check every read. The JvmName annotations make Java callers use
 * accessors named exactly like the properties, such as uuid(), instead of getUuid(). As a data
 * class, equals, hashCode and copy cover all seventeen properties.
 */
@GsonSerializable(Voucher_GsonTypeAdapter::class)
data class Voucher(
        @get:JvmName("uuid") val uuid: UUID? = null,
        @get:JvmName("userUuid") val userUuid: UUID? = null,
        @get:JvmName("campaignUuid") val campaignUuid: UUID? = null,
        @get:JvmName("policyUuid") val policyUuid: UUID? = null,
        @get:JvmName("paymentProfileUuid") val paymentProfileUuid: UUID? = null,
        @get:JvmName("issuerUuid") val issuerUuid: UUID? = null,
        @get:JvmName("issuerType") val issuerType: OwnerType? = null,
        @get:JvmName("codeUuid") val codeUuid: UUID? = null,
        @get:JvmName("codeText") val codeText: String? = null,
        @get:JvmName("isActive") val isActive: Boolean? = null,
        @get:JvmName("createdAt") val createdAt: Instant? = null,
        @get:JvmName("isAutoClaimed") val isAutoClaimed: Boolean? = null,
        @get:JvmName("updatedAt") val updatedAt: Instant? = null,
        @get:JvmName("canceledAt") val canceledAt: Instant? = null,
        @get:JvmName("valueTypeDescriptions") val valueTypeDescriptions: ValueTypeDescriptions? = null,
        @get:JvmName("valueComponents") val valueComponents: ValueComponents? = null,
        @get:JvmName("voucherValue") val voucherValue: VoucherValue? = null
) {
    /**
     * The constructor parameters let toBuilder() start from an existing Voucher, while the
     * no-argument form used by builder() starts with everything null. The fields are private, so a
     * value can only be read back by calling build().
     */
    class Builder(
            private var uuid: UUID? = null,
            private var userUuid: UUID? = null,
            private var campaignUuid: UUID? = null,
            private var policyUuid: UUID? = null,
            private var paymentProfileUuid: UUID? = null,
            private var issuerUuid: UUID? = null,
            private var issuerType: OwnerType? = null,
            private var codeUuid: UUID? = null,
            private var codeText: String? = null,
            private var isActive: Boolean? = null,
            private var createdAt: Instant? = null,
            private var isAutoClaimed: Boolean? = null,
            private var updatedAt: Instant? = null,
            private var canceledAt: Instant? = null,
            private var valueTypeDescriptions: ValueTypeDescriptions? = null,
            private var valueComponents: ValueComponents? = null,
            private var voucherValue: VoucherValue? = null
    ) {

        /**
         * Each setter overwrites a single field and returns the same builder, so calls can be
         * chained. Passing null clears a value that was set earlier, for example one that came
         * from toBuilder().
         */
        fun uuid(uuid: UUID?): Builder {
            this.uuid = uuid
            return this
        }

        fun userUuid(userUuid: UUID?): Builder {
            this.userUuid = userUuid
            return this
        }

        fun campaignUuid(campaignUuid: UUID?): Builder {
            this.campaignUuid = campaignUuid
            return this
        }

        fun policyUuid(policyUuid: UUID?): Builder {
            this.policyUuid = policyUuid
            return this
        }

        fun paymentProfileUuid(paymentProfileUuid: UUID?): Builder {
            this.paymentProfileUuid = paymentProfileUuid
            return this
        }

        fun issuerUuid(issuerUuid: UUID?): Builder {
            this.issuerUuid = issuerUuid
            return this
        }

        fun issuerType(issuerType: OwnerType?): Builder {
            this.issuerType = issuerType
            return this
        }

        fun codeUuid(codeUuid: UUID?): Builder {
            this.codeUuid = codeUuid
            return this
        }

        fun codeText(codeText: String?): Builder {
            this.codeText = codeText
            return this
        }

        /**
         * Null here is separate from false: it means the flag was never set, and build() passes it
         * through unchanged.
         */
        fun isActive(isActive: Boolean?): Builder {
            this.isActive = isActive
            return this
        }

        fun createdAt(createdAt: Instant?): Builder {
            this.createdAt = createdAt
            return this
        }

        fun isAutoClaimed(isAutoClaimed: Boolean?): Builder {
            this.isAutoClaimed = isAutoClaimed
            return this
        }

        fun updatedAt(updatedAt: Instant?): Builder {
            this.updatedAt = updatedAt
            return this
        }

        fun canceledAt(canceledAt: Instant?): Builder {
            this.canceledAt = canceledAt
            return this
        }

        fun valueTypeDescriptions(valueTypeDescriptions: ValueTypeDescriptions?): Builder {
            this.valueTypeDescriptions = valueTypeDescriptions
            return this
        }

        fun valueComponents(valueComponents: ValueComponents?): Builder {
            this.valueComponents = valueComponents
            return this
        }

        fun voucherValue(voucherValue: VoucherValue?): Builder {
            this.voucherValue = voucherValue
            return this
        }

        /**
         * Reads the builder's current fields into a new Voucher. The builder stays usable
         * afterwards, and setter calls made after build() do not change a Voucher that was already
         * built.
         */
        fun build(): Voucher {
            return Voucher(
                    uuid = uuid,
                    userUuid = userUuid,
                    campaignUuid = campaignUuid,
                    policyUuid = policyUuid,
                    paymentProfileUuid = paymentProfileUuid,
                    issuerUuid = issuerUuid,
                    issuerType = issuerType,
                    codeUuid = codeUuid,
                    codeText = codeText,
                    isActive = isActive,
                    createdAt = createdAt,
                    isAutoClaimed = isAutoClaimed,
                    updatedAt = updatedAt,
                    canceledAt = canceledAt,
                    valueTypeDescriptions = valueTypeDescriptions,
                    valueComponents = valueComponents,
                    voucherValue = voucherValue
            )
        }
    }

    /**
     * Copies all seventeen properties into a new Builder, so code can change a few fields and call
     * build() while this instance stays unchanged. Any field added to the class must also be added
     * here and in build(), or its value will be dropped during a round trip.
     */
    fun toBuilder(): Builder {
        return Builder(
                uuid = uuid,
                userUuid = userUuid,
                campaignUuid = campaignUuid,
                policyUuid = policyUuid,
                paymentProfileUuid = paymentProfileUuid,
                issuerUuid = issuerUuid,
                issuerType = issuerType,
                codeUuid = codeUuid,
                codeText = codeText,
                isActive = isActive,
                createdAt = createdAt,
                isAutoClaimed = isAutoClaimed,
                updatedAt = updatedAt,
                canceledAt = canceledAt,
                valueTypeDescriptions = valueTypeDescriptions,
                valueComponents = valueComponents,
                voucherValue = voucherValue
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Returns a builder with every field null, so build() with no setter calls gives the
            // same result as Voucher().
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The starting values come from stub(), so each call yields a builder with different
            // contents, including fields that may be null. Code that needs specific values must
            // set them explicitly rather than rely on these defaults.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): Voucher {
            // Each field comes from its own RandomUtil call. UUID fields wrap the generated value
            // with UUID.wrap, issuerType is chosen from OwnerType's members, and the three Instant
            // fields are built from epoch milliseconds returned by randomLongWithBounds(0L). The
            // nested value objects come from their own stub() methods. No relation between fields
            // is enforced, so in a stub updatedAt or canceledAt can fall before createdAt.
            return Voucher(
                    uuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    userUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    campaignUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    policyUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    paymentProfileUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    issuerUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    issuerType = RandomUtil.nullableRandomMemberOf(OwnerType::class.java),
                    codeUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    codeText = RandomUtil.nullableRandomString(),
                    isActive = RandomUtil.nullableRandomBoolean(),
                    createdAt = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
                    isAutoClaimed = RandomUtil.nullableRandomBoolean(),
                    updatedAt = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
                    canceledAt = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
                    valueTypeDescriptions = RandomUtil.nullableOf { ValueTypeDescriptions.stub() },
                    valueComponents = RandomUtil.nullableOf { ValueComponents.stub() },
                    voucherValue = RandomUtil.nullableOf { VoucherValue.stub() }
            )
        }
    }
}
