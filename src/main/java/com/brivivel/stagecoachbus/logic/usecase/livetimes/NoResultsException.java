/*
 * Unchecked exception that GetNearbyBusStopUseCase maps to result type 4 without logging it.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

public class NoResultsException extends RuntimeException {
    public NoResultsException() {
        super();
    }

    public NoResultsException(String message) {
        super(message);
    }
}
