/*
 * Exposes two plugin switches for image annotation; create returns the default implementation
 * through ImageAnnotationConfigFactory.
 */
package arg;

import app.plugin.factory.PluginSwitch;

public interface ImageAnnotationConfig {

    static ImageAnnotationConfig create() {
        return ImageAnnotationConfigFactory.create();
    }

    PluginSwitch drawImageAnnotationPlugin();

    PluginSwitch blurImageWorkerPlugin();
}
