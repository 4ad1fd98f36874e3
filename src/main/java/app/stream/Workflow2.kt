package app.stream

import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * A flow of steps that ends on an actionable item of type [TActionableItem] and yields values of
 * type [TValue]. Each step arrives once, as a [Step] holding its value and the actionable item the
 * next step continues from; an absent step ends the flow. [StepRunner] runs it through
 * [asObservable].
 */
class Workflow2<TValue : Any, TActionableItem : Any> private constructor(
    private val steps: Single<Optional<Step<TValue, TActionableItem>>>,
) {

    fun asObservable(): Observable<Optional<TValue>> =
        steps.map { step -> if (step.isPresent) Optional.of(step.get().value) else Optional.absent() }.toObservable()

    /**
     * Continues with the flow [next] builds from this step's value and actionable item, once this
     * step has arrived. An absent step skips [next] and stays absent.
     */
    fun <TNextValue : Any, TNextActionableItem : Any> then(
        next: BiFunction<TValue, TActionableItem, Workflow2<TNextValue, TNextActionableItem>>,
    ): Workflow2<TNextValue, TNextActionableItem> =
        Workflow2(
            steps.flatMap { step ->
                if (step.isPresent) {
                    next.apply(step.get().value, step.get().actionableItem).steps
                } else {
                    Single.just(Optional.absent())
                }
            },
        )

    /**
     * The outcome of one step: its value and the actionable item the flow continues from.
     */
    class Step<TValue : Any, TActionableItem : Any>(val value: TValue, val actionableItem: TActionableItem) {
        companion object {
            /**
             * A step that only hands [actionableItem] on.
             */
            @JvmStatic
            fun <TActionableItem : Any> from(actionableItem: TActionableItem): Step<WorkflowContext, TActionableItem> =
                Step(WorkflowContext(), actionableItem)
        }
    }

    /**
     * The value of a step that only hands an actionable item on.
     */
    class WorkflowContext

    companion object {
        /**
         * A flow whose first step is the one [step] emits.
         */
        @JvmStatic
        fun <TValue : Any, TActionableItem : Any> create(
            step: Single<Step<TValue, TActionableItem>>,
        ): Workflow2<TValue, TActionableItem> = Workflow2(step.map { Optional.of(it) })

        /**
         * A flow whose first step is the one [step] emits; an absent step ends it at once.
         */
        @JvmStatic
        fun <TValue : Any, TActionableItem : Any> fromOptional(
            step: Single<Optional<Step<TValue, TActionableItem>>>,
        ): Workflow2<TValue, TActionableItem> = Workflow2(step)
    }
}
