package com.github.catvod.spider;


/** A spider shipped in the test JAR: it answers local calls with its extend and the call's "x". */
public class Demo extends com.github.catvod.crawler.Spider {

    private String extend;

    @Override
    public void init(android.content.Context context, String extend) {
        this.extend = extend;
    }

    @Override
    public Object[] proxyLocal(java.util.Map params) {
        // The extend stays null until init runs.
        return new Object[] {extend, params.get("x")};
    }
}
