/*
 * Lets builder subclasses share one chainable way to attach ImmediateRequestParams.
 */
package splitinstall

abstract class BaseRequestBuilder {

    protected abstract var params: ImmediateRequestParams?

    fun withParams(immediateRequestParams: ImmediateRequestParams): BaseRequestBuilder {
        params = immediateRequestParams
        return this
    }
}
