package app.failover;

import cancellation.UserCancelledException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

final class CallExecutor {

  /**
   * Proceeds with the request. If this fails with an InterruptedIOException or because the call was
   * cancelled, a UserCancelledException is thrown instead of the original exception.
   *
   * @param request originating request
   * @param chain   interceptor chain to proceed with
   * @return the response of the chain
   */
  static bop.ad_2 execute(bop.ab_2 request, bop.w_2.a_2 chain) throws IOException {
    // The call is taken before proceeding so it can be inspected if the chain throws.
    bop.e_2 call = chain.a();
    try {
      return chain.a(request);
    } catch (IOException ioException) {
      if (isCancellation(ioException, call)) {
        throw new UserCancelledException(String.format(Locale.ENGLISH, "User Cancelled Request"));
      }
      throw ioException;
    }
  }

  /**
   * Determine if there was an InterruptedIOException or a call was canceled
   * @param e originating exception
   * @param call the call that failed
   * @return whether the call is cancellation
   */
  private static boolean isCancellation(IOException e, bop.e_2 call) {
    // This is an exact class check, so subclasses such as SocketTimeoutException do not count as
    // cancellation on their own.
    return InterruptedIOException.class.equals(e.getClass()) || call.d();
  }


}
