package com.brivivel.core.model.secureapi;

/**
 * A backend reply that says whether the operation succeeded and, if not, its first error.
 */
public interface OperationResponse {

    boolean success();

    ErrorInfo getErrorInfo();
}
