package storage;

import android.content.Context;

import com.uber.simplestore.StoreDirectories;

import java.io.File;

/** The app's own files and cache directories, where its simple stores live. */
public final class AndroidStoreDirectories implements StoreDirectories {

    private final Context context;

    public AndroidStoreDirectories(Context context) {
        this.context = context;
    }

    @Override
    public File getDataDir() {
        return context.getFilesDir();
    }

    @Override
    public File getCacheDir() {
        return context.getCacheDir();
    }
}
