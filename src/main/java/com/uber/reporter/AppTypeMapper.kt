/*
 * Converts app-type names to the AppType proto enum and back. parseAppType lowercases the input
 * with Locale.US and looks it up in lookupAppType's fixed table. toAppName maps each enum constant
 * back to the same lowercase name, so a known name survives a round trip only in lowercase:
 * "Rider_App" parses to APP_TYPE_RIDER_APP and returns as "rider_app". A new AppType constant
 * needs an entry in both tables. toAppName's when has no else, so the compiler flags a missing
 * branch there, but lookupAppType silently returns APP_TYPE_INVALID for it.
 */
package com.uber.reporter

import com.uber.uflurry.v2.protos.model.AppType
import java.util.Locale

internal object AppTypeMapper {
    fun parseAppType(appType: String?): AppType {
        return if (appType == null) {
            AppType.APP_TYPE_INVALID
        } else lookupAppType(appType.lowercase(Locale.US))
    }

    private fun lookupAppType(lcAppType: String): AppType {
        // Keys must be lowercase because the input arrives lowercased, and any unlisted string
        // falls to else. Matches are exact, so "uberlite" and "uberlite_app" are separate
        // constants and surrounding spaces are not trimmed.
        return when (lcAppType) {
            "rider_app" -> AppType.APP_TYPE_RIDER_APP
            "driver_app" -> AppType.APP_TYPE_DRIVER_APP
            "eats_app" -> AppType.APP_TYPE_EATS_APP
            "assist_app" -> AppType.APP_TYPE_ASSIST_APP
            "vpl_app" -> AppType.APP_TYPE_VPL_APP
            "partner_onboarding_app" -> AppType.APP_TYPE_PARTNER_ONBOARDING_APP
            "restaurant_app" -> AppType.APP_TYPE_RESTAURANT_APP
            "helix_app" -> AppType.APP_TYPE_HELIX_APP
            "rider_ext_app" -> AppType.APP_TYPE_RIDER_EXT_APP
            "rider_watch_app" -> AppType.APP_TYPE_RIDER_WATCH_APP
            "fleet" -> AppType.APP_TYPE_FLEET
            "freight_app" -> AppType.APP_TYPE_FREIGHT_APP
            "live_app" -> AppType.APP_TYPE_LIVE_APP
            "ucam" -> AppType.APP_TYPE_UCAM
            "uberlite" -> AppType.APP_TYPE_UBERLITE
            "uberlite_app" -> AppType.APP_TYPE_UBERLITE_APP
            "jump_ops" -> AppType.APP_TYPE_JUMP_OPS
            "ubernav" -> AppType.APP_TYPE_UBERNAV
            "jump_app" -> AppType.APP_TYPE_JUMP_APP
            "jumpstarter_app" -> AppType.APP_TYPE_JUMPSTARTER_APP
            "uberbus_app" -> AppType.APP_TYPE_UBERBUS_APP
            "kiosk_rider_app" -> AppType.APP_TYPE_KIOSK_RIDER_APP
            "hero" -> AppType.APP_TYPE_HERO
            "elevatepilot_app" -> AppType.APP_TYPE_ELEVATEPILOT_APP
            "jumps_firmware_app" -> AppType.APP_TYPE_JUMPS_FIRMWARE_APP
            "restaurantmanager" -> AppType.APP_TYPE_RESTAURANTMANAGER
            "eatsorder_app" -> AppType.APP_TYPE_EATSORDER_APP
            "incartablet_app" -> AppType.APP_TYPE_INCARTABLET_APP
            "sdui_previewer_app" -> AppType.APP_TYPE_SDUI_PREVIEWER_APP
            "passenger_app" -> AppType.APP_TYPE_PASSENGER_APP
            else -> AppType.APP_TYPE_INVALID
        }
    }

    fun toAppName(type: AppType): String {
        return when (type) {
            // APP_TYPE_INVALID and UNRECOGNIZED both yield the empty string, which parseAppType
            // sends to the else branch, so UNRECOGNIZED reads back as APP_TYPE_INVALID.
            AppType.APP_TYPE_INVALID -> ""
            AppType.APP_TYPE_RIDER_APP -> "rider_app"
            AppType.APP_TYPE_DRIVER_APP -> "driver_app"
            AppType.APP_TYPE_EATS_APP -> "eats_app"
            AppType.APP_TYPE_ASSIST_APP -> "assist_app"
            AppType.APP_TYPE_VPL_APP -> "vpl_app"
            AppType.APP_TYPE_PARTNER_ONBOARDING_APP -> "partner_onboarding_app"
            AppType.APP_TYPE_RESTAURANT_APP -> "restaurant_app"
            AppType.APP_TYPE_HELIX_APP -> "helix_app"
            AppType.APP_TYPE_RIDER_EXT_APP -> "rider_ext_app"
            AppType.APP_TYPE_RIDER_WATCH_APP -> "rider_watch_app"
            AppType.APP_TYPE_FLEET -> "fleet"
            AppType.APP_TYPE_FREIGHT_APP -> "freight_app"
            AppType.APP_TYPE_LIVE_APP -> "live_app"
            AppType.APP_TYPE_UCAM -> "ucam"
            AppType.APP_TYPE_UBERLITE -> "uberlite"
            AppType.APP_TYPE_UBERLITE_APP -> "uberlite_app"
            AppType.APP_TYPE_JUMP_OPS -> "jump_ops"
            AppType.APP_TYPE_UBERNAV -> "ubernav"
            AppType.APP_TYPE_JUMP_APP -> "jump_app"
            AppType.APP_TYPE_JUMPSTARTER_APP -> "jumpstarter_app"
            AppType.APP_TYPE_UBERBUS_APP -> "uberbus_app"
            AppType.APP_TYPE_KIOSK_RIDER_APP -> "kiosk_rider_app"
            AppType.APP_TYPE_HERO -> "hero"
            AppType.APP_TYPE_ELEVATEPILOT_APP -> "elevatepilot_app"
            AppType.APP_TYPE_JUMPS_FIRMWARE_APP -> "jumps_firmware_app"
            AppType.APP_TYPE_RESTAURANTMANAGER -> "restaurantmanager"
            AppType.APP_TYPE_EATSORDER_APP -> "eatsorder_app"
            AppType.APP_TYPE_INCARTABLET_APP -> "incartablet_app"
            AppType.APP_TYPE_SDUI_PREVIEWER_APP -> "sdui_previewer_app"
            AppType.APP_TYPE_PASSENGER_APP -> "passenger_app"
            // UNRECOGNIZED is the constant protobuf generates for wire values outside this enum,
            // and this when must cover it to stay exhaustive.
            AppType.UNRECOGNIZED -> ""
        }
    }
}
