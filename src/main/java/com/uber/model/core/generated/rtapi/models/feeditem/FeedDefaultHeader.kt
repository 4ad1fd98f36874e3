/*
 * Holds an optional header image, title and subtitle as an immutable data class. toBuilder copies
 * them into a mutable Builder, whose build makes a fresh instance. stub fills each field through
 * RandomUtil.nullableOf with the nested type's own stub.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedDefaultHeader_GsonTypeAdapter::class)
data class FeedDefaultHeader(
	@get:JvmName("headerImage") val headerImage: FeedHeaderImage? = null,
	@get:JvmName("title") val title: StyledText? = null,
	@get:JvmName("subtitle") val subtitle: StyledText? = null
) {
	fun toBuilder(): Builder {
		// Title and subtitle are both StyledText and are passed by position. This order must match
		// the Builder's parameters, or the two would swap without a compile error.
		return Builder(headerImage, title, subtitle)
	}

	companion object {
		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): Builder {
			return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): FeedDefaultHeader {
			return FeedDefaultHeader(
				headerImage = RandomUtil.nullableOf { FeedHeaderImage.stub() },
				title = RandomUtil.nullableOf { StyledText.stub() },
				subtitle = RandomUtil.nullableOf { StyledText.stub() }
			)
		}
	}

	open class Builder(
		private var headerImage: FeedHeaderImage? = null,
		private var title: StyledText? = null,
		private var subtitle: StyledText? = null
	) {
		open fun headerImage(headerImage: FeedHeaderImage?): Builder {
			this.headerImage = headerImage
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

		/**
		 * Passing null to any setter clears that field, since every property is nullable and build
		 * copies the values as they stand.
		 */
		open fun build(): FeedDefaultHeader {
			return FeedDefaultHeader(
				headerImage = headerImage,
				title = title,
				subtitle = subtitle
			)
		}
	}
}
