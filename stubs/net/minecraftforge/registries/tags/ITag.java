// Stand-in for Forge's net.minecraftforge.registries.tags.ITag (host class; not the real code).
package net.minecraftforge.registries.tags;

public interface ITag<V> {
    boolean contains(V value);
}
