/*
 * Emits the word stored for the current day number, then keeps emitting on a schedule. Each time
 * the single-item source completes, repeatWhen waits for millisUntilNextDay and resubscribes, so
 * the day number is recomputed and the word reloaded at most an hour apart and just after each
 * 04:00 London rollover. getSubscribeOnScheduler supplies the computation scheduler.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import com.brivivel.core.model.database.word.Word;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;

import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@ApplicationScope
public class GetWordOfTheDayUseCase extends UseCase<Word.WordStamp, Void> {
    DatabaseProvider databaseProvider;

    public GetWordOfTheDayUseCase(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    protected Scheduler getSubscribeOnScheduler() {
        return Schedulers.computation();
    }

    @Override
    protected Observable<Word.WordStamp> buildObservable(Void v) {
        return Observable.fromCallable(this::currentDayNumber)
                .map(this::loadWord)
                .map(w -> new Word.WordStamp(w))
                .repeatWhen(this::delayStamp);
    }

    // The word of the day changes at 04:00 London time
    private int currentDayNumber() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int out = calendar.get(Calendar.DAY_OF_YEAR);
        // At 03:59 on day 100 this returns 99, and at 04:00 it returns 100; at 02:00 on 1 January
        // it returns 0.
        if (hour < 4) {
            return out - 1;
        } else {
            return out;
        }
    }

    // Time until the next 04:00 London time, at most one hour
    private long millisUntilNextDay() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        // The extra 100 ms puts the wake-up after the rollover, so currentDayNumber then reads
        // hour 4.
        start.set(Calendar.MILLISECOND, 100);
        start.set(Calendar.HOUR, 4);

        if (calendar.get(Calendar.HOUR_OF_DAY) >= 4) {
            start.add(Calendar.DAY_OF_YEAR, 1);
        }
        // For example, at 03:30:00 the gap is 30 minutes plus 100 ms and is kept; at 02:00:00 it
        // is just over two hours and is cut to one, so the word is re-read hourly.
        return Math.min(start.getTimeInMillis() - calendar.getTimeInMillis(), TimeUnit.HOURS.toMillis(1));
    }

    private Word loadWord(Integer dayNumber) {
        return databaseProvider.getWordOfTheDay(dayNumber);
    }

    private ObservableSource timerUntilNextDay(Object o) {
        return Observable.timer(millisUntilNextDay(), TimeUnit.MILLISECONDS);
    }

    private ObservableSource delayStamp(Observable<Object> completions) {
        // Each completion maps to a new timer, so the delay is recomputed from the clock at every
        // repeat.
        return completions.flatMap(this::timerUntilNextDay);
    }
}
