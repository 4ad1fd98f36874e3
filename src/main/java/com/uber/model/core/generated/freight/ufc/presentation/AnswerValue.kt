/*
 * Models an answer as a tagged union: the type field says which payload, a string answer or an
 * immutable list of tags, should be read, and the is-checks and create factories all key off it.
 * Instances come from the factories, from the mutable Builder, or from random stubs. The Gson
 * adapter named in the annotation serializes them.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AnswerValue_GsonTypeAdapter::class)
data class AnswerValue(
  @get:JvmName("answer") val answer: String? = null,
  @get:JvmName("tags") val tags: ImmutableList<String>? = null,
  @get:JvmName("type") val type: AnswerValueUnionType = AnswerValueUnionType.UNKNOWN
) {
  /**
   * Each check compares only the type tag, not whether the matching payload is non-null.
   */
  val isAnswer                            get() = AnswerValueUnionType.ANSWER == type
  val isTags                              get() = AnswerValueUnionType.TAGS == type
  val isUnknown                           get() = AnswerValueUnionType.UNKNOWN == type
  
  
  internal fun toBuilder(): Builder = Builder(answer, tags, type)
  
  
  companion object {
    @JvmStatic fun builder(): Builder = Builder()
    // Starts from random stub values, so any field not overwritten keeps random contents,
    // including a type that may not match the filled payload.
    @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic fun stub(): AnswerValue {
      return AnswerValue(
        answer = RandomUtil.nullableRandomString(),
        tags = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
        type = RandomUtil.randomMemberOf(AnswerValueUnionType::class.java)
      )
    }
    
    // Each factory fills one payload and sets the matching tag, leaving the other payload null.
    @JvmStatic fun createAnswer(answer: String?) = AnswerValue(answer = answer, type = AnswerValueUnionType.ANSWER)
    
    @JvmStatic fun createTags(tags: ImmutableList<String>?) = AnswerValue(tags = tags, type = AnswerValueUnionType.TAGS)
    
    @JvmStatic fun createUnknown() = AnswerValue(type = AnswerValueUnionType.UNKNOWN)
  }
  
  class Builder internal constructor(
      private var answer: String? = null,
      private var tags: List<String>? = null,
      private var type: AnswerValueUnionType? = AnswerValueUnionType.UNKNOWN
  ) {
    fun answer(answer: String?) = apply { this.answer = answer }
    
    fun tags(tags: List<String>?) = apply { this.tags = tags }
    
    fun type(type: AnswerValueUnionType) = apply { this.type = type }
    
    /**
     * Tags are copied into an ImmutableList, and a null type fails here with a
     * NullPointerException.
     */
    fun build(): AnswerValue {
      return AnswerValue(
        answer = answer,
        tags = tags?.let { ImmutableList.copyOf(it) },
        type = type ?: throw NullPointerException("type is null!")
      )
    }
  }
  
  // Shows the answer when it is set, otherwise the tags
  internal val _toString: String by lazy {
    // The choice goes by nullness, not by type, so createUnknown() prints
    // AnswerValue(type=UNKNOWN, tags=null).
    val _identifierAndValue = when {
      answer != null -> "answer=$answer"
      else -> "tags=$tags"
    }
    
    "AnswerValue(type=$type, $_identifierAndValue)"
  }
  
  override fun toString() = _toString
}
