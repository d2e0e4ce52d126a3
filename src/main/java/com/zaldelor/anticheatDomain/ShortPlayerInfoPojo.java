/*
 * Describes a player by OS name, OS version, OS architecture and user name, all as plain strings,
 * and is embedded in both ClientInfoPojo and CrashedPlayerInfoPojo. Each field is null until its
 * setter is called, and an unset field is omitted from the JSON. No value is checked or normalized
 * here.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShortPlayerInfoPojo {
    private String nameOS;
    private String versionOS;
    private String archOS;
    private String userName;

    public String getVersionOS() {
        return versionOS;
    }

    public void setVersionOS(String versionOS) {
        this.versionOS = versionOS;
    }

    public String getNameOS() {
        return nameOS;
    }

    public void setNameOS(String nameOS) {
        this.nameOS = nameOS;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getArchOS() {
        return archOS;
    }

    public void setArchOS(String archOS) {
        this.archOS = archOS;
    }
}
