// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device identifiers (newer SDK form); none is ever handed out.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
