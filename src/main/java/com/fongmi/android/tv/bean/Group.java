package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A group of live channels, shown by its name.
 */
public class Group {
    public String name;
    public final List<Channel> channels = new ArrayList<>();

    public Group(String name) {
        this.name = name;
    }

    /**
     * The groups of a live source's text: M3U (an #EXTINF line with group-title and tvg-logo, then
     * the url) or lines of "group,#genre#" followed by "name,url". A name seen again in its group
     * adds a url to that channel.
     */
    public static List<Group> parse(String text) {
        List<Group> groups = new ArrayList<>();
        Group group = null;
        Channel channel = null;
        // Split on "\n" only; trim also drops a trailing "\r".
        for (String line : text.split("\n")) {
            line = line.trim();
            int comma = line.indexOf(',');
            if (line.startsWith("#EXTINF")) {
                // The name is the text after the last comma, so commas inside attributes do not
                // cut it.
                channel = find(groups, attr(line, "group-title")).channel(line.substring(line.lastIndexOf(',') + 1).trim());
                channel.logo = attr(line, "tvg-logo");
            } else if (line.isEmpty() || line.startsWith("#")) {
                // other comments and blank lines carry nothing the list shows
            } else if (channel != null) {
                // The first later line that is not a comment is the #EXTINF channel's url; the
                // channel is then cleared.
                channel.urls.add(line);
                channel = null;
            } else if (line.endsWith(",#genre#")) {
                // The group name is the text before the first comma.
                group = find(groups, line.substring(0, comma));
            } else if (comma > 0) {
                // Channels before any genre line go to a group with an empty name, made once.
                if (group == null) group = find(groups, "");
                // comma > 0 skips lines with no comma or one at the start.
                group.channel(line.substring(0, comma).trim()).urls.add(line.substring(comma + 1).trim());
            }
        }
        return groups;
    }

    private static Group find(List<Group> groups, String name) {
        // Matched by exact name, so groups keep first-seen order without duplicates.
        for (Group group : groups) if (group.name.equals(name)) return group;
        Group group = new Group(name);
        groups.add(group);
        return group;
    }

    private static String attr(String line, String key) {
        // The attribute value must be in double quotes; a missing one gives an empty string.
        Matcher matcher = Pattern.compile(key + "=\"([^\"]*)\"").matcher(line);
        return matcher.find() ? matcher.group(1) : "";
    }

    // The channel of that name, added when the group has none.
    private Channel channel(String name) {
        for (Channel channel : channels) if (channel.name.equals(name)) return channel;
        Channel channel = new Channel(name);
        channels.add(channel);
        return channel;
    }

    @Override
    public String toString() {
        return name;
    }
}
