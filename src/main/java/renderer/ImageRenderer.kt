/*
 * Chooses one Image call for each ImageSource case and applies the optional tint as a color
 * filter. Bitmaps and icons take their scale from the source itself, while drawables and resources
 * use the caller's imageScale and can opt out of the tint. Icons are tinted with their own tint
 * rather than the caller's. Lottie compositions load through rememberLottieComposition and play
 * for the source's iterations. Url, platform and rich illustration sources go to Fallback.
 */
package renderer

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.illustration.FallbackData
import app.illustration.ImageSource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Draws an [ImageSource]: bitmaps, drawable resources, icons and Lottie animations. Server images
 * (url, platform and rich illustrations) need an image loader, which the build has none of for
 * Compose: they show their fallback drawable, or nothing.
 */
@Composable
fun ImageRenderer(
  imageSource: ImageSource,
  modifier: Modifier = Modifier,
  tint: Color? = null,
  imageScale: ContentScale = ContentScale.Fit,
) {
  // Null when no tint is given, which leaves the image untinted.
  val colorFilter = tint?.let { ColorFilter.tint(it) }
  // Bitmap and icon cases apply their own modifier after the caller's through then.
  when (imageSource) {
    is ImageSource.BitmapImage -> Image(
      bitmap = imageSource.bitmap.asImageBitmap(),
      contentDescription = imageSource.contentDescription,
      modifier = modifier.then(imageSource.modifier),
      alignment = imageSource.alignment,
      contentScale = imageSource.contentScale,
      colorFilter = colorFilter,
    )
    is ImageSource.Drawable -> Image(
      painter = painterResource(imageSource.drawable),
      contentDescription = imageSource.contentDescription,
      modifier = modifier,
      contentScale = imageScale,
      colorFilter = if (imageSource.forceOriginalTinting) null else colorFilter,
    )
    is ImageSource.Resource -> Image(
      painter = painterResource(imageSource.resource),
      contentDescription = imageSource.contentDescription,
      modifier = modifier,
      contentScale = imageScale,
      colorFilter = if (imageSource.forceOriginalTinting) null else colorFilter,
    )
    is ImageSource.Icon -> Image(
      painter = painterResource(imageSource.iconData.icon),
      contentDescription = imageSource.iconData.contentDescription,
      modifier = modifier.then(imageSource.iconData.modifier),
      contentScale = imageSource.iconData.contentScale,
      colorFilter = ColorFilter.tint(imageSource.iconData.tint),
    )
    is ImageSource.LottieComposition -> {
      // The delegate yields null until the composition has loaded, and the animation recomposes
      // once it arrives.
      val composition by rememberLottieComposition(imageSource.lottieCompositionSpec)
      LottieAnimation(composition = composition, modifier = modifier, iterations = imageSource.iterations)
    }
    is ImageSource.Url -> imageSource.fallbackData?.let { Fallback(it, modifier, imageScale) }
    is ImageSource.PlatformIllustration -> imageSource.fallbackData?.let { Fallback(it, modifier, imageScale) }
    is ImageSource.RichIllustration -> imageSource.fallbackData?.let { Fallback(it, modifier, imageScale) }
  }
}

/**
 * Draws the fallback drawable with no content description, using the caller's modifier and scale;
 * a source without fallbackData draws nothing.
 */
@Composable
private fun Fallback(fallbackData: FallbackData, modifier: Modifier, imageScale: ContentScale) {
  Image(painter = painterResource(fallbackData.drawable), contentDescription = null, modifier = modifier, contentScale = imageScale)
}
