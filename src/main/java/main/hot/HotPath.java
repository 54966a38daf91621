/*
 * Declares an empty public class that has no members of any kind.
 */
package main.hot;

public class HotPath {
}
