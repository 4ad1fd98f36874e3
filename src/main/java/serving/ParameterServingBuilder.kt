/*
 * Runs a parameter fetch through the prioritized serving endpoint: a GetMobileParametersRequest is
 * turned into a GetMobilePrioritizedParametersRequest and sent through
 * ParameterServingPresentationGrpcClient, and the answer or server error is mapped back to the
 * GetMobileParameters types. Callers get a CallBuilder from client(), set all five pieces in any
 * order, build() a Call, then invoke call(). A Call checks its MigrationPredicate each time,
 * before anything is sent.
 */
package serving

import add.ErrorUnion
import add.HttpErrorException
import app.migration.EndpointIdentifier
import app.migration.ErrorTransformer
import app.migration.MigrationDetails
import app.migration.MigrationPredicate
import app.migration.RequestTransformer
import app.migration.ResponseTransformer
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersRequest
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.uber.marketplace.experimentation.parameterservingpresentation.ParameterServingPresentationGrpcClient
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Starts a parameter serving call on the given realtime client.
 */
class ParameterServingBuilder<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    /**
     * Each call wraps the realtime client in a new gRPC client and starts a fresh CallBuilder, so
     * builders share no state.
     */
    fun client(): CallBuilder<D> = CallBuilder(ParameterServingPresentationGrpcClient(realtimeClient))

    /**
     * Collects the call's transformers, endpoint and predicate; build() fails on any left unset.
     */
    class CallBuilder<D : ClientProtocol> internal constructor(private val client: ParameterServingPresentationGrpcClient<D>) {
        // All five fields start null and stay null until their setter runs, and build() reads them
        // with checkNotNull, which throws IllegalStateException on the first one still unset.
        private var requestTransformer: RequestTransformer<GetMobileParametersRequest, GetMobilePrioritizedParametersRequest>? = null
        private var responseTransformer: ResponseTransformer<GetMobilePrioritizedParametersResponse, GetMobileParametersResponse>? = null
        private var errorTransformer: ErrorTransformer<ErrorUnion, GetMobileParametersErrors>? = null
        private var endpoint: EndpointIdentifier? = null
        private var predicate: MigrationPredicate? = null

        // Setters return this builder through apply, so they chain, and calling one twice keeps
        // the last value.
        fun requestTransformer(transformer: RequestTransformer<GetMobileParametersRequest, GetMobilePrioritizedParametersRequest>) = apply { requestTransformer = transformer }

        fun responseTransformer(transformer: ResponseTransformer<GetMobilePrioritizedParametersResponse, GetMobileParametersResponse>) = apply { responseTransformer = transformer }

        fun errorTransformer(transformer: ErrorTransformer<ErrorUnion, GetMobileParametersErrors>) = apply { errorTransformer = transformer }

        fun endpoint(identifier: EndpointIdentifier) = apply { endpoint = identifier }

        fun predicate(predicate: MigrationPredicate) = apply { this.predicate = predicate }

        fun build(): Call<D> = Call(client, checkNotNull(requestTransformer), checkNotNull(responseTransformer),
            checkNotNull(errorTransformer), checkNotNull(endpoint), checkNotNull(predicate))
    }

    /**
     * One built call. A request the predicate turns away ends as an UNEXPECTED network error;
     * otherwise it is sent in its serving form and the answer or error mapped back.
     */
    class Call<D : ClientProtocol> internal constructor(
        private val client: ParameterServingPresentationGrpcClient<D>,
        private val requestTransformer: RequestTransformer<GetMobileParametersRequest, GetMobilePrioritizedParametersRequest>,
        private val responseTransformer: ResponseTransformer<GetMobilePrioritizedParametersResponse, GetMobileParametersResponse>,
        private val errorTransformer: ErrorTransformer<ErrorUnion, GetMobileParametersErrors>,
        private val endpoint: EndpointIdentifier,
        private val predicate: MigrationPredicate
    ) {
        /**
         * A disabled predicate and an empty answer both come back as an ApiResult network error
         * rather than as an error of the Single.
         */
        fun call(request: GetMobileParametersRequest): Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> {
            // The predicate is asked on every call with a newly made MigrationDetails, so a change
            // in it takes effect on the next call without rebuilding.
            if (!predicate.enabled(MigrationDetails())) {
                return Single.just(ApiResult.ofNetworkError(HttpErrorException.of(
                    IllegalStateException("${endpoint.getIdentifier()} is not enabled"), HttpErrorException.ErrorType.UNEXPECTED, null)))
            }
            // Only the request is transformed before sending, and the result is mapped on whatever
            // thread the client's Single emits on.
            return client.GetMobilePrioritizedParameters(requestTransformer.transform(request)).map { result ->
                val data = result.data()
                val serverError = result.serverError()
                // Data wins when both data and a server error are set; with neither, the result's
                // own network error is passed on, or an UNEXPECTED one naming the endpoint when
                // that is null too.
                when {
                    data != null -> ApiResult.ofData<GetMobileParametersResponse, GetMobileParametersErrors>(responseTransformer.transform(data))
                    serverError != null -> ApiResult.ofServerError(errorTransformer.transform(serverError))
                    else -> ApiResult.ofNetworkError(result.networkError() ?: HttpErrorException.of(
                        IllegalStateException("${endpoint.getIdentifier()} answered nothing"), HttpErrorException.ErrorType.UNEXPECTED, null))
                }
            }
        }
    }
}
