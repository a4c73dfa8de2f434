// Stand-in for okhttp 5's AsyncDns (okhttp 4.12.0 has none): sources asked in turn, their answers joined.
package okhttp3;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public interface AsyncDns {
    List<InetAddress> query(String hostname);

    final class Companion {
        // The DNS of several sources: every address any of them gives.
        public static List<InetAddress> oOoOoOoOoOoOoO0o(AsyncDns[] sources, String hostname) {
            List<InetAddress> addresses = new ArrayList<>();
            for (AsyncDns source : sources) addresses.addAll(source.query(hostname));
            return addresses;
        }
    }
}
