/*
 * Carries a raw-typed mod list, a list of hashed assets and a working-directory string as one
 * Jackson-mapped object. All three start null and are filled only through setters, so any that
 * stay unset are left out of the JSON. Element types are not checked here.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModListPojo {
    private List modList;
    private List hashedAssets;
    private String workDir;

    public List getModList() {
        return modList;
    }

    public void setModList(List modList) {
        this.modList = modList;
    }

    public List getHashedAssets() {
        return hashedAssets;
    }

    public void setHashedAssets(List hashedAssets) {
        this.hashedAssets = hashedAssets;
    }

    public String getWorkDir() {
        return workDir;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }
}
