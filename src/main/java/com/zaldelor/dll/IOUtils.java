/*
 * Copies the platform-specific native library from the classpath to a file of the same name in the
 * working directory, and resolves that file's absolute path. Both unzipLibrary and the loader in
 * DllScannerLib build the path from computeLibraryName through getAbsoluteLibraryPath, so they
 * agree on which file is used.
 */
package com.zaldelor.dll;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Path;

public class IOUtils {

    public static void unzipLibrary() {
        final String libraryName = PlatformUtils.computeLibraryName();
        final Path absoluteLibraryPath = getAbsoluteLibraryPath(libraryName);

        byte[] libraryAsBytes;
        // The name has no leading slash, so it resolves relative to this class's package. A
        // missing resource yields null, which makes readAllBytes throw NullPointerException rather
        // than IOException.
        try (InputStream inputStream = IOUtils.class.getResourceAsStream(libraryName)) {
            libraryAsBytes = inputStream.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // This overwrites any existing file of that name. Failures are rethrown unchecked, which
        // aborts the DllScannerLib static initializer.
        try (FileOutputStream fileOutputStream  = new FileOutputStream(absoluteLibraryPath.toString())) {
            fileOutputStream.write(libraryAsBytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The name is resolved against the process working directory; for example,
     * dll-injection-windows-x86_64.dll ends up directly under user.dir.
     */
    public static Path getAbsoluteLibraryPath(final String libraryName) {
        return FileSystems.getDefault()
                .getPath(libraryName)
                .toAbsolutePath();
    }
}
