package com.uber.gift_details.viewmodel

import app.illustration.TextContent
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * The view model for a gift card.
 */
sealed class GiftCardViewModel {
  /**
   * An object when the gift card info is loading.
   */
  data object IsLoading : GiftCardViewModel()

  /**
   * A response to the gift card info was returned.
   */
  data class HasContent(
    val title: TextContent?,
    val artworkUrl: String?,
    val price: TextContent?,
    val messageTitle: TextContent?,
    val messageContent: GiftCardMessageContentViewModel?,
    val terms: RichText?,
  ) : GiftCardViewModel()
}
