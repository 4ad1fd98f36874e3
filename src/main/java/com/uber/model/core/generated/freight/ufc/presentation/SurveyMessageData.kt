/*
 * Holds the content of a survey message: an instance UUID, optional pages, an optional flow type,
 * a required title and button text, and an optional description. Builder keeps every field
 * nullable so values can be set in any order. Its build() then throws NullPointerException for any
 * of the three required fields left unset and copies a page list into an ImmutableList.
 * toBuilder() feeds the current values back into a builder. stub() produces random data in which
 * the required fields are always set.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SurveyMessageData_GsonTypeAdapter::class)
open class SurveyMessageData(
	@get:JvmName("surveyInstanceUUID") open val surveyInstanceUUID: UUID,
	@get:JvmName("surveyPages") open val surveyPages: ImmutableList<SurveyPage>? = null,
	@get:JvmName("surveyType") open val surveyType: UserFlow? = null,
	@get:JvmName("title") open val title: String,
	@get:JvmName("description") open val description: String? = null,
	@get:JvmName("buttonText") open val buttonText: String
) {
	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()
		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()
		@JvmStatic
		fun stub(): SurveyMessageData {
			// surveyInstanceUUID, title and buttonText use the non-nullable random helpers because
			// the constructor requires them; pages come from SurveyPage.stub() and are copied into
			// an ImmutableList only when the list is not null.
			return SurveyMessageData(
				surveyInstanceUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
				surveyPages = RandomUtil.nullableRandomListOf(SurveyPage.Companion::stub)?.let { ImmutableList.copyOf(it) },
				surveyType = RandomUtil.nullableRandomMemberOf(UserFlow::class.java),
				title = RandomUtil.randomString(),
				description = RandomUtil.nullableRandomString(),
				buttonText = RandomUtil.randomString()
			)
		}
	}
	open fun toBuilder(): Builder = Builder(
		surveyInstanceUUID = surveyInstanceUUID,
		surveyPages = surveyPages,
		surveyType = surveyType,
		title = title,
		description = description,
		buttonText = buttonText
	)
	operator fun component1(): UUID = surveyInstanceUUID
	operator fun component2(): ImmutableList<SurveyPage>? = surveyPages
	operator fun component3(): UserFlow? = surveyType
	operator fun component4(): String = title
	operator fun component5(): String? = description
	operator fun component6(): String = buttonText
	fun copy(
		surveyInstanceUUID: UUID = this.surveyInstanceUUID,
		surveyPages: ImmutableList<SurveyPage>? = this.surveyPages,
		surveyType: UserFlow? = this.surveyType,
		title: String = this.title,
		description: String? = this.description,
		buttonText: String = this.buttonText
	): SurveyMessageData = SurveyMessageData(surveyInstanceUUID, surveyPages, surveyType, title, description, buttonText)
	/**
	 * Checks all six fields in declaration order and returns false at the first mismatch; pages
	 * compare element by element through list equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SurveyMessageData) return false
		if (surveyInstanceUUID != other.surveyInstanceUUID) return false
		if (surveyPages != other.surveyPages) return false
		if (surveyType != other.surveyType) return false
		if (title != other.title) return false
		if (description != other.description) return false
		if (buttonText != other.buttonText) return false
		return true
	}
	/**
	 * Folds the six fields left to right with the factor 31, using 0 for the three nullable ones
	 * when null; for example, with hashes a, b, c for the UUID, title and button text and all
	 * optional fields null, the result is ((((a*31+0)*31+0)*31+b)*31+0)*31+c.
	 */
	override fun hashCode(): Int =
		((((surveyInstanceUUID.hashCode() * 31 + (surveyPages?.hashCode() ?: 0)) * 31
			+ (surveyType?.hashCode() ?: 0)) * 31 + title.hashCode()) * 31
			+ (description?.hashCode() ?: 0)) * 31 + buttonText.hashCode()
	override fun toString(): String =
		"SurveyMessageData(surveyInstanceUUID=" + surveyInstanceUUID + ", surveyPages=" + surveyPages +
			", surveyType=" + surveyType + ", title=" + title + ", description=" + description +
			", buttonText=" + buttonText + ")"
	/**
	 * Every slot starts null, so a builder from builder() fails in build() until
	 * surveyInstanceUUID, title and buttonText are all set. The setters for those three take
	 * non-null arguments, so once set they cannot be cleared back to null.
	 */
	open class Builder(
		private var surveyInstanceUUID: UUID? = null,
		private var surveyPages: List<SurveyPage>? = null,
		private var surveyType: UserFlow? = null,
		private var title: String? = null,
		private var description: String? = null,
		private var buttonText: String? = null
	) {
		open fun surveyInstanceUUID(surveyInstanceUUID: UUID): Builder = apply { this.surveyInstanceUUID = surveyInstanceUUID }
		open fun surveyPages(surveyPages: List<SurveyPage>?): Builder = apply { this.surveyPages = surveyPages }
		open fun surveyType(surveyType: UserFlow?): Builder = apply { this.surveyType = surveyType }
		open fun title(title: String): Builder = apply { this.title = title }
		open fun description(description: String?): Builder = apply { this.description = description }
		open fun buttonText(buttonText: String): Builder = apply { this.buttonText = buttonText }
		/**
		 * The three null checks run in argument order, so with several required fields missing the
		 * exception names surveyInstanceUUID first, then title, then buttonText.
		 */
		open fun build(): SurveyMessageData = SurveyMessageData(
			surveyInstanceUUID = surveyInstanceUUID ?: throw NullPointerException("surveyInstanceUUID is null!"),
			surveyPages = surveyPages?.let { ImmutableList.copyOf(it) },
			surveyType = surveyType,
			title = title ?: throw NullPointerException("title is null!"),
			description = description,
			buttonText = buttonText ?: throw NullPointerException("buttonText is null!")
		)
	}
}
