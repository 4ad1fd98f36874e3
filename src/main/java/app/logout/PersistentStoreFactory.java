/*
 * create places a FileStore in files/simplestore/<storeId> and closes it when the given scope
 * ends. Each key is one file, named by the URL-encoded key. The file holds a type byte followed by
 * the value's bytes. Reads and writes are deferred Singles run in sequence on ORDERED, and a write
 * goes through a synced temp file that is then renamed over the target. Once closed, each
 * operation fails its Single with IllegalStateException.
 */
package app.logout;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.common.util.concurrent.MoreExecutors;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.simplestore.StoreMode;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Opens the {@link SimpleStore} named by a store id: one directory under the app's files, one file
 * a key. The store closes when the scope ends; later calls fail.
 */
public final class PersistentStoreFactory {

    /**
     * The stores' reads and writes run on the io scheduler one at a time, in the order asked, as the
     * store library runs them.
     */
    private static final Scheduler ORDERED =
            Schedulers.from(MoreExecutors.newSequentialExecutor(task -> Schedulers.io().scheduleDirect(task)));

    /**
     * Static methods only.
     */
    private PersistentStoreFactory() {
    }

    /**
     * Same as the four-argument create with StoreMode.THIRD.
     */
    public static SimpleStore create(Context context, String storeId, ScopeProvider scopeProvider) {
        return create(context, storeId, StoreMode.THIRD, scopeProvider);
    }

    /** {@code mode} is kept for the callers that name one; every mode stores to files. */
    public static SimpleStore create(
            Context context, String storeId, StoreMode mode, ScopeProvider scopeProvider) {
        // For example, storeId "session" gives files/simplestore/session. The directory is made on
        // the first write, not here.
        FileStore store = new FileStore(new File(new File(context.getFilesDir(), "simplestore"), storeId));
        // peekLifecycle returning null means the provider has emitted no lifecycle event yet.
        if (scopeProvider instanceof LifecycleScopeProvider
                && ((LifecycleScopeProvider<?>) scopeProvider).peekLifecycle() == null) {
            // Made before its scope starts (e.g. in an interactor's constructor): the store lives
            // for the scope that the provider's first lifecycle event opens.
            @SuppressWarnings("unchecked")
            LifecycleScopeProvider<Object> lifecycle = (LifecycleScopeProvider<Object>) scopeProvider;
            // Waits for the first lifecycle event, asks correspondingEvents for its end event,
            // then completes on the first emission equal to that end.
            lifecycle.lifecycle().take(1).flatMapCompletable(start -> {
                Object end = lifecycle.correspondingEvents().apply(start);
                return lifecycle.lifecycle().filter(end::equals).take(1).ignoreElements();
            }).subscribe(store::close, error -> store.close());
            return store;
        }
        try {
            // The scope's completion or error closes the store.
            Completable.wrap(scopeProvider.requestScope()).subscribe(store::close, error -> store.close());
        } catch (Exception e) {
            // If requestScope throws, the store is returned already closed, so every call on it
            // fails.
            store.close();
        }
        return store;
    }

    private static final class FileStore implements SimpleStore {
        /**
         * These tags are the first byte of each file and tell decode how to read the rest.
         */
        private static final byte STRING = 's';
        private static final byte BOOLEAN = 'b';
        private static final byte INT = 'i';
        private static final byte MESSAGE = 'm';

        private final File directory;
        /**
         * Volatile because close runs on the scope's thread while reads and writes run on ORDERED.
         */
        private volatile boolean closed;

        FileStore(File directory) {
            this.directory = directory;
        }

        void close() {
            closed = true;
        }

        @Override
        public Single<String> get(String key) {
            return getString(key);
        }

        @Override
        public Single<Boolean> get(String key, boolean defaultValue) {
            // A missing file gives defaultValue. A file written as another type, such as a string,
            // fails the cast inside the Single.
            return read(() -> {
                byte[] stored = load(key);
                return stored == null ? defaultValue : (Boolean) decode(stored);
            });
        }

        @Override
        public <T extends MessageLite> Single<T> get(String key, Parser<T> parser) {
            return read(() -> {
                byte[] stored = load(key);
                // The type byte is dropped without being checked. A missing key parses zero bytes,
                // which for protobuf yields the message with every field at its default.
                byte[] data = stored == null ? new byte[0] : Arrays.copyOfRange(stored, 1, stored.length);
                try {
                    return parser.parseFrom(data);
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure fails the Single with an IOException.
                    throw new IOException(e);
                }
            });
        }

        @Override
        public <T extends MessageLite> Single<T> getValue(String key, Parser<T> parser) {
            return get(key, parser);
        }

        @Override
        public Single<String> getString(String key) {
            return read(() -> {
                byte[] stored = load(key);
                // A missing key reads as "", never as null.
                return stored == null ? "" : (String) decode(stored);
            });
        }

        @Override
        public Single<Boolean> getBoolean(String key) {
            return get(key, false);
        }

        @Override
        public Single<Integer> getInt(String key) {
            return read(() -> {
                byte[] stored = load(key);
                // A missing key reads as 0.
                return stored == null ? 0 : (Integer) decode(stored);
            });
        }

        @Override
        public Single<String> put(String key, String value) {
            // The text is stored as its UTF-8 bytes after the 's' tag.
            return write(key, STRING, value.getBytes(StandardCharsets.UTF_8), value);
        }

        @Override
        public Single<Boolean> put(String key, boolean value) {
            // One byte, 1 or 0.
            return write(key, BOOLEAN, new byte[] {(byte) (value ? 1 : 0)}, value);
        }

        @Override
        public Single<Integer> put(String key, int value) {
            // Four bytes, big-endian as ByteBuffer's default: 258 is stored as 00 00 01 02.
            return write(key, INT, ByteBuffer.allocate(4).putInt(value).array(), value);
        }

        @Override
        public <T extends MessageLite> Single<T> put(String key, T value) {
            // The message's own serialized bytes, which only get(key, parser) can read back.
            return write(key, MESSAGE, value.toByteArray(), value);
        }

        @Override
        public Single<String> putString(String key, String value) {
            return put(key, value);
        }

        @Override
        public Single<Boolean> putBoolean(String key, boolean value) {
            return put(key, value);
        }

        @Override
        public Single<Integer> putInt(String key, int value) {
            return put(key, value);
        }

        /**
         * fromCallable defers the work, so nothing is read until the Single is subscribed, and
         * ORDERED runs the work in the order of subscription.
         */
        private <T> Single<T> read(Callable<T> reader) {
            return Single.fromCallable(reader).subscribeOn(ORDERED);
        }

        private <T> Single<T> write(String key, byte type, byte[] data, T value) {
            // The closed check runs when the write runs, so closing the store between put and
            // subscribe still fails the write.
            return Single.fromCallable(() -> {
                checkOpen();
                // isDirectory comes first so an existing directory is not made again; mkdirs also
                // makes files/simplestore itself.
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("cannot create " + directory);
                }
                File target = file(key);
                // Because the temp file sits in the same directory, the rename stays on one file
                // system. Syncing before the rename means the target holds either its old contents
                // or the whole new value.
                File temp = new File(directory, target.getName() + ".tmp");
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    out.write(type);
                    out.write(data);
                    out.getFD().sync();
                }
                // When the rename fails, the Single fails and the target keeps its previous
                // contents.
                if (!temp.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                return value;
            }).subscribeOn(ORDERED);
        }

        /**
         * Null means that no value was ever written under the key; reads check for a closed store
         * too.
         */
        private byte[] load(String key) throws IOException {
            checkOpen();
            File file = file(key);
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        }

        private static Object decode(byte[] stored) throws IOException {
            // Drops the type byte; what is left is the payload.
            byte[] data = Arrays.copyOfRange(stored, 1, stored.length);
            switch (stored[0]) {
                case STRING:
                    return new String(data, StandardCharsets.UTF_8);
                case BOOLEAN:
                    // Any nonzero byte reads as true.
                    return data[0] != 0;
                case INT:
                    return ByteBuffer.wrap(data).getInt();
                default:
                    // A MESSAGE tag, or any tag not listed, fails here; messages are read only
                    // through get(key, parser).
                    throw new IOException("a message needs its parser");
            }
        }

        private File file(String key) throws UnsupportedEncodingException {
            // URL-encoding keeps each key a single file name in the directory: "a/b c" becomes
            // "a%2Fb+c".
            return new File(directory, URLEncoder.encode(key, "UTF-8"));
        }

        private void checkOpen() {
            // Thrown inside the callables, so the returned Single fails rather than the method
            // call.
            if (closed) {
                throw new IllegalStateException("store closed: " + directory.getName());
            }
        }
    }
}
