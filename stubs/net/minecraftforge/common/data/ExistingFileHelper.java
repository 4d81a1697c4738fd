// Stand-in for Forge's ExistingFileHelper (not the real code).
package net.minecraftforge.common.data;

// The stand-in checks no existing resources: the providers take every parent and texture as given.
public class ExistingFileHelper {
}
