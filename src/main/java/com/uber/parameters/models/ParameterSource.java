package com.uber.parameters.models;

import androidx.annotation.Nullable;

import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Observable;

/**
 * One place parameters are read from (overrides, the disk store, the bundled defaults), looked up
 * by namespace and name.
 */
public interface ParameterSource {

  @Nullable
  Parameter get(String namespace, String name);

  ParameterSourceType sourceType();

  ParameterSourceState getCurrentState();

  Observable<ParameterSourceState> onStateChanged();
}
