/*
 * Collects per-library entries together with a collection duration and a summary suspicious flag
 * for JSON transfer. Entries are appended one at a time through addLibrary or replaced all at once
 * through setLibraries. The flag is set on its own and is not derived from the entries here.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LibrariesPojo {
    /**
     * The list starts empty, so addLibrary can be called before any setter.
     */
    private List libraries = new ArrayList();
    private long timeToCollect;
    private boolean hasSuspicious;

    public List getLibraries() {
        return libraries;
    }

    public void addLibrary(LibraryInfoPojo lip) {
        this.libraries.add(lip);
    }

    public void setLibraries(List libraries) {
        this.libraries = libraries;
    }

    public long getTimeToCollect() {
        return timeToCollect;
    }

    public void setTimeToCollect(long timeToCollect) {
        this.timeToCollect = timeToCollect;
    }

    /**
     * The getter has no is or get prefix, so this annotation is what exposes it to Jackson under
     * the name hasSuspicious.
     */
    @JsonProperty("hasSuspicious")
    public boolean hasSuspicious() {
        return hasSuspicious;
    }

    public void setHasSuspicious(boolean hasSuspicious) {
        this.hasSuspicious = hasSuspicious;
    }
}
