package app.rpc

/** The options a call is made with, as io.grpc holds them (deadline, authority...). */
class CallOptions(val callOptions: io.grpc.CallOptions)
