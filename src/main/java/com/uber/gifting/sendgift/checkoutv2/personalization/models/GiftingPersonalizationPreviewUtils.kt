/*
 * Turns the gift personalization state into the PurchaseSuccessConfig shown as a post-purchase
 * preview. The three public builders share private helpers that read the same state and fill the
 * recipient and sender name tokens into server-supplied title, greeting and play-button text. The
 * two message builders place the details under purchaseSuccessWithMessageDistribution. The Eats
 * builder places them under extras instead. The object holds no state of its own, so each call
 * depends only on the state passed in.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.models

import com.google.common.collect.ImmutableList
import com.uber.gifting.sendgift.checkoutv2.personalization.GiftingPersonalizationInteractorState
import com.uber.gifting.sendgift.checkoutv2.personalization.PersonalizationType
import com.uber.gifting.sendgift.schedulepurchased.PurchaseSuccessConfig
import com.uber.gifting.sendgift.schedulepurchased.PurchaseSuccessExtras
import com.uber.model.core.generated.finprod.gifting.GiftCardDistributionMode
import com.uber.model.core.generated.finprod.gifting.GiftDetails
import com.uber.model.core.generated.finprod.gifting.GiftView
import com.uber.model.core.generated.finprod.gifting.MessageContent
import com.uber.model.core.generated.finprod.gifting.PurchaseSuccessWithMessageDistribution
import com.uber.model.core.generated.finprod.gifting.TextMessage
import com.uber.model.core.generated.finprod.gifting.URL
import com.uber.model.core.generated.finprod.gifting.VideoMessage
import com.uber.model.core.generated.types.common.ui_component.RichText
import app.richtext.RichTextUtils

object GiftingPersonalizationPreviewUtils {
    /**
     * The backslash stops Kotlin string interpolation, so these constants hold the literal tokens
     * that are searched for and replaced in template text.
     */
    private const val RECIPIENT_NAME = "\${RecipientName}"
    private const val SENDER_NAME = "\${SenderName}"

    /**
     * Unlike buildPurchaseSuccessConfig, this sets giftCardDistributionMode to MESSAGE, leaves out
     * gift items and sets no purchaseSuccessEfficiency.
     */
    fun buildPurchaseSuccessConfigLegacy(
        state: GiftingPersonalizationInteractorState,
    ): PurchaseSuccessConfig {
        val artworkUrl = state.artworkUrl
        // A null message stays null and is not turned into empty rich text.
        val message = state.message?.let { RichTextUtils.toRichText(it) }
        val name = getGreetingMessage(state)
        val title = getTitle(state)
        // getGiftValue never returns null, so value is always set, even when it is only an empty
        // string.
        val value = RichTextUtils.toRichText(getGiftValue(state))
        val termsApply = state.giftDetails?.termsApply()

        return PurchaseSuccessConfig(
            purchaseSuccessWithMessageDistribution = PurchaseSuccessWithMessageDistribution(
                giftView = GiftView(
                    giftDetails = GiftDetails(
                        title = title,
                        artworkUrl = artworkUrl,
                        greetingMessage = name,
                        message = message,
                        termsApply = termsApply,
                        value = value,
                        giftMessageContent = MessageContent(
                            videoMessage = getVideoMessage(state)),
                    ),
                )
            ),
            giftCardDistributionMode = GiftCardDistributionMode.MESSAGE,
            isFromPersonalizationRedux = true,
        )
    }

    /**
     * This has the same detail fields as the legacy builder plus giftItems, and marks the result
     * with PersonalizationType.MESSAGE instead of a distribution mode.
     */
    fun buildPurchaseSuccessConfig(
        state: GiftingPersonalizationInteractorState,
    ): PurchaseSuccessConfig {
        val artworkUrl = state.artworkUrl
        val message = state.message?.let { RichTextUtils.toRichText(it) }
        val name = getGreetingMessage(state)
        val title = getTitle(state)
        val value = RichTextUtils.toRichText(getGiftValue(state))
        val termsApply = state.giftDetails?.termsApply()

        return PurchaseSuccessConfig(
            purchaseSuccessWithMessageDistribution = PurchaseSuccessWithMessageDistribution(
                giftView = GiftView(
                    giftDetails = GiftDetails(
                        title = title,
                        artworkUrl = artworkUrl,
                        greetingMessage = name,
                        message = message,
                        termsApply = termsApply,
                        value = value,
                        giftMessageContent = MessageContent(
                            videoMessage = getVideoMessage(state)),
                        giftItems = state.giftDetails?.giftItems(),
                    ),
                )
            ),
            isFromPersonalizationRedux = true,
            purchaseSuccessEfficiency = PersonalizationType.MESSAGE,
        )
    }

    /**
     * This carries no value or termsApply. It adds the unwrap tooltip and image overlay, wraps the
     * message as a text message list, and uses getGiftTypeVideoMessage, which also fires when only
     * a video URL exists.
     */
    fun buildPurchaseSuccessConfigForEatsOrders(
        state: GiftingPersonalizationInteractorState,
    ): PurchaseSuccessConfig {
        return PurchaseSuccessConfig(
            isFromPersonalizationRedux = true,
            extras = PurchaseSuccessExtras(
                giftDetails = GiftDetails(
                    title = getTitle(state),
                    artworkUrl = state.artworkUrl,
                    greetingMessage = getGreetingMessage(state), /* recipients name and sender name */
                    giftMessageContents = getGiftMessage(state.message),
                    giftItems = state.giftDetails?.giftItems(),
                    unwrapTooltip = state.giftDetails?.unwrapTooltip(),
                    giftCardImageOverlay = state.giftDetails?.giftCardImageOverlay()
                ),
                customVideoGift = getGiftTypeVideoMessage(state)
            ),
            purchaseSuccessEfficiency = PersonalizationType.EATS,
        )
    }

    /**
     * This always returns a one-element list, even for a null message; in that case the single
     * TextMessage has null text.
     */
    private fun getGiftMessage(message: CharSequence?): ImmutableList<MessageContent>? {
        return ImmutableList.of(
            MessageContent.createTextMessage(TextMessage(
                text = message?.let { RichTextUtils.toRichText(it) }
            )),
        )
    }

    private fun getTitle(state: GiftingPersonalizationInteractorState): RichText? {
        // The title is flattened to plain text so the token can be found with String.replace, then
        // turned back into rich text; a missing title gives a null result.
        val originalText = state.giftDetails?.title()?.let { RichTextUtils.toPlainText(it) }
        return originalText?.replace(RECIPIENT_NAME, state.recipientName.toString())
            ?.let { RichTextUtils.toRichText(it) }
    }

    private fun getGreetingMessage(
        state: GiftingPersonalizationInteractorState,
    ): RichText? {
        // The greeting is built only when both names are present; otherwise it is null. For
        // example, the template "Hi ${RecipientName}, love ${SenderName}" with Pat and Lee becomes
        // "Hi Pat, love Lee".
        return state.recipientName?.takeIf { state.senderName != null }?.let {
            val originalText = RichTextUtils.toPlainText(state.giftDetails?.greetingMessage())
            // Both tokens are replaced everywhere they occur, recipient first, then sender.
            originalText?.replace(RECIPIENT_NAME, state.recipientName.toString())
                ?.replace(SENDER_NAME, state.senderName.toString())
                ?.let { text -> RichTextUtils.toRichText(text) }
        }
    }

    private fun getGiftValue(state: GiftingPersonalizationInteractorState): String {
        // A selected gift value wins over a selected membership; with neither selected, the value
        // text is empty.
        return when {
            state.selectedGiftValue != null -> {
                getGiftAmount(state)
            }
            state.selectedMembership != null -> {
                getMembershipDuration(state)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * For example, the amount "$25.00" and the code "USD" give "$25.00 USD". Each missing part
     * becomes empty, but the space is kept, so a missing amount gives " USD".
     */
    private fun getGiftAmount(state: GiftingPersonalizationInteractorState): String {
        val amount =
            state.selectedGiftValue?.formattedTextAmount()?.let { RichTextUtils.toPlainText(it) } ?: ""
        val currency =
            state.selectedGiftValue?.currencyAmount()?.currencyCode()?.get() ?: ""
        return "$amount $currency"
    }

    /**
     * This uses the plain text of the membership duration's name, or an empty string when any link
     * in the chain is null.
     */
    private fun getMembershipDuration(state: GiftingPersonalizationInteractorState): String {
        val durationName =
            state.selectedMembership?.membershipDuration()?.durationName()
                ?.let { RichTextUtils.toPlainText(it) }
                ?: ""
        return durationName
    }

    /**
     * This is public and used by the Eats builder. A video is included when one was recorded or a
     * URL already exists. The play-button text comes from the first video entry in the
     * giftMessageContents list.
     */
    fun getGiftTypeVideoMessage(state: GiftingPersonalizationInteractorState): VideoMessage? {
        return if (state.isVideoRecorded || state.videoUrl != null) {
            val videoMessageContent =
                state.giftDetails?.giftMessageContents()?.find { it.isVideoMessage() }
                    ?.videoMessage()?.playButtonText()
                    /*
                    * In case the string contains the SenderName
                    */
                    ?.let { RichTextUtils.toPlainText(it) }
                    ?.replace(SENDER_NAME, state.senderName.toString())
                    ?.let { RichTextUtils.toRichText(it) }
            // When isVideoRecorded is true but there is no URL yet, videoUrl is null while the
            // button text is still set.
            VideoMessage(
                videoUrl = state.videoUrl?.let { URL.wrap(it) },
                playButtonText = videoMessageContent,
            )
        } else {
            null
        }
    }

    /**
     * Unlike getGiftTypeVideoMessage, this needs isVideoRecorded and ignores a lone videoUrl. It
     * reads the single giftMessageContent field, not the list.
     */
    private fun getVideoMessage(state: GiftingPersonalizationInteractorState): VideoMessage? {
        return if (state.isVideoRecorded) {
            val videoMessageContent =
                state.giftDetails?.giftMessageContent()?.videoMessage()?.playButtonText()
                    /*
                    * In case the string contains the SenderName
                    */
                    ?.let { RichTextUtils.toPlainText(it) }
                    ?.replace(SENDER_NAME, state.senderName.toString())
                    ?.let { RichTextUtils.toRichText(it) }
            VideoMessage(
                videoUrl = state.videoUrl?.let { URL.wrap(it) },
                playButtonText = videoMessageContent,
            )
        } else {
            null
        }
    }
}
