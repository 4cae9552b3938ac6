/*
 * Immutable event holding the wxCode string for subscribers to read.
 */
package com.cyvanex.tellefen.ui.login.event

class WxAuthEvent(val wxCode: String)
