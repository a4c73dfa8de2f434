package com.github.catvod.crawler;

/**
 * A site crawler; subclasses free what they hold in destroy.
 */
public class Spider {
    public void destroy() {
    }
}
