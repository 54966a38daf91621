/*
 * Declares an empty public class that has no members of any kind.
 */
package main.rbrs;

public class XTOFont {
}
