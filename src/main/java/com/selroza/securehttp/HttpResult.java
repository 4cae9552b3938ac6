/*
 * Holds a raw byte payload paired with a text message, both in public mutable fields.
 */
package com.selroza.securehttp;

public class HttpResult
{
    public byte[] payload;
    public String message;

    public HttpResult(byte[] payload, String message)
    {
        this.payload = payload;
        this.message = message;
    }

}
