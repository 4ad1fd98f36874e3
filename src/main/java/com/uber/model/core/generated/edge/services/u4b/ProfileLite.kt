/*
 * Holds five optional profile fields in an immutable value, paired with a mutable Builder for
 * constructing it. Values flow one way per call: toBuilder() copies an instance's fields into a
 * new Builder, and build() copies the Builder's fields into a new instance, so the source instance
 * is never altered. stub() produces a random instance, and builderWithDefaults() is
 * stub().toBuilder().
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(ProfileLite_GsonTypeAdapter::class)
data class ProfileLite(
  @get:JvmName("uuid") val uuid: UUID? = null,
  @get:JvmName("type") val type: ProfileType? = null,
  @get:JvmName("createdAt") val createdAt: Instant? = null,
  @get:JvmName("isActive") val isActive: Boolean? = null,
  @get:JvmName("isDelegatee") val isDelegatee: Boolean? = null
) {

  /**
   * Every setter overwrites its field with the argument, including null, so passing null clears a
   * value. Each setter returns this so calls can be chained.
   */
  open class Builder(
    private var uuid: UUID? = null,
    private var type: ProfileType? = null,
    private var createdAt: Instant? = null,
    private var isActive: Boolean? = null,
    private var isDelegatee: Boolean? = null
  ) {
    open fun uuid(uuid: UUID?): Builder {
      this.uuid = uuid
      return this
    }

    open fun type(type: ProfileType?): Builder {
      this.type = type
      return this
    }

    open fun createdAt(createdAt: Instant?): Builder {
      this.createdAt = createdAt
      return this
    }

    open fun isActive(isActive: Boolean?): Builder {
      this.isActive = isActive
      return this
    }

    open fun isDelegatee(isDelegatee: Boolean?): Builder {
      this.isDelegatee = isDelegatee
      return this
    }

    open fun build(): ProfileLite {
      return ProfileLite(
          uuid,
          type,
          createdAt,
          isActive,
          isDelegatee
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): ProfileLite.Builder {
      return ProfileLite.Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): ProfileLite.Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): ProfileLite {
      // Each field is drawn independently and any of them may come out null. createdAt, when
      // present, is an Instant built from a random millisecond count.
      return ProfileLite(
          RandomUtil.nullableRandomUuidTypedef({ UUID.wrap(it) }),
          RandomUtil.nullableRandomMemberOf(ProfileType::class.java),
          RandomUtil.nullableOf({ Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) }),
          RandomUtil.nullableRandomBoolean(),
          RandomUtil.nullableRandomBoolean()
      )
    }
  }

  fun toBuilder(): ProfileLite.Builder {
    return ProfileLite.Builder(
        uuid,
        type,
        createdAt,
        isActive,
        isDelegatee
    )
  }
}
