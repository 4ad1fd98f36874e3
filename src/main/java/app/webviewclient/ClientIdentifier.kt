package app.webviewclient

/**
 * Names the feature a web view serves; its string form is the identifier used in traces and
 * events.
 */
interface ClientIdentifier
