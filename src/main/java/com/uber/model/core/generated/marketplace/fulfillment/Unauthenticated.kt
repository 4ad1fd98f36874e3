/*
 * Describes an unauthenticated failure as a required code and message plus an optional translation
 * key, serialized through a Gson type adapter. Instances are immutable, and a Builder collects
 * fields one setter at a time. build() then checks that both required fields were set. The
 * companion offers an empty builder, a builder seeded from RandomUtil, and stub(), which builds
 * the seeded one.
 */
package com.uber.model.core.generated.marketplace.fulfillment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Unauthenticated_GsonTypeAdapter::class)
public data class Unauthenticated @JvmOverloads constructor(
  @get:JvmName("code")
  public val code: UnauthenticatedCode,
  @get:JvmName("message")
  public val message: String,
  @get:JvmName("errorTranslationKey")
  public val errorTranslationKey: String? = null
){
  public open fun toBuilder(): Unauthenticated.Builder = Builder(code, message,
      errorTranslationKey)

  /**
   * Fields are nullable here even for required properties, so an empty builder can exist and the
   * check waits until build().
   */
  public open class Builder internal constructor(
    private var code: UnauthenticatedCode? = null,
    private var message: String? = null,
    private var errorTranslationKey: String? = null
  ) {
    public open fun code(code: UnauthenticatedCode): Unauthenticated.Builder = apply {
      this.code = code
    }

    public open fun message(message: String): Unauthenticated.Builder = apply {
      this.message = message
    }

    public open fun errorTranslationKey(errorTranslationKey: String?): Unauthenticated.Builder =
        apply {
      this.errorTranslationKey = errorTranslationKey
    }

    // Checks code before message and throws a NullPointerException naming the first one missing;
    // errorTranslationKey may stay null.
    public open fun build(): Unauthenticated = Unauthenticated(
        code = code ?: throw NullPointerException("code is null!"),
        message = message ?: throw NullPointerException("message is null!"),
        errorTranslationKey = errorTranslationKey
    )
  }

  public companion object {
    @JvmStatic
    public fun builder(): Unauthenticated.Builder = Builder()

    @JvmStatic
    public fun builderWithDefaults(): Unauthenticated.Builder = Unauthenticated.builder()
        .code(RandomUtil.randomMemberOf(UnauthenticatedCode::class.java))
        .message(RandomUtil.randomString())
        .errorTranslationKey(RandomUtil.nullableRandomString())

    @JvmStatic
    public fun stub(): Unauthenticated = Unauthenticated.builderWithDefaults().build()
  }
}
