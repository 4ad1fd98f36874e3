/*
 * Entry point that IxbeVelWorker fetches through ComponentLocator to get the analytics helper,
 * flag stream and parameter sync it uses.
 */
package com.uber.parameters.common.core.push_receiver.worker;

import analytics.ParametersAnalyticsHelper;
import components.ComponentEntryPoint;
import app.parameters4.FlagStream;
import parameters.sync.ParameterSync;

public interface WorkerDependencies extends ComponentEntryPoint {
  ParametersAnalyticsHelper getParametersAnalyticsHelper();

  FlagStream getFlagStream();

  ParameterSync getParameterSync();
}
