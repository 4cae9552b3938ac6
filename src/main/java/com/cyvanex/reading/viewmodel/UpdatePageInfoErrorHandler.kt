/*
 * Holds a failure handler for page info updates whose empty body ignores every error it receives.
 */
package com.cyvanex.reading.viewmodel

import com.cyvanex.config.tool.network.ResponseThrowable

private val UpdatePageInfoErrorHandler: (ResponseThrowable) -> Unit = {}
