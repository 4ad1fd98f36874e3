package responsemodel

/**
 * How a call ended: with its value, a server error or a network error.
 */
enum class ResponseStatus {
    SUCCESS,
    SERVER_ERROR,
    NETWORK_ERROR
}
