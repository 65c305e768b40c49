// Stand-in: Architectury.
package dev.architectury.event;

public enum EventResult {
    INTERRUPT_DEFAULT;
    public static EventResult interruptDefault() { return INTERRUPT_DEFAULT; }
}
