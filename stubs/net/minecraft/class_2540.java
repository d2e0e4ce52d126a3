// Stand-in for Minecraft's class_2540: a packet buffer; strings are read in the order written.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_2540 {
    private final Deque<String> strings = new ArrayDeque<>();

    public class_2540 method_10814(String string) {
        strings.add(string);
        return this;
    }

    public String method_19772() {
        return strings.remove();
    }
}
