/*
 * An error record holding a code and a description, mapped by Jackson from "id" and "description",
 * with constants for the codes the app checks. isClientError and isConnectionError classify a
 * record by its id, and toException wraps it in an IOException subclass.
 */
package com.brivivel.core.model.secureapi;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.IOException;
import java.io.Serializable;

public class ErrorInfo implements Serializable {
    public static final String INCORRECT_UUID_OR_PASSWORD = "CAB19";

    public static final String EMAIL_OR_PASSWORD_ARE_INCORRECT = "CAB4";

    public static final String ACCOUNT_DISABLED = "CAB6";
    /**
     * Same code as ACCOUNT_DISABLED, so a check against either constant matches the same errors.
     */
    public static final String THIS_ACCOUNT_HAS_BEEN_DISABLED = "CAB6";
    public static final String CUSTOMER_CANNOT_NOT_BE_REGISTRED_AT_THE_MOMENT = "CAB3";
    public static final String EMAIL_ALREADY_REGISTERED = "CAB2";

    public static final String CUSTOMER_COULD_NOT_BE_IDENTIFIED = "CAB1";


    public static final String ACCOUNT_LOCKED = "CAB20";

    public static final String INVALID_UUID = "CAD6";

    public static final String NETWORK_NOT_AVAILABLE = "NETWORK_NOT_AVAILABLE";

    @JsonProperty("id")
    String id;

    @JsonProperty("description")
    String description;

    public ErrorInfo(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public ErrorInfo() {
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * True for ids starting with "40", such as "404" or "401"; "CAB4" and a null id give false.
     */
    public boolean isClientError() {
        return getId() != null && getId().startsWith("40");
    }

    /**
     * A null id marks a connection error, as with the ErrorInfo(null, errorId) that
     * DynamicSettingsResponse builds when no settings parts arrive.
     */
    public boolean isConnectionError() {
        return id == null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ErrorInfoException toException() {
        return new ErrorInfoException(this);
    }

    @Override
    public @NonNull String toString() {
        return "ErrorInfo(id=" + getId() + ", description=" + getDescription() + ")";
    }

    /**
     * As an IOException, it can be thrown through methods that declare IOException. Its message is
     * the record's toString, and getErrorInfo returns the record itself.
     */
    public static class ErrorInfoException extends IOException {
        private ErrorInfo errorInfo;

        public ErrorInfoException(ErrorInfo errorInfo) {
            super(errorInfo.toString());
            this.errorInfo = errorInfo;
        }

        public ErrorInfo getErrorInfo() {
            return errorInfo;
        }
    }
}
