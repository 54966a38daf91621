/*
 * Declares an empty public class that has no members at all.
 */
package game.interpreter;

public class IMain {
}
