// Stand-in: Architectury.
package dev.architectury.event;

public enum EventResult {
    /**
     * Only PASS exists here, unlike Architectury's, which also has interrupting results.
     */
    PASS;
    public static EventResult pass() { return PASS; }
}
