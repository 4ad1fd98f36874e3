/*
 * Backs an Android custom view with Compose state holders that describe a text field, and renders
 * them through BaseTextField. The init block seeds part of that state from the BaseInputView XML
 * attributes. After that, getters, a few setters and subclass overrides supply the values, and
 * Content() reads every getter inside ComposeRoot, so a write to any state triggers recomposition.
 * Text typed into the field flows back through setText, which updates the text state and publishes
 * the new value on a PublishRelay. The focus requester and the event channel are created once per
 * view and reused across compositions.
 */
package com.uber.ui_compose_view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.uber.rib.core.compose.root.ComposeRoot
import converter.DeviceConverter
import converter.TextStyleConverter
import app.events3.EventChannel
import event.createEventChannel
import app.illustration.ImageSource
import app.illustration.TextContent
import app.input.BaseTextField
import app.input.InputSize
import app.input.InputState
import app.input.TextCountMode
import message.MessageDataExtractor
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

@Suppress("TooManyFunctions")
open class BaseTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComposeView(context, attrs, defStyleAttr) {
    // Configurable properties
  private val inputSize: MutableState<InputSize> = mutableStateOf(InputSize.Medium)
  /**
   * Current field text; only setText writes it, whether called from code or from the field's
   * change callback.
   */
  private val text: MutableState<String> = mutableStateOf("")
  private val enabledState: MutableState<InputState> = mutableStateOf(InputState.Enabled)
  private val isSecure: MutableState<Boolean> = mutableStateOf(false)
  private val labelText: MutableState<TextContent?> = mutableStateOf(null)
  private val hintText: MutableState<TextContent?> = mutableStateOf(null)
  private val leadingIcon: MutableState<ImageSource?> = mutableStateOf(null)
  private val placeholderText: MutableState<String> = mutableStateOf("")
  private val maxLines: MutableState<Int> = mutableStateOf(1)
  private val minLines: MutableState<Int> = mutableStateOf(1)

    // Stream of text changes
    private val textChangeRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * Content() reads these handlers through open getters rather than from these states directly,
     * so a subclass override of a getter replaces what the field receives.
     */
    private val leadingClickHandler: MutableState<(() -> Unit)?> = mutableStateOf(null)
    private val trailingClickHandler: MutableState<(() -> Unit)?> = mutableStateOf(null)
    private val clickHandler: MutableState<(() -> Unit)?> = mutableStateOf(null)
  private val supportingText: MutableState<String?> = mutableStateOf(null)
  private val prefixText: MutableState<String?> = mutableStateOf(null)
  private val startEnhancerText: MutableState<String?> = mutableStateOf(null)
  private val startIcon: MutableState<ImageSource?> = mutableStateOf(null)
  private val endIcon: MutableState<ImageSource?> = mutableStateOf(null)
    private val startEnhancer: MutableState<TextContent?> = mutableStateOf(null)
    private val endEnhancer: MutableState<TextContent?> = mutableStateOf(null)
  private val textStyle: MutableState<TextStyleConverter> = mutableStateOf(TextStyleConverter.Default)
  private val colors: MutableState<DeviceConverter> = mutableStateOf(DeviceConverter.Default)
  private val borderShape: MutableState<MessageDataExtractor> = mutableStateOf(MessageDataExtractor.Default)
  private val maxLength: MutableState<Int?> = mutableStateOf(null)
  private val counterType: MutableState<TextCountMode> = mutableStateOf(TextCountMode.Character)


    // Focus and interaction
  private val focusRequester: FocusRequester = FocusRequester()
  private val interactionSource: EventChannel = createEventChannel()

    /**
     * Reads the XML attributes once at construction; any attribute absent from XML leaves the
     * default declared above in place.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BaseInputView,
            0,
            0,
        ).apply {
            // The try/finally ensures the TypedArray is recycled even when an attribute lookup
            // throws.
            try {
                // The default is Medium's own ordinal, so a missing attribute maps back to
                // InputSize.Medium.
                val inputSizeValue = getInteger(
                    R.styleable.BaseInputView_inputSize,
                    InputSize.Medium.ordinal,
                )
                // The XML integer is used as an index into InputSize.values(), so attribute values
                // must follow the enum's declaration order. For example, 0 selects the first
                // declared constant, and reordering the constants changes which size each XML
                // value picks.
                inputSize.value = InputSize.values()[inputSizeValue]
                // A missing label or hint stays null rather than becoming a PlainText.
                labelText.value = getString(R.styleable.BaseInputView_inputLabelText)?.let { TextContent.PlainText(it) }
                placeholderText.value = getString(R.styleable.BaseInputView_inputPlaceholderText) ?: ""
                hintText.value = getString(R.styleable.BaseInputView_inputHintText)?.let { TextContent.PlainText(it) }
                isSecure.value = getBoolean(R.styleable.BaseInputView_inputIsSecure, false)
                // Both line counts default to 1, giving a single-line field unless the XML sets
                // android:minLines or android:maxLines.
                minLines.value = getInt(R.styleable.BaseInputView_android_minLines, 1)
                maxLines.value = getInt(R.styleable.BaseInputView_android_maxLines, 1)
                endEnhancer.value = getString(R.styleable.BaseInputView_inputEndEnhancerText)?.let { TextContent.PlainText(it) }
                startEnhancer.value = getString(R.styleable.BaseInputView_inputStartEnhancerText)?.let { TextContent.PlainText(it) }
                // -1 marks an absent drawable, so an icon is created only for a real resource id.
                // A missing content description becomes an empty string because Drawable takes a
                // non-null one.
                val startIconId = getResourceId(R.styleable.BaseInputView_inputStartIconDrawable, -1)
                if (startIconId != -1) {
                    startIcon.value = ImageSource.Drawable(startIconId, getString(R.styleable.BaseInputView_inputStartIconContentDescription) ?: "")
                }
                val endIconId = getResourceId(R.styleable.BaseInputView_inputEndIconDrawable, -1)
                if (endIconId != -1) {
                    endIcon.value = ImageSource.Drawable(endIconId, getString(R.styleable.BaseInputView_inputEndIconContentDescription) ?: "")
                }
            } finally {
                // Returns the TypedArray to the framework; it must not be read after this call.
                recycle()
            }
        }
    }
    // Getters/Setters (some open to subclasses)
    fun getInputSize(): InputSize = inputSize.value

    fun getText(): String = text.value

    /**
     * Writes and publishes only when the value differs, so setting the text the field already
     * holds emits nothing. For example, calling setText("a") twice publishes "a" once.
     */
    fun setText(value: String) {
        if (text.value != value) {
            text.value = value
            // The state is updated before publishing, so a relay subscriber that calls getText()
            // sees the new value. The relay comes from the open getter, so an override changes
            // where changes are sent.
            getTextChangeRelay().accept(value)
        }
    }

    fun getEnabledState(): InputState = enabledState.value

    fun setEnabledState(value: InputState) {
        enabledState.value = value
    }

    fun isSecure(): Boolean = isSecure.value


    fun getLabelText(): TextContent? = labelText.value

    fun getHintText(): TextContent? = hintText.value

    fun setHintText(value: TextContent?) {
        hintText.value = value
    }


    fun getLeadingIcon(): ImageSource? = leadingIcon.value


    fun getPlaceholderText(): String = placeholderText.value

    fun setPlaceholderText(value: String) {
        placeholderText.value = value
    }

    fun getMaxLines(): Int = maxLines.value

    fun getMinLines(): Int = minLines.value



    /**
     * setText publishes to whatever this returns, so a subclass can redirect text changes by
     * overriding it.
     */
    open fun getTextChangeRelay(): PublishRelay<String> = textChangeRelay

    open fun getLeadingClickHandler(): (() -> Unit)? = leadingClickHandler.value

    open fun getTrailingClickHandler(): (() -> Unit)? = trailingClickHandler.value

    open fun getClickHandler(): (() -> Unit)? = clickHandler.value

    fun getSupportingText(): String? = supportingText.value

    fun getPrefixText(): String? = prefixText.value

    fun getStartEnhancerText(): String? = startEnhancerText.value

    open fun getStartIcon(): ImageSource? = startIcon.value


    fun getEndIcon(): ImageSource? = endIcon.value


    fun getStartEnhancer(): TextContent? = startEnhancer.value


    fun getEndEnhancer(): TextContent? = endEnhancer.value

    fun getTextStyle(): TextStyleConverter = textStyle.value

    fun setTextStyle(value: TextStyleConverter) {
        textStyle.value = value
    }

    fun getColors(): DeviceConverter = colors.value

    fun setColors(value: DeviceConverter) {
        colors.value = value
    }

    fun getBorderShape(): MessageDataExtractor = borderShape.value

    fun getMaxLength(): Int? = maxLength.value

    fun getCounterType(): TextCountMode = counterType.value

    /**
     * Returns the same instance on every call; Content() attaches it through
     * Modifier.focusRequester, so callers can use it to move focus to this field.
     */
    fun getFocusRequester(): FocusRequester = focusRequester

    fun getInteractionSource(): EventChannel = interactionSource

    @Composable
    override fun Content() {
        // Each getter call below is a read of Compose state, so writing any backing state
        // recomposes this block with the new value.
        ComposeRoot(ComposeViewDependencies(context)) {
            // remember keeps the first instance for as long as this composition lives, and the
            // getters also always return the same instance, so the modifier and the field share
            // one requester and one event channel.
            val focusRequester = remember { getFocusRequester() }
            val interactionSource = remember { getInteractionSource() }

            // textChangeCallback routes typing through setText, which closes the loop: the field
            // shows the text state, each edit updates it, and the relay receives every distinct
            // value.
            BaseTextField(
                text = getText(),
                modifier = Modifier.focusRequester(focusRequester),
                inputSize = getInputSize(),
                enabledState = getEnabledState(),
                isSecure = isSecure(),
                labelText = getLabelText(),
                hintText = getHintText(),
                leadingIcon = getLeadingIcon(),
                placeholderText = getPlaceholderText(),
                maxLines = getMaxLines(),
                minLines = getMinLines(),
                maxLength = getMaxLength(),
                textChangeCallback = { setText(it) },
                contentTag = getViewTag(),
                startEnhancerText = getStartEnhancerText(),
                startEnhancer = getStartEnhancer(),
                prefixText = getPrefixText(),
                endEnhancer = getEndEnhancer(),
                startIcon = getStartIcon(),
                leadingClickHandler = getLeadingClickHandler(),
                clickHandler = getClickHandler(),
                endIcon = getEndIcon(),
                trailingClickHandler = getTrailingClickHandler(),
                colors = getColors(),
                textStyle = getTextStyle(),
                borderShape = getBorderShape(),
                interactionSource = interactionSource,
                supportingText = getSupportingText(),
                counterType = getCounterType(),
            )
        }
    }
}
