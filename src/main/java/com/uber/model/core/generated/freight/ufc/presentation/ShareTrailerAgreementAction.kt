/*
 * Holds the required button text for a share-agreement action and follows the same Builder,
 * toBuilder and stub pattern as the other models here.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareTrailerAgreementAction_GsonTypeAdapter::class)
data class ShareTrailerAgreementAction(

    @get:JvmName("shareAgreementButtonText")
    val shareAgreementButtonText: String
) {

    /**
     * shareAgreementButtonText starts null, so a Builder made by builder() needs the setter called
     * before build().
     */
    class Builder(

        private var shareAgreementButtonText: String? = null
    ) {

        fun shareAgreementButtonText(shareAgreementButtonText: String) = apply { this.shareAgreementButtonText = shareAgreementButtonText }

        fun build(): ShareTrailerAgreementAction {
            
            // An unset value makes build() throw NullPointerException with
            // "shareAgreementButtonText is null!" instead of creating an instance.
            val shareAgreementButtonText = shareAgreementButtonText ?: throw NullPointerException("shareAgreementButtonText is null!")
            

            return ShareTrailerAgreementAction(
                shareAgreementButtonText = shareAgreementButtonText
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            shareAgreementButtonText = this.shareAgreementButtonText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ShareTrailerAgreementAction {
            // The stub's text comes from RandomUtil.randomString(), so a builder from
            // builderWithDefaults() already has the value that build() requires.
            return ShareTrailerAgreementAction(
                shareAgreementButtonText = RandomUtil.randomString()
            )
        }
    }
}
