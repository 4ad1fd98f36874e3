/*
 * An immutable value with eight optional feed-header parts, each defaulting to null, serialized
 * through the Gson adapter named in the annotation. To change one, call toBuilder, which loads the
 * current values into a new mutable Builder. Each setter replaces one field and returns that same
 * builder for chaining, and build makes a new FeedHeader. headerFeedItems is the only field
 * converted: the builder takes any List, and build turns it into an ImmutableList. equals,
 * hashCode and toString all cover the same eight fields in constructor order, and stub fills them
 * randomly.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedHeader_GsonTypeAdapter::class)
data class FeedHeader(
	@get:JvmName("title") val title: RichText? = null,
	@get:JvmName("searchBar") val searchBar: SearchBarPayload? = null,
	@get:JvmName("headerIcon") val headerIcon: FeedHeaderImage? = null,
	@get:JvmName("headerFeedItems") val headerFeedItems: ImmutableList<FeedItem>? = null,
	@get:JvmName("stylizedHeader") val stylizedHeader: StylizedHeader? = null,
	@get:JvmName("subtitle") val subtitle: RichText? = null,
	@get:JvmName("stylizedHeaderV2") val stylizedHeaderV2: StylizedHeaderV2? = null,
	@get:JvmName("customTheme") val customTheme: FeedHeaderCustomTheme? = null
) {

	/**
	 * Each field is appended through string concatenation, so an absent field prints as "null"
	 * rather than being left out.
	 */
	override fun toString(): String =
    "FeedHeader(" +
        "title=" + this.title + ", " +
        "searchBar=" + this.searchBar + ", " +
        "headerIcon=" + this.headerIcon + ", " +
        "headerFeedItems=" + this.headerFeedItems + ", " +
        "stylizedHeader=" + this.stylizedHeader + ", " +
        "subtitle=" + this.subtitle + ", " +
        "stylizedHeaderV2=" + this.stylizedHeaderV2 + ", " +
        "customTheme=" + this.customTheme +
    ")"

	/**
	 * Nullable == treats two nulls as equal and otherwise calls equals, so two headers with the
	 * same fields match. Any other type, including null, gives false. Keep the field list in step
	 * with hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		return when {
	    this === other -> true
	    other is FeedHeader -> {
	        this.title == other.title &&
	        this.searchBar == other.searchBar &&
	        this.headerIcon == other.headerIcon &&
	        this.headerFeedItems == other.headerFeedItems &&
	        this.stylizedHeader == other.stylizedHeader &&
	        this.subtitle == other.subtitle &&
	        this.stylizedHeaderV2 == other.stylizedHeaderV2 &&
	        this.customTheme == other.customTheme
	    }
	    else -> false
	}
	}

	/**
	 * Folds each field's hash with a multiplier of 31, and a null field adds 0. For example, if
	 * only title is set, with hash h, the result is h·31^7. Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
		var result = title?.hashCode() ?: 0
		result = 31 * result + (searchBar?.hashCode() ?: 0)
		result = 31 * result + (headerIcon?.hashCode() ?: 0)
		result = 31 * result + (headerFeedItems?.hashCode() ?: 0)
		result = 31 * result + (stylizedHeader?.hashCode() ?: 0)
		result = 31 * result + (subtitle?.hashCode() ?: 0)
		result = 31 * result + (stylizedHeaderV2?.hashCode() ?: 0)
		result = 31 * result + (customTheme?.hashCode() ?: 0)
		return result
	}

    /**
     * The stored ImmutableList is handed to the builder as a plain List, so build later runs it
     * through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder {
		return Builder(title, searchBar, headerIcon, headerFeedItems, stylizedHeader, subtitle, stylizedHeaderV2, customTheme)
	}

	/**
	 * The builder holds plain mutable vars. It can be reused after build, and it keeps its values
	 * for any further headers it builds.
	 */
	class Builder(
		private var title: RichText? = null,
		private var searchBar: SearchBarPayload? = null,
		private var headerIcon: FeedHeaderImage? = null,
		private var headerFeedItems: List<FeedItem>? = null,
		private var stylizedHeader: StylizedHeader? = null,
		private var subtitle: RichText? = null,
		private var stylizedHeaderV2: StylizedHeaderV2? = null,
		private var customTheme: FeedHeaderCustomTheme? = null
	) {


		fun title(title: RichText?): Builder {
            this.title = title
            return this
        }

		fun searchBar(searchBar: SearchBarPayload?): Builder {
            this.searchBar = searchBar
            return this
        }

		fun headerIcon(headerIcon: FeedHeaderImage?): Builder {
            this.headerIcon = headerIcon
            return this
        }

		/**
		 * Only the reference is stored. Changes made to the caller's list before build appear in
		 * the built copy, but changes made after build do not.
		 */
		fun headerFeedItems(headerFeedItems: List<FeedItem>?): Builder {
            this.headerFeedItems = headerFeedItems
            return this
        }


		fun stylizedHeader(stylizedHeader: StylizedHeader?): Builder {
            this.stylizedHeader = stylizedHeader
            return this
        }

		fun subtitle(subtitle: RichText?): Builder {
            this.subtitle = subtitle
            return this
        }

		fun stylizedHeaderV2(stylizedHeaderV2: StylizedHeaderV2?): Builder {
            this.stylizedHeaderV2 = stylizedHeaderV2
            return this
        }

		fun customTheme(customTheme: FeedHeaderCustomTheme?): Builder {
            this.customTheme = customTheme
            return this
        }

		/**
		 * A null headerFeedItems stays null; only a non-null list goes through ImmutableList.copyOf.
		 */
		fun build(): FeedHeader {
			return FeedHeader(
			        title = title,
                    searchBar = searchBar,
                    headerIcon = headerIcon,
                    headerFeedItems = headerFeedItems?. let { ImmutableList.copyOf(it) },
                    stylizedHeader = stylizedHeader,
                    subtitle = subtitle,
                    stylizedHeaderV2 = stylizedHeaderV2,
                    customTheme = customTheme
			)
		}

	}

	companion object {
		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		/**
		 * Starts from random stub values, so any field the caller does not set stays random and
		 * may be null.
		 */
		@JvmStatic
		fun builderWithDefaults(): Builder {
			return FeedHeader.stub().toBuilder()
		}

		/**
		 * RandomUtil decides separately for each field whether it is null or a stub. When the
		 * random list is not null, it is copied into an ImmutableList.
		 */
		@JvmStatic
		fun stub(): FeedHeader {
			return FeedHeader(
				title = RandomUtil.nullableOf { RichText.stub() },
				searchBar = RandomUtil.nullableOf { SearchBarPayload.stub() },
				headerIcon = RandomUtil.nullableOf { FeedHeaderImage.stub() },
				headerFeedItems = RandomUtil.nullableRandomListOf { FeedItem.stub() }?. let { ImmutableList.copyOf(it) },
				stylizedHeader = RandomUtil.nullableOf { StylizedHeader.stub() },
				subtitle = RandomUtil.nullableOf { RichText.stub() },
				stylizedHeaderV2 = RandomUtil.nullableOf { StylizedHeaderV2.stub() },
				customTheme = RandomUtil.nullableOf { FeedHeaderCustomTheme.stub() }
			)
		}
	}

}
