/*
 * Groups stateless client-side helpers that other classes call directly, with no required call
 * order. The only shared state is one Jackson ObjectMapper, reused for every JSON conversion.
 * Failures are handled differently per helper: a JSON error turns into an empty string, while a
 * file-hashing error is rethrown unchecked to the caller.
 */
package com.zaldelor.mods;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.apache.commons.codec.digest.DigestUtils;

@Environment(EnvType.CLIENT)
public class ModUtils {
    final private static ObjectMapper objectMapper = new ObjectMapper();
    final private static String EMPTY = "";

    public static OperatingSystem getOperatingSystem() {
        // Matching is by substring on the lowercased name, so any value containing neither windows
        // nor mac falls through to LINUX.
        String osName = System.getProperty("os.name").toLowerCase(Locale.ROOT);

        if (osName.contains("windows")) {
            return OperatingSystem.WINDOWS;
        } else if (osName.contains("mac")) {
            return OperatingSystem.MACOS;
        } else {
            return OperatingSystem.LINUX;
        }
    }

    public static boolean toggle(AtomicBoolean b) {
        // Retries until the compare-and-set succeeds, so a flip by another thread between get and
        // compareAndSet is not lost; false becomes true.
        while (true) {
            boolean currentValue = b.get();
            if (b.compareAndSet(currentValue, !currentValue)) break;
        }
        // Reads again rather than returning the flipped value, so a toggle by another thread after
        // the loop shows in the result.
        return b.get();
    }

    public static String toJson(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // No successful serialization yields an empty string, so callers can treat an empty
            // result as a failure.
            return EMPTY;
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    public static void runAsync(Runnable r) {
        // Each call starts a new thread that is never joined or pooled, so the caller never waits
        // and never sees exceptions from r.
        Thread t = new Thread(r);
        t.start();
    }

    public static String fileSha1(File file) {
        // Try-with-resources closes the stream; any error, including a file that cannot be opened,
        // is rethrown unchecked through sneakyThrow.
        try (FileInputStream jarInputStream = new FileInputStream(file)) {
            return DigestUtils.sha1Hex(jarInputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
