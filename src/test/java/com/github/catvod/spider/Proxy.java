package com.github.catvod.spider;


/** The test JAR's static proxy. */
public class Proxy {

    public static Object[] proxy(java.util.Map params) {
        // "jar" marks the answer as the static proxy's; "x" is echoed back.
        return new Object[] {"jar", params.get("x")};
    }
}
