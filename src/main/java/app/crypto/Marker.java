/*
 * Empty interface that declares no methods and serves purely as a type.
 */
package app.crypto;

public interface Marker {
}
