// Stand-in for the m3u8library transform listener.
package com.jeffmony.m3u8library.listener;

public interface IVideoTransformListener {
    void onTransformFinished();
}
