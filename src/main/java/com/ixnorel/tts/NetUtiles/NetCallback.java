/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.ixnorel.tts.NetUtiles;

public interface NetCallback {
}
