/*
 * Builds the Compose UI for a parameters screen. It has two parts: a top bar with a restart action
 * and optional content below it, and a block that shows one parameter's source, label, name,
 * description and value. ParametersOverrideItem colors the value's background through the
 * backgroundColor extension, which resolves a theme attribute from the parameter's source during
 * composition. All spacing is a multiple of an 8-unit step.
 */
package parameters.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import basetext.BaseText
import com.zalrilix.ui.core.ThemeAttributes
import parameters.ParametersSource
import com.zalrilix.presidio.freight.R
import app.illustration.TextContent
import app.theme.BaseTheme
import app.appbar.BaseTopBar

/**
 * The Surface carries the app bar elevation and the inner BaseTopBar gets none, so only one shadow
 * is drawn. Tapping the restart text calls onRestartClick, and content is placed under the bar in
 * the same column.
 */
@Composable
fun ParametersTopBar(stringRes: Int, onRestartClick: () -> Unit, content: @Composable () -> Unit = {}) {
    val backgroundColor = BaseTheme.colors.backgroundPrimary
    Surface(
        modifier = Modifier.wrapContentHeight(Alignment.Top),
        color = backgroundColor,
        elevation = AppBarDefaults.TopAppBarElevation,
    ) {
        Column(modifier = Modifier.wrapContentHeight()) {
            // (0 * 8).dp is 0.dp, which leaves the shadow to the enclosing Surface.
            BaseTopBar(text = TextContent.Resource(stringRes), elevation = (0 * 8).dp) {
                // The restart label is read from resources and shown in upper case.
                val text = stringResource(R.string.restart_application).uppercase()
                val style = BaseTheme.typography.body
                // Padding of (1 * 8).dp, or 8.dp, is applied before clickable, so the tappable
                // area includes it. The remembered interaction source stays the same across
                // recompositions, and the unbounded ripple may spread past the text.
                BaseText(
                    text = text,
                    modifier = Modifier
                        .padding((1 * 8).dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            onClick = { onRestartClick() },
                        ),
                    style = style,
                )
            }
            content()
        }
    }
}

/**
 * Renders one ParameterItem. With padded = true the horizontal padding is 2 * 8 = 16.dp, and with
 * padded = false it is 0.dp. Its children are spaced 8.dp apart.
 */
@Composable
fun ParametersOverrideItem(
    item: ParameterItem,
    alignment: Alignment = Alignment.f,
    padded: Boolean = true,
) {
    val spacingUnit = 8f
    val spacing = 1 * spacingUnit
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ((if (padded) 2 else 0) * spacingUnit).dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // The top padding is always 8.dp. The end padding is 8.dp only when alignment equals
        // Alignment.f, and otherwise it is 0.dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing.dp,
                    end = if (alignment == Alignment.f) spacing.dp else (0 * spacingUnit).dp,
                ),
            horizontalArrangement = Arrangement.f,
        ) {
            BaseText(text = item.source.name, style = BaseTheme.typography.body)
            BaseText(text = item.label, style = BaseTheme.typography.body)
        }
        BaseText(text = item.name, style = BaseTheme.typography.body.copy(fontWeight = FontWeight.f))
        BaseText(text = item.description, style = BaseTheme.typography.body.copy(fontWeight = FontWeight.f))
        // The value box takes its color from item.source and places the padded value text by the
        // alignment argument.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(item.source.backgroundColor()),
            contentAlignment = alignment,
        ) {
            val value = item.value
            val style = BaseTheme.typography.body.copy(fontWeight = FontWeight.f)
            BaseText(text = value, modifier = Modifier.padding(spacing.dp), style = style)
        }
    }
}

/**
 * Maps each ParametersSource constant to a theme attribute and resolves it against the current
 * Context. Because the when is used as an expression over the enum, adding a constant without a
 * branch here fails to compile.
 */
@Composable
fun ParametersSource.backgroundColor(): Color {
    val context = LocalContext.current
    val backgroundAttr = when (this) {
        ParametersSource.DEFAULT -> R.attr.backgroundSecondary
        ParametersSource.SERVER -> R.attr.backgroundLightPositive
        ParametersSource.OVERRIDE -> R.attr.backgroundLightNegative
    }
    return Color(ThemeAttributes.resolve(context, backgroundAttr).value())
}
