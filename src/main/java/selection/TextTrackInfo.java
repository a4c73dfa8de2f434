package selection;

import media.TrackGroups;

/**
 * A text track ranked by language: the preferred text language first, then the language of the
 * selected audio, then the default flag.
 */
public final class TextTrackInfo extends TrackInfo {
    public final int languageScore;
    public final boolean isDefault;

    public TextTrackInfo(int rendererIndex, TrackGroups groups, int trackIndex, SelectionParameters parameters, int support, String selectedAudioLanguage) {
        super(rendererIndex, groups, trackIndex, support);
        String language = format.language;
        // The preferred text language is tried first, so a track that matches both it and the
        // audio language scores 2.
        this.languageScore = matches(language, parameters.preferredTextLanguage) ? 2 : matches(language, selectedAudioLanguage) ? 1 : 0;
        this.isDefault = (format.selectionFlags & 1) != 0;
        // A playable track in another language is still eligible when it carries the default flag.
        this.eligible = isWithinRendererCapabilities && (languageScore > 0 || isDefault);
    }

    // "en" matches "en-US": only the primary subtag is compared.
    private static boolean matches(String language, String wanted) {
        // A null on either side never matches, so a missing preferred language scores 0.
        if (language == null || wanted == null) {
            return false;
        }
        return language.split("-")[0].equalsIgnoreCase(wanted.split("-")[0]);
    }

    @Override
    public int compareTo(TrackInfo other) {
        // Only another TextTrackInfo can be compared; any other subclass throws
        // ClassCastException.
        TextTrackInfo o = (TextTrackInfo) other;
        if (languageScore != o.languageScore) {
            return Integer.compare(languageScore, o.languageScore);
        }
        // Language outranks the default flag. The flag decides only between equal scores.
        return Boolean.compare(isDefault, o.isDefault);
    }
}
