/*
 * Holds one product-details response as an immutable value: the product, a content hash and a card
 * list are required, and the other seven fields may be null. Builder gathers fields in mutable,
 * nullable slots, and build() checks the required three and wraps each non-null list in
 * ImmutableList. toBuilder() copies an instance's fields back into a Builder, so a caller can
 * change a few fields and rebuild. stub() and builderWithDefaults() produce instances filled from
 * RandomUtil and each element type's stub factory.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson adapter class for this type; constructor defaults let Kotlin
 * callers leave out any of the seven nullable fields.
 */
@GsonSerializable(GetProductDetailsRes_GsonTypeAdapter::class)
data class GetProductDetailsRes(
  @get:JvmName("product") val product: Product,
  @get:JvmName("productContentHash") val productContentHash: String,
  @get:JvmName("cards") val cards: ImmutableList<ProductDetailCard>,
  @get:JvmName("action") val action: JobDetailsAction? = null,
  @get:JvmName("productDetailTitle") val productDetailTitle: String? = null,
  @get:JvmName("educationPage") val educationPage: ConfirmationModal? = null,
  @get:JvmName("educationPages") val educationPages: ImmutableList<EducationPage>? = null,
  @get:JvmName("confirmationModals") val confirmationModals: ImmutableList<ElreVoModal>? = null,
  @get:JvmName("jobs") val jobs: ImmutableList<JobWithinUfcOffer>? = null,
  @get:JvmName("headerActions") val headerActions: ImmutableList<ProductDetailsHeaderAction>? = null
) {

  /**
   * Every slot is nullable, so a Builder may sit partly filled; a required field left empty is
   * only caught when build() runs.
   */
  class Builder(
    private var product: Product? = null,
    private var productContentHash: String? = null,
    private var cards: List<ProductDetailCard>? = null,
    private var action: JobDetailsAction? = null,
    private var productDetailTitle: String? = null,
    private var educationPage: ConfirmationModal? = null,
    private var educationPages: List<EducationPage>? = null,
    private var confirmationModals: List<ElreVoModal>? = null,
    private var jobs: List<JobWithinUfcOffer>? = null,
    private var headerActions: List<ProductDetailsHeaderAction>? = null
  ) {

    fun product(product: Product) = apply { this.product = product }
    fun productContentHash(productContentHash: String) = apply { this.productContentHash = productContentHash }
    /**
     * The list reference is stored as given and copied only in build(), so changes made to it
     * before build() show up in the result.
     */
    fun cards(cards: List<ProductDetailCard>) = apply { this.cards = cards }
    /**
     * Optional setters take null, which lets toBuilder() users clear a field that was set.
     */
    fun action(action: JobDetailsAction?) = apply { this.action = action }
    fun productDetailTitle(productDetailTitle: String?) = apply { this.productDetailTitle = productDetailTitle }
    fun educationPage(educationPage: ConfirmationModal?) = apply { this.educationPage = educationPage }
    fun educationPages(educationPages: List<EducationPage>?) = apply { this.educationPages = educationPages }
    fun confirmationModals(confirmationModals: List<ElreVoModal>?) = apply { this.confirmationModals = confirmationModals }
    fun jobs(jobs: List<JobWithinUfcOffer>?) = apply { this.jobs = jobs }
    fun headerActions(headerActions: List<ProductDetailsHeaderAction>?) = apply { this.headerActions = headerActions }
    /**
     * Required fields are checked in order product, productContentHash, cards, and the first
     * missing one throws; for example builder().product(p).cards(emptyList()).build() fails with
     * "productContentHash is null!". A null optional list stays null rather than becoming an empty
     * list.
     */
    fun build(): GetProductDetailsRes = GetProductDetailsRes(
        product = product ?: throw NullPointerException("product is null!"),
        productContentHash = productContentHash ?: throw NullPointerException("productContentHash is null!"),
        cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
        action = action,
        productDetailTitle = productDetailTitle,
        educationPage = educationPage,
        educationPages = educationPages?.let { ImmutableList.copyOf(it) },
        confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) },
        jobs = jobs?.let { ImmutableList.copyOf(it) },
        headerActions = headerActions?.let { ImmutableList.copyOf(it) }
    )
  }

  /**
   * The stored ImmutableLists go into the List slots unchanged, so toBuilder().build() yields an
   * instance equal to this one under data-class equality.
   */
  fun toBuilder() = Builder(
      product,
      productContentHash,
      cards,
      action,
      productDetailTitle,
      educationPage,
      educationPages,
      confirmationModals,
      jobs,
      headerActions
  )

  companion object {
    @JvmStatic
    fun builder() = Builder()
    // Starts from a full stub, so build() succeeds even if the caller sets no required field.
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
    // Random lists are wrapped with ImmutableList.copyOf to match the property types, as build()
    // does.
    @JvmStatic
    fun stub() = GetProductDetailsRes(
        product = Product.stub(),
        productContentHash = RandomUtil.randomString(),
        cards = ImmutableList.copyOf(RandomUtil.randomListOf(ProductDetailCard.Companion::stub)),
        action = RandomUtil.nullableOf(JobDetailsAction.Companion::stub),
        productDetailTitle = RandomUtil.nullableRandomString(),
        educationPage = RandomUtil.nullableOf(ConfirmationModal.Companion::stub),
        educationPages = RandomUtil.nullableRandomListOf(EducationPage.Companion::stub)?.let { ImmutableList.copyOf(it) },
        confirmationModals = RandomUtil.nullableRandomListOf(ElreVoModal.Companion::stub)?.let { ImmutableList.copyOf(it) },
        jobs = RandomUtil.nullableRandomListOf(JobWithinUfcOffer.Companion::stub)?.let { ImmutableList.copyOf(it) },
        headerActions = RandomUtil.nullableRandomListOf(ProductDetailsHeaderAction.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
