package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps subscribers and hands each delivered value to all of them, in the order they subscribed.
 */
public abstract class BaseValueSource<T> {

    public interface Subscriber<T> {
        void onValue(T value);
    }

    private final List<Subscriber<T>> subscribers = new CopyOnWriteArrayList<>();

    public final void subscribe(Subscriber<T> subscriber) {
        subscribers.add(subscriber);
    }

    protected final void deliver(T value) {
        for (Subscriber<T> subscriber : subscribers) {
            subscriber.onValue(value);
        }
    }
}
