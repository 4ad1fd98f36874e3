package app.components

import android.graphics.drawable.VectorDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap

/**
 * A drawable resource drawn as an icon in one colour. Vector art is drawn as a vector; any other
 * drawable (a shape, a bitmap) at its own size.
 */
@Composable
fun AppIcon(
    @DrawableRes resId: Int,
    tint: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    val context = LocalContext.current
    val drawable = remember(resId) { AppCompatResources.getDrawable(context, resId) }
    val painter = if (drawable == null || drawable is VectorDrawable) {
        painterResource(resId)
    } else {
        remember(drawable) { BitmapPainter(drawable.toBitmap().asImageBitmap()) }
    }
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
