/*
 * Declares an empty class that extends nothing and defines no onCreate.
 */
package com.jalrelix.main.fiftynine;

public class MainActivity {
}
