/*
 * Declares an empty public class that has no fields or methods.
 */
package game.data;

public class DMovePic {
}
