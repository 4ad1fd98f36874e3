/*
 * Closed set of singleton throwables for authentication-flow outcomes: five numbered flow
 * failures, plus cancelled, declined, failed, not-required and unavailable cases, so a when over
 * them can be exhaustive.
 */
package auth.dynamicflow

sealed class AuthFlowException: Throwable() {
    object FirstAuthFlowFailure: AuthFlowException()
    object SecondAuthFlowFailure: AuthFlowException()
    object ThirdAuthFlowFailure: AuthFlowException()
    object FourthAuthFlowFailure: AuthFlowException()
    object FifthAuthFlowFailure: AuthFlowException()
    object Cancelled: AuthFlowException()
    object Declined: AuthFlowException()
    object Failed: AuthFlowException()
    object NotRequired: AuthFlowException()
    object Unavailable: AuthFlowException()
}
