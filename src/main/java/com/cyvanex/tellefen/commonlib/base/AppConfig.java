/*
 * Empty interface that declares no members.
 */
package com.cyvanex.tellefen.commonlib.base;

public interface AppConfig {
}
