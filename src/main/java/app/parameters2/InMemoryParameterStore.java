/*
 * Keeps parameters in memory as a namespace-to-key-to-Parameter map guarded by one read-write
 * lock, so lookups can run concurrently while writes, removals and clearing are exclusive. A
 * namespace map is created on its first write and stays when its keys are removed. A null
 * Parameter can be stored: it counts as present for hasParameter and size, but reads back as
 * absent and is left out of snapshots.
 */
package app.parameters2;

import com.google.common.base.Optional;
import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.google.common.collect.ImmutableList;

/** Default in-memory parameter store. */
public class InMemoryParameterStore implements ParameterStore {
  final ReadWriteLock lock = new ReentrantReadWriteLock();
  final Lock readLock = lock.readLock();
  final Lock writeLock = lock.writeLock();

  private final Map<String, Map<String, Parameter>> parameters = new HashMap<>();

  public InMemoryParameterStore() {}

  @Override
  public boolean hasParameter(String ns, String key) {
    readLock.lock();
    try {
      final Map<String, Parameter> nsParameters = parameters.get(ns);
      // True for a key stored with a null Parameter, which is how a cached miss is told apart from
      // a key never seen.
      return (nsParameters != null) && nsParameters.containsKey(key);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public Optional<Parameter> getParameter(String ns, String key) {
    readLock.lock();
    try {
      final Map<String, Parameter> nsParameters = parameters.get(ns);
      if (nsParameters == null) {
        return Optional.absent();
      }

      return Optional.fromNullable(nsParameters.get(key));
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public void putParameter(String ns, String key, Parameter parameter) {
    storeParameter(ns, key, parameter);
  }

  private void storeParameter(String ns, String key, Parameter parameter) {
    writeLock.lock();
    try {
      Map<String, Parameter> nsParameters = parameters.get(ns);
      if (nsParameters == null) {
        nsParameters = new HashMap<>();
        parameters.put(ns, nsParameters);
      }
      nsParameters.put(key, parameter);
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public Completable removeParameter(String ns, String key) {
    // Deferred: nothing is removed until the Completable is subscribed, and each subscription runs
    // the removal again.
    return Completable.fromAction(() -> deleteParameter(ns, key));
  }

  private void deleteParameter(String ns, String key) throws Exception {
    writeLock.lock();
    try {
      final Map<String, Parameter> nsParameters = parameters.get(ns);
      if (nsParameters != null) {
        nsParameters.remove(key);
      }
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public void clear() {
    writeLock.lock();
    try {
      parameters.clear();
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public boolean isEmpty() {
    // Checks only the outer namespace map, so a namespace whose keys have all been removed still
    // makes this return false.
    return parameters.isEmpty();
  }

  private ImmutableList<Parameter> snapshotParameters() {
    final ImmutableList.Builder<Parameter> builder = new ImmutableList.Builder<>();
    try {
      // If the read lock is not obtained within 5 seconds, or the wait is interrupted, an empty
      // list is returned.
      if (readLock.tryLock(5, TimeUnit.SECONDS)) {
        try {
          Parameter parameter;
          for (Map<String, Parameter> p : parameters.values()) {
            for (Parameter value : p.values()) {
              parameter = value;
              if (parameter != null) {
                builder.add(parameter);
              }
            }
          }
        } finally {
          readLock.unlock();
        }
      }
    } catch (InterruptedException iex) {
      // ignore
    }
    return builder.build();
  }

  @Override
  public ImmutableList<Parameter> getAllParameters() {
    return snapshotParameters();
  }

  @Override
  public int size() {
    // Counts every stored key, including null-valued ones; e.g. a namespace holding one Parameter
    // and one null gives 2 here but 1 in getAllParameters. Returns 0 if the lock is not obtained
    // within 5 seconds.
    int count = 0;
    try {
      if (readLock.tryLock(5, TimeUnit.SECONDS)) {
        try {
          for (Map<String, Parameter> p : parameters.values()) {
            count += p.size();
          }
        } finally {
          readLock.unlock();
        }
      }
    } catch (InterruptedException iex) {
      // ignore
    }
    return count;
  }
}
