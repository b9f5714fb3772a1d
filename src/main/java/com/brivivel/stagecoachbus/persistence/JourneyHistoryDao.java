/*
 * Declares journey-history storage keyed by an int id: single and list inserts, reads, and clear
 * and delete calls per id. The list insert returns a Completable and the per-id load an
 * Observable; the rest return directly.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Observable;

import com.brivivel.stagecoachbus.model.JourneyHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JourneyHistoryDao {
    void insertJourneyHistory(JourneyHistory journeyHistory);

    Completable insertJourneyHistoryList(List<JourneyHistory> journeyHistoryList);

    void clearJourneyHistoryAt(int id);

    Observable<List<JourneyHistory>> loadJourneyHistoryAt(int id);

    JourneyHistory getJourneyHistory(int id);

    @NotNull
    List<JourneyHistory> getJourneyHistoryList();

    void deleteJourneyHistoryAt(int id);
}
