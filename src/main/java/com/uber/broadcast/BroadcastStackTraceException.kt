package com.uber.broadcast

/**
 * Only carries a stack trace for logging a slow BroadcastReceiver onReceive;
 * it is not meant to be thrown.
 */
class BroadcastStackTraceException(
    broadcastReceiverStackTraceName: String,
) : Exception(broadcastReceiverStackTraceName)
