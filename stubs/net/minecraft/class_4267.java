// Stand-in for Minecraft's class_4267: the multiplayer screen's server list widget.
package net.minecraft;

public class class_4267 {
    public class_641 servers;
    public Object selected;

    public void method_20125(class_641 servers) {
        this.servers = servers;
    }

    public void method_20122(Object entry) {
        selected = entry;
    }
}
