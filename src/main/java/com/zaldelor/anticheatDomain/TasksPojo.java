/*
 * Holds a raw task list and the time taken to collect it. The list stays null until set and is
 * then omitted from the JSON, while timeToCollect is a primitive that is always written and
 * defaults to 0.
 */
package com.zaldelor.anticheatDomain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TasksPojo {
    private List taskList;
    private long timeToCollect;

    public void setTimeToCollect(long timeToCollect) {
        this.timeToCollect = timeToCollect;
    }

    public long getTimeToCollect() {
        return timeToCollect;
    }

    public List getTaskList() {
        return taskList;
    }

    public void setTaskList(List taskList) {
        this.taskList = taskList;
    }
}
