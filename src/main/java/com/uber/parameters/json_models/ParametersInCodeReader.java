package com.uber.parameters.json_models;

import com.google.common.collect.ImmutableList;

import io.reactivex.Observable;

/** Reads the parameters the app's code declares. */
public interface ParametersInCodeReader {
  Observable<ImmutableList<ParameterInCode>> parametersInCode();
}
