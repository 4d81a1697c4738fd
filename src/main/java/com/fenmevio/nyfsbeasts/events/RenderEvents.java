/*
 * A subscriber limited to the client dist that declares no handlers.
 */
package com.fenmevio.nyfsbeasts.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nyfsbeasts", value = Dist.CLIENT)
public class RenderEvents
{
}
