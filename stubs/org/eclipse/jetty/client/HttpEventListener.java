// Stand-in for jetty-client's HttpEventListener (the events of one HTTP exchange).
package org.eclipse.jetty.client;

import http.HttpRequestBase;
import http.HttpResponseBase;

public interface HttpEventListener {
    void onResponseContent(HttpResponseBase content);

    void onRequestCommitted();

    void onRequestComplete();

    void onResponseComplete();

    void onConnectionFailed(Exception exception);

    void onException(Throwable exception);

    void onExpire();

    void onResponseHeader(HttpRequestBase name, HttpRequestBase value);

    void onResponseStatus(HttpRequestBase version, int status, HttpRequestBase reason);

    void onResponseHeaderComplete();
}
