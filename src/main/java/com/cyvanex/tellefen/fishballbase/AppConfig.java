/*
 * Declares an empty interface with no constants or methods to implement.
 */
package com.cyvanex.tellefen.fishballbase;

public interface AppConfig {
}
