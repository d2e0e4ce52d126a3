/*
 * Five fixed constants; getByInd maps a long ordinal to its constant by position, so 2 yields
 * MDE_Thread.
 */
package com.zaldelor.dll.domain;

public enum Algorithm {
    GetAllDLL, MDE_PE, MDE_Thread, MDE_CRT, MDE_ImportTable;

    public static Algorithm getByInd(long ordinal) {
        return Algorithm.values()[(int) ordinal];
    }
}
