/*
 * Holds two optional survey strings and an optional flag as a data class, whose generated equals,
 * hashCode, toString and copy cover all three. Builder and toBuilder let callers set fields one at
 * a time.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Each getter is renamed with JvmName, so Java sees surveyDeepLink(), surveyWebUrl() and
 * useWebUrl() instead of get-prefixed names.
 */
@GsonSerializable(ShopperFeedBackData_GsonTypeAdapter::class)
data class ShopperFeedBackData(
  @get:JvmName("surveyDeepLink")
  val surveyDeepLink: String? = null,
  @get:JvmName("surveyWebUrl")
  val surveyWebUrl: String? = null,
  @get:JvmName("useWebUrl")
  val useWebUrl: Boolean? = null
) {

    class Builder(
        private var surveyDeepLink: String? = null,
        private var surveyWebUrl: String? = null,
        private var useWebUrl: Boolean? = null
    ) {

        fun surveyDeepLink(surveyDeepLink: String?) = apply { this.surveyDeepLink = surveyDeepLink }
        fun surveyWebUrl(surveyWebUrl: String?) = apply { this.surveyWebUrl = surveyWebUrl }
        /**
         * useWebUrl is a nullable Boolean, so unset (null) stays distinct from false.
         */
        fun useWebUrl(useWebUrl: Boolean?) = apply { this.useWebUrl = useWebUrl }

        fun build(): ShopperFeedBackData {
            return ShopperFeedBackData(
                surveyDeepLink = this.surveyDeepLink,
                surveyWebUrl = this.surveyWebUrl,
                useWebUrl = this.useWebUrl
            )
        }
    }

    /**
     * Starts a builder from this instance's values; changing one field and building gives a new
     * instance and leaves this one untouched.
     */
    fun toBuilder(): Builder {
        return Builder(
            surveyDeepLink = this.surveyDeepLink,
            surveyWebUrl = this.surveyWebUrl,
            useWebUrl = this.useWebUrl
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): ShopperFeedBackData = ShopperFeedBackData()
    }
}
