/*
 * Sends one gRPC request and yields its response, or an error, as a single asynchronous result.
 */
package com.uber.reporter;

import com.uber.reporter.model.internal.ReporterGrpcRequest;
import com.uber.reporter.model.internal.ReporterGrpcResponse;

import io.reactivex.Single;

public interface ReporterGrpcClient {
    Single<ReporterGrpcResponse> send(ReporterGrpcRequest request);
}
