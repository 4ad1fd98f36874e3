package realtime

/**
 * The data held for the carrier's own realtime calls. The calls of this client carry no local
 * state besides their answers, so it has no fields.
 */
open class CarrierEarningsData : ClientProtocol
