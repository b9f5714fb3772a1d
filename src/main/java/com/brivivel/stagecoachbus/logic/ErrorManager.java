/*
 * Loads error messages from errorcodes.json at construction, parsing them with Jackson into
 * ErrorCodes. Lookups delegate to ErrorCodes when it is loaded and otherwise return the caller's
 * default message. loadErrorCodes can also be called later to replace the loaded codes.
 */
package com.brivivel.stagecoachbus.logic;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes;
import com.brivivel.stagecoachbus.utils.FileUtils;
import com.brivivel.stagecoachbus.utils.ObjectMapperProvider;

@ApplicationScope
public class ErrorManager {


    /**
     * Stays null when the context is null or parsing fails. Every lookup then returns
     * defaultMessage.
     */
    private ErrorCodes errorCodes;

    public ErrorManager(@ApplicationContext Context context) {
        if (context != null) {
            String errorCodesString = FileUtils.getJsonContent("errorcodes.json", context);
            loadErrorCodes(errorCodesString);
        }
    }

    /**
     * Looks up a code within one group and returns defaultMessage when nothing is loaded.
     */
    public String getErrorMessage(final ErrorCodes.ErrorGroup errorGroup, final String errorCode, final String defaultMessage) {
        if (errorCodes != null) {
            return errorCodes.getErrorMessage(errorGroup, errorCode, defaultMessage);
        } else {
            return defaultMessage;
        }
    }

    /**
     * Same as getErrorMessage, but searches across an array of groups.
     */
    public String getErrorMessageFromGroups(final ErrorCodes.ErrorGroup[] errorGroups, final String errorCode, final String defaultMessage) {
        if (errorCodes != null) {
            return errorCodes.getErrorMessageWithArray(errorGroups, errorCode, defaultMessage);
        } else {
            return defaultMessage;
        }
    }

    /**
     * Any exception from parsing is logged and not rethrown. errorCodes then keeps its previous
     * value, which is null on the first load.
     */
    public void loadErrorCodes(String errorContent) {
        ObjectMapper objectMapper = ObjectMapperProvider.getObjectMappeWithoutStrategy();
        try {
            errorCodes = objectMapper.readValue(errorContent, ErrorCodes.class);
        } catch (Exception mapException) {
            CrashlyticsLogger.logThrowable(mapException);
        }
    }
}
