// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the identifier result (newer SDK form).
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
