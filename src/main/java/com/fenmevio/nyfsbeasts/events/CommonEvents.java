/*
 * Forge-bus handlers link the lycan flag in the beast capability to the werewolf morph in the
 * morph capability. On each player tick, a lycan gets the werewolf morph when m_46941_() is 0 and
 * m_46462_() is true, and has any morph cleared at all other times. The same two conditions stop a
 * lycan from sleeping. A player-on-player hurt can make the defender a lycan. An entity in the
 * werewolf morph cannot start using food whose m_38746_ is false. Most handlers return early when
 * the world's f_46443_ flag is set.
 */
package com.fenmevio.nyfsbeasts.events;

import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "nyfsbeasts")
public class CommonEvents
{
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Nothing below runs when f_46443_ is set, so capability changes are made only where it is
        // false.
        if(event.player.f_19853_.f_46443_)
        {
            return;
        }
        // The int phase is widened to float, then compared with 0.0.
        float moonPhase = event.player.f_19853_.m_46941_();
        boolean night = event.player.f_19853_.m_46462_();
        // Full moon at night turns lycans into werewolves; otherwise their morph is cleared
        if(moonPhase==0.0&&night)
        {
            // Both ifPresent calls mean that a player without either capability is left untouched.
            BeastHolderAttacher.getBeastHolder(event.player).ifPresent(beastHolder -> {
                if(beastHolder.isLycan())
                {
                    MorphHolderAttacher.getMorphHolder(event.player).ifPresent(morphHolder-> {
                        // A morph is assigned only when none is set, so it happens once rather
                        // than on every tick, and any other morph already in place is kept.
                        if(morphHolder.getCurrentMorph()==null)
                        {
                            // A non-null variant is passed through. Otherwise the overload without
                            // a variant is used.
                            if(beastHolder.getVariant()!=null){
                                morphHolder.setCurrentMorph(MorphInit.WEREWOLF.get(), beastHolder.getVariant(),true);
                            }else{
                                morphHolder.setCurrentMorph(MorphInit.WEREWOLF.get(),true);
                            }
                        }
                    });
                }
            });
        }else{
            BeastHolderAttacher.getBeastHolder(event.player).ifPresent(beastHolder -> {
                if(beastHolder.isLycan())
                {
                    MorphHolderAttacher.getMorphHolder(event.player).ifPresent(morphHolder-> {
                        // Outside the moon condition, a lycan loses whatever morph it has, not
                        // only the werewolf one. Non-lycans are never cleared here.
                        if(morphHolder.getCurrentMorph()!=null)
                        {
                            morphHolder.setCurrentMorph(null,true);
                        }
                    });
                }
            });
        }

    }
    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event)
    {
        if(event.getPlayer().f_19853_.f_46443_)
        {
            return;
        }
        BeastHolderAttacher.getBeastHolder(event.getPlayer()).ifPresent(beastHolder -> {
            // The condition matches the one in onPlayerTick. The handler sets OTHER_PROBLEM as the
            // result and sends the message through m_5661_ with true.
            if(beastHolder.isLycan() && event.getPlayer().f_19853_.m_46941_()==0 && event.getPlayer().f_19853_.m_46462_())
            {
                event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
                event.getPlayer().m_5661_(new TextComponent("Werewolves Can't Sleep!"),true);
            }
        });

    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event)
    {
        // This null return guards the dereference of m_7640_() in the next check.
        if(event.getSource().m_7640_() == null)
        {
            return;
        }
        if(event.getSource().m_7640_().f_19853_.f_46443_)
        {
            return;
        }
        // A lycan attacking a player has a 1 in 10 chance to pass on lycanthropy
        if(event.getSource().m_7640_() instanceof Player attackingPlayer && event.getEntityLiving() instanceof Player defendingPlayer)
        {
            BeastHolderAttacher.getBeastHolder(attackingPlayer).ifPresent(attackingBeastHolder -> {
                BeastHolderAttacher.getBeastHolder(defendingPlayer).ifPresent(defendingBeastHolder -> {
                    // Because && short-circuits, the random roll happens only when the attacker is
                    // a lycan and the defender is not. nextInt(10) == 0 matches one value out of 0
                    // to 9, a 10% chance. The hurt event itself is left unchanged.
                    if(attackingBeastHolder.isLycan() && !defendingBeastHolder.isLycan() && attackingPlayer.m_21187_().nextInt(10)==0)
                    {
                        defendingBeastHolder.setLycan(true);
                    }
                });
            });
        }
    }

    @SubscribeEvent
    public static void onUseItem(LivingEntityUseItemEvent.Start event)
    {
        // Items with no food properties return null here and are ignored.
        if(event.getItem().getFoodProperties(event.getEntityLiving()) != null){
            if(MorphHolderAttacher.isMorph(event.getEntityLiving(),MorphInit.WEREWOLF.get())){
                if(!event.getItem().getFoodProperties(event.getEntityLiving()).m_38746_()){
                    // Cancelling applies to any living entity in the werewolf morph. The message
                    // is sent only to players whose world has f_46443_ unset.
                    event.setCanceled(true);
                    if(event.getEntityLiving() instanceof Player player && !player.f_19853_.f_46443_)
                    {
                        player.m_5661_(new TextComponent("Werewolves can only eat Meat!"),true);
                    }
                }
            }
        }
    }
}
