package app.rpc

import io.grpc.Status

/** Why a call closed: its final status (OK when it ended well). */
class StatusCloseReason(val status: Status)

/** The numeric gRPC code of [status] (0 for OK, 14 for UNAVAILABLE...). */
fun toStatusCode(status: Status): Int = status.code.value()
