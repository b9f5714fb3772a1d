/*
 * Base response that keeps a list of ErrorInfo, filled directly, from an id-to-messages map, or
 * from a header's "Error" entry. success() is true only while that list is null or empty, and
 * getErrorInfo exposes its first item.
 */
package com.brivivel.core.model.secureapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TicketsResponse implements OperationResponse, Serializable {

    @JsonProperty("errors")
    private List<ErrorInfo> errors;

    @Override
    public ErrorInfo getErrorInfo() {
        if (errors != null && !errors.isEmpty()) {
            return errors.get(0);
        }
        return null;
    }

    public List<ErrorInfo> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return this.errors != null && this.errors.size() > 0;
    }

    public void setCustomErrors(List<ErrorInfo> errors) {
        this.errors =  errors;
    }

    /**
     * A null map leaves existing errors untouched. Otherwise only the first key in the map's
     * iteration order and its first message are kept, so {"E1": ["bad", "worse"]} becomes a single
     * ErrorInfo("E1", "bad"). An empty map leaves an empty list and hence no errors.
     */
    public void setErrors(Map<String, List<String>> errors) {
        if (errors == null) {
            return;
        }
        this.errors = new ArrayList<>();
        Set<String> keys = errors.keySet();
        if (keys.size() > 0) {
            String key = keys.iterator().next();
            List<String> errorStrings = errors.get(key);
            String errorString = "";
            if (errorStrings != null && errorStrings.size() > 0) {
                errorString = errorStrings.get(0);
            }
            ErrorInfo error = new ErrorInfo(key, errorString);
            this.errors.add(error);
        }
    }

    /**
     * Replaces the list with the header's "Error" entry. A header without that key sets the list
     * to null, clearing earlier errors.
     */
    @JsonSetter("header")
    public void setHeader(Map<String, List<ErrorInfo>> errors) {
        this.errors = errors.get("Error");
    }

    @Override
    public boolean success() {
        return !hasErrors();
    }
}
