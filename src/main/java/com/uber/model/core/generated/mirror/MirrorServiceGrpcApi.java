/*
 * Declares a gRPC-style API with two calls, each taking one request message and returning a Single
 * that yields one response; each annotation gives that call's request path.
 */
package com.uber.model.core.generated.mirror;

import com.mirror.MirrorBidiStreamRequest;
import com.mirror.MirrorBidiStreamResponse;
import com.mirror.MirrorRequest;
import com.mirror.MirrorResponse;
import com.uber.model.core.annotation.GrpcApi;

import io.reactivex.Single;

public interface MirrorServiceGrpcApi {
	
	@GrpcApi(path = "api/grpc/mirror.MirrorService/Mirror")
	Single<MirrorResponse> Mirror(MirrorRequest param);

	@GrpcApi(path = "/mirror.MirrorService/MirrorBidiStream")
	Single<MirrorBidiStreamResponse> MirrorBidiStream(MirrorBidiStreamRequest param);
}
