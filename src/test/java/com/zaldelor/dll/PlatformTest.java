/*
 * Fakes the os.name and os.arch properties to check which systems PlatformUtils supports and how
 * it names the native library for each, then checks the scanner and Algorithm.getByInd. The real
 * values are saved when each test instance is built and put back after every test, so one test's
 * fake system does not leak into the next.
 */
package com.zaldelor.dll;

import static org.junit.jupiter.api.Assertions.*;

import com.zaldelor.dll.domain.Algorithm;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlatformTest {
    final String osName = System.getProperty("os.name"), osArch = System.getProperty("os.arch");

    @AfterEach
    void restore() {
        System.setProperty("os.name", osName);
        System.setProperty("os.arch", osArch);
    }

    void system(String name, String arch) {
        System.setProperty("os.name", name);
        System.setProperty("os.arch", arch);
    }

    @Test
    void windowsOnX86IsSupported() {
        system("Windows 10", "amd64");
        assertTrue(PlatformUtils.isSupportedSystem());
        assertEquals("dll-injection-windows-x86_64.dll", PlatformUtils.computeLibraryName());
        system("Windows 7", "i686");
        assertTrue(PlatformUtils.isSupportedSystem());
        assertEquals("dll-injection-windows-x86.dll", PlatformUtils.computeLibraryName());
        system("Windows 11", "aarch64");
        // Windows on arm64 still gets a library name but is not supported.
        assertFalse(PlatformUtils.isSupportedSystem());
        assertEquals("dll-injection-windows-arm64.dll", PlatformUtils.computeLibraryName());
    }

    @Test
    void otherSystemsAreNamedButUnsupported() {
        system("Mac OS X", "armv8l");
        assertFalse(PlatformUtils.isSupportedSystem());
        assertEquals("dll-injection-macos-arm64.dylib", PlatformUtils.computeLibraryName());
        system("Linux", "armv7l");
        assertEquals("dll-injection-linux-arm32.so", PlatformUtils.computeLibraryName());
        system("SunOS", "sparcv9");
        // An unknown system and architecture give unknown-unknown, with no file extension.
        assertEquals("dll-injection-unknown-unknown", PlatformUtils.computeLibraryName());
        system("Darwin", "x86_64");
        assertTrue(PlatformUtils.isSupportedSystem());
    }

    @Test
    void scannerReturnsEmptyListsWhereUnsupported() {
        system("Linux", "amd64");
        // On an unsupported system both scans give empty lists rather than failing.
        assertTrue(DllScanner.scanLibraries().isEmpty());
        assertTrue(DllScanner.scanProcessesInfo().isEmpty());
    }

    @Test
    void algorithmByIndex() {
        assertEquals(Algorithm.GetAllDLL, Algorithm.getByInd(0));
        assertEquals(Algorithm.MDE_ImportTable, Algorithm.getByInd(4));
        // getByInd indexes the values directly, so only 0 to 4 are valid and anything else throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Algorithm.getByInd(5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Algorithm.getByInd(-1));
    }
}
