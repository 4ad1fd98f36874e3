package registration;

/**
 * Makes the Ramen channel re-register its plug-ins when the server asks; handed to the channel
 * builder only when present and enabled by the batching config.
 */
public interface RegistrationEnforcement {}
