/*
 * Has no members, so it only marks the types that implement it.
 */
package app.tasks;

public interface Selectable {
}
