// Stand-in for Forge's LogicalSide (not the real code).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
