/*
 * Package-private class with no fields or methods.
 */
package com.cyvanex.tellefen.ui.login;

class BindDeviceEvent {
}
