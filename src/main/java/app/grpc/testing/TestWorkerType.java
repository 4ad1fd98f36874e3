/*
 * Enum with one constant, GRPC_TEST_WORKER, exposed as a NamedExperiment.
 */
package app.grpc.testing;

import experiments.named.NamedExperiment;

public enum TestWorkerType implements NamedExperiment {
    GRPC_TEST_WORKER
}
