/*
 * Models a feed header background as a tagged union: one of unknown, semanticColor, hexColor or
 * primitiveColor holds the payload, and type names which case applies. The companion's create
 * functions set only their own field and leave the rest null. The constructor and Builder accept
 * any mix, and build() only requires a non-null type. The is* checks read type alone, never the
 * payload fields, so type is what callers should branch on.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PrimitiveColor
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

/**
* Visual appearance properties for a feed item header
*/
@GsonSerializable(FeedHeaderBackground_GsonTypeAdapter::class)
data class FeedHeaderBackground(
  @get:JvmName("unknown") val unknown: Boolean? = null,
  @get:JvmName("semanticColor") val semanticColor: SemanticBackgroundColor? = null,
  @get:JvmName("hexColor") val hexColor: String? = null,
  @get:JvmName("primitiveColor") val primitiveColor: PrimitiveColor? = null,
  @get:JvmName("type") val type: FeedHeaderBackgroundUnionType = FeedHeaderBackgroundUnionType.UNKNOWN_FALLBACK
) {
    /**
     * Built once on the first toString call and then reused. It checks unknown, semanticColor and
     * hexColor in that order, not type, and prints the first non-null one. If all three are null
     * it prints primitiveColor even when that is null too, so createHexColor(null) renders as
     * FeedHeaderBackground(type=HEX_COLOR, primitiveColor=null).
     */
    internal val _toString: String by lazy {
      if (unknown != null) "FeedHeaderBackground(type=$type, unknown=$unknown)"
      else if (semanticColor != null) "FeedHeaderBackground(type=$type, semanticColor=$semanticColor)"
      else if (hexColor != null) "FeedHeaderBackground(type=$type, hexColor=$hexColor)"
      else "FeedHeaderBackground(type=$type, primitiveColor=$primitiveColor)"
    }

    /**
     * Each is* check compares type by identity, which holds because enum entries are singletons;
     * payload fields are not consulted.
     */
    open fun isUnknown():Boolean {
      return type === FeedHeaderBackgroundUnionType.UNKNOWN
    }

    open fun isSemanticColor():Boolean {
      return type === FeedHeaderBackgroundUnionType.SEMANTIC_COLOR
    }

    open fun isHexColor():Boolean {
      return type === FeedHeaderBackgroundUnionType.HEX_COLOR
    }

    open fun isPrimitiveColor():Boolean {
      return type === FeedHeaderBackgroundUnionType.PRIMITIVE_COLOR
    }

    /**
     * Copies all five properties, type included, into a new Builder so a changed copy can be built
     * without touching this instance.
     */
    internal open fun toBuilder(): Builder {
      return Builder(
      unknown = unknown,
                semanticColor = semanticColor,
                hexColor = hexColor,
                primitiveColor = primitiveColor,
                type = type
            )
    }

    override fun toString(): String {
      return _toString
    }

    /**
     * UNKNOWN_FALLBACK is the default type for both the constructor and Builder, and fromValue
     * returns it for any number outside 1 to 5.
     */
    open fun isUnknown_fallback():Boolean {
      return type === FeedHeaderBackgroundUnionType.UNKNOWN_FALLBACK
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (other !is FeedHeaderBackground) {
      return false
    }
    var equalBoolean = true
    // Per property, two nulls match, a null against a value does not, and otherwise == decides;
    // once a check fails, && skips the rest.
    equalBoolean = equalBoolean && ((this.unknown == null && other.unknown == null) || (this.unknown != null && other.unknown != null && this.unknown == other.unknown))
    equalBoolean = equalBoolean && ((this.semanticColor == null && other.semanticColor == null) || (this.semanticColor != null && other.semanticColor != null && this.semanticColor == other.semanticColor))
    equalBoolean = equalBoolean && ((this.hexColor == null && other.hexColor == null) || (this.hexColor != null && other.hexColor != null && this.hexColor == other.hexColor))
    equalBoolean = equalBoolean && ((this.primitiveColor == null && other.primitiveColor == null) || (this.primitiveColor != null && other.primitiveColor != null && this.primitiveColor == other.primitiveColor))
    equalBoolean = equalBoolean && this.type == other.type
    return equalBoolean
  }

  /**
   * Folds the same five properties as equals, in the same order, with multiplier 31 and 0 for
   * null, so equal instances hash equally; with every payload field null the result is just
   * type.hashCode().
   */
  override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.unknown?.hashCode() ?: 0)
      result = 31 * result + (this.semanticColor?.hashCode() ?: 0)
      result = 31 * result + (this.hexColor?.hashCode() ?: 0)
      result = 31 * result + (this.primitiveColor?.hashCode() ?: 0)
      result = 31 * result + this.type.hashCode()
    return result
  }

  /**
   * Builder for [FeedHeaderBackground].
   */
  open class Builder(
    private var unknown: Boolean? = null,
    private var semanticColor: SemanticBackgroundColor? = null,
    private var hexColor: String? = null,
    private var primitiveColor: PrimitiveColor? = null,
    private var type: FeedHeaderBackgroundUnionType? = FeedHeaderBackgroundUnionType.UNKNOWN_FALLBACK
  ) {
    /**
     * Setters return the builder through apply so calls chain; the field setters accept null, but
     * type() takes only a non-null value.
     */
    open fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }
        open fun semanticColor(semanticColor: SemanticBackgroundColor?) = apply { this.semanticColor = semanticColor }
        open fun hexColor(hexColor: String?) = apply { this.hexColor = hexColor }
        open fun primitiveColor(primitiveColor: PrimitiveColor?) = apply { this.primitiveColor = primitiveColor }
        open fun type(type: FeedHeaderBackgroundUnionType) = apply { this.type = type }
      open fun build(): FeedHeaderBackground {
        // type can be null here only if the Builder constructor got type = null, since type()
        // rejects null; that case throws with the message type is null!.
        val type = this.type ?: throw NullPointerException("type is null!")
        return FeedHeaderBackground(
          unknown = unknown,
                    semanticColor = semanticColor,
                    hexColor = hexColor,
                    primitiveColor = primitiveColor,
                    type = type
              )
      }
  }

  companion object {
    @JvmStatic fun builder() = Builder()
      /**
       * Seeds the Builder from stub(), so its starting values come from RandomUtil instead of the
       * plain defaults.
       */
      @JvmStatic fun builderWithDefaults(): Builder {
        return stub().toBuilder()
      }

      /**
       * Every property, type included, is drawn separately, so the result need not match the
       * one-field pattern the create functions follow.
       */
      @JvmStatic fun stub(): FeedHeaderBackground {
        return FeedHeaderBackground(
          unknown = RandomUtil.nullableRandomBoolean(),
                    semanticColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
                    hexColor = RandomUtil.nullableRandomString(),
                    primitiveColor = RandomUtil.nullableRandomMemberOf(PrimitiveColor::class.java),
                    type = RandomUtil.randomMemberOf(FeedHeaderBackgroundUnionType::class.java)
              )
      }
      /**
       * The argument may itself be null: createUnknown(null) still has type UNKNOWN, so
       * isUnknown() returns true with no payload.
       */
      @JvmStatic fun createUnknown(unknown: Boolean?): FeedHeaderBackground {
          return FeedHeaderBackground(
          unknown = unknown,
                    semanticColor = null,
                    hexColor = null,
                    primitiveColor = null,
                    type = FeedHeaderBackgroundUnionType.UNKNOWN
                  )
    }

      @JvmStatic fun createSemanticColor(semanticColor: SemanticBackgroundColor?): FeedHeaderBackground {
          return FeedHeaderBackground(
          unknown = null,
                    semanticColor = semanticColor,
                    hexColor = null,
                    primitiveColor = null,
                    type = FeedHeaderBackgroundUnionType.SEMANTIC_COLOR
                  )
    }

      @JvmStatic fun createHexColor(hexColor: String?): FeedHeaderBackground {
          return FeedHeaderBackground(
          unknown = null,
                    semanticColor = null,
                    hexColor = hexColor,
                    primitiveColor = null,
                    type = FeedHeaderBackgroundUnionType.HEX_COLOR
                  )
    }

      @JvmStatic fun createPrimitiveColor(primitiveColor: PrimitiveColor?): FeedHeaderBackground {
          return FeedHeaderBackground(
          unknown = null,
                    semanticColor = null,
                    hexColor = null,
                    primitiveColor = primitiveColor,
                    type = FeedHeaderBackgroundUnionType.PRIMITIVE_COLOR
                  )
    }

      /**
       * All payload fields null and type UNKNOWN_FALLBACK, which equals what builder().build()
       * produces.
       */
      @JvmStatic fun createUnknown_fallback(): FeedHeaderBackground {
          return FeedHeaderBackground(
          unknown = null,
                    semanticColor = null,
                    hexColor = null,
                    primitiveColor = null,
                    type = FeedHeaderBackgroundUnionType.UNKNOWN_FALLBACK
                  )
    }

  }
}
