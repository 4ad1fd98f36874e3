/*
 * Models a trailer agreement screen whose body is a list of markdown strings, with optional
 * sharing and consent text. Only title and markdownText are required. Every other field may stay
 * null through build(). Builder stores whatever List it is given and copies it into a Guava
 * ImmutableList in build(). toBuilder() feeds an instance back into a Builder. stub() and
 * builderWithDefaults() produce random instances in which the optional fields may or may not be
 * set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerAgreement_GsonTypeAdapter::class)
data class TrailerAgreement(
    @get:JvmName("title") val title: String,
    @get:JvmName("shareDescription") val shareDescription: String? = null,
    @get:JvmName("shareAction") val shareAction: ShareTrailerAgreementAction? = null,
    @get:JvmName("markdownText") val markdownText: ImmutableList<String>,
    @get:JvmName("authorizationText") val authorizationText: String? = null,
    @get:JvmName("agreeButtonText") val agreeButtonText: String? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The optional fields use the nullable RandomUtil helpers, and shareAction uses the
         * nullable helper with ShareTrailerAgreementAction's own stub. The random list is wrapped
         * in an ImmutableList to match the property type.
         */
        @JvmStatic
        fun stub() = TrailerAgreement(
            title = RandomUtil.randomString(),
            shareDescription = RandomUtil.nullableRandomString(),
            shareAction = RandomUtil.nullableOf(ShareTrailerAgreementAction.Companion::stub),
            markdownText = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            authorizationText = RandomUtil.nullableRandomString(),
            agreeButtonText = RandomUtil.nullableRandomString()
        )
    }

    class Builder(
        private var title: String? = null,
        private var shareDescription: String? = null,
        private var shareAction: ShareTrailerAgreementAction? = null,
        private var markdownText: List<String>? = null,
        private var authorizationText: String? = null,
        private var agreeButtonText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }

        /**
         * Passing null clears an optional field; build() passes these through without checks.
         */
        fun shareDescription(shareDescription: String?) = apply { this.shareDescription = shareDescription }

        fun shareAction(shareAction: ShareTrailerAgreementAction?) = apply { this.shareAction = shareAction }

        /**
         * The list is kept by reference until build(). Changes the caller makes before build() are
         * therefore included, while later changes do not reach the built object.
         */
        fun markdownText(markdownText: List<String>) = apply { this.markdownText = markdownText }

        fun authorizationText(authorizationText: String?) = apply { this.authorizationText = authorizationText }

        fun agreeButtonText(agreeButtonText: String?) = apply { this.agreeButtonText = agreeButtonText }

        fun build(): TrailerAgreement {
            val _title = title ?: throw NullPointerException("title is null!")
            val _shareDescription = shareDescription
            val _shareAction = shareAction
            // A null list throws here. From Java callers, a list with null elements also fails,
            // because ImmutableList.copyOf rejects nulls. For example, listOf("a", "b") becomes an
            // immutable two-element copy.
            val _markdownText = markdownText?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("markdownText is null!")
            val _authorizationText = authorizationText
            val _agreeButtonText = agreeButtonText
            return TrailerAgreement(
                title = _title,
                shareDescription = _shareDescription,
                shareAction = _shareAction,
                markdownText = _markdownText,
                authorizationText = _authorizationText,
                agreeButtonText = _agreeButtonText
            )
        }
    }

    /**
     * markdownText goes in as the existing ImmutableList, so a later build() copies it again into
     * a new immutable list.
     */
    fun toBuilder() = Builder(
        title = title,
        shareDescription = shareDescription,
        shareAction = shareAction,
        markdownText = markdownText,
        authorizationText = authorizationText,
        agreeButtonText = agreeButtonText
    )
}
