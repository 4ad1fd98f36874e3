/*
 * Collects the device's accessibility state into one AccessibilityMetadata and sends it as a
 * single analytics event. logAccessibilitySettings fills the builder step by step from the
 * accessibility and captioning services, two secure settings, the resource configuration and the
 * display metrics. Two private helpers turn raw scale ratios into coarse buckets using the
 * threshold fields. A missing secure setting is skipped, which leaves that field unset instead of
 * dropping the event.
 */
package freight.accessibility;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import com.uber.model.core.analytics.generated.platform.analytics.freight.AccessibilityMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DisplaySizeScaleSettingsBucket;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FontScaleSettingsBucket;
import com.zalrilix.analytics.core.AnalyticsTracker;

/** Logs relevant user accessibility settings to analytics. */
public class AccessibilitySettingsLogger {

    /**
     * Thresholds shared by the bucket helpers. Only a scale exactly equal to 1 counts as NORMAL,
     * and each upper bound is inclusive.
     */
    private final float fontScaleNormal = 1f;
    private final float fontScaleLarge = 1.225f;
    private final float displayScaleNormal = 1f;
    private final float displayScaleLarge = 1.15f;
    private final float displayScaleLargest = 1.25f;
    private final AnalyticsTracker analytics;
    private final Context context;
    public AccessibilitySettingsLogger(
            AnalyticsTracker analytics,
            Context context) {
        this.analytics = analytics;
        this.context = context;
    }

    /** Call to log all relevant accessibility settings to analytics. */
    public void logAccessibilitySettings() {
        AccessibilityMetadata.Builder metadataBuilder = AccessibilityMetadata.builder();
        AccessibilityManager am =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // The touch exploration state is what gets recorded as the assistive touch flag.
        metadataBuilder
                .isAccessibilityEnabled(am.isEnabled())
                .isAssistiveTouchRunning(am.isTouchExplorationEnabled());

        // getInt without a default throws SettingNotFoundException when the key is absent, so the
        // catch keeps one missing setting from stopping the whole log.
        try {
            metadataBuilder.isMagnificationEnabled(
                    Settings.Secure.getInt(
                            context.getContentResolver(),
                            "accessibility_display_magnification_enabled")
                            == 1);
        } catch (Settings.SettingNotFoundException e) {
            // no-op
        }

        Configuration config = context.getResources().getConfiguration();
        // Any font scale above 1.0 counts as large text, so 1.1 sets the flag and also falls in
        // the LARGE bucket.
        metadataBuilder
                .isLargeTextEnabled(config.fontScale > fontScaleNormal)
                .fontScaleSettingsBucket(toFontScaleBucket(config.fontScale));

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The ratio compares the current density with the device's stable default. For example,
        // 480 / 420 ≈ 1.14 gives LARGE, and 525 / 420 = 1.25 gives LARGEST.
        metadataBuilder.displaySizeScaleSettingsBucket(
                toDisplaySizeScaleBucket((float) dm.densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE));

        // Configuration.fontWeightAdjustment exists only from API 31, so on older devices the bold
        // text field stays unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            metadataBuilder.isBoldTextEnabled(config.fontWeightAdjustment > 1);
        }

        CaptioningManager cm = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        metadataBuilder.isClosedCaptioningEnabled(cm.isEnabled());

        try {
            metadataBuilder.isInvertColorsEnabled(
                    Settings.Secure.getInt(
                            context.getContentResolver(), "accessibility_display_inversion_enabled")
                            == 1);
        } catch (Settings.SettingNotFoundException e) {
            // no-op
        }

        // Sends the finished metadata under a fixed event identifier.
        analytics.trackCustom("81b917f2-0e2f", metadataBuilder.build());
    }

    /**
     * Below 1.0 is SMALL, exactly 1.0 is NORMAL, up to and including 1.225 is LARGE, and anything
     * higher is LARGEST, so 1.3 gives LARGEST.
     */
    private FontScaleSettingsBucket toFontScaleBucket(float fontScale) {
        if (fontScale < fontScaleNormal) {
            return FontScaleSettingsBucket.SMALL;
        } else if (fontScale == fontScaleNormal) {
            return FontScaleSettingsBucket.NORMAL;
        } else if (fontScale > fontScaleNormal && fontScale <= fontScaleLarge) {
            return FontScaleSettingsBucket.LARGE;
        } else {
            return FontScaleSettingsBucket.LARGEST;
        }
    }

    /**
     * Below 1.0 is SMALL, exactly 1.0 is NORMAL and up to 1.15 is LARGE. Every ratio above 1.15
     * ends in LARGEST, whether or not it passes 1.25.
     */
    private DisplaySizeScaleSettingsBucket toDisplaySizeScaleBucket(float densityScale) {
        if (densityScale < displayScaleNormal) {
            return DisplaySizeScaleSettingsBucket.SMALL;
        } else if (densityScale == displayScaleNormal) {
            return DisplaySizeScaleSettingsBucket.NORMAL;
        } else if (densityScale > displayScaleNormal && densityScale <= displayScaleLarge) {
            return DisplaySizeScaleSettingsBucket.LARGE;
        } else if (densityScale > displayScaleLarge && densityScale <= displayScaleLargest) {
            return DisplaySizeScaleSettingsBucket.LARGEST;
        } else {
            return DisplaySizeScaleSettingsBucket.LARGEST;
        }
    }
}
