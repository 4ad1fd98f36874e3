/*
 * Holds the six optional parts of a collapsible feed header as an immutable data class, each
 * defaulting to null. Instances are made directly, through the mutable Builder, or through stub.
 * toBuilder and build pass the same six values back and forth, so a copy can be edited and rebuilt
 * without touching the original.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties the class to FeedCollapsibleHeader_GsonTypeAdapter. The JvmName getters let
 * Java call backgroundImage() rather than getBackgroundImage().
 */
@GsonSerializable(FeedCollapsibleHeader_GsonTypeAdapter::class)
data class FeedCollapsibleHeader(
	@get:JvmName("backgroundImage") val backgroundImage: FeedHeaderImage? = null,
	@get:JvmName("collapsedTitle") val collapsedTitle: StyledText? = null,
	@get:JvmName("collapsedBackground") val collapsedBackground: FeedHeaderBackground? = null,
	@get:JvmName("closeButton") val closeButton: FeedHeaderButton? = null,
	@get:JvmName("title") val title: StyledText? = null,
	@get:JvmName("subtitle") val subtitle: StyledText? = null
) {
	fun toBuilder(): Builder {
		// The arguments are positional and three of them are StyledText. Reordering either this
		// list or the Builder's parameters would still compile but would silently swap the titles.
		return Builder(backgroundImage, collapsedTitle, collapsedBackground, closeButton, title, subtitle)
	}

	companion object {
		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): Builder {
			// Starts from a stub rather than from all-null fields, so each field keeps whatever
			// stub produced until a setter replaces it.
			return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): FeedCollapsibleHeader {
			return FeedCollapsibleHeader(
				backgroundImage = RandomUtil.nullableOf { FeedHeaderImage.stub() },
				collapsedTitle = RandomUtil.nullableOf { StyledText.stub() },
				collapsedBackground = RandomUtil.nullableOf { FeedHeaderBackground.stub() },
				closeButton = RandomUtil.nullableOf { FeedHeaderButton.stub() },
				title = RandomUtil.nullableOf { StyledText.stub() },
				subtitle = RandomUtil.nullableOf { StyledText.stub() }
			)
		}
	}

	/**
	 * Each setter overwrites one field and returns the same instance for chaining. build reads the
	 * fields at call time, so one builder can produce several headers.
	 */
	open class Builder(
		private var backgroundImage: FeedHeaderImage? = null,
		private var collapsedTitle: StyledText? = null,
		private var collapsedBackground: FeedHeaderBackground? = null,
		private var closeButton: FeedHeaderButton? = null,
		private var title: StyledText? = null,
		private var subtitle: StyledText? = null
	) {
		open fun backgroundImage(backgroundImage: FeedHeaderImage?): Builder {
			this.backgroundImage = backgroundImage
			return this
		}

		open fun collapsedTitle(collapsedTitle: StyledText?): Builder {
			this.collapsedTitle = collapsedTitle
			return this
		}

		open fun collapsedBackground(collapsedBackground: FeedHeaderBackground?): Builder {
			this.collapsedBackground = collapsedBackground
			return this
		}

		open fun closeButton(closeButton: FeedHeaderButton?): Builder {
			this.closeButton = closeButton
			return this
		}

		open fun title(title: StyledText?): Builder {
			this.title = title
			return this
		}

		open fun subtitle(subtitle: StyledText?): Builder {
			this.subtitle = subtitle
			return this
		}

		open fun build(): FeedCollapsibleHeader {
			return FeedCollapsibleHeader(
				backgroundImage = backgroundImage,
				collapsedTitle = collapsedTitle,
				collapsedBackground = collapsedBackground,
				closeButton = closeButton,
				title = title,
				subtitle = subtitle
			)
		}
	}
}
