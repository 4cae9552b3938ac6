// Stand-in for the MSA OAID SDK (com.bun.supplier): the identifier result (older SDK form).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
