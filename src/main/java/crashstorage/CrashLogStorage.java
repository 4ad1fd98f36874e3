package crashstorage;

import android.content.Context;

import com.google.gson.Gson;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle;

import java.io.File;

/**
 * Where the bundles of a crash are kept (as JSON, under the app's files folder) until they are
 * sent; enabled says whether they are kept at all.
 */
public final class CrashLogStorage {

    private final HealthlineMetadataDataBundle dataBundle;
    private final HealthlineMetadataMetaBundle metaBundle;
    private final Gson gson;
    private final File directory;
    private final Context context;
    private final boolean enabled;

    public CrashLogStorage(HealthlineMetadataDataBundle dataBundle, HealthlineMetadataMetaBundle metaBundle,
            Gson gson, File directory, Context context, boolean enabled) {
        this.dataBundle = dataBundle;
        this.metaBundle = metaBundle;
        this.gson = gson;
        this.directory = directory;
        this.context = context;
        this.enabled = enabled;
    }
}
