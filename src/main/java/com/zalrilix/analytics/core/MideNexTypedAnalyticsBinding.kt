/*
 * Turns a server-sent analytics binding union into a typed record that pairs the raw binding data
 * with its timeout, an optional fallback, an evaluation function and a converter to LeafValue.
 * fromPayload reads the union's type tag, takes the sub-binding of that kind and hands it to one
 * of eight private factories, one for each scalar or list kind. Each factory fixes both type
 * parameters, so the evaluator and leafWrapper of one instance agree on the same result type R.
 * Callers receive a star-projected instance, so that agreement is held only inside each instance.
 */
package com.zalrilix.analytics.core

import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.BooleanListBinding
import com.uber.model.core.generated.bindings.model.DoubleBinding
import com.uber.model.core.generated.bindings.model.DoubleListBinding
import com.uber.model.core.generated.bindings.model.IntegerBinding
import com.uber.model.core.generated.bindings.model.IntegerListBinding
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.generated.bindings.model.StringListBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBindingUnionType
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBooleanBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBooleanListBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsDoubleBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsDoubleListBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsIntegerBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsIntegerListBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsStringBinding
import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsStringListBinding
import com.zalrilix.analytics.core.meta.LeafValue
import app.binding.DataBindingEvaluator
import app.binding.FallbackTimeout
import io.reactivex.Observable
import result.BindingResult

/**
 * T is the generated binding model and R the value type it yields. evaluator runs with
 * DataBindingEvaluator as its receiver and takes the T as an explicit argument instead of
 * capturing bindingData. leafWrapper turns an R into a LeafValue.
 */
data class MideNexTypedAnalyticsBinding<T : Any, R>(
    val bindingData: T,
    val timeoutInMilliseconds: Int,
    val fallback: R?,
    val evaluator: DataBindingEvaluator.(T, FallbackTimeout<R>) -> Observable<BindingResult<R>>,
    val leafWrapper: (R) -> LeafValue
) {
    /**
     * The factories are private, so fromPayload is the only way shown here to build an instance
     * from a payload.
     */
    companion object {
        // Null for an unknown type or when the payload lacks the binding of its type.
        fun fromPayload(payload: ServerDrivenAnalyticsBinding): MideNexTypedAnalyticsBinding<*, *>? {
            // The when is the returned expression and names every union constant, UNKNOWN
            // included, so it is exhaustive without an else. A new constant in the generated enum
            // would make this fail to compile until it is handled.
            return when (payload.type()) {
                // run with a function reference passes the non-null sub-binding as the factory's
                // single argument. The safe call skips the factory when the accessor returns null.
                ServerDrivenAnalyticsBindingUnionType.BOOLEAN_BINDING -> payload.booleanBinding()?.run(
                    ::createBooleanBinding
                )
                ServerDrivenAnalyticsBindingUnionType.INTEGER_BINDING -> payload.integerBinding()?.run(
                    ::createIntegerBinding
                )
                ServerDrivenAnalyticsBindingUnionType.DOUBLE_BINDING -> payload.doubleBinding()?.run(
                    ::createDoubleBinding
                )
                ServerDrivenAnalyticsBindingUnionType.STRING_BINDING -> payload.stringBinding()?.run(
                    ::createStringBinding
                )
                ServerDrivenAnalyticsBindingUnionType.BOOLEAN_LIST_BINDING -> payload.booleanListBinding()?.run(
                    ::createBooleanListBinding
                )
                ServerDrivenAnalyticsBindingUnionType.INTEGER_LIST_BINDING -> payload.integerListBinding()?.run(
                    ::createIntegerListBinding
                )
                ServerDrivenAnalyticsBindingUnionType.DOUBLE_LIST_BINDING -> payload.doubleListBinding()?.run(
                    ::createDoubleListBinding
                )
                ServerDrivenAnalyticsBindingUnionType.STRING_LIST_BINDING -> payload.stringListBinding()?.run(
                    ::createStringListBinding
                )
                ServerDrivenAnalyticsBindingUnionType.UNKNOWN -> null
            }
        }

        /**
         * Copies the timeout, fallback and inner binding straight from the accessors. For example,
         * a boolean binding with a timeout of 500 and a fallback of true gives
         * timeoutInMilliseconds = 500, fallback = true and R = Boolean. A missing fallback stays
         * null.
         */
        private fun createBooleanBinding(binding: ServerDrivenAnalyticsBooleanBinding):
                MideNexTypedAnalyticsBinding<BooleanBinding, Boolean> {
            // Inside the evaluator lambda, the binding parameter shadows the factory argument: it
            // is the T supplied when the evaluator is called. The evaluate overload is picked at
            // compile time from its static type BooleanBinding.
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::wrap
            )
        }

        /**
         * Same shape as the Boolean factory with R = Int. LeafValue::wrap resolves to the overload
         * that fits the expected (Int) -> LeafValue type.
         */
        private fun createIntegerBinding(binding: ServerDrivenAnalyticsIntegerBinding):
                MideNexTypedAnalyticsBinding<IntegerBinding, Int> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::wrap
            )
        }

        /**
         * Same shape with R = Double. Both evaluate and LeafValue::wrap are chosen by the
         * DoubleBinding and Double types.
         */
        private fun createDoubleBinding(binding: ServerDrivenAnalyticsDoubleBinding):
                MideNexTypedAnalyticsBinding<DoubleBinding, Double> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::wrap
            )
        }

        /**
         * Same shape with R = String. Both the evaluate overload and the wrap overload follow from
         * those types.
         */
        private fun createStringBinding(binding: ServerDrivenAnalyticsStringBinding):
                MideNexTypedAnalyticsBinding<StringBinding, String> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::wrap
            )
        }

        /**
         * fallback()?.toList() builds a new Kotlin List<Boolean> so the value matches R. A null
         * fallback stays null, and an empty one becomes an empty list. List kinds wrap through
         * ofBoolValues rather than wrap.
         */
        private fun createBooleanListBinding(binding: ServerDrivenAnalyticsBooleanListBinding):
                MideNexTypedAnalyticsBinding<BooleanListBinding, List<Boolean>> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback()?.toList(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::ofBoolValues
            )
        }

        /**
         * List counterpart for integers: the fallback is copied with toList and wrapped through
         * ofIntValues.
         */
        private fun createIntegerListBinding(binding: ServerDrivenAnalyticsIntegerListBinding):
                MideNexTypedAnalyticsBinding<IntegerListBinding, List<Int>> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback()?.toList(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::ofIntValues
            )
        }

        /**
         * List counterpart for doubles: the fallback is copied with toList and wrapped through
         * ofDoubleValues.
         */
        private fun createDoubleListBinding(binding: ServerDrivenAnalyticsDoubleListBinding):
                MideNexTypedAnalyticsBinding<DoubleListBinding, List<Double>> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback()?.toList(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::ofDoubleValues
            )
        }

        /**
         * List counterpart for strings, and the last kind that fromPayload dispatches to: the
         * fallback is copied with toList and wrapped through ofStringValues.
         */
        private fun createStringListBinding(binding: ServerDrivenAnalyticsStringListBinding):
                MideNexTypedAnalyticsBinding<StringListBinding, List<String>> {
            return MideNexTypedAnalyticsBinding(
                bindingData = binding.binding(),
                timeoutInMilliseconds = binding.timeoutInMilliseconds(),
                fallback = binding.fallback()?.toList(),
                evaluator = { binding, slaConfig -> evaluate(binding, slaConfig) },
                leafWrapper = LeafValue::ofStringValues
            )
        }
    }
}
