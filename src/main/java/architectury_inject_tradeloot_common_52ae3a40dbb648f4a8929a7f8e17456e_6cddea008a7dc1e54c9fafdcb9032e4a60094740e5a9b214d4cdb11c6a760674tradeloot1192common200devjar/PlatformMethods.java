/*
 * Reports the mod loader this build targets: getCurrentTarget always returns the fixed string
 * fabric.
 */
package architectury_inject_tradeloot_common_52ae3a40dbb648f4a8929a7f8e17456e_6cddea008a7dc1e54c9fafdcb9032e4a60094740e5a9b214d4cdb11c6a760674tradeloot1192common200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
