/*
 * Holds a ConflictCode together with a message string, and the annotation ties the class to its
 * Gson type adapter. A mutable Builder collects the two fields, and toBuilder seeds a Builder from
 * an existing instance so it can be copied with changes. The companion's stub path fills both
 * fields with random values.
 */
package com.uber.model.core.generated.edge.models.exception

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(Conflict_GsonTypeAdapter::class)
data class Conflict(@get:JvmName("code") val code: ConflictCode, @get:JvmName("message") val message: String) {

  fun toBuilder() = Builder(
    code = code, 
    message = message 
  )
  
  
  
  open class Builder(
    private var code: ConflictCode? = null,
    private var message: String? = null
  ) {
    open fun code(code: ConflictCode) = apply {  
      this.code = code
    }

    open fun message(message: String) = apply {  
      this.message = message
    }

    // If either field is unset, this throws a NullPointerException naming it. code is checked
    // first, so when both are missing the error names code.
    open fun build(): Conflict {
      return Conflict(
        code = code ?: throw NullPointerException("code is null!"), 
        message = message ?: throw NullPointerException("message is null!") 
      )
    }
  }
  
  companion object {
    
    
    @JvmStatic
    fun builder() = Builder()
    
    @JvmStatic
    @JvmName("builderWithDefaults")
    fun builderWithDefaults(): Builder {
        return builder()
          .code(com.uber.model.core.internal.RandomUtil.randomMemberOf(ConflictCode::class.java))
          .message(com.uber.model.core.internal.RandomUtil.randomString())
    }
    @JvmName("stub")
    @JvmStatic
    fun stub(): Conflict = builderWithDefaults().build()
  }
}
