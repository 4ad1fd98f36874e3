/*
 * Checks that the no-network checker counts a wrapper as a no-network error when it holds a
 * NETWORK-type HttpErrorException caused by an IOException; the wrapper's first argument is null.
 */
package freight.root.plugins;

import static org.junit.Assert.assertTrue;

import add.HttpErrorException;
import add.NetworkErrorWrapper;

import java.io.IOException;

import org.junit.Test;

/** The no-network banner follows requests that fail for want of a connection. */
public class NoNetworkBannerPluginFactoryTest {

    @Test
    public void requestFailingWithoutConnectionTriggersBanner() {
        NetworkErrorWrapper offline = new NetworkErrorWrapper(null,
                HttpErrorException.of(new IOException("offline"), HttpErrorException.ErrorType.NETWORK, null));

        assertTrue(new NoNetworkBannerPluginFactory.NoNetworkErrorChecker().isNoNetworkError(offline));
    }
}
