// Stands in for Cardinal Commerce's 3-D Secure SDK, which PayPal's checkout SDK hands to its 3DS flow:
// only the type, since the callers only pass it on; no challenge is ever run.
package com.cardinalcommerce.cardinalmobilesdk;

public class Cardinal {
}
