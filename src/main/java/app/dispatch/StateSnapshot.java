/*
 * Copies baseTime, scale and durationMs from a CacheConfig when built, so two snapshots can be
 * compared by value later. The fields are final, so a snapshot does not change after it is made.
 */
package app.dispatch;

import java.util.Arrays;

public final class StateSnapshot {
    public final float scale;
    public final long baseTime;
    public final long durationMs;

    public StateSnapshot(CacheConfig config) {
        this.baseTime = config.baseTime;
        this.scale = config.scale;
        this.durationMs = config.durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateSnapshot)) {
            return false;
        }
        final StateSnapshot stateSnapshot = (StateSnapshot) o;
        return this.baseTime == stateSnapshot.baseTime && this.scale == stateSnapshot.scale && this.durationMs == stateSnapshot.durationMs;
    }

    @Override
    public final int hashCode() {
        // Boxes the same three fields that equals checks and combines their hashes in order, so
        // equal snapshots give equal hash codes.
        return Arrays.hashCode(new Object[]{this.baseTime, this.scale, this.durationMs});
    }
}
