/*
 * Declares an empty public class that has no fields or methods.
 */
package main.box.data;

public class DFileData {
}
