/*
 * Resolves server-driven string, integer and boolean bindings through ValueBindingResolver, using
 * an element resolver that answers Ana or never answers and flags that fail the test if read.
 * Private helpers build each binding union: raw values, elements, integer division, templates and
 * formatted integers. The tests cover a template filled from an element and a nested formatted
 * division, and a conditional whose condition has no data. They also cover division by zero, a
 * template with more slots than values, and an element that times out with or without a fallback
 * value.
 */
package app.binding

import app.flags.BoolFlags
import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.BooleanBindingValue
import com.uber.model.core.generated.bindings.model.BooleanBindingValueUnionType
import com.uber.model.core.generated.bindings.model.CompositeIntegerBinding
import com.uber.model.core.generated.bindings.model.CompositeIntegerBindingOperator
import com.uber.model.core.generated.bindings.model.ConditionalStringBinding
import com.uber.model.core.generated.bindings.model.DataBindingElement
import com.uber.model.core.generated.bindings.model.FormattedIntegerStringBinding
import com.uber.model.core.generated.bindings.model.IntegerBinding
import com.uber.model.core.generated.bindings.model.IntegerBindingValue
import com.uber.model.core.generated.bindings.model.IntegerBindingValueUnionType
import com.uber.model.core.generated.bindings.model.NullBinding
import com.uber.model.core.generated.bindings.model.NumberFormat
import com.uber.model.core.generated.bindings.model.NumberFormatStyle
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.generated.bindings.model.StringBindingValue
import com.uber.model.core.generated.bindings.model.StringBindingValueUnionType
import com.uber.model.core.generated.bindings.model.TemplateStringBinding
import com.uber.parameters.models.BoolParameter
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Duration

/** Server-driven bindings resolved by the app's DataBindingEvaluator (ValueBindingResolver). */
class ValueBindingResolverTest {

    /** The app's values for ELEMENT leaves: every element resolves to "Ana"; a silent one never answers. */
    private class Elements(private val silent: Boolean = false) : DataBindingValueResolver {
        /**
         * The cast is unchecked and only suits String requests; the boolean element below meets
         * only the silent instance, which never emits.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T> resolve(element: DataBindingElement): Observable<BindingResult<T>> =
            if (silent) Observable.never() else Observable.just(BindingResult.success("Ana" as T))
    }

    /**
     * Both getters throw, so any read of these flags on the tested paths fails the test.
     */
    private object NoFlags : BoolFlags {
        override val splitSeparatorNilIfEmpty: BoolParameter get() = throw AssertionError("not read")
        override val sdfV2: BoolParameter get() = throw AssertionError("not read")
    }

    private val resolver = ValueBindingResolver(Elements(), NoFlags)

    private fun raw(value: String) = StringBinding(StringBindingValue(raw = value, type = StringBindingValueUnionType.RAW))
    private fun raw(value: Int) = IntegerBinding(IntegerBindingValue(raw = value, type = IntegerBindingValueUnionType.RAW))
    /**
     * Uses a default DataBindingElement; Elements answers every element the same way, so its
     * contents don't matter.
     */
    private fun element() = StringBinding(StringBindingValue(element = DataBindingElement(), type = StringBindingValueUnionType.ELEMENT))
    /**
     * Builds a composite integer binding that divides first by second, both given as raw values.
     */
    private fun divide(first: Int, second: Int) = IntegerBinding(IntegerBindingValue(
        composite = CompositeIntegerBinding(raw(first), raw(second), CompositeIntegerBindingOperator.DIVIDE),
        type = IntegerBindingValueUnionType.COMPOSITE))
    /**
     * The values fill the %@ slots in order and are copied into an ImmutableList.
     */
    private fun template(template: String, vararg values: StringBinding) = StringBinding(StringBindingValue(
        template = TemplateStringBinding(template, ImmutableList.copyOf(values)), type = StringBindingValueUnionType.TEMPLATE))
    private fun formatted(integer: IntegerBinding) = StringBinding(StringBindingValue(
        formattedInteger = FormattedIntegerStringBinding(integer, NumberFormat(style = NumberFormatStyle.INTEGER)),
        type = StringBindingValueUnionType.FORMATTED_INTEGER))

    @Test
    fun templateFillsItsSlotsFromElementsAndNestedBindings() {
        // The element fills the first slot with Ana, and 7 / 2 yields 3, formatted in INTEGER
        // style, for the second.
        val binding = template("Hi %@, %@ loads left", element(), formatted(divide(7, 2)))

        // null is passed for the fallback timeout.
        assertEquals(BindingResult.success("Hi Ana, 3 loads left"), resolver.observeString(binding, null).blockingFirst())
    }

    @Test
    fun conditionWithoutDataPicksTheFalseBranchAndBadArithmeticIsUnknown() {
        // This condition carries a NullBinding instead of data.
        val noData = BooleanBinding(BooleanBindingValue(nullBinding = NullBinding("none"), type = BooleanBindingValueUnionType.NULL_BINDING))
        val conditional = StringBinding(StringBindingValue(
            conditional = ConditionalStringBinding(raw("yes"), raw("no"), noData), type = StringBindingValueUnionType.CONDITIONAL))

        // With no data the condition counts as false, so the no branch is chosen.
        assertEquals(BindingResult.success("no"), resolver.observeString(conditional, null).blockingFirst())
        // Dividing by zero yields an Unknown error result rather than an exception.
        assertEquals(BindingResult.error<Int>(BindingErrorKind.Unknown), resolver.observeInteger(divide(1, 0), null).blockingFirst())
        // two slots, one value
        assertEquals(BindingResult.error<String>(BindingErrorKind.Unknown), resolver.observeString(template("%@ of %@", raw("1")), null).blockingFirst())
    }

    @Test
    fun anElementThatDoesNotAnswerInTimeGivesTheFallback() {
        // This resolver's element source never answers, so only the timeout ends the stream.
        val silent = ValueBindingResolver(Elements(silent = true), NoFlags)
        val flag = BooleanBinding(BooleanBindingValue(element = DataBindingElement(), type = BooleanBindingValueUnionType.ELEMENT))

        // After 50 ms without an answer, the fallback value true becomes a success; with a null
        // fallback value, the result is a Timeout error.
        assertEquals(BindingResult.success(true), silent.observeBoolean(flag, FallbackTimeout(Duration.ofMillis(50), true)).blockingFirst())
        assertEquals(BindingResult.error<Boolean>(BindingErrorKind.Timeout), silent.observeBoolean(flag, FallbackTimeout(Duration.ofMillis(50), null)).blockingFirst())
    }
}
