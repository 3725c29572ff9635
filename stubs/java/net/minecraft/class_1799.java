// Stand-in for Minecraft 1.20.2's item/ItemStack (class_1799): its item and its tooltip.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    /** The name line, then what Fabric's ItemTooltipCallback listeners add. */
    public List<class_2561> getTooltip(class_1836 context) {
        StringBuilder name = new StringBuilder();
        for (String word : item.method_40131().id().path().split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470(name.toString())));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }
}
