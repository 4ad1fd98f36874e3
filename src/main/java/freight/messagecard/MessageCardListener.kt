package freight.messagecard

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2

/**
 * Told when a message card is tapped, with the page the card was shown on.
 */
interface MessageCardListener {
    fun onItemViewClicked(pageContextV2: PageContextV2)
}
