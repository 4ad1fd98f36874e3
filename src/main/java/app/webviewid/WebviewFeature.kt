package app.webviewid

/** A feature of an app that shows a web view; printed into its [WebviewIdentifier]. */
interface WebviewFeature
