package app.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * An interface to perform CertificateChain Validation.
 */
public interface CertificateChainChecker {
  /**
   * Returns the chain to use, or throws when the peer chain is rejected.
   */
  X509Certificate[] checkChain(X509Certificate[] chain) throws SSLPeerUnverifiedException;
}
