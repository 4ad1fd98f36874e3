package support;

/**
 * A support page the onboarding opens for the user.
 */
public final class SupportLinks {

    private final String url;

    private SupportLinks(String url) {
        this.url = url;
    }

    public static SupportLinks fromUrl(String url) {
        return new SupportLinks(url);
    }

    public String url() {
        return url;
    }
}
