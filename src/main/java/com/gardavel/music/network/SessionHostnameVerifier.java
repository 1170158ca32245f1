/*
 * A TLS hostname check that passes the host and the session to a static method of the network
 * service.
 */
package com.gardavel.music.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SessionHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return KuwoMusicService.verifyHostname(hostname, session);
   }
}
