/*
 * Callback interface through which a media source reports position, packet, chunk and range
 * updates to a listener.
 */
package app.media;

import chunk.Chunk;

import flags.FlagAdapterHolder;

import packet.Packet;

public interface MediaListener {

    void onPositionChanged(long position);

    /**
     * Implementations may throw the checked FlagAdapterHolder back to the caller.
     */
    void onPacketReady(Packet packet, long startTime, int duration, boolean flag) throws FlagAdapterHolder;

    void onChunkAvailable(Chunk chunk, int percentage);

    void onRangeChanged(long earliest, long latest);

}
