/*
 * Pairs a gRPC PublishMessagesRequest with the RequestDto held as its source.
 */
package com.uber.reporter.model.internal

import com.uber.uflurry.v2.protos.PublishMessagesRequest

data class PublishMessagesRequestData(val grpc: PublishMessagesRequest,
                                      val source: RequestDto)
