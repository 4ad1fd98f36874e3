package com.uber.parameters.common.core.push_receiver.worker;

import analytics.ParametersAnalyticsHelper;
import locator.ComponentEntryPoint;
import app.parameters4.FlagStream;
import parameters.sync.ParameterSync;

/**
 * Entry point resolved through ComponentLocator; the worker reads all three getters on each run.
 */
public interface WorkerDependencies extends ComponentEntryPoint {
  ParametersAnalyticsHelper getParameterStore();

  FlagStream getParameterSync();

  ParameterSync getRemoteSource();
}
