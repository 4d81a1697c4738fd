// Stand-in for Minecraft's EntityDimensions (not the real code).
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;
    public final boolean f_20379_;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.f_20377_ = width;
        this.f_20378_ = height;
        this.f_20379_ = fixed;
    }

    public static EntityDimensions m_20395_(float width, float height) {
        return new EntityDimensions(width, height, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityDimensions d && d.f_20377_ == f_20377_ && d.f_20378_ == f_20378_ && d.f_20379_ == f_20379_;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f_20377_) * 31 + Float.hashCode(f_20378_);
    }

    @Override
    public String toString() {
        return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_;
    }
}
