/*
 * Checks BindingOperators on streams that each emit a single value. selectByCondition picks the
 * first stream for a true condition and the second for a Message error, and it passes an Unknown
 * error through. compareOperands combines two integer results through evaluateIntegerComparison,
 * and it passes an Invalid error in an operand through to the result.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.IntegerComparisonBooleanBindingOperator
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/** A binding's condition and comparison evaluated through BindingOperators and the result streams. */
class BindingOperatorsTest {

    private val first = Observable.just(BindingResult.success("first"))
    private val second = Observable.just(BindingResult.success("second"))

    @Test
    fun conditionSelectsItsBranchAndFallbackErrorsCountAsFalse() {
        // Each call builds a fresh condition stream and takes its single result.
        fun select(condition: BindingResult<Boolean>) =
            BindingOperators.selectByCondition(first, second, Observable.just(condition)).blockingFirst()

        assertEquals(BindingResult.success("first"), select(BindingResult.success(true)))
        assertEquals(BindingResult.success("second"), select(BindingResult.error(BindingErrorKind.Message("Data Unavailable"))))
        // Unknown is not read as false, so it becomes the result instead of picking a branch.
        assertEquals(BindingResult.error<String>(BindingErrorKind.Unknown), select(BindingResult.error(BindingErrorKind.Unknown)))
    }

    @Test
    fun comparisonOfTwoIntegerBindings() {
        // The left operand is always 3, and only the operator and the right operand vary.
        fun compare(operator: IntegerComparisonBooleanBindingOperator, right: BindingResult<Int>) =
            BindingOperators.compareOperands(Observable.just(BindingResult.success(3)), Observable.just(right)) { l: Int, r: Int ->
                BindingOperators.evaluateIntegerComparison(operator, l, r)
            }.blockingFirst()

        // 3 > 2 gives true.
        assertEquals(BindingResult.success(true), compare(IntegerComparisonBooleanBindingOperator.GREATER_THAN, BindingResult.success(2)))
        // UNKNOWN gives no value: Unresolved, a fallback error, which a comparison reads as false
        assertEquals(BindingResult.success(false), compare(IntegerComparisonBooleanBindingOperator.UNKNOWN, BindingResult.success(2)))
        // An error in an operand takes the place of the comparison and reaches the result
        // unchanged.
        assertEquals(BindingResult.error<Boolean>(BindingErrorKind.Invalid), compare(IntegerComparisonBooleanBindingOperator.EQUAL, BindingResult.error(BindingErrorKind.Invalid)))
    }
}
