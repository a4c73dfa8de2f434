// Stand-in for media3 Util.getStringForTime: formats milliseconds as [h:]mm:ss.
package androidx.media3.common.util;

import java.util.Formatter;

public final class Util {
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long ms) {
        // Has no case for C.TIME_UNSET, which media3 shows as zero.
        String sign = ms < 0 ? "-" : "";
        long total = (Math.abs(ms) + 500) / 1000;
        long hours = total / 3600;
        builder.setLength(0);
        return hours > 0
                ? formatter.format("%s%d:%02d:%02d", sign, hours, total / 60 % 60, total % 60).toString()
                : formatter.format("%s%02d:%02d", sign, total / 60 % 60, total % 60).toString();
    }
}
