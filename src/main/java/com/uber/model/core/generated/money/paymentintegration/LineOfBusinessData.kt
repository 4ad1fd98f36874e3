/*
 * Holds optional marketplace, job list and line-of-business values, serialized through the Gson
 * adapter named in the annotation. The Builder keeps values in mutable fields until build() makes
 * an instance. toBuilder() goes the other way, so a copy can be edited field by field.
 * builderWithDefaults() passes the result of stub() into toBuilder() to start a Builder from
 * sample values built with RandomUtil.
 */
package com.uber.model.core.generated.money.paymentintegration

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.company.lob.LineOfBusiness
import com.uber.model.core.generated.ucommerce.generated.common.Marketplace
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(LineOfBusinessData_GsonTypeAdapter::class)
data class LineOfBusinessData(
	@get:JvmName("marketplace") val marketplace: Marketplace? = null,
	@get:JvmName("jobLOBData") val jobLOBData: ImmutableList<JobLOBData>? = null,
	@get:JvmName("lineOfBusiness") val lineOfBusiness: LineOfBusiness? = null
) {

	open class Builder(
		private var marketplace: Marketplace? = null,
		private var jobLOBData: List<JobLOBData>? = null,
		private var lineOfBusiness: LineOfBusiness? = null
	) {
		open fun marketplace(marketplace: Marketplace?) = apply {
			this.marketplace = marketplace
		}

		open fun jobLOBData(jobLOBData: List<JobLOBData>?) = apply { this.jobLOBData = jobLOBData }
		open fun lineOfBusiness(lineOfBusiness: LineOfBusiness?) = apply {
			this.lineOfBusiness = lineOfBusiness
		}

		/**
		 * Copies jobLOBData with ImmutableList.copyOf, so later edits to the caller's list don't
		 * reach the built object. A null list stays null, and Guava rejects any null elements
		 * inside the list.
		 */
		open fun build(): LineOfBusinessData = LineOfBusinessData(
			marketplace = marketplace,
			jobLOBData = jobLOBData?.let { ImmutableList.copyOf(it) },
			lineOfBusiness = lineOfBusiness)
	}

	fun toBuilder(): Builder = Builder(
		marketplace = marketplace,
		jobLOBData = jobLOBData,
		lineOfBusiness = lineOfBusiness)

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun stub(): LineOfBusinessData = LineOfBusinessData(
			marketplace = RandomUtil.nullableRandomMemberOf(Marketplace::class.java),
			jobLOBData = RandomUtil.nullableRandomListOf(JobLOBData.Companion::stub)?.let { ImmutableList.copyOf(it) },
			lineOfBusiness = RandomUtil.nullableRandomMemberOf(LineOfBusiness::class.java))

		@JvmStatic
		fun builderWithDefaults(): Builder = LineOfBusinessData.stub().toBuilder()
	}
}
