package com.brivivel.stagecoachbus.model.errorcodes;

import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages for server error codes, read from errorcodes.json: one object per group, keyed by the
 * group's name, mapping each code to the message shown for it.
 */
public class ErrorCodes {

    public enum ErrorGroup {
        defaultGroup,
        clientCredentialsGrant,
        passwordGrant,
        customerAccount,
        mobileBasket,
        discounts,
        braintreeGateway
    }

    private final Map<String, Map<String, String>> groups = new HashMap<>();

    @JsonAnySetter
    public void setGroup(String groupName, Map<String, String> messages) {
        groups.put(groupName, messages);
    }

    /**
     * The message for the code in the group, or defaultMessage when the group has none.
     */
    public String getErrorMessage(ErrorGroup errorGroup, String errorCode, String defaultMessage) {
        Map<String, String> messages = groups.get(errorGroup.name());
        String message = messages == null ? null : messages.get(errorCode);
        return message == null ? defaultMessage : message;
    }

    /**
     * The groups are searched in order and the first that knows the code wins.
     */
    public String getErrorMessageWithArray(ErrorGroup[] errorGroups, String errorCode, String defaultMessage) {
        for (ErrorGroup errorGroup : errorGroups) {
            String message = getErrorMessage(errorGroup, errorCode, null);
            if (message != null) {
                return message;
            }
        }
        return defaultMessage;
    }
}
