/*
 * Maps a store id to a directory and serves each key as one file, running every operation as a
 * task on a per-store sequential executor and handing back its future. Writes go to a temporary
 * file that is synced and then renamed onto the key's file. Closing only blocks new calls.
 */
package storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;
import com.uber.simplestore.ExecutorProvider;
import com.uber.simplestore.SimpleStore;
import com.uber.simplestore.StoreDirectories;
import com.uber.simplestore.StoreMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Opens the {@link SimpleStore} named by an id: one directory under the data directory
 * (simplestore/id), one file a key. Each store runs its reads and writes one at a time, in call
 * order, on the IO executor; a key never written reads as "" (a string) or no bytes.
 */
public final class SimpleStoreFactory {

    private SimpleStoreFactory() {
    }

    /** {@code mode} is kept for the callers that name one; every mode stores to files. */
    public static SimpleStore create(StoreDirectories directories, String id, StoreMode mode) {
        // The path is dataDir/simplestore/id; the directory is not created here but on the first
        // write.
        return new FileStore(new File(new File(directories.getDataDir(), "simplestore"), id));
    }

    private static final class FileStore implements SimpleStore {
        private final File directory;
        /**
         * Wrapping the shared IO executor in a sequential one keeps this store's tasks in
         * submission order, so a get queued after a put reads that put's bytes.
         */
        private final Executor executor = MoreExecutors.newSequentialExecutor(ExecutorProvider.getIoExecutor());
        /**
         * Volatile so that a close made on one thread is seen by calls made on another.
         */
        private volatile boolean closed;

        FileStore(File directory) {
            this.directory = directory;
        }

        @Override
        public ListenableFuture<String> getString(String key) {
            return run(() -> new String(read(key), StandardCharsets.UTF_8));
        }

        @Override
        public ListenableFuture<String> putString(String key, String value) {
            return run(() -> {
                write(key, value.getBytes(StandardCharsets.UTF_8));
                return value;
            });
        }

        @Override
        public ListenableFuture<byte[]> getBytes(String key) {
            return run(() -> read(key));
        }

        @Override
        public ListenableFuture<byte[]> putBytes(String key, byte[] data) {
            return run(() -> {
                write(key, data);
                return data;
            });
        }

        @Override
        public ListenableFuture<Void> remove(String key) {
            return run(() -> {
                File file = file(key);
                // A key with no file counts as removed; only a failed delete fails the future.
                if (file.exists() && !file.delete()) {
                    throw new IOException("cannot remove " + file);
                }
                return null;
            });
        }

        @Override
        public void close() {
            closed = true;
        }

        private <T> ListenableFuture<T> run(Callable<T> operation) {
            // After close this throws at the call site instead of failing a future; tasks queued
            // before close still run.
            if (closed) {
                throw new IllegalStateException("store closed: " + directory.getName());
            }
            ListenableFutureTask<T> task = ListenableFutureTask.create(operation);
            executor.execute(task);
            return task;
        }

        private byte[] read(String key) throws IOException {
            File file = file(key);
            return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
        }

        private void write(String key, byte[] data) throws IOException {
            // mkdirs also creates the simplestore parent on the first write.
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("cannot create " + directory);
            }
            File target = file(key);
            File temp = new File(directory, target.getName() + ".tmp");
            // The descriptor is synced before the rename, so the file being renamed already has
            // its bytes on disk.
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(data);
                out.getFD().sync();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        }

        private File file(String key) throws IOException {
            // Keys are URL-encoded so any string becomes a single file name, e.g. "a/b c" becomes
            // "a%2Fb+c"; encode can throw UnsupportedEncodingException, an IOException, hence the
            // throws clause.
            return new File(directory, URLEncoder.encode(key, "UTF-8"));
        }
    }
}
