/*
 * Pairs a free-text reason with the same short player and OS description that ClientInfoPojo
 * carries, as one Jackson-mapped object.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrashedPlayerInfoPojo {
    /**
     * This stays null until set, and under NON_NULL it is then left out of the JSON entirely.
     */
    private String reason;
    private ShortPlayerInfoPojo shortPlayerInfoPojo;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ShortPlayerInfoPojo getShortPlayerInfoPojo() {
        return shortPlayerInfoPojo;
    }

    public void setShortPlayerInfoPojo(ShortPlayerInfoPojo shortPlayerInfoPojo) {
        this.shortPlayerInfoPojo = shortPlayerInfoPojo;
    }
}
