/*
 * Holds an operator's identity and contact strings as an immutable value, with a mutable Builder
 * for assembling or editing one. Values flow from the Builder setters into build, which creates a
 * new UberOperator and leaves any existing instance unchanged. stub fills every field through
 * RandomUtil, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Operator information. */
@GsonSerializable(UberOperator_GsonTypeAdapter::class)
data class UberOperator(
    /** Operator UUID. */
    @get:JvmName("uuid") val uuid: String? = null,
    /** Operator's first name. */
    @get:JvmName("firstName") val firstName: String? = null,
    /** Operator's last name. */
    @get:JvmName("lastName") val lastName: String? = null,
    /** Operator's email. */
    @get:JvmName("email") val email: String? = null,
    /** User name associated with the operator. */
    @get:JvmName("uName") val uName: String? = null
)
{
    /**
     * Every field defaults to null, so builder().build() gives an instance with all five fields
     * null. Each setter returns this same builder, so calls can be chained, and build can be
     * called repeatedly.
     */
    open class Builder(
      private var uuid: String? = null,
      private var firstName: String? = null,
      private var lastName: String? = null,
      private var email: String? = null,
      private var uName: String? = null
    ) {
      
      open fun uuid(uuid: String?) = apply { this.uuid = uuid }
      open fun firstName(firstName: String?) = apply { this.firstName = firstName }
      open fun lastName(lastName: String?) = apply { this.lastName = lastName }
      open fun email(email: String?) = apply { this.email = email }
      open fun uName(uName: String?) = apply { this.uName = uName }
      open fun build(): UberOperator = UberOperator(
        uuid = uuid,
        firstName = firstName,
        lastName = lastName,
        email = email,
        uName = uName
      )
    }
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): UberOperator = UberOperator(
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomString()
    )
  }
  /**
   * Arguments are passed by position in the Builder constructor's order. All five are String?, so
   * reordering either list would silently swap values without a compile error.
   */
  fun toBuilder(): Builder = Builder(
    	    uuid,
    	    firstName,
    	    lastName,
    	    email,
    	    uName
    	)
}
