package error;

import java.io.IOException;

/**
 * Media that could not be parsed.
 */
public class ParsingException extends IOException {

    public final boolean contentIsMalformed;
    public final int dataType;

    /**
     * contentIsMalformed and dataType are kept as given; message and cause go to IOException.
     */
    public ParsingException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
