// Stand-in for jetty-client's AbstractHttpConnection: its response parser.
package org.eclipse.jetty.client;

import org.eclipse.jetty.http.HttpParser;

public class oOo0oOo0Oo0oO0Oo_2 {
    public final HttpParser OoOoOo0O0o0oO0o0 = new HttpParser();
}
