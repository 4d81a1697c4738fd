/*
 * An empty Forge-bus subscriber with no event handlers.
 */
package com.fenmevio.nyfsbeasts.events;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nyfsbeasts")
public class PlayerEvents
{


}
