package com.uber.model.core.generated.edge.services.payment_selection_presentation

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the payment selection presentation service (paths follow the package name,
 * as nothing names them); each takes the request as a free-form map.
 */
interface PaymentSelectionPresentationApi {
    @POST("/rt/payment-selection-presentation/get-payment-bar")
    fun getPaymentBar(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetPaymentBarResponse>

    @POST("/rt/payment-selection-presentation/get-payment-options-for-any-use-case")
    fun getPaymentOptionsForAnyUseCase(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetPaymentOptionsForAnyUseCaseResponse>

    @POST("/rt/payment-selection-presentation/get-payment-switcher")
    fun getPaymentSwitcher(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetPaymentSwitcherResponse>

    @POST("/rt/payment-selection-presentation/payment-option-changed")
    fun paymentOptionChanged(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<Unit>
}
