/*
 * A tagged union for cart action metadata: five optional payload fields plus a type discriminator
 * that says which one applies. Instances come from the create* factories, which set one payload
 * and its matching type, or from the Builder, or from stub() for random test data. toBuilder()
 * copies all six fields back into a Builder, and builderWithDefaults() uses that path to start
 * from a stub. The is* checks read only the type, so nothing stops a hand-built instance from
 * having a type that disagrees with its payloads.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CartActionV2Metadata_GsonTypeAdapter::class)
data class CartActionV2Metadata(
  @get:JvmName("openCheckoutMetadata") val openCheckoutMetadata: OpenCheckoutMetadata? = null,
  @get:JvmName("openRepeatOrderViewMetadata") val openRepeatOrderViewMetadata: OpenRepeatOrderViewMetadata? = null,
  @get:JvmName("openDeeplinkMetadata") val openDeeplinkMetadata: OpenDeeplinkMetadata? = null,
  @get:JvmName("openMealPlanViewMetadata") val openMealPlanViewMetadata: OpenMealPlanViewMetadata? = null,
  @get:JvmName("openStorefrontMetadata") val openStorefrontMetadata: OpenStorefrontMetadata? = null,
  @get:JvmName("type") val type: CartActionV2MetadataUnionType = CartActionV2MetadataUnionType.UNKNOWN
) {

  // Shows the first non-null member, falling back to openStorefrontMetadata.
  internal val _toString: String by lazy {
    
// The when checks the payloads in declaration order and ignores type, so with every payload null
// the else branch still names openStorefrontMetadata; for example createUnknown() renders as
// "CartActionV2Metadata(type=UNKNOWN, openStorefrontMetadata=null)".
val (valueAsString, variableName) = when {
  openCheckoutMetadata != null -> openCheckoutMetadata.toString() to "openCheckoutMetadata"
  openRepeatOrderViewMetadata != null -> openRepeatOrderViewMetadata.toString() to "openRepeatOrderViewMetadata"
  openDeeplinkMetadata != null -> openDeeplinkMetadata.toString() to "openDeeplinkMetadata"
  openMealPlanViewMetadata != null -> openMealPlanViewMetadata.toString() to "openMealPlanViewMetadata"
  else -> openStorefrontMetadata.toString() to "openStorefrontMetadata"
}

"CartActionV2Metadata(type=$type, $variableName=$valueAsString)"
  }

  /**
   * Every is* check compares only the type field, so createOpenCheckoutMetadata(null) still
   * returns true here although its payload is null.
   */
  fun isOpenCheckoutMetadata(): Boolean {
    return type == CartActionV2MetadataUnionType.OPEN_CHECKOUT_METADATA
  }

  fun isOpenRepeatOrderViewMetadata(): Boolean {
    return type == CartActionV2MetadataUnionType.OPEN_REPEAT_ORDER_VIEW_METADATA
  }

  fun isOpenDeeplinkMetadata(): Boolean {
    return type == CartActionV2MetadataUnionType.OPEN_DEEPLINK_METADATA
  }

  fun isOpenMealPlanViewMetadata(): Boolean {
    return type == CartActionV2MetadataUnionType.OPEN_MEAL_PLAN_VIEW_METADATA
  }

  fun isOpenStorefrontMetadata(): Boolean {
    return type == CartActionV2MetadataUnionType.OPEN_STOREFRONT_METADATA
  }

  /**
   * @return {@code true} if CartActionV2Metadata is a type unknown to this version of the generated code
   */
  fun isUnknown(): Boolean {
    // UNKNOWN is also the constructor and Builder default, so any instance built without an
    // explicit type reports true here.
    return type == CartActionV2MetadataUnionType.UNKNOWN
  }

  /**
   * Every field starts null except type, which starts as UNKNOWN; each setter changes this builder
   * and returns it for chaining, and no setter checks that the type matches the payload that is
   * set.
   */
  open class Builder (
          private var openCheckoutMetadata: OpenCheckoutMetadata? = null,
          private var openRepeatOrderViewMetadata: OpenRepeatOrderViewMetadata? = null,
          private var openDeeplinkMetadata: OpenDeeplinkMetadata? = null,
          private var openMealPlanViewMetadata: OpenMealPlanViewMetadata? = null,
          private var openStorefrontMetadata: OpenStorefrontMetadata? = null,
          private var type: CartActionV2MetadataUnionType? = CartActionV2MetadataUnionType.UNKNOWN
  ) {
    open fun openCheckoutMetadata(openCheckoutMetadata: OpenCheckoutMetadata?) = this.apply {
       this.openCheckoutMetadata = openCheckoutMetadata
    }
    open fun openRepeatOrderViewMetadata(openRepeatOrderViewMetadata: OpenRepeatOrderViewMetadata?) = this.apply {
       this.openRepeatOrderViewMetadata = openRepeatOrderViewMetadata
    }
    open fun openDeeplinkMetadata(openDeeplinkMetadata: OpenDeeplinkMetadata?) = this.apply {
       this.openDeeplinkMetadata = openDeeplinkMetadata
    }
    open fun openMealPlanViewMetadata(openMealPlanViewMetadata: OpenMealPlanViewMetadata?) = this.apply {
       this.openMealPlanViewMetadata = openMealPlanViewMetadata
    }
    open fun openStorefrontMetadata(openStorefrontMetadata: OpenStorefrontMetadata?) = this.apply {
       this.openStorefrontMetadata = openStorefrontMetadata
    }
    /**
     * This setter accepts only non-null types, so the field can be null only if null is passed to
     * the Builder constructor, and build() rejects that case.
     */
    open fun type(type: CartActionV2MetadataUnionType) = this.apply {
       this.type = type
    }
    open fun build(): CartActionV2Metadata {
            // Each field is read once into a local value, so the constructor call below uses one
            // set of values.
            val openCheckoutMetadata = openCheckoutMetadata
      val openRepeatOrderViewMetadata = openRepeatOrderViewMetadata
      val openDeeplinkMetadata = openDeeplinkMetadata
      val openMealPlanViewMetadata = openMealPlanViewMetadata
      val openStorefrontMetadata = openStorefrontMetadata
      
      
      // Payloads may all be null, but a null type fails here with a NullPointerException rather
      // than producing an instance.
      val type = this.type ?: throw NullPointerException("type is null!")
      
      return CartActionV2Metadata(
        openCheckoutMetadata = openCheckoutMetadata,
        openRepeatOrderViewMetadata = openRepeatOrderViewMetadata,
        openDeeplinkMetadata = openDeeplinkMetadata,
        openMealPlanViewMetadata = openMealPlanViewMetadata,
        openStorefrontMetadata = openStorefrontMetadata,
        type = type
      )
    }
  }

  companion object {
    /**
     * Starts from an empty builder whose type is UNKNOWN.
     */
    @JvmStatic fun builder() = Builder()


    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Starts from random stub values, so two calls can give builders with different contents.
      return stub().toBuilder()
    }

    /**
     * Each payload comes from RandomUtil.nullableOf and the type from randomMemberOf, and these
     * calls are independent, so the type is not tied to whichever payloads end up set.
     */
    @JvmStatic fun stub(): CartActionV2Metadata {
      return CartActionV2Metadata(
        openCheckoutMetadata = RandomUtil.nullableOf { OpenCheckoutMetadata.stub() },
        openRepeatOrderViewMetadata = RandomUtil.nullableOf { OpenRepeatOrderViewMetadata.stub() },
        openDeeplinkMetadata = RandomUtil.nullableOf { OpenDeeplinkMetadata.stub() },
        openMealPlanViewMetadata = RandomUtil.nullableOf { OpenMealPlanViewMetadata.stub() },
        openStorefrontMetadata = RandomUtil.nullableOf { OpenStorefrontMetadata.stub() },
        type = RandomUtil.randomMemberOf(CartActionV2MetadataUnionType::class.java)
      )
    }

    /**
     * Each create* factory sets exactly one payload and its matching type and leaves the other
     * four null; a null metadata argument is kept as null.
     */
    @JvmStatic fun createOpenCheckoutMetadata(metadata: OpenCheckoutMetadata?) = CartActionV2Metadata(
          openCheckoutMetadata = metadata,
          type = CartActionV2MetadataUnionType.OPEN_CHECKOUT_METADATA
      )
    @JvmStatic fun createOpenRepeatOrderViewMetadata(metadata: OpenRepeatOrderViewMetadata?) = CartActionV2Metadata(
          openRepeatOrderViewMetadata = metadata,
          type = CartActionV2MetadataUnionType.OPEN_REPEAT_ORDER_VIEW_METADATA
      )
    @JvmStatic fun createOpenDeeplinkMetadata(metadata: OpenDeeplinkMetadata?) = CartActionV2Metadata(
          openDeeplinkMetadata = metadata,
          type = CartActionV2MetadataUnionType.OPEN_DEEPLINK_METADATA
      )
    @JvmStatic fun createOpenMealPlanViewMetadata(metadata: OpenMealPlanViewMetadata?) = CartActionV2Metadata(
          openMealPlanViewMetadata = metadata,
          type = CartActionV2MetadataUnionType.OPEN_MEAL_PLAN_VIEW_METADATA
      )
    @JvmStatic fun createOpenStorefrontMetadata(metadata: OpenStorefrontMetadata?) = CartActionV2Metadata(
          openStorefrontMetadata = metadata,
          type = CartActionV2MetadataUnionType.OPEN_STOREFRONT_METADATA
      )

    /**
     * All five payloads stay null, so only the type carries information.
     */
    @JvmStatic fun createUnknown() = CartActionV2Metadata(
      type = CartActionV2MetadataUnionType.UNKNOWN
    )
  }

  /**
   * Copies all six fields in constructor order, so calling build() on the result without changes
   * gives an instance equal to this one.
   */
  internal fun toBuilder(): Builder {
    return Builder(
      openCheckoutMetadata,
      openRepeatOrderViewMetadata,
      openDeeplinkMetadata,
      openMealPlanViewMetadata,
      openStorefrontMetadata,
      type
    )
  }

  /**
   * Replaces the data class toString with the lazily cached string, which shows the type and just
   * one payload instead of all six fields.
   */
  override fun toString(): String {
    return _toString
  }
}
