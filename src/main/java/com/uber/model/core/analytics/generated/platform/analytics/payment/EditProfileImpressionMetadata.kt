/*
 * Wraps one required profileType string as an analytics event payload and writes it into a string
 * map under a key prefix that the caller passes in. Instances come from the constructor, from
 * Builder, or from stub(), which fills the field from RandomUtil.randomString. toBuilder and
 * builderWithDefaults start a builder from an existing or stubbed instance. Builder.build checks
 * the required field at runtime.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class EditProfileImpressionMetadata (
    @get:JvmName("profileType") val profileType: String
    ) : BaseEvent() {
    fun toBuilder() = Builder(profileType)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        this.let {
            // The field is non-null, so this key is always written: with prefix "pay." the entry
            // key is "pay.profileType".
            map[prefix + "profileType"] = it.profileType   // NON_NULL
        }
    }

    /**
     * Returns the class's simple name, EditProfileImpressionMetadata.
     */
    override fun schemaName() = javaClass.simpleName

    class Builder(
        private var profileType: String? = null
    ) {
        fun profileType(profileType: String) =
            apply { this.profileType = profileType }

        fun build(): EditProfileImpressionMetadata {
            // The builder holds profileType as nullable so it can start empty, and the required
            // value is checked only here.
            this.profileType?.let {
                return EditProfileImpressionMetadata(it)
            } ?: run {
                // The missing field is logged under the analytics_event_creation_failed key before
                // the exception is thrown, so the failure is recorded even if a caller catches it.
                val e = NullPointerException("profileType is null!")
                Logger.forKey("analytics_event_creation_failed")
                    .error("profileType is null!")
                throw e
            }
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): EditProfileImpressionMetadata =
            EditProfileImpressionMetadata(RandomUtil.randomString())
    }
}
