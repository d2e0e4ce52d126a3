package com.zaldelor.mods;

import com.zaldelor.anticheatDomain.Constants;
import com.zaldelor.anticheatDomain.LibrariesPojo;
import com.zaldelor.anticheatDomain.LibraryInfoPojo;
import com.zaldelor.core.packetframework.FabricPacketResource;
import com.zaldelor.dll.DllScanner;
import com.zaldelor.dll.domain.Algorithm;
import com.zaldelor.dll.domain.Library;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Active while connected to a server that runs the anti-cheat. Scans run on background threads,
 * ticks on the game's thread.
 */
@Environment(EnvType.CLIENT)
public class AntiCheatService {
    // The game runs 20 ticks a second, and up to 10 more at once to catch up after a lag.
    private static final int TICKS_PER_SECOND = 20, CATCH_UP_TICKS = 10;

    private volatile boolean connected;
    private volatile boolean compromised;
    private volatile LibrariesPojo lastScan = new LibrariesPojo();
    private final Set<String> suspiciousFound = new HashSet<>();
    private final Deque<Long> tickTimes = new ArrayDeque<>();

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isActive() {
        return connected;
    }

    /**
     * A library is suspicious when an algorithm other than GetAllDLL found it, one that the normal
     * module list hides. hasSuspicious is set for a suspicious library that no earlier scan found,
     * or for any while suspicionPending is true, so that one finding is reported once.
     */
    public synchronized LibrariesPojo scan(boolean suspicionPending) {
        long start = System.currentTimeMillis();
        LibrariesPojo librariesPojo = new LibrariesPojo();
        boolean hasSuspicious = false;
        for (Object object : DllScanner.scanLibraries()) {
            Library library = (Library) object;
            LibraryInfoPojo lip = new LibraryInfoPojo();
            lip.setLibrary(library);
            lip.setSuspicious(library.getAlgorithm() != Algorithm.GetAllDLL);
            if (lip.isSuspicious() && (suspiciousFound.add(library.getPath()) || suspicionPending)) {
                hasSuspicious = true;
            }
            librariesPojo.addLibrary(lip);
        }
        librariesPojo.setHasSuspicious(hasSuspicious);
        librariesPojo.setTimeToCollect(System.currentTimeMillis() - start);
        lastScan = librariesPojo;
        return librariesPojo;
    }

    // Sends the last scan to the server.
    public void report(String endpoint) {
        FabricPacketResource.send(Constants.DLL_CHANNEL, endpoint, lastScan);
    }

    /**
     * Called once a tick: counts the ticks within the last second.
     */
    public boolean isTickingTooFast() {
        long now = System.currentTimeMillis();
        tickTimes.addLast(now);
        while (now - tickTimes.peekFirst() >= 1000) {
            tickTimes.removeFirst();
        }
        return tickTimes.size() > TICKS_PER_SECOND + CATCH_UP_TICKS;
    }

    public void kill(String reason) {
        ZaldelorModServer.LOGGER.error("Killed by the server: {}", reason);
        compromised = true;
    }

    public boolean isCompromised() {
        return compromised;
    }
}
