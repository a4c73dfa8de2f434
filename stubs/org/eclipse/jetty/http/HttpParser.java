// Stand-in for jetty's HttpParser: reset for the next response.
package org.eclipse.jetty.http;

public class HttpParser {
    public int resets;

    /**
     * Only counts calls, while Jetty's reset also clears the parser's state.
     */
    public void reset() {
        resets++;
    }
}
