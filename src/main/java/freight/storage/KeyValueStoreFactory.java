package freight.storage;

import android.app.Application;

import app.flavor.AppInfo;
import app.rave.cache.RaveCacheWriter;
import app.serialization.gson.GsonEncoder;
import com.uber.keyvaluestore.core.FileBasedKeyValueStore;
import com.uber.keyvaluestore.core.InMemoryCache;
import com.uber.keyvaluestore.core.StoreException;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;
import freight.monitoring.FreightEvent;
import logging.Logger;
import com.google.gson.Gson;

/**
 * A set of factory methods for creating the freight-specific LegacyKeyValueStores, built with
 * {@link FileBasedKeyValueStore}.
 */
public abstract class KeyValueStoreFactory {

    /**
     * Create the base freight key-value store.
     *
     * @param app the main android application object.
     * @param config provides additional configuration data that we need. e.g. Is this a debug
     * build?
     * @param serializer some serializer that we can use to store the data.
     * @return a key value store
     */
    static LegacyKeyValueStore createBaseKeyValueStore(
            Application app, AppInfo config, Serializer serializer) {
        // Setup errors are passed to reportSetupError instead of being thrown. Both stores live
        // under getFilesDir() with different names. Renaming either one leaves its existing data
        // behind.
        return FileBasedKeyValueStore
                .createOrFallback(
                        app.getFilesDir(),
                        "base-key-value-store",
                        serializer,
                        InMemoryCache.create(app),
                        KeyValueStoreFactory::reportSetupError)
                .crashOnError(config.isDebug())
                .validator(RaveCacheWriter.INSTANCE)
                .build();
    }

    /**
     * Reports an error thrown when creating the key-value store.
     *
     * @param exception the factory-related exception (with cause).
     */
    private static void reportSetupError(StoreException exception) {
        // This is the same event key the experiment store uses for its setup error, so monitoring
        // sees both failures under one key.
        Logger.forKey(FreightEvent.FREIGHT_KEY_VALUE_STORE_SETUP_ERROR)
                .error(exception, "Unable to create the freight key-value store.");
    }

    /**
     * Creates a freight-specific key-value store dedicated for experiments.
     *
     * If the file-backed store can't be created, the error is reported and a fallback builder
     * is used instead.
     *
     * @param application the android systems main application object.
     * @param config represents some configuration data. e.g. Whether the build is a debug build,
     * release build, etc...
     * @param serializer the backing serializer that the key-value store uses.
     * @return the key value store.
     */
    static LegacyKeyValueStore createExperimentKeyValueStore(
            Application application, AppInfo config, Serializer serializer) {
        FileBasedKeyValueStore.Builder builder;
        try {
            // create can throw StoreException. It is caught so this method still
            // returns a store.
            builder =
                    FileBasedKeyValueStore.create(
                            application.getFilesDir(),
                            "experiments-key-value-store",
                            serializer);
        } catch (StoreException exception) {
            Logger.forKey(FreightEvent.FREIGHT_KEY_VALUE_STORE_SETUP_ERROR)
                    .error(exception, "Unable to create the freight experiment key-value store.");
            // The fallback builder gets no directory, file name or serializer. Data written
            // through it does not reach "experiments-key-value-store".
            builder = FileBasedKeyValueStore.createWithCache(new InMemoryCache(Integer.MAX_VALUE));
        }

        // The cache writer and debug flag are applied to both the file-backed builder and the
        // fallback builder.
        return builder.validator(RaveCacheWriter.INSTANCE).crashOnError(config.isDebug()).build();
    }

    /**
     * Creates the serializer backing
     * {@link #createExperimentKeyValueStore(Application, AppInfo, Serializer)}
     * and
     * {@link #createBaseKeyValueStore(Application, AppInfo, Serializer)}.
     */
    static Serializer createBackingStore(Gson gson) {
        // Both stores are documented to use this serializer, built around the given instance.
        return GsonEncoder.create(gson);
    }
}
