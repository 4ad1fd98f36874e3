package com.uber.reporter

/**
 * How the reporter's requests are delivered, as the strategy parameter names it: over HTTP, over
 * HTTP checked against the gRPC form, over both (shadow), or over gRPC.
 */
enum class DtoFactory {
  HTTP,
  VALIDATE,
  SHADOW,
  GRPC
}
