/*
 * Gathers the separate client reports (loaded libraries, running tasks, a short player and OS
 * description, the mod list and hashed resources) into one Jackson-mapped object. Each part is an
 * independent field that stays null until its setter is called. Under NON_NULL inclusion, any part
 * left unset is omitted from the JSON, and ignoreUnknown lets incoming JSON carry extra properties
 * without failing.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A receiver must treat every section as optional, because a null section is dropped from the
 * output rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientInfoPojo {
    private LibrariesPojo librariesPojo;
    private TasksPojo tasksPojo;
    private ShortPlayerInfoPojo shortPlayerInfoPojo;
    private ModListPojo modListPojo;
    private ResourcesPojo resourcesPojo;

    public void setModListPojo(ModListPojo modListPojo) {
        this.modListPojo = modListPojo;
    }

    public ModListPojo getModListPojo() {
        return modListPojo;
    }

    public LibrariesPojo getLibrariesPojo() {
        return librariesPojo;
    }

    public void setLibrariesPojo(LibrariesPojo librariesPojo) {
        this.librariesPojo = librariesPojo;
    }

    public TasksPojo getTasksPojo() {
        return tasksPojo;
    }

    public void setTasksPojo(TasksPojo tasksPojo) {
        this.tasksPojo = tasksPojo;
    }

    public ShortPlayerInfoPojo getShortPlayerInfoPojo() {
        return shortPlayerInfoPojo;
    }

    public void setShortPlayerInfoPojo(ShortPlayerInfoPojo shortPlayerInfoPojo) {
        this.shortPlayerInfoPojo = shortPlayerInfoPojo;
    }

    public ResourcesPojo getResourcesPojo() {
        return resourcesPojo;
    }

    public void setResourcesPojo(ResourcesPojo resourcesPojo) {
        this.resourcesPojo = resourcesPojo;
    }
}
