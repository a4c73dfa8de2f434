package text;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses SubRip text: blocks of an optional number, a "start --> end" line and the text lines.
 */
public final class SubripParser implements TextParser {
    /**
     * Hours take any number of digits, minutes and seconds two, milliseconds three, after a comma
     * or a dot.
     */
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    @Override
    public void reset() {
    }

    @Override
    public ParsedText parseText(byte[] data, int offset, int length) {
        ParsedText parsed = new ParsedText();
        // Dropping CR lets CRLF files split like LF files.
        String content = new String(data, offset, length, StandardCharsets.UTF_8).replace("\r", "");
        // A blank or whitespace-only line ends a block.
        for (String block : content.split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = TIMING.matcher(lines[i]);
                // The first timing line in the block counts. Lines before it, such as the number,
                // are skipped. A block without one adds no cue.
                if (m.find()) {
                    StringBuilder text = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        text.append(text.length() > 0 ? "\n" : "").append(lines[j].trim());
                    }
                    parsed.add(timeUs(m, 1), timeUs(m, 5), text.toString());
                    // Later timing-like lines are not read again.
                    break;
                }
            }
        }
        return parsed;
    }

    private static long timeUs(Matcher m, int group) {
        // Example: 01:02:03,004 gives 3723004 ms, then 3723004000 µs.
        long ms = Long.parseLong(m.group(group)) * 3600000L + Long.parseLong(m.group(group + 1)) * 60000L
                + Long.parseLong(m.group(group + 2)) * 1000L + Long.parseLong(m.group(group + 3));
        return ms * 1000L;
    }
}
