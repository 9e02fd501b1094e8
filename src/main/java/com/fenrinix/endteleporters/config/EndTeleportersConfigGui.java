package com.fenrinix.endteleporters.config;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class EndTeleportersConfigGui extends GuiConfig
{
    public EndTeleportersConfigGui(GuiScreen parentScreen)
    {
        // The mod id must match the registered one; both false flags mean edits here need neither
        // a world nor a game restart.
        super(parentScreen, getConfigElements(), "endteleporters", false, false, "End Teleporters Configuration");
    }

    /*
     * One config element per category, each with its own language key.
     */
    private static List<IConfigElement> getConfigElements()
    {
        // Each category's language key is set in place, so lang files need an
        // "endteleporters.config.<category>" entry per category.
        return EndTeleportersConfig.config.getCategoryNames().stream()
            .map(categoryName -> new ConfigElement(EndTeleportersConfig.config.getCategory(categoryName).setLanguageKey("endteleporters.config." + categoryName)))
            .collect(Collectors.toList());
    }
}
