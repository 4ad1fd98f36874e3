/*
 * Wraps an option set for camera capture requests. Its Builder gathers options in one mutable
 * store, either copied option by option from an existing config through from() or set per
 * CaptureRequest key through setOption. build() passes that store to bd_2.b and wraps the result
 * in a new Camera2Config.
 */
package app.camera22;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.ag_2;
import androidx.camera.core.impl.az_2;
import androidx.camera.core.impl.ba_2;
import androidx.camera.core.impl.bd_2;
import androidx.camera.core.impl.bi_2;
import androidx.camera.core.w_2;

public class Camera2Config implements bi_2 {
    private final ag_2 options;

    public static final class Builder implements w_2<Camera2Config> {
        private final ba_2 mutableOptions = ba_2.a();

        /**
         * Writes one option of config into the builder's store, reached through builder.a(), which
         * returns mutableOptions; it returns true for every option.
         */
        private static boolean copyOption(Builder builder, ag_2 config, ag_2.a_2 option) {
            builder.a().a(option, config.c(option), config.b(option));
            return true;
        }

        public static Builder from(ag_2 config) {
            Builder builder = new Builder();
            config.a("camera2.captureRequest.option.", option -> copyOption(builder, config, option));
            return builder;
        }

        @Override
        public az_2 a() {
            return this.mutableOptions;
        }

        /**
         * Returns the builder itself, so setOption calls can be chained before build().
         */
        public <ValueT> Builder setOption(CaptureRequest.Key<ValueT> key, ValueT valuet) {
            this.mutableOptions.b(q.a_2.a(key), valuet);
            return this;
        }

        public Camera2Config build() {
            return new Camera2Config(bd_2.b(this.mutableOptions));
        }
    }

    public Camera2Config(ag_2 config) {
        this.options = config;
    }

    @Override
    public ag_2 h_() {
        return this.options;
    }
}
