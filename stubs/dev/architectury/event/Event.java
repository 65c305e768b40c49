// Stand-in: Architectury; the game calls every listener.
package dev.architectury.event;

public class Event<T> extends java.util.ArrayList<T> {
    public void register(T listener) { add(listener); }
}
