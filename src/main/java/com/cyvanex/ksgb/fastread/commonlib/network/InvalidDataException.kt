/*
 * An exception that carries an integer code with its message, using -1 when no code is given, and
 * appends that code to the localized message.
 */
package com.cyvanex.ksgb.fastread.commonlib.network

class InvalidDataException(
        val code: Int,
        msg: String?,
        cause: Throwable?
) :Exception(msg, cause) {

    constructor(msg: String?): this(-1, msg)

    constructor(msg: String?, cause: Throwable?): this(-1, msg, cause)

    constructor(code: Int, msg: String?): this(code, msg, null)

    /**
     * Code 3 with message "bad" gives "bad code:3"; a null message gives "null code:3".
     */
    override fun getLocalizedMessage(): String = super.getLocalizedMessage() + " code:" + code
}
