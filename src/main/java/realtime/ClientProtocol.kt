package realtime

/**
 * The local data a realtime client's transactions write into.
 */
interface ClientProtocol
