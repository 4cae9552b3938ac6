// Stand-in for the MSA OAID SDK (com.bun.supplier): the device identifiers (older SDK form); none is ever handed out.
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
