package app.parameters.storage;

import app.parameters2.ParameterStore;

/**
 * The parameters stored on disk by the last fetch.
 */
public interface StorageParameters {
  ParameterStore parameterStore();
}
