package com.uber.gift_details.viewmodel

import app.illustration.TextContent

/**
 * The view model for the content of a gift card message.
 */
sealed class GiftCardMessageContentViewModel {
  /**
   * A text-based message.
   */
  data class Text(val text: TextContent) : GiftCardMessageContentViewModel()

  /**
   * A video-based message.
   */
  data class Video(val text: TextContent, val url: String) : GiftCardMessageContentViewModel()
}
