package timeout

import java.io.InterruptedIOException

/**
 * A connection was not made within its timeout.
 */
class ConnectionTimeoutException(message: String?) : InterruptedIOException(message)
