// Stand-in: Minecraft's TradeOffer.
package net.minecraft;

public record class_1914(class_1799 method_19272, class_1799 method_8250, boolean method_8255) {}
