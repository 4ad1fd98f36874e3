/*
 * Maps a RichIllustration's content mode to the Compose ContentScale used to draw it.
 */
package app.richcontent

import androidx.compose.ui.layout.ContentScale

import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

fun RichIllustration.toContentScale(): ContentScale {
    val mode: RichContentMode? = contentMode
    // CENTER maps to None, SCALE_TO_FILL to FillBounds, and SCALE_ASPECT_FIT, which is checked
    // inside the else branch, to Fit.
    return when (mode) {
        RichContentMode.CENTER -> ContentScale.None
        RichContentMode.SCALE_TO_FILL -> ContentScale.FillBounds
        else -> {
            if (mode === RichContentMode.SCALE_ASPECT_FIT) {
                ContentScale.Fit
            } else {
                // A missing or unmapped mode gets the same scale as SCALE_ASPECT_FILL.
                ContentScale.Crop
            }
        }
    }
}
