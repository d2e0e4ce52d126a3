/*
 * What ModUtils.getOperatingSystem returns; its test maps FreeBSD to LINUX.
 */
package com.zaldelor.mods;

public enum OperatingSystem {
    WINDOWS, MACOS, LINUX
}
