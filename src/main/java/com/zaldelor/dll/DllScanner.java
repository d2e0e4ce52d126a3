/*
 * Public entry points that return the native library or process listings as lists, or an empty
 * list on unsupported systems.
 */
package com.zaldelor.dll;

import java.util.ArrayList;
import java.util.List;

public class DllScanner {
    public static List scanLibraries() {
        // Returning here leaves DllScannerLib untouched, so its static initializer never runs on
        // other systems.
        if (!PlatformUtils.isSupportedSystem()) {
            return new ArrayList();
        }

        // List.of returns an unmodifiable list and throws if the array or any element is null,
        // whereas the early return above gives a mutable empty list.
        return List.of(DllScannerLib.getLibraryList());
    }

    public static List scanProcessesInfo() {
        if (!PlatformUtils.isSupportedSystem()) {
            return new ArrayList();
        }

        return List.of(DllScannerLib.getProcessList());
    }
}
