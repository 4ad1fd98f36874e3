package responsemodel

/**
 * Base of the typed errors a [responses.Response] carries.
 */
interface BaseError
