/*
 * Keeps every subscription for a key in one CompositeDisposable, so all of them can be disposed
 * together when the key is removed. The map is guarded by a lock the caller supplies, so updates
 * to it can share a critical section with the caller's own state.
 */
package app.mapmarker2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

public final class DisposableMap<T> {

    private final Map<T, CompositeDisposable> disposables = new HashMap<>();
    private final ReadWriteLock lock;

    public DisposableMap(ReadWriteLock lock) {
        this.lock = lock;
    }

    /**
     * Creates the composite on first use and adds to it; the lookup is repeated under the write
     * lock, and the map is only changed while that lock is held.
     */
    public void add(T item, Disposable disposable) {
        CompositeDisposable previousDisposables;

        lock.readLock().lock();
        try {
            previousDisposables = disposables.get(item);
        } finally {
            lock.readLock().unlock();
        }

        lock.writeLock().lock();
        try {
            previousDisposables = disposables.get(item);
            if (previousDisposables == null) {
                previousDisposables = new CompositeDisposable();
                disposables.put(item, previousDisposables);
            }
            previousDisposables.add(disposable);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Disposes every subscription for the item; an unknown item is ignored.
     */
    public void remove(T item) {
        lock.writeLock().lock();
        try {
            Disposable previousDisposables = disposables.remove(item);
            if (previousDisposables != null) {
                previousDisposables.dispose();
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Holds the write lock across the whole loop, and remove takes it again for each item.
     */
    void removeAll(Collection<T> items) {
        lock.writeLock().lock();
        try {
            for (T item : items) {
                remove(item);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
