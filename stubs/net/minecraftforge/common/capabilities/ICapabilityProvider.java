// Stand-in for Forge's net.minecraftforge.common.capabilities.ICapabilityProvider (host class; not the real code).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
    <T> LazyOptional<T> getCapability(Capability<T> cap);
}
