package app.rpc

import io.grpc.Metadata

/** The headers or trailers of a call; [CallMetadataImpl] holds them as io.grpc [Metadata]. */
interface CallMetadata<T> {
    val metadata: T
}

class CallMetadataImpl(override val metadata: Metadata = Metadata()) : CallMetadata<Metadata>
