/*
 * Thin accessors over the generated binding models: every function here returns one property of
 * its receiver unchanged, with no conversion, null handling or state. They fall into three shapes
 * that match the binding kinds. Is-null checks expose the binding they test, list-contains checks
 * expose the list and the value looked for, and index-at lookups expose the list and the position.
 * All are internal to the module, so they can change without touching callers in other modules.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.BooleanListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.BooleanListIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.DoubleIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.DoubleListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.DoubleListIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.IndexAtBooleanListBooleanBinding
import com.uber.model.core.generated.bindings.model.IndexAtDoubleListDoubleBinding
import com.uber.model.core.generated.bindings.model.IndexAtIntegerListIntegerBinding
import com.uber.model.core.generated.bindings.model.IndexAtRichIllustrationListRichIllustrationBinding
import com.uber.model.core.generated.bindings.model.IndexAtRichTextListRichTextBinding
import com.uber.model.core.generated.bindings.model.IndexAtStringListStringBinding
import com.uber.model.core.generated.bindings.model.IntegerIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.IntegerListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.IntegerListIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.RichIllustrationListIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.RichTextIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.RichTextListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.RichTextListIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.StringIsNullBooleanBinding
import com.uber.model.core.generated.bindings.model.StringListContainsBooleanBinding
import com.uber.model.core.generated.bindings.model.StringListIsNullBooleanBinding

// The binding models' Kotlin properties in the call form ValueBindingResolver reads them with.
internal fun IntegerIsNullBooleanBinding.sourceBinding() = sourceBinding
/**
 * The is-null shape repeats once per type, scalars first (integer, double, string). Each one
 * exposes only the nested source binding whose value is tested.
 */
internal fun DoubleIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun StringIsNullBooleanBinding.sourceBinding() = sourceBinding
/**
 * The list types have their own is-null models; these test the list binding itself, not its
 * elements.
 */
internal fun BooleanListIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun IntegerListIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun DoubleListIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun StringListIsNullBooleanBinding.sourceBinding() = sourceBinding
/**
 * Rich text and rich illustration follow the same pattern, each with a single and a list variant.
 */
internal fun RichTextIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun RichTextListIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun RichIllustrationIsNullBooleanBinding.sourceBinding() = sourceBinding
internal fun RichIllustrationListIsNullBooleanBinding.sourceBinding() = sourceBinding
/**
 * Contains models carry two parts, the list binding to search and the value to look for. Each part
 * is read through its own function.
 */
internal fun BooleanListContainsBooleanBinding.sourceList() = sourceList
internal fun BooleanListContainsBooleanBinding.value() = value
internal fun IntegerListContainsBooleanBinding.sourceList() = sourceList
internal fun IntegerListContainsBooleanBinding.value() = value
internal fun DoubleListContainsBooleanBinding.sourceList() = sourceList
internal fun DoubleListContainsBooleanBinding.value() = value
internal fun StringListContainsBooleanBinding.sourceList() = sourceList
internal fun StringListContainsBooleanBinding.value() = value
internal fun RichTextListContainsBooleanBinding.sourceList() = sourceList
internal fun RichTextListContainsBooleanBinding.value() = value
internal fun RichIllustrationListContainsBooleanBinding.sourceList() = sourceList
internal fun RichIllustrationListContainsBooleanBinding.value() = value
/**
 * Index-at models pair a list binding with an index. The index is returned as stored, with no
 * bounds check here, so out-of-range handling lies with whatever evaluates the lookup.
 */
internal fun IndexAtBooleanListBooleanBinding.sourceList() = sourceList
internal fun IndexAtBooleanListBooleanBinding.index() = index
internal fun IndexAtIntegerListIntegerBinding.sourceList() = sourceList
internal fun IndexAtIntegerListIntegerBinding.index() = index
internal fun IndexAtDoubleListDoubleBinding.sourceList() = sourceList
internal fun IndexAtDoubleListDoubleBinding.index() = index
internal fun IndexAtStringListStringBinding.sourceList() = sourceList
internal fun IndexAtStringListStringBinding.index() = index
internal fun IndexAtRichTextListRichTextBinding.sourceList() = sourceList
internal fun IndexAtRichTextListRichTextBinding.index() = index
/**
 * A new binding kind needs its accessors added here, next to the others of its shape.
 */
internal fun IndexAtRichIllustrationListRichIllustrationBinding.sourceList() = sourceList
internal fun IndexAtRichIllustrationListRichIllustrationBinding.index() = index
