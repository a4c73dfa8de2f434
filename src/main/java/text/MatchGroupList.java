package text;

import java.util.AbstractList;
import java.util.regex.Matcher;

import shared.DeviceAdapterHolder;

/**
 * The groups of a regex match; group 0 is the whole match, a group that did not take part is null.
 */
public class MatchGroupList extends AbstractList<String> {

    public final DeviceAdapterHolder result;

    public MatchGroupList(DeviceAdapterHolder result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        // The matcher must hold a successful match, or group throws IllegalStateException.
        return ((Matcher) result.first).group(index);
    }

    @Override
    public int size() {
        // groupCount leaves out group 0, hence +1: "(a)(b)" gives size 3.
        return ((Matcher) result.first).groupCount() + 1;
    }
}
