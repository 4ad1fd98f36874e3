/*
 * Describes where an image comes from as a closed set of immutable variants: an in-memory bitmap,
 * a URL, an integer resource, a Lottie animation spec, an IconData wrapper, or a generated
 * platform or rich illustration model. Because ImageSource is sealed, a when expression over it
 * must cover all eight subclasses, so adding a variant breaks compilation of every such when until
 * it handles the new case.
 */
package app.illustration

import android.graphics.Bitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec

sealed class ImageSource {

    /**
     * Only variant whose modifier, alignment and content scale have no defaults, so callers must
     * pass every layout setting explicitly.
     */
    data class BitmapImage(
        val bitmap: Bitmap,
        val modifier: Modifier,
        val contentDescription: String?,
        val alignment: Alignment,
        val contentScale: ContentScale
    ) : ImageSource()

    data class Url(
        val url: String,
        val contentDescription: String? = null,
        val fallbackData: FallbackData? = null,
        val contentScale: ContentScale? = null
    ) : ImageSource()

    data class Drawable(
        val drawable: Int,
        val contentDescription: String? = null,
        val forceOriginalTinting: Boolean = false
    ) : ImageSource()

    data class LottieComposition(
        val lottieCompositionSpec: LottieCompositionSpec,
        val iterations: Int
    ) : ImageSource()

    data class Icon(
        val iconData: IconData
    ) : ImageSource()

    /**
     * Has the same fields as Drawable, but as a separate data class it is never equal to a
     * Drawable holding the same values.
     */
    data class Resource(
        val resource: Int,
        val contentDescription: String? = null,
        val forceOriginalTinting: Boolean = false
    ) : ImageSource()

    data class PlatformIllustration(
        val platformIllustration: com.uber.model.core.generated.types.common.ui_component.PlatformIllustration,
        val contentDescription: String? = null,
        val fallbackData: FallbackData? = null,
        val contentScale: ContentScale? = null
    ) : ImageSource()

    data class RichIllustration(
        val richIllustration: com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration,
        val contentDescription: String? = null,
        val fallbackData: FallbackData? = null,
        val contentScale: ContentScale? = null
    ) : ImageSource()
}
