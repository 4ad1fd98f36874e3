/*
 * Holds two optional lists of global notification setting types as an immutable request value,
 * serialized through the Gson adapter named in the annotation. Values enter either through the
 * constructor, which stores the given ImmutableLists as they are, or through Builder, whose
 * build() copies each non-null plain List with ImmutableList.copyOf. copy() and toBuilder() carry
 * the current values back out to make a changed instance. equals, hashCode and toString all read
 * through the open accessors, so a subclass that overrides an accessor changes all three together.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(UpdateNotificationSettingReq_GsonTypeAdapter::class)
open class UpdateNotificationSettingReq(
   private val savedSearchGlobalNotificationSettings: ImmutableList<SavedSearchGlobalNotificationSettingType>? = null,
   private val recommendationsGlobalNotificationSettings: ImmutableList<RecommendationsGlobalNotificationSettingType>? = null) {

   /**
    * Returns the stored list unchanged; null means the field was never set, which is distinct from
    * an empty list.
    */
   open fun savedSearchGlobalNotificationSettings(): ImmutableList<SavedSearchGlobalNotificationSettingType>? = savedSearchGlobalNotificationSettings

   open fun recommendationsGlobalNotificationSettings(): ImmutableList<RecommendationsGlobalNotificationSettingType>? = recommendationsGlobalNotificationSettings

   /**
    * The componentN functions let callers destructure an instance, as in val (saved, recs) = req.
    */
   fun component1(): ImmutableList<SavedSearchGlobalNotificationSettingType>? = savedSearchGlobalNotificationSettings()

   fun component2(): ImmutableList<RecommendationsGlobalNotificationSettingType>? = recommendationsGlobalNotificationSettings()

   /**
    * Each argument defaults to the current value, and the given lists are stored without being
    * copied again.
    */
   fun copy(
      savedSearchGlobalNotificationSettings: ImmutableList<SavedSearchGlobalNotificationSettingType>? = this.savedSearchGlobalNotificationSettings(),
      recommendationsGlobalNotificationSettings: ImmutableList<RecommendationsGlobalNotificationSettingType>? = this.recommendationsGlobalNotificationSettings()): UpdateNotificationSettingReq =
      UpdateNotificationSettingReq(savedSearchGlobalNotificationSettings, recommendationsGlobalNotificationSettings)

   /**
    * Two requests are equal when both lists match element by element in order, and a null field
    * equals only another null field.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateNotificationSettingReq) return false
      if (savedSearchGlobalNotificationSettings() != other.savedSearchGlobalNotificationSettings()) return false
      if (recommendationsGlobalNotificationSettings() != other.recommendationsGlobalNotificationSettings()) return false
      return true
   }

   /**
    * A null field contributes 0, so a request with both fields null hashes to 0, and one with only
    * the second list set hashes to that list's hash.
    */
   override fun hashCode(): Int =
      (savedSearchGlobalNotificationSettings()?.hashCode() ?: 0) * 31 + (recommendationsGlobalNotificationSettings()?.hashCode() ?: 0)

   override fun toString(): String =
      "UpdateNotificationSettingReq(savedSearchGlobalNotificationSettings=" + savedSearchGlobalNotificationSettings() +
         ", recommendationsGlobalNotificationSettings=" + recommendationsGlobalNotificationSettings() + ")"

   /**
    * Accepts plain Lists, which may be mutable, because build() takes an immutable snapshot of
    * each one.
    */
   open class Builder(
      private var savedSearchGlobalNotificationSettings: List<SavedSearchGlobalNotificationSettingType>? = null,
      private var recommendationsGlobalNotificationSettings: List<RecommendationsGlobalNotificationSettingType>? = null) {
      
      /**
       * Each setter returns this Builder for chaining; passing null clears the field.
       */
      open fun savedSearchGlobalNotificationSettings(savedSearchGlobalNotificationSettings: List<SavedSearchGlobalNotificationSettingType>?): Builder = apply{ this.savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings }
      open fun recommendationsGlobalNotificationSettings(recommendationsGlobalNotificationSettings: List<RecommendationsGlobalNotificationSettingType>?): Builder = apply{ this.recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings }
      
      /**
       * Each list set on the builder is passed through ImmutableList.a before storing. A null list skips the
       * call and stays null, so an unset field is absent rather than empty.
       */
      open fun build(): UpdateNotificationSettingReq = 
            UpdateNotificationSettingReq(
            		savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings?.let { ImmutableList.copyOf(it) },
            recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings?.let { ImmutableList.copyOf(it) })
   }
   
   /**
    * Stored values go straight back into the Builder, so calling build() after toBuilder() passes
    * them through ImmutableList.a a second time.
    */
   open fun toBuilder(): Builder = Builder(
   savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings(),  
      recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings())
		
   
   companion object {
	     @JvmStatic
     fun builder() = Builder()
     
     // Starts from a random stub, so any field may already be null or hold a random list before
     // the caller overrides it.
     @JvmStatic
     fun builderWithDefaults() = stub().toBuilder()
   
     // nullableRandomListOf may return null, in which case the let block is skipped and the field
     // stays null.
     @JvmStatic
     fun stub() = UpdateNotificationSettingReq(
     	      	  savedSearchGlobalNotificationSettings = RandomUtil.nullableRandomListOf {SavedSearchGlobalNotificationSettingType.stub()}?.let { ImmutableList.copyOf(it) }, 
	  recommendationsGlobalNotificationSettings = RandomUtil.nullableRandomListOf {RecommendationsGlobalNotificationSettingType.stub()}?.let { ImmutableList.copyOf(it) })
	          
   }
}
