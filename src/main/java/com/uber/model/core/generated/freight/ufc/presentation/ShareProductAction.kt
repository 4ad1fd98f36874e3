/*
 * Holds the data for sharing a product: a required product, text and message, plus an optional
 * email subject line and styled icon. Instances are made directly, through Builder, or turned back
 * into a Builder by toBuilder(), and build() checks the required fields at runtime. stub() fills
 * every field through RandomUtil and Product.stub(), and builderWithDefaults() starts a Builder
 * from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareProductAction_GsonTypeAdapter::class)
data class ShareProductAction(

    @get:JvmName("product")
    val product: Product,

    @get:JvmName("text")
    val text: String,

    @get:JvmName("message")
    val message: String,

    @get:JvmName("emailSubjectLine")
    val emailSubjectLine: String? = null,

    @get:JvmName("styledIcon")
    val styledIcon: StyledIcon? = null
) {

    /**
     * Every field is nullable here so a builder can start empty; the non-null rules of the data
     * class are enforced only when build() runs.
     */
    class Builder(

        private var product: Product? = null,

        private var text: String? = null,

        private var message: String? = null,

        private var emailSubjectLine: String? = null,

        private var styledIcon: StyledIcon? = null
    ) {

        fun product(product: Product) = apply { this.product = product }

        fun text(text: String) = apply { this.text = text }

        fun message(message: String) = apply { this.message = message }

        fun emailSubjectLine(emailSubjectLine: String?) = apply { this.emailSubjectLine = emailSubjectLine }

        fun styledIcon(styledIcon: StyledIcon?) = apply { this.styledIcon = styledIcon }

        fun build(): ShareProductAction {
            
            // Required fields are checked in declaration order, so with product and text set but
            // message unset, build() throws NullPointerException with "message is null!".
            val product = product ?: throw NullPointerException("product is null!")
            
            val text = text ?: throw NullPointerException("text is null!")
            
            val message = message ?: throw NullPointerException("message is null!")
            // Optional fields pass through unchanged, so any left unset stay null in the result.
            val emailSubjectLine = emailSubjectLine
            val styledIcon = styledIcon
            

            return ShareProductAction(
                product = product,
                text = text,
                message = message,
                emailSubjectLine = emailSubjectLine,
                styledIcon = styledIcon
            )
        }
    }

    /**
     * Seeds a new Builder with this instance's values; changing that builder leaves this immutable
     * instance as it is.
     */
    fun toBuilder(): Builder {
        return Builder(
            product = this.product,
            text = this.text,
            message = this.message,
            emailSubjectLine = this.emailSubjectLine,
            styledIcon = this.styledIcon
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ShareProductAction {
            return ShareProductAction(
                product = Product.stub(),
                text = RandomUtil.randomString(),
                message = RandomUtil.randomString(),
                emailSubjectLine = RandomUtil.nullableRandomString(),
                styledIcon = RandomUtil.nullableOf(StyledIcon.Companion::stub)
            )
        }
    }
}
