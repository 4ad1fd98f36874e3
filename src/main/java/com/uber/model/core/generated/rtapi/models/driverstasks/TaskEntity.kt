/*
 * Holds required firstName and lastName strings and an optional rating Double as an immutable
 * value, with a Builder to assemble it. build() checks firstName before lastName, so with both
 * unset the exception names firstName. toBuilder() feeds all three values back into a Builder for
 * copy-and-modify. stub() builds from builderWithDefaults(), which fills the names and the rating
 * from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskEntity_GsonTypeAdapter::class)
@ThriftElement
data class TaskEntity(
  @Property
  @get:JvmName("firstName")
  val firstName: String,
  @Property
  @get:JvmName("lastName")
  val lastName: String,
  @Property
  @get:JvmName("rating")
  val rating: Double? = null
) {

  fun toBuilder(): Builder {
    return Builder(firstName, lastName, rating)
  }

  @ThriftElement.Builder
  open class Builder constructor(
    private var firstName: String? = null,
    private var lastName: String? = null,
    private var rating: Double? = null
  ) {
    open fun firstName(firstName: String): Builder {
      this.firstName = firstName
      return this
    }
    open fun lastName(lastName: String): Builder {
      this.lastName = lastName
      return this
    }
    /**
     * Accepts null, which clears a rating carried over through toBuilder(); the built TaskEntity
     * then has a null rating.
     */
    open fun rating(rating: Double?): Builder {
      this.rating = rating
      return this
    }

    @RequiredMethods("firstName", "lastName")
    open fun build(): TaskEntity {
      return TaskEntity(
        firstName = firstName ?: throw NullPointerException("firstName is null!"),
        lastName = lastName ?: throw NullPointerException("lastName is null!"),
        rating = rating
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return builder()
        .firstName(RandomUtil.randomString())
        .lastName(RandomUtil.randomString())
        .rating(RandomUtil.nullableRandomDouble())
    }
    @JvmStatic
    fun stub(): TaskEntity {
      return builderWithDefaults().build()
    }
  }
}
