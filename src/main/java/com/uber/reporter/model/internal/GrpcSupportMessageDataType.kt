package com.uber.reporter.model.internal

/** The kinds of message data the grpc publish call carries. */
enum class GrpcSupportMessageDataType {
  ANALYTICS_DATA,
  HEALTH_DATA,
}
