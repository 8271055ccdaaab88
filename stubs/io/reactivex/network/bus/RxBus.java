// Stand-in for RxNetWork (io.reactivex.network), which no registry here serves; built on Retrofit and
// RxJava 2:
// an event bus of subjects by tag; unregisterAll ends every subscription.
package io.reactivex.network.bus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Map<Object, Subject<Object>> subjects = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized Subject<Object> toSubject(Object tag) {
        Subject<Object> subject = subjects.get(tag);
        if (subject == null) {
            subject = PublishSubject.create().toSerialized();
            subjects.put(tag, subject);
        }
        return subject;
    }

    public synchronized void unregisterAll() {
        for (Subject<Object> subject : subjects.values()) {
            subject.onComplete();
        }
        subjects.clear();
    }
}
