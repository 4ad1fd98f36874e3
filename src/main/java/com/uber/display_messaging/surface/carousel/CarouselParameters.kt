/*
 * Declares the carousel feature flags as BoolParameter properties. It also adds default functions
 * that return those same properties, so callers can read a flag as x or call x(). Implementations
 * supply only the properties, since every function here has a body and is inherited. The
 * companion's create hands construction to CarouselPresenters.create, so the concrete
 * implementation is chosen there. Five flags (cardHeightEqualToTallestChild, timeTrackingEnabled,
 * adapterMemoryLeakFix, videoAdHideMuteOnNoAudio and dynamicCtaVisibilityEnabled) have no function
 * form here.
 */
package com.uber.display_messaging.surface.carousel

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * Most properties share their name with a function, which Kotlin allows because one is read as x
 * and the other called as x(). Renaming a property means updating the matching function body as
 * well.
 */
interface CarouselParameters {

  /**
   * Path in CachedCarouselParameters: eats_messaging_mobile ->
   * eats_messaging_card_carousel_auto_scroll
   */
  val cardCarouselAutoScroll: BoolParameter
  /**
   * Path in CachedCarouselParameters: eats_messaging_mobile ->
   * carousel_dynamic_pager_location_killswitch
   */
  val dynamicPagerLocationKillswitch: BoolParameter
  /**
   * Path in CachedCarouselParameters: eats_messaging_mobile ->
   * carousel_card_cta_light_theme_killswitch
   */
  val cardCtaLightThemeKillswitch: BoolParameter
  /**
   * Path in CachedCarouselParameters: eats_messaging_mobile -> eats_genie_merchant_carousels, read
   * in function form through isGenieMerchantCarouselsEnabled()
   */
  val genieMerchantCarousels: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_dynamic_right_guideline
   */
  val dynamicRightGuideline: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_right_guideline_max_limit_enabled
   */
  val rightGuidelineMaxLimitEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_card_single_merchant_fix
   */
  val cardSingleMerchantFix: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_list_card_item_background_transparent
   */
  val listCardItemBackgroundTransparent: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_list_card_item_regular_spacing_typography_fixes
   */
  val listCardItemRegularSpacingTypographyFixes: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_card_height_equal_to_tallest_child
   */
  val cardHeightEqualToTallestChild: BoolParameter

  /**
   * Path: eats_messaging_mobile -> carousel_server_driven_peek_value
   */
  val mideNexPeekValue: BoolParameter

  /**
   * Path: eats_messaging_mobile -> ad_card_quarternary_cta_enabled
   */
  val adCardQuarternaryCtaEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> display_messaging_carousel_header_enabled
   */
  val carouselHeaderEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> display_messaging_ad_height_fix_enabled
   */
  val adHeightFixEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> display_messaging_time_tracking_enabled
   */
  val timeTrackingEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eats_messaging_card_tag_cta_migration
   */
  val cardTagCtaMigration: BoolParameter

  /**
   * Path: eats_platform_mobile -> display_messaging_adapter_memory_leak_fix
   */
  val adapterMemoryLeakFix: BoolParameter

  /**
   * Path: eats_messaging_mobile -> display_messaging_ad_card_split_image_layout_v2_enabled
   */
  val adCardSplitImageLayoutV2Enabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> display_messaging_video_ad_hide_mute_on_no_audio
   */
  val videoAdHideMuteOnNoAudio: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_collection_card_animation_enabled
   */
  val collectionCardAnimationEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_billboard_card_elements_enabled
   */
  val billboardCardElementsEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_billboard_card_animation_enabled
   */
  val billboardCardAnimationEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_billboard_redesign_enabled
   */
  val billboardRedesignEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_billboard_image_resize_enabled
   */
  val billboardImageResizeEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_dynamic_cta_visibility_enabled
   */
  val dynamicCtaVisibilityEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_peeking_card_width_offset_enabled
   */
  val peekingCardWidthOffsetEnabled: BoolParameter

  /**
   * Path: eats_messaging_mobile -> dm_carousel_collection_item_error_image_placeholder
   */
  val collectionItemErrorImagePlaceholder: BoolParameter

  /**
   * Path: eats_messaging_mobile -> eater_message_carousel_billboard_recycler_migration_enabled
   */
  val  billboardRecyclerMigrationEnabled: BoolParameter


  // The call forms the presenter and the card views read these flags with.
  fun adCardQuarternaryCtaEnabled(): BoolParameter = adCardQuarternaryCtaEnabled
  /**
   * Each default function just returns its property, so its value is whatever the implementation's
   * getter yields. In CachedCarouselParameters that means a new BoolParameter on every call.
   */
  fun adHeightFixEnabled(): BoolParameter = adHeightFixEnabled
  fun billboardCardAnimationEnabled(): BoolParameter = billboardCardAnimationEnabled
  fun billboardCardElementsEnabled(): BoolParameter = billboardCardElementsEnabled
  fun billboardImageResizeEnabled(): BoolParameter = billboardImageResizeEnabled
  fun billboardRecyclerMigrationEnabled(): BoolParameter = billboardRecyclerMigrationEnabled
  fun billboardRedesignEnabled(): BoolParameter = billboardRedesignEnabled
  fun cardCarouselAutoScroll(): BoolParameter = cardCarouselAutoScroll
  fun cardCtaLightThemeKillswitch(): BoolParameter = cardCtaLightThemeKillswitch
  fun cardSingleMerchantFix(): BoolParameter = cardSingleMerchantFix
  fun cardTagCtaMigration(): BoolParameter = cardTagCtaMigration
  fun carouselHeaderEnabled(): BoolParameter = carouselHeaderEnabled
  fun collectionCardAnimationEnabled(): BoolParameter = collectionCardAnimationEnabled
  fun collectionItemErrorImagePlaceholder(): BoolParameter = collectionItemErrorImagePlaceholder
  fun dynamicPagerLocationKillswitch(): BoolParameter = dynamicPagerLocationKillswitch
  fun dynamicRightGuideline(): BoolParameter = dynamicRightGuideline
  fun listCardItemBackgroundTransparent(): BoolParameter = listCardItemBackgroundTransparent
  fun listCardItemRegularSpacingTypographyFixes(): BoolParameter = listCardItemRegularSpacingTypographyFixes
  /**
   * Returns mideNexPeekValue, whose key in CachedCarouselParameters is
   * carousel_server_driven_peek_value.
   */
  fun mideNexPeekValue(): BoolParameter = mideNexPeekValue
  fun rightGuidelineMaxLimitEnabled(): BoolParameter = rightGuidelineMaxLimitEnabled
  fun peekingCardWidthOffsetEnabled(): BoolParameter = peekingCardWidthOffsetEnabled
  /**
   * The is-prefixed forms map to properties without the prefix: isGenieMerchantCarouselsEnabled()
   * returns genieMerchantCarousels and isAdCardSplitImageLayoutV2Enabled() returns
   * adCardSplitImageLayoutV2Enabled.
   */
  fun isGenieMerchantCarouselsEnabled(): BoolParameter = genieMerchantCarousels
  fun isAdCardSplitImageLayoutV2Enabled(): BoolParameter = adCardSplitImageLayoutV2Enabled
  /**
   * Returns the same property as billboardRedesignEnabled(), so both call forms always give the
   * same flag.
   */
  fun isBillboardRedesignEnabled(): BoolParameter = billboardRedesignEnabled

  /**
   * create builds nothing itself. The returned implementation is whatever
   * CarouselPresenters.create produces from the provider.
   */
  companion object {

    /**
     * Creates a `CarouselParameters` backed by the given cached parameters.
     */
    fun create(cachedParameters: ParameterProvider): CarouselParameters =
        CarouselPresenters.create(cachedParameters)
  }
}
