package app.videodownload.task;

import android.util.Log;

import java.util.Map;

import org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2;
import org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2;

import app.mediahandler.MessageHandler;
import http.HttpRequestBase;
import http.HttpResponseBase;
import logging.ErrorLogger;
import model.DownloadItem;

/**
 * Wraps another event listener and, on most events, puts it back on the request before passing the
 * event on.
 */
public final class InfoFetchListener implements oOoOoOo0oO0oO0o0_2 {
    public final Object client;
    public final Object request;
    public final Object listener;

    /**
     * With this constructor the wrapped object is a DownloadItem, which handleInfoFailure needs;
     * the forwarding callbacks need the other constructor.
     */
    public InfoFetchListener(ChannelAdapterHolder client, Map request, DownloadItem listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Marks the item as state 6 and posts message 7 carrying that item to the holder's handler.
     */
    public void handleInfoFailure(Exception error) {
        Log.w("video_downloader", "onInfoFailed error=" + error);
        ErrorLogger.report(error);
        DownloadItem item = (DownloadItem) this.listener;
        item.taskState = 6;
        ((MessageHandler) ((ChannelAdapterHolder) this.client).handler).obtainMessage(7, item).sendToTarget();
    }

    /**
     * This event and the next two are ignored and not forwarded.
     */
    @Override
    public void oOoOoOoOoOoOoO0o(HttpResponseBase request) {
    }

    @Override
    public void OoOoOo0O0o0oO0o0() {
    }

    @Override
    public void oOo0oO0o0O0O0Oo0() {
    }

    @Override
    public void oOoOo0O0Oo0o0OoO() {
        oOoOoOo0oO0oO0o0_2 listener2 = (oOoOoOo0oO0oO0o0_2) this.listener;
        oOoOo0O0Oo0O0o0o_2 request2 = (oOoOo0O0Oo0O0o0o_2) this.request;
        // Restore the wrapped listener and reset the exchange status.
        request2.setEventListener(listener2);
        request2.setStatus(4);
        ((org.eclipse.jetty.client.oOo0oOo0Oo0oO0Oo_2) this.client).OoOoOo0O0o0oO0o0.OoOoO0O0o0oOoO0O();
    }

    @Override
    public void oOoOoOo0O0O0oO0o(Exception exception) {
        oOoOo0O0Oo0O0o0o_2 request2 = (oOoOo0O0Oo0O0o0o_2) this.request;
        oOoOoOo0oO0oO0o0_2 listener2 = (oOoOoOo0oO0oO0o0_2) this.listener;
        // The wrapped listener is reinstalled before the failure reaches it.
        request2.setEventListener(listener2);
        listener2.oOoOoOo0O0O0oO0o(exception);
    }

    @Override
    public void OoOoO0O0o0oOoO0O(Throwable exception) {
        oOoOo0O0Oo0O0o0o_2 request2 = (oOoOo0O0Oo0O0o0o_2) this.request;
        oOoOoOo0oO0oO0o0_2 listener2 = (oOoOoOo0oO0oO0o0_2) this.listener;
        request2.setEventListener(listener2);
        listener2.OoOoO0O0o0oOoO0O(exception);
    }

    @Override
    public void oOoOoOo0oOo0o0oO() {
        oOoOo0O0Oo0O0o0o_2 request2 = (oOoOo0O0Oo0O0o0o_2) this.request;
        oOoOoOo0oO0oO0o0_2 listener2 = (oOoOoOo0oO0oO0o0_2) this.listener;
        request2.setEventListener(listener2);
        listener2.oOoOoOo0oOo0o0oO();
    }

    /**
     * Forwarded without reinstalling the wrapped listener.
     */
    @Override
    public void oOoO0o0oOo0oO0Oo(HttpRequestBase event, HttpRequestBase request) {
        ((oOoOoOo0oO0oO0o0_2) this.listener).oOoO0o0oOo0oO0Oo(event, request);
    }

    /**
     * Ignored, not forwarded.
     */
    @Override
    public void oOo0oOo0Oo0oO0Oo(HttpRequestBase event, int status, HttpRequestBase request) {
    }

    @Override
    public void OoOo0oO0o0o0oOo0() {
        ((oOoOoOo0oO0oO0o0_2) this.listener).OoOo0oO0o0o0oOo0();
    }

    /**
     * Whatever listener the request holds now becomes the wrapped one.
     */
    public InfoFetchListener(org.eclipse.jetty.client.oOo0oOo0Oo0oO0Oo_2 client, oOoOo0O0Oo0O0o0o_2 request) {
        this.client = client;
        this.request = request;
        this.listener = request.getEventListener();
    }
}
