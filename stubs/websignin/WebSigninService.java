// Stand-in for the web sign-in service that hands the app's session over to a web page (it answers
// for each page the address to load and the cookies that sign it in; no such service can be had
// here): it signs no page in, so every request is answered with the page's own address and no
// cookies.
package websignin;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public final class WebSigninService {

    /** The service's answer: the address to load and the Set-Cookie values for it. */
    public static final class Answer {
        private final String redirectUrl;
        private final List<String> cookies;

        Answer(String redirectUrl, List<String> cookies) {
            this.redirectUrl = redirectUrl;
            this.cookies = cookies;
        }

        public String redirectUrl() {
            return redirectUrl;
        }

        public List<String> cookies() {
            return cookies;
        }
    }

    public Single<Answer> signin(String nextUrl, String stateToken, boolean allCookies) {
        return Single.just(new Answer(nextUrl, Collections.<String>emptyList()));
    }
}
