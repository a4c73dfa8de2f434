package base;

/**
 * The shared source of spiders that local proxy calls with a site key go to.
 */
public final class SpiderSource {

    public static final SpiderSource INSTANCE = new SpiderSource();

    /**
     * Private, so INSTANCE is the only source.
     */
    private SpiderSource() {
    }
}
