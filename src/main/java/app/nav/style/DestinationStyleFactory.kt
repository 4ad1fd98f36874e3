/*
 * Turns a MapStyle into DestinationStyleOptions by building address, pin, dot and label sub-styles
 * from the style's ids and combining them into one NavigationStyle. Each helper starts from its
 * own builder and sets only what the style supplies, where a zero id means unset. Where two ids
 * feed the same colour, the theme-attribute id is resolved first and the plain colour resource is
 * used only if that id is zero. The helpers share no state, so their call order at the top does
 * not affect the result.
 */
package app.nav.style

import android.content.Context
import androidx.core.content.ContextCompat
import app.nav.overrides.DestinationStyleOptions
import app.nav.overrides.MapStyle
import com.zalrilix.android.nav.AddressStyleOptions
import com.zalrilix.android.nav.DisplayConfig
import com.zalrilix.android.nav.DotStyleOptions
import com.zalrilix.android.nav.NavigationStyle
import com.zalrilix.android.nav.PinStyleOptions
import com.zalrilix.ui.core.resolveAttr

object DestinationStyleFactory {

    @JvmStatic
    fun MapStyle.createDestinationStyle(context: Context): DestinationStyleOptions {
        val addressStyleOptions = createAddressStyle(context, this)
        val pinStyleOptions = createPinStyle(context, this)
        val dotStyleOptions = createDotStyle(context, this)
        val iconStyleOptions = createIconStyle(context, this)
        val navigationStyleOptions = NavigationStyle.newBuilder()
                .setAddressStyle(addressStyleOptions)
                .setPinStyle(pinStyleOptions)
                .setDotStyle(dotStyleOptions)
                .setTextStyle(iconStyleOptions)
                .build()
        // The animated and instant flags fill the hidePin and hideDot slots, in that order.
        return DestinationStyleOptions(navigationStyleOptions, animated, instant)
    }

    private fun createAddressStyle(context: Context, style: MapStyle): AddressStyleOptions {
        val builder = AddressStyleOptions.defaults()
        // Only one colour source applies: if both addressDrawableAlt and addressDrawable are
        // nonzero, addressDrawable is ignored, and if both are zero the builder keeps what
        // defaults() gave it.
        when {
            style.addressDrawableAlt != 0 -> {
                builder.setColor(context.resolveAttr(style.addressDrawableAlt).data)
            }
            style.addressDrawable != 0 -> {
                builder.setColor(ContextCompat.getColor(context, style.addressDrawable))
            }
        }

        // A nonzero addressTint is passed through as the drawable id.
        if (style.addressTint != 0) {
            builder.setDrawableId(style.addressTint)
        }

        return builder.build()
    }

    private fun createPinStyle(context: Context, style: MapStyle): PinStyleOptions {
        val builder = PinStyleOptions.builder()

        // Visibility is set every time, unlike the colour fields below.
        builder.setVisible(style.pinVisible)

        when {
            style.pinDrawableAlt != 0 -> {
                builder.setColor(context.resolveAttr(style.pinDrawableAlt).data)
            }
            style.pinDrawable != 0 -> {
                builder.setColor(ContextCompat.getColor(context, style.pinDrawable))
            }
        }

        if (style.pinTint != 0) {
            builder.setDrawableId(style.pinTint)
        }

        when {
            // Badge colour follows the same order: the attribute id first, then the colour
            // resource, otherwise left unset.
            style.pinBadgeTint != 0 -> {
                builder.setBadgeColor(context.resolveAttr(style.pinBadgeTint).data)
            }
            style.pinBadgeDrawable != 0 -> {
                builder.setBadgeColor(ContextCompat.getColor(context, style.pinBadgeDrawable))
            }
        }

        when {
            // The pin builder also takes a dot colour from dotTint or dotDrawable, while
            // createDotStyle uses the separate Alt ids for its fill colour.
            style.dotTint != 0 -> {
                builder.setDotColor(context.resolveAttr(style.dotTint).data)
            }
            style.dotDrawable != 0 -> {
                builder.setDotColor(ContextCompat.getColor(context, style.dotDrawable))
            }
        }

        return builder.build()
    }

    private fun createDotStyle(context: Context, style: MapStyle): DotStyleOptions {
        val builder = DotStyleOptions.builder()

        when {
            style.dotTintAlt != 0 -> {
                builder.setFillColor(context.resolveAttr(style.dotTintAlt).data)
            }
            style.dotDrawableAlt != 0 -> {
                builder.setFillColor(ContextCompat.getColor(context, style.dotDrawableAlt))
            }
        }

        // The shape is set only when dotStyle is present; otherwise the builder keeps its own
        // value.
        if (style.dotStyle != null) {
            builder.setShape(style.dotStyle)
        }

        return builder.build()
    }

    private fun createIconStyle(context: Context, style: MapStyle): DisplayConfig {
        val builder = DisplayConfig.builder()

        // The resolved label colour is passed to setFlags.
        when {
            style.labelTintAlt != 0 -> {
                builder.setFlags(context.resolveAttr(style.labelTintAlt).data)
            }
            style.labelTint != 0 -> {
                builder.setFlags(ContextCompat.getColor(context, style.labelTint))
            }
        }

        // Reading the property once into a local lets the null check smart-cast it for setStyle.
        val labelStyle = style.labelStyle

        if (labelStyle != null) {
            builder.setStyle(labelStyle)
        }

        return builder.build()
    }
}
