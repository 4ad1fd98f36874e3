/*
 * Returns a newly created PluginSwitch on each call; both switches share one namespace and default
 * to false.
 */
package arg;

import app.plugin.factory.PluginSwitch;

public class ImageAnnotationConfigDefault implements ImageAnnotationConfig {
    @Override
    public PluginSwitch drawImageAnnotationPlugin() {
        return PluginSwitch.create("bug_reporter_mobile", "draw_image_annotation_plugin", false);
    }

    @Override
    public PluginSwitch blurImageWorkerPlugin() {
        return PluginSwitch.create("bug_reporter_mobile", "blur_image_annotation_worker_plugin_switch", false);
    }
}
