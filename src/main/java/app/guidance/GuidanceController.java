/*
 * Joins the library guidance controller and guidance host roles, and adds separate switches for
 * guidance and overlay visibility.
 */
package app.guidance;

import com.zalrilix.navigation.guidance.GuidanceHost;

public interface GuidanceController extends com.zalrilix.navigation.guidance.GuidanceController, GuidanceHost {
    void setGuidanceVisible(boolean visible);
    void setOverlayVisible(boolean visible);
}
