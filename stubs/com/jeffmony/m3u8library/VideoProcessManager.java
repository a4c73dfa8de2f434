// Stand-in for the m3u8library transformer: reports a finished m3u8-to-mp4 transform.
package com.jeffmony.m3u8library;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

public class VideoProcessManager {
    public static void transformFinished(IVideoTransformListener listener) {
        listener.onTransformFinished();
    }
}
