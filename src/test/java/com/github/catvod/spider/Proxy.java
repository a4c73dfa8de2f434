package com.github.catvod.spider;

import java.util.Map;

/** The test JAR's static proxy. */
public class Proxy {

    public static Object[] proxy(Map params) {
        return new Object[] {"jar", params.get("x")};
    }
}
