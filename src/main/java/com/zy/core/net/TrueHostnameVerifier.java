/*
 * HostnameVerifier that runs the platform default verifier against the configured domain, ignoring
 * the hostname argument, so the session's certificate must match domain.
 */
package com.zy.core.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrueHostnameVerifier implements HostnameVerifier {


    public String domain;

    public TrueHostnameVerifier(String domain) {
        this.domain = domain;
    }

    @Override
    public boolean verify(final String hostname, final SSLSession session) {
        TextUtils.isEmpty(domain);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(domain, session);
    }

    /**
     * Leaves domain null until the public field is assigned.
     */
    public TrueHostnameVerifier() {
    }
}
