/*
 * Single alias that resolves to the ENTITY_ENDER_DRAGON_FLAP Bukkit sound through Sound.valueOf at
 * call time.
 */
package com.gmail.JyckoSianjaya.EnchantToggle;

import org.bukkit.Sound;

public enum XSound {
    ENDERDRAGON_WINGS("ENTITY_ENDER_DRAGON_FLAP");

    private String sound;

    XSound(String sound){
        this.sound = sound;
    }

    public Sound bukkitSound(){
        return Sound.valueOf(sound);
    }
}
