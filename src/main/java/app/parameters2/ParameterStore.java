/*
 * Declares the Parameter cache, keyed by namespace and key, that CachedParameterProvider checks
 * with hasParameter before fetching and fills with putParameter; removeParameter returns a
 * Completable.
 */
package app.parameters2;

import com.google.common.base.Optional;
import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Completable;

import com.google.common.collect.ImmutableList;

/** Stores Parameters. */
public interface ParameterStore {

  ImmutableList<Parameter> getAllParameters();

  void clear();

  void putParameter(String namespace, String key, Parameter parameter);

  boolean hasParameter(String namespace, String key);

  Optional<Parameter> getParameter(String namespace, String key);

  Completable removeParameter(String namespace, String key);

  boolean isEmpty();

  int size();
}
