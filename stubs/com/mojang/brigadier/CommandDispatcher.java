// Stand-in for Mojang brigadier's CommandDispatcher (not the real code).
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
