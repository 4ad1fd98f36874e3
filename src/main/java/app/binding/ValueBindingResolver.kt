/*
 * Turns binding trees for booleans, integers, doubles, strings, rich text, rich illustrations and
 * lists of these into RxJava Observables that emit BindingResult values. Each public observe
 * method hands its binding to a private resolver for that value type. The resolver switches on the
 * binding's union type and recurses into child bindings through the matching typed resolver, so
 * the stream for a tree mirrors the tree's shape. Leaves are RAW constants emitted once, ELEMENT
 * lookups delegated to valueResolver, or NULL_BINDING messages. Children are joined through
 * BindingOperators and the rxresults combine helpers. A missing child, a missing operator or an
 * unhandled operator becomes an Unknown error result rather than an exception, and the optional
 * timeout wraps only the outermost stream.
 */
package app.binding

import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.BooleanBindingValueUnionType
import com.uber.model.core.generated.bindings.model.BooleanListBinding
import com.uber.model.core.generated.bindings.model.BooleanListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.BooleanListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeDoubleBindingOperator
import com.uber.model.core.generated.bindings.model.CompositeIntegerBindingOperator
import com.uber.model.core.generated.bindings.model.DataBindingElement
import com.uber.model.core.generated.bindings.model.DoubleBinding
import com.uber.model.core.generated.bindings.model.DoubleBindingValueUnionType
import com.uber.model.core.generated.bindings.model.DoubleComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.DoubleListBinding
import com.uber.model.core.generated.bindings.model.DoubleListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.DoubleListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.IntegerBinding
import com.uber.model.core.generated.bindings.model.IntegerBindingValueUnionType
import com.uber.model.core.generated.bindings.model.IntegerComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.IntegerListBinding
import com.uber.model.core.generated.bindings.model.IntegerListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.IntegerListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.JoinedStringListStringBinding
import com.uber.model.core.generated.bindings.model.NullBinding
import com.uber.model.core.generated.bindings.model.NumberFormat
import com.uber.model.core.generated.bindings.model.NumberFormatRoundingOption
import com.uber.model.core.generated.bindings.model.NumberFormatStyle
import com.uber.model.core.generated.bindings.model.ReducedDoubleListDoubleBindingOperator
import com.uber.model.core.generated.bindings.model.ReducedIntegerListDoubleBindingOperator
import com.uber.model.core.generated.bindings.model.ReducedIntegerListIntegerBindingOperator
import com.uber.model.core.generated.bindings.model.RichIllustrationBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationBindingValueUnionType
import com.uber.model.core.generated.bindings.model.RichIllustrationComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichIllustrationListBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.RichIllustrationListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichTextBinding
import com.uber.model.core.generated.bindings.model.RichTextBindingValueUnionType
import com.uber.model.core.generated.bindings.model.RichTextComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RichTextListBinding
import com.uber.model.core.generated.bindings.model.RichTextListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.RichTextListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.RoundedDoubleDoubleBindingOption
import com.uber.model.core.generated.bindings.model.RoundedIntegerIntegerBindingOption
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.generated.bindings.model.StringBindingValueUnionType
import com.uber.model.core.generated.bindings.model.StringComparisonBooleanBinding
import com.uber.model.core.generated.bindings.model.StringComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.StringListBinding
import com.uber.model.core.generated.bindings.model.StringListBindingValueUnionType
import com.uber.model.core.generated.bindings.model.StringListComparisonBooleanBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedBooleanListBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedDoubleListBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedIntegerListBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedRichIllustrationListBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedRichTextListBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedStringBinding
import com.uber.model.core.generated.bindings.model.TransformedStringBindingOperator
import com.uber.model.core.generated.bindings.model.TransformedStringListBindingOperator
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.rx2.java.Transformers

import io.reactivex.Observable

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import app.flags.BoolFlags
import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import rxresults.combine
import rxresults.combineAll
import rxresults.combineTriple
import rxresults.flatMapValue
import rxresults.mapValue
import rxresults.successResult

/**
 * Implements DataBindingEvaluator by converting each binding model into an Observable of
 * BindingResult. valueResolver supplies the values for ELEMENT leaves of every type. parameters is
 * read in one place only: the SPLIT_STRING branch of the string-list resolver. The class keeps no
 * other state and caches nothing itself, so each observe call builds a new stream for the whole
 * tree.
 */
class ValueBindingResolver(private val valueResolver: DataBindingValueResolver, private val parameters: BoolFlags) : DataBindingEvaluator {
    companion object {}

    /**
     * Each entry point works in three steps: build the full stream for the binding tree, apply the
     * optional timeout to that finished stream, then pass it through mapResult. withTimeout is
     * called only here, so one deadline covers the whole tree. A slow ELEMENT leaf deep inside a
     * composite counts against that single deadline, because inner nodes never get timeouts of
     * their own.
     */
    override fun observeBoolean(binding: BooleanBinding, timeout: FallbackTimeout<Boolean>?): Observable<BindingResult<Boolean>> = binding.booleanObservable().withTimeout(timeout).mapResult()
    override fun observeInteger(binding: IntegerBinding, timeout: FallbackTimeout<Int>?): Observable<BindingResult<Int>> = binding.integerObservable().withTimeout(timeout).mapResult()
    override fun observeDouble(binding: DoubleBinding, timeout: FallbackTimeout<Double>?): Observable<BindingResult<Double>> = binding.doubleObservable().withTimeout(timeout).mapResult()
    override fun observeString(binding: StringBinding, timeout: FallbackTimeout<String>?): Observable<BindingResult<String>> = binding.stringObservable().withTimeout(timeout).mapResult()
    override fun observeBooleanList(binding: BooleanListBinding, timeout: FallbackTimeout<List<Boolean>>?): Observable<BindingResult<List<Boolean>>> = binding.booleanListObservable().withTimeout(timeout).mapResult()
    override fun observeIntegerList(binding: IntegerListBinding, timeout: FallbackTimeout<List<Int>>?): Observable<BindingResult<List<Int>>> = binding.integerListObservable().withTimeout(timeout).mapResult()
    override fun observeDoubleList(binding: DoubleListBinding, timeout: FallbackTimeout<List<Double>>?): Observable<BindingResult<List<Double>>> = binding.doubleListObservable().withTimeout(timeout).mapResult()
    override fun observeStringList(binding: StringListBinding, timeout: FallbackTimeout<List<String>>?): Observable<BindingResult<List<String>>> = binding.stringListObservable().withTimeout(timeout).mapResult()

    /**
     * Resolves a BooleanBinding into a stream of boolean results. component1() is the union value
     * the binding holds. When that value is null, when its type is UNKNOWN, or when a required
     * child or operator is absent, the branch returns unknownObservable() instead of throwing.
     * Early returns written as `?: return unknownObservable()` leave this whole function, even
     * when they sit inside an argument list.
     */
    private fun BooleanBinding.booleanObservable(): Observable<BindingResult<Boolean>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            BooleanBindingValueUnionType.UNKNOWN -> unknownObservable()
            // ELEMENT leaves are where data from outside this class enters the tree, through
            // fromDataElement and valueResolver. RAW wraps its constant in a success result and
            // emits it once through Observable.just.
            BooleanBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<Boolean>() ?: unknownObservable()
            BooleanBindingValueUnionType.RAW -> actualBinding.raw()?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // Negates each value of the inner boolean stream. If the notBinding child is missing,
            // the result is Unknown, not true or false.
            BooleanBindingValueUnionType.NOT_BINDING -> actualBinding.notBinding()?.let { notBinding ->
                notBinding.booleanObservable().mapValue { value: Boolean -> !value }
            } ?: unknownObservable()

            // The composite needs both operands and the operator. combineLatestBooleans combines
            // the two child streams, and the lambda applies the operator to each pair it receives.
            // Example: with first true and second false, AND gives false and OR gives true. Any
            // operator value other than AND and OR produces an Unknown error result for that pair,
            // not a boolean.
            BooleanBindingValueUnionType.COMPOSITE -> {
                val compositeBinding = actualBinding.composite() ?: return unknownObservable()
                val firstBinding = compositeBinding.firstBinding()
                val secondBinding = compositeBinding.secondBinding()
                val operator = compositeBinding.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.combineLatestBooleans(
                        firstBinding.booleanObservable(),
                        secondBinding.booleanObservable()
                    ) { first: Boolean, second: Boolean ->
                        when (operator) {
                            CompositeBooleanBindingOperator.AND -> BindingResult.success(first && second)
                            CompositeBooleanBindingOperator.OR -> BindingResult.success(first || second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // Here the comparison node is read with safe calls, so a missing node falls into the
            // same null check as a missing operand or operator. compareOperands pairs the two
            // integer streams, and the lambda maps the operator onto Kotlin's Int comparisons.
            // Example: first 3 and second 5 give LESS_THAN true, GREATER_THAN_OR_EQUAL false and
            // NOT_EQUAL true.
            BooleanBindingValueUnionType.INTEGER_COMPARISON -> {
                val comparisonBinding = actualBinding.integerComparison()
                val firstBinding = comparisonBinding?.firstBinding()
                val secondBinding = comparisonBinding?.secondBinding()
                val operator = comparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.integerObservable(),
                        secondBinding.integerObservable()
                    ) { first: Int, second: Int ->
                        when (operator) {
                            IntegerComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            IntegerComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            IntegerComparisonBooleanBindingOperator.LESS_THAN -> BindingResult.success(first < second)
                            IntegerComparisonBooleanBindingOperator.LESS_THAN_OR_EQUAL -> BindingResult.success(first <= second)
                            IntegerComparisonBooleanBindingOperator.GREATER_THAN -> BindingResult.success(first > second)
                            IntegerComparisonBooleanBindingOperator.GREATER_THAN_OR_EQUAL -> BindingResult.success(first >= second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // first and second are non-null Double, so == and < follow IEEE 754. A NaN on either
            // side makes EQUAL false and NOT_EQUAL true, even when both sides are NaN. 0.0 EQUAL
            // -0.0 is true. Either kind of NaN can come from a double DIVIDE of 0.0 by 0.0, or
            // from an AVERAGE or MEAN over an empty list further down the tree.
            BooleanBindingValueUnionType.DOUBLE_COMPARISON -> {
                val comparisonBinding = actualBinding.doubleComparison()
                val firstBinding = comparisonBinding?.firstBinding()
                val secondBinding = comparisonBinding?.secondBinding()
                val operator = comparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.doubleObservable(),
                        secondBinding.doubleObservable()
                    ) { first: Double, second: Double ->
                        when (operator) {
                            DoubleComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            DoubleComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            DoubleComparisonBooleanBindingOperator.LESS_THAN -> BindingResult.success(first < second)
                            DoubleComparisonBooleanBindingOperator.LESS_THAN_OR_EQUAL -> BindingResult.success(first <= second)
                            DoubleComparisonBooleanBindingOperator.GREATER_THAN -> BindingResult.success(first > second)
                            DoubleComparisonBooleanBindingOperator.GREATER_THAN_OR_EQUAL -> BindingResult.success(first >= second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // stringComparisonObservable builds the string comparison, and the result goes to
            // BindingOperators.elementAtIndexOrFalse with false as its second argument. If the
            // stringComparison node is missing, the whole function returns Unknown through the
            // non-local return inside the argument.
            BooleanBindingValueUnionType.STRING_COMPARISON -> BindingOperators.elementAtIndexOrFalse(
                (actualBinding.stringComparison() ?: return unknownObservable()).stringComparisonObservable(),
                false
            )

            // The source list and the index are separate streams, and both go to elementAtIndex.
            // Each missing piece returns Unknown early. The index is an IntegerBinding, so it can
            // be computed, for example as SIZE_OF_BOOLEAN_LIST minus one through a SUBTRACT
            // composite, to address the last element.
            BooleanBindingValueUnionType.INDEX_AT_BOOLEAN_LIST -> {
                val indexAtBooleanListBinding = actualBinding.indexAtBooleanList() ?: return unknownObservable()
                val sourceList = indexAtBooleanListBinding.sourceList() ?: return unknownObservable()
                val index = indexAtBooleanListBinding.index() ?: return unknownObservable()
                BindingOperators.elementAtIndex(
                    sourceList.booleanListObservable(),
                    index.integerObservable()
                )
            }

            // Membership goes to listContainsValue, with the list stream and the stream of the
            // single value to look for. Every typed CONTAINS branch below repeats the same three
            // checks: the node, its sourceList and its value. A null at any of these returns
            // Unknown from the whole function, before any stream is built.
            BooleanBindingValueUnionType.BOOLEAN_LIST_CONTAINS -> {
                val listContainsBooleanBinding = actualBinding.booleanListContains() ?: return unknownObservable()
                val sourceList = listContainsBooleanBinding.sourceList() ?: return unknownObservable()
                val matchingBoolean = listContainsBooleanBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.booleanListObservable(), matchingBoolean.booleanObservable())
            }

            // The value to look for is a full IntegerBinding, so it can be a computed value, not
            // only a constant.
            BooleanBindingValueUnionType.INTEGER_LIST_CONTAINS -> {
                val listContainsIntegerBinding = actualBinding.integerListContains() ?: return unknownObservable()
                val sourceList = listContainsIntegerBinding.sourceList() ?: return unknownObservable()
                val matchingInteger = listContainsIntegerBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.integerListObservable(), matchingInteger.integerObservable())
            }

            BooleanBindingValueUnionType.DOUBLE_LIST_CONTAINS -> {
                val listContainsDoubleBinding = actualBinding.doubleListContains() ?: return unknownObservable()
                val sourceList = listContainsDoubleBinding.sourceList() ?: return unknownObservable()
                val matchingDouble = listContainsDoubleBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.doubleListObservable(), matchingDouble.doubleObservable())
            }

            // The value to look for resolves through stringObservable, so it can be a template, a
            // substring or another computed string.
            BooleanBindingValueUnionType.STRING_LIST_CONTAINS -> {
                val listContainsStringBinding = actualBinding.stringListContains() ?: return unknownObservable()
                val sourceList = listContainsStringBinding.sourceList() ?: return unknownObservable()
                val matchingString = listContainsStringBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.stringListObservable(), matchingString.stringObservable())
            }

            BooleanBindingValueUnionType.GENERIC_COMPARISON -> TODO()
            BooleanBindingValueUnionType.GENERIC_LIST_CONTAINS -> TODO()
            // A missing isNull node or a missing sourceBinding yields Unknown, not true. Only a
            // present source reaches toErrorFlag, and toErrorFlag receives that source's whole
            // result stream, not the binding object. Every IS_NULL branch below follows this shape
            // for its own value type.
            BooleanBindingValueUnionType.BOOLEAN_IS_NULL -> actualBinding.booleanIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.booleanObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.INTEGER_IS_NULL -> actualBinding.integerIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.integerObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.DOUBLE_IS_NULL -> actualBinding.doubleIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.doubleObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.STRING_IS_NULL -> actualBinding.stringIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.stringObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.GENERIC_IS_NULL -> TODO()
            // List IS_NULL variants pass the resolved list stream to toErrorFlag, so an empty list
            // is a value here and does not count as missing.
            BooleanBindingValueUnionType.BOOLEAN_LIST_IS_NULL -> actualBinding.booleanListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.booleanListObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.INTEGER_LIST_IS_NULL -> actualBinding.integerListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.integerListObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.DOUBLE_LIST_IS_NULL -> actualBinding.doubleListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.doubleListObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.STRING_LIST_IS_NULL -> actualBinding.stringListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.stringListObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.GENERIC_LIST_IS_NULL -> TODO()

            // List EQUAL uses List.equals, which checks the size and then compares elements in
            // order. [true, false] against [false, true] is NOT_EQUAL, and two empty lists are
            // EQUAL. Lists offer only EQUAL and NOT_EQUAL; any other operator value gives an
            // Unknown error result.
            BooleanBindingValueUnionType.BOOLEAN_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.booleanListComparison()
                val firstBinding = listComparisonBinding?.firstBinding()
                val secondBinding = listComparisonBinding?.secondBinding()
                val operator = listComparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.booleanListObservable(),
                        secondBinding.booleanListObservable()
                    ) { first: List<Boolean>, second: List<Boolean> ->
                        when (operator) {
                            BooleanListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            BooleanListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // Order matters here too: [1, 2] and [2, 1] compare NOT_EQUAL, while two resolved
            // lists with the same elements in the same order are EQUAL, whatever bindings produced
            // them.
            BooleanBindingValueUnionType.INTEGER_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.integerListComparison()
                val firstBinding = listComparisonBinding?.firstBinding()
                val secondBinding = listComparisonBinding?.secondBinding()
                val operator = listComparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.integerListObservable(),
                        secondBinding.integerListObservable()
                    ) { first: List<Int>, second: List<Int> ->
                        when (operator) {
                            IntegerListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            IntegerListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // Unlike the scalar DOUBLE_COMPARISON above, list equality uses the boxed
            // Double.equals. [NaN] EQUAL [NaN] is true, and [0.0] EQUAL [-0.0] is false, so for
            // those values the scalar and the list comparison give opposite answers.
            BooleanBindingValueUnionType.DOUBLE_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.doubleListComparison()
                val firstBinding = listComparisonBinding?.firstBinding()
                val secondBinding = listComparisonBinding?.secondBinding()
                val operator = listComparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.doubleListObservable(),
                        secondBinding.doubleListObservable()
                    ) { first: List<Double>, second: List<Double> ->
                        when (operator) {
                            DoubleListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            DoubleListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // String list equality compares each pair with String.equals, so it is case-sensitive:
            // ["a"] against ["A"] is NOT_EQUAL.
            BooleanBindingValueUnionType.STRING_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.stringListComparison()
                val firstBinding = listComparisonBinding?.firstBinding()
                val secondBinding = listComparisonBinding?.secondBinding()
                val operator = listComparisonBinding?.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.compareOperands(
                        firstBinding.stringListObservable(),
                        secondBinding.stringListObservable()
                    ) { first: List<String>, second: List<String> ->
                        when (operator) {
                            StringListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                            StringListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            BooleanBindingValueUnionType.GENERIC_LIST_COMPARISON -> TODO()
            // A NULL_BINDING always resolves to an error result carrying its message, never to a
            // success. Every value type's NULL_BINDING branch uses the same nullObservable helper.
            BooleanBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<Boolean>() ?: unknownObservable()
            // This branch and the other rich-text and rich-illustration branches below read the
            // node's parts as properties, and each missing part returns Unknown at once. Equality
            // here is the RichText model's own equals, applied to the two resolved values.
            BooleanBindingValueUnionType.RICH_TEXT_COMPARISON -> {
                val richTextComparisonBinding = actualBinding.richTextComparison() ?: return unknownObservable()
                val firstRichText = richTextComparisonBinding.firstBinding ?: return unknownObservable()
                val secondRichText = richTextComparisonBinding.secondBinding ?: return unknownObservable()
                val operator = richTextComparisonBinding.operator ?: return unknownObservable()
                BindingOperators.compareOperands(
                    firstRichText.richTextObservable(),
                    secondRichText.richTextObservable()
                ) { first: RichText, second: RichText ->
                    when (operator) {
                        RichTextComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                        RichTextComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            // Looks for one resolved RichText inside a resolved rich-text list. The source list
            // and the value are resolved independently, as in the other CONTAINS branches.
            BooleanBindingValueUnionType.RICH_TEXT_LIST_CONTAINS -> {
                val listContainsRichTextBinding = actualBinding.richTextListContains() ?: return unknownObservable()
                val sourceList = listContainsRichTextBinding.sourceList() ?: return unknownObservable()
                val matchingRichText = listContainsRichTextBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.richTextListObservable(), matchingRichText.richTextObservable())
            }
            // Rich-text IS_NULL hands the resolved rich-text stream to toErrorFlag, the same way
            // the scalar IS_NULL branches do.
            BooleanBindingValueUnionType.RICH_TEXT_IS_NULL -> actualBinding.richTextIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.richTextObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.RICH_TEXT_LIST_IS_NULL -> actualBinding.richTextListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.richTextListObservable()) }
                ?: unknownObservable()
            // Compares two resolved rich-text lists element by element, in order, using the
            // RichText model's equals on each pair.
            BooleanBindingValueUnionType.RICH_TEXT_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.richTextListComparison() ?: return unknownObservable()
                val firstBinding = listComparisonBinding.firstBinding ?: return unknownObservable()
                val secondBinding = listComparisonBinding.secondBinding ?: return unknownObservable()
                val operator = listComparisonBinding.operator ?: return unknownObservable()
                BindingOperators.compareOperands(
                    firstBinding.richTextListObservable(),
                    secondBinding.richTextListObservable()
                ) { first: List<RichText>, second: List<RichText> ->
                    when (operator) {
                        RichTextListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                        RichTextListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            // Compares two resolved illustrations with the RichIllustration model's equals.
            // Operators other than EQUAL and NOT_EQUAL give an Unknown error result.
            BooleanBindingValueUnionType.RICH_ILLUSTRATION_COMPARISON -> {
                val comparisonBinding = actualBinding.richIllustrationComparison() ?: return unknownObservable()
                val firstBinding = comparisonBinding.firstBinding ?: return unknownObservable()
                val secondBinding = comparisonBinding.secondBinding ?: return unknownObservable()
                val operator = comparisonBinding.operator ?: return unknownObservable()
                BindingOperators.compareOperands(
                    firstBinding.richIllustrationObservable(),
                    secondBinding.richIllustrationObservable()
                ) { first: RichIllustration, second: RichIllustration ->
                    when (operator) {
                        RichIllustrationComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                        RichIllustrationComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            // Checks whether a resolved illustration occurs in a resolved illustration list
            // through listContainsValue. A missing node, list or value returns Unknown at once.
            BooleanBindingValueUnionType.RICH_ILLUSTRATION_LIST_CONTAINS -> {
                val listContainsRichIllustrationBinding = actualBinding.richIllustrationListContains() ?: return unknownObservable()
                val sourceList = listContainsRichIllustrationBinding.sourceList() ?: return unknownObservable()
                val matchingRichIllustration = listContainsRichIllustrationBinding.value() ?: return unknownObservable()
                BindingOperators.listContainsValue(sourceList.richIllustrationListObservable(), matchingRichIllustration.richIllustrationObservable())
            }
            // The illustration IS_NULL branches follow the same rule as the others: only a present
            // source reaches toErrorFlag.
            BooleanBindingValueUnionType.RICH_ILLUSTRATION_IS_NULL -> actualBinding.richIllustrationIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.richIllustrationObservable()) }
                ?: unknownObservable()
            BooleanBindingValueUnionType.RICH_ILLUSTRATION_LIST_IS_NULL -> actualBinding.richIllustrationListIsNull()?.sourceBinding()
                ?.let { BindingOperators.toErrorFlag(it.richIllustrationListObservable()) }
                ?: unknownObservable()
            // Illustration lists count as EQUAL only when they have the same length and equal
            // elements at every position.
            BooleanBindingValueUnionType.RICH_ILLUSTRATION_LIST_COMPARISON -> {
                val listComparisonBinding = actualBinding.richIllustrationListComparison() ?: return unknownObservable()
                val firstBinding = listComparisonBinding.firstBinding ?: return unknownObservable()
                val secondBinding = listComparisonBinding.secondBinding ?: return unknownObservable()
                val operator = listComparisonBinding.operator ?: return unknownObservable()
                BindingOperators.compareOperands(
                    firstBinding.richIllustrationListObservable(),
                    secondBinding.richIllustrationListObservable()
                ) { first: List<RichIllustration>, second: List<RichIllustration> ->
                    when (operator) {
                        RichIllustrationListComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                        RichIllustrationListComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
        }
    }

    /**
     * Builds a one-shot error result carrying the binding's message, or the fixed text "Data
     * Unavailable" when the message is null. T is unconstrained because no value of T is ever
     * produced, which lets every typed resolver reuse this helper.
     */
    private fun <T> NullBinding.nullObservable(): Observable<BindingResult<T>> =
        Observable.just(BindingResult.error(BindingErrorKind.Message(message ?: "Data Unavailable")))

    /**
     * Compares two resolved strings with ==, which is exact and case-sensitive: "Go" against "go"
     * is EQUAL false. A missing operand or operator gives Unknown before anything is resolved.
     * Operators other than EQUAL and NOT_EQUAL give an Unknown error result for each pair.
     */
    private fun StringComparisonBooleanBinding.stringComparisonObservable(): Observable<BindingResult<Boolean>> {
        val firstBinding = this.firstBinding
        val secondBinding = this.secondBinding
        val operator = this.operator
        return if (firstBinding == null || secondBinding == null || operator == null) {
            unknownObservable()
        } else {
            BindingOperators.compareOperands(
                firstBinding.stringObservable(),
                secondBinding.stringObservable()
            ) { first: String, second: String ->
                when (operator) {
                    StringComparisonBooleanBindingOperator.EQUAL -> BindingResult.success(first == second)
                    StringComparisonBooleanBindingOperator.NOT_EQUAL -> BindingResult.success(first != second)
                    else -> BindingResult.error(BindingErrorKind.Unknown)
                }
            }
        }
    }

    /**
     * Resolves an IntegerBinding the same way booleanObservable resolves booleans: it switches on
     * the union type, recurses into typed children, and treats any missing part as Unknown. Some
     * branches read the values of other types, such as list sizes, string lengths, cast doubles
     * and measured rich text, and turn them into Ints.
     */
    private fun IntegerBinding.integerObservable(): Observable<BindingResult<Int>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            IntegerBindingValueUnionType.UNKNOWN -> unknownObservable()
            IntegerBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<Int>() ?: unknownObservable()
            IntegerBindingValueUnionType.RAW -> actualBinding.raw()?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // Int arithmetic wraps silently on overflow. ADD of Int.MAX_VALUE and 1 gives
            // Int.MIN_VALUE, and MULTIPLY of 65536 by 65536 gives 0. DIVIDE truncates toward zero,
            // so 7 / 2 is 3 and -7 / 2 is -3.
            IntegerBindingValueUnionType.COMPOSITE -> {
                val compositeBinding = actualBinding.composite() ?: return unknownObservable()
                val firstBinding = compositeBinding.firstBinding()
                val secondBinding = compositeBinding.secondBinding()
                val operator = compositeBinding.operator()
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.combineOperands(
                        firstBinding.integerObservable(),
                        secondBinding.integerObservable()
                    ) { first: Int, second: Int ->
                        when (operator) {
                            CompositeIntegerBindingOperator.ADD -> BindingResult.success(first + second)
                            CompositeIntegerBindingOperator.SUBTRACT -> BindingResult.success(first - second)
                            CompositeIntegerBindingOperator.MULTIPLY -> BindingResult.success(first * second)
                            // The zero check comes before the division because Int division by
                            // zero throws ArithmeticException. Here that case becomes an Unknown
                            // error result for the emission instead.
                            CompositeIntegerBindingOperator.DIVIDE -> if (second == 0) {
                                BindingResult.error(BindingErrorKind.Unknown)
                            } else {
                                BindingResult.success(first / second)
                            }
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // Each missing part makes the let block return null through return@let, and the
            // trailing elvis turns that null into Unknown. The streams for both branches are built
            // and passed to selectByCondition together with the condition stream, even though the
            // condition picks only one of them.
            IntegerBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding() ?: return@let null
                val falseBinding = conditionalBinding.falseBinding() ?: return@let null
                val condition = conditionalBinding.condition() ?: return@let null
                BindingOperators.selectByCondition(
                    trueBinding.integerObservable(),
                    falseBinding.integerObservable(),
                    condition.booleanObservable()
                )
            } ?: unknownObservable()

            // Reads one Int from a resolved integer list at a computed index. Both the list and
            // the index are streams, so a change in either one reaches elementAtIndex.
            IntegerBindingValueUnionType.INDEX_AT_INTEGER_LIST -> {
                val indexAtIntegerListBinding = actualBinding.indexAtIntegerList() ?: return unknownObservable()
                val sourceList = indexAtIntegerListBinding.sourceList() ?: return unknownObservable()
                val index = indexAtIntegerListBinding.index() ?: return unknownObservable()
                BindingOperators.elementAtIndex(sourceList.integerListObservable(), index.integerObservable())
            }

            // A size is the element count of the resolved list, so an empty list gives 0 as a
            // success. Only a missing size node gives Unknown. The same mapping repeats for
            // integer, double and string lists.
            IntegerBindingValueUnionType.SIZE_OF_BOOLEAN_LIST -> actualBinding.sizeOfBooleanList()
                ?.let { it.booleanListObservable().mapValue { list: List<Boolean> -> list.size } }
                ?: unknownObservable()
            IntegerBindingValueUnionType.SIZE_OF_INTEGER_LIST -> actualBinding.sizeOfIntegerList()
                ?.let { it.integerListObservable().mapValue { list: List<Int> -> list.size } }
                ?: unknownObservable()
            IntegerBindingValueUnionType.SIZE_OF_DOUBLE_LIST -> actualBinding.sizeOfDoubleList()
                ?.let { it.doubleListObservable().mapValue { list: List<Double> -> list.size } }
                ?: unknownObservable()
            IntegerBindingValueUnionType.SIZE_OF_STRING_LIST -> actualBinding.sizeOfStringList()
                ?.let { it.stringListObservable().mapValue { list: List<String> -> list.size } }
                ?: unknownObservable()

            // SUM uses Int addition, so it wraps on overflow, and an empty list sums to 0. MIN and
            // MAX have no value for an empty list: minOrNull or maxOrNull returns null, and the
            // elvis turns that into Unknown. Example: [4, -2, 9] gives SUM 11, MIN -2 and MAX 9.
            IntegerBindingValueUnionType.REDUCED_INTEGER_LIST -> actualBinding.reducedIntegerList()?.let { reducedIntegerListBinding ->
                val sourceList = reducedIntegerListBinding.sourceList ?: return@let null
                val operator = reducedIntegerListBinding.operator ?: return@let null
                sourceList.integerListObservable().flatMapValue { list: List<Int> ->
                    when (operator) {
                        ReducedIntegerListIntegerBindingOperator.SUM -> BindingResult.success(list.sum())
                        ReducedIntegerListIntegerBindingOperator.MIN -> list.minOrNull()?.let { BindingResult.success(it) }
                            ?: BindingResult.error(BindingErrorKind.Unknown)
                        ReducedIntegerListIntegerBindingOperator.MAX -> list.maxOrNull()?.let { BindingResult.success(it) }
                            ?: BindingResult.error(BindingErrorKind.Unknown)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            } ?: unknownObservable()

            IntegerBindingValueUnionType.SIZE_OF_GENERIC_LIST -> TODO()
            // length counts UTF-16 code units, so the empty string gives 0 and an emoji outside
            // the Basic Multilingual Plane counts as 2.
            IntegerBindingValueUnionType.STRING_LENGTH -> actualBinding.stringLength()?.sourceString
                ?.let { it.stringObservable().mapValue { text: String -> text.length } }
                ?: unknownObservable()
            // The source, the option and the digit must all be present. The option is turned into
            // a rounding mode inside the lambda for each emission, and any option other than CEIL,
            // FLOOR or ROUND gives Unknown.
            IntegerBindingValueUnionType.ROUNDED_INTEGER -> {
                val roundedIntegerBinding = actualBinding.roundedInteger() ?: return unknownObservable()
                val sourceInteger = roundedIntegerBinding.sourceInteger() ?: return unknownObservable()
                val option = roundedIntegerBinding.option() ?: return unknownObservable()
                val digit = roundedIntegerBinding.digit() ?: return unknownObservable()
                sourceInteger.integerObservable().flatMapValue { value: Int ->
                    val roundingMode = when (option) {
                        RoundedIntegerIntegerBindingOption.CEIL -> RoundingMode.CEILING
                        RoundedIntegerIntegerBindingOption.FLOOR -> RoundingMode.FLOOR
                        RoundedIntegerIntegerBindingOption.ROUND -> RoundingMode.HALF_UP
                        else -> null
                    }
                    // A negative scale rounds to a power of ten. Value 1234 with digit 2 gives
                    // scale -2, so HALF_UP yields 1200. CEILING on 1201 yields 1300. FLOOR on
                    // -1201 yields -1300, because FLOOR moves toward negative infinity. HALF_UP on
                    // -1250 yields -1300, because ties round away from zero. A digit of 0 or less
                    // leaves the value as it was. toInt keeps only the low 32 bits, so CEIL of
                    // 2147483647 at digit 1, which is 2147483650, comes back as -2147483646.
                    if (roundingMode == null) {
                        BindingResult.error(BindingErrorKind.Unknown)
                    } else {
                        // Rounds to the given number of trailing digits
                        BindingResult.success(BigDecimal(value).setScale(-digit, roundingMode).toInt())
                    }
                }
            }
            // Double.toInt truncates toward zero and saturates at the Int limits. 2.9 gives 2,
            // -2.9 gives -2, NaN gives 0, and 1e10 gives Int.MAX_VALUE.
            IntegerBindingValueUnionType.CASTED_DOUBLE -> actualBinding.castedDouble()?.sourceDouble
                ?.let { it.doubleObservable().mapValue { value: Double -> value.toInt() } }
                ?: unknownObservable()
            IntegerBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<Int>() ?: unknownObservable()
            // The sizeOfRichTextList node is itself the list binding, so it is resolved directly,
            // and an empty list gives 0.
            IntegerBindingValueUnionType.SIZE_OF_RICH_TEXT_LIST -> {
                val sizeOfRichTextListBinding = actualBinding.sizeOfRichTextList() ?: return unknownObservable()
                sizeOfRichTextListBinding.richTextListObservable().mapValue { list: List<RichText> -> list.size }
            }
            // flatMapValue is used rather than mapValue because measureRichText can fail: an
            // element of UNKNOWN type makes the whole length an Unknown error, not a partial
            // count.
            IntegerBindingValueUnionType.RICH_TEXT_LENGTH -> {
                val richTextLengthIntegerBinding = actualBinding.richTextLength() ?: return unknownObservable()
                val sourceRichText = richTextLengthIntegerBinding.sourceRichText ?: return unknownObservable()
                sourceRichText.richTextObservable().flatMapValue { richText: RichText ->
                    measureRichText(richText.richTextElements)
                }
            }
            // Counts illustrations in the resolved list, the same way SIZE_OF_RICH_TEXT_LIST does
            // for rich text.
            IntegerBindingValueUnionType.SIZE_OF_RICH_ILLUSTRATION_LIST -> {
                val sizeOfRichIllustrationListBinding = actualBinding.sizeOfRichIllustrationList() ?: return unknownObservable()
                sizeOfRichIllustrationListBinding.richIllustrationListObservable().mapValue { list: List<RichIllustration> -> list.size }
            }
        }
    }

    // Counts text characters plus one for every icon and vector drawable
    private fun measureRichText(elements: Iterable<RichTextElement>?): BindingResult<Int> {
        // The total builds up one element at a time. A null element list is not an error: it
        // measures 0 and succeeds.
        var totalMeasurement = 0
        if (elements != null) {
            for (element in elements) {
                // Example: TEXT "Hi", an ICON with a known icon, a VECTOR with data, and LINK "go"
                // measure 2 + 1 + 1 + 2 = 6. A missing nested text object counts as 0 and does not
                // fail.
                val elementMeasurement = when (element.type) {
                    RichTextElementUnionType.TEXT -> {
                        val text = element.text?.text?.text
                        text?.length ?: 0
                    }
                    RichTextElementUnionType.LINK -> {
                        val text = element.link?.text?.text
                        text?.length ?: 0
                    }
                    // An icon counts only when it is present and is not PlatformIcon.UNKNOWN;
                    // otherwise the element adds nothing.
                    RichTextElementUnionType.ICON -> {
                        val icon = element.icon?.icon?.icon
                        if (icon != null && icon != PlatformIcon.UNKNOWN) 1 else 0
                    }
                    RichTextElementUnionType.VECTOR -> {
                        val data = element.vector?.data
                        if (data != null) 1 else 0
                    }
                    // Adds the length of the leading text to a recursive measure of the nested
                    // elements. Example: leading text "1." with a nested TEXT "abc" gives 2 + 3 =
                    // 5. A failure in the nested call returns from the whole measurement at once,
                    // and the outer total built so far is discarded.
                    RichTextElementUnionType.INDENTED_RICH_TEXT -> {
                        val txt = element.indentedRichText?.leadingContent?.text?.text?.text
                        val txtCount = txt?.length ?: 0
                        when (val indentedMeasurement = measureRichText(element.indentedRichText?.richTextElements)) {
                            is BindingResult.Failure -> return indentedMeasurement
                            is BindingResult.Success -> txtCount + indentedMeasurement.value
                        }
                    }
                    // An element of UNKNOWN type fails the whole measurement, even when earlier
                    // elements were already counted.
                    RichTextElementUnionType.UNKNOWN -> return BindingResult.error(BindingErrorKind.Unknown)
                }
                totalMeasurement += elementMeasurement
            }
        }
        return BindingResult.success(totalMeasurement)
    }

    /**
     * Resolves a DoubleBinding with the same dispatch and Unknown fallback as the other resolvers.
     * Double values are never rejected here for being NaN or infinite: they flow on as success
     * results until a consumer such as ROUNDED_DOUBLE or a comparison meets them.
     */
    private fun DoubleBinding.doubleObservable(): Observable<BindingResult<Double>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            DoubleBindingValueUnionType.UNKNOWN -> unknownObservable()
            DoubleBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<Double>() ?: unknownObservable()
            DoubleBindingValueUnionType.RAW -> actualBinding.raw()?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // Double arithmetic does not throw. DIVIDE by 0.0 gives Infinity or -Infinity, and 0.0
            // / 0.0 gives NaN; both are success values. Example: first 7.0 and second 2.0 give 3.5
            // for DIVIDE, unlike the integer DIVIDE, which gives 3.
            DoubleBindingValueUnionType.COMPOSITE -> {
                val compositeBinding = actualBinding.composite() ?: return unknownObservable()
                val firstBinding = compositeBinding.firstBinding
                val secondBinding = compositeBinding.secondBinding
                val operator = compositeBinding.operator
                if (firstBinding == null || secondBinding == null || operator == null) {
                    unknownObservable()
                } else {
                    BindingOperators.combineOperands(
                        firstBinding.doubleObservable(),
                        secondBinding.doubleObservable()
                    ) { first: Double, second: Double ->
                        when (operator) {
                            CompositeDoubleBindingOperator.ADD -> BindingResult.success(first + second)
                            CompositeDoubleBindingOperator.SUBTRACT -> BindingResult.success(first - second)
                            CompositeDoubleBindingOperator.MULTIPLY -> BindingResult.success(first * second)
                            CompositeDoubleBindingOperator.DIVIDE -> BindingResult.success(first / second)
                            else -> BindingResult.error(BindingErrorKind.Unknown)
                        }
                    }
                }
            }

            // Reads one Double from a resolved double list. The index comes from
            // integerObservable, so any integer expression can serve as the index.
            DoubleBindingValueUnionType.INDEX_AT_DOUBLE_LIST -> {
                val indexAtDoubleListBinding = actualBinding.indexAtDoubleList() ?: return unknownObservable()
                val sourceList = indexAtDoubleListBinding.sourceList() ?: return unknownObservable()
                val index = indexAtDoubleListBinding.index() ?: return unknownObservable()
                BindingOperators.elementAtIndex(sourceList.doubleListObservable(), index.integerObservable())
            }

            // MEAN averages the Ints as Doubles, so [1, 2] gives 1.5 rather than a truncated 1. An
            // empty list gives NaN, which is still a success result.
            DoubleBindingValueUnionType.REDUCED_INTEGER_LIST -> actualBinding.reducedIntegerList()?.let { reducedIntegerListBinding ->
                val sourceList = reducedIntegerListBinding.sourceList ?: return@let null
                val operator = reducedIntegerListBinding.operator ?: return@let null
                sourceList.integerListObservable().flatMapValue { list: List<Int> ->
                    when (operator) {
                        ReducedIntegerListDoubleBindingOperator.MEAN -> BindingResult.success(list.average())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            } ?: unknownObservable()

            // SUM of an empty list is 0.0 and AVERAGE of an empty list is NaN, both as success
            // results. MIN and MAX of an empty list give Unknown. Example: [1.5, -2.0, 4.0] gives
            // SUM 3.5, AVERAGE about 1.1667, MIN -2.0 and MAX 4.0.
            DoubleBindingValueUnionType.REDUCED_DOUBLE_LIST -> actualBinding.reducedDoubleList()?.let { reducedDoubleListBinding ->
                val sourceList = reducedDoubleListBinding.sourceList() ?: return@let null
                val operator = reducedDoubleListBinding.operator() ?: return@let null
                sourceList.doubleListObservable().flatMapValue { list: List<Double> ->
                    when (operator) {
                        ReducedDoubleListDoubleBindingOperator.SUM -> BindingResult.success(list.sum())
                        ReducedDoubleListDoubleBindingOperator.AVERAGE -> BindingResult.success(list.average())
                        ReducedDoubleListDoubleBindingOperator.MIN -> list.minOrNull()?.let { BindingResult.success(it) }
                            ?: BindingResult.error(BindingErrorKind.Unknown)
                        ReducedDoubleListDoubleBindingOperator.MAX -> list.maxOrNull()?.let { BindingResult.success(it) }
                            ?: BindingResult.error(BindingErrorKind.Unknown)
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            } ?: unknownObservable()

            // Same shape as the integer CONDITIONAL: a missing branch or condition makes the let
            // block return null, which becomes Unknown.
            DoubleBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding ?: return@let null
                val falseBinding = conditionalBinding.falseBinding ?: return@let null
                val condition = conditionalBinding.condition ?: return@let null
                BindingOperators.selectByCondition(
                    trueBinding.doubleObservable(),
                    falseBinding.doubleObservable(),
                    condition.booleanObservable()
                )
            } ?: unknownObservable()

            // Every Int fits exactly in a Double, so this cast never loses precision: -7 becomes
            // -7.0.
            DoubleBindingValueUnionType.CASTED_INTEGER -> actualBinding.castedInteger()?.sourceInteger
                ?.let { it.integerObservable().mapValue { value: Int -> value.toDouble() } }
                ?: unknownObservable()
            DoubleBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<Double>() ?: unknownObservable()
            // BigDecimal.valueOf reads the double through its shortest decimal string, so 2.675
            // with ROUND at digit 2 gives 2.68, not the 2.67 its exact binary value would give. A
            // negative digit rounds to the left of the point: 1234.5 at digit -1 with ROUND gives
            // 1230.0. BigDecimal.valueOf throws NumberFormatException for NaN or infinite values.
            DoubleBindingValueUnionType.ROUNDED_DOUBLE -> {
                val roundedDoubleBinding = actualBinding.roundedDouble() ?: return unknownObservable()
                val source = roundedDoubleBinding.sourceDouble() ?: return unknownObservable()
                val option = roundedDoubleBinding.option() ?: return unknownObservable()
                val digit = roundedDoubleBinding.digit() ?: return unknownObservable()
                source.doubleObservable().flatMapValue { value: Double ->
                    val roundingMode = when (option) {
                        RoundedDoubleDoubleBindingOption.CEIL -> RoundingMode.CEILING
                        RoundedDoubleDoubleBindingOption.FLOOR -> RoundingMode.FLOOR
                        RoundedDoubleDoubleBindingOption.ROUND -> RoundingMode.HALF_UP
                        else -> null
                    }
                    if (roundingMode == null) {
                        BindingResult.error(BindingErrorKind.Unknown)
                    } else {
                        BindingResult.success(BigDecimal.valueOf(value).setScale(digit, roundingMode).toDouble())
                    }
                }
            }
        }
    }

    /**
     * Resolves a StringBinding. Besides the shared leaf and conditional branches, it builds
     * strings from templates, joins, case transforms, substrings and formatted numbers. Where a
     * branch needs a formatter or other setup, it is done once when the stream is built, and a
     * setup failure makes the whole binding Unknown before any value is resolved.
     */
    private fun StringBinding.stringObservable(): Observable<BindingResult<String>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            StringBindingValueUnionType.UNKNOWN -> unknownObservable()
            StringBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<String>() ?: unknownObservable()
            StringBindingValueUnionType.RAW -> actualBinding.raw()?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // The template is split on the literal marker %@. There must be at least one value,
            // and exactly one value per marker. Example: "Hi %@, you have %@ items" splits into
            // "Hi ", ", you have " and " items", so exactly two values are needed. A template with
            // no marker splits into one piece and needs zero values, so the empty-values check
            // always rejects it.
            StringBindingValueUnionType.TEMPLATE -> {
                val templateStringBinding = actualBinding.template() ?: return unknownObservable()
                val template = templateStringBinding.template ?: return unknownObservable()
                val values = templateStringBinding.values ?: return unknownObservable()
                val textPieces = template.split("%@")
                if (values.isEmpty() || textPieces.isEmpty() || values.size != textPieces.size - 1) {
                    unknownObservable()
                } else {
                    // The lambda assumes resolvedValues arrive in the order of values: value i is
                    // placed between textPieces[i] and textPieces[i + 1].
                    combineAll(values.map { it.stringObservable() }) { resolvedValues: List<String> ->
                        // Puts each resolved value between the template's text pieces
                        val builder = StringBuilder(textPieces[0])
                        resolvedValues.forEachIndexed { index, value ->
                            builder.append(value).append(textPieces[index + 1])
                        }
                        BindingResult.success(builder.toString())
                    }
                }
            }
            // A string CONDITIONAL picks between two resolved strings based on a resolved boolean.
            // A missing branch or condition becomes Unknown through return@let null.
            StringBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding ?: return@let null
                val falseBinding = conditionalBinding.falseBinding ?: return@let null
                val condition = conditionalBinding.condition ?: return@let null
                BindingOperators.selectByCondition(
                    trueBinding.stringObservable(),
                    falseBinding.stringObservable(),
                    condition.booleanObservable()
                )
            } ?: unknownObservable()

            // Reads one string from a resolved string list at a resolved index.
            StringBindingValueUnionType.INDEX_AT_STRING_LIST -> {
                val indexAtStringListBinding = actualBinding.indexAtStringList() ?: return unknownObservable()
                val sourceList = indexAtStringListBinding.sourceList() ?: return unknownObservable()
                val index = indexAtStringListBinding.index() ?: return unknownObservable()
                BindingOperators.elementAtIndex(sourceList.stringListObservable(), index.integerObservable())
            }
            // Both delegate to helpers that do their own null checks. A missing joinedStringList
            // or transformedString node gives Unknown here.
            StringBindingValueUnionType.JOINED_STRING_LIST -> actualBinding.joinedStringList()?.joinedStringObservable() ?: unknownObservable()
            StringBindingValueUnionType.TRANSFORMED_STRING -> actualBinding.transformedString()?.transformedStringObservable() ?: unknownObservable()
            // Each bound index is wrapped in Optional, so that a missing index can still be a
            // stream. An absent start or end is emitted once as Optional.absent, and
            // combineStrings turns it into 0 or the source length.
            StringBindingValueUnionType.SUBSTRING -> {
                val substringBinding = actualBinding.substring() ?: return unknownObservable()
                val source = substringBinding.sourceString ?: return unknownObservable()
                val startIndex = substringBinding.startingIndex
                    ?.integerObservable()
                    ?.mapValue { index: Int -> Optional.of(index) }
                    ?: Observable.just(BindingResult.success(
                        Optional
                        .absent<Int>()
                    )
                )
                val endIndex = substringBinding.endingIndex
                    ?.integerObservable()
                    ?.mapValue { index: Int -> Optional.of(index) }
                    ?: Observable.just(BindingResult.success(
                        Optional
                        .absent<Int>()
                    )
                )
                combineStrings(
                    source.stringObservable(),
                    startIndex,
                    endIndex
                )
            }
            // The formatter is built once from the NumberFormat model when the stream is created.
            // An unusable style or contradictory digit limits make the binding Unknown before any
            // value is read. The Int is widened to Long because java.text.NumberFormat has format
            // overloads for long and double.
            StringBindingValueUnionType.FORMATTED_INTEGER -> {
                val formattedIntegerBinding = actualBinding.formattedInteger() ?: return unknownObservable()
                val sourceInteger = formattedIntegerBinding.sourceInteger ?: return unknownObservable()
                val numberFormat = formattedIntegerBinding.numberFormat ?: return unknownObservable()
                val formatter = numberFormat.toJavaNumberFormat() ?: return unknownObservable()
                sourceInteger.integerObservable().mapValue { value: Int -> formatter.format(value.toLong()) }
            }
            // The rounding option is applied to the formatter before the stream starts. When the
            // option maps to no mode, the return inside let leaves stringObservable entirely with
            // Unknown. Without an option the formatter keeps its default HALF_EVEN mode, so 2.5
            // with zero fraction digits formats as 2, while ROUND, which is HALF_UP, gives 3.
            StringBindingValueUnionType.FORMATTED_DOUBLE -> {
                val formattedDoubleBinding = actualBinding.formattedDouble() ?: return unknownObservable()
                val sourceDouble = formattedDoubleBinding.sourceDouble ?: return unknownObservable()
                val numberFormat = formattedDoubleBinding.numberFormat ?: return unknownObservable()
                val formatter = numberFormat.toJavaNumberFormat() ?: return unknownObservable()
                numberFormat.roundingOption?.let { option ->
                    val roundingMode = option.toRoundingMode()
                    roundingMode ?: return unknownObservable()
                    formatter.roundingMode = roundingMode
                }
                sourceDouble.doubleObservable().mapValue { value: Double -> formatter.format(value) }
            }
            // As in the other resolvers, a NULL_BINDING becomes an error carrying its message, not
            // an empty string.
            StringBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<String>() ?: unknownObservable()
        }
    }

    /**
     * With no separator binding, the list is joined with nothing between items. With one, the
     * separator is resolved as a stream of its own and combined with the list. Example: ["a", "b"]
     * gives "ab" with no separator and "a, b" with separator ", ". An empty list gives "" either
     * way.
     */
    private fun JoinedStringListStringBinding.joinedStringObservable(): Observable<BindingResult<String>> {
        val sourceList = this.sourceList ?: return unknownObservable()

        return when (val separator = this.separator) {
            null -> sourceList.stringListObservable().mapValue { list: List<String> -> list.joinToString("") }
            else -> combine(sourceList.stringListObservable(), separator.stringObservable()) { list: List<String>, separatorValue: String ->
                BindingResult.success(list.joinToString(separatorValue)) }
        }
    }

    /**
     * The operator and the source are checked before anything is resolved. The transform then runs
     * on every resolved string. lowercase and uppercase do not depend on the device locale, so
     * results are the same everywhere.
     */
    private fun TransformedStringBinding.transformedStringObservable(): Observable<BindingResult<String>> {
        val operator = operator() ?: return unknownObservable()

        val sourceStringBinding = sourceString() ?: return unknownObservable()

        return sourceStringBinding.stringObservable().flatMapValue { sourceString: String -> when (operator) {
            // Splits only on single spaces, so runs of spaces keep empty words and survive the
            // join: "hELLO  wORLD" becomes "Hello  World". Tabs and newlines do not break words,
            // so "a\tb" becomes "A\tb".
            TransformedStringBindingOperator.TITLE_CASE -> {
                BindingResult.success(
                    sourceString.split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
                )
            }
            TransformedStringBindingOperator.TO_LOWER_CASE -> {
                BindingResult.success(sourceString.lowercase())
            }
            TransformedStringBindingOperator.TO_UPPER_CASE -> {
                BindingResult.success(sourceString.uppercase())
            }
            else -> BindingResult.error(BindingErrorKind.Unknown)
        } }
    }

    /**
     * Returns null, which callers turn into Unknown, for a missing or UNKNOWN style and for
     * contradictory digit limits. The java.text factories with no arguments use the default format
     * locale, so grouping and decimal separators follow the device. PERCENT multiplies by 100:
     * 0.25 formats as 25%.
     */
    private fun NumberFormat.toJavaNumberFormat(): java.text.NumberFormat? {
        val numberFormatStyle = style
        numberFormatStyle ?: return null
        if (numberFormatStyle == NumberFormatStyle.UNKNOWN) {
            return null
        }
        val numberFormat = when (numberFormatStyle) {
            NumberFormatStyle.INTEGER -> java.text.NumberFormat.getIntegerInstance()
            NumberFormatStyle.PERCENT -> java.text.NumberFormat.getPercentInstance()
            NumberFormatStyle.DECIMAL -> java.text.NumberFormat.getNumberInstance()
            else -> return null
        }

        // Limits missing from the model keep the formatter's own defaults, except the maximum
        // fraction digits, which fall back to the fixed cap written here. INTEGER style forces
        // both fraction limits to 0, whatever the model says.
        val minIntDigit = minimumIntegerDigits ?: numberFormat.minimumIntegerDigits
        val maxIntDigit = maximumIntegerDigits ?: numberFormat.maximumIntegerDigits
        val minFractionDigit = if (numberFormatStyle == NumberFormatStyle.INTEGER) 0 else minimumFractionDigits ?: numberFormat.minimumFractionDigits
        val maxFractionDigit = if (numberFormatStyle == NumberFormatStyle.INTEGER) 0 else maximumFractionDigits ?: 42

        // Example: minimumFractionDigits 3 with maximumFractionDigits 2 fails this check and makes
        // the formatted binding Unknown. Without the check, the java.text setters would quietly
        // raise or lower the other limit to keep them consistent.
        if (minIntDigit > maxIntDigit || minFractionDigit > maxFractionDigit) {
            return null
        }

        // Setting a minimum can push the matching maximum up, and setting a maximum can pull the
        // minimum down. Because the check above guarantees min <= max, writing each minimum before
        // its maximum ends with exactly the requested values.
        numberFormat.minimumIntegerDigits = minIntDigit
        numberFormat.maximumIntegerDigits = maxIntDigit
        numberFormat.minimumFractionDigits = minFractionDigit
        numberFormat.maximumFractionDigits = maxFractionDigit

        return numberFormat
    }

    /**
     * Maps the model's options onto java.math modes. ROUND is HALF_UP, UP moves away from zero,
     * and DOWN moves toward zero. Example with zero fraction digits and -2.5: ROUND gives -3,
     * FLOOR -3, CEIL -2, UP -3 and DOWN -2. UNKNOWN maps to null so that FORMATTED_DOUBLE can
     * reject it.
     */
    private fun NumberFormatRoundingOption.toRoundingMode(): RoundingMode? {
        return when (this) {
            NumberFormatRoundingOption.CEIL -> RoundingMode.CEILING
            NumberFormatRoundingOption.FLOOR -> RoundingMode.FLOOR
            NumberFormatRoundingOption.ROUND -> RoundingMode.HALF_UP
            NumberFormatRoundingOption.UP -> RoundingMode.UP
            NumberFormatRoundingOption.DOWN -> RoundingMode.DOWN
            NumberFormatRoundingOption.UNKNOWN -> null
        }
    }

    /**
     * Combines the resolved source with the optional start and end. Indices count UTF-16 code
     * units, as String.substring does, so an index can fall between the two halves of a surrogate
     * pair.
     */
    private fun combineStrings(
        stringObservable: Observable<BindingResult<String>>,
        startIndexObservable: Observable<BindingResult<Optional<Int>>>,
        endIndexObservable: Observable<BindingResult<Optional<Int>>>
    ): Observable<BindingResult<String>> =
        combineTriple(stringObservable, startIndexObservable, endIndexObservable) { source: String, start: Optional<Int>, end: Optional<Int> ->
            val startIndex = start.or(0)
            // Example with "Hello": start 1 and end 3 give "el"; start 4 with no end gives "o";
            // both absent give "Hello".
            val endIndex = end.or(source.length)
            // Once start is known to be non-negative, a negative end fails through start > end.
            // End 6 on "Hello" fails because it exceeds the length 5. start 3 with end 2 fails,
            // while start equal to end gives "".
            if (startIndex < 0 || startIndex > endIndex || endIndex > source.length) {
                BindingResult.error(BindingErrorKind.Unknown)
            } else {
                BindingResult.success(source.substring(startIndex, endIndex))
            }
        }

    /**
     * Resolves a RichTextBinding. Most branches give a resolved RichText value, while
     * STYLED_STRING and JOINED_RICH_TEXT_LIST build a new RichText from other resolved values.
     * Missing parts return Unknown, as in the other resolvers.
     */
    private fun RichTextBinding.richTextObservable(): Observable<BindingResult<RichText>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type) {
            RichTextBindingValueUnionType.UNKNOWN -> unknownObservable()
            RichTextBindingValueUnionType.ELEMENT -> actualBinding.element?.fromDataElement<RichText>() ?: unknownObservable()
            RichTextBindingValueUnionType.RAW -> actualBinding.raw?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // Picks between two resolved rich texts based on a resolved boolean. A missing part
            // returns null from the let block, and the elvis turns that into Unknown.
            RichTextBindingValueUnionType.CONDITIONAL -> actualBinding.conditional?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding() ?: return@let null
                val falseBinding = conditionalBinding.falseBinding() ?: return@let null
                val condition = conditionalBinding.condition() ?: return@let null

                BindingOperators.selectByCondition(
                    trueBinding.richTextObservable(),
                    falseBinding.richTextObservable(),
                    condition.booleanObservable()
                )
            } ?: unknownObservable()
            // Each resolved string becomes a new RichText holding a single TEXT element, whose
            // font is taken from the node's textStyle. Example: "Hi" resolves to one TEXT element
            // with text "Hi".
            RichTextBindingValueUnionType.STYLED_STRING -> {
                val styledString = actualBinding.styledString ?: return unknownObservable()
                val sourceString = styledString.sourceString ?: return unknownObservable()

                sourceString.stringObservable().flatMapValue { text: String ->
                    // Wraps the resolved string in a single styled text element
                    BindingResult.success(
                        RichText(
                            richTextElements = ImmutableList.of(
                                RichTextElement.createText(TextElement(text = StyledText(text = text, font = styledString.textStyle)))
                            )
                        )
                    )
                }
            }
            // Reads one RichText from a resolved rich-text list at a resolved index, through
            // elementAtIndex like the other INDEX_AT branches.
            RichTextBindingValueUnionType.INDEX_AT_RICH_TEXT_LIST -> {
                val indexAtRichTextBinding = actualBinding.indexAtRichTextList ?: return unknownObservable()
                val sourceList = indexAtRichTextBinding.sourceList() ?: return unknownObservable()
                val index = indexAtRichTextBinding.index() ?: return unknownObservable()

                BindingOperators.elementAtIndex(sourceList.richTextListObservable(), index.integerObservable())
            }
            // The separator is optional and is passed through as it is; joinedRichTextObservable
            // treats a null separator as no separator at all.
            RichTextBindingValueUnionType.JOINED_RICH_TEXT_LIST -> {
                val joinedRichTextBinding = actualBinding.joinedRichTextList ?: return unknownObservable()
                val richTextListBinding = joinedRichTextBinding.sourceList ?: return unknownObservable()

                richTextListBinding.joinedRichTextObservable(joinedRichTextBinding.separator)
            }
            RichTextBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding?.nullObservable<RichText>() ?: unknownObservable()
        }
    }

    /**
     * Joins a list of rich texts into one RichText by chaining their elements. With no separator
     * binding, the separator becomes a one-shot Optional.absent, so combine always has two streams
     * to work with.
     */
    private fun RichTextListBinding.joinedRichTextObservable(separatorBinding: RichTextBinding?): Observable<BindingResult<RichText>> {
        val richTextList = richTextListObservable()
        val separator = separatorBinding?.richTextObservable()?.flatMapValue { richText: RichText -> BindingResult.success(Optional.of(richText)) }
            ?: Observable.just(successResult(Optional.absent<RichText>()))
        // Example: texts A = [a1] and B = [b1, b2] with separator S = [s1] give [a1, s1, b1, b2].
        // An empty list gives a RichText with no elements. A single text is copied with no
        // separator added.
        return combine(richTextList, separator) { texts: List<RichText>, separatorText: Optional<RichText> ->
            // Chains the elements of all texts, with the separator's elements between them
            val elements = ArrayList<RichTextElement>()
            texts.forEachIndexed { index, text ->
                if (index > 0 && separatorText.isPresent) {
                    separatorText.get().richTextElements?.let { elements.addAll(it) }
                }
                text.richTextElements?.let { elements.addAll(it) }
            }
            // ImmutableList.copyOf makes a copy, so the result does not share the ArrayList filled
            // up above.
            BindingResult.success(RichText(richTextElements = ImmutableList.copyOf(elements)))
        }
    }

    /**
     * Resolves a RichIllustrationBinding. It has only leaf, conditional, index and null branches,
     * so every illustration either comes straight from data or a constant, or is picked out of
     * such values.
     */
    private fun RichIllustrationBinding.richIllustrationObservable(): Observable<BindingResult<RichIllustration>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type) {
            RichIllustrationBindingValueUnionType.UNKNOWN -> unknownObservable()
            RichIllustrationBindingValueUnionType.ELEMENT -> actualBinding.element?.fromDataElement<RichIllustration>() ?: unknownObservable()
            RichIllustrationBindingValueUnionType.RAW -> actualBinding.raw?.let { Observable.just(BindingResult.success(it)) } ?: unknownObservable()
            // A missing branch or condition becomes Unknown through return@let null. Otherwise
            // selectByCondition picks between the two resolved illustrations.
            RichIllustrationBindingValueUnionType.CONDITIONAL -> actualBinding.conditional?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding ?: return@let null
                val falseBinding = conditionalBinding.falseBinding ?: return@let null
                val condition = conditionalBinding.condition ?: return@let null

                BindingOperators.selectByCondition(
                    trueBinding.richIllustrationObservable(),
                    falseBinding.richIllustrationObservable(),
                    condition.booleanObservable()
                )
            } ?: unknownObservable()
            // Reads one illustration from a resolved illustration list at a resolved index.
            RichIllustrationBindingValueUnionType.INDEX_AT_RICH_ILLUSTRATION_LIST -> {
                val indexAtRichIllustrationBinding = actualBinding.indexAtRichIllustrationList ?: return unknownObservable()
                val sourceList = indexAtRichIllustrationBinding.sourceList() ?: return unknownObservable()
                val index = indexAtRichIllustrationBinding.index() ?: return unknownObservable()

                BindingOperators.elementAtIndex(sourceList.richIllustrationListObservable(), index.integerObservable())
            }
            RichIllustrationBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding?.nullObservable<RichIllustration>() ?: unknownObservable()
        }
    }

    /**
     * Resolves a BooleanListBinding. A RAW list holds element bindings, not values, so each
     * element is resolved on its own and the results are combined into one list. The other
     * branches reverse, pick, concatenate or slice whole lists.
     */
    private fun BooleanListBinding.booleanListObservable(): Observable<BindingResult<List<Boolean>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            BooleanListBindingValueUnionType.UNKNOWN -> unknownObservable()
            BooleanListBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<List<Boolean>>() ?: unknownObservable()
            BooleanListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw() ?: return unknownObservable()

                when {
                    // An empty RAW list is answered directly with one empty success, so combineAll
                    // is never called with no sources. Example: a RAW list of [RAW true, NOT RAW
                    // true] resolves to [true, false].
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<Boolean>()))
                    else -> combineAll(rawList.map { it.booleanObservable() }) { values: List<Boolean> -> BindingResult.success(values) }
                }
            }
            // REVERSED gives the elements in reverse order, so [true, false, false] becomes
            // [false, false, true]. Any other operator value gives an Unknown error result for
            // each emission.
            BooleanListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed() ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList ?: return unknownObservable()
                val operator = transformedBinding.operator ?: return unknownObservable()
                sourceList.booleanListObservable().flatMapValue { list: List<Boolean> ->
                    when (operator) {
                        TransformedBooleanListBindingOperator.REVERSED -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            // This conditional checks all three parts together and returns null for the let block,
            // which the elvis turns into Unknown.
            BooleanListBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding()
                val falseBinding = conditionalBinding.falseBinding()
                val condition = conditionalBinding.condition()
                if (trueBinding == null || falseBinding == null || condition == null) {
                    null
                } else {
                    BindingOperators.selectByCondition(
                        trueBinding.booleanListObservable(),
                        falseBinding.booleanListObservable(),
                        condition.booleanObservable()
                    )
                }
            } ?: unknownObservable()
            // Each joined binding resolves to its own list stream, and joinResults receives them
            // in the binding's order. A missing joined array gives Unknown, while an empty array
            // is passed to joinResults as it is.
            BooleanListBindingValueUnionType.JOINED -> actualBinding.joined()
                ?.let { joinedBindings -> BindingOperators.joinResults(joinedBindings.map { it.booleanListObservable() }) }
                ?: unknownObservable()
            BooleanListBindingValueUnionType.SLICED -> actualBinding.sliced()?.let {
                // The destructuring takes the sliced node's first three components as source,
                // start and end, so it depends on that component order.
                val (sourceBinding, startingIndex, endingIndex) = it

                sliceList(sourceBinding, startingIndex, endingIndex) { list: BooleanListBinding -> list.booleanListObservable() }
            } ?: unknownObservable()
            BooleanListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<List<Boolean>>() ?: unknownObservable()
        }
    }

    /**
     * Resolves an IntegerListBinding with the same branch set as the boolean list resolver. Its
     * lists also feed SUM, MIN, MAX and MEAN in the integer and double resolvers.
     */
    private fun IntegerListBinding.integerListObservable(): Observable<BindingResult<List<Int>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            IntegerListBindingValueUnionType.UNKNOWN -> unknownObservable()
            IntegerListBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<List<Int>>() ?: unknownObservable()
            IntegerListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw() ?: return unknownObservable()

                when {
                    // An empty RAW list short-circuits to an empty success. SIZE_OF_INTEGER_LIST
                    // on it gives 0, and MIN or MAX on it gives Unknown.
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<Int>()))
                    else -> combineAll(rawList.map { it.integerObservable() }) { values: List<Int> -> BindingResult.success(values) }
                }
            }
            IntegerListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed() ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList() ?: return unknownObservable()
                val operator = transformedBinding.operator() ?: return unknownObservable()
                sourceList.integerListObservable().flatMapValue { list: List<Int> ->
                    when (operator) {
                        // Example: [1, 2, 3] becomes [3, 2, 1]. Other operator values give
                        // Unknown.
                        TransformedIntegerListBindingOperator.REVERSED -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            IntegerListBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding()
                val falseBinding = conditionalBinding.falseBinding()
                val condition = conditionalBinding.condition()
                if (trueBinding == null || falseBinding == null || condition == null) {
                    null
                } else {
                    BindingOperators.selectByCondition(
                        trueBinding.integerListObservable(),
                        falseBinding.integerListObservable(),
                        condition.booleanObservable()
                    )
                }
            } ?: unknownObservable()
            // Example: joined bindings that resolve to [1, 2] and [3] give the joined stream from
            // joinResults for those two lists, in that order.
            IntegerListBindingValueUnionType.JOINED -> actualBinding.joined()
                ?.let { joinedBindings -> BindingOperators.joinResults(joinedBindings.map { it.integerListObservable() }) }
                ?: unknownObservable()
            IntegerListBindingValueUnionType.SLICED -> actualBinding.sliced()?.let {
                val (sourceBinding, startingIndex, endingIndex) = it

                sliceList(sourceBinding, startingIndex, endingIndex) { list: IntegerListBinding -> list.integerListObservable() }
            } ?: unknownObservable()
            IntegerListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<List<Int>>() ?: unknownObservable()
        }
    }

    /**
     * Resolves a DoubleListBinding with the same branches as the integer list resolver. Its lists
     * feed SUM, AVERAGE, MIN and MAX in doubleObservable, and list comparisons with boxed
     * equality.
     */
    private fun DoubleListBinding.doubleListObservable(): Observable<BindingResult<List<Double>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            DoubleListBindingValueUnionType.UNKNOWN -> unknownObservable()
            DoubleListBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<List<Double>>() ?: unknownObservable()
            DoubleListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw() ?: return unknownObservable()

                when {
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<Double>()))
                    else -> combineAll(rawList.map { it.doubleObservable() }) { values: List<Double> -> BindingResult.success(values) }
                }
            }
            DoubleListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed() ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList ?: return unknownObservable()
                val operator = transformedBinding.operator ?: return unknownObservable()
                sourceList.doubleListObservable().flatMapValue { list: List<Double> ->
                    when (operator) {
                        // The reverse operator for double lists is named REVERSE, while the other
                        // list types use REVERSED. Any other operator value gives Unknown.
                        TransformedDoubleListBindingOperator.REVERSE -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            DoubleListBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.trueBinding()
                val falseBinding = conditionalBinding.falseBinding()
                val condition = conditionalBinding.condition()
                if (trueBinding == null || falseBinding == null || condition == null) {
                    null
                } else {
                    BindingOperators.selectByCondition(
                        trueBinding.doubleListObservable(),
                        falseBinding.doubleListObservable(),
                        condition.booleanObservable()
                    )
                }
            } ?: unknownObservable()
            DoubleListBindingValueUnionType.JOINED -> actualBinding.joined()
                ?.let { joinedBindings -> BindingOperators.joinResults(joinedBindings.map { it.doubleListObservable() }) }
                ?: unknownObservable()
            DoubleListBindingValueUnionType.SLICED -> actualBinding.sliced()?.let {
                val (sourceBinding, startingIndex, endingIndex) = it

                // Slicing uses the generic sliceList, so double lists follow exactly the same
                // bounds rules as every other list type.
                sliceList(sourceBinding, startingIndex, endingIndex) { list: DoubleListBinding -> list.doubleListObservable() }
            } ?: unknownObservable()
            DoubleListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<List<Double>>() ?: unknownObservable()
        }
    }

    /**
     * Resolves a StringListBinding. Besides the shared list branches, it can split a resolved
     * string into pieces, and the feature flag in parameters changes how an empty separator is
     * handled.
     */
    private fun StringListBinding.stringListObservable(): Observable<BindingResult<List<String>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type()) {
            StringListBindingValueUnionType.UNKNOWN -> unknownObservable()
            StringListBindingValueUnionType.ELEMENT -> actualBinding.element()?.fromDataElement<List<String>>() ?: unknownObservable()
            StringListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw() ?: return unknownObservable()

                when {
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<String>()))
                    else -> combineAll(rawList.map { it.stringObservable() }) { values: List<String> -> BindingResult.success(values) }
                }
            }
            StringListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed() ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList() ?: return unknownObservable()
                val operator = transformedBinding.operator() ?: return unknownObservable()
                sourceList.stringListObservable().flatMapValue { list: List<String> ->
                    when (operator) {
                        TransformedStringListBindingOperator.REVERSED -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            StringListBindingValueUnionType.CONDITIONAL -> actualBinding.conditional()?.let { conditionalBinding ->
                val trueBinding = conditionalBinding.component1()
                val falseBinding = conditionalBinding.component2()
                val condition = conditionalBinding.component3()
                if (trueBinding == null || falseBinding == null || condition == null) {
                    null
                } else {
                    BindingOperators.selectByCondition(
                        trueBinding.stringListObservable(),
                        falseBinding.stringListObservable(),
                        condition.booleanObservable()
                    )
                }
            } ?: unknownObservable()
            StringListBindingValueUnionType.JOINED -> actualBinding.joined()
                ?.let { joinedBindings -> BindingOperators.joinResults(joinedBindings.map { it.stringListObservable() }) }
                ?: unknownObservable()
            StringListBindingValueUnionType.SLICED -> actualBinding.sliced()?.let {
                val (sourceBinding, startingIndex, endingIndex) = it

                sliceList(sourceBinding, startingIndex, endingIndex) { list: StringListBinding -> list.stringListObservable() }
            } ?: unknownObservable()
            // With a separator, the source and the separator are resolved and combined. Without
            // one, the string is broken into single characters.
            StringListBindingValueUnionType.SPLIT_STRING -> {
                val splitStringList = actualBinding.splitString() ?: return unknownObservable()
                val sourceString = splitStringList.sourceString ?: return unknownObservable()
                val separator = splitStringList.separator

                if (separator != null) {
                    combine(sourceString.stringObservable(), separator.stringObservable()) { s1: String, s2: String ->
                        val isUnicornfokeTest: Boolean = parameters.splitSeparatorNilIfEmpty.cachedValue
                        // When the flag is on and the separator resolves to "", "abc" becomes
                        // ["a", "b", "c"].
                        if (isUnicornfokeTest && s2.isEmpty()) {
                            BindingResult.success(s1.map { it.toString() })
                        } else {
                            // Kotlin split keeps empty pieces: "a,b,,c" with "," gives ["a", "b",
                            // "", "c"], and "" gives [""]. With an empty separator and the flag
                            // off, "abc" gives ["", "a", "b", "c", ""].
                            BindingResult.success(s1.split(s2))
                        }
                    }
                } else {
                    // Splits into UTF-16 code units, so "abc" gives ["a", "b", "c"], and a
                    // character outside the Basic Multilingual Plane becomes two one-unit strings.
                    sourceString.stringObservable().mapValue { text: String -> text.map { it.toString() } }
                }
            }
            StringListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding()?.nullObservable<List<String>>() ?: unknownObservable()
        }
    }

    /**
     * With no timeout the stream is returned untouched. Otherwise it is composed with
     * Transformers.timeoutWith, using a fallback result and the configured duration in
     * milliseconds.
     */
    private fun <T> Observable<BindingResult<T>>.withTimeout(timeout: FallbackTimeout<T>?): Observable<BindingResult<T>> = when (timeout) {
        null -> this
        else -> {
            // A present fallbackValue becomes a success result. Without one, the fallback is a
            // Timeout error, which callers can tell apart from Unknown.
            val fallbackBinding = timeout.fallbackValue?.let { BindingResult.success(it) }
                ?: BindingResult.error(BindingErrorKind.Timeout)

            compose(Transformers.timeoutWith(fallbackBinding, timeout.timeoutConfig.toMillis(), TimeUnit.MILLISECONDS))
        }
    }

    private fun <T> Observable<BindingResult<T>>.mapResult(): Observable<BindingResult<T>> =
        map { result: BindingResult<T> -> result }.doOnError { }

    /**
     * Slices any list type. The caller passes its own typed resolver as sourceValueLookup, so this
     * helper needs no knowledge of the element type. A missing source gives Unknown. With both
     * indices missing, the list passes through unchanged.
     */
    private fun <S, T> sliceList(
        sourceBinding: S?,
        startingIndex: IntegerBinding?,
        endingIndex: IntegerBinding?,
        sourceValueLookup: (S) -> Observable<BindingResult<List<T>>>
    ): Observable<BindingResult<List<T>>> = when (sourceBinding) {
        null -> unknownObservable()
        else -> {
            val sourceList: Observable<BindingResult<List<T>>> = sourceValueLookup(sourceBinding)
            when {
                // Example: [a, b, c, d] with start 1 and end 3 gives [b, c]. Start 2 and end 2
                // gives []. Start 3 with end 2 fails, and end 5 fails because it exceeds the size
                // 4.
                startingIndex != null && endingIndex != null -> combineTriple(
                    sourceList,
                    startingIndex.integerObservable(),
                    endingIndex.integerObservable()
                ) { list: List<T>, start: Int, end: Int ->
                    if (start < 0 || start > end || end > list.size) {
                        BindingResult.error(BindingErrorKind.Unknown)
                    } else {
                        // subList returns a view backed by the resolved list, not a copy.
                        BindingResult.success(list.subList(start, end))
                    }
                }
                // With only a start, the slice runs to the end: start 2 on [a, b, c, d] gives [c,
                // d], and start 4 gives [].
                startingIndex != null -> combine(
                    sourceList,
                    startingIndex.integerObservable()
                ) { list: List<T>, start: Int ->
                    if (start < 0 || start > list.size) {
                        BindingResult.error(BindingErrorKind.Unknown)
                    } else {
                        BindingResult.success(list.subList(start, list.size))
                    }
                }
                // With only an end, the slice starts at 0: end 1 on [a, b, c, d] gives [a], and
                // end 0 gives [].
                endingIndex != null -> combine(
                    sourceList,
                    endingIndex.integerObservable()
                ) { list: List<T>, end: Int ->
                    if (end < 0 || end > list.size) {
                        BindingResult.error(BindingErrorKind.Unknown)
                    } else {
                        BindingResult.success(list.subList(0, end))
                    }
                }
                else -> sourceList.flatMapValue { list: List<T> -> BindingResult.success(list) }
            }
        }
    }

    /**
     * Resolves a RichTextListBinding. Missing parts are handled with early returns throughout, and
     * the branches otherwise match the other list resolvers.
     */
    private fun RichTextListBinding.richTextListObservable(): Observable<BindingResult<List<RichText>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type) {
            RichTextListBindingValueUnionType.UNKNOWN -> unknownObservable()
            RichTextListBindingValueUnionType.ELEMENT -> actualBinding.element?.fromDataElement<List<RichText>>() ?: unknownObservable()
            RichTextListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw ?: return unknownObservable()

                when {
                    // An empty RAW list gives an empty success at once. A non-empty one resolves
                    // every element binding through richTextObservable and combines them.
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<RichText>()))
                    else -> combineAll(rawList.map { it.richTextObservable() }) { values: List<RichText> -> BindingResult.success(values) }
                }
            }
            // Unlike the older list resolvers, this conditional returns Unknown from the function
            // as soon as any part is missing.
            RichTextListBindingValueUnionType.CONDITIONAL -> {
                val conditionalBinding = actualBinding.conditional ?: return unknownObservable()
                val trueBinding = conditionalBinding.trueBinding ?: return unknownObservable()
                val falseBinding = conditionalBinding.falseBinding ?: return unknownObservable()
                val condition = conditionalBinding.condition ?: return unknownObservable()
                BindingOperators.selectByCondition(
                    trueBinding.richTextListObservable(),
                    falseBinding.richTextListObservable(),
                    condition.booleanObservable()
                )
            }
            // Concatenation goes through joinResults in the order of the joined bindings, as for
            // the other list types.
            RichTextListBindingValueUnionType.JOINED -> {
                val joinedBindings = actualBinding.joined ?: return unknownObservable()
                BindingOperators.joinResults(joinedBindings.map { it.richTextListObservable() })
            }
            RichTextListBindingValueUnionType.SLICED -> actualBinding.sliced?.let {
                val (sourceBinding, startingIndex, endingIndex) = it

                sliceList(sourceBinding, startingIndex, endingIndex) { list: RichTextListBinding -> list.richTextListObservable() }
            } ?: unknownObservable()
            RichTextListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList ?: return unknownObservable()
                val operator = transformedBinding.operator ?: return unknownObservable()
                sourceList.richTextListObservable().flatMapValue { list: List<RichText> ->
                    when (operator) {
                        // Reverses the order of whole RichText values; the elements inside each
                        // text keep their order.
                        TransformedRichTextListBindingOperator.REVERSED -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            RichTextListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding?.nullObservable<List<RichText>>() ?: unknownObservable()
        }
    }

    /**
     * Resolves a RichIllustrationListBinding with the same branches and missing-part rules as the
     * rich-text list resolver.
     */
    private fun RichIllustrationListBinding.richIllustrationListObservable(): Observable<BindingResult<List<RichIllustration>>> {
        val actualBinding = component1() ?: return unknownObservable()
        return when (actualBinding.type) {
            RichIllustrationListBindingValueUnionType.UNKNOWN -> unknownObservable()
            RichIllustrationListBindingValueUnionType.ELEMENT -> actualBinding.element?.fromDataElement<List<RichIllustration>>() ?: unknownObservable()
            RichIllustrationListBindingValueUnionType.RAW -> {
                val rawList = actualBinding.raw ?: return unknownObservable()

                when {
                    // An empty RAW list is answered directly. Otherwise each element binding
                    // resolves through richIllustrationObservable, and the results are combined
                    // into one list.
                    rawList.isEmpty() -> Observable.just(successResult(emptyList<RichIllustration>()))
                    else -> combineAll(rawList.map { it.richIllustrationObservable() }) { values: List<RichIllustration> -> BindingResult.success(values) }
                }
            }
            RichIllustrationListBindingValueUnionType.CONDITIONAL -> {
                val conditionalBinding = actualBinding.conditional ?: return unknownObservable()
                val trueBinding = conditionalBinding.trueBinding ?: return unknownObservable()
                val falseBinding = conditionalBinding.falseBinding ?: return unknownObservable()
                val condition = conditionalBinding.condition ?: return unknownObservable()
                BindingOperators.selectByCondition(
                    trueBinding.richIllustrationListObservable(),
                    falseBinding.richIllustrationListObservable(),
                    condition.booleanObservable()
                )
            }
            // A missing joined array gives Unknown. An empty array goes to joinResults as it is.
            RichIllustrationListBindingValueUnionType.JOINED -> {
                val joinedBindings = actualBinding.joined ?: return unknownObservable()
                BindingOperators.joinResults(joinedBindings.map { it.richIllustrationListObservable() })
            }
            RichIllustrationListBindingValueUnionType.SLICED -> actualBinding.sliced?.let {
                val (sourceBinding, startingIndex, endingIndex) = it

                // Slicing follows the bounds rules of sliceList: a start or end outside the list
                // gives Unknown, not a clamped list.
                sliceList(sourceBinding, startingIndex, endingIndex) { list: RichIllustrationListBinding -> list.richIllustrationListObservable() }
            } ?: unknownObservable()
            RichIllustrationListBindingValueUnionType.TRANSFORMED -> {
                val transformedBinding = actualBinding.transformed ?: return unknownObservable()
                val sourceList = transformedBinding.sourceList() ?: return unknownObservable()
                val operator = transformedBinding.operator() ?: return unknownObservable()
                sourceList.richIllustrationListObservable().flatMapValue { list: List<RichIllustration> ->
                    when (operator) {
                        TransformedRichIllustrationListBindingOperator.REVERSED -> BindingResult.success(list.reversed())
                        else -> BindingResult.error(BindingErrorKind.Unknown)
                    }
                }
            }
            RichIllustrationListBindingValueUnionType.NULL_BINDING -> actualBinding.nullBinding?.nullObservable<List<RichIllustration>>() ?: unknownObservable()
        }
    }

    /**
     * Every ELEMENT leaf of every type goes through this one call, with T naming the type the
     * caller expects. valueResolver's stream is the only source in this class that is not a
     * one-shot Observable.just or the feature flag.
     */
    private fun <T> DataBindingElement.fromDataElement(): Observable<BindingResult<T>> = valueResolver.resolve<T>(this)

    /**
     * Emits one Unknown error through Observable.just and completes. It is the shared answer for a
     * missing union value, an UNKNOWN union type, and any missing child, list, index or operator.
     */
    private fun <T> unknownObservable(): Observable<BindingResult<T>> = Observable.just<BindingResult<T>>(BindingResult.error(BindingErrorKind.Unknown))
}
