/*
 * Holds an immutable value made of an optional list of product cards and optional carousel
 * metadata. It offers data-class-style equals, hashCode, copy and destructuring. New instances
 * come from the constructor, from copy, or from the mutable Builder. When build() runs, the
 * Builder freezes any supplied list into an ImmutableList, so later changes to the caller's list
 * do not reach the built card. toBuilder and builderWithDefaults feed existing or random values
 * back into a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCarouselCard_GsonTypeAdapter::class)
open class ProductCarouselCard(
  productCards: ImmutableList<ProductCard>? = null,
  productCarouselCardMetadata: ProductCarouselCardMetadata? = null
) {

  private val productCards: ImmutableList<ProductCard>? = productCards
  private val productCarouselCardMetadata: ProductCarouselCardMetadata? = productCarouselCardMetadata

  open fun productCards(): ImmutableList<ProductCard>? = productCards

  open fun productCarouselCardMetadata(): ProductCarouselCardMetadata? = productCarouselCardMetadata

  operator fun component1(): ImmutableList<ProductCard>? = productCards()

  operator fun component2(): ProductCarouselCardMetadata? = productCarouselCardMetadata()

  /**
   * Each parameter defaults to the current value, so copy() with no arguments gives a separate but
   * equal instance. The list is passed on as it is because it is already immutable.
   */
  fun copy(
    productCards: ImmutableList<ProductCard>? = this.productCards(),
    productCarouselCardMetadata: ProductCarouselCardMetadata? = this.productCarouselCardMetadata()
  ): ProductCarouselCard {
    return ProductCarouselCard(productCards, productCarouselCardMetadata)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductCarouselCard) return false
    // Both fields are compared by value. Two cards whose fields are both null are therefore equal.
    return productCards() == other.productCards() &&
        productCarouselCardMetadata() == other.productCarouselCardMetadata()
  }

  override fun hashCode(): Int {
    // A null field counts as 0, which keeps the hash consistent with equals. For example, a card
    // whose fields are both null hashes to 0 * 31 + 0 = 0.
    return (productCards()?.hashCode() ?: 0) * 31 + (productCarouselCardMetadata()?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "ProductCarouselCard(productCards=" + productCards() + ", productCarouselCardMetadata=" +
        productCarouselCardMetadata() + ")"
  }

  /**
   * Custom builder for [ProductCarouselCard].
   */
  open class Builder(
    private var productCards: List<ProductCard>? = null,
    private var productCarouselCardMetadata: ProductCarouselCardMetadata? = null
  ) {

    /**
     * Accepts any List, including null, and keeps a reference rather than a copy. The caller's
     * list can therefore still change what build() will freeze until build() is called.
     */
    open fun productCards(productCards: List<ProductCard>?): Builder {
      this.productCards = productCards
      return this
    }

    open fun productCarouselCardMetadata(productCarouselCardMetadata: ProductCarouselCardMetadata?): Builder {
      this.productCarouselCardMetadata = productCarouselCardMetadata
      return this
    }

    open fun build(): ProductCarouselCard {
      // The copy happens at build time. A null list stays null and is not turned into an empty
      // list.
      return ProductCarouselCard(
          productCards = productCards?.let { ImmutableList.copyOf(it) },
          productCarouselCardMetadata = productCarouselCardMetadata
      ) 
    }
  }

  open fun toBuilder(): Builder {
    return Builder(
        productCards = productCards(),
        productCarouselCardMetadata = productCarouselCardMetadata()
    )
  }

  companion object {
    /**
     * Create a new [ProductCarouselCard] builder.
     *
     * @see toBuilder
     */
    @JvmStatic fun builder(): Builder {
      return Builder()
    }

    /**
     * Create a new [ProductCarouselCard] builder, pre-filled with the values of [stub].
     */
    @JvmStatic fun builderWithDefaults(): Builder {
      // Starts from stub(), so every field in the returned builder may be random or null.
      return stub().toBuilder()
    }

    /** Creates an instance filled with random values. */
    @JvmStatic fun stub(): ProductCarouselCard {
      // The card list comes from ProductCard stubs through RandomUtil. When it is non-null, it is
      // frozen the same way build() freezes a list.
      return ProductCarouselCard(
          productCards = RandomUtil.nullableRandomListOf(ProductCard.Companion::stub)?.let { ImmutableList.copyOf(it) },
          productCarouselCardMetadata = RandomUtil.nullableOf(ProductCarouselCardMetadata.Companion::stub))
    }
  }
}
