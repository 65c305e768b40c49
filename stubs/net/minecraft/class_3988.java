// Stand-in: Minecraft's MerchantEntity.
package net.minecraft;

public class class_3988 extends class_1309 {
    public final class_1916 offers = new class_1916();
    /**
     * Does no first-call filling of offers, unlike MerchantEntity's getter.
     */
    public class_1916 method_8264() { return offers; }
}
