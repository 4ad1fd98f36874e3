/*
 * Represents a survey question as a tagged union: the type enum says which kind of question is
 * meant, and one of four nullable member fields carries its content. Gson handling is delegated to
 * the adapter class named in the annotation. Instances come from the constructor, the create
 * factories, copy, or the nested Builder, whose build assembles the same five values. The is
 * checks read only type, while toString shows whichever member is non-null first, so callers must
 * keep type and the set member in agreement.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SurveyQuestionType_GsonTypeAdapter::class)
open class SurveyQuestionType(
        @get:JvmName("fiveStarRatingQuestion")
        open val fiveStarRatingQuestion: FiveStarRatingQuestion? = null,
        @get:JvmName("binaryRatingQuestion")
        open val binaryRatingQuestion: BinaryRatingQuestion? = null,
        @get:JvmName("textQuestion")
        open val textQuestion: TextQuestion? = null,
        @get:JvmName("multipleChoiceQuestion")
        open val multipleChoiceQuestion: MultipleChoiceQuestion? = null,
        @get:JvmName("type")
        open val type: SurveyQuestionTypeUnionType = SurveyQuestionTypeUnionType.UNKNOWN
) {

  // Lazily built description naming the union type and the first member that is set.
  internal open val _toString: String by lazy {
    val valuesString: String
    val fieldNameString: String
    // Members are tested in declaration order, so the first non-null one wins regardless of type:
    // with fiveStarRatingQuestion and textQuestion both set and type TEXT_QUESTION, the text shows
    // fiveStarRatingQuestion. When all four are null, the else branch prints
    // multipleChoiceQuestion=null, as for createUnknown.
    when {
      fiveStarRatingQuestion != null -> {
        valuesString = fiveStarRatingQuestion.toString()
        fieldNameString = "fiveStarRatingQuestion"
      }
      binaryRatingQuestion != null -> {
        valuesString = binaryRatingQuestion.toString()
        fieldNameString = "binaryRatingQuestion"
      }
      textQuestion != null -> {
        valuesString = textQuestion.toString()
        fieldNameString = "textQuestion"
      }
      else -> {
        valuesString = multipleChoiceQuestion.toString()
        fieldNameString = "multipleChoiceQuestion"
      }
    }
    "SurveyQuestionType(type=$type, $fieldNameString=$valuesString)"
  }

  /**
   * This and the following is checks compare only the type tag and never look at the member
   * fields, so an instance from createTextQuestion(null) answers true to isTextQuestion while
   * textQuestion stays null.
   */
  open fun isFiveStarRatingQuestion(): Boolean {
    return type == SurveyQuestionTypeUnionType.FIVE_STAR_RATING_QUESTION
  }

  open fun isBinaryRatingQuestion(): Boolean {
    return type == SurveyQuestionTypeUnionType.BINARY_RATING_QUESTION
  }

  open fun isTextQuestion(): Boolean {
    return type == SurveyQuestionTypeUnionType.TEXT_QUESTION
  }

  open fun isMultipleChoiceQuestion(): Boolean {
    return type == SurveyQuestionTypeUnionType.MULTIPLE_CHOICE_QUESTION
  }

  /**
   * Carries all five current values into a new Builder, which lets builderWithDefaults start from
   * a stub and override selected fields.
   */
  internal open fun toBuilder(): Builder =
          Builder(fiveStarRatingQuestion, binaryRatingQuestion, textQuestion, multipleChoiceQuestion, type)

  override fun toString(): String = _toString

  open fun isUnknown(): Boolean {
    return type == SurveyQuestionTypeUnionType.UNKNOWN
  }

  /**
   * Positional components follow constructor order, so val (five, binary, text, choice, type) = q
   * destructures an instance.
   */
  operator fun component1(): FiveStarRatingQuestion? = fiveStarRatingQuestion

  operator fun component2(): BinaryRatingQuestion? = binaryRatingQuestion

  operator fun component3(): TextQuestion? = textQuestion

  operator fun component4(): MultipleChoiceQuestion? = multipleChoiceQuestion

  operator fun component5(): SurveyQuestionTypeUnionType = type

  /**
   * Defaults are the current values; passing a new member here leaves type unchanged, so the two
   * usually need to be passed together.
   */
  fun copy(
          fiveStarRatingQuestion: FiveStarRatingQuestion? = this.fiveStarRatingQuestion,
          binaryRatingQuestion: BinaryRatingQuestion? = this.binaryRatingQuestion,
          textQuestion: TextQuestion? = this.textQuestion,
          multipleChoiceQuestion: MultipleChoiceQuestion? = this.multipleChoiceQuestion,
          type: SurveyQuestionTypeUnionType = this.type
  ): SurveyQuestionType =
          SurveyQuestionType(fiveStarRatingQuestion, binaryRatingQuestion, textQuestion, multipleChoiceQuestion, type)

  /**
   * All four members and type must match; two unknown instances with every member null are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SurveyQuestionType) {
      return false
    }
    if (fiveStarRatingQuestion != other.fiveStarRatingQuestion) {
      return false
    }
    if (binaryRatingQuestion != other.binaryRatingQuestion) {
      return false
    }
    if (textQuestion != other.textQuestion) {
      return false
    }
    if (multipleChoiceQuestion != other.multipleChoiceQuestion) {
      return false
    }
    return type == other.type
  }

  /**
   * Folds the five hashes with multiplier 31, counting a null member as 0; with every member null
   * the result is just type.hashCode(), since 0*31+0 stays 0 through each step.
   */
  override fun hashCode(): Int {
    return ((((fiveStarRatingQuestion?.hashCode() ?: 0) * 31 +
            (binaryRatingQuestion?.hashCode() ?: 0)) * 31 +
            (textQuestion?.hashCode() ?: 0)) * 31 +
            (multipleChoiceQuestion?.hashCode() ?: 0)) * 31 + type.hashCode()
  }

  // A builder class for SurveyQuestionType

  open class Builder(
          private var fiveStarRatingQuestion: FiveStarRatingQuestion? = null,
          private var binaryRatingQuestion: BinaryRatingQuestion? = null,
          private var textQuestion: TextQuestion? = null,
          private var multipleChoiceQuestion: MultipleChoiceQuestion? = null,
          private var type: SurveyQuestionTypeUnionType? = SurveyQuestionTypeUnionType.UNKNOWN
  ) {

    /**
     * Setters return the same Builder through apply, so calls can be chained before build.
     */
    open fun fiveStarRatingQuestion(fiveStarRatingQuestion: FiveStarRatingQuestion?): Builder = apply {
      this.fiveStarRatingQuestion = fiveStarRatingQuestion
    }

    open fun binaryRatingQuestion(binaryRatingQuestion: BinaryRatingQuestion?): Builder = apply {
      this.binaryRatingQuestion = binaryRatingQuestion
    }

    open fun textQuestion(textQuestion: TextQuestion?): Builder = apply {
      this.textQuestion = textQuestion
    }

    open fun multipleChoiceQuestion(multipleChoiceQuestion: MultipleChoiceQuestion?): Builder = apply {
      this.multipleChoiceQuestion = multipleChoiceQuestion
    }

    /**
     * Takes a non-null value, so type can become null only if null is passed to the Builder
     * constructor.
     */
    open fun type(type: SurveyQuestionTypeUnionType): Builder = apply { this.type = type }

    /**
     * Stored values pass straight through with no check that the set member matches type; a null
     * type throws NullPointerException.
     */
    open fun build(): SurveyQuestionType = SurveyQuestionType(
            fiveStarRatingQuestion = fiveStarRatingQuestion,
            binaryRatingQuestion = binaryRatingQuestion,
            textQuestion = textQuestion,
            multipleChoiceQuestion = multipleChoiceQuestion,
            type = type ?: throw NullPointerException("type is null!")
    )
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each create factory sets exactly one member and the matching type, leaving the other three
     * null; the given member itself may still be null.
     */
    @JvmStatic
    fun createFiveStarRatingQuestion(question: FiveStarRatingQuestion?) = SurveyQuestionType(
            fiveStarRatingQuestion = question,
            type = SurveyQuestionTypeUnionType.FIVE_STAR_RATING_QUESTION
    )

    @JvmStatic
    fun createBinaryRatingQuestion(question: BinaryRatingQuestion?) = SurveyQuestionType(
            binaryRatingQuestion = question,
            type = SurveyQuestionTypeUnionType.BINARY_RATING_QUESTION
    )

    @JvmStatic
    fun createTextQuestion(question: TextQuestion?) = SurveyQuestionType(
            textQuestion = question,
            type = SurveyQuestionTypeUnionType.TEXT_QUESTION
    )

    @JvmStatic
    fun createMultipleChoiceQuestion(question: MultipleChoiceQuestion?) = SurveyQuestionType(
            multipleChoiceQuestion = question,
            type = SurveyQuestionTypeUnionType.MULTIPLE_CHOICE_QUESTION
    )

    @JvmStatic
    fun createUnknown() = SurveyQuestionType(type = SurveyQuestionTypeUnionType.UNKNOWN)

    /**
     * Fills each member via RandomUtil.nullableOf with that member type's own stub and picks type
     * via RandomUtil.randomMemberOf from SurveyQuestionTypeUnionType, so the members present need
     * not agree with type.
     */
    @JvmStatic
    fun stub() = SurveyQuestionType(
            fiveStarRatingQuestion = RandomUtil.nullableOf(FiveStarRatingQuestion.Companion::stub),
            binaryRatingQuestion = RandomUtil.nullableOf(BinaryRatingQuestion.Companion::stub),
            textQuestion = RandomUtil.nullableOf(TextQuestion.Companion::stub),
            multipleChoiceQuestion = RandomUtil.nullableOf(MultipleChoiceQuestion.Companion::stub),
            type = RandomUtil.randomMemberOf(SurveyQuestionTypeUnionType::class.java)
    )
  }
}
