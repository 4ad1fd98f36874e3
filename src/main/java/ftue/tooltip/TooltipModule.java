/*
 * Supplies the tooltip objects: the file-backed key-value store, the TooltipStore over it, the
 * TooltipManager and the ClearTooltipsProvider. The Dagger factories in this package call these
 * methods. The store, manager and clearer methods construct a new object on every call.
 */
package ftue.tooltip;

import android.app.Application;

import app.flavor.AppInfo;
import app.rave.cache.RaveCacheWriter;

import com.uber.keyvaluestore.core.FileBasedKeyValueStore;
import com.uber.keyvaluestore.core.StoreException;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

import freight.monitoring.FreightEvent;
import freight.parameters.FreightParameters;

import logging.Logger;

public class TooltipModule {
    TooltipStore provideStore(LegacyKeyValueStore executorStore) {
        return new TooltipStore(executorStore);
    }

    LegacyKeyValueStore provideKeyValueStore(Application application, AppInfo BuildConfig, Serializer storeBuilder) {
        try {
            // The store lives in the app's files directory under the name
            // "ftue-key-value-store-v2", and crashOnError is on only for debug builds.
            return FileBasedKeyValueStore
                    .create(application.getFilesDir(), "ftue-key-value-store-v2", storeBuilder)
                    .crashOnError(BuildConfig.isDebug())
                    .validator(RaveCacheWriter.INSTANCE)
                    .build();
        } catch (StoreException e) {
            // A StoreException is logged and the library's default store is built instead, so
            // injection still gets a store rather than failing.
            Logger.forEvent(FreightEvent.FREIGHT_KEY_VALUE_STORE_SETUP_ERROR).error(
                    e, "Unable to create the freight ftue key-value store.");
            return FileBasedKeyValueStore.createDefault()
                    .crashOnError(BuildConfig.isDebug())
                    .validator(RaveCacheWriter.INSTANCE)
                    .build();
        }
    }

    ClearTooltipsProvider provideClearer(TooltipManager tooltipManager) {
        return new ClearTooltipsProvider(tooltipManager);
    }

    TooltipManager provideManager(TooltipStore store, FreightParameters featureFlags) {
        return new TooltipManager(store, featureFlags);
    }
}
