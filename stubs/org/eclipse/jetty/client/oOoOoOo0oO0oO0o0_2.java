// Stand-in for jetty-client's HttpEventListener (the events of one HTTP exchange).
package org.eclipse.jetty.client;

import http.HttpRequestBase;
import http.HttpResponseBase;

public interface oOoOoOo0oO0oO0o0_2 {
    void oOoOoOoOoOoOoO0o(HttpResponseBase content);

    void OoOoOo0O0o0oO0o0();

    void oOo0oO0o0O0O0Oo0();

    void oOoOo0O0Oo0o0OoO();

    void oOoOoOo0O0O0oO0o(Exception exception);

    void OoOoO0O0o0oOoO0O(Throwable exception);

    void oOoOoOo0oOo0o0oO();

    void oOoO0o0oOo0oO0Oo(HttpRequestBase name, HttpRequestBase value);

    void oOo0oOo0Oo0oO0Oo(HttpRequestBase version, int status, HttpRequestBase reason);

    void OoOo0oO0o0o0oOo0();
}
