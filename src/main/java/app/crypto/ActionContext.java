package app.crypto;

/**
 * Base contract of the ciphers; declares no members.
 */
public interface ActionContext {
}
