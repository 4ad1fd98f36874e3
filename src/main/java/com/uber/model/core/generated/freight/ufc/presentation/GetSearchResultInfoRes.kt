/*
 * Holds a response carrying only a job feed result summary. The Builder collects it, and build()
 * insists it was set. stub() and builderWithDefaults() start from JobFeedResultSummary.stub() for
 * tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetSearchResultInfoRes_GsonTypeAdapter::class)
data class GetSearchResultInfoRes(
    @get:JvmName("resultSummary") val resultSummary: JobFeedResultSummary,
) {

  fun toBuilder(): Builder {
    return Builder(resultSummary)
  }

  class Builder(
      private var resultSummary: JobFeedResultSummary? = null,
  ) {

    fun resultSummary(resultSummary: JobFeedResultSummary) =
        apply { this.resultSummary = resultSummary }

    /**
     * Throws NullPointerException when resultSummary was never given; a Builder from toBuilder or
     * builderWithDefaults always has it.
     */
    fun build(): GetSearchResultInfoRes = GetSearchResultInfoRes(
          resultSummary = resultSummary ?: throw NullPointerException("resultSummary is null!"),
        )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = GetSearchResultInfoRes(
          resultSummary = JobFeedResultSummary.stub(),
        )
  }
}
