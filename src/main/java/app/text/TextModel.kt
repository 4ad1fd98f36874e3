package app.text

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.uber.model.core.generated.types.common.ui_component.RichText

/** A text to show: plain, styled, from resources or from a rich text model. */
sealed class TextModel {
    data class Raw(val text: String) : TextModel()
    data class Styled(val text: AnnotatedString) : TextModel()
    data class Resource(@StringRes val resId: Int) : TextModel()
    data class Rich(val source: RichText) : TextModel()
}
