package app.parameters.repository;

import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

/**
 * A parameter is identified by the pair of namespace and key.
 */
public interface ParameterRepository {

  /**
   * Returns the parameter from the cache.
   *
   * @param parameterNamespace the parameter namespace
   * @param parameterKey       the parameter key
   * @return the Parameter object if one exists, or null
   */
  Parameter getParameter(
      String parameterNamespace,
      String parameterKey
  );

  /**
   * Returns the observable that emits the cached parameters whenever the parameters cache changes.
   **/
  Observable<ImmutableList<Parameter>> observeParameters();
}
