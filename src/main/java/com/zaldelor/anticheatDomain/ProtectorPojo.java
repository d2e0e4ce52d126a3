package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The server's interaction flags. Jackson fills the fields through the getters' names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProtectorPojo {
    private boolean canBuild;
    private boolean canSwitch;
    private boolean canDestroy;

    public boolean isCanBuild() {
        return canBuild;
    }

    public boolean isCanSwitch() {
        return canSwitch;
    }

    public boolean isCanDestroy() {
        return canDestroy;
    }
}
