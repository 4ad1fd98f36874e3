package app.binding

/**
 * Evaluates server-driven data bindings into value streams; ValueBindingResolver is the
 * implementation the map layers receive.
 */
interface DataBindingEvaluator
