package com.zaldelor.dll.domain;

/**
 * Built by the native scanner from a process name and id.
 */
public class ProcessInfo {
    private final String name;
    private final long pid;

    public ProcessInfo(String name, long pid) {
        this.name = name;
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public long getPid() {
        return pid;
    }
}
