/*
 * Turns a server-driven analytics binding into analytics metadata by building a typed binding from
 * it and observing that through the injected data binding evaluator. Any error raised along the
 * way is swallowed, so callers see either metadata or an empty result.
 */
package com.zalrilix.analytics.core

import app.binding.DataBindingEvaluator
import midenex.MideNexAnalyticsConverter
import com.zalrilix.analytics.core.meta.AnalyticsMetadata
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBinding
import io.reactivex.Maybe

/**
 * Converts server-driven analytics bindings into analytics metadata using the data binding evaluator
 */
class DataBindingAnalyticsMapper(private val dataBindingEvaluator: DataBindingEvaluator) :
    MideNexAnalyticsConverter {
    override fun convert(value: ServerDrivenAnalyticsBinding): Maybe<AnalyticsMetadata> {
        // onErrorComplete turns a failing conversion into plain completion, so subscribers never
        // get an error signal from this converter.
        return convertBinding(value).onErrorComplete()
    }

    private fun convertBinding(binding: ServerDrivenAnalyticsBinding): Maybe<AnalyticsMetadata> {
        // When the factory returns null, meaning no typed binding exists for this input, the
        // result is an empty Maybe instead of an error.
        return MideNexTypedAnalyticsBinding.factory.create(binding)
            ?.let { typedAnalyticsBinding ->
                typedAnalyticsBinding.observe(dataBindingEvaluator)
            } ?: Maybe.empty()
    }
}
