package com.zaldelor.dll;

public enum Architecture {
    X86, // Intel x86
    X86_64, // x86 with 64-bit extension
    ARM32,
    ARM64, // ARMv8
    /**
     * Returned by PlatformUtils for any os.arch value it does not recognise.
     */
    UNKNOWN;
}
