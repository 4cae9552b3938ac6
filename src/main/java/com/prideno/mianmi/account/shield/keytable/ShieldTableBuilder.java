/*
 * Builds a byte array by copying the int arrays from TableSource into one merge array, encoding
 * them with TableEncoder, and copying the result to the start of a fixed 15416-byte buffer, which
 * is 4 × 3854. The loop runs once, for index 0 only.
 */
package com.prideno.mianmi.account.shield.keytable;

import com.prideno.mianmi.account.shield.tables.TableSource;

public class ShieldTableBuilder {
    public static byte[] buildKeyTable() {
        try {
            byte[] buffer = new byte[15416];
            int[] mergeKeys = new int[3854];
            int len = 0;
            for (int i = 0; i < 1; i++) {
                int[] components = (int[]) TableSource.getTable(i);
                System.arraycopy(components, 0, mergeKeys, len, components.length);
                len += components.length;
            }
            byte[] tableData = TableEncoder.encode(mergeKeys);
            System.arraycopy(tableData, 0, buffer, 0, tableData.length);
            return buffer;
        } catch (Exception e) {
            return null;
        }
    }
}
