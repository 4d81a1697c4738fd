// Stand-in for Forge's ITag (not the real code).
package net.minecraftforge.registries.tags;

public interface ITag<V> {
    boolean contains(V value);
}
