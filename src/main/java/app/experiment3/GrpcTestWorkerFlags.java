/*
 * Holds a single flag name, GRPC_TEST_WORKER, which is passed as the first flag set to
 * FlagTrackingMetadata.
 */
package app.experiment3;

import collections.ValueSet;

public final class GrpcTestWorkerFlags {
    public static final ValueSet<String> FLAGS = new ValueSet.Builder<String>() {
        {
            this.add("GRPC_TEST_WORKER");
        }
    }.build();

}
