/*
 * Supplies every carousel feature flag that CarouselParameters declares. Each flag is built as a
 * BoolParameter from the injected ParameterProvider, a namespace and a key. Every property has a
 * custom getter, so each read calls BoolParameter.create again and nothing but the provider is
 * stored. All flags use the eats_messaging_mobile namespace except adapterMemoryLeakFix, which
 * reads eats_platform_mobile. The interface's function forms, such as adHeightFixEnabled(), are
 * inherited unchanged and lead back to these getters.
 */
package com.uber.display_messaging.surface.carousel

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * cachedParameters is the class's only state and goes into every BoolParameter.create call, so the
 * provider passed in here is the source of all the flags at once.
 */
class CachedCarouselParameters(private val cachedParameters: ParameterProvider) :
    CarouselParameters {

  /**
   * The key starts with eats_messaging_card_ and not with carousel_ or eater_message_carousel_
   * like most keys here. If a key string is edited, a different flag is read with no compile
   * error, so keys must be matched exactly against the provider.
   */
  override val cardCarouselAutoScroll: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eats_messaging_card_carousel_auto_scroll"
        )

  /**
   * Killswitch flags are built the same way as enable flags. What true means is left to whoever
   * reads the BoolParameter, not decided here.
   */
  override val dynamicPagerLocationKillswitch: BoolParameter
      get() =
          BoolParameter.create(
              cachedParameters,
              "eats_messaging_mobile",
              "carousel_dynamic_pager_location_killswitch",
          )

  override val cardCtaLightThemeKillswitch: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_card_cta_light_theme_killswitch",
        )

  /**
   * The key is eats_genie_merchant_carousels, with no carousel_ prefix. The interface exposes this
   * flag as isGenieMerchantCarouselsEnabled(), not under the property's own name.
   */
  override val genieMerchantCarousels: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eats_genie_merchant_carousels",
        )

  /**
   * This getter and the three after it are written on fewer lines, but they build the
   * BoolParameter the same way as the others.
   */
  override val dynamicRightGuideline: BoolParameter
    get() = BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_dynamic_right_guideline")

  override val rightGuidelineMaxLimitEnabled: BoolParameter
    get() = BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_right_guideline_max_limit_enabled")

  override val cardSingleMerchantFix: BoolParameter
    get() = BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_card_single_merchant_fix")

  override val listCardItemBackgroundTransparent: BoolParameter
    get() = BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_list_card_item_background_transparent")

  override val listCardItemRegularSpacingTypographyFixes: BoolParameter
    get() = BoolParameter.create(
        cachedParameters,
        "eats_messaging_mobile",
        "carousel_list_card_item_regular_spacing_typography_fixes")

  /**
   * CarouselParameters gives this flag no function form, so callers read the property directly.
   * The same holds for timeTrackingEnabled, adapterMemoryLeakFix, videoAdHideMuteOnNoAudio and
   * dynamicCtaVisibilityEnabled.
   */
  override val cardHeightEqualToTallestChild: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_card_height_equal_to_tallest_child"
        )

  /**
   * The key is carousel_server_driven_peek_value, which does not follow the property name.
   * Searching for the property name will not lead to the flag key, so check the key here when
   * tracing this flag.
   */
  override val mideNexPeekValue: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "carousel_server_driven_peek_value"
        )

  override val adCardQuarternaryCtaEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "ad_card_quarternary_cta_enabled"
        )

  override val carouselHeaderEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "display_messaging_carousel_header_enabled"
        )

  override val adHeightFixEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "display_messaging_ad_height_fix_enabled"
        )

  override val timeTrackingEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "display_messaging_time_tracking_enabled"
        )

  /**
   * Like cardCarouselAutoScroll, this key uses the eats_messaging_card_ prefix rather than a
   * carousel prefix.
   */
  override val cardTagCtaMigration: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eats_messaging_card_tag_cta_migration"
        )

  /**
   * This is the only flag read from eats_platform_mobile. Moving it to eats_messaging_mobile like
   * its neighbours would make it read a different flag even though the key stays the same.
   */
  override val adapterMemoryLeakFix: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_platform_mobile",
            "display_messaging_adapter_memory_leak_fix"
        )

  override val adCardSplitImageLayoutV2Enabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "display_messaging_ad_card_split_image_layout_v2_enabled"
        )

  override val videoAdHideMuteOnNoAudio: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "display_messaging_video_ad_hide_mute_on_no_audio"
        )

  /**
   * From here through billboardRecyclerMigrationEnabled, the keys mostly share the
   * eater_message_carousel_ prefix. The exception is collectionItemErrorImagePlaceholder.
   */
  override val collectionCardAnimationEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_collection_card_animation_enabled"
        )

  override val billboardCardElementsEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_billboard_card_elements_enabled"
        )

  override val billboardCardAnimationEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_billboard_card_animation_enabled"
        )

  /**
   * The interface reads this getter through two function forms, billboardRedesignEnabled() and
   * isBillboardRedesignEnabled(), so both give the same flag.
   */
  override val billboardRedesignEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_billboard_redesign_enabled"
        )

  override val billboardImageResizeEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_billboard_image_resize_enabled"
        )

  override val dynamicCtaVisibilityEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_dynamic_cta_visibility_enabled"
        )

  override val peekingCardWidthOffsetEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_peeking_card_width_offset_enabled"
        )

  /**
   * The key uses the dm_carousel_ prefix, unlike the eater_message_carousel_ keys around it.
   */
  override val collectionItemErrorImagePlaceholder: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "dm_carousel_collection_item_error_image_placeholder"
        )

  override val billboardRecyclerMigrationEnabled: BoolParameter
    get() =
        BoolParameter.create(
            cachedParameters,
            "eats_messaging_mobile",
            "eater_message_carousel_billboard_recycler_migration_enabled"
        )
}
