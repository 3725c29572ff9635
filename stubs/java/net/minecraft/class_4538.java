// Stand-in for Minecraft 1.20.2's world/WorldView (class_4538), with BlockRenderView's light level.
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_22335(class_2338 pos, int ambientDarkness);

    int method_22339(class_2338 pos);

    boolean method_22347(class_2338 pos);

    class_6880<class_1959> method_23753(class_2338 pos);
}
