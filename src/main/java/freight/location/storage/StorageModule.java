package freight.location.storage;

import android.app.Application;

import app.flavor.AppInfo;
import app.rave.cache.RaveCacheWriter;
import logging.Logger;
import com.uber.keyvaluestore.core.FileBasedKeyValueStore;
import com.uber.keyvaluestore.core.StoreException;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;
import freight.monitoring.FreightEvent;

public class StorageModule {

    LocationStorage createLocationStorage(LegacyKeyValueStore store) {
        return new LocationStorage(store);
    }

    /**
     * Prefers an on-disk store in the app's files directory. If building it throws
     * StoreException, the error is logged and an in-memory store is built instead. Callers
     * always get a store, but after a fallback the locations are not written to disk.
     */
    LegacyKeyValueStore createStore(
            Application context,
            AppInfo appInfo,
            Serializer fallbackSerializer
    ) {
        try {
            return FileBasedKeyValueStore.create(context.getFilesDir(), "device-location-key-value-store", fallbackSerializer)
                    .crashOnError(appInfo.isDebug())
                    .validator(RaveCacheWriter.INSTANCE)
                    .build();
        } catch (StoreException e) {
            Logger.of(FreightEvent.FREIGHT_KEY_VALUE_STORE_SETUP_ERROR)
                    .error(e, "Unable to create the freight device location key-value store.");
            return FileBasedKeyValueStore.createDefault().crashOnError(appInfo.isDebug()).validator(RaveCacheWriter.INSTANCE).build();
        }
    }

}
