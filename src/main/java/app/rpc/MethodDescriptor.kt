package app.rpc

import io.grpc.MethodDescriptor as GrpcMethodDescriptor

typealias MethodType = GrpcMethodDescriptor.MethodType

/** Names a gRPC method: its path ("service/method") and its kind. */
interface MethodRef<T> {
    val urlPath: String

    val methodType: MethodType
}

/** A gRPC method as io.grpc describes it (path, kind and the messages' marshallers). */
class MethodDescriptor<ReqT, RespT>(val descriptor: GrpcMethodDescriptor<ReqT, RespT>) : MethodRef<ReqT> {
    override val urlPath: String
        get() = descriptor.fullMethodName

    override val methodType: MethodType
        get() = descriptor.type
}
