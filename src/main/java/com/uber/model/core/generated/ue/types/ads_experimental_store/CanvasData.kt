/*
 * CanvasData is an immutable value holding the optional display and tracking fields of one canvas
 * card: labels, five meta label lists, colors, images, video, buttons, badges, tags and tracking
 * data. Every property is nullable and defaults to null, so a partly filled instance is valid.
 * Builder keeps plain List and MutableMap references, and build() copies each collection into a
 * Guava immutable one. toBuilder() goes the other way, and the companion's stub() fills every
 * field at random for tests or previews. Serialization goes through the adapter named in
 * @GsonSerializable.
 */
package com.uber.model.core.generated.ue.types.ads_experimental_store

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.generated.ue.types.analytics.TrackingCode
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(CanvasData_GsonTypeAdapter::class)
data class CanvasData(
  @get:JvmName("uuid") val uuid: UUID? = null,
  @get:JvmName("title") val title: CanvasLabel? = null,
  @get:JvmName("rating") val rating: CanvasLabel? = null,
  @get:JvmName("meta1") val meta1: ImmutableList<CanvasLabel>? = null,
  @get:JvmName("meta2") val meta2: ImmutableList<CanvasLabel>? = null,
  @get:JvmName("meta3") val meta3: ImmutableList<CanvasLabel>? = null,
  @get:JvmName("meta4") val meta4: ImmutableList<CanvasLabel>? = null,
  @get:JvmName("meta5") val meta5: ImmutableList<CanvasLabel>? = null,
  @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
  @get:JvmName("accentBackgroundColor") val accentBackgroundColor: SemanticBackgroundColor? = null,
  @get:JvmName("images") val images: ImmutableList<CanvasImage>? = null,
  @get:JvmName("animateImages") val animateImages: Boolean? = null,
  @get:JvmName("favorite") val favorite: Boolean? = null,
  @get:JvmName("tracking") val tracking: TrackingCode? = null,
  @get:JvmName("storeAd") val storeAd: StoreAd? = null,
  @get:JvmName("actionUrl") val actionUrl: String? = null,
  @get:JvmName("template") val template: CanvasTemplate? = null,
  @get:JvmName("video") val video: CanvasVideo? = null,
  @get:JvmName("additionalTrackingData") val additionalTrackingData: ImmutableMap<String, String>? = null,
  @get:JvmName("badges") val badges: ImmutableList<BadgeViewModel>? = null,
  @get:JvmName("button1") val button1: ButtonViewModel? = null,
  @get:JvmName("button2") val button2: ButtonViewModel? = null,
  @get:JvmName("tags") val tags: ImmutableList<TagViewModel>? = null
) {

  // Arguments are passed by position, so their order must match the Builder constructor's
  // parameters exactly; swapping two of the same type, such as meta1 and meta2 or button1 and
  // button2, would still compile. The immutable collections are handed over as they are, so the
  // map the builder then holds is an ImmutableMap, and putting into it throws
  // UnsupportedOperationException.
  fun toBuilder(): Builder {
    return Builder(
        uuid,
        title,
        rating,
        meta1,
        meta2,
        meta3,
        meta4,
        meta5,
        backgroundColor,
        accentBackgroundColor,
        images,
        animateImages,
        favorite,
        tracking,
        storeAd,
        actionUrl,
        template,
        video,
        additionalTrackingData,
        badges,
        button1,
        button2,
        tags
    )
  }

  // All fields start null, so builder().build() gives an instance with every property null.
  // Collections are held by reference until build() copies them, so a list the caller changes
  // after passing it in but before build() shows up in the result.
  class Builder(
    private var uuid: com.uber.model.core.generated.ue.types.common.UUID? = null,
    private var title: CanvasLabel? = null,
    private var rating: CanvasLabel? = null,
    private var meta1: List<CanvasLabel>? = null,
    private var meta2: List<CanvasLabel>? = null,
    private var meta3: List<CanvasLabel>? = null,
    private var meta4: List<CanvasLabel>? = null,
    private var meta5: List<CanvasLabel>? = null,
    private var backgroundColor: SemanticBackgroundColor? = null,
    private var accentBackgroundColor: SemanticBackgroundColor? = null,
    private var images: List<CanvasImage>? = null,
    private var animateImages: Boolean? = null,
    private var favorite: Boolean? = null,
    private var tracking: TrackingCode? = null,
    private var storeAd: StoreAd? = null,
    private var actionUrl: String? = null,
    private var template: CanvasTemplate? = null,
    private var video: CanvasVideo? = null,
    private var additionalTrackingData: MutableMap<String, String>? = null,
    private var badges: List<BadgeViewModel>? = null,
    private var button1: ButtonViewModel? = null,
    private var button2: ButtonViewModel? = null,
    private var tags: List<TagViewModel>? = null
  ) {

    /**
     * Each setter assigns one field and returns this builder through apply, so calls chain.
     * Passing null clears a field that was set earlier.
     */
    fun uuid(uuid: com.uber.model.core.generated.ue.types.common.UUID?) = apply { this.uuid = uuid }
    fun title(title: CanvasLabel?) = apply { this.title = title }
    fun rating(rating: CanvasLabel?) = apply { this.rating = rating }
    fun meta1(meta1: List<CanvasLabel>?) = apply { this.meta1 = meta1 }
    fun meta2(meta2: List<CanvasLabel>?) = apply { this.meta2 = meta2 }
    fun meta3(meta3: List<CanvasLabel>?) = apply { this.meta3 = meta3 }
    fun meta4(meta4: List<CanvasLabel>?) = apply { this.meta4 = meta4 }
    fun meta5(meta5: List<CanvasLabel>?) = apply { this.meta5 = meta5 }
    fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
    fun accentBackgroundColor(accentBackgroundColor: SemanticBackgroundColor?) = apply { this.accentBackgroundColor = accentBackgroundColor }
    fun images(images: List<CanvasImage>?) = apply { this.images = images }
    fun animateImages(animateImages: Boolean?) = apply { this.animateImages = animateImages }
    fun favorite(favorite: Boolean?) = apply { this.favorite = favorite }
    fun tracking(tracking: TrackingCode?) = apply { this.tracking = tracking }
    fun storeAd(storeAd: StoreAd?) = apply { this.storeAd = storeAd }
    fun actionUrl(actionUrl: String?) = apply { this.actionUrl = actionUrl }
    fun template(template: CanvasTemplate?) = apply { this.template = template }
    fun video(video: CanvasVideo?) = apply { this.video = video }
    /**
     * Only this setter takes a MutableMap; build() copies it and never mutates it.
     */
    fun additionalTrackingData(additionalTrackingData: MutableMap<String, String>?) = apply { this.additionalTrackingData = additionalTrackingData }
    fun badges(badges: List<BadgeViewModel>?) = apply { this.badges = badges }
    fun button1(button1: ButtonViewModel?) = apply { this.button1 = button1 }
    fun button2(button2: ButtonViewModel?) = apply { this.button2 = button2 }
    fun tags(tags: List<TagViewModel>?) = apply { this.tags = tags }
    /**
     * Each call copies the collections again, so a built CanvasData is not affected by later
     * builder calls, and one builder can produce several instances. ImmutableList.copyOf and
     * ImmutableMap.copyOf throw NullPointerException on null elements, keys or values. A list such
     * as [label, null] therefore fails here, while a null list simply stays null.
     */
    fun build(): CanvasData = CanvasData(
        uuid = uuid,
        title = title,
        rating = rating,
        meta1 = meta1?.let { ImmutableList.copyOf(it) },
        meta2 = meta2?.let { ImmutableList.copyOf(it) },
        meta3 = meta3?.let { ImmutableList.copyOf(it) },
        meta4 = meta4?.let { ImmutableList.copyOf(it) },
        meta5 = meta5?.let { ImmutableList.copyOf(it) },
        backgroundColor = backgroundColor,
        accentBackgroundColor = accentBackgroundColor,
        images = images?.let { ImmutableList.copyOf(it) },
        animateImages = animateImages,
        favorite = favorite,
        tracking = tracking,
        storeAd = storeAd,
        actionUrl = actionUrl,
        template = template,
        video = video,
        additionalTrackingData = additionalTrackingData?.let { ImmutableMap.copyOf(it) },
        badges = badges?.let { ImmutableList.copyOf(it) },
        button1 = button1,
        button2 = button2,
        tags = tags?.let { ImmutableList.copyOf(it) }
    )
  }

  // @JvmStatic exposes these as static methods, so Java code calls CanvasData.builder() without
  // going through Companion.
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): CanvasData.Builder {
      // The defaults are random, not empty. Two calls usually differ, and any field may already be
      // null or filled before the caller sets it.
      return stub().toBuilder()
    }
    @JvmStatic
    fun stub(): CanvasData {
      // Every field comes from a RandomUtil nullable helper, so any field may be null, and nested
      // types are built by their own stub(). Because of this, tests should not assume any given
      // field is present.
      return CanvasData(
        uuid = RandomUtil.nullableRandomUuidTypedef {
          // The random UUID value is wrapped into the typed UUID; the null case is left to the
          // helper.
          UUID.wrap(it)
        },
        title = RandomUtil.nullableOf {
          CanvasLabel.stub()
        },
        rating = RandomUtil.nullableOf {
          CanvasLabel.stub()
        },
        meta1 = RandomUtil.nullableRandomListOf {
          CanvasLabel.stub()
        }?.let { ImmutableList.copyOf(it) },
        meta2 = RandomUtil.nullableRandomListOf {
          CanvasLabel.stub()
        }?.let { ImmutableList.copyOf(it) },
        meta3 = RandomUtil.nullableRandomListOf {
          CanvasLabel.stub()
        }?.let { ImmutableList.copyOf(it) },
        meta4 = RandomUtil.nullableRandomListOf {
          CanvasLabel.stub()
        }?.let { ImmutableList.copyOf(it) },
        meta5 = RandomUtil.nullableRandomListOf {
          CanvasLabel.stub()
        }?.let { ImmutableList.copyOf(it) },
        backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
        accentBackgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
        images = RandomUtil.nullableRandomListOf {
          // Images follow the same pattern as the meta lists. The two color fields above and
          // template pick a random enum constant or null.
          CanvasImage.stub()
        }?.let { ImmutableList.copyOf(it) },
        animateImages = RandomUtil.nullableRandomBoolean(),
        favorite = RandomUtil.nullableRandomBoolean(),
        tracking = RandomUtil.nullableOf {
          TrackingCode.stub()
        },
        storeAd = RandomUtil.nullableOf {
          StoreAd.stub()
        },
        actionUrl = RandomUtil.nullableRandomString(),
        template = RandomUtil.nullableRandomMemberOf(CanvasTemplate::class.java),
        video = RandomUtil.nullableOf {
          // The video is a random nested stub or null. Below, additionalTrackingData builds keys
          // and values from random strings. Because the source is already a map, no duplicate keys
          // reach ImmutableMap.copyOf.
          CanvasVideo.stub()
        },
        additionalTrackingData = RandomUtil.nullableRandomMapOf(
        keyFactory = {
        RandomUtil.randomString()
        },
        valueFactory = {
        RandomUtil.randomString()
        }
        )?.let { ImmutableMap.copyOf(it) },
        badges = RandomUtil.nullableRandomListOf {
          // Badges, like the tags list below, are random-length lists of nested stubs copied into
          // ImmutableList, or null.
          BadgeViewModel.stub()
        }?.let { ImmutableList.copyOf(it) },
        button1 = RandomUtil.nullableOf {
          // button1 and button2 are drawn independently, so either, both or neither may be null.
          ButtonViewModel.stub()
        },
        button2 = RandomUtil.nullableOf {
          ButtonViewModel.stub()
        },
        tags = RandomUtil.nullableRandomListOf {
          TagViewModel.stub()
        }?.let { ImmutableList.copyOf(it) }
    )
    }
  }
}
