/*
 * Exposes one shared ResourceHolder built with kind 0, so its constructor's default branch runs.
 */
package subtitle.decoder;

public interface DecoderDefaults {
    ResourceHolder DEFAULT = new ResourceHolder(0);
}
