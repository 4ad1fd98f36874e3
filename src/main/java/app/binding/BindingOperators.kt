/*
 * Builds reactive BindingResult streams from one or two sources and evaluates binding operator
 * enums on plain values. The stream helpers pair sources with zipResults, combineLatest, combine
 * or combineAll and hand the values to an operator function, which the evaluate*, round* and
 * transformString functions supply by mapping each enum constant to one Kotlin operation. A null
 * operator result, which UNKNOWN constants yield, becomes a BindingErrorKind.Unresolved failure.
 * Most boolean outputs then pass through mapBooleanSwitch, so fallback errors read as false
 * instead of staying failures. The object holds no state, so its functions can be called in any
 * order.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.BooleanListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeDoubleBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeIntegerBindingOperator
import com.uber.model.core.generated.bindings.model.DoubleComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.DoubleListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.IntegerComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.IntegerListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichIllustrationComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichIllustrationListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichTextComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichTextListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RoundedDoubleDoubleBindingOption
import com.uber.model.core.generated.bindings.model.RoundedIntegerIntegerBindingOption
import com.uber.model.core.generated.bindings.model.StringComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.StringListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedStringBindingOperator
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import bindingerror.BindingErrorKind
import bindingerror.isFallbackError
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.Locale
import kotlin.experimental.ExperimentalTypeInference
import kotlin.math.pow
import bindingresult.BindingResult
import rxresults.combine
import rxresults.combineAll
import rxresults.flatMapResults
import rxresults.wrap
import rxresults.zipResults

/**
 * Common binding operations encapsulating the result switching and combination logic.
 */
object BindingOperators {
    /**
     * Switches to firstObs when the condition is true and to secondObs when it is false;
     * fallback errors in the condition count as false.
     */
    fun <T> selectByCondition(firstObs: io.reactivex.Observable<BindingResult<T>>,
                              secondObs: io.reactivex.Observable<BindingResult<T>>,
                              condition: io.reactivex.Observable<BindingResult<Boolean>>)
        : io.reactivex.Observable<BindingResult<T>> {
        // mapBooleanSwitch(false) runs first, so a fallback error in condition selects secondObs
        // instead of reaching flatMapResults as a failure; other failures in condition are left to
        // flatMapResults.
        return condition.mapBooleanSwitch(false).flatMapResults { switch ->
            if (switch) firstObs else secondObs
        }
    }

    /**
     * Maps fallback errors, and errors that are not binding errors, to the given boolean value;
     * other results pass unchanged.
     */
    fun io.reactivex.Observable<BindingResult<Boolean>>.mapBooleanSwitch(value: Boolean): io.reactivex.Observable<BindingResult<Boolean>> {
        // switchMap over a single Observable.just gives exactly one output for each input, so this
        // behaves as a map. A failure whose error is not a BindingErrorKind is replaced by value
        // as well, so only non-fallback BindingErrorKind failures pass downstream.
        return switchMap { switchResult: BindingResult<Boolean> ->
            when (switchResult) {
                is BindingResult.Success -> io.reactivex.Observable.just(switchResult)
                is BindingResult.Failure -> when (switchResult.error) {
                    is BindingErrorKind -> if ((switchResult.error as BindingErrorKind).isFallbackError)
                        // With value false, a fallback failure becomes wrap(false), which is how
                        // compareOperands, listContainsValue and selectByCondition read missing
                        // data as false.
                        io.reactivex.Observable.just(wrap(value))
                    else
                        io.reactivex.Observable.just(switchResult)
                    else -> io.reactivex.Observable.just(wrap(value))
                }
            }
        }
    }

    /**
     * Combines the first and second values with applyOperator; a null result resolves to an unresolved error.
     */
    fun <T> combineOperands(firstObs: io.reactivex.Observable<BindingResult<T>>,
                              secondObs: io.reactivex.Observable<BindingResult<T>>,
                              applyOperator: (T, T) -> T?): io.reactivex.Observable<BindingResult<T>> {
        // applyOperator only ever gets unwrapped T values, never results; how a failure in either
        // source is passed on is left to zipResults.
        return firstObs.zipResults(secondObs) { left, right ->
            val result = applyOperator(left, right)
            // A null from applyOperator, which every evaluate* function returns for UNKNOWN,
            // becomes Unresolved, so no null value enters the stream.
            if (result != null) {
                BindingResult.of(result)
            } else {
                BindingResult.of(BindingErrorKind.Unresolved)
            }
        }
    }

    /**
     * Combines the first and second values with applyOperator, which gives the result (or its error).
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    @JvmName("combineOperandResults")
    fun <T> combineOperands(firstObs: io.reactivex.Observable<BindingResult<T>>,
                              secondObs: io.reactivex.Observable<BindingResult<T>>,
                              applyOperator: (T, T) -> BindingResult<T>): io.reactivex.Observable<BindingResult<T>> {
        // @JvmName is needed because both overloads erase to the same JVM signature;
        // @OverloadResolutionByLambdaReturnType lets a lambda that returns BindingResult<T> pick
        // this overload and one that returns T? pick the other.
        return firstObs.zipResults(secondObs) { left, right ->
            applyOperator(left, right)
        }
    }

    /**
     * Combines the latest results of both observables, so applyOperator also sees errors;
     * a null result resolves to an unresolved error.
     */
    fun combineLatestBoolean(firstObs: io.reactivex.Observable<BindingResult<Boolean>>,
                              secondObs: io.reactivex.Observable<BindingResult<Boolean>>,
                              applyOperator: (BindingResult<Boolean>, BindingResult<Boolean>) -> Boolean?): io.reactivex.Observable<BindingResult<Boolean>> {
        // Unlike combineOperands, combineLatest passes both whole results, failures included, to
        // applyOperator, so an operator such as evaluateCompositeBoolean can treat a failed
        // operand as false. It emits on every new value from either side once both sides have
        // emitted.
        return io.reactivex.Observable.combineLatest(firstObs, secondObs) { left, right ->
            val result = applyOperator(left, right)
            if (result != null) {
                BindingResult.of(result)
            } else {
                BindingResult.of(BindingErrorKind.Unresolved)
            }
        }
    }

    /**
     * Compares the first and second values with applyOperator; a null result resolves to an unresolved error,
     * and fallback errors resolve to false.
     */
    fun <T> compareOperands(firstObs: io.reactivex.Observable<BindingResult<T>>,
                              secondObs: io.reactivex.Observable<BindingResult<T>>,
                              applyOperator: (T, T) -> Boolean?): io.reactivex.Observable<BindingResult<Boolean>> {
        // Same null-to-Unresolved rule as combineOperands, then mapBooleanSwitch(false), so a
        // fallback failure coming out of the zip becomes false and not an error.
        return firstObs.zipResults(secondObs) { left, right ->
            val result = applyOperator(left, right)
            if (result != null) {
                BindingResult.of(result)
            } else {
                BindingResult.of(BindingErrorKind.Unresolved)
            }
        }.mapBooleanSwitch(false)
    }

    /**
     * Compares the first and second values with applyOperator; fallback errors resolve to false.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    @JvmName("compareOperandResults")
    fun <T> compareOperands(firstObs: io.reactivex.Observable<BindingResult<T>>,
                              secondObs: io.reactivex.Observable<BindingResult<T>>,
                              applyOperator: (T, T) -> BindingResult<Boolean>): io.reactivex.Observable<BindingResult<Boolean>> {
        // applyOperator may return its own failure here; a fallback one is turned into false and
        // any other passes on unchanged.
        return firstObs.zipResults(secondObs) { left, right ->
            applyOperator(left, right)
        }.mapBooleanSwitch(false)
    }

    /**
     * Combines the latest values of both observables with applyOperator; fallback errors count as
     * false, other errors pass on.
     */
    fun combineLatestBooleans(firstObs: io.reactivex.Observable<BindingResult<Boolean>>,
                              secondObs: io.reactivex.Observable<BindingResult<Boolean>>,
                              applyOperator: (Boolean, Boolean) -> BindingResult<Boolean>): io.reactivex.Observable<BindingResult<Boolean>> =
        combine(firstObs.mapBooleanSwitch(false), secondObs.mapBooleanSwitch(false), applyOperator)

    /**
     * Maps fallback errors of a boolean result to value.
     */
    fun elementAtIndexOrFalse(source: io.reactivex.Observable<BindingResult<Boolean>>, value: Boolean)
        : io.reactivex.Observable<BindingResult<Boolean>> = source.mapBooleanSwitch(value)

    /**
     * Retrieve an element by index from a list, the element returned is typed to the inner type of the list.
     *
     * In the case that the index falls outside of the bounds of the list, return an out of bounds error.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> elementAtIndex(sourceListObs: io.reactivex.Observable<BindingResult<List<T>>>,
                           index: io.reactivex.Observable<BindingResult<Int>>)
        : io.reactivex.Observable<BindingResult<T>> {
        // The cast is unchecked but holds at run time through erasure: ListElementMapper takes
        // List<Any?> and Int, and its BindingResult<Any?> is only retyped to BindingResult<T>.
        // Example: for list [a, b], index 2 or -1 gives OutOfBounds.
        return sourceListObs.zipResults(index, ListElementMapper as (List<T>, Int) -> BindingResult<T>)
    }

    /**
     * Tests a list for the presence of an element, returning true or false depending on the result.
     */
    fun <T> listContainsValue(sourceListObs: io.reactivex.Observable<BindingResult<List<T>>>,
                           value: io.reactivex.Observable<BindingResult<T>>)
        : io.reactivex.Observable<BindingResult<Boolean>> {
        // ListContainsMapper's parameter types already accept List<T> and T, so no cast is needed.
        // Membership uses equals, and a fallback failure from the zip becomes false.
        return sourceListObs.zipResults(value, ListContainsMapper).mapBooleanSwitch(false)
    }

    /**
     * Turns each result into a flag, true for any Failure and false for any Success, so downstream
     * learns whether an error happened but never sees the error or the value.
     */
    fun <T> toErrorFlag(sourceListObs: io.reactivex.Observable<BindingResult<T>>)
        : io.reactivex.Observable<BindingResult<Boolean>> {
        return sourceListObs.map { ErrorFlagMapper(it) }
    }

    /**
     * Joins the list results of all observables into one list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> joinResults(joinObservables: List<io.reactivex.Observable<BindingResult<List<T>>>>)
        : io.reactivex.Observable<BindingResult<List<T>>> {
        // ListResultJoiner concatenates the lists in the order combineAll hands them over, e.g.
        // [1, 2] and [3] join to [1, 2, 3]. As in elementAtIndex, the cast only retypes List<Any?>
        // to List<T>.
        return combineAll(joinObservables, ListResultJoiner as (List<List<T>>) -> BindingResult<List<T>>)
    }

    /**
     * endIndex is inclusive: for [a, b, c, d], start 1 and end 2 give [b, c], and end 4 gives
     * OutOfBounds. An empty list always fails because endIndex >= startIndex >= 0 = size, and an
     * empty sublist can never be returned.
     */
    fun <T> sublistResult(list: List<T>, startIndex: Int, endIndex: Int): BindingResult<List<T>> {
        if (startIndex < 0 || startIndex > endIndex || endIndex >= list.size) {
            return BindingResult.of(BindingErrorKind.OutOfBounds)
        } else {
            // The + 1 turns the inclusive endIndex into subList's exclusive bound.
            return BindingResult.of(list.subList(startIndex, endIndex + 1))
        }
    }

    /**
     * Core boolean composite logic; operands that are errors count as false.
     */
    fun evaluateCompositeBoolean(operator: CompositeBooleanBindingOperator, first: BindingResult<Boolean>, second: BindingResult<Boolean>): Boolean? =
        when (operator) {
            // UNKNOWN gives null, which combineLatestBoolean turns into Unresolved.
            CompositeBooleanBindingOperator.UNKNOWN -> null
            // AND is true only when both operands are Success(true); any failed operand makes it
            // false, e.g. Success(true) AND Failure gives false.
            CompositeBooleanBindingOperator.AND -> when {
                first !is BindingResult.Success -> false
                second !is BindingResult.Success -> false
                else -> !(first.value == false || second.value == false)
            }
            // OR treats a failed operand as absent: Failure OR Success(true) gives true, Failure
            // OR Success(false) gives false, and two failures give false.
            CompositeBooleanBindingOperator.OR -> when {
                first is BindingResult.Success && second is BindingResult.Success -> !(first.value == false && second.value == false)
                first is BindingResult.Success -> first.value
                second is BindingResult.Success -> second.value
                else -> false
            }
        }

    fun evaluateIntegerComparison(operator: IntegerComparisonBooleanBindingOperator, left: Int, right: Int): Boolean? =
        when (operator) {
            IntegerComparisonBooleanBindingOperator.UNKNOWN -> null
            IntegerComparisonBooleanBindingOperator.EQUAL -> left == right
            IntegerComparisonBooleanBindingOperator.NOT_EQUAL -> left != right
            IntegerComparisonBooleanBindingOperator.GREATER_THAN -> left > right
            IntegerComparisonBooleanBindingOperator.GREATER_THAN_OR_EQUAL -> left >= right
            IntegerComparisonBooleanBindingOperator.LESS_THAN -> left < right
            IntegerComparisonBooleanBindingOperator.LESS_THAN_OR_EQUAL -> left <= right
        }

    fun evaluateCompositeInteger(operator: CompositeIntegerBindingOperator, left: Int, right: Int): Int? =
        when (operator) {
            CompositeIntegerBindingOperator.UNKNOWN -> null
            // ADD, SUBTRACT and MULTIPLY wrap on Int overflow without an error, e.g. Int.MAX_VALUE
            // + 1 gives Int.MIN_VALUE.
            CompositeIntegerBindingOperator.ADD -> left + right
            CompositeIntegerBindingOperator.SUBTRACT -> left - right
            CompositeIntegerBindingOperator.MULTIPLY -> left * right
            // Kotlin % keeps the sign of left, e.g. -7 % 3 is -1, and it throws
            // ArithmeticException when right is 0.
            CompositeIntegerBindingOperator.MODULO -> left % right
            // Computed in Double, then truncated: 2 to the power 10 gives 1024, 2 to the power -1
            // gives 0.5 and then 0, and results above Int.MAX_VALUE saturate to Int.MAX_VALUE in
            // toInt.
            CompositeIntegerBindingOperator.EXPONENT -> left.toDouble().pow(right.toDouble()).toInt()
            // Operators this table doesn't evaluate (ValueBindingResolver divides itself) give
            // null, as UNKNOWN does.
            else -> null
        }

    /**
     * precision is the number of low decimal digits rounded away: setScale(-precision) leaves a
     * multiple of 10^precision.
     */
    fun roundInteger(operation: RoundedIntegerIntegerBindingOption, input: Int, precision: Int): Int? {
        // Zero or negative precision returns input unchanged, even for UNKNOWN, which would
        // otherwise give null.
        if (precision < 1) {
            return input
        }
        val rounded: BigDecimal? = when (operation) {
            RoundedIntegerIntegerBindingOption.UNKNOWN -> null
            // Example with precision 2: ROUND turns 1250 into 1300 and 1249 into 1200; FLOOR turns
            // -1234 into -1300 and CEIL into -1200, while UP gives -1300 and DOWN gives -1200.
            RoundedIntegerIntegerBindingOption.ROUND -> BigDecimal(input).setScale(-precision, RoundingMode.HALF_UP)
            RoundedIntegerIntegerBindingOption.FLOOR -> BigDecimal(input).setScale(-precision, RoundingMode.FLOOR)
            RoundedIntegerIntegerBindingOption.CEIL -> BigDecimal(input).setScale(-precision, RoundingMode.CEILING)
            RoundedIntegerIntegerBindingOption.UP -> BigDecimal(input).setScale(-precision, RoundingMode.UP)
            RoundedIntegerIntegerBindingOption.DOWN -> BigDecimal(input).setScale(-precision, RoundingMode.DOWN)
        }
        // intValueExact throws ArithmeticException when the rounded value leaves the Int range,
        // e.g. Int.MAX_VALUE rounded UP with precision 1 is 2147483650.
        return rounded?.intValueExact()
    }

    /**
     * This and the five list evaluators below follow the same rules; only the element type, and so
     * its equals, differs.
     */
    fun evaluateBooleanListComparison(operator: BooleanListComparisonBooleanBindingOperator, first: List<Boolean>, second: List<Boolean>): Boolean? =
        when (operator) {
            BooleanListComparisonBooleanBindingOperator.UNKNOWN -> null
            BooleanListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
            BooleanListComparisonBooleanBindingOperator.EQUAL -> first == second
            // If second is longer than first, takeLast returns all of first, which cannot equal
            // the longer list, so the result is false.
            BooleanListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            BooleanListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            BooleanListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
        }

    /**
     * Example with first [1, 2, 3]: second [2, 3] passes ENDS_WITH and CONTAINS but not
     * STARTS_WITH, and [1, 3] fails CONTAINS because only a contiguous run counts. An empty second
     * passes STARTS_WITH and ENDS_WITH, since take(0) is empty.
     */
    fun evaluateIntegerListComparison(operator: IntegerListComparisonBooleanBindingOperator, first: List<Int>, second: List<Int>): Boolean? =
        when (operator) {
            IntegerListComparisonBooleanBindingOperator.UNKNOWN -> null
            IntegerListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
            IntegerListComparisonBooleanBindingOperator.EQUAL -> first == second
            IntegerListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            IntegerListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            IntegerListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
        }

    /**
     * Elements compare with boxed Double.equals, not ==, so a NaN element matches NaN and 0.0 does
     * not match -0.0, unlike in evaluateDoubleComparison.
     */
    fun evaluateDoubleListComparison(operator: DoubleListComparisonBooleanBindingOperator, first: List<Double>, second: List<Double>): Boolean? =
        when (operator) {
            DoubleListComparisonBooleanBindingOperator.UNKNOWN -> null
            DoubleListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
            DoubleListComparisonBooleanBindingOperator.EQUAL -> first == second
            DoubleListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            DoubleListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            DoubleListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
        }

    /**
     * Unlike evaluateStringComparison, CONTAINS here matches whole elements in a contiguous run
     * rather than substrings, and elements compare case-sensitively.
     */
    fun evaluateStringListComparison(operator: StringListComparisonBooleanBindingOperator, first: List<String>, second: List<String>): Boolean? =
        when (operator) {
            StringListComparisonBooleanBindingOperator.UNKNOWN -> null
            StringListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
            StringListComparisonBooleanBindingOperator.EQUAL -> first == second
            StringListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            StringListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            StringListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
        }

    fun evaluateRichTextComparison(operator: RichTextComparisonBooleanBindingOperator, first: RichText, second: RichText): Boolean? {
        return when (operator) {
            RichTextComparisonBooleanBindingOperator.UNKNOWN -> null
            RichTextComparisonBooleanBindingOperator.EQUAL -> first == second
            RichTextComparisonBooleanBindingOperator.NOT_EQUAL -> first != second
        }
    }

    fun evaluateRichIllustrationComparison(operator: RichIllustrationComparisonBooleanBindingOperator, first: RichIllustration, second: RichIllustration): Boolean? {
        return when (operator) {
            RichIllustrationComparisonBooleanBindingOperator.UNKNOWN -> null
            RichIllustrationComparisonBooleanBindingOperator.EQUAL -> first == second
            RichIllustrationComparisonBooleanBindingOperator.NOT_EQUAL -> first != second
        }
    }

    fun evaluateRichTextListComparison(operator: RichTextListComparisonBooleanBindingOperator, first: List<RichText>, second: List<RichText>): Boolean? =
        when (operator) {
            RichTextListComparisonBooleanBindingOperator.UNKNOWN -> null
            RichTextListComparisonBooleanBindingOperator.EQUAL -> (first == second)
            RichTextListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
            RichTextListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            RichTextListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            RichTextListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
        }

    fun evaluateRichIllustrationListComparison(operator: RichIllustrationListComparisonBooleanBindingOperator, first: List<RichIllustration>, second: List<RichIllustration>): Boolean? =
        when (operator) {
            RichIllustrationListComparisonBooleanBindingOperator.UNKNOWN -> null
            RichIllustrationListComparisonBooleanBindingOperator.EQUAL -> (first == second)
            RichIllustrationListComparisonBooleanBindingOperator.NOT_EQUAL -> (first != second)
            RichIllustrationListComparisonBooleanBindingOperator.STARTS_WITH -> (first.take(second.size) == second)
            RichIllustrationListComparisonBooleanBindingOperator.ENDS_WITH -> (first.takeLast(second.size) == second)
            RichIllustrationListComparisonBooleanBindingOperator.CONTAINS -> containsSubList(first, second)
        }

    /**
     * Star projections let one helper serve every list evaluator; elements are compared with their
     * own equals.
     */
    private fun containsSubList(haystack: List<*>, needle: List<*>): Boolean {
        // a non-empty list never contains an empty one, while two empty lists do
        if (haystack.isNotEmpty() && needle.isEmpty()) return false
        // indexOfSubList returns where the first contiguous match starts, or -1, e.g. [2, 3] is
        // found in [1, 2, 3] at 1.
        return Collections.indexOfSubList(haystack, needle) != -1
    }

    /**
     * left and right are non-null Doubles, so these are IEEE comparisons: NaN equals nothing,
     * which makes EQUAL false and NOT_EQUAL true, and 0.0 equals -0.0.
     */
    fun evaluateDoubleComparison(operator: DoubleComparisonBooleanBindingOperator, left: Double, right: Double): Boolean? =
        when (operator) {
            DoubleComparisonBooleanBindingOperator.UNKNOWN -> null
            DoubleComparisonBooleanBindingOperator.EQUAL -> left == right
            DoubleComparisonBooleanBindingOperator.NOT_EQUAL -> left != right
            DoubleComparisonBooleanBindingOperator.GREATER_THAN -> left > right
            DoubleComparisonBooleanBindingOperator.GREATER_THAN_OR_EQUAL -> left >= right
            DoubleComparisonBooleanBindingOperator.LESS_THAN -> left < right
            DoubleComparisonBooleanBindingOperator.LESS_THAN_OR_EQUAL -> left <= right
        }

    fun evaluateCompositeDouble(operator: CompositeDoubleBindingOperator, left: Double, right: Double): Double? =
        when (operator) {
            CompositeDoubleBindingOperator.UNKNOWN -> null
            CompositeDoubleBindingOperator.ADD -> left + right
            CompositeDoubleBindingOperator.SUBTRACT -> left - right
            CompositeDoubleBindingOperator.MULTIPLY -> left * right
            // DIVIDE never throws: 1.0 / 0.0 gives Infinity and 0.0 / 0.0 gives NaN, which later
            // comparisons then receive.
            CompositeDoubleBindingOperator.DIVIDE -> left / right
        }

    /**
     * Unlike roundInteger there is no precision guard: precision 0 rounds to a whole number, 1 to
     * tens, and -2 keeps two decimals. For example, ROUND of 1234.5 gives 1235.0 with precision 0
     * and 1230.0 with precision 1.
     */
    fun roundDouble(operation: RoundedDoubleDoubleBindingOption, input: Double, precision: Int): Double? {
        val rounded: BigDecimal? = when (operation) {
            RoundedDoubleDoubleBindingOption.UNKNOWN -> null
            // BigDecimal(input) takes the exact binary value, so 2.675, stored just below that,
            // ROUNDs with precision -2 to 2.67; NaN or infinite input makes the constructor throw
            // NumberFormatException.
            RoundedDoubleDoubleBindingOption.ROUND -> BigDecimal(input).setScale(-precision, RoundingMode.HALF_UP)
            RoundedDoubleDoubleBindingOption.FLOOR -> BigDecimal(input).setScale(-precision, RoundingMode.FLOOR)
            RoundedDoubleDoubleBindingOption.CEIL -> BigDecimal(input).setScale(-precision, RoundingMode.CEILING)
            RoundedDoubleDoubleBindingOption.UP -> BigDecimal(input).setScale(-precision, RoundingMode.UP)
            RoundedDoubleDoubleBindingOption.DOWN -> BigDecimal(input).setScale(-precision, RoundingMode.DOWN)
        }
        return rounded?.toDouble()
    }

    fun evaluateStringComparison(operator: StringComparisonBooleanBindingOperator, first: String, second: String): Boolean? =
        when (operator) {
            StringComparisonBooleanBindingOperator.UNKNOWN -> null
            StringComparisonBooleanBindingOperator.EQUAL -> first == second
            StringComparisonBooleanBindingOperator.NOT_EQUAL -> first != second
            // Matching is case-sensitive, and an empty second makes STARTS_WITH, ENDS_WITH and
            // CONTAINS all true.
            StringComparisonBooleanBindingOperator.STARTS_WITH -> first.startsWith(second)
            StringComparisonBooleanBindingOperator.ENDS_WITH -> first.endsWith(second)
            StringComparisonBooleanBindingOperator.CONTAINS -> first.contains(second)
        }

    fun transformString(operator: TransformedStringBindingOperator, first: String): String? =
        when (operator) {
            TransformedStringBindingOperator.UNKNOWN -> null
            // Locale.ROOT keeps the mapping the same on every device, e.g. "I" lowercases to "i"
            // even where the default locale is Turkish.
            TransformedStringBindingOperator.TO_LOWER_CASE -> first.lowercase(Locale.ROOT)
            TransformedStringBindingOperator.TO_UPPER_CASE -> first.uppercase(Locale.ROOT)
            // Operators this table doesn't evaluate (ValueBindingResolver title-cases itself) give
            // null, as UNKNOWN does.
            else -> null
        }
}
