package media;

/**
 * The title and artist of what plays.
 */
public class PlayerMetadata {
    public final CharSequence title;
    public final CharSequence artist;

    /**
     * Either field may be null, since the constructor checks neither.
     */
    public PlayerMetadata(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
