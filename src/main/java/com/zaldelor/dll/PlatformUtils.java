/*
 * Detects the operating system and CPU architecture from the os.name and os.arch system
 * properties, decides whether a native library is available, and builds that library's file name.
 * The private detectors run again on every public call, with no caching.
 */
package com.zaldelor.dll;

public class PlatformUtils {
    private static final String
            WINDOWS = "win",
            MACOS = "mac",
            LINUX = "linux",
            UNIX = "nix";

    private static final String
            BASIC_LIBRARY_NAME = "dll-injection", DELIMITER = "-";

    /**
     * The checks run in order and the first match wins; for example, "Linux" lowercases to "linux"
     * and, matching neither "win" nor "mac", maps to LINUX.
     */
    private static Platform getPlatform() {
        final String systemName = System.getProperty("os.name").toLowerCase();

        if (systemName.contains(WINDOWS)) {
            return Platform.WINDOWS;
        }

        if (systemName.contains(MACOS)) {
            return Platform.MACOS;
        }

        if (systemName.contains(LINUX) || systemName.contains(UNIX)) {
            return Platform.LINUX;
        }

        return Platform.UNKNOWN;
    }

    private static Architecture getArch() {
        String arch = System.getProperty("os.arch").toLowerCase();

        // The exact x86 names are tested before the ARM prefixes. The armv8 and aarch64 test must
        // come before the broader arm test, because "armv8" also starts with "arm".
        if (arch.equals("amd64") || arch.equals("x86-64") || arch.equals("x86_64")) { // 64 bit JVM
            return Architecture.X86_64;
        }

        if (arch.equals("i386") || arch.equals("i686") || arch.equals("x86")) { // 32 bit JVM
            return Architecture.X86;
        }

        if (arch.startsWith("armv8") || arch.startsWith("aarch64")) {
            return Architecture.ARM64;
        }

        if (arch.startsWith("arm") || arch.startsWith("aarch32")) {
            return Architecture.ARM32;
        }

        return Architecture.UNKNOWN;
    }

    public static boolean isSupportedSystem() {
        // Only Windows x86 and x86_64 native libraries are available

        final Platform platform = getPlatform();
        if (platform != Platform.WINDOWS) {
            return false;
        }

        // The architecture is read only once the platform is known to be Windows.
        final Architecture arch = getArch();
        return (
            arch == Architecture.X86 ||
            arch == Architecture.X86_64
        );
    }

    /**
     * For example, Windows with os.arch amd64 gives "dll-injection" + "-" + "windows" + "-" +
     * "x86_64" + ".dll", which is dll-injection-windows-x86_64.dll. The name is also built on
     * unsupported systems, where UNKNOWN adds no extension.
     */
    public static String computeLibraryName() {
        final Platform platform = getPlatform();

        return BASIC_LIBRARY_NAME
                + DELIMITER
                + platform.name().toLowerCase()
                + DELIMITER
                + getArch().name().toLowerCase()
                + platform.getExtension();
    }
}
