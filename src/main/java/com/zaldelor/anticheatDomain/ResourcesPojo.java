/*
 * Holds a single raw list of hashed resources. The list starts null and, under NON_NULL, is
 * omitted from the JSON until it is set.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourcesPojo {
    private List hashedResources;

    public List getHashedResources() {
        return hashedResources;
    }

    public void setHashedResources(List hashedResources) {
        this.hashedResources = hashedResources;
    }
}
