/*
 * Declares an empty public class that has no fields or methods.
 */
package main.rbrs;

public class OStreamToRes {
}
