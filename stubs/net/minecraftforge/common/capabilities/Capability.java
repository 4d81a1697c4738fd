// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability (host class; not the real code).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    boolean registered;

    public boolean isRegistered() {
        return registered;
    }
}
