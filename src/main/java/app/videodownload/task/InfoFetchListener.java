/*
 * Wraps a Jetty exchange's event listener so that the first terminal event hands control back to
 * the original listener. The second constructor captures the exchange's current listener. On
 * connection failure, exception or expiry it puts that listener back on the exchange before
 * forwarding the event. On response completion it puts the listener back, sets the exchange status
 * to 4 and resets the connection's parser. Header events are forwarded and the other events are
 * dropped. The first constructor instead holds a ChannelAdapterHolder and a DownloadItem for
 * handleInfoFailure.
 */
package app.videodownload.task;

import android.util.Log;

import java.util.Map;

import org.eclipse.jetty.client.HttpExchange;
import org.eclipse.jetty.client.HttpEventListener;

import http.HttpRequestBase;
import http.HttpResponseBase;
import logging.ErrorLogger;
import model.DownloadItem;

public final class InfoFetchListener implements HttpEventListener {
    /**
     * Typed Object so both constructor forms can share these fields; each method casts them to the
     * types its form supplies.
     */
    public final Object client;
    public final Object request;
    public final Object listener;

    public InfoFetchListener(ChannelAdapterHolder client, Map request, DownloadItem listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    public void handleInfoFailure(Exception error) {
        Log.w("video_downloader", "onInfoFailed error=" + error);
        ErrorLogger.report(error);
        DownloadItem item = (DownloadItem) this.listener;
        // The item is set to state 6 before message 7 carries it to the holder's handler, so the
        // receiver sees the updated state.
        item.taskState = 6;
        ((ChannelAdapterHolder) this.client).handler.obtainMessage(7, item).sendToTarget();
    }

    @Override
    public void onResponseContent(HttpResponseBase request) {
    }

    @Override
    public void onRequestCommitted() {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onResponseComplete() {
        HttpEventListener wrapped = (HttpEventListener) this.listener;
        HttpExchange exchange = (HttpExchange) this.request;
        // Restore the wrapped listener and reset the exchange status.
        exchange.setEventListener(wrapped);
        exchange.setStatus(4);
        ((org.eclipse.jetty.client.AbstractHttpConnection) this.client)._parser.reset();
    }

    @Override
    public void onConnectionFailed(Exception exception) {
        HttpExchange exchange = (HttpExchange) this.request;
        HttpEventListener wrapped = (HttpEventListener) this.listener;
        exchange.setEventListener(wrapped);
        wrapped.onConnectionFailed(exception);
    }

    @Override
    public void onException(Throwable exception) {
        HttpExchange exchange = (HttpExchange) this.request;
        HttpEventListener wrapped = (HttpEventListener) this.listener;
        exchange.setEventListener(wrapped);
        wrapped.onException(exception);
    }

    @Override
    public void onExpire() {
        HttpExchange exchange = (HttpExchange) this.request;
        HttpEventListener wrapped = (HttpEventListener) this.listener;
        exchange.setEventListener(wrapped);
        wrapped.onExpire();
    }

    @Override
    public void onResponseHeader(HttpRequestBase event, HttpRequestBase request) {
        ((HttpEventListener) this.listener).onResponseHeader(event, request);
    }

    @Override
    public void onResponseStatus(HttpRequestBase event, int status, HttpRequestBase request) {
    }

    @Override
    public void onResponseHeaderComplete() {
        ((HttpEventListener) this.listener).onResponseHeaderComplete();
    }

    public InfoFetchListener(org.eclipse.jetty.client.AbstractHttpConnection client, HttpExchange request) {
        this.client = client;
        this.request = request;
        // This must run before the wrapper is installed on the exchange, because afterwards
        // getEventListener would return the wrapper itself.
        this.listener = request.getEventListener();
    }
}
