package com.cyvanex.common.exception

/**
 * An error the app raises itself (a missing file, a bad chapter index), with its code and the
 * message shown to the reader.
 */
class BusinessException(val code: Int, message: String) : RuntimeException(message)
