/*
 * Checks the helpers in ModUtils: system detection from os.name, flipping an AtomicBoolean, JSON
 * writing, file hashing and stack trace text.
 */
package com.zaldelor.mods;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModUtilsTest {
    @Test
    void operatingSystemFromName() {
        String osName = System.getProperty("os.name");
        try {
            System.setProperty("os.name", "Windows 11");
            assertEquals(OperatingSystem.WINDOWS, ModUtils.getOperatingSystem());
            System.setProperty("os.name", "Mac OS X");
            assertEquals(OperatingSystem.MACOS, ModUtils.getOperatingSystem());
            System.setProperty("os.name", "FreeBSD");
            assertEquals(OperatingSystem.LINUX, ModUtils.getOperatingSystem());
        } finally {
            // Restored in finally, so a failed assertion does not leave a fake os.name for other
            // tests.
            System.setProperty("os.name", osName);
        }
    }

    @Test
    void toggleFlipsAndReturnsTheNewValue() {
        AtomicBoolean b = new AtomicBoolean();
        // A new AtomicBoolean starts false, so the first toggle gives true and the second gives
        // false again.
        assertTrue(ModUtils.toggle(b));
        assertFalse(ModUtils.toggle(b));
        assertFalse(b.get());
    }

    @Test
    void toJsonGivesAnEmptyStringOnFailure() {
        // By default Jackson fails on an object with no properties, and toJson turns that failure
        // into an empty string.
        assertEquals("", ModUtils.toJson(new Object()));
    }

    @Test
    void fileSha1(@TempDir Path dir) throws Exception {
        File file = Files.writeString(dir.resolve("abc"), "abc").toFile();
        // The standard SHA-1 of the three bytes abc, written as lowercase hex.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ModUtils.fileSha1(file));
        // A missing file throws FileNotFoundException itself, not wrapped.
        assertThrows(FileNotFoundException.class, () -> ModUtils.fileSha1(new File(dir.toFile(), "missing")));
    }

    @Test
    void stackTraceToString() {
        String trace = ModUtils.stackTraceToString(new IllegalStateException("broken"));
        // The text begins as printStackTrace writes it: the exception's class and message, then
        // its frames.
        assertTrue(trace.startsWith("java.lang.IllegalStateException: broken"));
        assertTrue(trace.contains("at com.zaldelor.mods.ModUtilsTest.stackTraceToString"));
    }
}
