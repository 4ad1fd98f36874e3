package grpc

/** What a [FitException] tells about the call that failed, as text. */
interface ErrorMeta {
  fun text(): String
}

/** The path of the gRPC method whose call failed. */
class RequestPath(private val path: String) : ErrorMeta {
  override fun text(): String = path
}
