// Stand-in for Minecraft's class_641: the saved server list.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_641 {
    private final List<class_642> servers = new ArrayList<>();

    public int method_2984() {
        return servers.size();
    }

    public class_642 method_2982(int index) {
        return servers.get(index);
    }

    public void method_2985(int index, int other) {
        Collections.swap(servers, index, other);
    }

    // Appends the entry; a hidden one is not listed.
    public void method_2988(class_642 server, boolean hidden) {
        if (!hidden) {
            servers.add(server);
        }
    }
}
