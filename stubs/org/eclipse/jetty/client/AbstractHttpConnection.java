// Stand-in for jetty-client's AbstractHttpConnection: its response parser.
package org.eclipse.jetty.client;

import org.eclipse.jetty.http.HttpParser;

public class AbstractHttpConnection {
    public final HttpParser _parser = new HttpParser();
}
