// Stand-in for Mojang brigadier's com.mojang.brigadier.CommandDispatcher (host library class; not the real code).
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
