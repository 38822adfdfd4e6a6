/*
 * Toggles the HIDE_ENCHANTS flag on a player's held item, hiding or showing its enchantments.
 * onCommand hands player senders to redo, which checks the item, flips the flag, writes the meta
 * back, and reports with a message and a sound. The args array is passed along but never read.
 */
package com.gmail.JyckoSianjaya.EnchantToggle;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ToggleCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender snd, Command c, String l, String[] args){
        if (!(snd instanceof Player)){
            // Non-player senders are ignored silently, and returning true still marks the command
            // as handled, so Bukkit shows no usage text.
            return true;
        }
        redo((Player)snd, args);
        return true;
    }

    private void redo(Player p, String[] args){
        ItemStack item = p.getItemInHand();

        if (item == null){
            Utility.sendMsg(p, "&c&l ! &7That's not a valid item!");
            return;
        }

        if (item.getEnchantments().size() <= 0){
            Utility.sendMsg(p, "&c&l ! &7That does not have any enchantments!");
            return;
        }

        // When the hide flag is already set, the enchantments are shown again by removing it
        ItemMeta meta = item.getItemMeta();
        boolean enchhidden = meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS);
        if (enchhidden){
            Utility.sendMsg(p, "&a&l< &7Enchantment has been shown &a&l>");
            Utility.PlaySound(p, XSound.ENDERDRAGON_WINGS.bukkitSound(), 2F, 2F);
            meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS);
            // The edited meta only takes effect once it is set back on the item, and the item is
            // then put back into the hand.
            item.setItemMeta(meta);
            p.setItemInHand(item);
            return;
        }


        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        p.setItemInHand(item);


        Utility.sendMsg(p, "&a&l< &7Enchantment has been hidden &a&l>");
        // Hiding plays the same sound at volume 0.4 instead of 2, so it is quieter than showing.
        Utility.PlaySound(p, XSound.ENDERDRAGON_WINGS.bukkitSound(), 0.4F, 2F);
    }
}
