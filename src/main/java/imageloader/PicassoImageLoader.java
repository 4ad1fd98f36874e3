package imageloader;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.image.cache.CacheLogger;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Sets up the app's Picasso: images come through the app's image HTTP client, and failed loads are
 * written to the cache logger. build() installs the result as Picasso's singleton, so it may run
 * once per process.
 */
public final class PicassoImageLoader {

    private PicassoImageLoader() {}

    public static final class Builder {
        private final Application application;
        private final OkHttpClient client;
        private final AppInfo appInfo;
        private final CacheLogger logger;

        public Builder(Application application, OkHttpClient client, AppInfo appInfo,
                CachedExperiments experiments, CacheLogger logger) {
            this.application = application;
            this.client = client;
            this.appInfo = appInfo;
            this.logger = logger;
        }

        public Picasso build() {
            Picasso picasso = new Picasso.Builder(application)
                    .downloader(new OkHttp3Downloader(client))
                    .loggingEnabled(appInfo.isDebug())
                    .listener((p, uri, error) -> logger.logFormat("Image load failed: %s (%s)", uri, error))
                    .build();
            Picasso.setSingletonInstance(picasso);
            return picasso;
        }
    }
}
