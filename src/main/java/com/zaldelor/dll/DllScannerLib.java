/*
 * Declares two native methods that return arrays of Library and ProcessInfo. Its static
 * initializer extracts the matching native library into the working directory and loads it before
 * either method can be called.
 */
package com.zaldelor.dll;

import com.zaldelor.dll.domain.Library;
import com.zaldelor.dll.domain.ProcessInfo;

public class DllScannerLib {

    static {
        // On unsupported systems nothing is loaded, so calling either native method there would
        // fail with UnsatisfiedLinkError.
        if (PlatformUtils.isSupportedSystem()) { // Load only if supported, otherwise no point
            IOUtils.unzipLibrary();

            final String libraryName = PlatformUtils.computeLibraryName();
            System.load(IOUtils.getAbsoluteLibraryPath(libraryName).toString());
        }
    }

    protected static native Library[] getLibraryList();

    protected static native ProcessInfo[] getProcessList();
}
