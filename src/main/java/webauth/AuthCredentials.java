package webauth;

/**
 * The signed-in user's UUID and the token the sign-in returned.
 */
public final class AuthCredentials {

    private final String userUuid;
    private final String token;

    public AuthCredentials(String userUuid, String token) {
        this.userUuid = userUuid;
        this.token = token;
    }

    public String userUuid() {
        return userUuid;
    }

    public String token() {
        return token;
    }
}
