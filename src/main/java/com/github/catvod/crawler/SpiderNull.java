package com.github.catvod.crawler;

/**
 * The spider used when none can be loaded: it answers nothing.
 */
public class SpiderNull extends Spider {
}
