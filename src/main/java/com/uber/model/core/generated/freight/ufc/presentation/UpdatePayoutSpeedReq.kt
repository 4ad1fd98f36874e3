/*
 * Holds an optional payment policy ID string and an optional carrier UUID as an immutable request
 * value, serialized through the Gson adapter named in the annotation. Builder collects both values
 * and build() passes them straight to the constructor. copy() and toBuilder() reuse the current
 * values to make a changed instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdatePayoutSpeedReq_GsonTypeAdapter::class)
open class UpdatePayoutSpeedReq(
   private val selectedPaymentPolicyID: String? = null,
   private val carrierUUID: UUID? = null) {

   open fun selectedPaymentPolicyID(): String? = selectedPaymentPolicyID

   open fun carrierUUID(): UUID? = carrierUUID

   fun component1(): String? = selectedPaymentPolicyID()

   fun component2(): UUID? = carrierUUID()

   fun copy(
      selectedPaymentPolicyID: String? = this.selectedPaymentPolicyID(),
      carrierUUID: UUID? = this.carrierUUID()): UpdatePayoutSpeedReq =
      UpdatePayoutSpeedReq(selectedPaymentPolicyID, carrierUUID)

   /**
    * Compares the ID strings by content and the UUID wrappers with their own equals; null matches
    * only null.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdatePayoutSpeedReq) return false
      if (selectedPaymentPolicyID() != other.selectedPaymentPolicyID()) return false
      if (carrierUUID() != other.carrierUUID()) return false
      return true
   }

   /**
    * With both fields null the hash is 0; with only the ID set it is that string's hash times 31.
    */
   override fun hashCode(): Int =
      (selectedPaymentPolicyID()?.hashCode() ?: 0) * 31 + (carrierUUID()?.hashCode() ?: 0)

   override fun toString(): String =
      "UpdatePayoutSpeedReq(selectedPaymentPolicyID=" + selectedPaymentPolicyID() + ", carrierUUID=" + carrierUUID() + ")"

   open class Builder(
      private var selectedPaymentPolicyID: String? = null,
      private var carrierUUID: UUID? = null) {
      
      open fun selectedPaymentPolicyID(selectedPaymentPolicyID: String?): Builder = apply{ this.selectedPaymentPolicyID = selectedPaymentPolicyID }
      open fun carrierUUID(carrierUUID: UUID?): Builder = apply{ this.carrierUUID = carrierUUID }
      
      /**
       * Both fields may still be null here, because build() does no validation.
       */
      open fun build(): UpdatePayoutSpeedReq = 
            UpdatePayoutSpeedReq(
            		selectedPaymentPolicyID = selectedPaymentPolicyID,
            carrierUUID = carrierUUID)
   }
   
   /**
    * Calling build() on the returned Builder without changes gives an instance equal to this one.
    */
   open fun toBuilder(): Builder = Builder(
   selectedPaymentPolicyID = selectedPaymentPolicyID(),  
      carrierUUID = carrierUUID())
		
   
   companion object {
	     @JvmStatic
     fun builder() = Builder()
     
     @JvmStatic
     fun builderWithDefaults() = stub().toBuilder()
   
     // UUID.Companion::wrap is passed in so that RandomUtil can build the typed UUID wrapper from
     // the value it generates.
     @JvmStatic
     fun stub() = UpdatePayoutSpeedReq(
     	      	  selectedPaymentPolicyID = RandomUtil.nullableRandomString(),
	  carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
	          
   }
}
