// Stand-in: Architectury; the game calls listeners until one interrupts.
package dev.architectury.event;

public class Event<T> extends java.util.ArrayList<T> {
    public void register(T listener) { add(listener); }
}
