package source;

import subtitle.SubtitleParserFactory;

/**
 * Makes the sources of side-loaded subtitles with its parser factory.
 */
public final class SourceFactory {
    /**
     * Decides which subtitle formats the sources made here can parse.
     */
    public final SubtitleParserFactory parserFactory;

    public SourceFactory(SubtitleParserFactory parserFactory) {
        this.parserFactory = parserFactory;
    }
}
