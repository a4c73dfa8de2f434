package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A play source of a video, named by its flag, with its episodes.
 */
public class Flag {
    public String flag;
    public final List<Episode> episodes = new ArrayList<>();
    public boolean activated;

    public Flag(String flag) {
        this.flag = flag;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /**
     * Equal by flag name alone; episodes and activated do not count.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Flag && Objects.equals(flag, ((Flag) o).flag);
    }

    @Override
    public int hashCode() {
        // Matches equals; a null flag hashes to zero.
        return Objects.hashCode(flag);
    }

    @Override
    public String toString() {
        return flag;
    }
}
