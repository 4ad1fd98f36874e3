/*
 * Provides a text input composable in two overloads. The String overload keeps its own
 * TextFieldValue so that cursor and IME composition survive recomposition, and it forwards to the
 * TextFieldValue overload, reporting back only changes to the text. The TextFieldValue overload
 * stacks a header row holding the label and a character counter, then a Box with the field and an
 * optional click overlay, then a helper row. It reads the focus flag from the interaction source
 * and keeps a saveable password-mask flag; these two values drive the colours, the clear button
 * and how the text is shown. When a tracking id is given, it records a tracking event once while
 * the field is in composition.
 */
package app.input

import analytics.LocalEventTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import components.ContentText
import content.IconContent
import app.illustration.TextContent
import com.zalrilix.presidio.freight.R
import textutil.noOpTextToolbar
import textutil.resolveText
import theme.CoreTheme

@Composable
fun BaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: InputState = InputState.Enabled,
    label: TextContent? = null,
    labelMaxLines: Int = 1,
    placeholder: String = stringResource(R.string.input_default_placeholder),
    helperIcon: IconContent? = null,
    helperText: TextContent? = null,
    leadingIcon: IconContent? = null,
    trailingIcon: IconContent? = null,
    leadingText: TextContent? = null,
    trailingText: TextContent? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    characterLimit: Int? = null,
    characterThreshold: Int? = null,
    size: InputSize = InputSize.Medium,
    isPassword: Boolean = false,
    textToolbarEnabled: Boolean = true,
    readOnly: Boolean = state == InputState.ReadOnly,
    trackingId: String? = null,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTrailingIconClick: (() -> Unit)? = null,
    trailingIconContentDescription: String? = null,
    onLeadingClick: (() -> Unit)? = null,
    leadingContentDescription: String? = null,
    onTrailingClick: (() -> Unit)? = null,
    trailingContentDescription: String? = null,
    clearable: Boolean = false,
    highlighted: Boolean = false,
    selectClickLabel: String? = null,
    onSelect: (() -> Unit)? = null,
    counterType: CharacterCounterType = CharacterCounterType.Character,
) {
    // Keeps selection and composition while the text itself is owned by the caller
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // The shown value pairs the caller's current text with the selection and composition stored
    // here. For example, if the caller passes "abc" while the stored state holds "ab" with the
    // cursor at 2, the field shows "abc" with the cursor at 2.
    val textFieldValue = textFieldValueState.copy(text = value)
    // Runs after each successful composition and copies the merged value back into the stored
    // state. The write happens only when selection or composition differ, so a change to the text
    // alone does not trigger it.
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            // Writing here keeps the stored selection in step with the value that was last shown.
            // The next call to copy then starts from that selection and not from an older one.
            textFieldValueState = textFieldValue
        }
    }
    // Only report text changes, not selection or composition changes
    var lastTextValue by remember(value) { mutableStateOf(value) }
    // Delegates to the TextFieldValue overload and passes every other parameter through unchanged.
    // Only value and onValueChange are wrapped.
    BaseTextField(
        value = textFieldValue,
        onValueChange = { newTextFieldValueState ->
            textFieldValueState = newTextFieldValueState
            val textChanged = lastTextValue != newTextFieldValueState.text
            lastTextValue = newTextFieldValueState.text
            if (textChanged) {
                // The caller gets only the plain string. Selection and composition stay inside
                // this overload's state.
                onValueChange(newTextFieldValueState.text)
            }
        },
        modifier = modifier,
        state = state,
        label = label,
        labelMaxLines = labelMaxLines,
        placeholder = placeholder,
        helperIcon = helperIcon,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingText = leadingText,
        trailingText = trailingText,
        maxLines = maxLines,
        minLines = minLines,
        characterLimit = characterLimit,
        characterThreshold = characterThreshold,
        size = size,
        isPassword = isPassword,
        textToolbarEnabled = textToolbarEnabled,
        readOnly = readOnly,
        trackingId = trackingId,
        shape = shape,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        onTrailingIconClick = onTrailingIconClick,
        trailingIconContentDescription = trailingIconContentDescription,
        onLeadingClick = onLeadingClick,
        leadingContentDescription = leadingContentDescription,
        onTrailingClick = onTrailingClick,
        trailingContentDescription = trailingContentDescription,
        clearable = clearable,
        highlighted = highlighted,
        onSelect = onSelect,
        selectClickLabel = selectClickLabel,
        counterType = counterType,
    )
}

/**
 * Lays out the whole input from a caller-owned TextFieldValue, and every edit, including selection
 * moves, goes straight to onValueChange.
 */
@Composable
fun BaseTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    state: InputState = InputState.Enabled,
    label: TextContent? = null,
    labelMaxLines: Int = 1,
    placeholder: String = stringResource(R.string.input_default_placeholder),
    helperIcon: IconContent? = null,
    helperText: TextContent? = null,
    leadingIcon: IconContent? = null,
    trailingIcon: IconContent? = null,
    leadingText: TextContent? = null,
    trailingText: TextContent? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    characterLimit: Int? = null,
    characterThreshold: Int? = null,
    size: InputSize = InputSize.Medium,
    isPassword: Boolean = false,
    textToolbarEnabled: Boolean = true,
    readOnly: Boolean = state == InputState.ReadOnly,
    trackingId: String? = null,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTrailingIconClick: (() -> Unit)? = null,
    trailingIconContentDescription: String? = null,
    onLeadingClick: (() -> Unit)? = null,
    leadingContentDescription: String? = null,
    onTrailingClick: (() -> Unit)? = null,
    trailingContentDescription: String? = null,
    clearable: Boolean = false,
    highlighted: Boolean = false,
    onSelect: (() -> Unit)? = null,
    selectClickLabel: String? = null,
    counterType: CharacterCounterType = CharacterCounterType.Character,
) {
    // The tracker is read here in composable scope because the LaunchedEffect block below cannot
    // read composition locals.
    val tracker = LocalEventTracker.current
    // The flag starts as true, so password text is masked at first. It is kept across
    // configuration changes, and its setter is handed to the trailing slot.
    val (passwordMasked, setPasswordMasked) = rememberSaveable { mutableStateOf(true) }
    // The size picks the text styles, minimum height, vertical padding and accessory size used
    // throughout.
    val dimensions = inputDimensions(size)
    // Merging the descendants here turns the label, field and helper text into a single
    // accessibility node.
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            horizontalArrangement = when {
                // Example: label = null and characterLimit = 50 gives End, so the counter sits on
                // the right with no label before it.
                label == null && characterLimit != null -> Arrangement.End
                label != null && characterLimit == null -> Arrangement.Start
                else -> Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets a long label take the width that is left while the counter keeps its
            // own size.
            label?.let {
                ContentText(
                    text = it,
                    modifier = Modifier.weight(1f),
                    style = dimensions.labelTextStyle,
                    color = labelColor(state),
                    maxLines = labelMaxLines,
                )
            }
            // The counter appears only when a limit is set. The current count comes from
            // counterType applied to the text, and the counter is told whether the state is
            // Disabled.
            characterLimit?.let {
                CharacterCounter(
                    it,
                    counterType.counter(value.text),
                    characterThreshold,
                    state == InputState.Disabled,
                    dimensions,
                    Modifier.padding(start = 16.dp),
                )
            }
        }
        // Focus is collected from the given interaction source, so a source passed in by the
        // caller shares this focus state.
        val isFocused = interactionSource.collectIsFocusedAsState().value
        // Setting highlighted gives the focused colours even when the field has no focus.
        val colors = textFieldColors(state, isFocused || highlighted)
        val defaultPlaceholder = stringResource(R.string.input_default_placeholder)
        // A blank placeholder, such as one made only of spaces, falls back to the default resource
        // string. The result is recomputed only when placeholder changes.
        val placeholderText = remember(placeholder) { placeholder.ifBlank { defaultPlaceholder } }
        // The handles use the accent colour, and the selection background uses the same colour at
        // 30% alpha.
        val selectionColors = TextSelectionColors(
            handleColor = CoreTheme.colors.accent,
            backgroundColor = CoreTheme.colors.accent.copy(alpha = 0.3f),
        )
        // Passwords, or fields without toolbar, get no copy/paste toolbar
        val providedValues = if (textToolbarEnabled && !isPassword) {
            // Both branches supply the selection colours. Only the second one also replaces the
            // text toolbar.
            arrayOf<ProvidedValue<*>>(LocalTextSelectionColors provides selectionColors)
        } else {
            arrayOf<ProvidedValue<*>>(
                LocalTextSelectionColors provides selectionColors,
                LocalTextToolbar provides noOpTextToolbar(),
            )
        }
        // Resolved on every composition, but only used as the error semantics when the state is
        // Error. Helper text takes priority over the generic error string.
        val errorDescription = helperText?.let { resolveText(it) } ?: stringResource(R.string.input_error)
        // The spread operator passes the chosen array elements as separate provided values.
        CompositionLocalProvider(*providedValues) {
            // The Box layers the field and the optional select overlay. Both use the same minimum
            // height, so the overlay covers the field.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = dimensions.minHeight)
                    .semantics(mergeDescendants = true) {},
            ) {
                // This modifier puts the error semantics on the field itself, separate from the
                // Column's merged node.
                val fieldModifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = dimensions.minHeight)
                    .semantics(mergeDescendants = true) {
                        if (state == InputState.Error) {
                            error(errorDescription)
                        }
                    }
                // Example: maxLines = 3 gives singleLine = false, which allows wrapping up to
                // three lines.
                val singleLine = maxLines == 1
                // ReadOnly keeps the field enabled; only the readOnly flag stops editing. Disabled
                // is the only state that turns enabled off.
                val enabled = state != InputState.Disabled
                var fieldVisualTransformation = visualTransformation
                var fieldKeyboardOptions = keyboardOptions
                // While masked, the password mask replaces the caller's visual transformation.
                // After unmasking, the caller's transformation applies again.
                if (isPassword && passwordMasked) {
                    fieldVisualTransformation = PasswordVisualTransformation('\u2981')
                }
                // For passwords the caller's keyboardOptions are replaced as a whole, so none of
                // the caller's other options reach the field.
                if (isPassword) {
                    fieldKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                }
                // ReadOnly draws a 2.dp border and every other state a 3.dp one. The same width is
                // used whether focused or not.
                val borderThickness = if (state == InputState.ReadOnly) 2.dp else 3.dp
                // The leading slot is built from the state's icon colour and the accessory sizes,
                // together with the caller's leading icon or text and its click handler.
                val leadingSlot = leadingContent(
                    iconColor(state),
                    dimensions.accessoryTextStyle,
                    dimensions.minHeight,
                    dimensions.accessorySize,
                    onLeadingClick,
                    leadingContentDescription,
                    leadingIcon,
                    leadingText,
                )
                val trailingColor = iconColor(state)
                // The clear button only shows while the editable field has focus and text
                val showClear = value.text.isNotEmpty() && isFocused && !readOnly
                // The trailing slot gets the mask flag and its setter, so a password toggle can
                // flip passwordMasked. It also gets a clear action that sends an empty
                // TextFieldValue, which in the String overload reports "" when text was present.
                val trailingSlot = trailingContent(
                    state,
                    trailingColor,
                    isFocused,
                    clearable,
                    trailingText,
                    onTrailingClick,
                    trailingContentDescription,
                    dimensions.accessoryTextStyle,
                    dimensions.accessorySize,
                    isPassword,
                    passwordMasked,
                    setPasswordMasked,
                    showClear,
                    { onValueChange(TextFieldValue("")) },
                    trailingIcon,
                    onTrailingIconClick,
                    trailingIconContentDescription,
                    dimensions.minHeight,
                )
                // The placeholder uses the label colour and the field's maxLines, so a multi-line
                // field can show a placeholder that wraps.
                CoreTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = fieldModifier,
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = dimensions.textStyle,
                    placeholder = {
                        Text(
                            text = placeholderText,
                            style = dimensions.textStyle,
                            color = labelColor(state),
                            maxLines = maxLines,
                        )
                    },
                    leadingIcon = leadingSlot,
                    trailingIcon = trailingSlot,
                    visualTransformation = fieldVisualTransformation,
                    keyboardOptions = fieldKeyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = dimensions.verticalPadding),
                    focusedBorderThickness = borderThickness,
                    unfocusedBorderThickness = borderThickness,
                )
                // In select mode a transparent surface over the field takes the clicks
                if (onSelect != null) {
                    // Placed after the field in the Box, so it draws on top and receives taps
                    // first. It is not clickable when the state is Disabled, and it falls back to
                    // a default click label.
                    Surface(
                        modifier = Modifier
                            .heightIn(min = dimensions.minHeight)
                            .fillMaxWidth()
                            .clip(shape)
                            .clickable(
                                enabled = state != InputState.Disabled,
                                onClickLabel = selectClickLabel ?: stringResource(R.string.input_select_custom_role),
                                role = Role.Button,
                                onClick = { onSelect() },
                            )
                            .semantics(mergeDescendants = true) {
                                // Screen readers hear the current text, or the placeholder when
                                // the text is empty.
                                contentDescription = value.text.ifEmpty { placeholderText }
                            },
                        color = Color.Transparent,
                    ) {}
                }
            }
            // The helper row sits under the Box, inside the CompositionLocalProvider, so it also
            // receives the provided values.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // helperText may be null here, and the icon and state are passed along whatever
                // its value.
                HelperText(helperText, state, helperIcon, dimensions)
            }
            // The constant key means the event is sent once each time this block enters
            // composition. Changing trackingId to another non-null id does not send it again, but
            // setting it to null removes the effect.
            trackingId?.let { id ->
                LaunchedEffect(null) {
                    tracker.track(id)
                }
            }
        }
    }
}
