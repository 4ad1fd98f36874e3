/*
 * Carries the text, rich-text, bottom-sheet and tooltip values of one option, together with its
 * DiningModeType, as an immutable data class whose fourteen properties are nullable and default to
 * null. Instances come from the primary constructor, from a Builder finished with build, or from
 * stub, which fills fields through RandomUtil. toBuilder and build form a round trip: toBuilder
 * copies every value into a new Builder, and build copies them back into a fresh ModalityOption.
 * The annotation names ModalityOption_GsonTypeAdapter as the Gson adapter for this class.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipKey
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipPayload
import com.uber.model.core.generated.ue.types.eats.DiningModeType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ModalityOption_GsonTypeAdapter::class)
data class ModalityOption(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("diningMode") val diningMode: DiningModeType? = null,
    @get:JvmName("isDisabled") val isDisabled: Boolean? = null,
    @get:JvmName("bottomSheet") val bottomSheet: BottomSheet? = null,
    @get:JvmName("titleRichText") val titleRichText: RichText? = null,
    @get:JvmName("subtitleRichText") val subtitleRichText: RichText? = null,
    @get:JvmName("tooltipKey") val tooltipKey: TooltipKey? = null,
    @get:JvmName("priceTitleRichText") val priceTitleRichText: RichText? = null,
    @get:JvmName("priceSubtitleRichText") val priceSubtitleRichText: RichText? = null,
    @get:JvmName("etaTitleRichText") val etaTitleRichText: RichText? = null,
    @get:JvmName("etaSubtitleRichText") val etaSubtitleRichText: RichText? = null,
    @get:JvmName("priceBottomSheet") val priceBottomSheet: BottomSheet? = null,
    @get:JvmName("etaTooltipPayload") val etaTooltipPayload: TooltipPayload? = null
) {

    /**
     * Builder for ModalityOption.
     */

  class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var diningMode: DiningModeType? = null,
        private var isDisabled: Boolean? = null,
        private var bottomSheet: BottomSheet? = null,
        private var titleRichText: RichText? = null,
        private var subtitleRichText: RichText? = null,
        private var tooltipKey: TooltipKey? = null,
        private var priceTitleRichText: RichText? = null,
        private var priceSubtitleRichText: RichText? = null,
        private var etaTitleRichText: RichText? = null,
        private var etaSubtitleRichText: RichText? = null,
        private var priceBottomSheet: BottomSheet? = null,
        private var etaTooltipPayload: TooltipPayload? = null

  ) {

    /**
     * Each setter stores its argument, null included, so passing null clears an earlier value;
     * apply returns this Builder so calls chain, e.g.
     * builder().title("A").isDisabled(false).build().
     */
    fun title(title: String?) = apply { this.title = title }
    fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun diningMode(diningMode: DiningModeType?) = apply { this.diningMode = diningMode }
    fun isDisabled(isDisabled: Boolean?) = apply { this.isDisabled = isDisabled }
    fun bottomSheet(bottomSheet: BottomSheet?) = apply { this.bottomSheet = bottomSheet }
    fun titleRichText(titleRichText: RichText?) = apply { this.titleRichText = titleRichText }
    fun subtitleRichText(subtitleRichText: RichText?) = apply { this.subtitleRichText = subtitleRichText }
    fun tooltipKey(tooltipKey: TooltipKey?) = apply { this.tooltipKey = tooltipKey }
    fun priceTitleRichText(priceTitleRichText: RichText?) = apply { this.priceTitleRichText = priceTitleRichText }
    fun priceSubtitleRichText(priceSubtitleRichText: RichText?) = apply { this.priceSubtitleRichText = priceSubtitleRichText }
    fun etaTitleRichText(etaTitleRichText: RichText?) = apply { this.etaTitleRichText = etaTitleRichText }
    fun etaSubtitleRichText(etaSubtitleRichText: RichText?) = apply { this.etaSubtitleRichText = etaSubtitleRichText }
    fun priceBottomSheet(priceBottomSheet: BottomSheet?) = apply { this.priceBottomSheet = priceBottomSheet }
    fun etaTooltipPayload(etaTooltipPayload: TooltipPayload?) = apply { this.etaTooltipPayload = etaTooltipPayload }

          /**
           * build reads the current values each time it is called, so more setter calls followed
           * by another build yield a second, separate ModalityOption; earlier results keep their
           * values because the properties are val, though nested objects such as RichText are
           * shared references.
           */
          fun build(): ModalityOption {
 
              return ModalityOption(
                  title = title,
                  subtitle = subtitle,
                  diningMode = diningMode,
                  isDisabled = isDisabled,
                  bottomSheet = bottomSheet,
                  titleRichText = titleRichText,
                  subtitleRichText = subtitleRichText,
                  tooltipKey = tooltipKey,
                  priceTitleRichText = priceTitleRichText,
                  priceSubtitleRichText = priceSubtitleRichText,
                  etaTitleRichText = etaTitleRichText,
                  etaSubtitleRichText = etaSubtitleRichText,
                  priceBottomSheet = priceBottomSheet,
                  etaTooltipPayload = etaTooltipPayload

              )
          }
    }

    fun toBuilder(): Builder {
        // Arguments go by position and must match the Builder constructor's parameter order; since
        // neighbours share types (title and subtitle are both String?, six fields are RichText?),
        // a swap would still compile but move values into the wrong fields.
        return Builder(title, subtitle, diningMode, isDisabled, bottomSheet, titleRichText, subtitleRichText, tooltipKey, priceTitleRichText, priceSubtitleRichText, etaTitleRichText, etaSubtitleRichText, priceBottomSheet, etaTooltipPayload)
    
    }

  companion object {
        /**
         * A fresh Builder holds only nulls, so building it at once equals ModalityOption();
         * builderWithDefaults instead runs stub first and returns its toBuilder copy, for
         * overriding a few fields on top of stub values.
         */
        @JvmStatic
        fun builder() = Builder()

      /**
       * This function provides a Builder with stub values already set on it.
       */
      @JvmStatic
      fun builderWithDefaults() = stub().toBuilder()
     
      /**
       * Enums are drawn from DiningModeType's members, TooltipKey wraps a random string, and
       * nested fields pass their own companion stub functions to RandomUtil.nullableOf, so one
       * call also fills BottomSheet, RichText and TooltipPayload values.
       */
      @JvmStatic
      fun stub(): ModalityOption { 
        return ModalityOption(
            title = RandomUtil.nullableRandomString(),
            subtitle = RandomUtil.nullableRandomString(),
            diningMode = RandomUtil.nullableRandomMemberOf(DiningModeType::class.java),
            isDisabled = RandomUtil.nullableRandomBoolean(),
            bottomSheet = RandomUtil.nullableOf(BottomSheet.Companion::stub),
            titleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            tooltipKey = RandomUtil.nullableRandomStringTypedef(TooltipKey.Companion::wrap),
            priceTitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            priceSubtitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            etaTitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            etaSubtitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
            priceBottomSheet = RandomUtil.nullableOf(BottomSheet.Companion::stub),
            etaTooltipPayload = RandomUtil.nullableOf(TooltipPayload.Companion::stub)

        )
      }
    }
}
