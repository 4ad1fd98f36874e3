/*
 * Models gifting action buttons as a sealed family, so a when over its variants can be exhaustive.
 * Every variant carries text and a button type, adds the data its action needs, and fixes its own
 * leading icon.
 */
package com.uber.gift_details.viewmodel

import button.ButtonType
import com.uber.model.core.generated.finprod.gifting.EmailGiftPage
import com.uber.model.core.generated.finprod.gifting.UUID
import com.zalrilix.presidio.freight.R

sealed class ButtonViewModel {
    abstract val text: String
    abstract val type: ButtonType
    /**
     * A drawable resource id, or null for no icon. Share and SendEmail set one, and the other
     * three variants set none.
     */
    abstract val leadingIcon: Int?

    data class Share(
        override val text: String,
        override val type: ButtonType,
        val message: String
    ) : ButtonViewModel() {
        // The icon is declared in the class body, so it is left out of the generated equals,
        // hashCode, toString and copy.
        override val leadingIcon = R.drawable.ub_ic_speech_bubble
    }

    data class SendEmail(
        override val text: String,
        override val type: ButtonType,
        val emailGiftPage: EmailGiftPage,
        val transactionUuid: UUID
    ) : ButtonViewModel() {
        override val leadingIcon = R.drawable.ub_ic_envelope
    }

    data class BuyAnother(
        override val text: String,
        override val type: ButtonType
    ) : ButtonViewModel() {
        override val leadingIcon: Int? = null
    }

    data class Close(
        override val text: String,
        override val type: ButtonType
    ) : ButtonViewModel() {
        override val leadingIcon: Int? = null
    }

    data class Default(
        override val text: String,
        override val type: ButtonType
    ) : ButtonViewModel() {
        override val leadingIcon: Int? = null
    }
}
