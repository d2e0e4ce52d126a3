/*
 * Wraps one Library value with two independent flags, suspicious and detached, forming one entry
 * of the list that LibrariesPojo.addLibrary accepts.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zaldelor.dll.domain.Library;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LibraryInfoPojo {
    /**
     * Under NON_NULL a null library is omitted, while the two primitive boolean flags are always
     * written and default to false.
     */
    private Library library;
    private boolean suspicious;
    private boolean detached;

    public Library getLibrary() {
        return library;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public boolean isSuspicious() {
        return suspicious;
    }

    public void setSuspicious(boolean suspicious) {
        this.suspicious = suspicious;
    }

    public boolean isDetached() {
        return detached;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }
}
