package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(UpdateNotificationSettingReq_GsonTypeAdapter::class)
open class UpdateNotificationSettingReq(
   private val savedSearchGlobalNotificationSettings: x_2<SavedSearchGlobalNotificationSettingType>? = null,
   private val recommendationsGlobalNotificationSettings: x_2<RecommendationsGlobalNotificationSettingType>? = null) {

   open fun savedSearchGlobalNotificationSettings(): x_2<SavedSearchGlobalNotificationSettingType>? = savedSearchGlobalNotificationSettings

   open fun recommendationsGlobalNotificationSettings(): x_2<RecommendationsGlobalNotificationSettingType>? = recommendationsGlobalNotificationSettings

   fun component1(): x_2<SavedSearchGlobalNotificationSettingType>? = savedSearchGlobalNotificationSettings()

   fun component2(): x_2<RecommendationsGlobalNotificationSettingType>? = recommendationsGlobalNotificationSettings()

   fun copy(
      savedSearchGlobalNotificationSettings: x_2<SavedSearchGlobalNotificationSettingType>? = this.savedSearchGlobalNotificationSettings(),
      recommendationsGlobalNotificationSettings: x_2<RecommendationsGlobalNotificationSettingType>? = this.recommendationsGlobalNotificationSettings()): UpdateNotificationSettingReq =
      UpdateNotificationSettingReq(savedSearchGlobalNotificationSettings, recommendationsGlobalNotificationSettings)

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateNotificationSettingReq) return false
      // Equality reads the open accessors rather than the fields, so a subclass that overrides
      // them also changes equality. Two null fields count as equal.
      if (savedSearchGlobalNotificationSettings() != other.savedSearchGlobalNotificationSettings()) return false
      if (recommendationsGlobalNotificationSettings() != other.recommendationsGlobalNotificationSettings()) return false
      return true
   }

   /**
    * A null field hashes as 0. With field hashes 3 and 5 the result is 3 * 31 + 5 = 98, and with
    * both fields null it is 0.
    */
   override fun hashCode(): Int =
      (savedSearchGlobalNotificationSettings()?.hashCode() ?: 0) * 31 + (recommendationsGlobalNotificationSettings()?.hashCode() ?: 0)

   override fun toString(): String =
      "UpdateNotificationSettingReq(savedSearchGlobalNotificationSettings=" + savedSearchGlobalNotificationSettings() +
         ", recommendationsGlobalNotificationSettings=" + recommendationsGlobalNotificationSettings() + ")"

   open class Builder(
      private var savedSearchGlobalNotificationSettings: List<SavedSearchGlobalNotificationSettingType>? = null,
      private var recommendationsGlobalNotificationSettings: List<RecommendationsGlobalNotificationSettingType>? = null) {
      
      open fun savedSearchGlobalNotificationSettings(savedSearchGlobalNotificationSettings: List<SavedSearchGlobalNotificationSettingType>?): Builder = apply{ this.savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings }
      open fun recommendationsGlobalNotificationSettings(recommendationsGlobalNotificationSettings: List<RecommendationsGlobalNotificationSettingType>?): Builder = apply{ this.recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings }
      
      /**
       * Each list set on the builder is passed through x_2.a before storing. A null list skips the
       * call and stays null, so an unset field is absent rather than empty.
       */
      open fun build(): UpdateNotificationSettingReq = 
            UpdateNotificationSettingReq(
            		savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings?.let { x_2.a(it) },
            recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings?.let { x_2.a(it) })
   }
   
   /**
    * Stored values go straight back into the Builder, so calling build() after toBuilder() passes
    * them through x_2.a a second time.
    */
   open fun toBuilder(): Builder = Builder(
   savedSearchGlobalNotificationSettings = savedSearchGlobalNotificationSettings(),  
      recommendationsGlobalNotificationSettings = recommendationsGlobalNotificationSettings())
		
   
   companion object {
	     @JvmStatic
     fun builder() = Builder()
     
     @JvmStatic
     fun builderWithDefaults() = stub().toBuilder()
   
     @JvmStatic
     fun stub() = UpdateNotificationSettingReq(
     	      	  savedSearchGlobalNotificationSettings = RandomUtil.nullableRandomListOf {SavedSearchGlobalNotificationSettingType.stub()}?.let { x_2.a(it) }, 
	  recommendationsGlobalNotificationSettings = RandomUtil.nullableRandomListOf {RecommendationsGlobalNotificationSettingType.stub()}?.let { x_2.a(it) })
	          
   }
}
