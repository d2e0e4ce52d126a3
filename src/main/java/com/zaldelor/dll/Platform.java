/*
 * Maps each detected operating system to the file extension of its native libraries; UNKNOWN has
 * an empty extension.
 */
package com.zaldelor.dll;

public enum Platform {

    WINDOWS(".dll"),
    LINUX(".so"),
    MACOS(".dylib"),
    UNKNOWN("");

    private final String extension;

    Platform(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
