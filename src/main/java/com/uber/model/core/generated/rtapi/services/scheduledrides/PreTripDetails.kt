/*
 * Holds the content of a pre-trip details list item: a required rich-text title and optional
 * subtitle, illustration, two detail lists, banner and footer. Values are built with the nested
 * Builder, either fresh or from toBuilder on an existing instance, and are serialized through the
 * Gson adapter named in the annotation. The title can be set directly or edited in place through
 * titleBuilder, and once titleBuilder has been called the direct setter is refused. stub and
 * builderWithDefaults give filled sample values.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreTripDetails_GsonTypeAdapter::class)
data class PreTripDetails(
	@get:JvmName("title") val title: RichText, // DisplayText: rich text is the title text of the list item
	@get:JvmName("subTitle") val subTitle: RichText? = null, // DisplayText: rich text is the subTitle of the list item
	@get:JvmName("illustration") val illustration: PlatformIllustration? = null, // DisplayText: platform illustration for left side of the list item
	@get:JvmName("details") val details: ImmutableList<ListContentViewModel>? = null, // DisplayText: The pre trip details
	@get:JvmName("footerBanner") val footerBanner: BannerViewModel? = null, // DisplayText: common banner type
	@get:JvmName("detailsV2") val detailsV2: ImmutableList<ListCardItemWithAction>? = null, // DisplayText: display the list with action
	@get:JvmName("footer") val footer: PreTripDetailsFooterViewModel? = null ,
) {
	/**
	 * Every field here is nullable, including title, so a Builder can start empty; build still
	 * gives a non-null title.
	 */
	class Builder(
		private var title: RichText? = null,
		private var subTitle: RichText? = null,
		private var illustration: PlatformIllustration? = null,
		private var details: List<ListContentViewModel>? = null,
		private var footerBanner: BannerViewModel? = null,
		private var detailsV2: List<ListCardItemWithAction>? = null,
		private var footer: PreTripDetailsFooterViewModel? = null,
	) {
		/**
		 * Stays null until titleBuilder is first called; once set, build takes the title from it
		 * and not from the title field.
		 */
		private var _titleBuilder: RichText.Builder? = null

		/**
		 * The first call moves any current title into a builder and clears the field; later calls
		 * return that same builder, so edits made through it add up.
		 */
		fun titleBuilder(): RichText.Builder {
			var builder = _titleBuilder
			if (builder == null) {
				val currentValue = title
				builder = if (currentValue != null) {
					// Clearing the field leaves the builder as the title's only source, so build
					// cannot mix the two.
					title = null
					currentValue.toBuilder() ?: RichText.builder()
				} else {
					RichText.builder()
				}
				_titleBuilder = builder
			}
			return builder
		}
		/**
		 * Rejected with IllegalStateException after titleBuilder because build would ignore this
		 * value in favour of the builder's result.
		 */
		fun title(title: RichText) = apply {
			if (_titleBuilder != null) {
				throw IllegalStateException("Cannot set title after calling titleBuilder()")
			}
			this.title = title
		}
		fun subTitle(subTitle: RichText?) = apply { this.subTitle = subTitle }
		fun illustration(illustration: PlatformIllustration?) = apply { this.illustration = illustration }
		fun details(details: List<ListContentViewModel>?) = apply { this.details = details }
		fun footerBanner(footerBanner: BannerViewModel?) = apply { this.footerBanner = footerBanner }
		fun detailsV2(detailsV2: List<ListCardItemWithAction>?) = apply { this.detailsV2 = detailsV2 }
		fun footer(footer: PreTripDetailsFooterViewModel?) = apply { this.footer = footer }
		fun build(): PreTripDetails {
			val builderTitle = _titleBuilder
			// Order of choice: the nested builder's result, then a title set directly, then an
			// empty RichText.builder().build(), so a Builder that never got a title still builds.
			val titleValue = builderTitle?.build() ?: this.title ?: RichText.builder().build()
			val subTitleValue = this.subTitle
			val illustrationValue = this.illustration
			// ImmutableList.copyOf snapshots the list, so later changes to the caller's list do
			// not reach the built value; it throws NullPointerException if the list holds a null
			// element.
			val detailsValue = this.details?.let { ImmutableList.copyOf(it) }
			val footerBannerValue = this.footerBanner
			val detailsV2Value = this.detailsV2?.let { ImmutableList.copyOf(it) }
			val footerValue = this.footer
			return PreTripDetails(
				title = titleValue,
				subTitle = subTitleValue,
				illustration = illustrationValue,
				details = detailsValue,
				footerBanner = footerBannerValue,
				detailsV2 = detailsV2Value,
				footer = footerValue,
			)
		}
	}

	/**
	 * The new Builder starts with no title builder, so title can still be replaced directly on it.
	 */
	fun toBuilder() = Builder(
		title = title,
		subTitle = subTitle,
		illustration = illustration,
		details = details,
		footerBanner = footerBanner,
		detailsV2 = detailsV2,
		footer = footer,
	)

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder {
			// Starts from a stub, so the returned Builder already holds a title and possibly other
			// sample fields.
			return stub()
				.toBuilder()
		}

		@JvmStatic
		fun stub(): PreTripDetails {
			// Title is always filled; each optional field comes from a RandomUtil helper and may
			// be null.
			return PreTripDetails(
				title = RichText.stub(),
				subTitle = RandomUtil.nullableOf { RichText.stub() },
				illustration = RandomUtil.nullableOf { PlatformIllustration.stub() },
				details = RandomUtil.nullableRandomListOf { ListContentViewModel.stub() }?.let { ImmutableList.copyOf(it) },
				footerBanner = RandomUtil.nullableOf { BannerViewModel.stub() },
				detailsV2 = RandomUtil.nullableRandomListOf { ListCardItemWithAction.stub() }?.let { ImmutableList.copyOf(it) },
				footer = RandomUtil.nullableOf { PreTripDetailsFooterViewModel.stub() },
			)
		}
	}
}
