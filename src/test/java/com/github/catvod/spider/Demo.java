package com.github.catvod.spider;

import android.content.Context;

import com.github.catvod.crawler.Spider;

import java.util.Map;

/** A spider shipped in the test JAR: it answers local calls with its extend and the call's "x". */
public class Demo extends Spider {

    private String extend;

    @Override
    public void init(Context context, String extend) {
        this.extend = extend;
    }

    @Override
    public Object[] proxyLocal(Map params) {
        return new Object[] {extend, params.get("x")};
    }
}
