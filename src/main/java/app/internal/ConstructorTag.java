package app.internal;

/**
 * Tells a constructor overload apart; it holds nothing.
 */
public final class ConstructorTag {
}
