// Stand-in for Minecraft's class_642: a server entry.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;

    public class_642(String name, String address) {
        field_3752 = name;
        field_3761 = address;
    }
}
