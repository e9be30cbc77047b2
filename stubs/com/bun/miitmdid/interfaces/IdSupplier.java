// Stand-in for the device OAID service's ID supplier.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
