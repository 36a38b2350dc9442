/*
 * Declares one lookup that maps an X509Certificate to another X509Certificate and leaves the
 * matching to implementations.
 */
package app.certificate;

import java.security.cert.X509Certificate;

public interface IssuerCertificateFinder {
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
