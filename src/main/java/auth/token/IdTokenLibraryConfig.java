package auth.token;

/**
 * Whether the id-token library's work (syncing the token, deleting it on log-out) runs in the app.
 */
public interface IdTokenLibraryConfig {

    boolean isEnabled();
}
