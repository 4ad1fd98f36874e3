package app.evleto

/** The app's web surface built from its web config. */
interface PresidioWebComponent : WebComponent
