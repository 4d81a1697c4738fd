/*
 * Draws the novice armor through GeckoLib with NoviceArmorModel, binding each armor slot to a bone
 * by its name.
 */
package com.fenmevio.nyfsbeasts.armor.renderers;

import com.fenmevio.nyfsbeasts.armor.NoviceArmorItem;
import com.fenmevio.nyfsbeasts.armor.models.NoviceArmorModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class NoviceArmorRenderer extends GeoArmorRenderer<NoviceArmorItem> {

    public NoviceArmorRenderer() {
        super(new NoviceArmorModel());
        // Each string is expected to name a bone in the geometry file that NoviceArmorModel loads.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }
}
