/*
 * Empty abstract base that types ciphers as ActionContext implementations, adding no members.
 */
package app.crypto;

public abstract class AbstractCipher implements ActionContext {
}
