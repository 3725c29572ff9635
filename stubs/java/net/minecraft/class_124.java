// Stand-in for Minecraft 1.20.2's util/Formatting (class_124): the formattings the mod names.
package net.minecraft;

public enum class_124 {
    field_1056, // ITALIC
    field_1060, // GREEN
    field_1061, // RED
    field_1063, // DARK_GRAY
    field_1065, // GOLD
    field_1070, // RESET
    field_1073, // UNDERLINE
    field_1075, // AQUA
    field_1076, // LIGHT_PURPLE
    field_1078, // BLUE
    field_1080  // GRAY
}
