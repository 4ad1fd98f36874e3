package ui.image

import ambient.LocalExperimentClient
import ambient.LocalLoggingConfigSource

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import com.google.accompanist.drawablepainter.rememberDrawablePainter

import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration

import drawables.ContextDrawables

import effects.shimmer

import gd.i_2

import iconcolor.SemanticIconColorResolver

import app.compose.util.RichIllustrationUtil

import imageplaceholder.DisplayMessagingListener

import modifiers.conditionalModifier

/**
 * Shows a [RichIllustration]; its content mode, icon tint and accessibility text win over the given values.
 * Nothing is drawn when no painter can be resolved for the illustration.
 */
@Composable
public fun richIllustrationImage(
  richIllustration: RichIllustration,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Crop,
  alpha: Float = 1.0f,
  placeholder: DisplayMessagingListener? = null,
  usePlaceholder: Boolean = true,
  colorFilter: ColorFilter? = null,
) {
  val illustrationModifier: Modifier = RichIllustrationUtil.resolveRichIllustrationModifiers(richIllustration)
  val descScale: RichContentMode? = richIllustration.contentMode()
  // The resolved scale is used twice: to pick the painter and as the Image's contentScale below.
  val uberScale: ContentScale? = descScale?.let { RichIllustrationUtil.resolveScale(it) }
  val illustrationColor: SemanticIconColor? = richIllustration.illustration().icon()?.color()
  val resolvedColor: Color? = illustrationColor?.let { SemanticIconColorResolver.resolveColor(illustrationColor) }
  val resolvedColorFilter: ColorFilter? = resolvedColor?.let { ColorFilter.tint(resolvedColor) }
  val platformIllustration: RichIllustration = richIllustration
  val painter: Painter? = RichIllustrationUtil.getPainterFromPlatformIllustration(
    platformIllustration.illustration(),
    placeholder,
    uberScale
  )

  // Returning here emits no Image at all, so the illustration takes no layout space rather than
  // leaving an empty box.
  if (painter == null) {
    return
  }

  val accessibilityText: String? = richIllustration.accessibilityText()
  // The illustration's accessibility text wins. The caller's description is used only when that
  // text is null.
  val resolvedContentDescription: String? = accessibilityText ?: contentDescription

  painterImage(
    painter = painter,
    modifier = modifier.then(illustrationModifier),
    contentDescription = resolvedContentDescription,
    alignment = alignment,
    contentScale = uberScale ?: contentScale,
    alpha = alpha,
    usePlaceholder = usePlaceholder,
    colorFilter = if (resolvedColor != null) resolvedColorFilter else colorFilter
  )
}

/**
 * Shows an image loaded from an [ImageRequest] with the app's image loader.
 * An experiment chooses between the async painter and the legacy image painter.
 */
@Composable
public fun imageRequestImage(
  imageRequest: ImageRequest,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1.0f,
  usePlaceholder: Boolean = true,
  colorFilter: ColorFilter? = null,
) {
  val loggingSource = LocalLoggingConfigSource.current
  val element = LocalExperimentClient.current
  // The flag is read once and remembered. This keeps the painter choice fixed for as long as this
  // image stays composed.
  val useCoil = remember {
    element.isEnabled_("platform_ui_mobile", "base_coil_upgrade")
  }

  // Both painters load through the same image loader from the logging config source. Only the
  // painter API differs between the two branches.
  val drawable = if (useCoil) {
    rememberAsyncImagePainter(
      imageRequest,
      loggingSource.imageLoader(),
    )
  } else {
    rememberImagePainter(
      imageRequest,
      loggingSource.imageLoader(),
    )
  }

  painterImage(
    painter = drawable,
    modifier = modifier,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    usePlaceholder = usePlaceholder,
    colorFilter = colorFilter,
  )
}

/**
 * Shows an image from a drawable resource, without the loading placeholder.
 */
@Composable
public fun resourceImage(
  resId: Int,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1.0f,
  colorFilter: ColorFilter? = null,
) {
  // Resources are not loaded asynchronously, so the loading placeholder is turned off.
  painterImage(
    painter = rememberDrawablePainter(ContextDrawables.drawableRes(LocalContext.current, resId)),
    modifier = modifier,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    usePlaceholder = false,
    colorFilter = colorFilter,
  )
}

/**
 * Plays a Lottie animation, repeating forever unless [iterations] says otherwise.
 */
@Composable
public fun lottieImage(
  lottieCompositionSpec: LottieCompositionSpec,
  modifier: Modifier = Modifier,
  iterations: Int = Int.MAX_VALUE,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
) {
  // composition is null until the spec is parsed. LottieAnimation draws nothing until then.
  val composition by rememberLottieComposition(lottieCompositionSpec)

  LottieAnimation(
    composition = composition,
    modifier = modifier,
    iterations = iterations,
    alignment = alignment,
    contentScale = contentScale,
  )
}

/**
 * Shows an image with bitmap data.
 *
 * @param modifier Modifier for the image.
 * @param contentDescription Content description for the image.
 */
@Composable
public fun bitmapImage(
  bitmap: Bitmap,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
) {
  // usePlaceholder keeps its default here, but a BitmapPainter is never an AsyncImagePainter, so
  // the shimmer is never told the image is loading.
  painterImage(
    painter = BitmapPainter(bitmap.asImageBitmap()),
    modifier = modifier,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
  )
}

/**
 * Shows an image with provided url data.
 *
 * @param url Url of the image.
 * @param modifier Modifier for the image.
 * @param contentDescription Content description for the image.
 * @param placeholder Image shown while loading and when there is no data; only used when the fallback experiment is on.
 */
@Composable
@Suppress("deprecation")
public fun urlImage(
  url: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  placeholder: DisplayMessagingListener? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1.0f,
  colorFilter: ColorFilter? = null,
  usePlaceholder: Boolean = true,
) {
  var painter: Painter
  val loggingSource = LocalLoggingConfigSource.current
  val element = LocalExperimentClient.current

  val forceUrlStart = remember {
    element.isEnabled_("platform_ui_mobile", "base_force_url_base_image_to_start_loading")
  }

  val baseCoilUpgrade = remember {
    element.isEnabled_("platform_ui_mobile", "base_coil_upgrade")
  }

  val composeFallback = remember {
    element.isEnabled_("platform_ui_mobile", "base_image_compose_fallback")
  }
  painter = if (baseCoilUpgrade) {
    rememberAsyncImagePainter(
      ImageRequest.Builder(LocalContext.current)
        .data(url)
        .a(i_2.b)
        .apply {
          // A drawable is set only when the fallback experiment is on and a placeholder is given.
          // The same drawable serves as the loading placeholder and as the fallback for null data.
          // The Error variant uses its error drawable for both.
          if (composeFallback && placeholder != null) {
            when (placeholder) {
              is DisplayMessagingListener.Placeholder -> {
                placeholder(placeholder.placeholder)
                fallback(placeholder.placeholder)
              }

              is DisplayMessagingListener.Error -> {
                placeholder(placeholder.error)
                fallback(placeholder.error)
              }
            }
          }
        }
        .build(),
      loggingSource.imageLoader()
    )
  } else {
    rememberImagePainter(
      url,
      loggingSource.imageLoader()
    ) {
      // Mirrors the async-painter branch so both loader paths show the same placeholder and
      // fallback drawables.
      if (composeFallback && placeholder != null) {
        when (placeholder) {
          is DisplayMessagingListener.Placeholder -> {
            placeholder(placeholder.placeholder)
            fallback(placeholder.placeholder)
          }

          is DisplayMessagingListener.Error -> {
            placeholder(placeholder.error)
            fallback(placeholder.error)
          }
        }
      }
    }
  }

  painterImage(
    painter = painter,
    modifier = modifier.conditionalModifier(
      condition = forceUrlStart,
      modifier = @Composable {
        // While the force-start experiment is on, the image height is at least 1dp, on top of
        // whatever the caller's modifier allows.
        heightIn(min = 1.dp)
      }
    ),
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    usePlaceholder = usePlaceholder,
    colorFilter = colorFilter,
  )
}

/**
 * Shows an image with painter data.
 *
 * @param modifier Modifier for the image.
 * @param contentDescription Content description for the image.
 * @param alpha the alpha to apply to the [Painter]
 * @param colorFilter the color filter to apply to the [Painter]
 * @param usePlaceholder shimmers while an [AsyncImagePainter] is loading; also gated by an experiment.
 */
@Composable
public fun painterImage(
  painter: Painter,
  modifier: Modifier = Modifier.wrapContentSize(),
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1.0f,
  usePlaceholder: Boolean = true,
  colorFilter: ColorFilter? = null
) {
  val element = LocalExperimentClient.current
  // remember has no key, so the flag is read once for this call site in the composition. Later
  // experiment changes do not take effect while the image stays composed.
  val placeholderEnabled = remember {
    element.isEnabled_("platform_ui_mobile", "base_image_compose_placeholder")
  }

  // The placeholder shimmer needs both the caller's flag and the experiment. Either one alone
  // turns it off.
  val shouldShimmer = usePlaceholder && placeholderEnabled

  Image(
    painter = painter,
    modifier = modifier.conditionalModifier(
      condition = shouldShimmer,
      modifier = @Composable {
        // The shimmer flag is true only while the painter is an AsyncImagePainter in its Loading
        // state. Every other painter type, and every other load state, passes false.
        shimmer(
          painter is AsyncImagePainter && (painter as? AsyncImagePainter)?.state is AsyncImagePainter.State.Loading
        )
      }
    ),
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
  )
}
